/*
 * Holds the playback state of one video: its position, video id, player state, provider, mute flag
 * and owner, read and written through plain getters and setters.
 */
package com.naver.whaleon.service;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class VideoPartyData {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerState {
        int STOPPED = 0;
        int PLAYING = 1;
        int PAUSED = 2;
    }

    /**
     * Provider codes are plain ints under the same source-only scheme; setProvider accepts any
     * int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoProvider {
        int PROVIDER_0 = 0;
        int PROVIDER_1 = 1;
        int PROVIDER_2 = 2;
        int PROVIDER_3 = 3;
    }

    private int time;

    private String videoId;

    @PlayerState
    private int state;

    @VideoProvider
    private int provider;

    private boolean muted;

    private String owner;

    public String getOwner() {
        return owner;
    }

    public int getProvider() {
        return provider;
    }

    public int getState() {
        return state;
    }

    public int getTime() {
        return time;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * True only when state is 1 (PLAYING); STOPPED, PAUSED or any other int gives false.
     */
    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    /**
     * Stores the int as given with no range check, so isPlaying is the only place that interprets
     * it.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
