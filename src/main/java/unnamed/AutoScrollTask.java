/*
 * Scrolls the RecyclerView while a dragged item is pushed past its edges, one animation frame per
 * run. Each run measures how far the item's decorated bounds reach beyond the padded viewport on
 * each axis the layout manager can scroll. The helper's callback scales that overshoot by how long
 * scrolling has lasted, and the view scrolls by the result. The helper then reorders items under
 * the selection, and the task reposts itself. Scrolling stops once the overshoot is zero or
 * nothing is selected; the helper's start time holds Long.MIN_VALUE whenever no scroll is running.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class AutoScrollTask implements Runnable {
    public final DragTouchHelper helper;

    public AutoScrollTask(DragTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        long elapsed;
        int scrollX;
        int scrollY;
        DragTouchHelper helper = this.helper;
        if (helper.selected != null) {
            long time = System.currentTimeMillis();
            long startTime = helper.dragScrollStartTimeInMs;
            // MIN_VALUE means no scroll session yet, so the first scrolling frame reports zero
            // elapsed time.
            if (startTime == Long.MIN_VALUE) {
                elapsed = 0;
            } else {
                elapsed = time - startTime;
            }
            androidx.recyclerview.widget.b layoutManager = helper.recyclerView.G;
            if (helper.tmpRect == null) {
                helper.tmpRect = new Rect();
            }
            layoutManager.calculateItemDecorationsForChild(helper.selected.itemView, helper.tmpRect);
            if (layoutManager.canScrollHorizontally()) {
                int curX = (int) (helper.selectedStartX + helper.dX);
                // Distance from the item's decorated left edge to the padded left edge; a negative
                // value means it pokes out. Example: start 10, dX -30, inset 0, padding 8 gives
                // 10-30-0-8 = -28.
                scrollX = (curX - helper.tmpRect.left) - helper.recyclerView.getPaddingLeft();
                float dX = helper.dX;
                // Keeps a negative overshoot only while dragging left. While dragging right, it
                // swaps in how far the right edge passes the padded right edge, if that is
                // positive. Every other case becomes zero.
                if ((!(dX < 0.0f) || scrollX >= 0) && (!(dX > 0.0f) || (scrollX = (helper.selected.itemView.getWidth() + curX + helper.tmpRect.right) - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight())) <= 0)) {
                    scrollX = 0;
                }
            } else {
                scrollX = 0;
            }
            if (layoutManager.canScrollVertically()) {
                int curY = (int) (helper.selectedStartY + helper.dY);
                scrollY = (curY - helper.tmpRect.top) - helper.recyclerView.getPaddingTop();
                float dY = helper.dY;
                if ((!(dY < 0.0f) || scrollY >= 0) && (!(dY > 0.0f) || (scrollY = (helper.selected.itemView.getHeight() + curY + helper.tmpRect.bottom) - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom())) <= 0)) {
                    scrollY = 0;
                }
            } else {
                scrollY = 0;
            }
            if (scrollX != 0) {
                TouchDragCallback callback = helper.callback;
                RecyclerView recyclerView = helper.recyclerView;
                int width = helper.selected.itemView.getWidth();
                helper.recyclerView.getWidth();
                // The callback turns the raw overshoot into this frame's step, given the item size
                // and the elapsed time.
                scrollX = callback.interpolateScroll(recyclerView, width, scrollX, elapsed);
            }
            if (scrollY != 0) {
                TouchDragCallback callback = helper.callback;
                RecyclerView recyclerView = helper.recyclerView;
                int height = helper.selected.itemView.getHeight();
                helper.recyclerView.getHeight();
                scrollY = callback.interpolateScroll(recyclerView, height, scrollY, elapsed);
            }
            // No overshoot on either axis ends the session: resetting the start time restarts
            // acceleration next time, and the task is not reposted.
            if (scrollX == 0 && scrollY == 0) {
                helper.dragScrollStartTimeInMs = Long.MIN_VALUE;
                return;
            }
            // The clock starts only on the first frame that actually scrolls.
            if (helper.dragScrollStartTimeInMs == Long.MIN_VALUE) {
                helper.dragScrollStartTimeInMs = time;
            }
            helper.recyclerView.scrollBy(scrollX, scrollY);
            ListViewHolder selected = helper.selected;
            if (selected != null) {
                // Once the content has moved, the items under the dragged view may need to swap
                // with it.
                helper.moveIfNecessary(selected);
            }
            // Any pending copy of the helper's scroll runnable is dropped before this task is
            // posted again for the next frame, so runs do not pile up.
            helper.recyclerView.removeCallbacks(helper.scrollRunnable);
            View view = helper.recyclerView;
            WeakHashMap viewTags = ViewCompatState.viewTags;
            view.postOnAnimation(this);
        }
    }
}
