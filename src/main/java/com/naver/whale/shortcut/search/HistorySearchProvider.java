/*
 * Runs text searches over browsing history through a BrowsingHistoryBridge created for the given
 * profile, and turns each result page into SiteItem objects. search stores the listener, marks a
 * load as pending, attaches the observer if none is attached yet and starts the query. The
 * observer's completion callback stores whether more pages exist, clears the pending flag and
 * hands the items to the listener stored last. destroy detaches the observer before destroying the
 * bridge.
 */
package com.naver.whale.shortcut.search;

import com.naver.whale.shortcut.SiteItem;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;
import org.chromium.chrome.browser.profiles.Profile;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HistorySearchProvider implements SearchProvider {

    @NotNull
    public final HistoryProvider historyProvider;

    @Nullable
    public HistoryProvider.BrowsingHistoryObserver historyObserver;

    @Nullable
    public SearchProvider.OnSearchResultListener resultListener;

    public boolean loading;

    public boolean hasMore;

    @NotNull
    public final Profile profile;

    public HistorySearchProvider(@NotNull Profile profile) {
        this.profile = profile;
        this.historyProvider = new BrowsingHistoryBridge(profile);
    }

    @Override
    public boolean canLoadMore() {
        // Both flags are set by the completion callback, so this stays false from a new search
        // until its first page arrives and reports more pages.
        return hasMore && !loading;
    }

    @Override
    public void cancel() {
        // Setting loading makes canLoadMore return false until the next completion callback clears
        // it.
        loading = true;
        historyProvider.queryHistoryContinuation();
    }

    @Override
    public void search(@Nullable String query, @NotNull OnSearchResultListener resultListener) {
        loading = true;
        // Resetting hasMore keeps a previous search's page state from carrying over into this one.
        hasMore = false;
        this.resultListener = resultListener;

        registerHistoryObserver();
        historyProvider.queryHistory(query, null);
    }

    @Override
    public void destroy() {
        historyProvider.setObserver(null);
        historyProvider.destroy();
    }

    @NotNull
    public final Profile getProfile() {
        return profile;
    }

    public final void registerHistoryObserver() {
        // The observer is created once and reused, so repeated searches never add a second
        // observer to the bridge.
        if (historyObserver != null) {
            return;
        }

        HistoryProvider.BrowsingHistoryObserver observer =
        new HistoryProvider.BrowsingHistoryObserver() {
            @Override
            public void hasOtherFormsOfBrowsingData(boolean p0) {
            }

            @Override
            public void onQueryAppsComplete(List<String> p0) {
            }

            @Override
            public void onQueryHistoryComplete(List<HistoryItem> historyItems, boolean hasMorePage) {
                hasMore = hasMorePage;

                List<SiteItem> siteList = new ArrayList<>();
                for (Object item : historyItems) {
                    HistoryItem history = (HistoryItem) item;
                    siteList.add(new SiteItem(history.g(), history.u().getSpec()));
                }

                loading = false;
                // The listener is read when the page completes, so a late page from an earlier
                // query goes to the listener of the latest search call.
                OnSearchResultListener listener = resultListener;
                if (listener != null) {
                    listener.onSearchResult(siteList, hasMorePage);
                }
            }

            @Override
            public void onHistoryDeleted() {
            }
        };

        historyObserver = observer;
        historyProvider.setObserver(observer);
    }
}
