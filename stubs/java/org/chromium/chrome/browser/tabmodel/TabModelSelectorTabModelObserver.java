// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver (an
// observer of every tab model of a selector): only the members the project calls, under its callers'
// R8 names.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public class TabModelSelectorTabModelObserver implements TabModelObserver {
    private final TabModelSelector mSelector;

    public TabModelSelectorTabModelObserver(TabModelSelector selector) {
        mSelector = selector;
        for (TabModel model : selector.getModels()) model.addObserver(this);
    }

    /** A tab was added (R8 name F). */
    public void F(Tab tab) {}

    /** A tab moved in its model (R8 name L0). */
    public void L0(Tab tab, int newIndex, int curIndex) {}

    /** A tab's closure is final (R8 name m2). */
    public void m2(Tab tab) {}

    /** A tab left its model (R8 names q1 and v1, as the callers split them). */
    public void q1(Tab tab) {}

    public void v1(Tab tab) {}

    @Override
    public void didAddTab(Tab tab, int type, int creationState, boolean markedForSelection) {
        F(tab);
    }

    @Override
    public void didMoveTab(Tab tab, int newIndex, int curIndex) {
        L0(tab, newIndex, curIndex);
    }

    @Override
    public void didCloseTab(Tab tab) {
        q1(tab);
        v1(tab);
        m2(tab);
    }

    /** Stops observing (R8 name d, destroy). */
    public void d() {
        for (TabModel model : mSelector.getModels()) model.removeObserver(this);
    }
}
