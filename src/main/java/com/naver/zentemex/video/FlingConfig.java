/*
 * Holds three public mutable fields that the getters read back and the setters overwrite in place,
 * so callers can chain setters on one instance and can still read or assign the fields directly.
 */
package com.naver.zentemex.video;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable settings for a fling animation; each setter returns this. Defaults are a decelerating
 * interpolator, duration 400 and scale 1.
 */
public final class FlingConfig {

    public FlingConfig() {
    }

    public final float getScale() {
        return scale;
    }

    public final long getDuration() {
        return duration;
    }

    @NotNull
    public final TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @NotNull
    public final FlingConfig setDuration(long duration) {
        // The duration is stored unchecked, so zero or negative values pass through as given.
        this.duration = duration;
        return this;
    }

    @NotNull
    public final FlingConfig setInterpolator(@NotNull TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * The scale is not range checked, so zero or a negative scale is stored unchanged.
     */
    @NotNull
    public final FlingConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }

    @NotNull
    public TimeInterpolator interpolator = new DecelerateInterpolator();

    public long duration = 400L;

    public float scale = 1;
}
