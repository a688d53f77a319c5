/*
 * Base RecyclerView for reorderable quickbar items, with an inner ItemTouchHelper callback that
 * allows only horizontal drags. The callback hands moves and touch-state changes to the subclass's
 * abstract hooks. Swiping is disabled, and isDragEnabled gates dragging on each gesture.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

abstract class QuickbarContainer extends RecyclerView {
    public QuickbarContainer(@NonNull Context context) {
        super(context);
    }

    public QuickbarContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean onItemMove(ViewHolder srcHolder, @NonNull ViewHolder dstHolder);

    public abstract void onTouchStateChanged(@Nullable ViewHolder holder, int state);

    public abstract boolean isDragEnabled();

    /**
     * Inner, not static, so each callback is tied to its container and calls that instance's
     * hooks; it takes effect once attached through an ItemTouchHelper.
     */
    public class MoveTouchHelper extends ItemTouchHelper.SimpleCallback {
        public MoveTouchHelper() {
            super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press never starts a drag, so drags begin only through
            // ItemTouchHelper.startDrag.
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            if (isDragEnabled()) {
                return super.getMovementFlags(recyclerView, viewHolder);
            } else {
                // Zero flags refuse the drag entirely; this is checked each time a gesture starts.
                return 0;
            }
        }

        @Override
        public boolean onMove(
                RecyclerView recyclerView,
                RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder dstHolder) {
            return onItemMove(srcHolder, dstHolder);
        }

        @Override
        public void onSelectedChanged(
                @Nullable RecyclerView.ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
            // The subclass hook runs after ItemTouchHelper's own handling; holder is null when the
            // state returns to idle.
            onTouchStateChanged(holder, actionState);
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return 0;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
    }
}
