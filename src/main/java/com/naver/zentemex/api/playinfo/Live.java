/*
 * Holds live details from play info: start and open times, a channel id, a status and a
 * timeMachine flag. Times and status stay as unparsed strings, so their format is left to the code
 * that reads them.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Live {
    @Expose
    @NotNull
    private final String channelId;
    /**
     * openTime is the only nullable field; startTime, channelId and status are declared non-null.
     */
    @Expose
    @Nullable
    private final String openTime;
    @Expose
    @NotNull
    private final String startTime;
    @Expose
    @NotNull
    private final String status;
    /**
     * A primitive boolean, so it reads as false when the key is absent.
     */
    @Expose
    private final boolean timeMachine;

    public Live(@NotNull String startTime, @Nullable String openTime, @NotNull String channelId, @NotNull String status, boolean timeMachine) {
        this.startTime = startTime;
        this.openTime = openTime;
        this.channelId = channelId;
        this.status = status;
        this.timeMachine = timeMachine;
    }

    @NotNull
    public final String getChannelId() {
        return this.channelId;
    }

    @Nullable
    public final String getOpenTime() {
        return this.openTime;
    }

    @NotNull
    public final String getStartTime() {
        return this.startTime;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    public final boolean getTimeMachine() {
        return this.timeMachine;
    }
}
