/*
 * Turns raw multi-touch events into zoom-scale and fling-scroll callbacks on an
 * AdvanceGestureListener. handleTouch moves between idle and pinch states: a second pointer going
 * down seeds PinchInfo with a base distance, and later moves turn the current finger distance into
 * a clamped scale that is sent through notifyScaleChanged. That method also stores the scale in
 * lastDistance, which startFling later reads to shrink scroll steps as zoom grows. A new
 * ACTION_DOWN cancels any running fling.
 */
package com.naver.zentemex.video

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.MotionEvent
import com.naver.zentemex.video.omnidirection.Pinch
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class PinchTouchHelper(private val pinch: Pinch? = null) {

    companion object {

        const val STATE_IDLE = 0
        const val STATE_PINCH = 1

        private fun distance(x1: Float, y1: Float, x2: Float, y2: Float) =
            sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0)).toFloat()
    }

    interface AdvanceGestureListener {
        fun onScroll(distanceX: Float, distanceY: Float)
        fun onScale(scale: Float)
    }

    private var pinchState = STATE_IDLE
    private var gestureListener: AdvanceGestureListener? = null
    private var flingAnimator: ValueAnimator? = null

    private val zoomSensitivity = 1F

    private val minScale = 1f

    private val maxScale = 8f

    private val baseScale = 1f

    /**
     * Holds the last scale sent to onScale, not a finger distance. It starts at 1, so fling steps
     * are unscaled until a scale has been reported.
     */
    private var lastDistance = 1f

    private val pinchInfo = PinchInfo()

    private val scaleMultiplier = 1F

    private var enabled = true
    private val flingConfig = FlingConfig()

    private fun cancelFling() {
        flingAnimator?.cancel()
    }

    /**
     * Decays both velocities linearly in value (shaped by the config interpolator) to zero. Each
     * frame turns the elapsed slice of time into a scroll distance.
     */
    fun startFling(vx: Float, vy: Float) {
        cancelFling()
        flingAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("vx", vx, 0F),
            PropertyValuesHolder.ofFloat("vy", vy, 0F))
            .setDuration(flingConfig.duration)
            .apply {
                interpolator = flingConfig.interpolator
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    var lastPlayTime = 0L

                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        val currentPlayTime = animator.currentPlayTime
                        val deltaTime = currentPlayTime - lastPlayTime
                        // Velocity in pixels per second times elapsed milliseconds over -1000
                        // gives the negated distance for this frame. For example, vx=1000 and a 16
                        // ms frame give -16 times flingConfig.scale.
                        val dx = (animator.getAnimatedValue("vx") as Float * deltaTime / -1000F) * flingConfig.scale
                        val dy = (animator.getAnimatedValue("vy") as Float * deltaTime / -1000F) * flingConfig.scale
                        lastPlayTime = currentPlayTime
                        // Dividing by the current scale means that at zoom 2 the same fling
                        // scrolls half as far.
                        gestureListener?.onScroll(distanceToScale(dx), distanceToScale(dy))
                    }
                })
            }
        flingAnimator?.start()
    }

    private fun onPinchDistance(distance: Float) {
        if (enabled) {
            notifyScaleChanged(pinchInfo.updateScale(distance))
        }
    }

    /**
     * Returns true for every non-null event, so the caller keeps getting the rest of the gesture.
     */
    fun handleTouch(event: MotionEvent?): Boolean {
        if (event == null) return false

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                pinchState = STATE_IDLE
            }
            MotionEvent.ACTION_MOVE -> {
                when (pinchState) {
                    STATE_PINCH -> {
                        // After a two-finger pinch drops to one finger the state stays PINCH, and
                        // this check makes single-pointer moves do nothing.
                        if (event.pointerCount > 1) {
                            onPinchDistance(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)))
                        }
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                cancelFling()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A third pointer also lands here and re-seats the pinch on indices 0 and 1. That
                // resets the base distance, so the zoom continues from the current scale.
                pinchState = STATE_PINCH
                setPinchPoints(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
            }
            MotionEvent.ACTION_POINTER_UP -> {
                if (pinchState == STATE_PINCH) {
                    if (event.pointerCount > 2) {
                        // The shifted action is the index of the lifting pointer. If it is 0 or 1,
                        // the pinch re-seats on the two that stay among the first three. If the
                        // index is 2 or higher, the pair is left alone.
                        if (event.action shr MotionEvent.ACTION_POINTER_ID_SHIFT == 0) {
                            setPinchPoints(event.getX(1), event.getY(1), event.getX(2), event.getY(2))
                        } else if (event.action shr MotionEvent.ACTION_POINTER_ID_SHIFT == 1) {
                            setPinchPoints(event.getX(0), event.getY(0), event.getX(2), event.getY(2))
                        }
                    }
                }
            }
        }

        return true
    }

    fun isEnabled() = enabled

    private fun setPinchPoints(x1: Float, y1: Float, x2: Float, y2: Float) {
        pinchInfo.setPoints(x1, y1, x2, y2)
    }

    fun resetScale() = notifyScaleChanged(pinchInfo.restoreBaseScale())

    fun setScale(scale: Float) {
        notifyScaleChanged(pinchInfo.setScale(scale))
    }

    private fun distanceToScale(distance: Float) = (distance / lastDistance) * scaleMultiplier

    fun setGestureListener(listener: AdvanceGestureListener?) {
        this.gestureListener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private fun notifyScaleChanged(scale: Float) {
        gestureListener?.onScale(scale)
        lastDistance = scale
    }

    inner class PinchInfo {
        var firstX = 0f
        var firstY = 0f
        var secondX = 0f
        var secondY = 0f
        var baseDistance = 0f
        var savedScale = baseScale
        var currentScale = baseScale

        /**
         * Copying currentScale into savedScale lets each new pinch build on the zoom it starts
         * from instead of jumping back.
         */
        fun setPoints(firstX: Float, firstY: Float, secondX: Float, secondY: Float) {
            this.firstX = firstX
            this.firstY = firstY
            this.secondX = secondX
            this.secondY = secondY
            this.baseDistance = distance(firstX, firstY, secondX, secondY)
            this.savedScale = currentScale
        }

        fun updateScale(distance: Float): Float {
            // A zero base distance (both fingers on one spot) is replaced by the first move's
            // distance, so that move yields savedScale unchanged.
            if(baseDistance == 0f) {
                baseDistance = distance
            }
            // Relative spread, times three, is added to the saved scale. With savedScale 1, base
            // 100 and distance 150 this gives 1 + 0.5*3 = 2.5. A distance of 50 gives -0.5, which
            // is clamped up to 1.
            currentScale = savedScale + ((distance / baseDistance - 1) * (zoomSensitivity * 3))
            currentScale = max(currentScale, minScale)
            currentScale = min(currentScale, maxScale)
            return currentScale
        }

        fun restoreBaseScale(): Float {
            val scale = baseScale
            setScale(scale)
            return scale
        }

        /**
         * Setting both fields makes a programmatic scale the starting point of the next pinch as
         * well.
         */
        fun setScale(scale: Float): Float {
            savedScale = scale
            currentScale = scale
            return scale
        }
    }
}
