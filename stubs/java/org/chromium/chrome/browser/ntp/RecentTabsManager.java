// Stand-in for Chromium's org.chromium.chrome.browser.ntp.RecentTabsManager (browser code that can't be had here): only the members the project calls.
// The engine's tab restore service is a list in memory of the regular tabs closed in this run, newest
// first; other devices' sessions come from sync, which is not here, so there are none.
package org.chromium.chrome.browser.ntp;

import android.content.Context;

import com.naver.whale.taboverview.ForeignSessionData;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;

import java.util.ArrayList;
import java.util.List;

public class RecentTabsManager {
    /** Hears the recent tabs change. */
    public interface UpdatedCallback {
        void onUpdated();
    }

    private static final int MAX_CLOSED_TABS = 25;
    private static final List<RecentlyClosedEntry> sClosedTabs = new ArrayList<>();
    private static final List<RecentTabsManager> sLiveManagers = new ArrayList<>();
    private static int sNextSessionId = 1;

    private final Runnable mShowHistoryManager;
    private UpdatedCallback mUpdatedCallback;

    public RecentTabsManager(Tab activeTab, TabModelSelector tabModelSelector, Profile profile,
            Context context, Runnable showHistoryManager) {
        mShowHistoryManager = showHistoryManager;
        sLiveManagers.add(this);
    }

    /** The tab model tells of each closed tab: a regular one becomes the newest entry. */
    public static void recordClosedTab(Tab tab) {
        if (tab.isIncognito()) return;
        sClosedTabs.add(0, new RecentlyClosedTab(sNextSessionId++, tab.getTitle(), tab.getUrl()));
        while (sClosedTabs.size() > MAX_CLOSED_TABS) sClosedTabs.remove(sClosedTabs.size() - 1);
        for (RecentTabsManager manager : new ArrayList<>(sLiveManagers)) {
            if (manager.mUpdatedCallback != null) manager.mUpdatedCallback.onUpdated();
        }
    }

    public void setUpdatedCallback(UpdatedCallback callback) {
        mUpdatedCallback = callback;
    }

    public List<RecentlyClosedEntry> getRecentlyClosedEntries() {
        return new ArrayList<>(sClosedTabs);
    }

    /** Other devices' sessions (R8 name n, getForeignSessions): none without sync. */
    public List<ForeignSessionData> n() {
        return new ArrayList<>();
    }

    /** Stops listening (R8 name k, destroy). */
    public void k() {
        mUpdatedCallback = null;
        sLiveManagers.remove(this);
    }
}
