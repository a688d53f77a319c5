// Stand-in for Chromium's org.chromium.chrome.browser.ntp.RecentlyClosedGroup (closed tabs of one tab
// group): only the members the project calls.
package org.chromium.chrome.browser.ntp;

import java.util.ArrayList;
import java.util.List;

public class RecentlyClosedGroup extends RecentlyClosedEntry {
    private final List<RecentlyClosedTab> mTabs = new ArrayList<>();

    public RecentlyClosedGroup(int sessionId) {
        super(sessionId);
    }

    public List<RecentlyClosedTab> getTabs() {
        return mTabs;
    }
}
