/*
 * Resizes a SurfaceView between its normal layout and a fixed width that keeps the video's aspect
 * ratio. fix works out the target size from the parent width, sets fixed, and animates the width
 * from the current measured width to the target. unfix animates back to the parent width and only
 * then restores MATCH_PARENT and clears fixed. While fixed, onMeasure takes the given spec sizes
 * directly. videoWidth and videoHeight must be set before fix for a size to be computed.
 */
package com.naver.zentemex.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.naver.zentemex.utils.DisplayUtils

open class ResizableSurfaceView constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {
    var videoWidth = 0
    var videoHeight = 0

    var targetWidth = 0
    var targetHeight = 0
    /**
     * While true, measuring uses the layout params sizes that fitWidth writes.
     */
    var fixed = false

    fun unfix(animate: Boolean) {
        // The layout goes back to MATCH_PARENT only in onEnd, so the animation can run on explicit
        // sizes first.
        fitWidth(targetWidth, (parent as View).measuredWidth, if (animate) 100 else 0) {
            fixed = false
            val lp = layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = lp
            requestLayout()
        }
    }

    /**
     * @param animate 애니메이션 처리
     * @param force 크기 값을 강제로 업데이트
     */
    fun fix(animate: Boolean, force: Boolean) {
        if (targetWidth == 0 || targetHeight == 0 || force) {
            updateTargetSize()
        }
        fixed = true
        // Animates from the width shown now to the target. A 0 duration applies the size at once.
        fitWidth(measuredWidth, targetWidth, if (animate) 150 else 0) {

        }
    }

    private fun updateTargetSize() {
        if (videoHeight != 0 && videoWidth != 0 && parent != null) {
            targetWidth = (parent as ViewGroup).measuredWidth.takeIf { it > 0 }
                ?: DisplayUtils.getDisplaySize(context).first
            // For example, a 1080 px wide parent and a 1920x1080 video give 1080*1080/1920 = 607
            // (integer division).
            targetHeight = targetWidth * videoHeight / videoWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes as given, which come from the explicit params set during fitting.
        if (fixed) {
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun fitWidth(fromWidth: Int, toWidth: Int, duration: Long, onEnd: () -> Unit) {
        // With no target width nothing changes and onEnd never runs, so unfix leaves fixed set in
        // that case.
        if (targetWidth > 0) {
            if (duration > 0) {
                ValueAnimator.ofInt(fromWidth, toWidth)
                    .setDuration(duration)
                    .apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener { animator ->
                            layoutParams.apply {
                                width = animator.animatedValue as Int
                                height = width * videoHeight / videoWidth
                                // Assigning the params back makes the view request a new layout
                                // each frame.
                                layoutParams = this
                            }
                        }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                (animation as? ValueAnimator)?.removeAllUpdateListeners()
                                // Clearing listeners before onEnd keeps a finished animator from
                                // holding this view.
                                animation.removeAllListeners()

                                onEnd()
                            }
                        })
                    }
                    .start()
            } else {
                layoutParams.apply {
                    width = toWidth
                    height = toWidth * videoHeight / videoWidth
                    layoutParams = this
                    onEnd()
                }
            }
        }
    }
}
