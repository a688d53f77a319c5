/*
 * Holds a final type and source string pair for a cover, bound from JSON keys named like the
 * fields.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class Cover {
    @Expose
    @NotNull
    private final String source;
    @Expose
    @NotNull
    private final String type;

    /**
     * Arguments go type first, then source. This is the reverse of the field declaration order,
     * and both are Strings.
     */
    public Cover(@NotNull String type, @NotNull String source) {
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
