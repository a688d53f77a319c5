// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelectorObserver (hears a tab model selector's tabs and models): only the members the project calls.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModelSelectorObserver {
    /** A new tab was created and added (its creation state). */
    default void onNewTabCreated(Tab tab, int creationState) {}

    /** The current model changed to the incognito or the regular one. */
    default void onTabModelSelected(TabModel newModel, TabModel oldModel) {}
}
