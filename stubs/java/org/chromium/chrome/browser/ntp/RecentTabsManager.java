// Stand-in for Chromium's org.chromium.chrome.browser.ntp.RecentTabsManager (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.ntp;

public class RecentTabsManager {
    /** Hears the recent tabs change. */
    public interface UpdatedCallback {
        void onUpdated();
    }
}
