/*
 * Factory and helper functions for transitions that build fade, no-op, parallel and sequential
 * effects and pair an outgoing and an incoming effect into a TransitionImpl. They also offer
 * linear interpolation and logging gated on the config's logcat flag. The $default variants fill
 * in omitted arguments according to a bit mask.
 */
package com.naver.zentemex.player;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.naver.zentemex.logger.Logger;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionKt {
    public static final String TAG = "Transition";

    /**
     * Linear interpolation with f as the fraction: f = 0.25 from 1 to 0 gives 1 + (0 - 1) * 0.25 =
     * 0.75. f is not clamped, so values outside [0, 1] extrapolate.
     */
    public static final float lerp(float f, float f2, float f3) {
        return f2 + (f3 - f2) * f;
    }

    public static final void logIfEnabled(Function2<? super Logger, ? super String, Unit> function2) {
        // The block runs only with logcat enabled, receiving the shared Logger and the tag
        // "Transition".
        if (ZenteMex.Companion.getConfig().getLogcat()) {
            function2.invoke(Logger.INSTANCE, "Transition");
        }
    }

    public static final void logTransition(Function2<? super Logger, ? super String, Unit> function2) {
        logIfEnabled(function2);
    }

    public static final Transition createTransition(Transition.Effect effect, Transition.Effect effect2) {
        return new TransitionImpl(effect, effect2);
    }

    public static Transition createTransition$default(Transition.Effect effect, Transition.Effect effect2, int i, Object obj) {
        // Either omitted side falls back to the companion's default effect.
        if ((i & 1) != 0) {
            effect = Transition.Companion.getDefaultEffect();
        }
        if ((i & 2) != 0) {
            effect2 = Transition.Companion.getDefaultEffect();
        }
        return createTransition(effect, effect2);
    }

    public static final Transition.Effect parallel(Transition.Effect... effectArr) {
        // The array is copied, so later changes to the caller's array do not reach the effect.
        return new ParallelEffect(Arrays.copyOf(effectArr, effectArr.length));
    }

    public static final Transition.Effect sequential(Transition.Effect... effectArr) {
        return new SequentialEffect(Arrays.copyOf(effectArr, effectArr.length));
    }

    public static final float interpolate(float f, float f2, float f3) {
        return lerp(f, f2, f3);
    }

    public static final Transition.Effect createNoEffect(long j) {
        return new NoEffect(j);
    }

    public static Transition.Effect createNoEffect$default(long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return createNoEffect(j);
    }

    public static final Transition.Effect createFadeInEffect(long j, Interpolator interpolator) {
        // The volume arguments go from 0 to 1 over j milliseconds, shaped by the interpolator.
        return new VolumeEffect(0.0f, 1.0f, j, interpolator);
    }

    public static Transition.Effect createFadeInEffect$default(long j, Interpolator interpolator, int i, Object obj) {
        if ((i & 1) != 0) {
            // Fade-in defaults to 500 ms with a decelerating curve, while fade-out defaults to 500
            // ms with an accelerating curve.
            j = 500;
        }
        if ((i & 2) != 0) {
            interpolator = new DecelerateInterpolator();
        }
        return createFadeInEffect(j, interpolator);
    }

    public static final Transition.Effect createFadeOutEffect(long j, Interpolator interpolator) {
        return new VolumeEffect(1.0f, 0.0f, j, interpolator);
    }

    public static Transition.Effect createFadeOutEffect$default(long j, Interpolator interpolator, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 500;
        }
        if ((i & 2) != 0) {
            interpolator = new AccelerateInterpolator();
        }
        return createFadeOutEffect(j, interpolator);
    }

    public static final Transition createFadeTransition(long j, Interpolator interpolator, Interpolator interpolator2) {
        // Both halves share the same duration; the first interpolator shapes the fade-out and the
        // second the fade-in.
        return createTransition(createFadeOutEffect(j, interpolator), createFadeInEffect(j, interpolator2));
    }

    public static Transition createFadeTransition$default(long j, Interpolator interpolator, Interpolator interpolator2, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 500;
        }
        if ((i & 2) != 0) {
            interpolator = new AccelerateInterpolator();
        }
        if ((i & 4) != 0) {
            interpolator2 = new DecelerateInterpolator();
        }
        return createFadeTransition(j, interpolator, interpolator2);
    }
}
