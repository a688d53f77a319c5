// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelectorTabObserver: a tab
// observer put on every tab of a selector's models, and on each tab added later, until destroy().
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class TabModelSelectorTabObserver implements TabObserver {
    private final TabModelSelector mSelector;
    private final List<Tab> mTabs = new ArrayList<>();
    private final TabModelObserver mModelObserver = new TabModelObserver() {
        @Override
        public void didAddTab(Tab tab, int type, int creationState, boolean markedForSelection) {
            observe(tab);
        }

        @Override
        public void didCloseTab(Tab tab) {
            tab.removeObserver(TabModelSelectorTabObserver.this);
            mTabs.remove(tab);
        }
    };

    public TabModelSelectorTabObserver(TabModelSelector selector) {
        mSelector = selector;
        for (TabModel model : selector.getModels()) {
            model.addObserver(mModelObserver);
            for (int i = 0; i < model.getCount(); i++) observe(model.getTabAt(i));
        }
    }

    private void observe(Tab tab) {
        if (mTabs.contains(tab)) return;
        mTabs.add(tab);
        tab.addObserver(this);
    }

    public void destroy() {
        for (TabModel model : mSelector.getModels()) model.removeObserver(mModelObserver);
        for (Tab tab : mTabs) tab.removeObserver(this);
        mTabs.clear();
    }
}
