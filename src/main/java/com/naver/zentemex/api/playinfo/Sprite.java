/*
 * Describes a thumbnail sprite sheet from play info: page, row and column counts, thumbnail size,
 * interval settings, the total thumbnail count, and a source with its pattern type. All eleven
 * fields are final and bound from JSON by field name through @Expose.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class Sprite {
    /**
     * Every int field here is primitive, so a missing key reads as 0 rather than null, and callers
     * cannot tell an absent value from a real zero.
     */
    @Expose
    private final int allThumbnailCount;
    @Expose
    private final int columnCount;
    @Expose
    private final int interval;
    @Expose
    @NotNull
    private final String intervalType;
    @Expose
    private final int rowCount;
    @Expose
    @NotNull
    private final String source;
    @Expose
    @NotNull
    private final String sourcePatternType;
    @Expose
    private final int thumbnailHeight;
    @Expose
    private final int thumbnailWidth;
    @Expose
    private final int totalPage;
    @Expose
    @NotNull
    private final String type;

    /**
     * Takes eleven parameters in the order type, totalPage, rowCount, columnCount, intervalType,
     * interval, thumbnailWidth, thumbnailHeight, allThumbnailCount, sourcePatternType, source,
     * which differs from the field order. Seven of them are ints, so swapping two counts compiles
     * silently.
     */
    public Sprite(@NotNull String type, int totalPage, int rowCount, int columnCount, @NotNull String intervalType, int interval, int thumbnailWidth, int thumbnailHeight, int allThumbnailCount, @NotNull String sourcePatternType, @NotNull String source) {
        this.type = type;
        this.totalPage = totalPage;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.intervalType = intervalType;
        this.interval = interval;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.allThumbnailCount = allThumbnailCount;
        this.sourcePatternType = sourcePatternType;
        this.source = source;
    }

    public final int getAllThumbnailCount() {
        return this.allThumbnailCount;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    public final int getInterval() {
        return this.interval;
    }

    @NotNull
    public final String getIntervalType() {
        return this.intervalType;
    }

    public final int getRowCount() {
        return this.rowCount;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getSourcePatternType() {
        return this.sourcePatternType;
    }

    public final int getThumbnailHeight() {
        return this.thumbnailHeight;
    }

    public final int getThumbnailWidth() {
        return this.thumbnailWidth;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
