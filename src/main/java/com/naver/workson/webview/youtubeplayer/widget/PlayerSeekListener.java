/*
 * Passes seek-bar seek requests to the controller's current player. The player is read on each
 * call, and the time is dropped while it is null.
 */
package com.naver.workson.webview.youtubeplayer.widget;

import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;

public final class PlayerSeekListener implements YouTubePlayerSeekBar.YouTubePlayerSeekBarListener {
    public final PlayerController playerController;

    public PlayerSeekListener(PlayerController playerController) {
        this.playerController = playerController;
    }

    @Override // com.naver.workson.webview.youtubeplayer.widget.YouTubePlayerSeekBar.YouTubePlayerSeekBarListener
    public final void seekTo(float time) {
        YouTubePlayer youTubePlayer;
        youTubePlayer = this.playerController.youTubePlayer;
        if (youTubePlayer != null) {
            // The time is passed unchanged, in whatever units the seek bar reports it.
            youTubePlayer.seekTo(time);
        }
    }
}
