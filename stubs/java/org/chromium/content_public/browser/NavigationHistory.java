// Stand-in for Chromium's org.chromium.content_public.browser.NavigationHistory (a tab's back/forward history): only the members the project calls.
package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;

public class NavigationHistory {
    private final List<NavigationEntry> mEntries = new ArrayList<>();
    private int mCurrentEntryIndex;

    /** Drops every entry; the stand-in's tab lists its history again after each load. */
    public void clear() {
        mEntries.clear();
    }

    public void addEntry(NavigationEntry entry) {
        mEntries.add(entry);
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public NavigationEntry getEntryAtIndex(int index) {
        return mEntries.get(index);
    }

    public void setCurrentEntryIndex(int index) {
        mCurrentEntryIndex = index;
    }

    public int getCurrentEntryIndex() {
        return mCurrentEntryIndex;
    }
}
