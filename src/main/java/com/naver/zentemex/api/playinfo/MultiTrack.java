/*
 * Holds a final type and source string pair for one track entry, read from JSON keys named like
 * the fields.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class MultiTrack {
    @Expose
    @NotNull
    private final String source;
    @Expose
    @NotNull
    private final String type;

    /**
     * The constructor takes type before source, the opposite of the field declaration order.
     */
    public MultiTrack(@NotNull String type, @NotNull String source) {
        this.type = type;
        this.source = source;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
