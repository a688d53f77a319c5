/*
 * Shows the controller's items as a horizontal row that can be reordered by dragging.
 * attachController stores the controller and its item list and attaches an ItemTouchHelper. On the
 * first global layout it builds the SidebarView adapter, with each item sized to take an equal
 * share of the screen width. The inner callback keeps the shared order list in step with drag
 * moves and asks the controller to save once the touch state is idle. onConfigurationChanged reads
 * sidePadding, order and sidebar, so it depends on attachController and that first layout having
 * run.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.sidebar.BottomSidebarController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import androidx.annotation.NonNull;
import unnamed.SidebarView;
import androidx.annotation.Nullable;

public class SidebarContainer extends RecyclerView implements SidebarView.SidebarListener {
    private BottomSidebarController controller;
    /**
     * Item keys in display order. attachController replaces this with the controller's list, and
     * drag moves reorder it in place.
     */
    private List<String> order = new ArrayList<>();
    private SidebarView sidebar;

    /**
     * Horizontal padding in pixels, taken off the screen width before the width is split among the
     * items.
     */
    private int sidePadding;
    public SidebarContainer(@NonNull Context context) {
        super(context);
    }

    public SidebarContainer(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SidebarContainer(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachController(BottomSidebarController controller) {
        sidePadding = getResources().getDimensionPixelSize(AppResources.dimen.sidebar_container_padding_side);
        this.controller = controller;
        this.order = controller.getItems();
        new ItemTouchHelper(new SidebarDragCallback()).attachToRecyclerView(this);
        // The adapter and layout manager are created only after the first layout pass. The
        // listener then removes itself, so this runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Integer division drops the remainder. For example, 1080 px wide with 40 px
                // padding and 4 items gives 1040 / 4 = 260 px per item.
                int itemWidth = (getResources().getDisplayMetrics().widthPixels - sidePadding) / order.size();
                sidebar = new SidebarView(SidebarContainer.this.controller, SidebarContainer.this::onItemClick,
                        itemWidth);
                SidebarContainer.this.setAdapter(sidebar);
                setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation can change the screen width, so the width is recomputed after the next layout
        // and given to the existing adapter rather than building a new one.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int itemWidth = (getResources().getDisplayMetrics().widthPixels - sidePadding) / order.size();
                sidebar.setItemWidth(itemWidth);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onItemClick(String url) {

    }

    public void refreshSidebar() {
        // Does nothing until the adapter exists, which happens after the first layout.
        if (sidebar != null) {
            sidebar.refresh();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Wraps the superclass pass in named trace events. onLayout and onMeasure below do the
        // same.
        TraceEvent.begin("SidebarContainer.draw");
        super.draw(canvas);
        TraceEvent.end("SidebarContainer.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("SidebarContainer.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("SidebarContainer.onLayout");
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        TraceEvent.begin("SidebarContainer.onMeasure");
        super.onMeasure(widthSpec, heightSpec);
        TraceEvent.end("SidebarContainer.onMeasure");
    }

    private class SidebarDragCallback extends ItemTouchHelper.SimpleCallback {
        public SidebarDragCallback() {
            // Allows dragging left and right, with no swipe directions.
            super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean v() {
            return false;
        }

        @Override
        public int I(RecyclerView h, ViewHolder viewHolder) {
            // 스와이프 X
            return 0;
        }

        @Override
        public int H(RecyclerView recyclerView, ViewHolder viewHolder) {
            return super.H(recyclerView, viewHolder);
        }

        @Override
        public boolean D(RecyclerView recyclerView, ViewHolder source, @NonNull ViewHolder target) {
            int fro = source.M();
            int to = target.M();
            // Moves the dragged entry from fro to to through adjacent swaps, which shifts each
            // entry in between by one. For example, [a,b,c,d] with fro 0 and to 2 becomes
            // [b,c,a,d].
            if (fro < to) {
                for (int i = fro; i < to; i++) {
                    Collections.swap(order, i, i + 1);
                }
            } else {
                for (int i = fro; i > to; i--) {
                    Collections.swap(order, i, i - 1);
                }
            }
            // The same fro and to are passed to the adapter after the list is updated, and
            // returning true accepts the move.
            sidebar.s(fro, to);
            return true;
        }

        @Override
        public void G(ViewHolder viewHolder, int direction) {

        }

        @Override
        public void F(@Nullable ViewHolder viewHolder,
                int actionState) {
            super.F(viewHolder, actionState);
            // Saves only when the state returns to idle, so the order is saved once the gesture
            // ends and not at each intermediate position.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                controller.saveOrder();
            }
        }
    }
}
