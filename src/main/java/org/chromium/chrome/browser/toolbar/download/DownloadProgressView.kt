/*
 * Draws a circular progress ring: a full track oval, a clockwise arc from twelve o'clock whose
 * sweep is progress times 360 degrees, and dots at the arc's start and head. setProgress animates
 * increases over 300 ms with deceleration and applies decreases at once, redrawing on each step.
 * onMeasure forces a square and sets the oval bounds that onDraw uses. updateColors re-resolves
 * both color resources and repaints only when a color changed.
 */
package org.chromium.chrome.browser.toolbar.download

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import unnamed.ContextMenuColors

class DownloadProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val progressBounds = RectF()
    val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    var progress = 0f
    var progressAnimator: ValueAnimator? = null
    val strokeWidth: Float
    val radius: Float

    /**
     * Resolved into the paints at construction and again by updateColors; assigning it alone does
     * not repaint.
     */
    var trackColorRes: Int = ContextMenuColors.snackbar_alert_progress_bg_color

    var progressColorRes: Int = ContextMenuColors.snackbar_alert_progress_fg_color

    val showDot: Boolean = true

    init {
        // 2dp stroke, 18dp radius
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
        )
        trackPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics
        )

        trackPaint.color = context.getColor(trackColorRes)
        trackPaint.style = Paint.Style.STROKE
        progressPaint.color = context.getColor(progressColorRes)
        progressPaint.style = Paint.Style.STROKE
        dotPaint.color = context.getColor(progressColorRes)
    }

    fun setProgress(value: Float) {
        if (progress == value) return
        // A decrease cancels any running animation and jumps straight to the new value.
        if (progress > value) {
            progressAnimator?.cancel()
            if (progress == value) return
            progress = value
            invalidate()
            return
        }
        progressAnimator?.cancel()
        // Starts from the current value, which may be mid-animation, so a new target continues
        // from where the ring is. For example, at 0.5 on the way to 0.6, a call with 0.9 animates
        // from 0.5 to 0.9.
        progressAnimator = ValueAnimator.ofFloat(progress, value).apply {
            addUpdateListener { animator ->
                progress = animator.animatedValue as Float
                invalidate()
            }
            duration = 300L
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    fun updateColors() {
        val currentTrack = trackPaint.color
        val currentProgress = progressPaint.color
        val newTrack = context.getColor(trackColorRes)
        val newProgress = context.getColor(progressColorRes)

        if (currentTrack != newTrack || currentProgress != newProgress) {
            trackPaint.color = newTrack
            progressPaint.color = newProgress
            dotPaint.color = newProgress
            // Runs only when a color differs, so repeated calls with unchanged resources do not
            // redraw.
            requestLayout()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bounds = progressBounds
        canvas.drawOval(bounds, trackPaint)

        val sweep = progress / 1f * 360f
        // -90 degrees is twelve o'clock and a positive sweep runs clockwise, so a progress of 0.25
        // ends at three o'clock.
        canvas.drawArc(bounds, -90f, sweep, false, progressPaint)

        if (showDot) {
            val dotRadius = strokeWidth / 2f
            val centerX = (bounds.left + bounds.right) / 2f
            canvas.drawCircle(centerX, bounds.top, dotRadius, dotPaint)
            val angle = Math.toRadians((-90f + sweep).toDouble())
            // The head dot sits radius minus half the stroke from the center, which is 17dp. That
            // matches the arc's stroke line, (size minus 2dp) / 2, when the view measures 36dp
            // square. The offsets are rounded to whole pixels.
            canvas.drawCircle(
                (bounds.left + bounds.right) / 2f + ((radius - dotRadius) * cos(angle)).roundToInt(),
                (bounds.top + bounds.bottom) / 2f + ((radius - dotRadius) * sin(angle)).roundToInt(),
                dotRadius,
                dotPaint,
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val defaultWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val defaultHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // Takes the smaller default dimension; for example, 48 by 40 px measures as 40 by 40.
        val size = if (defaultWidth > defaultHeight) defaultHeight else defaultWidth
        setMeasuredDimension(size, size)

        val inset = 0f + strokeWidth / 2f
        val extent = size.toFloat()
        // The stroke is centered on the oval, so insetting by half its width keeps it inside the
        // view: with a 6 px stroke and size 108, the bounds run from 3 to 105.
        progressBounds.set(inset, inset, extent - strokeWidth / 2f, extent - strokeWidth / 2f)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
