/*
 * Lists the kinds of tracker log event; each constant carries a lowercase snake_case label that
 * callers read through the field or getLabel.
 */
package com.navercorp.ntracker.ntrackersdk.log;

import org.jetbrains.annotations.NotNull;

public enum NTrackerLogType {
    APP_OPEN("app_open"),
    SESSION_START("session_start"),
    SESSION_END("session_end"),
    SCREEN_START("screen_start"),
    SCREEN_END("screen_end"),
    HEARTBEAT("heartbeat");

    @NotNull
    public final String label;

    NTrackerLogType(String label) {
        this.label = label;
    }


    /**
     * Builds a new array on each call, so a caller can change it without touching other callers'
     * copies.
     */
    public static final NTrackerLogType[] allTypes() {
        return new NTrackerLogType[]{APP_OPEN, SESSION_START, SESSION_END, SCREEN_START, SCREEN_END, HEARTBEAT};
    }

    @NotNull
    public final String getLabel() {
        return label;
    }
}
