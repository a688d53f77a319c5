/*
 * Describes one playable stream. Type, source and sourceFrom are required strings, while the ABR
 * setting, dimension, DimensionRendering, Key list and Video list are optional. Only those three
 * are declared non-null, and the rest may be null when the JSON omits them. Fields are final and
 * map to JSON keys of the same name.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Stream {
    @Expose
    @Nullable
    private final String dimension;
    @Expose
    @Nullable
    private final DimensionRendering dimensionRendering;
    /**
     * enableABR is held as a string rather than a boolean, so whatever text the JSON supplies is
     * kept as is.
     */
    @Expose
    @Nullable
    private final String enableABR;
    @Expose
    @Nullable
    private final List<Key> keys;
    @Expose
    @NotNull
    private final String source;
    @Expose
    @NotNull
    private final String sourceFrom;
    @Expose
    @NotNull
    private final String type;
    @Expose
    @Nullable
    private final List<Video> videos;

    /**
     * Both lists are stored as passed without copying, and a null list stays null rather than
     * becoming empty, so callers must check before iterating.
     */
    public Stream(@NotNull String type, @Nullable String enableABR, @Nullable String dimension, @Nullable DimensionRendering dimensionRendering, @Nullable List<Key> keys, @NotNull String source, @NotNull String sourceFrom, @Nullable List<Video> videos) {
        this.type = type;
        this.enableABR = enableABR;
        this.dimension = dimension;
        this.dimensionRendering = dimensionRendering;
        this.keys = keys;
        this.source = source;
        this.sourceFrom = sourceFrom;
        this.videos = videos;
    }

    @Nullable
    public final String getDimension() {
        return this.dimension;
    }

    @Nullable
    public final DimensionRendering getDimensionRendering() {
        return this.dimensionRendering;
    }

    @Nullable
    public final String getEnableABR() {
        return this.enableABR;
    }

    @Nullable
    public final List<Key> getKeys() {
        return this.keys;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getSourceFrom() {
        return this.sourceFrom;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final List<Video> getVideos() {
        return this.videos;
    }
}
