// Stand-in for Chromium's org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout
// (a list screen: toolbar, list and empty view; browser UI code that can't be had here): only the
// members the project calls, under the names its subclass overrides.
package org.chromium.components.browser_ui.widget.selectable_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

public class SelectableListLayout<E> extends FrameLayout
        implements SelectionDelegate.SelectionObserver<E> {
    /** The list's adapter. */
    public RecyclerView.Adapter adapter;
    private RecyclerView mRecyclerView;
    private SelectableListToolbar<E> mToolbar;
    private TextView mEmptyView;

    public SelectableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout of the list screen, inflated into this view. */
    public int getLayoutResId() {
        return R.layout.selectable_list_layout_history;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        mEmptyView = findViewById(R.id.empty_view);
    }

    /**
     * Shows the adapter's items in the recycler view (the layout's own when none is given) and
     * follows their count.
     */
    public RecyclerView initializeRecyclerView(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        mRecyclerView = recyclerView != null ? recyclerView : findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onItemCountChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                onItemCountChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                onItemCountChanged();
            }
        });
        return mRecyclerView;
    }

    private void onItemCountChanged() {
        updateEmptyViewVisibility();
        onItemCountChanged(adapter.getItemCount());
    }

    /**
     * Inflates the toolbar layout over the list, has it follow the selection and the list follow
     * it too; the empty view says emptyStringResId.
     */
    public SelectableListToolbar<E> initializeToolbar(int toolbarLayoutId, SelectionDelegate<E> delegate,
            int emptyStringResId, int emptySearchStringResId, int headerStringResId,
            Toolbar.OnMenuItemClickListener listener, boolean isStickySectionHeadersEnabled,
            int stickyHeaderHeight, boolean singleSelectionLimit) {
        ViewGroup holder = findViewById(R.id.action_bar);
        mToolbar = (SelectableListToolbar<E>) LayoutInflater.from(getContext())
                .inflate(toolbarLayoutId, holder, false);
        holder.addView(mToolbar);
        mToolbar.initialize(delegate, listener);
        delegate.addObserver(this);
        if (mEmptyView != null) mEmptyView.setText(emptyStringResId);
        return mToolbar;
    }

    @Override
    public void onSelectionStateChange(List<E> selectedItems) {
        onSelectionChanged(new ArrayList<>(selectedItems));
    }

    /** The selection changed. */
    public void onSelectionChanged(ArrayList selectedItems) {}

    /**
     * Shows the toolbar's shadow while the list is scrolled or in selection mode.
     */
    public void setToolbarShadowVisibility() {
        android.view.View shadow = findViewById(R.id.toolbar_shadow);
        if (shadow == null) return;
        boolean show = (mToolbar != null && mToolbar.isSelectionEnabled())
                || (mRecyclerView != null && mRecyclerView.canScrollVertically(-1));
        shadow.setVisibility(show ? VISIBLE : GONE);
    }

    /** How many header rows lead the list. */
    public int getHeaderCount() {
        return 0;
    }

    /**
     * Shows the empty view while the list holds no item but its headers; true when it does.
     */
    public boolean updateEmptyViewVisibility() {
        boolean empty = adapter == null || adapter.getItemCount() <= getHeaderCount();
        if (mEmptyView != null) mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        if (mRecyclerView != null) mRecyclerView.setVisibility(empty ? GONE : VISIBLE);
        if (mToolbar != null) mToolbar.setHasItems(!empty);
        return empty;
    }

    /** The list's item count changed. */
    public void onItemCountChanged(int itemCount) {}

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
