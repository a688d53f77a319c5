// Stand-in for Chromium's org.chromium.chrome.browser.ntp.RecentlyClosedTab (a closed tab the engine can
// restore): only the members the project calls.
package org.chromium.chrome.browser.ntp;

import org.chromium.url.GURL;

public class RecentlyClosedTab extends RecentlyClosedEntry {
    private final String mTitle;
    private final GURL mUrl;

    public RecentlyClosedTab(int sessionId, String title, GURL url) {
        super(sessionId);
        mTitle = title;
        mUrl = url;
    }

    public String getTitle() {
        return mTitle;
    }

    public GURL getUrl() {
        return mUrl;
    }
}
