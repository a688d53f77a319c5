/*
 * Pairs a mode string with a float targetLoudness and serves as the properties object of
 * ExternalFeature.
 */
package com.naver.zentemex.api.playinfo;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public final class Property {
    @Expose
    @NotNull
    private final String mode;
    @Expose
    private final float targetLoudness;

    /**
     * targetLoudness comes before mode, the opposite of the field order. An absent loudness key
     * reads as 0.0.
     */
    public Property(float targetLoudness, @NotNull String mode) {
        this.targetLoudness = targetLoudness;
        this.mode = mode;
    }

    @NotNull
    public final String getMode() {
        return this.mode;
    }

    public final float getTargetLoudness() {
        return this.targetLoudness;
    }
}
