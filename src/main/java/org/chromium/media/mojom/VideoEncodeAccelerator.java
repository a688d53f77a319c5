/*
 * Java view of the media VideoEncodeAccelerator interface. Methods that take a *_Response callback
 * return their result through its call method, while useOutputBuffer,
 * requestEncodingParametersChange and updateBitrateAllocation take no callback and therefore get
 * no reply. MANAGER is taken from VideoEncodeAccelerator_Internal, which builds proxies and stubs,
 * and Proxy joins this interface with Interface.Proxy so that a remote end can be used through the
 * same methods.
 */
package org.chromium.media.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnsafeSharedMemoryRegion;

public interface VideoEncodeAccelerator
        extends Interface {
    static final Interface.Manager<VideoEncodeAccelerator, VideoEncodeAccelerator.Proxy> MANAGER =
            VideoEncodeAccelerator_Internal.MANAGER;

    interface IsFlushSupported_Response {
        void call(boolean isSupported);
    }

    public void isFlushSupported(IsFlushSupported_Response callback);

    /**
     * Encode_Response carries no values; its call only signals that the encode request was
     * answered.
     */
    interface Encode_Response {
        void call();
    }

    public void encode(VideoFrame frame, VideoEncodeOptions options, Encode_Response callback);

    interface Flush_Response {
        void call(boolean done);
    }

    public void flush(Flush_Response callback);

    public void useOutputBuffer(int bitstreamBufferId, UnsafeSharedMemoryRegion region);

    public void requestEncodingParametersChange(Bitrate bitrate, int framerateNum, Size size);

    public void updateBitrateAllocation(VideoBitrateAllocation allocation, int framerateDen, Size size);

    interface Initialize_Response {
        void call(EncoderStatus status);
    }

    /**
     * The reply to initialize arrives as an EncoderStatus through Initialize_Response rather than
     * as a return value.
     */
    public void initialize(
            VideoEncodeAcceleratorConfig _config, AssociatedInterfaceNotSupported _client, MediaLog _log, Initialize_Response callback);

    static interface Proxy extends VideoEncodeAccelerator, Interface.Proxy {}
}
