/*
 * Carries an event name, a long offset and an optional url, read from JSON keys that match the
 * field names.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Default {
    @Expose
    @NotNull
    private final String event;
    /**
     * A primitive long, so a missing offset key leaves 0 rather than null.
     */
    @Expose
    private final long offset;
    /**
     * url is the only nullable field here, so callers must handle its absence, while event is
     * declared non-null.
     */
    @Expose
    @Nullable
    private final String url;

    public Default(@NotNull String event, long offset, @Nullable String url) {
        this.event = event;
        this.offset = offset;
        this.url = url;
    }

    @NotNull
    public final String getEvent() {
        return this.event;
    }

    public final long getOffset() {
        return this.offset;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
