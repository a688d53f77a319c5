/*
 * Carries the values of a stream template body: bandwidth, resolution, format, version, media
 * sequence and a list of Double ext infos. The numbers are primitive ints, so absent keys read as
 * 0, while the strings and the list are declared non-null.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StreamTemplateBody {
    @Expose
    private final int bandwidth;
    /**
     * A list of boxed Doubles, so an element can be null if the JSON array holds null. The list is
     * stored without copying.
     */
    @Expose
    @NotNull
    private final List<Double> extInfos;
    @Expose
    @NotNull
    private final String format;
    @Expose
    private final int mediaSequence;
    @Expose
    @NotNull
    private final String resolution;
    @Expose
    private final int version;

    public StreamTemplateBody(int bandwidth, @NotNull String resolution, @NotNull String format, int version, int mediaSequence, @NotNull List<Double> extInfos) {
        this.bandwidth = bandwidth;
        this.resolution = resolution;
        this.format = format;
        this.version = version;
        this.mediaSequence = mediaSequence;
        this.extInfos = extInfos;
    }

    public final int getBandwidth() {
        return this.bandwidth;
    }

    @NotNull
    public final List<Double> getExtInfos() {
        return this.extInfos;
    }

    @NotNull
    public final String getFormat() {
        return this.format;
    }

    public final int getMediaSequence() {
        return this.mediaSequence;
    }

    @NotNull
    public final String getResolution() {
        return this.resolution;
    }

    public final int getVersion() {
        return this.version;
    }
}
