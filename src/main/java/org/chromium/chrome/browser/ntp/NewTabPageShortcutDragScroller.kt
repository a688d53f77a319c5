/*
 * Scrolls a view in fixed steps, once per animation frame, while a dragged RecyclerView item sits
 * past that view's top or bottom edge. attach stores the RecyclerView used to post frames.
 * updateScrollDirection sets the signed step in pendingScroll and starts the loop. doScroll
 * reposts itself until the step is zero, the view can scroll no further that way, or stop clears
 * the state.
 */
package org.chromium.chrome.browser.ntp

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class NewTabPageShortcutDragScroller(private val view: View) {
    private val scrollRunnable = Runnable { doScroll(this) }
    /**
     * Pixels per frame: at density 2.75, 6 dp gives 16.5, which truncates to 16; it is never below
     * 1.
     */
    private val scrollStep = (SCROLL_SPEED_DP * view.resources.displayMetrics.density).toInt().coerceAtLeast(1)

    private var recyclerView: RecyclerView? = null
    private var pendingScroll = 0
    private var isScrollScheduled = false

    // Scrolls while the dragged item extends past the top or bottom edge of the view.
    fun updateScrollDirection(holder: RecyclerView.ViewHolder) {
        if (recyclerView == null) return
        val location = IntArray(2)
        val itemView = holder.itemView
        itemView.getLocationOnScreen(location)
        val top = location[1]
        val bottom = top + itemView.height
        view.getLocationOnScreen(location)
        val containerTop = location[1]
        val containerBottom = containerTop + view.height
        // The bottom check runs first, so an item that overlaps both edges (taller than the view)
        // scrolls down.
        pendingScroll = when {
            bottom > containerBottom -> scrollStep
            top < containerTop -> -scrollStep
            else -> 0
        }
        if (pendingScroll != 0) scheduleScroll()
    }

    fun attach(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        this.recyclerView = recyclerView
        pendingScroll = 0
    }

    fun stop() {
        if (isScrollScheduled) recyclerView?.removeCallbacks(scrollRunnable)
        isScrollScheduled = false
        pendingScroll = 0
        // Cleared last so that a runnable already running finds no RecyclerView and returns early
        // in doScroll.
        recyclerView = null
    }

    private fun scheduleScroll() {
        val target = recyclerView ?: return
        // Keeps at most one runnable queued, however often the drag callback fires.
        if (isScrollScheduled) return
        isScrollScheduled = true
        target.postOnAnimation(scrollRunnable)
    }

    companion object {
        private const val SCROLL_SPEED_DP = 6

        private fun doScroll(scroller: NewTabPageShortcutDragScroller) {
            // Reset first so that scheduleScroll below can post the next frame.
            scroller.isScrollScheduled = false
            if (scroller.recyclerView == null || scroller.pendingScroll == 0) return
            val direction = if (scroller.pendingScroll > 0) 1 else -1
            // Ends the loop at the scroll limit; a later updateScrollDirection call can start it
            // again.
            if (!scroller.view.canScrollVertically(direction)) {
                scroller.pendingScroll = 0
                return
            }
            scroller.view.scrollBy(0, scroller.pendingScroll)
            scroller.scheduleScroll()
        }
    }
}
