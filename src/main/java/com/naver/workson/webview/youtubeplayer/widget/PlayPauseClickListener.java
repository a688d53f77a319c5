/*
 * A click listener that controls the controller's player, with the type picking the action. Type 0
 * calls play and any other type calls pause. The player is read from the controller at click time,
 * so a listener made before the player was set starts working once it is set. While it is null,
 * clicks do nothing.
 */
package com.naver.workson.webview.youtubeplayer.widget;

import android.view.View;

import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int type;
    public final PlayerController playerController;

    public PlayPauseClickListener(PlayerController playerController, int i) {
        this.type = i;
        this.playerController = playerController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YouTubePlayer youTubePlayer;
        YouTubePlayer youTubePlayer2;
        switch (this.type) {
            case 0:
                youTubePlayer = this.playerController.youTubePlayer;
                if (youTubePlayer != null) {
                    youTubePlayer.play();
                    return;
                }
                return;
            default:
                youTubePlayer2 = this.playerController.youTubePlayer;
                if (youTubePlayer2 != null) {
                    youTubePlayer2.pause();
                    return;
                }
                return;
        }
    }
}
