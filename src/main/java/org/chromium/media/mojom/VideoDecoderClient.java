package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * No method here takes a response callback, so every call is one-way.
 */
public interface VideoDecoderClient extends Interface {
    Manager<VideoDecoderClient, VideoDecoderClient.Proxy> MANAGER = VideoDecoderClient_Internal.MANAGER;

    void Q5(boolean secure);

    void Ys(VideoFrame videoFrame, boolean canReadWithoutStalling, UnguessableToken releaseToken);

    void c0(int errorCode);

    interface Proxy extends VideoDecoderClient, Interface.Proxy {
    }
}
