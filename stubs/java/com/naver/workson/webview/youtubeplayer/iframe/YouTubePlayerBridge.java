package com.naver.workson.webview.youtubeplayer.iframe;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;

import java.util.Collection;

/**
 * Stand-in for the iframe player's script bridge (the vendor page's JavaScript interface, which
 * can't be had): what the page reports (API ready, player ready, a state change, the current second)
 * is handed to the main thread through the project's runnables, which tell the player's listeners.
 */
public class YouTubePlayerBridge {
    /** The player page's side: its player, the player's listeners, and the API-ready step. */
    public interface YouTubePlayerBridgeCallbacks {
        YouTubePlayer getInstance();

        Collection<YouTubePlayerListener> getListeners();

        void onYouTubeIFrameAPIReady();
    }

    public final YouTubePlayerBridgeCallbacks callbacks;
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public YouTubePlayerBridge(YouTubePlayerBridgeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @JavascriptInterface
    public void sendYouTubeIFrameAPIReady() {
        mainThreadHandler.post(new YouTubePlayerCallbackRunnable(this, 1));
    }

    @JavascriptInterface
    public void sendReady() {
        mainThreadHandler.post(new YouTubePlayerCallbackRunnable(this, 3));
    }

    public void sendStateChange(PlayerConstants.PlayerState state, float second) {
        mainThreadHandler.post(new StateChangeRunnable(this, state, second));
    }

    public void sendVideoCurrentTime(float second) {
        mainThreadHandler.post(new FloatCallbackRunnable(this, second, 0));
    }
}
