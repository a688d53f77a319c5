/*
 * Passes a player state together with a float to every listener's onStateChange. Both values are
 * fixed when the runnable is built, and the listeners and player instance are read from
 * bridge.callbacks when it runs.
 */
package com.naver.workson.webview.youtubeplayer.iframe;

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;

public final class StateChangeRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final PlayerConstants.PlayerState state;
    public final float value;

    public StateChangeRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlayerState playerState, float f) {
        this.bridge = youTubePlayerBridge;
        this.state = playerState;
        this.value = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.YouTubePlayerBridgeCallbacks youTubePlayerBridgeCallbacks = this.bridge.callbacks;
        for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
            // Every listener gets the same instance, state and value. With no listeners nothing
            // happens.
            listener.onStateChange(youTubePlayerBridgeCallbacks.getInstance(), this.state, this.value);
        }
    }
}
