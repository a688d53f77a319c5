/*
 * Shows a small bubble popup next to an anchor view that follows the anchor while it scrolls or is
 * laid out again, and hides itself after a fixed delay. show() inflates and measures the bubble,
 * registers attach, scroll and layout listeners on the anchor, places the popup with
 * computeOffset() and starts the auto-hide timer. Each scroll or layout event runs
 * updatePosition(), which moves the popup and restarts the timer, or dismisses it once the anchor
 * is no longer usable. Every dismissal ends in detachListeners(), which clears popupWindow so
 * show() can build a new bubble.
 */
package com.navercorp.nid.login.passkey.ui.widget

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import gen.base_module.R
import kotlin.math.roundToInt

class PasskeyFocusBubble(
    private val anchorView: View,
    private val hasArrow: Boolean = false
) {
    /**
     * Non-null only while a bubble is showing; show() returns early when it is set, so repeated
     * calls never stack popups.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Dismisses the bubble when the anchor leaves its window, because the popup is positioned
     * relative to a window that no longer holds the anchor.
     */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            dismiss()
        }
    }

    /**
     * Checks isShowing so a timer that fires after the popup is gone does nothing.
     */
    private val autoHideTask = Runnable {
        val popup = popupWindow
        if (popup != null && popup.isShowing) {
            dismiss()
        }
    }

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        updatePosition()
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updatePosition()
    }

    fun show() {
        // Without a window token the popup cannot be added, so the call retries on the anchor's
        // next message-loop pass until the anchor is attached and visible.
        if (!anchorView.isAttachedToWindow || anchorView.windowToken == null || !anchorView.isShown) {
            anchorView.post { show() }
            return
        }

        if (popupWindow != null) {
            return
        }

        val bubbleView = LayoutInflater.from(anchorView.context)
            .inflate(R.layout.passkey_focus_bubble, null, false)

        val displayFrame = Rect()
        anchorView.getWindowVisibleDisplayFrame(displayFrame)
        // AT_MOST the visible frame's size gives the bubble's wrap-content size, capped at what
        // fits on screen, before the popup exists; computeOffset needs this size.
        bubbleView.measure(
            View.MeasureSpec.makeMeasureSpec(displayFrame.width(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(displayFrame.height(), View.MeasureSpec.AT_MOST)
        )
        val popupWidth = bubbleView.measuredWidth
        val popupHeight = bubbleView.measuredHeight

        // The last constructor argument makes the popup non-focusable, so the screen underneath
        // keeps its input.
        val popup = PopupWindow(
            bubbleView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isClippingEnabled = true
            // Every dismissal runs through this listener, including PopupWindow.dismiss() called
            // from dismiss(), so listener cleanup happens in one place.
            setOnDismissListener { onPopupDismissed() }
        }
        popupWindow = popup

        anchorView.addOnAttachStateChangeListener(attachStateListener)

        anchorView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        val (xOff, yOff) = computeOffset(anchorView, popupWidth, popupHeight)
        popupWindow?.showAsDropDown(anchorView, xOff, yOff)

        popupWindow?.contentView?.run {
            // Removing any pending callback first ensures only one auto-hide is ever queued.
            removeCallbacks(autoHideTask)
            postDelayed(autoHideTask, AUTO_HIDE_DELAY_MS)
        }
    }

    fun dismiss() {
        popupWindow?.contentView?.removeCallbacks(autoHideTask)

        val popup = popupWindow
        if (popup != null) {
            // popup.dismiss() fires the dismiss listener, which detaches listeners and clears
            // popupWindow. When no popup exists, the cleanup runs directly.
            popup.dismiss()
        } else {
            detachListeners()
        }
    }

    private fun onPopupDismissed() {
        detachListeners()
    }

    fun detachListeners() {
        popupWindow?.contentView?.removeCallbacks(autoHideTask)

        // A ViewTreeObserver that is no longer alive throws on removal. Any such failure is
        // swallowed so popupWindow is still reset below.
        runCatching {
            anchorView.removeOnAttachStateChangeListener(attachStateListener)
            val observer = anchorView.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnScrollChangedListener(scrollListener)
                observer.removeOnGlobalLayoutListener(layoutListener)
            }
        }
        popupWindow = null
    }

    fun updatePosition() {
        val popup = popupWindow ?: return

        if (!anchorView.isAttachedToWindow || anchorView.windowToken == null || !anchorView.isShown) {
            dismiss()
            return
        }

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val screenHeight = anchorView.context.resources.displayMetrics.heightPixels
        val displayFrame = Rect()
        anchorView.getWindowVisibleDisplayFrame(displayFrame)

        // Dismisses when the anchor's top is above the screen, past the display height, or below
        // the visible frame's bottom, for example hidden by the soft keyboard.
        if (location[1] < 0 || location[1] > screenHeight || displayFrame.bottom < location[1]) {
            dismiss()
            return
        }

        val bubbleView = popupWindow?.contentView ?: return
        // If no measured width is present, the bubble is measured again with no size limit.
        val popupWidth = bubbleView.measuredWidth.takeIf { it > 0 } ?: run {
            bubbleView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            bubbleView.measuredWidth
        }
        val popupHeight = bubbleView.measuredHeight.takeIf { it > 0 } ?: bubbleView.measuredHeight

        val (xOff, yOff) = computeOffset(anchorView, popupWidth, popupHeight)
        // Passing -1 for width and height keeps the popup's current size and only moves it.
        popup.update(anchorView, xOff, yOff, -1, -1)

        // Each scroll or layout event restarts the 3000 ms timer, so the bubble stays up while the
        // anchor keeps moving.
        popupWindow?.contentView?.run {
            removeCallbacks(autoHideTask)
            postDelayed(autoHideTask, AUTO_HIDE_DELAY_MS)
        }
    }

    // Keeps the bubble inside the visible frame horizontally and places it above the anchor when there is room.
    fun computeOffset(anchor: View, popupWidth: Int, popupHeight: Int): Pair<Int, Int> {
        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        val anchorRect = Rect(
            anchorLocation[0],
            anchorLocation[1],
            anchorLocation[0] + anchor.width,
            anchorLocation[1] + anchor.height
        )

        val displayFrame = Rect()
        anchor.getWindowVisibleDisplayFrame(displayFrame)

        val density = anchorView.context.resources.displayMetrics.density

        if (hasArrow) {
            // At density 3 this starts at 42 px to the right of the anchor's left edge. With the
            // anchor at x=200, a 900 px bubble and frame right 1080, the right edge would be 1142,
            // so xOff becomes 42 - 62 = -20.
            var xOff = (HORIZONTAL_OFFSET_DP * density).roundToInt()
            val anchorLeft = anchorRect.left + xOff
            val anchorRight = anchorLeft + popupWidth

            if (anchorLeft < displayFrame.left) {
                xOff += displayFrame.left - anchorLeft
            } else if (anchorRight > displayFrame.right) {
                xOff -= (anchorRight - displayFrame.right)
            }

            val verticalOffsetPx = (VERTICAL_OFFSET_DP * density).roundToInt()
            val spaceAbove = anchorRect.top - popupHeight - verticalOffsetPx

            // showAsDropDown puts the popup below the anchor, so a negative yOff of anchor height
            // plus popup height lifts it above. With the -12 dp offset (-36 px at density 3), the
            // bubble overlaps the anchor by 36 px in either position.
            val yOff = if (spaceAbove < displayFrame.top) {
                verticalOffsetPx
            } else {
                -(anchor.height + popupHeight + verticalOffsetPx)
            }

            return Pair(xOff, yOff)
        } else {
            // This centers the bubble on the anchor. A 300 px anchor with a 200 px bubble gives
            // xOff 50, which is then shifted back inside the frame if the bubble would spill over
            // an edge.
            var xOff = (anchor.width - popupWidth) / 2
            val anchorCenter = anchorRect.centerX()
            val popupLeft = anchorCenter - popupWidth / 2
            val popupRight = popupLeft + popupWidth

            if (popupLeft < displayFrame.left) {
                xOff += displayFrame.left - popupLeft
            } else if (popupRight > displayFrame.right) {
                xOff -= (popupRight - displayFrame.right)
            }

            // -2 dp, or -6 px at density 3, gives a slight overlap instead of the larger arrow
            // offset.
            val verticalOffsetPx = (-2 * density).roundToInt()
            val spaceAbove = anchorRect.top - popupHeight - verticalOffsetPx

            val yOff = if (spaceAbove < displayFrame.top) {
                verticalOffsetPx
            } else {
                -(anchor.height + popupHeight + verticalOffsetPx)
            }

            return Pair(xOff, yOff)
        }
    }

    companion object {
        private const val AUTO_HIDE_DELAY_MS = 3000L
        private const val HORIZONTAL_OFFSET_DP = 14f
        private const val VERTICAL_OFFSET_DP = -12f
    }
}
