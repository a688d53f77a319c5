/*
 * Describes an external feature block: an enable flag, a version, content type and encoding
 * strings, an optional data string and optional Property settings. All six fields are exposed to
 * Gson under their own names and are set once in the constructor.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExternalFeature {
    @Expose
    @NotNull
    private final String contentEncoding;
    @Expose
    @NotNull
    private final String contentType;
    @Expose
    @Nullable
    private final String data;
    /**
     * A primitive boolean, so an absent enable key reads as false.
     */
    @Expose
    private final boolean enable;
    /**
     * A nested Property object holding a mode and a target loudness. It is null when the JSON
     * omits it, and data can likewise be null.
     */
    @Expose
    @Nullable
    private final Property properties;
    @Expose
    @NotNull
    private final String version;

    public ExternalFeature(boolean enable, @NotNull String version, @NotNull String contentType, @NotNull String contentEncoding, @Nullable String data, @Nullable Property properties) {
        this.enable = enable;
        this.version = version;
        this.contentType = contentType;
        this.contentEncoding = contentEncoding;
        this.data = data;
        this.properties = properties;
    }

    @NotNull
    public final String getContentEncoding() {
        return this.contentEncoding;
    }

    @NotNull
    public final String getContentType() {
        return this.contentType;
    }

    @Nullable
    public final String getData() {
        return this.data;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    @Nullable
    public final Property getProperties() {
        return this.properties;
    }

    @NotNull
    public final String getVersion() {
        return this.version;
    }
}
