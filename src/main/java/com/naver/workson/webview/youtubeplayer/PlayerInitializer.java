/*
 * A Kotlin Function1 that takes the YouTubePlayer it is invoked with and starts the view's
 * PlayerController on it. The controller also gets the controls flag fixed at construction and the
 * view's current menu listener. It returns Unit, so its only effect is that initialize call.
 */
package com.naver.workson.webview.youtubeplayer;

import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.webview.youtubeplayer.widget.PlayerController;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlayerInitializer implements Function1 {
    public final YouTubePlayerView playerView;
    public final boolean controlsEnabled;

    public PlayerInitializer(YouTubePlayerView youTubePlayerView, boolean z) {
        this.playerView = youTubePlayerView;
        this.controlsEnabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than a YouTubePlayer throws
        // ClassCastException.
        YouTubePlayer youTubePlayer = (YouTubePlayer) obj;
        PlayerController playerController = this.playerView.playerController;
        // The menu callback is read from the view when invoked, not when this initializer was built.
        playerController.initialize(youTubePlayer, this.controlsEnabled, this.playerView.openCloseMenuListener);
        return Unit.INSTANCE;
    }
}
