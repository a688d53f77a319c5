// Stand-in for Chromium's org.chromium.chrome.browser.app.tabmodel.TabModelOrchestrator (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.app.tabmodel;

import org.chromium.chrome.browser.tabmodel.TabModelSelector;

public class TabModelOrchestrator {
    private final TabModelSelector mTabModelSelector;

    public TabModelOrchestrator() {
        this(null);
    }

    /** The orchestrator of the host's tab models. */
    public TabModelOrchestrator(TabModelSelector tabModelSelector) {
        mTabModelSelector = tabModelSelector;
    }

    public TabModelSelector getTabModelSelector() {
        return mTabModelSelector;
    }

    /** Saves the tabs' state (no tab state is saved here). */
    public void saveState() {}

    /** Forgets the saved tab state (no tab state is saved here, so there is none to clear). */
    public void clearState() {}
}
