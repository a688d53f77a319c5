/*
 * Pairs a required type string with a required StreamTemplateBody, both read from JSON keys named
 * after the fields.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class StreamTemplate {
    @Expose
    @NotNull
    private final StreamTemplateBody body;
    @Expose
    @NotNull
    private final String type;

    /**
     * The body is kept by reference, so the same StreamTemplateBody instance is shared with the
     * caller.
     */
    public StreamTemplate(@NotNull String type, @NotNull StreamTemplateBody body) {
        this.type = type;
        this.body = body;
    }

    @NotNull
    public final StreamTemplateBody getBody() {
        return this.body;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
