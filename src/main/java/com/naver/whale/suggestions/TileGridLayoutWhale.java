/*
 * Shows shortcut tiles in a RecyclerView grid inside a FrameLayout and sizes the grid to fit whole
 * rows. The constructor inflates the layout, and onFinishInflate then finds the RecyclerView,
 * gives it a GridLayoutManager (6 columns on tablets, 5 otherwise) and attaches the adapter.
 * setTiles swaps the adapter's list, notifies it and recomputes the height from the tile count and
 * span count. It therefore needs onFinishInflate to have run first.
 */
package com.naver.whale.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import gen.base_module.R;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ShortcutState;
import unnamed.ShortcutStates;
import unnamed.TileGridAdapter;
import unnamed.TileGridListener;
import unnamed.TileHelper;
import unnamed.TileLayoutHelper;

public class TileGridLayoutWhale extends FrameLayout {
    public TileLayoutHelper tileLayoutHelper;
    public TileGridAdapter adapter;
    public RecyclerView recyclerView;
    public final ArrayList items = new ArrayList();

    public final boolean enabled = true;

    public TileGridListener listener = null;
    public boolean pendingUpdate = false;
    public TileHelper tileHelper;

    /**
     * Uses the grid manager's live span count when one is set, and otherwise the same tablet/phone
     * rule that onFinishInflate uses. This keeps the answer right before the RecyclerView exists.
     */
    public final int getSpanCount() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager) layoutManager).getSpanCount();
            }
        }
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext())) {
            return 6;
        }
        return 5;
    }

    public TileGridLayoutWhale(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.tile_grid_layout_whale, this);
    }

    /**
     * Sets the height to the row height times the number of rows, rounded up. For example, 7 tiles
     * in 5 columns give ceil(7 / 5.0) = 2 rows. With no tiles the height is -2 (WRAP_CONTENT).
     * Needs adapter and recyclerView, so it must run after onFinishInflate.
     */
    public final void updateContainerHeight() {
        TileGridAdapter adapter = this.adapter;
        int itemCount = adapter.countTiles(adapter.tiles);
        if (itemCount > 0) {
            double spanCount = getSpanCount();
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.whale_omnibox_shortcut_container_height);
            int rows = (int) Math.ceil((double) itemCount / spanCount);
            ((View) recyclerView).getLayoutParams().height = dimensionPixelSize * rows;
            return;
        }
        ((View) recyclerView).getLayoutParams().height = -2;
    }

    public ShortcutState shortcutState = ShortcutStates.create(0);

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        adapter = new TileGridAdapter(this);

        RecyclerView recyclerView = this.recyclerView = ((RecyclerView) findViewById(R.id.newTabShortcuts));
        getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext()) ? 6 : 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.getLayoutManager().setItemPrefetchEnabled(true);
        // Turns off nested scrolling so the grid does not take scroll gestures from an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /** Shows the tile group's tiles (TileGroupWhale.updateLayoutTiles), in whole rows. */
    public void setTiles(List<TileWhale> tiles) {
        // Copies the caller's list, so later edits to that list do not change what the adapter
        // shows until setTiles is called again.
        adapter.tiles = new ArrayList<>(tiles);
        adapter.notifyDataSetChanged();
        updateContainerHeight();
    }
}
