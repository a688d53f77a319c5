/*
 * A numeric text field that takes at most four digits and draws four circles centred in the view,
 * filled for each digit entered and outlined for the rest. Input filters and acceptingInput
 * control what can be typed. The text watcher tracks the length: it emits the full key on
 * errorShakeAnimator at four digits and true on successShakeAnimator at one digit. After a key is
 * emitted, input stays blocked until clearDots's posted action runs. Dot positions are taken from
 * the first global layout after the view is attached.
 */
package com.naver.whale.browserlock.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatEditText

import unnamed.ContextMenuColors
import unnamed.ContextMenuDimens
import android.text.Editable
import android.text.TextWatcher
import io.reactivex.subjects.PublishSubject

class PasswordView constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs), ViewTreeObserver.OnGlobalLayoutListener {
    private val filledDotPaint = Paint().apply {
            with(this) {
                style = Paint.Style.FILL
                color = context.getColor(
                    ContextMenuColors.sys_color_on_surface_variant
                )
                isAntiAlias = true
            }
    }


    private val strokeDotPaint = Paint().apply {
            with(this) {
                style = Paint.Style.STROKE
                color = context.getColor(
                    ContextMenuColors.sys_color_outline_variant
                )
                strokeWidth = context.resources.getDimension(
                    ContextMenuDimens.browser_lock_password_dot_stroke
                )
                isAntiAlias = true
            }
        }

    private val dotRadius = resources.getDimension(
        ContextMenuDimens.browser_lock_password_dot_radius
    )

    private val dotSpacing = resources.getDimension(
        ContextMenuDimens.browser_lock_password_dot_spacing
    )

    private var dotCenterY = 0f

    /**
     * Four zero placeholders let onDraw read indices 0 to 3 before the first layout sets the real
     * centres.
     */
    private var dotCenterXs = ArrayList<Float>(4).also {
        repeat(4) { _ ->
            it.add(0f)
        }
    }

    val errorShakeAnimator = PublishSubject.create<String>()

    val successShakeAnimator = PublishSubject.create<Boolean>()

    var enteredCount = INITIAL_VALUE

    /**
     * Clears the dots; clearDots then takes input again on a later UI pass.
     */
    val resetRunnable: Runnable = Runnable { clearDots() }

    /**
     * False from the fourth digit until clearDots's posted action runs; meanwhile the filter drops
     * every typed digit.
     */
    var acceptingInput = true

    val digitsRegex = Regex("[0-9]+")

    init {
        setInputType(
            InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
        )

        filters =
            arrayOf(InputFilter.LengthFilter(4), InputFilter { source, start, end, _, _, _ ->
                // Only digits, and none while an entered key is being handled.
                val typed = source.subSequence(start, end)
                // Returning null keeps the input and "" drops it. Deletions arrive as an empty
                // source and always pass, while a paste like "12a" is dropped whole because the
                // regex must match all of it.
                if (typed.isEmpty() || (acceptingInput && digitsRegex.matches(typed))) null else ""
            })

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The fourth digit hands the key on; the first one of a new key clears the hint.
            override fun afterTextChanged(s: Editable) {
                // Skips calls where the length did not change, so no redraw or emission is
                // repeated.
                if (enteredCount == s.length) return
                enteredCount = s.length
                invalidate()
                if (s.length == 4) {
                    acceptingInput = false
                    errorShakeAnimator.onNext(s.toString())
                } else if (s.length == 1) {
                    // Deleting from two digits back to one also emits here.
                    successShakeAnimator.onNext(true)
                }
            }
        })
    }

    fun clearDots(){
        // setText fires the watcher with length 0, which redraws every dot as an outline.
        setText("")
        enteredCount = 0
        // Posting delays reopening input until the current UI work has finished.
        post { acceptingInput = true }
    }

     override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onGlobalLayout removes itself after one run, so the centres are not recomputed on later
        // size changes unless the view is attached again.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With enteredCount 2, indices 0 and 1 are filled and indices 2 and 3 are outlined.
        repeat(4){ index ->
            val entered = enteredCount >= index + 1

            if (entered){
                canvas.drawCircle(
                    dotCenterXs[index],
                    dotCenterY,
                    dotRadius,
                    filledDotPaint
                )
            } else {
                // Shrinking the radius by half the stroke width keeps the outline's outer edge at
                // dotRadius.
                canvas.drawCircle(
                    dotCenterXs[index],
                    dotCenterY,
                    dotRadius - (strokeDotPaint.strokeWidth / 2),
                    strokeDotPaint
                )
            }
        }
    }

    override fun onGlobalLayout() {
        dotCenterY = height / 2f
        // Centres sit at -1.5, -0.5, 0.5 and 1.5 spacings from mid-width; a width of 400 and a
        // spacing of 30 give 155, 185, 215 and 245.
        dotCenterXs = ArrayList<Float>().also { list ->
            repeat(4){ index ->
                list.add((width / 2f) + ((index - 1.5f) * dotSpacing))
            }
        }
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
