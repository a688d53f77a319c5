// Stand-in for Chromium's org.chromium.chrome.browser.ntp.RecentlyClosedEntry (an entry of the engine's
// tab restore service): only the members the project calls.
package org.chromium.chrome.browser.ntp;

public class RecentlyClosedEntry {
    private final int mSessionId;

    public RecentlyClosedEntry(int sessionId) {
        mSessionId = sessionId;
    }

    public int getSessionId() {
        return mSessionId;
    }
}
