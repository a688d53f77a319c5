/*
 * Sends either a seek time or a player error to every listener of the bridge, chosen by type. Type
 * 0 expects a String argument, parses it to a float and calls onSeekTo. Any other type expects a
 * PlayerConstants.PlayerError and calls onError. Listeners and the instance come from
 * bridge.callbacks at run time.
 */
package com.naver.workson.webview.youtubeplayer.iframe;

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;

public final class SeekErrorRunnable implements Runnable {
    public final int type;
    public final YouTubePlayerBridge bridge;
    public final Object argument;

    public SeekErrorRunnable(YouTubePlayerBridge youTubePlayerBridge, Object obj, int i) {
        this.type = i;
        this.bridge = youTubePlayerBridge;
        this.argument = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.YouTubePlayerBridgeCallbacks youTubePlayerBridgeCallbacks;
        switch (this.type) {
            case 0:
                // The argument's runtime type must match the type code, or the cast throws
                // ClassCastException.
                String time = (String) this.argument;
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    // The string is parsed once per listener. "12.5" gives 12.5f. A non-numeric
                    // string throws NumberFormatException before the first listener is called, but
                    // with no listeners nothing is parsed.
                    listener.onSeekTo(youTubePlayerBridgeCallbacks.getInstance(), Float.parseFloat(time));
                }
                return;
            default:
                PlayerConstants.PlayerError playerError = (PlayerConstants.PlayerError) this.argument;
                youTubePlayerBridgeCallbacks = this.bridge.callbacks;
                for (YouTubePlayerListener listener : youTubePlayerBridgeCallbacks.getListeners()) {
                    listener.onError(youTubePlayerBridgeCallbacks.getInstance(), playerError);
                }
                return;
        }
    }
}
