/*
 * Delivers one float value to every listener of the bridge. The type picks the callback: 0 is
 * onCurrentSecond, 1 is onVideoLoadedFraction, and any other type is onVideoDuration. Listeners
 * and the player instance are read from bridge.callbacks when run() executes, not when the
 * runnable is built. Each listener gets the same instance and the same value.
 */
package com.naver.workson.webview.youtubeplayer.iframe;

import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;

public final class FloatCallbackRunnable implements Runnable {
    public final int type;
    public final YouTubePlayerBridge bridge;
    public final float value;

    /**
     * The arguments come in the order bridge, value, type. A call such as (bridge, 3.5f, 1)
     * reports a loaded fraction of 3.5 to each listener.
     */
    public FloatCallbackRunnable(YouTubePlayerBridge youTubePlayerBridge, float f, int i) {
        this.type = i;
        this.bridge = youTubePlayerBridge;
        this.value = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.YouTubePlayerBridgeCallbacks youTubePlayerBridgeCallbacks;
        switch (this.type) {
            case 0:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                // With no listeners the loop does nothing, and the value is dropped.
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    listener.onCurrentSecond(youTubePlayerBridgeCallbacks.getInstance(), this.value);
                }
                return;
            case 1:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    listener.onVideoLoadedFraction(youTubePlayerBridgeCallbacks.getInstance(), this.value);
                }
                return;
            // Any type other than 0 or 1, including 2 or a negative value, ends up in
            // onVideoDuration.
            default:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    listener.onVideoDuration(youTubePlayerBridgeCallbacks.getInstance(), this.value);
                }
                return;
        }
    }
}
