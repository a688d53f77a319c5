/*
 * Wraps another transition effect so that it only receives factors in [0, 1], and only when the
 * factor changes; duration and text come straight from the wrapped effect.
 */
package com.naver.zentemex.player;

import kotlin.ranges.RangesKt;

final class SafeFactorEffect implements Transition.Effect {
    public final Transition.Effect effect;
    public float lastFactor;

    public SafeFactorEffect(Transition.Effect effect) {
        this.effect = effect;
        // Starts at -1, which no clamped factor can equal, so the first apply always reaches the
        // wrapped effect.
        this.lastFactor = -1.0f;
    }

    // Clamps the factor to [0, 1] and skips repeated values
    @Override
    public void apply(Player player, float f) {
        float factor = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(f, 0.0f), 1.0f);
        // For example, 1.3 and then 1.5 both clamp to 1.0, so the second call is dropped.
        if (this.lastFactor == factor) {
            return;
        }
        this.lastFactor = factor;
        this.effect.apply(player, factor);
    }

    public final Transition.Effect getEffect() {
        return this.effect;
    }

    @Override
    public long getDuration() {
        return this.effect.getDuration();
    }

    @Override
    public String toString() {
        return this.effect.toString();
    }
}
