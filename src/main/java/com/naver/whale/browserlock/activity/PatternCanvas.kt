/*
 * Draws a 3×3 grid of dots and lets a finger trace a pattern across them, drawing the path and
 * reporting the result through two subjects. Layout passes register a one-shot listener that
 * computes the dot centres from the view's width. Touch events add dots to selectedIndices,
 * filling in any dot passed over, and each added dot gets haptic feedback and a short-lived thread
 * that briefly enlarges it. On release, a pattern of at least four dots is published on
 * resultSubject as strings; a shorter one makes validSubject emit true.
 */
package com.naver.whale.browserlock.activity

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.abs
import com.naver.whale.browserlock.BrowserLockRes
import io.reactivex.subjects.PublishSubject

class PatternCanvas(context: Context?, attrs: AttributeSet?) : View(context, attrs),
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Indexed 0..8; null until the first global layout, and until then nothing is drawn or
     * hit-tested.
     */
    var dotCenters: List<Pair<Float, Float>>? = null

    /**
     * Current finger position, used to draw a trailing segment from the last selected dot; null
     * when no drag is active.
     */
    var lastX: Float? = null
    var lastY: Float? = null
    val resultSubject = PublishSubject.create<List<String>>()
    val validSubject = PublishSubject.create<Boolean>()

    val defaultUnselectedColor = Color.GRAY
    var unselectedColor = defaultUnselectedColor
    val defaultSelectedColor = Color.rgb(11, 160, 35)
    var selectedColor = defaultSelectedColor

    /**
     * Per-dot radius: 15 at rest and 25 while a feedback thread has it enlarged.
     */
    val dotRadii = Array(9) { 15.0f }
    val threads = mutableListOf<Thread>()

    val dotPaint = Paint().apply {
        style = Paint.Style.FILL
        color = defaultUnselectedColor
        isAntiAlias = true
        isDither = true
    }

    val linePaint = Paint().apply {
        color = defaultSelectedColor
        strokeWidth = 10.0f
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
    }

    val selectedIndices = mutableListOf<Int>()
    var touchEnabled = true

    /**
     * Clears the selection and redraws.
     */
    val pendingRunnable: Runnable = Runnable {
        selectedIndices.clear()
        invalidate()
    }

    init {
        if (attrs != null) {
            val styledAttrs: TypedArray = getContext().obtainStyledAttributes(attrs, BrowserLockRes.patternCanvasStyleable)
            selectedColor = styledAttrs.getColor(BrowserLockRes.patternCanvasSelectedColor, defaultSelectedColor)
            unselectedColor = styledAttrs.getColor(BrowserLockRes.patternCanvasUnselectedColor, defaultUnselectedColor)
            styledAttrs.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        // Interrupting a sleeping feedback thread makes it return early, so it skips resetting the
        // radius and the second postInvalidate.
        threads.filter { it.isAlive }.map { it.interrupt() }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {

            // draw dots
            dotCenters?.forEachIndexed { ix, (x, y) ->
                val dotRadius = dotRadii[ix]
                dotPaint.color = if (selectedIndices.contains(ix)) selectedColor else unselectedColor
                it.drawCircle(x, y, dotRadius, dotPaint)
            }

            dotCenters?.let { dotCenters ->
                if (selectedIndices.size != 0) {
                    val path = Path()
                    selectedIndices.forEachIndexed { index, i ->
                        val targetX = dotCenters[i].first
                        val targetY = dotCenters[i].second
                        if (index == 0) {
                            path.moveTo(targetX, targetY)
                        } else {
                            path.lineTo(targetX, targetY)
                        }
                    }
                    // Only during a drag: ACTION_UP nulls lastX and lastY, so the finished pattern
                    // ends at its last dot.
                    lastX?.let { lastX ->
                        lastY?.let { lastY ->
                            path.lineTo(lastX, lastY)
                        }
                    }
                    linePaint.color = selectedColor
                    it.drawPath(path, linePaint)
                }
            }
        }
    }

    override fun onGlobalLayout() {
        // Only width is used, so the grid assumes a square view.
        val cellWidth = width / 3.0f
        // Index i maps to column i/3 and row i%3, so indices run down each column. With width 300,
        // cellWidth is 100 and index 5 lands at (150, 250).
        dotCenters = (0..8).map {
            (it / 3) * cellWidth + cellWidth / 2 to (it % 3) * cellWidth + cellWidth / 2
        }
        // Removed right away; onLayout re-adds it, so the centres are recomputed after each
        // layout.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onHoverEvent(event: MotionEvent?): Boolean {
        // Hover events pass through the same handler, and its return value is discarded.
        onTouchEvent(event)
        return super.onHoverEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed.
        if (!touchEnabled) return false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                selectedIndices.clear()
                // A new gesture always starts with validSubject emitting false.
                validSubject.onNext(false)
                selectedIndices.addPointAt(event.x, event.y)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = event.x
                lastY = event.y
                selectedIndices.addPointAt(event.x, event.y)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                lastX = null
                lastY = null
                // Four or more dots count as a complete pattern.
                if (selectedIndices.size >= 4) {
                    validSubject.onNext(false)
                    resultSubject.onNext(selectedIndices.map { "$it" }.toList())
                } else {
                    validSubject.onNext(true)
                }
                invalidate()
                return true
            }
        }

        return false
    }

    fun MutableList<Int>.addPointAt(x: Float, y: Float) {
        val selectedIndex = dotCenters?.indexOfFirst {
            // Hit box is a ±70-pixel square around each centre; the first matching index wins.
            x >= it.first - 70 && x <= it.first + 70
                    && y >= it.second - 70 && y <= it.second + 70
        } ?: -1

        // Touches outside every hit box are ignored.
        if (selectedIndex == -1) return

        // Each dot can be selected at most once per gesture.
        if (!this.contains(selectedIndex)) {
            if (this.size > 0) {
                val skipping: Int = (this.last() to selectedIndex).let {
                    // Jumps to or from the centre dot (4) never skip anything.
                    when {
                        (it.first != selectedIndex && (it.first == 4 || selectedIndex == 4)) -> -1
                        ((it.first % 3 == selectedIndex % 3) && (abs(it.first - selectedIndex) > 3))
                                || ((it.first / 3 == selectedIndex / 3)
                                && (abs(it.first - selectedIndex) > 1)) -> ((it.first + selectedIndex) / 2)
                        // Same row (i%3) with an index gap over 3, e.g. 0→6, passes over the
                        // midpoint 3; same column (i/3) with a gap over 1, e.g. 0→2, passes over
                        // 1.
                        listOf(
                                0 to 8, 2 to 6,
                                8 to 0, 6 to 2
                        ).contains(it) -> 4
                        else -> -1
                    }
                }

                // The passed-over dot is added before the target, keeping the order of the path.
                if (skipping != -1 && !this.contains(skipping)) {
                    this.add(skipping)
                    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                    startFeedbackThread(skipping)
                }
            }

            this.add(selectedIndex)
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            startFeedbackThread(selectedIndex)
        }
    }

    private fun startFeedbackThread(target: Int) {
        // The touched dot swells for a moment.
        val runnable = Runnable {
            // Runs off the UI thread, which is why redraws use postInvalidate rather than
            // invalidate.
            dotRadii[target] = 25.0f
            postInvalidate()
            try {
                Thread.sleep(150)
            } catch (e: InterruptedException) {
                return@Runnable
            }
            dotRadii[target] = 15.0f
            postInvalidate()
        }
        val thread = Thread(runnable)
        threads.add(thread)
        thread.start()
    }
}
