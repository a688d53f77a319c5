/*
 * Drives drag-to-reorder of bookmark rows through ItemTouchHelper and also watches raw touches on
 * the list. A touch-down on a BOOKMARK-type row records its list item in draggedItem.
 * getMovementFlags then allows vertical drags only while the toolbar does not block dragging and
 * selection mode is on. During a drag, onSelectedChanged disables rows of the other folder kind,
 * onMove moves rows of the same kind and logs one analytics event, and onChildDraw lifts the row.
 * clearView resets the flags and gives the row animator a lambda that, through two posted steps,
 * ends the adapter's drag and clears draggedItem.
 */
package org.chromium.chrome.browser.bookmarks;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.log.WLog;

import gen.base_module.R;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.browser_ui.widget.dragreorder.DragReorderableRecyclerViewAdapter;
import org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate;
import org.chromium.ui.modelutil.ListModelBase;
import org.chromium.ui.modelutil.MVCListAdapter;

/** ItemTouchHelper callback, for handling drag-drop reorder functionality. */
class BookmarkListDragHelperCallback
        extends ItemTouchHelper.SimpleCallback implements RecyclerView.OnItemTouchListener {
    /**
     * Z translation set on the dragged item view in onChildDraw; the same value is also handed to
     * the row animator there.
     */
    public static final int DRAG_ELEVATION = 5;
    public static final float DRAG_SCALE = 0.97f;
    public static final float SETTLE_SCALE = 1.0f;
    public static final long ANIMATION_DURATION_MS = 100L;
    /**
     * Zero flags serve both as the swipe flags in the constructor and as the getMovementFlags
     * result that refuses any movement, since ItemTouchHelper treats zero flags as not movable.
     */
    public static final int NO_SWIPE_FLAGS = 0;

    // Variables used for analytics and animations
    public MVCListAdapter.ListItem draggedItem = null;
    /**
     * True while the next onChildDraw should lift the row; cleared after lifting and set again
     * once a draw sees dragFinished.
     */
    public boolean elevateNext = true;
    /**
     * Set by clearView and consumed by the next onChildDraw, which re-arms elevateNext.
     */
    public boolean dragFinished = false;
    /**
     * Limits onMove to one analytics event per drag; clearView resets it for the next drag.
     */
    public boolean dragLogged = false;

    public final DragReorderableRecyclerViewAdapter adapter;
    public final BookmarkToolbarCoordinator toolbarCoordinator;
    public final SelectionDelegate<BookmarkId> selectionDelegate;
    public final BookmarkModel bookmarkModel;

    public BookmarkListDragHelperCallback(
            DragReorderableRecyclerViewAdapter adapter,
            BookmarkToolbarCoordinator toolbarCoordinator,
            SelectionDelegate<BookmarkId> selectionDelegate,
            BookmarkModel bookmarkModel) {
        // Vertical drag directions only, and no swipe directions.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, NO_SWIPE_FLAGS);
        this.adapter = adapter;
        this.toolbarCoordinator = toolbarCoordinator;
        this.selectionDelegate = selectionDelegate;
        this.bookmarkModel = bookmarkModel;
    }

    /**
     * Returning false tells ItemTouchHelper nothing moved. A move happens only when the target is
     * a BOOKMARK-type row, the two positions differ, and both rows are folders or both are not.
     * For example, a plain bookmark at 4 held over a folder at 2 is refused, while over a plain
     * bookmark at 5 it calls adapter.moveItem(4, 5).
     */
    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder current,
            RecyclerView.ViewHolder target) {
        int type = adapter.getItemViewType(target.getLayoutPosition());
        if (type == BookmarkListEntry.ViewType.BOOKMARK) {
            int currentIdx = current.getBindingAdapterPosition();
            int targetIdx = target.getBindingAdapterPosition();
            if (currentIdx == targetIdx) return false;

            // disable drag from crossing folder & non-folder boundaries
            final boolean currentIsFolder = isFolder(currentIdx);
            final boolean targetIsFolder = isFolder(targetIdx);
            if (currentIsFolder != targetIsFolder) return false;

            adapter.moveItem(currentIdx, targetIdx);

            // The first accepted move of a drag logs under favorites or bookmarks, judged by the
            // row at targetIdx after moveItem has run.
            if (!dragLogged) {
                dragLogged = true;
                String bookmarkSource = isInFavorites(targetIdx) ? "favorites" : "bookmarks";
                WLog.logEvent(bookmarkSource, "edit_handler", "drag");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * When a drag starts, each row's ENABLED is set true only if its folder-ness matches the held
     * row, so rows of the other kind become disabled. When the helper returns to idle, every row
     * is enabled again.
     */
    @Override
    public void onSelectedChanged(
            @Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (viewHolder != null) {
                boolean currentIsFolder = isFolder(viewHolder.getBindingAdapterPosition());
                ListModelBase models = adapter.getModelList();
                for (int i = 0; i < models.size(); i++) {
                    boolean sameTypeAsHeldModel = currentIsFolder == isFolder(i);
                    ((MVCListAdapter.ListItem) models.get(i))
                            .model.set(
                                    ImprovedBookmarkRowProperties.ENABLED,
                                    sameTypeAsHeldModel);
                }
            }
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            ListModelBase models = adapter.getModelList();
            for (int i = 0; i < models.size(); i++) {
                ((MVCListAdapter.ListItem) models.get(i)).model
                        .set(ImprovedBookmarkRowProperties.ENABLED, true);
            }
        }
    }

    @Override
    public void onSwiped(
            RecyclerView.ViewHolder viewHolder,
            int direction) {
        // no-op
    }

    /**
     * Returns zero, refusing the drag, while the toolbar reports dragging blocked, for rows that
     * are not BOOKMARK type, or outside selection mode. Otherwise it returns the UP and DOWN flags
     * passed to the constructor.
     */
    @Override
    public int getMovementFlags(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (toolbarCoordinator.isDragBlocked()) return NO_SWIPE_FLAGS;
        if (adapter.getItemViewType(viewHolder.getAbsoluteAdapterPosition())
                != BookmarkListEntry.ViewType.BOOKMARK) {
            return NO_SWIPE_FLAGS;
        }
        if (!selectionDelegate.isSelectionEnabled()) {
            return NO_SWIPE_FLAGS;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    public final View getRowView(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.itemView.findViewById(R.id.bookmark_row);
    }

    /**
     * Reads the BookmarkListEntry stored in the row's model. Positions at or past the end of the
     * list, rows without an entry, and entries without a BookmarkItem all count as not a folder.
     */
    public boolean isFolder(int pos) {
        if (adapter.getModelList().size() <= pos) return false;
        BookmarkListEntry entry =
                (BookmarkListEntry)
                        ((MVCListAdapter.ListItem) adapter.getModelList().get(pos))
                                .model.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY);
        BookmarkItem item = entry != null ? entry.getBookmarkItem() : null;
        return item != null && item.isFolder();
    }

    /**
     * Same lookup as isFolder, but it also rejects negative positions, then asks bookmarkModel
     * whether the item's id is a favorite.
     */
    public boolean isInFavorites(int pos) {
        final ListModelBase models = adapter.getModelList();

        if (pos < 0 || models.size() <= pos) return false;

        BookmarkListEntry entry =
                (BookmarkListEntry)
                        ((MVCListAdapter.ListItem) models.get(pos))
                                .model.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY);
        BookmarkItem item = entry != null ? entry.getBookmarkItem() : null;
        if (item == null) return false;

        return bookmarkModel.isFavorite(item.getId());
    }

    /**
     * Ends the adapter's drag state and forgets the row recorded on touch-down.
     */
    public final void clearDraggedItem() {
        adapter.onDragEnd();
        draggedItem = null;
    }

    /**
     * Clears the drag only while the holder still has an adapter position; a holder reported as
     * NO_POSITION is skipped. The clear is posted again, so it runs on a later pass of the message
     * loop.
     */
    public final void endDragIfAttached(RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView) {
        if (viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
            recyclerView.post(() -> clearDraggedItem());
        }
    }

    /**
     * Acts only if the row recorded on touch-down has the BOOKMARK type. It posts
     * endDragIfAttached, which in turn posts clearDraggedItem, so the clear happens two posts
     * later.
     */
    public final void finishDragAnimation(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (draggedItem != null && draggedItem.type == BookmarkListEntry.ViewType.BOOKMARK) {
            recyclerView.post(() -> endDragIfAttached(viewHolder, recyclerView));
        }
    }

    // Implementations of this interface can capture events happening on a RecyclerView
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    // Whether a view should receive touch events
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

    // Whether a view should be redirected to receive touch events instead of the children
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // On each touch-down over a BOOKMARK-type row, the row's list item is stored as
        // draggedItem. The method always returns false, so the list and its children keep handling
        // the gesture.
        if (e.getAction() == MotionEvent.ACTION_DOWN
                && adapter != null) {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            if (childView == null) return false;

            int pos = rv.G0(childView);
            int type = adapter.getItemViewType(pos);
            if (type != BookmarkListEntry.ViewType.BOOKMARK) return false;

            draggedItem = (MVCListAdapter.ListItem) adapter.getModelList().get(pos);
        }
        return false;
    }

    /**
     * Runs when the drag ends. It drops the item view's Z translation, marks the drag finished for
     * onChildDraw and allows one analytics event for the next drag. It then starts the row
     * animator with SETTLE_SCALE, zero and ANIMATION_DURATION_MS, plus a lambda that calls
     * finishDragAnimation.
     */
    @Override
    public void clearView(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        dragFinished = true;
        dragLogged = false;
        viewHolder.itemView.setTranslationZ(0);
        ViewPropertyAnimatorCompat anim = ViewCompat.animate(getRowView(viewHolder));
        anim.n(SETTLE_SCALE);
        anim.p(SETTLE_SCALE);
        anim.C(0);
        anim.r(ANIMATION_DURATION_MS);
        anim.E(() -> finishDragAnimation(recyclerView, viewHolder));
        anim.x();
    }

    /**
     * With long-press dragging off, a drag starts only when startDrag is called on the helper.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(
            @NonNull Canvas c,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive) {
        // Lifts the row once per drag: the first draw with elevateNext set clears the outline
        // provider, raises the item view by DRAG_ELEVATION and runs the row animator with
        // DRAG_SCALE, then disarms. A draw that sees dragFinished only re-arms, so it does not
        // lift; the following draw does.
        if (elevateNext) {
            viewHolder.itemView.setOutlineProvider(null);
            viewHolder.itemView.setTranslationZ(DRAG_ELEVATION);
            ViewPropertyAnimatorCompat anim = ViewCompat.animate(getRowView(viewHolder));
            anim.n(DRAG_SCALE);
            anim.p(DRAG_SCALE);
            anim.C(DRAG_ELEVATION);
            anim.r(ANIMATION_DURATION_MS);
            anim.x();
            elevateNext = false;
        }
        if (dragFinished) {
            elevateNext = true;
            dragFinished = false;
        }
        // The base class still applies the dX and dY translation that moves the row with the
        // finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
