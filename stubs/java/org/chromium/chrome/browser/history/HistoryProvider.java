// Stand-in for Chromium's org.chromium.chrome.browser.history.HistoryProvider (the browsing-history
// service's interface): only the members the project calls, under the names its callers use.
package org.chromium.chrome.browser.history;

import java.util.List;

public interface HistoryProvider {
    /** Hears history query results. */
    interface BrowsingHistoryObserver {
        /** A query's page of results, and whether more pages follow. */
        void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMore);

        /** History was deleted. */
        void onHistoryDeleted();

        /** Whether other forms of browsing data exist. */
        void hasOtherFormsOfBrowsingData(boolean hasOtherForms);

        /** The apps a query can be limited to. */
        void onQueryAppsComplete(List<String> apps);
    }

    /** Sets the observer that hears results (null: none). */
    void setObserver(BrowsingHistoryObserver observer);

    /** Queries the visits whose title or URL holds the text (empty: all), first page. */
    void queryHistory(String query, String appId);

    /** Queries the next page of the last query. */
    void queryHistoryContinuation();

    void destroy();
}
