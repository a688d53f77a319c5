// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModel: the ordered tabs of one
// kind (regular or incognito) and the index of the selected one.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    private final boolean mIncognito;
    private final List<Tab> mTabs = new ArrayList<>();
    private int mIndex = -1;

    public TabModel(boolean incognito) {
        mIncognito = incognito;
    }

    public boolean isIncognito() {
        return mIncognito;
    }

    public int getCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int index() {
        return mIndex;
    }

    public int indexOf(Tab tab) {
        return mTabs.indexOf(tab);
    }

    public void addTab(Tab tab, boolean select) {
        mTabs.add(tab);
        if (select || mIndex < 0) mIndex = mTabs.size() - 1;
    }

    public void setIndex(int index) {
        if (index >= 0 && index < mTabs.size()) mIndex = index;
    }

    public boolean closeTab(Tab tab) {
        int at = mTabs.indexOf(tab);
        if (at < 0) return false;
        mTabs.remove(at);
        if (mIndex >= mTabs.size() || at < mIndex) mIndex--;
        return true;
    }
}
