/*
 * Pairs a captionLang string with the list of Caption entries, both read from JSON keys named like
 * the fields.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Captions {
    @Expose
    @NotNull
    private final String captionLang;
    @Expose
    @NotNull
    private final List<Caption> list;

    public Captions(@NotNull String captionLang, @NotNull List<Caption> list) {
        this.captionLang = captionLang;
        // The list is stored as passed without copying, so changes made through the caller's
        // reference show up in getList.
        this.list = list;
    }

    @NotNull
    public final String getCaptionLang() {
        return this.captionLang;
    }

    @NotNull
    public final List<Caption> getList() {
        return this.list;
    }
}
