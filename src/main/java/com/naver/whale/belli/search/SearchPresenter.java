/*
 * Keeps the search keyword history newest first, capped at MAX_HISTORY_SIZE entries, and mirrors
 * it into the adapter model as SearchHistoryViewItem rows. It saves the history through
 * SearchRepository after each add or remove. Keywords are trimmed and compared ignoring case, so
 * adding one again moves it to the front instead of duplicating it. Rows line up with historyItems
 * by position, since refreshItems builds them in list order. setRepository, setAdapterView and
 * setAdapterModel must be called before loadHistory, addKeyword or removeHistoryItem.
 */
package com.naver.whale.belli.search;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.naver.whale.belli.search.model.SearchHistoryItem;
import com.naver.whale.belli.search.model.SearchHistoryViewItem;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SearchPresenter implements SearchContract.SearchPresenter {

    /**
     * An add that makes the list 11 entries long drops the oldest entry.
     */
    public static final int MAX_HISTORY_SIZE = 10;
    private SearchContract.SearchView view;
    /**
     * A LinkedList, so the newest entry can be added at the front and the oldest dropped from the
     * end cheaply.
     */
    private LinkedList<SearchHistoryItem> historyItems = new LinkedList<>();
    private SearchHistoryView.OnHistoryItemClickListener itemClickListener;
    private @NonNull
    SearchRepository repository;
    private SearchAdapterContract.AdapterView adapterView;
    private SearchAdapterContract.AdapterModel adapterModel;

    public SearchPresenter(@NonNull SearchContract.SearchView view) {
        this.view = view;
    }

    public void setRepository(@NonNull SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public void setAdapterView(@NonNull SearchAdapterContract.AdapterView adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void setAdapterModel(@NonNull SearchAdapterContract.AdapterModel adapterModel) {
        this.adapterModel = adapterModel;
    }

    public void setItemClickListener(SearchHistoryView.OnHistoryItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onHistoryItemClick(@NonNull View itemView) {
        if(itemClickListener != null){
            // The clicked row's tag must be its SearchHistoryViewItem, and its keyword is what the
            // listener receives.
            SearchHistoryViewItem historyViewItem = (SearchHistoryViewItem) itemView.getTag();
            itemClickListener.onItemClick(historyViewItem.getKeyword());
        }

    }

    public void loadHistory() {
        // The shown repository calls back before loadHistory returns. Both the empty and non-empty
        // paths clear the old rows first. On failure, the view is not told anything.
        repository.loadHistory(new SearchRepository.SearchHistoryListResult() {
            @Override
            public void onLoaded(List<SearchHistoryItem> items) {
                adapterModel.clear();
                historyItems.clear();
                if(items.isEmpty()){
                    adapterView.notifyDataChanged();
                } else {
                    historyItems.addAll(items);
                    refreshItems(historyItems);
                }
                // The view receives the loaded list itself, including when it is empty.
                view.showHistory(items);
            }

            @Override
            public void onFailed() {
                adapterModel.setItems(Collections.emptyList());
                adapterView.notifyDataChanged();
                historyItems.clear();
            }
        });
    }

    @Override
    public void clearHistory() {
        // Rows and memory are cleared first, then the stored history.
        clearItems();
        repository.clearHistory();
    }

    /**
     * Example: with history ["Cat","dog"], adding " cat " trims it to "cat", removes "Cat", and
     * leaves ["cat","dog"] with a new timestamp.
     */
    public void addKeyword(@NonNull String keyword) {
        final String normKeyword = keyword.trim();
        if (TextUtils.isEmpty(normKeyword)) {
            return;
        }

        final SearchHistoryItem newItem = new SearchHistoryItem(normKeyword);
        newItem.setSearchTimeStamp(System.currentTimeMillis());

        // Removes only the first entry that matches ignoring case.
        for (int index = 0; index < historyItems.size(); index++) {
            final SearchHistoryItem item = historyItems.get(index);
            if (normKeyword.equalsIgnoreCase(item.getKeyword())) {
                historyItems.remove(index);
                break;
            }
        }
        historyItems.addFirst(newItem);

        // One add can exceed the cap by at most one, so dropping a single entry is enough.
        if (historyItems.size() > MAX_HISTORY_SIZE) {
            historyItems.removeLast();
        }

        refreshItems(historyItems);

        repository.saveHistory(historyItems);
    }

    @Override
    public void destroy() {
        this.view = null;
    }

    @Override
    public void removeHistoryItem(@NonNull View itemView) {
        // The keyword is trimmed the same way addKeyword trims it, so the case-insensitive match
        // finds the stored entry.
        SearchHistoryViewItem item = (SearchHistoryViewItem)itemView.getTag();
        final String normKeyword = item.getKeyword().trim();
        if (TextUtils.isEmpty(normKeyword)) {
            return;
        }

        for (int index = 0; index < historyItems.size(); index++) {
            final SearchHistoryItem historyItem = historyItems.get(index);
            if (normKeyword.equalsIgnoreCase(historyItem.getKeyword())) {
                // The same index removes the adapter row because refreshItems builds rows in
                // history order.
                historyItems.remove(index);
                adapterView.notifyItemRemoved(index);
                adapterModel.remove(index);
                break;
            }
        }
        // The view is told of the removal even when no entry matched.
        view.onKeywordRemoved(normKeyword);

        if(historyItems.size() == 0){
            view.showEmptyState();
        } else {
            view.hideEmptyState();
        }
        // Saving an empty list clears the stored history rather than writing an empty array.
        repository.saveHistory(historyItems);

    }

    private void clearItems() {
        // When there are no rows, historyItems is also left untouched; clearHistory still clears
        // storage afterwards.
        if(adapterModel.isEmpty()) { return; }
        int previous = adapterModel.size();
        adapterModel.clear();
        adapterView.notifyItemRangeRemoved(0, previous);
        historyItems.clear();
    }

    /**
     * Rebuilds every row from historyItems and sends one full data change notice; both callers
     * pass historyItems itself.
     */
    private void refreshItems(List<SearchHistoryItem> items){
        adapterModel.clear();
        if (!items.isEmpty()) {
            adapterModel.ensureCapacity3(historyItems.size());

            for (SearchHistoryItem item : historyItems) {
                SearchHistoryViewItem historyViewItem =
                        new SearchHistoryViewItem(item.getKeyword());
                adapterModel.addItem(historyViewItem);
            }
        }
        adapterView.notifyDataChanged();
    }
}
