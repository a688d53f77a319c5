/*
 * Describes one caption entry of play info as eight final strings, and Captions groups these
 * entries in a list. No field carries @SerializedName, so by default Gson matches each JSON key to
 * the field name. Because every field has @Expose, all eight are kept when the Gson instance
 * excludes fields without it.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class Caption {
    @Expose
    @NotNull
    private final String country;
    @Expose
    @NotNull
    private final String fanName;
    @Expose
    @NotNull
    private final String label;
    @Expose
    @NotNull
    private final String language;
    @Expose
    @NotNull
    private final String locale;
    @Expose
    @NotNull
    private final String source;
    @Expose
    @NotNull
    private final String subLabel;
    @Expose
    @NotNull
    private final String type;

    /**
     * Parameter order differs from field declaration order: language, country, locale, label,
     * source, type, fanName, subLabel. Positional callers must follow this order, and since every
     * parameter is a String, a swap still compiles.
     */
    public Caption(@NotNull String language, @NotNull String country, @NotNull String locale, @NotNull String label, @NotNull String source, @NotNull String type, @NotNull String fanName, @NotNull String subLabel) {
        this.language = language;
        this.country = country;
        this.locale = locale;
        this.label = label;
        this.source = source;
        this.type = type;
        this.fanName = fanName;
        this.subLabel = subLabel;
    }

    @NotNull
    public final String getCountry() {
        return this.country;
    }

    @NotNull
    public final String getFanName() {
        return this.fanName;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final String getLanguage() {
        return this.language;
    }

    @NotNull
    public final String getLocale() {
        return this.locale;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getSubLabel() {
        return this.subLabel;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
