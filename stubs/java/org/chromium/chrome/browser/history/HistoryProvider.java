// Stand-in for Chromium's org.chromium.chrome.browser.history.HistoryProvider (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.history;

public interface HistoryProvider {
    /** Hears history query results. */
    interface BrowsingHistoryObserver {
    }
}
