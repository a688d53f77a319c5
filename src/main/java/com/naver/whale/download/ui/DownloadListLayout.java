/*
 * A FrameLayout that hosts the download list with category tabs, a collapsing search bar and a
 * selection footer. onFinishInflate inflates the content and wires the footer, search bar and tab
 * listeners. The adapter, toolbar, recyclerView and selection fields must be assigned before
 * onSelectionChanged, updateDeleteButtonState or the back-press methods run. On each selection
 * change the layout toggles the footer, list padding, search-bar scrolling and tab enablement, and
 * refreshes the back-press supplier. handleBackPress uses that same state, clearing the selection
 * first and then the search.
 */
package com.naver.whale.download.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.naver.whale.widget.EmptyView;

import java.util.ArrayList;

import org.chromium.chrome.browser.download.ui.DownloadManagerToolbar;
import org.chromium.ui.widget.LoadingView;

import com.naver.whale.util.WhaleAccessibilityUtils;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;

import unnamed.ContextMenuStrings;
import unnamed.DownloadItemAdapter;
import unnamed.SearchBarScrollController;
import unnamed.SelectionDelegate;
import unnamed.SelectionObserver;
import unnamed.DownloadItemsObserver;
import unnamed.DownloadFooterClickListener;
import unnamed.DownloadTabSelectedListener;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.DownloadCategoryFilters;
import unnamed.ContextMenuLayouts;
import unnamed.DialogUtils;
import unnamed.DownloadDataSource;

public class DownloadListLayout extends FrameLayout implements BackPressHandler, SelectionObserver {
    public static final int DEFAULT_STATE = 0;
    /**
     * Mirrors the last value passed to setSelectAllChecked, even when the label view does not
     * exist yet.
     */
    public boolean allSelected;
    /**
     * Holds true while selection is enabled or the toolbar search is active. Only
     * updateToolbarSelection writes it.
     */
    public final ObservableSupplierImpl<Boolean> environment = new ObservableSupplierImpl<>();
    public LoadingView loadingView;
    public DownloadDataSource dataSource;

    public DownloadItemAdapter adapter;
    public DownloadManagerToolbar toolbar;
    public RecyclerView recyclerView;
    public EmptyView emptyView;
    public TabLayout tabLayout;
    public ImageView deleteButton;
    public SelectionDelegate selection;

    public TextView selectAllText;
    public ViewGroup footer;
    public ViewGroup searchBarContainer;
    public SearchBarScrollController scrollHelper;
    /**
     * Edit state from the previous onSelectionChanged, so tab enabling runs only when edit mode
     * starts or ends.
     */
    public boolean wasEditMode;
    public final RecyclerView.AdapterDataObserver listener = new DownloadItemsObserver(this);

    public DownloadListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateToolbarSelection();
    }

    /**
     * With no adapter items, this shows the empty view, hides the list and disables the toolbar's edit icon at
     * 0.38 alpha. Otherwise it shows the list and enables it at full alpha.
     */
    public static void updateDeleteButtonState(DownloadListLayout downloadListLayout) {
        boolean emptyState = downloadListLayout.adapter.getItemCount() == 0;
        // When hidden, the empty view becomes INVISIBLE rather than GONE, so it keeps its layout
        // space while the list takes its place.
        downloadListLayout.emptyView.setVisibility(emptyState ? View.VISIBLE : View.INVISIBLE);

        if (emptyState) {
            downloadListLayout.recyclerView.setVisibility(View.GONE);
            downloadListLayout.toolbar.editIcon.setEnabled(false);
            downloadListLayout.toolbar.editIcon.setAlpha(0.38f);
        } else {
            downloadListLayout.recyclerView.setVisibility(View.VISIBLE);
            downloadListLayout.toolbar.editIcon.setEnabled(true);
            downloadListLayout.toolbar.editIcon.setAlpha(1.0f);
        }
    }

    public final void updateTabTextColor(TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        // Tabs without a custom view keep their default styling.
        if (customView == null) {
            return;
        }
        TextView textView = (TextView) customView.findViewById(ContextMenuIds.item_text_view);
        // Reads the enabled state that onSelectionChanged sets on the tab view, so recoloring must
        // follow setEnabled.
        boolean enabled = tab.view.isEnabled();
        // Selection wins over enabled state; for example, an unselected disabled tab gets the
        // disabled color, while a selected one gets the selected color either way.
        int color = getResources().getColor(
                selected ? ContextMenuColors.download_tab_menu_selected_text_color
                        : (enabled ? ContextMenuColors.download_tab_menu_unselected_text_color_enabled
                        : ContextMenuColors.download_tab_menu_unselected_text_color_disabled), null);
        textView.setTextColor(color);
    }

    /**
     * The back-press state is true while selection is enabled on the toolbar or its search is active.
     */
    public final void updateToolbarSelection() {
        // With no toolbar the supplier keeps its previous value.
        if (this.toolbar != null) {
            Boolean isSearchActive = this.toolbar.selectionDelegate.isSelectionEnabled() || this.toolbar.isSearchActive();
            this.environment.set(isSearchActive);
        }
    }

    /**
     * Returns true when the back action was consumed. An active selection is cleared first.
     * Otherwise an active search first hides the keyboard, else it is cleared. Returns false when neither is
     * active.
     */
    public final boolean collapseSelectionOrSearch() {
        // The toolbar is dereferenced here before the null check below, so it must be set before
        // back presses arrive.
        SelectionDelegate selectionDelegate = this.toolbar.selectionDelegate;
        if (selectionDelegate != null && selectionDelegate.isSelectionEnabled()) {
            selectionDelegate.clearSelection();
            this.toolbar.showNormalToolbar();
            return true;
        } else if (this.toolbar != null && this.toolbar.isSearchActive()) {
            // A hidden keyboard counts as handled and the search stays.
            if(this.toolbar.dismissSearchKeyboard()) return true;
            // Reached when the keyboard was already hidden, so a second back press clears the
            // search.
            this.toolbar.clearSearch();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
        return this.environment;
    }

    // 0 when the back press was consumed, 1 otherwise
    @Override
    public final int handleBackPress() {
        return collapseSelectionOrSearch() ? 0 : 1;
    }

    @Override
    public final void onSelectionChanged(ArrayList arrayList) {
        TabLayout.Tab tab;
        // Runs first so the back-press supplier reflects the new selection state before the footer
        // and tabs change.
        updateToolbarSelection();
        boolean isEditing = this.selection.isSelectionEnabled();
        this.footer.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        // Search-bar scrolling is off while editing and back on when editing ends.
        this.scrollHelper.setScrollEnabled(!isEditing);
        if (this.recyclerView != null) {
            // Bottom padding becomes the bottom-bar height while editing and the normal list
            // padding otherwise.
            int paddingBottom = getResources().getDimensionPixelSize(isEditing ? ContextMenuDimens.new_era_sheet_bottom_bar_height : ContextMenuDimens.new_era_sheet_list_bottom_padding);
            this.recyclerView.setPadding(this.recyclerView.getPaddingLeft(), this.recyclerView.getPaddingTop(), this.recyclerView.getPaddingRight(), paddingBottom);
        }
        if (!isEditing) {
            setSelectAllChecked(false);
        }
        if (this.wasEditMode != isEditing) {
            // Starts at index 1, so tab 0 is never disabled.
            for (int i = 1; i < this.tabLayout.getTabCount(); i++) {
                tab = this.tabLayout.getTabAt(i);
                if (tab != null && tab.getCustomView() != null) {
                    if (isEditing) {
                        DownloadItemAdapter controller = this.adapter;
                        // The first value in the filter row at the tab's position picks the
                        // category to test.
                        int filter = DownloadCategoryFilters.filters[tab.getPosition()][0];
                        ArrayList arrayList2 = new ArrayList<>();
                        // Collects every item matching the filter and current query from both
                        // sources and the extra items into one list. If the list is empty, the tab
                        // is disabled for the length of edit mode.
                        controller.primarySource.collectItems(filter, controller.query, arrayList2);
                        controller.secondarySource.collectItems(filter, controller.query, arrayList2);
                        DownloadItemAdapter.addMatchingItems(filter, controller.query, controller.extraItems, arrayList2);
                        if (arrayList2.size() == 0) {
                            tab.view.setEnabled(false);
                        }
                    } else {
                        // Leaving edit mode re-enables every tab from index 1.
                        tab.view.setEnabled(true);
                    }
                    updateTabTextColor(tab, tab.isSelected());
                }
            }
        }
        this.wasEditMode = isEditing;
        this.deleteButton.setVisibility(View.VISIBLE);
        // Delete stays visible but is enabled only when at least one item is selected.
        this.deleteButton.setEnabled(selection.selectedItems.size() > 0);
        // Checked when the counts match; with no items and no selection, 0 equals 0 and the box
        // reads as checked.
        setSelectAllChecked(this.adapter.items.size() == selection.selectedItems.size());
    }

    public final void setSelectAllChecked(boolean z) {
        this.allSelected = z;
        // Before onFinishInflate the label does not exist yet, so only the flag is stored.
        if (this.selectAllText == null) {
            return;
        }
        // When checked, the label uses the all_unselected string, otherwise the all_selected one.
        this.selectAllText.setText(z ? ContextMenuStrings.whale_history_all_unselected : ContextMenuStrings.whale_history_all_selected);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The content is inflated into this layout first; every findViewById below depends on it.
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.selectable_list_layout_download, this);
        this.loadingView = (LoadingView) findViewById(ContextMenuIds.loading_view);
        this.loadingView.showLoadingUI(false);
        this.emptyView = (EmptyView) findViewById(ContextMenuIds.empty_view);
        this.emptyView.updateIconVisibility(getResources().getConfiguration());
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.footer = (ViewGroup) findViewById(ContextMenuIds.selectable_footer);
        this.selectAllText = (TextView) findViewById(ContextMenuIds.selection_select_all);
        this.deleteButton = (ImageView) findViewById(ContextMenuIds.selection_delete);

        DialogUtils.configureView(this, false);
        // One listener class serves both footer buttons, told apart by the code: 0 for select-all,
        // 1 for delete.
        this.selectAllText.setOnClickListener(new DownloadFooterClickListener(this, 0));
        WhaleAccessibilityUtils.setAsButton(this.selectAllText);
        WhaleAccessibilityUtils.setAsButton(this.deleteButton);
        this.deleteButton.setOnClickListener(new DownloadFooterClickListener(this, 1));
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(ContextMenuIds.download_search_app_bar);
        this.searchBarContainer = (ViewGroup) findViewById(ContextMenuIds.download_search_bar_container);

        if (this.searchBarContainer != null) {
            // The search toolbar is inflated only when the container exists, but the scroll
            // controller is still built with the container as found.
            LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.new_era_sheet_search_toolbar, this.searchBarContainer);
        }

        this.scrollHelper = new SearchBarScrollController(appBarLayout, this.searchBarContainer);
        SearchBarScrollController h = this.scrollHelper;
        // The empty view's scroller is registered as a scrolling view as well.
        h.addScrollingView(findViewById(ContextMenuIds.empty_view_scroll));
        this.tabLayout = (TabLayout) findViewById(ContextMenuIds.download_tab_layout);
        this.tabLayout.addOnTabSelectedListener(new DownloadTabSelectedListener(this));
    }
}
