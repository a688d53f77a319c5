/*
 * Pairs a double time with an image source string for one thumbnail, read from JSON by field name.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class Thumbnail {
    @Expose
    @NotNull
    private final String source;
    @Expose
    private final double time;

    /**
     * Time comes first in the constructor, before source, and an absent time key reads as 0.0.
     */
    public Thumbnail(double time, @NotNull String source) {
        this.time = time;
        this.source = source;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    public final double getTime() {
        return this.time;
    }
}
