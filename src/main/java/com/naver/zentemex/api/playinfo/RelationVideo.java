/*
 * Holds a final type and source string pair for a related video, bound from JSON by field name.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class RelationVideo {
    @Expose
    @NotNull
    private final String source;
    @Expose
    @NotNull
    private final String type;

    /**
     * Type is the first argument and source the second; both are Strings, so swapping them still
     * compiles.
     */
    public RelationVideo(@NotNull String type, @NotNull String source) {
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
