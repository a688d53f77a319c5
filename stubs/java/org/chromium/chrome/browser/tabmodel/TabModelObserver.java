// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelObserver: what a tab model
// tells its observers (the callbacks the project's observers override).
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModelObserver {
    default void didSelectTab(Tab tab, int type, int lastId) {}

    default void didAddTab(Tab tab, int type, int creationState, boolean markedForSelection) {}

    default void willCloseTab(Tab tab, boolean didCloseAlone) {}

    default void didCloseTab(Tab tab) {}

    default void didMoveTab(Tab tab, int newIndex, int curIndex) {}
}
