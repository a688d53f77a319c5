/*
 * Plain mutable holder for the state of a shared video: its owner, video id and provider, playback
 * state, mute flag and a time value. @Keep stops code shrinking from removing or renaming its
 * members.
 */
package com.naver.whale.whaleon.service;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class VideoPartyData {

    /**
     * Source-retention constant holders; the provider and state fields are plain ints, and nothing
     * here checks that they hold these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoProvider {
        int PROVIDER_NONE = 0;
        int PROVIDER_YOUTUBE = 1;
        int PROVIDER_NAVER_TV = 2;
        int PROVIDER_OTHER = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaybackState {
        int STATE_IDLE = 0;
        int STATE_PLAYING = 1;
        int STATE_PAUSED = 2;
    }

    private String owner;
    private String videoId;
    private int provider;
    private int state;
    private boolean muted;
    private int time;

    public String getOwner() {
        return owner;
    }

    public int getProvider() {
        return provider;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getState() {
        return state;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getTime() {
        return time;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * True only for state 1; idle, paused or any other value gives false.
     */
    public boolean isPlaying() {
        return state == PlaybackState.STATE_PLAYING;
    }
}
