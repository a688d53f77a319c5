/*
 * Holds spherical video settings read from JSON: a nullable ProjectionHeader object and non-null
 * projectionType and stereoMode strings, each exposed under its field name.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SphericalVideoV1 {
    @Expose
    @Nullable
    private final ProjectionHeader projectionHeader;
    @Expose
    @NotNull
    private final String projectionType;
    @Expose
    @NotNull
    private final String stereoMode;

    /**
     * The header comes first, then stereoMode, then projectionType. The two strings share a type,
     * so swapping them compiles without error, and a null header means the JSON had no projection
     * header.
     */
    public SphericalVideoV1(@Nullable ProjectionHeader projectionHeader, @NotNull String stereoMode, @NotNull String projectionType) {
        this.projectionHeader = projectionHeader;
        this.stereoMode = stereoMode;
        this.projectionType = projectionType;
    }

    @Nullable
    public final ProjectionHeader getProjectionHeader() {
        return this.projectionHeader;
    }

    @NotNull
    public final String getProjectionType() {
        return this.projectionType;
    }

    @NotNull
    public final String getStereoMode() {
        return this.stereoMode;
    }
}
