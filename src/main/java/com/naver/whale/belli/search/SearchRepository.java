/*
 * Stores the search history as one JSON array string in WhalePreferenceManager, using Gson to
 * convert it to and from SearchHistoryItem objects. loadHistory calls back before returning. A
 * missing or empty stored string loads as an empty list, and saveHistory clears the stored value
 * when given no items.
 */
package com.naver.whale.belli.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.naver.whale.belli.search.model.SearchHistoryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

class SearchRepository {
    public interface SearchHistoryListResult {
        void onLoaded(List<SearchHistoryItem> items);

        void onFailed();
    }

    /**
     * Never calls onFailed; a malformed stored string makes Gson throw to the caller instead.
     */
    public void loadHistory(final SearchHistoryListResult callback) {
        final String jsonStr = WhalePreferenceManager.getInstance().getBellySearchHistory();
        if (!TextUtils.isEmpty(jsonStr)) {
            final SearchHistoryItem[] array =
                    new Gson().fromJson(jsonStr, SearchHistoryItem[].class);
            // The list is sized to the array length, so no resize happens while copying.
            final ArrayList<SearchHistoryItem> items = new ArrayList<>(array.length);
            items.addAll(Arrays.asList(array));
            callback.onLoaded(items);
        } else {
            // Collections.emptyList is immutable, which is fine because SearchPresenter only reads
            // the passed list.
            callback.onLoaded(Collections.emptyList());
        }
    }

    public void clearHistory(){
        WhalePreferenceManager.getInstance().setBellySearchHistory("");
    }

    public void saveHistory(List<SearchHistoryItem> items) {
        if (items.isEmpty()) {
            clearHistory();
            return;
        }
        // Serializes the whole list in order, so the newest entry is stored first.
        final String jsonString = new Gson().toJson(items);
        WhalePreferenceManager.getInstance().setBellySearchHistory(jsonString);
    }

}
