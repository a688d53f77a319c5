/*
 * Mutable bean for one parsed video-sync message; it keeps the raw JSON text and its sender next
 * to the decoded fields. Provider and state are ints with source-only IntDef annotations, which
 * guide lint, but any int can be stored at runtime.
 */
package com.naver.workson.pure.service;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class VideoPartyData {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({StateType.UNKNOWN, StateType.PLAY, StateType.PAUSE})
    public @interface StateType {
        // 0 is also the default int, so a new instance, or a message without a state, reads as
        // UNKNOWN.
        int UNKNOWN = 0;
        int PLAY = 1;
        int PAUSE = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ProviderType.UNKNOWN, ProviderType.YOUTUBE})
    public @interface ProviderType {
        // The same default rule applies: a message without a provider key stays UNKNOWN.
        int UNKNOWN = 0;
        int YOUTUBE = 1;
    }

    /**
     * The exact JSON text the fields were decoded from.
     */
    private String originalData;
    private String originalSender;
    private String owner;
    @ProviderType
    private int provider;
    private String videoId;
    @StateType
    private int state;
    /**
     * Stored as received; this class applies no unit or range to it.
     */
    private int time;
    private boolean muted;
    /**
     * Wall-clock milliseconds set during parsing. It stays 0 when every key failed its cast.
     */
    private long receivedTime;

    public String getOriginalData() {
        return originalData;
    }

    public void setOriginalData(String originalData) {
        this.originalData = originalData;
    }

    public String getOriginalSender() {
        return originalSender;
    }

    public void setOriginalSender(String originalSender) {
        this.originalSender = originalSender;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getProvider() {
        return provider;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @StateType
    public int getState() {
        return state;
    }

    public void setState(@StateType int state) {
        this.state = state;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isPlaying() {
        // UNKNOWN and PAUSE both read as not playing.
        return state == StateType.PLAY;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }
}
