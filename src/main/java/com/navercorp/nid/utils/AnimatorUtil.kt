/*
 * Builds float ObjectAnimators on a view's translation or alpha property, all through
 * createAnimator. None of them is started here, so callers must call start() or combine them in a
 * set.
 */
package com.navercorp.nid.utils

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View
import android.view.animation.Interpolator

import androidx.annotation.Keep

import unnamed.AlphaAnimatorListener

/**
 * AnimatorUtil.
 *
 * Animation where the value of the target is animated depending on the passed in Property
 */
@Keep
object AnimatorUtil {
    /**
     * Sets duration and start delay on the animator. A null interpolator leaves the animator's
     * default in place.
     */
    private fun createAnimator(
        view: View,
        property: Property<View, Float>,
        from: Float,
        to: Float,
        duration: Long,
        interpolator: Interpolator?,
        startDelay: Long,
    ): ObjectAnimator = ObjectAnimator.ofFloat(view, property, from, to).apply {
        this.duration = duration
        this.startDelay = startDelay
        if (interpolator != null) {
            this.interpolator = interpolator
        }
    }

    /**
     * from defaults to 0, so translateX(v, to = 100f, duration = 300) slides the view from its
     * layout position 100 px right over 300 ms.
     */
    fun translateX(
        view: View,
        from: Float = 0f,
        to: Float,
        duration: Long,
        interpolator: Interpolator? = null,
        startDelay: Long = 0L,
    ): ObjectAnimator {
        return createAnimator(view, View.TRANSLATION_X, from, to, duration, interpolator, startDelay)
    }

    fun translateY(
        view: View,
        from: Float = 0f,
        to: Float,
        duration: Long,
        interpolator: Interpolator? = null,
        startDelay: Long = 0L,
    ): ObjectAnimator {
        return createAnimator(view, View.TRANSLATION_Y, from, to, duration, interpolator, startDelay)
    }

    fun fadeIn(
        view: View,
        duration: Long,
        interpolator: Interpolator? = null,
        startDelay: Long = 0L,
    ): ObjectAnimator {
        // The view's alpha is set to 0 at the first frame whatever its current value, so a visible
        // view blinks out before fading in.
        return createAnimator(view, View.ALPHA, 0f, 1f, duration, interpolator, startDelay)
    }

    fun fadeOut(
        view: View,
        duration: Long,
        interpolator: Interpolator? = null,
        startDelay: Long = 0L,
    ): ObjectAnimator {
        return createAnimator(view, View.ALPHA, 1f, 0f, duration, interpolator, startDelay)
    }

    fun hold(view: View, duration: Long): ObjectAnimator {
        // Alpha runs from 0 to 0, keeping the view transparent for the whole duration. This can
        // serve as a pause between other animators in a sequence.
        return createAnimator(view, View.ALPHA, 0f, 0f, duration, null, 0L).apply {
            addListener(AlphaAnimatorListener(this, view))
        }
    }
}
