/*
 * Declares the decoder interface. construct and onOverlayInfoChanged take no callback. initialize,
 * decode, reset and getSupportedConfigs each take a response interface whose call() delivers the
 * result. Initialize_Response gives a DecoderStatus plus two booleans and two ints;
 * Decode_Response gives a DecoderStatus; Reset_Response gives nothing;
 * GetSupportedConfigs_Response gives a SupportedVideoDecoderConfig array and an int. MANAGER
 * refers to VideoDecoder_Internal.MANAGER.
 */
package org.chromium.media.mojom;

import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;

public interface VideoDecoder extends Interface {
    Manager<VideoDecoder, VideoDecoder.Proxy> MANAGER = VideoDecoder_Internal.MANAGER;

    interface Initialize_Response {
        void call(DecoderStatus decoderStatus, boolean needsBitstreamConversion, int maxDecodeRequests, int minBufferSize, boolean flag);
    }

    interface Decode_Response {
        void call(DecoderStatus status);
    }

    interface Reset_Response {
        void call();
    }

    interface GetSupportedConfigs_Response {
        void call(SupportedVideoDecoderConfig[] supportedConfigs, int unsupportedConfigs);
    }

    void initialize(VideoDecoderConfig config, boolean lowDelay, Cdm cdm, Initialize_Response callback);

    void decode(DecoderBuffer buffer, Decode_Response callback);

    void construct(AssociatedInterfaceNotSupported client, MediaLog mediaLog, InterfaceRequest<VideoFrameHandleReleaser> videoFrameHandleReleaser, DataPipe.ConsumerHandle decoderBufferPipe, CommandBufferId commandBufferId, ColorSpace targetColorSpace);

    void reset(Reset_Response callback);

    void getSupportedConfigs(GetSupportedConfigs_Response callback);

    void onOverlayInfoChanged(OverlayInfo overlayInfo);

    interface Proxy extends VideoDecoder, Interface.Proxy {
    }
}
