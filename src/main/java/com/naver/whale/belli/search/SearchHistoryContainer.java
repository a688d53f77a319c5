/*
 * Hosts the keyword history list and its empty view in a FrameLayout. onFinishInflate binds the
 * views and creates one adapter that every adapter field refers to. start() wires a
 * SearchHistoryController to that adapter and this view while initialized is false, then feeds it
 * the history read from preferences. addSearchKeyword keeps at most ten keywords, newest first and
 * without case-insensitive duplicates, and saves them back as JSON. hide() detaches the
 * controller, closes any open confirm dialog and resets initialized.
 */
package com.naver.whale.belli.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.naver.whale.belli.search.model.SearchHistoryItem;
import com.naver.whale.widget.EmptyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import unnamed.AlertDialogBuilder;
import unnamed.AppPreferences;
import unnamed.DeleteAllCancelListener;
import unnamed.DeleteAllConfirmListener;
import unnamed.DismissableDialog;
import unnamed.DrawableRes;
import unnamed.HistoryItemListener;
import unnamed.HistoryLoadCallback;
import unnamed.IdRes;
import unnamed.SearchFragmentListener;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchHistoryController;
import unnamed.SearchHistoryStore;
import unnamed.SearchHistoryView;
import unnamed.StringsRes;
import unnamed.StyleRes;

public class SearchHistoryContainer extends FrameLayout implements SearchHistoryView {
    public static final int DEFAULT_INDEX;
    /**
     * After inflation, this field and the two below all refer to the same adapter;
     * showDeleteAllDialog reads this one to check for items.
     */
    public SearchHistoryAdapter activeAdapter;
    public RecyclerView historyList;
    public SearchHistoryAdapter historyAdapter;
    public SearchHistoryAdapter displayAdapter;
    public SearchHistoryController historyController;
    public EmptyView emptyView;
    /**
     * Kept so hide can dismiss a confirm dialog that is still open.
     */
    public DismissableDialog confirmDialog;
    public SearchFragmentListener historyListener;
    /**
     * start builds a controller only while this is false, and hide sets it back to false.
     */
    public boolean initialized;
    public final SearchHistoryStore historyStore = new SearchHistoryStore();

    static {
        DEFAULT_INDEX = 0;
    }

    public SearchHistoryContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void start() {
        if (!initialized) {
            historyController = new SearchHistoryController();
            historyController.history = new LinkedList<>();
            historyController.view = this;
            historyController.store = historyStore;
            historyController.adapter = historyAdapter;
            historyController.displayAdapter = historyAdapter;
            historyController.listener = historyListener;
            // Taps and delete taps each get a HistoryItemListener bound to this view, told apart
            // by the second argument.
            displayAdapter.itemListener = new HistoryItemListener(this, 0);
            displayAdapter.deleteListener = new HistoryItemListener(this, 1);
            HistoryLoadCallback callback = new HistoryLoadCallback(historyController);
            // The saved history is stored as a JSON array in the preferences.
            String savedHistory = AppPreferences.INSTANCE.prefs.getString("whale_belly_search_history", "");
            // A missing or empty preference gives an empty list, so the callback always receives a
            // list.
            if (!TextUtils.isEmpty(savedHistory)) {
                SearchHistoryItem[] items = (SearchHistoryItem[]) new Gson().c(SearchHistoryItem[].class, savedHistory);
                // The parsed array is copied into an ArrayList before it is handed to the
                // callback.
                ArrayList<SearchHistoryItem> list = new ArrayList<>(items.length);
                list.addAll(Arrays.asList(items));
                callback.onLoaded(list);
            } else {
                callback.onLoaded(Collections.EMPTY_LIST);
            }
        }
        // The container becomes visible on every start, whether or not a controller was built.
        setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        if (historyController != null) {
            // Clearing the controller's view means a callback that is still running cannot reach
            // this hidden container.
            historyController.view = null;
            historyController = null;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        setVisibility(View.GONE);
        initialized = false;
    }

    @Override
    public final void addSearchKeyword(String keyword) {
        // Requires start() to have run, because the controller is read directly and hide() sets it
        // to null.
        SearchHistoryController controller = historyController;
        LinkedList<SearchHistoryItem> historyItems = controller.history;
        String inputText = keyword.trim();

        // Whitespace-only input trims to empty and is not recorded.
        if (TextUtils.isEmpty(inputText)) {
            return;
        }

        SearchHistoryItem searchHistoryItem = new SearchHistoryItem(inputText);
        searchHistoryItem.setSearchTimeStamp(System.currentTimeMillis());

        for (int i = 0; i < historyItems.size(); i++) {
            // The match ignores case, so "Cat" replaces an older "cat", and only the first match
            // is removed.
            if (inputText.equalsIgnoreCase(((SearchHistoryItem) historyItems.get(i)).getKeyword())) {
                historyItems.remove(i);
                break;
            }
        }
        historyItems.addFirst(searchHistoryItem);
        // Example: with ten keywords and a new one, the list grows to eleven and the oldest is
        // dropped; re-adding an existing keyword removes its old entry first, so the count stays
        // at ten.
        if (historyItems.size() > 10) {
            historyItems.removeLast();
        }
        controller.setItems(historyItems);
        if (historyItems.isEmpty()) {
            AppPreferences.INSTANCE.setSearchHistory("");
            return;
        }
        // The whole list is saved as JSON on every successful add.
        String json = new Gson().toJson(historyItems);
        AppPreferences.INSTANCE.setSearchHistory(json);
    }

    @Override
    public final void refreshTheme() {
        historyList.F.L();
        emptyView.setIconResource(DrawableRes.empty_contents);
    }

    @Override
    public final void setHistoryListener(SearchFragmentListener listener) {
        historyListener = listener;
    }

    @Override
    public final void showDeleteAllDialog() {
        // No dialog opens when there is nothing to delete.
        if (activeAdapter.items.isEmpty()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext(), StyleRes.ThemeOverlay_Whale_Dialog);
        builder.setMessage(StringsRes.scrapbook_search_history_delete_all_confirm_popup);
        builder.setPositiveButton(StringsRes.belli_delete_popup_yes, new DeleteAllConfirmListener(this))
                .setNegativeButton(StringsRes.belli_delete_popup_no, new DeleteAllCancelListener());
        confirmDialog = builder.show();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        emptyView = findViewById(IdRes.empty_view);
        emptyView.setIconResource(DrawableRes.empty_contents);
        // The empty view gets its icon and text once, at inflation; refreshTheme later resets only
        // the icon.
        emptyView.titleView.setText(StringsRes.scrapbook_search_history_empty);
        emptyView.descriptionView.setText(StringsRes.scrapbook_search_history_empty_desc);
        historyList = findViewById(IdRes.historyList);
        historyList.A0(new LinearLayoutManager(1, false));
        historyAdapter = new SearchHistoryAdapter();
        historyAdapter.items = new ArrayList<>();
        historyList.x0(historyAdapter);
        activeAdapter = historyAdapter;
        displayAdapter = historyAdapter;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The empty view's top margin is reapplied on every layout pass from this container's
        // measured height.
        emptyView.adjustTopMargin(getMeasuredHeight());
    }
}
