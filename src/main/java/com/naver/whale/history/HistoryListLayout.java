/*
 * Builds the history screen on top of the selectable list layout, adding a search bar, a selection
 * footer with select-all and delete actions, and two dialogs. onFinishInflate looks up the views
 * and creates the search bar controller that updateSearchBarEnabled later drives.
 * initializeToolbar keeps the selection delegate, and onSelectionChanged reads it to switch the
 * footer, delete button, header extra view and select-all label. Both selection changes and item
 * count changes end in updateSearchBarEnabled. The dialogs are dismissed when browsing data is
 * cleared or the view is detached.
 */
package com.naver.whale.history;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListToolbar;
import org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate;

import unnamed.AppResources.LayoutIds;
import unnamed.HistoryListAdapter;
import unnamed.RecyclerViewListener;
import unnamed.SearchBarController;
import unnamed.SelectionActionClickListener;
import unnamed.ViewIds;

public class HistoryListLayout
        extends SelectableListLayout<HistoryItem>
        implements BrowsingDataBridge.OnClearBrowsingDataListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Created in onFinishInflate; updateSearchBarEnabled only toggles it, so that method relies on
     * inflation having finished.
     */
    public SearchBarController searchBarController;

    // Whether all valid items are selected.
    public boolean allSelected;

    /**
     * Holds the toolbar returned from initializeToolbar; it is queried for remaining items and for
     * its menu.
     */
    public SelectableListToolbar<HistoryItem> listAdapter;

    /**
     * Set in onItemCountChanged(): true when the list holds no more rows than the header count.
     */
    public boolean selectionLimited;

    /**
     * Captured in initializeToolbar and null until then; updateSearchBarEnabled treats null as not
     * being in selection mode.
     */
    public SelectionDelegate<HistoryItem> selectionTracker;

    // 선택 모드의 "모두 선택/선택 해제" 버튼.
    public TextView selectAllView;

    /**
     * Dismissed and dropped on detach, like clearDataDialog, so neither outlives the window.
     */
    public Dialog dialog;
    public Dialog clearDataDialog;

    public RecyclerView recyclerView;
    /**
     * Overall switch for the search bar; false keeps it disabled whatever the selection or item
     * count.
     */
    public boolean searchEnabled = true;

    /**
     * 선택 모드의 삭제 버튼.
     */
    public ImageView deleteButton;
    /**
     * The selection action bar, visible only while selection mode is on.
     */
    public ViewGroup footerView;

    /**
     * Container for the search bar.
     */
    public ViewGroup searchBarContainer;

    /**
     * Constructor for inflating from XML.
     */
    public HistoryListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enables search only outside selection mode, and only when the list holds more than its
     * header rows or the toolbar still reports items.
     */
    public final void updateSearchBarEnabled() {
        boolean hasUndeletedItems = listAdapter != null && listAdapter.hasItems();
        boolean enabled = searchEnabled
                && (selectionTracker == null || !selectionTracker.isSelectionEnabled())
                && (!selectionLimited || hasUndeletedItems);
        searchBarController.setEnabled(enabled);
    }

    @Override
    public final void onSelectionChanged(ArrayList selectedItems) {
        setToolbarShadowVisibility();
        boolean selectionEnabled = selectionTracker.isSelectionEnabled();
        // Delete needs both selection mode and at least one selected item, so entering selection
        // mode with nothing picked leaves it disabled.
        deleteButton.setEnabled(
                selectionEnabled && selectionTracker.getSelectedItems().size() > 0);
        footerView.setVisibility(selectionEnabled ? View.VISIBLE : View.GONE);
        updateSearchBarEnabled();

        // Shows the extra view of the header only in selection mode.
        View actionBarShadow = ((HistoryListAdapter) adapter).headerView;
        if (actionBarShadow != null) {
            actionBarShadow.findViewById(ViewIds.extra_view)
                    .setVisibility(selectionEnabled ? View.VISIBLE : View.GONE);
        }

        // Update the text of the Select All Action View based on whether all the valid items
        // are selected.
        if (selectionEnabled) {
            int selectedItemNumber = selectionTracker.getSelectedItems().size();
            int undeleteItemCount = 0;
            // Counts valid history items across every group. For example, with four history items
            // of which one is invalid, the count is 3, and selecting those three sets allSelected
            // so the button offers to unselect.
            for (Object group : ((HistoryListAdapter) adapter).groups) {
                for (DateDividedAdapter.TimedItem item : ((DateDividedAdapter.ItemGroup) group).items) {
                    // A group's items start with its date header, which is no history item.
                    if (item instanceof HistoryItem && ((HistoryItem) item).valid) {
                        undeleteItemCount++;
                    }
                }
            }
            // With no valid items and nothing selected, both counts are 0 and allSelected becomes
            // true.
            allSelected = selectedItemNumber == undeleteItemCount;
            // allSelected is already updated, so only the label is skipped when the view is
            // missing.
            if (selectAllView == null) return;
            selectAllView.setText(allSelected
                    ? R.string.whale_history_all_unselected
                    : R.string.whale_history_all_selected);
        } else {
            allSelected = false;
        }
    }

    @Override
    public final int getHeaderCount() {
        // 1 when the adapter has a header item, otherwise 0; onItemCountChanged compares the row
        // count against this value.
        return ((HistoryListAdapter) adapter).hasHeaderItem() ? 1 : 0;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.selectable_list_layout_history;
    }

    @Override
    public final RecyclerView initializeRecyclerView(RecyclerView.Adapter adapter, RecyclerView view) {
        recyclerView = super.initializeRecyclerView(adapter, view);
        // The scroll listener reports to this layout. The search bar state is refreshed here
        // because the list now exists.
        recyclerView.setVerticalScrollBarEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerViewListener(this));
        updateSearchBarEnabled();
        return recyclerView;
    }

    @Override
    public final SelectableListToolbar<HistoryItem> initializeToolbar(int prefKey,
            SelectionDelegate<HistoryItem> selectionDelegate, int emptyStringResId,
            int emptySearchStringResId, int headerStringResId, Toolbar.OnMenuItemClickListener uiConfig,
            boolean isStickySectionHeadersEnabled, int stickyHeaderHeight,
            boolean singleSelectionLimit) {
        // Stored before the superclass call so the delegate is available to this class's selection
        // and search bar logic.
        selectionTracker = selectionDelegate;

        listAdapter = super.initializeToolbar(prefKey, selectionDelegate,
                emptyStringResId, emptySearchStringResId, headerStringResId, uiConfig,
                isStickySectionHeadersEnabled, stickyHeaderHeight, singleSelectionLimit);

        // Hands the search bar container to the toolbar only when inflation found one.
        if (searchBarContainer != null) {
            listAdapter.searchBarContainer = searchBarContainer;
        }
        return listAdapter;
    }

    @Override
    public final void onBrowsingDataCleared() {
        // Closes the clear-data dialog once clearing reports completion.
        dismissClearDataDialog();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
        dismissClearDataDialog();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Unset the SelectableListLayout's background because this layout has its own.
        FrameLayout listContent = (FrameLayout) findViewById(ViewIds.list_content);
        // Resource 0 clears the background of the list content.
        listContent.setBackgroundResource(0);

        footerView = (ViewGroup) findViewById(ViewIds.selectable_footer);
        searchBarContainer = (ViewGroup) findViewById(ViewIds.history_search_bar_container);
        AppBarLayout actionBarAppBarLayout = (AppBarLayout) findViewById(ViewIds.history_search_app_bar);
        searchBarController = new SearchBarController(actionBarAppBarLayout, searchBarContainer);
        selectAllView =
                (TextView) findViewById(ViewIds.selection_select_all);
        deleteButton = (ImageView) findViewById(ViewIds.selection_delete);
        WhaleAccessibilityUtils.setAsButton(deleteButton);
        WhaleAccessibilityUtils.setAsButton(selectAllView);
        // Both actions report back to this layout; the integer tells the shared listener class
        // which action was tapped.
        selectAllView.setOnClickListener(new SelectionActionClickListener(this, 0));
        deleteButton.setOnClickListener(new SelectionActionClickListener(this, 1));
    }

    @Override
    public final boolean updateEmptyViewVisibility() {
        // Enables every menu item but the close item when super.updateEmptyViewVisibility()
        // returns false, and disables them otherwise.
        boolean isSearchEnabled = super.updateEmptyViewVisibility();
        Toolbar toolbar = listAdapter;
        boolean enabled = !isSearchEnabled;
        // Only the close item keeps its state; every other toolbar menu item follows the result.
        Set<Integer> excludedIds = Collections.singleton(ViewIds.close_menu_id);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (!excludedIds.contains(item.getItemId())) {
                item.setEnabled(enabled);
            }
        }
        // The superclass result is passed through unchanged.
        return isSearchEnabled;
    }

    @Override
    public final void onItemCountChanged(int itemCount) {
        // With a header present, a count of 1 means only the header is left; with no header, only
        // 0 qualifies. In either case search stays enabled only if the toolbar still reports
        // items.
        selectionLimited = itemCount <= getHeaderCount();

        updateSearchBarEnabled();
    }

    /**
     * Dismisses the clear data dialog if it is showing.
     */
    public final void dismissClearDataDialog() {
        if (clearDataDialog != null && clearDataDialog.isShowing()) clearDataDialog.dismiss();
        // Cleared even when the dialog was not showing, so a later check never sees a stale
        // dialog.
        clearDataDialog = null;
    }
}
