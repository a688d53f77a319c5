/*
 * Binds a player handed over by a focus manager to the shared video object and, if focus was
 * granted, starts loading the source. The forwarder moves from the old player to the new one and
 * mute is reapplied. An idle player gets the source while a LoadedStateListener waits to report
 * its size, and a player in the error state is reported at once.
 */
package com.naver.workson.content.conference.study.prism;

import unnamed.FocusManager;
import unnamed.MediaSource;
import androidx.annotation.NonNull;
import unnamed.VideoPlayer;

public class FocusLoader implements FocusManager.OnFocusChangedListener {
    public final WhaleOnPrismVideo video;
    public final WhaleOnPrismVideo.OnLoadedListener listener;
    public final MediaSource source;
    
    public FocusLoader(WhaleOnPrismVideo video, WhaleOnPrismVideo.OnLoadedListener listener, MediaSource source) {
        this.video = video;
        this.listener = listener;
        this.source = source;
    }
    
    @Override
    public void onFocusChanged(@NonNull FocusManager focusManager, boolean focused, @NonNull VideoPlayer requestedPlayer) {
        if (this.video.player != null) { // detach the forwarder from the previous player
            this.video.player.removeEventListener(this.video.forwarder);
        }
        
        this.video.focusManager = focusManager;
        this.video.player = requestedPlayer;
        if (this.video.muted) {
            requestedPlayer.setVolume(0f);
        }
        this.video.player.addEventListener(this.video.forwarder);
        // Without focus the player is still bound but nothing loads, and states other than IDLE
        // and ERROR get no callback.
        if (focused) {
            // an idle player gets the source and reports back once it is loaded
            if (requestedPlayer.getState() == VideoPlayer.State.IDLE) {
                // Registered before setSource so that a LOADED change raised during that call is
                // still seen.
                this.video.addListener(new LoadedStateListener(this));                
                this.video.setSource(this.source);
            }
            // a player in the error state is reported as failed
            else if (requestedPlayer.getState() == VideoPlayer.State.ERROR) {
                this.listener.onError(this.source.getId(),"");
            }
        }
    }
}
