/*
 * Waits on the video for the LOADED state, then detaches itself and reports the source id and the
 * player's video size to the loader's listener.
 */
package com.naver.workson.content.conference.study.prism;

import androidx.annotation.NonNull;
import unnamed.VideoPlayer;

public class LoadedStateListener implements WhaleOnPrismVideo.PlayerEventListener {
    public final FocusLoader focusLoader;
    
    public LoadedStateListener(FocusLoader focusLoader) {
        this.focusLoader = focusLoader;
    }
    
    @Override
    public void onStateChanged(@NonNull VideoPlayer.State state) {
        if (state == VideoPlayer.State.LOADED) {
            // Removed first so the size is reported once, even if LOADED is raised again.
            this.focusLoader.video.removeListener(this);
            // A null width or height is reported as 0.
            int width = this.focusLoader.video.player.getVideoWidth() == null ? 0 : this.focusLoader.video.player.getVideoWidth();
            Integer tmpHeight = this.focusLoader.video.player.getVideoHeight();
            int height = tmpHeight == null ? 0 : tmpHeight;
            this.focusLoader.listener.onLoaded(this.focusLoader.source.getId(), width, height);
        }
    }
}
