/*
 * Declares three methods without callbacks: requestOverlayInfo, onVideoFrameDecoded, which carries
 * a VideoFrame with a flag and an UnguessableToken, and onWaiting with an int reason. MANAGER
 * refers to VideoDecoderClient_Internal.MANAGER.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface VideoDecoderClient extends Interface {
    Manager<VideoDecoderClient, VideoDecoderClient.Proxy> MANAGER = VideoDecoderClient_Internal.MANAGER;

    void requestOverlayInfo(boolean restartForTransitions);

    void onVideoFrameDecoded(VideoFrame videoFrame, boolean canReadWithoutStalling, UnguessableToken releaseToken);

    void onWaiting(int reason);

    interface Proxy extends VideoDecoderClient, Interface.Proxy {
    }
}
