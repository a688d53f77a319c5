/*
 * A click listener that tells the controller's menu callback to open or close, based on whether
 * the seek bar is visible at the moment of the click. When the showSeekBar flag is set, it then
 * calls setVisible on the seek bar. A missing menu callback is skipped quietly.
 */
package com.naver.workson.webview.youtubeplayer.widget;

import android.view.View;

import com.naver.workson.webview.youtubeplayer.YouTubePlayerView;

public final class MenuToggleClickListener implements View.OnClickListener {
    public final PlayerController playerController;
    public final boolean showSeekBar;

    public MenuToggleClickListener(PlayerController playerController, boolean z) {
        this.playerController = playerController;
        this.showSeekBar = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YouTubePlayerView.OnOpenCloseMenu onOpenCloseMenu2;
        YouTubePlayerView.OnOpenCloseMenu onOpenCloseMenu3;
        YouTubePlayerSeekBar youTubePlayerSeekBar;
        // Visibility is read before setVisible runs, so the open or close choice matches the state
        // before this click.
        if (this.playerController.seekBar.visible) {
            onOpenCloseMenu2 = this.playerController.onOpenCloseMenu;
            if (onOpenCloseMenu2 != null) {
                onOpenCloseMenu2.onCloseMenu();
            }
        } else {
            onOpenCloseMenu3 = this.playerController.onOpenCloseMenu;
            if (onOpenCloseMenu3 != null) {
                onOpenCloseMenu3.onOpenMenu();
            }
        }
        // This runs after either branch, so the seek bar's setVisible is called on close clicks as
        // well as open clicks.
        if (this.showSeekBar) {
            youTubePlayerSeekBar = this.playerController.seekBar;
            youTubePlayerSeekBar.setVisible();
        }
    }
}
