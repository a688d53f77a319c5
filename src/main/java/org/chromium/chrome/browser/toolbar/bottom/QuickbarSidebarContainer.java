/*
 * Side-bar variant of the quickbar container: its items cannot be dragged or moved. getItemWidth
 * splits the available width, less mSidebarPadding, evenly over mSidebarItems; for example, width
 * 1080, padding 40 and 4 items give 260 each.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.function.Supplier;

import unnamed.DefaultItemSupplier;
import unnamed.SidebarCallback;
import unnamed.SidebarLayout;
import unnamed.SidebarListener;

public class QuickbarSidebarContainer extends QuickbarContainer implements SidebarListener {
    public static final int DEFAULT_INDEX = 0;
    public ArrayList mSidebarItems = new ArrayList();
    public SidebarLayout mSidebarLayout;
    public SidebarCallback mSidebarCallback;
    public Supplier mItemSupplier;
    public int mSidebarPadding;

    public QuickbarSidebarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemSupplier = new DefaultItemSupplier();
    }

    public final int getItemWidth() {
        // Before the first layout the width is 0, so the screen width is used.
        int width = this.getWidth() > 0 ? this.getWidth() : this.getResources().getDisplayMetrics().widthPixels;
        return (width - mSidebarPadding) / mSidebarItems.size();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The adapter is refreshed only for width changes with a callback set; posting defers the
        // refresh past the current layout pass.
        if (mSidebarCallback != null && w != oldw) {
            // The items' widths follow the new width.
            post(() -> {
                if (getAdapter() != null) getAdapter().notifyDataSetChanged();
            });
        }
    }

    @Override
    public final void onItemChanged(String itemId) {
    }

    /** The side bar's items keep their order here. */
    @Override
    public boolean onItemMove(ViewHolder srcHolder, @NonNull ViewHolder dstHolder) {
        return false;
    }

    @Override
    public void onTouchStateChanged(@Nullable ViewHolder holder, int state) {}

    @Override
    public boolean isDragEnabled() {
        return false;
    }
}
