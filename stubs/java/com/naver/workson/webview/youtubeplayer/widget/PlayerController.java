package com.naver.workson.webview.youtubeplayer.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.webview.youtubeplayer.YouTubePlayerView;

/**
 * Stand-in for the iframe player's control overlay (the vendor player UI's play/pause, seek bar and
 * menu, which can't be had): it holds the player and the menu callback its controls act on, and
 * shows only while the controller is enabled.
 */
public class PlayerController extends FrameLayout {
    public YouTubePlayer youTubePlayer;
    public YouTubePlayerView.OnOpenCloseMenu onOpenCloseMenu;

    public PlayerController(Context context) {
        super(context);
    }

    public void initialize(YouTubePlayer youTubePlayer, boolean enableController, YouTubePlayerView.OnOpenCloseMenu onOpenCloseMenu) {
        this.youTubePlayer = youTubePlayer;
        this.onOpenCloseMenu = onOpenCloseMenu;
        setEnableController(enableController);
    }

    public void setEnableController(boolean enable) {
        setVisibility(enable ? View.VISIBLE : View.GONE);
    }
}
