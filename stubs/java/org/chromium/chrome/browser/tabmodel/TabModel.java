// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModel: the ordered tabs of one
// kind (regular or incognito) and the index of the selected one.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    private final boolean mIncognito;
    private final List<Tab> mTabs = new ArrayList<>();
    private int mIndex = -1;
    private final ObserverList<TabModelObserver> mObservers = new ObserverList<>();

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

    /** The model's tab of this id, or null (R8 name a, getTabById). */
    public Tab a(int id) {
        for (Tab tab : mTabs) if (tab.getId() == id) return tab;
        return null;
    }

    /**
     * Moves the tab of this id to a new index, counted before the tab is removed as in moveTab, the
     * selected tab staying selected (R8 name b, moveTab).
     */
    public void b(int id, int newIndex) {
        Tab tab = a(id);
        if (tab == null) return;
        Tab selected = getTabAt(mIndex);
        int curIndex = mTabs.indexOf(tab);
        newIndex = Math.max(0, Math.min(newIndex, mTabs.size()));
        if (newIndex == curIndex || newIndex == curIndex + 1) return;
        mTabs.remove(curIndex);
        if (curIndex < newIndex) newIndex--;
        mTabs.add(newIndex, tab);
        mIndex = mTabs.indexOf(selected);
        for (TabModelObserver observer : observers()) observer.didMoveTab(tab, newIndex, curIndex);
    }

    public void addTab(Tab tab, boolean select) {
        mTabs.add(tab);
        for (TabModelObserver observer : observers()) observer.didAddTab(tab, 0, 0, select);
        if (select || mIndex < 0) setIndex(mTabs.size() - 1);
    }

    public void setIndex(int index) {
        if (index < 0 || index >= mTabs.size()) return;
        Tab last = getTabAt(mIndex);
        mIndex = index;
        int lastId = last == null ? -1 : last.getId();
        for (TabModelObserver observer : observers()) observer.didSelectTab(mTabs.get(index), 0, lastId);
    }

    public void addObserver(TabModelObserver observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(TabModelObserver observer) {
        mObservers.removeObserver(observer);
    }

    /** A copy, so that an observer may remove itself while it is told. */
    private List<TabModelObserver> observers() {
        List<TabModelObserver> list = new ArrayList<>();
        for (TabModelObserver observer : mObservers) list.add(observer);
        return list;
    }

    public boolean closeTab(Tab tab) {
        int at = mTabs.indexOf(tab);
        if (at < 0) return false;
        if (tab instanceof org.chromium.chrome.browser.tab.TabImpl) {
            ((org.chromium.chrome.browser.tab.TabImpl) tab).setClosing(true);
        }
        for (TabModelObserver observer : observers()) observer.willCloseTab(tab, true);
        mTabs.remove(at);
        if (mIndex >= mTabs.size() || at < mIndex) mIndex--;
        org.chromium.chrome.browser.ntp.RecentTabsManager.recordClosedTab(tab);
        for (TabModelObserver observer : observers()) observer.didCloseTab(tab);
        return true;
    }

    /** Closes the tabs the parameters name: one tab, or all of the model's. */
    public void closeTabs(TabClosureParams params) {
        List<Tab> tabs = params.isAllTabs ? new ArrayList<>(mTabs) : params.tabs;
        for (Tab tab : tabs) closeTab(tab);
    }

    /** Obfuscated name its callers use for closeTabs(). */
    public void u(TabClosureParams params, boolean allowDialog) {
        closeTabs(params);
    }

    /** The model's tab remover (obfuscated name of getTabRemover). */
    public TabRemover w() {
        return new TabRemover(this);
    }

    /** The host's tab creator of this model's kind (set by its selector). */
    TabCreatorManager mTabCreatorManager;

    public TabCreator getTabCreator() {
        return mTabCreatorManager.getTabCreator(mIncognito);
    }

    /** The profile of this model's tabs: the regular one, or its off-the-record one. */
    public org.chromium.chrome.browser.profiles.Profile getProfile() {
        org.chromium.chrome.browser.profiles.Profile regular =
                org.chromium.chrome.browser.profiles.Profile.getLastUsedRegularProfile();
        return mIncognito ? regular.getPrimaryOtrProfile(true) : regular;
    }
}
