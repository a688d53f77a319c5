/*
 * Sends a no-argument player event from the bridge, chosen by an integer type. Type 1 calls
 * onYouTubeIFrameAPIReady once on the callbacks object itself. Type 3 calls onReady on each
 * listener with the player instance. Types 0, 2 and 4, and any value above 4, only fetch the
 * instance once per listener. Both constructors store only the bridge and the type.
 */
package com.naver.workson.webview.youtubeplayer.iframe;

import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;

public final class YouTubePlayerCallbackRunnable implements Runnable {
    public final int type;
    public final YouTubePlayerBridge bridge;

    public YouTubePlayerCallbackRunnable(YouTubePlayerBridge youTubePlayerBridge, int i) {
        this.type = i;
        this.bridge = youTubePlayerBridge;
    }

    // The extra argument is ignored.
    public YouTubePlayerCallbackRunnable(YouTubePlayerBridge youTubePlayerBridge, Object obj, int i) {
        this.type = i;
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.YouTubePlayerBridgeCallbacks youTubePlayerBridgeCallbacks;
        switch (this.type) {
            case 0:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    // No listener callback is invoked for this event.
                    youTubePlayerBridgeCallbacks.getInstance();
                }
                return;
            // This call is made once however many listeners there are, because it goes to the
            // callbacks object rather than to the listeners.
            case 1:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                youTubePlayerBridgeCallbacks.onYouTubeIFrameAPIReady();
                return;
            case 2:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    // No listener callback is invoked for this event.
                    youTubePlayerBridgeCallbacks.getInstance();
                }
                return;
            // Only this case, and type 1 above it, call any listener-facing method.
            case 3:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    listener.onReady(youTubePlayerBridgeCallbacks.getInstance());
                }
                return;
            case 4:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    // No listener callback is invoked for this event.
                    youTubePlayerBridgeCallbacks.getInstance();
                }
                return;
            // Any type not listed above, such as 5 or -1, lands here.
            default:
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    // No listener callback is invoked for this event.
                    youTubePlayerBridgeCallbacks.getInstance();
                }
                return;
        }
    }
}
