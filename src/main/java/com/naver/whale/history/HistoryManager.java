package com.naver.whale.history;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.metrics.RecordUserAction;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;
import org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate;
import org.chromium.components.favicon.LargeIconBridge;

import unnamed.HistoryListAdapter;

/**
 * The history screen: the visited pages the history service keeps, newest first and divided by
 * day, in the list layout under its toolbar. A page picked opens in the browser; the toolbar
 * searches the history, deletes the selected pages (or all), opens them in incognito and closes
 * the screen.
 */
public class HistoryManager
        implements HistoryProvider.BrowsingHistoryObserver, Toolbar.OnMenuItemClickListener {
    /** Chromium's intent extra that opens the page in a new incognito tab. */
    static final String EXTRA_OPEN_NEW_INCOGNITO_TAB =
            "com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB";

    private final Activity mActivity;
    private final boolean mIsSeparateActivity;
    private final SnackbarManager mSnackbarManager;
    private final SelectionDelegate<HistoryItem> mSelectionDelegate = new SelectionDelegate<>();
    private final ViewGroup mRootView;
    private final HistoryListLayout mListLayout;
    private final HistoryListAdapter mAdapter;
    private final HistoryManagerToolbarWhale mToolbar;
    private final LargeIconBridge mIconBridge;
    private BrowsingHistoryBridge mHistoryProvider;
    private String mQueryText = "";
    private boolean mHasMorePotentialItems;
    private boolean mIsLoading;
    private boolean mClearOnNextResult;

    public HistoryManager(Activity activity, boolean isSeparateActivity,
            SnackbarManager snackbarManager) {
        mActivity = activity;
        mIsSeparateActivity = isSeparateActivity;
        mSnackbarManager = snackbarManager;
        Profile profile = Profile.getLastUsedRegularProfile();
        mIconBridge = new LargeIconBridge(profile);

        mRootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.history_main_whale, null);
        mListLayout = mRootView.findViewById(R.id.selectable_list);
        mAdapter = new HistoryListAdapter(mSelectionDelegate, this);
        mListLayout.initializeRecyclerView(mAdapter, null);
        mToolbar = (HistoryManagerToolbarWhale) mListLayout.initializeToolbar(R.layout.history_toolbar,
                mSelectionDelegate, R.string.history_manager_empty, R.string.history_manager_no_results,
                0, this, false, 0, false);
        mToolbar.setHistoryManager(this);

        EditText searchText = mRootView.findViewById(R.id.history_search_text);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });

        mHistoryProvider = new BrowsingHistoryBridge(profile);
        mHistoryProvider.setObserver(this);
        search("");
    }

    public View getView() {
        return mRootView;
    }

    public LargeIconBridge getIconBridge() {
        return mIconBridge;
    }

    public SnackbarManager getSnackbarManager() {
        return mSnackbarManager;
    }

    public void destroy() {
        if (mHistoryProvider != null) mHistoryProvider.destroy();
        mHistoryProvider = null;
        mIconBridge.destroy();
    }

    /** The optional toolbar item (delete all) shows only on a screen of its own. */
    public boolean shouldShowOptionalMenuItem() {
        return mIsSeparateActivity;
    }

    public void recordUserAction(String action) {
        RecordUserAction.record("Android.HistoryPage." + action);
    }

    /** Lists the visits whose title or address holds the text (all for ""), first page. */
    public void search(String query) {
        if (mHistoryProvider == null) return;
        mQueryText = query;
        ((TextView) mRootView.findViewById(R.id.empty_view)).setText(query.isEmpty()
                ? R.string.history_manager_empty : R.string.history_manager_no_results);
        mClearOnNextResult = true;
        mIsLoading = true;
        mHistoryProvider.queryHistory(query, null);
    }

    /** Asks for the next page of the history, when there is one. */
    public void loadMoreItems() {
        if (mHistoryProvider == null || mIsLoading || !mHasMorePotentialItems) return;
        mIsLoading = true;
        mHistoryProvider.queryHistoryContinuation();
    }

    @Override
    public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMore) {
        if (mClearOnNextResult) {
            mAdapter.clear(false);
            mClearOnNextResult = false;
        }
        for (HistoryItem item : items) {
            item.setSearchQuery(mQueryText.isEmpty() ? null : mQueryText);
            item.setOpener(this::openItem);
        }
        mAdapter.addItems(items);
        mHasMorePotentialItems = hasMore;
        mIsLoading = false;
    }

    @Override
    public void onHistoryDeleted() {
        mSelectionDelegate.clearSelection();
        search(mQueryText);
    }

    @Override
    public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {}

    @Override
    public void onQueryAppsComplete(List<String> apps) {}

    /** Opens the item's page in the browser. */
    public void openItem(HistoryItem item) {
        recordUserAction("OpenItem");
        WLog.logEvent("history", "list", "tap");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url.getSpec()));
        intent.setClass(mActivity, ChromeLauncherActivity.class);
        mActivity.startActivity(intent);
        if (mIsSeparateActivity) mActivity.finish();
    }

    /** Removes a page from the history. */
    public void removeItem(HistoryItem item) {
        List<HistoryItem> items = new ArrayList<>();
        items.add(item);
        removeItems(items);
    }

    /** Removes the selected pages from the history and leaves selection mode. */
    public void removeSelectedItems() {
        recordUserAction("RemoveSelected");
        removeItems(mSelectionDelegate.getSelectedItemsAsList());
    }

    private void removeItems(List<HistoryItem> items) {
        if (mHistoryProvider == null || items.isEmpty()) return;
        for (HistoryItem item : items) item.valid = false;
        mHistoryProvider.removeItems(items);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.close_menu_id) {
            mActivity.finish();
            return true;
        }
        if (id == R.id.selection_menu_item) {
            removeSelectedItems();
            return true;
        }
        if (id == R.id.optional_menu_item) {
            recordUserAction("RemoveAll");
            List<HistoryItem> all = new ArrayList<>();
            for (DateDividedAdapter.ItemGroup group : mAdapter.groups) {
                for (DateDividedAdapter.TimedItem item : group.items) {
                    if (item instanceof HistoryItem) all.add((HistoryItem) item);
                }
            }
            removeItems(all);
            return true;
        }
        if (id == R.id.feature_menu_item) {
            for (HistoryItem item : mSelectionDelegate.getSelectedItemsAsList()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url.getSpec()));
                intent.setClass(mActivity, ChromeLauncherActivity.class);
                intent.putExtra(EXTRA_OPEN_NEW_INCOGNITO_TAB, true);
                mActivity.startActivity(intent);
            }
            mSelectionDelegate.clearSelection();
            return true;
        }
        if (id == R.id.pinned_action_menu_item) {
            View searchBar = mRootView.findViewById(R.id.history_search_text);
            searchBar.requestFocus();
            recordUserAction("Search");
            return true;
        }
        return false;
    }
}
