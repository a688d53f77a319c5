/*
 * Hosts the sidebar item list and a divider, and places the container on the side and between the
 * toolbar offsets that preferences and the browser panel dictate. onFinishInflate finds the child
 * views and sets up the list. That must happen before attach, because onAttachedToWindow calls
 * updateGravity, which reads the divider. Each attach creates a fresh controller, and each detach
 * drops it and clears the pending-task registry.
 */
package com.naver.whale.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SidebarController;
import unnamed.ActivityStateRegistry;
import unnamed.GreenDotHolder;
import unnamed.SidebarAdapter;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.PanelScroller;
import unnamed.BrowserActivity;
import unnamed.lj0;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;

public class SidebarContainer extends FrameLayout {
    public View itemContainer;
    public RecyclerView sidebarRecyclerView;
    public View divider;
    public SidebarAdapter sidebarAdapter;
    public SidebarController sidebarController;
    public boolean hasBeenShown = false;
    public final ActivityStateRegistry pendingTasks = new ActivityStateRegistry();

    public SidebarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A preference value of 0 puts the sidebar at the start edge with the divider on its end edge,
     * facing the content. Any other value mirrors both.
     */
    public final void updateGravity() {
        if (WhalePreferenceManager.getInstance().getSidebarPosition() == 0) {
            ((lj0) getLayoutParams()).c = Gravity.START;
            ((FrameLayout.LayoutParams) divider.getLayoutParams()).gravity = Gravity.END;
        } else {
            ((lj0) getLayoutParams()).c = Gravity.END;
            ((FrameLayout.LayoutParams) divider.getLayoutParams()).gravity = Gravity.START;
        }
        requestLayout();
    }

    public final void updateMargins() {
        if (!(getContext() instanceof BrowserActivity)) {
            return;
        }

        boolean isFullscreen = WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
        PanelScroller browserContainerController = ((BrowserActivity) getContext()).getPanelScroller();
        int topShift = browserContainerController.topControlsHeight;
        int bottomShift = browserContainerController.bottomControlsHeight;
        // The top margin is the top controls height plus their current offset, and the shadow
        // height is added only when the result is positive. Example: controls of 56 with an offset
        // of -56 give 0, so no shadow is added. The bottom margin is the bottom controls height
        // minus their offset.
        int topMargin = topShift + browserContainerController.getTopOffset();
        int bottomMargin = bottomShift - browserContainerController.getBottomOffset();
        topMargin += topMargin > 0 ? getResources().getDimensionPixelSize(ContextMenuDimens.toolbar_shadow_height) : 0;
        ((ViewGroup.MarginLayoutParams) this.getLayoutParams()).topMargin = isFullscreen ? 0: topMargin;
        ((ViewGroup.MarginLayoutParams) this.getLayoutParams()).bottomMargin = isFullscreen ? bottomMargin: 0;
        requestLayout();
    }

    public final void updateSelectedItem(String id) {
        if (sidebarAdapter != null) {
            SidebarAdapter adapter = sidebarAdapter;
            String previousId = adapter.selectedId;
            // The previous id is refreshed before the selection changes and the new id after it,
            // so both rows redraw.
            adapter.refreshItem(previousId);
            adapter.selectedId = id;
            adapter.refreshItem(id);
            // The green_dot entry lives in a separate holder, so when it gains or loses selection
            // its button state is set here, and its badge is shown only while it is selected.
            if ("green_dot".equals(previousId) || "green_dot".equals(adapter.selectedId)) {
                GreenDotHolder holder = adapter.greenDotHolder;
                boolean selected = adapter.selectedId.equals("green_dot");
                holder.button.setSelected(selected);
                if (selected) {
                    holder.badge.setVisibility(VISIBLE);
                } else {
                    holder.badge.setVisibility(GONE);
                }
            }

        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Margins and gravity are applied here because they write into the layout params the
        // parent has assigned by the time of attach.
        this.sidebarController = new SidebarController();
        this.updateMargins();
        this.updateGravity();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.sidebarController != null) {
            this.sidebarController = null;
        }

        // Queued tasks are cleared on detach so that none remain for a later attach.
        this.pendingTasks.clear();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        itemContainer = this.findViewById(ContextMenuIds.sidebar_item_container);
        sidebarRecyclerView = this.findViewById(ContextMenuIds.sidebar_recyclerview);
        divider = this.findViewById(ContextMenuIds.sidebar_divider);
        this.sidebarRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Making the container focusable and clickable lets it consume touches itself instead of
        // passing them to the views underneath.
        this.setFocusable(true);
        this.setClickable(true);
    }


}
