/*
 * Holds a live watching response with final fields that the constructor sets and the getters only
 * return. Each field is bound by its @SerializedName key, so the JSON keys callPeriod, cv, pv,
 * status and videoId must match those strings even if a Java field is renamed.
 */
package com.naver.zentemex.api.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.naver.zentemex.live.LiveStatus;

import org.jetbrains.annotations.NotNull;

public final class LiveWatchingResponse {
    @Expose
    @SerializedName("callPeriod")
    private final long callPeriod;
    @Expose
    @SerializedName("cv")
    private final int cv;
    @Expose
    @SerializedName("pv")
    private final int pv;
    @Expose
    @SerializedName("status")
    @NotNull
    private final LiveStatus status;
    @Expose
    @SerializedName("videoId")
    @NotNull
    private final String videoId;

    public LiveWatchingResponse(@NotNull String videoId, @NotNull LiveStatus status, int cv, int pv, long callPeriod) {
        this.videoId = videoId;
        this.status = status;
        this.cv = cv;
        this.pv = pv;
        this.callPeriod = callPeriod;
    }

    public final long getCallPeriod() {
        return this.callPeriod;
    }

    public final int getCv() {
        return this.cv;
    }

    public final int getPv() {
        return this.pv;
    }

    @NotNull
    public final LiveStatus getStatus() {
        return this.status;
    }

    @NotNull
    public final String getVideoId() {
        return this.videoId;
    }
}
