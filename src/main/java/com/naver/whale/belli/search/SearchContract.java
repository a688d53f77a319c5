/*
 * Declares the link between the search-history screen and its presenter. SearchView receives the
 * history list and empty-state changes. SearchPresenter takes its repository, adapter and click
 * listener through setters, then loads, adds, removes and clears keywords.
 */
package com.naver.whale.belli.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.belli.search.model.SearchHistoryItem;

import java.util.List;

public interface SearchContract {

    interface SearchView {

        void showHistory(List<SearchHistoryItem> historyItems);

        void showEmptyState();

        void hideEmptyState();

        void onKeywordRemoved(String keyword);

        void onHistoryCleared();
    }

    interface SearchPresenter {

        void setRepository(@NonNull SearchRepository repository);

        void setAdapterView(@NonNull SearchAdapterContract.AdapterView adapterView);

        void setAdapterModel(@NonNull SearchAdapterContract.AdapterModel adapterModel);

        void setItemClickListener(@Nullable SearchHistoryView.OnHistoryItemClickListener listener);

        void loadHistory();

        void clearHistory();

        void addKeyword(@NonNull String keyword);

        /**
         * In SearchPresenter, the item view's tag must hold the row's SearchHistoryViewItem.
         */
        void removeHistoryItem(@NonNull View itemView);

        void onHistoryItemClick(@NonNull View itemView);

        void destroy();
    }
}
