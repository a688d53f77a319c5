package com.naver.workson.webview.youtubeplayer.widget;

import android.content.Context;
import android.webkit.WebView;

import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;
import com.naver.workson.features.sdk.view.youtubeplayer.options.IFrameOptions;
import com.naver.workson.webview.youtubeplayer.iframe.YouTubePlayerBridge;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the YouTube iframe player page that the project's player view hosts (a WebView
 * running the vendor's IFrame API, which can't be had). No page is loaded and nothing is fetched:
 * its player keeps the video, the position and the state itself, and reports them through the
 * bridge as the page's script would (ready once initialized; cued, playing, paused; the second a
 * seek lands on).
 */
public class IFrameWebView extends WebView {
    public final Player instance = new Player();
    public final YouTubePlayerBridge bridge = new YouTubePlayerBridge(instance);
    private Function1 initListener;

    public IFrameWebView(Context context) {
        super(context);
    }

    /** Null where the system's WebView can't be made. */
    public static IFrameWebView createOrNull(Context context) {
        try {
            return new IFrameWebView(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Loads the player page: its API, then its player, become ready; initListener gets the player first. */
    public void initialize(Function1 initListener, IFrameOptions options) {
        this.initListener = initListener;
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
    }

    /** The page's player. */
    public final class Player implements YouTubePlayer, YouTubePlayerBridge.YouTubePlayerBridgeCallbacks {
        private final Set<YouTubePlayerListener> listeners = new LinkedHashSet<>();
        public String videoId;
        public float second;
        public PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;
        public boolean muted;
        public int volume = 100;

        @Override
        public YouTubePlayer getInstance() {
            return this;
        }

        @Override
        public Collection<YouTubePlayerListener> getListeners() {
            return new LinkedHashSet<>(listeners);
        }

        @Override
        public void onYouTubeIFrameAPIReady() {
            if (initListener != null) {
                initListener.invoke(this);
            }
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return listeners.add(listener);
        }

        @Override
        public boolean removeListener(YouTubePlayerListener listener) {
            return listeners.remove(listener);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            second = startSeconds;
            report(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            second = startSeconds;
            report(PlayerConstants.PlayerState.VIDEO_CUED);
        }

        @Override
        public void pause() {
            report(PlayerConstants.PlayerState.PAUSED);
        }

        @Override
        public void play() {
            if (videoId != null) {
                report(PlayerConstants.PlayerState.PLAYING);
            }
        }

        @Override
        public void mute() {
            muted = true;
        }

        @Override
        public void unMute() {
            muted = false;
        }

        @Override
        public void setVolume(int volumePercent) {
            volume = volumePercent;
        }

        @Override
        public void seekTo(float time) {
            second = time;
            bridge.sendVideoCurrentTime(time);
        }

        @Override
        public void toggleFullscreen() {
        }

        @Override
        public void release() {
            listeners.clear();
        }

        private void report(PlayerConstants.PlayerState state) {
            this.state = state;
            bridge.sendStateChange(state, second);
        }
    }
}
