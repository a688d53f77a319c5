/*
 * Java view of the media VideoEncodeAcceleratorClient interface, whose four methods have no
 * response callback, so each call gets no reply. MANAGER comes from
 * VideoEncodeAcceleratorClient_Internal, and Proxy joins this interface with Interface.Proxy.
 */
package org.chromium.media.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;

public interface VideoEncodeAcceleratorClient
        extends Interface {
    static final Interface.Manager<VideoEncodeAcceleratorClient, VideoEncodeAcceleratorClient.Proxy> MANAGER =
            VideoEncodeAcceleratorClient_Internal.MANAGER;

    public void requireBitstreamBuffers(int inputCount, Size inputCodedSize, int outputBufferSize);

    public void notifyEncoderInfo(VideoEncoderInfo info);

    public void bitstreamBufferReady(int bitstreamBufferId, BitstreamBufferMetadata metadata);

    public void notifyError(EncoderStatus error);

    static interface Proxy extends VideoEncodeAcceleratorClient, Interface.Proxy {}
}
