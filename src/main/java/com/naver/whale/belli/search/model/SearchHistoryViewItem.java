/*
 * Wraps one search keyword as a search history list item and reports the same view type, 1, for
 * every instance.
 */
package com.naver.whale.belli.search.model;

import com.naver.whale.belli.search.SearchHistoryListAdapter;

public class SearchHistoryViewItem implements SearchHistoryListAdapter.BellyHistoryItem {
    public String keyword;

    public SearchHistoryViewItem(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
