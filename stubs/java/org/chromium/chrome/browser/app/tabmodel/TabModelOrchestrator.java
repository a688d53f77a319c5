// Stand-in for Chromium's org.chromium.chrome.browser.app.tabmodel.TabModelOrchestrator (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.app.tabmodel;

public class TabModelOrchestrator {
    /** Forgets the saved tab state (no tab state is saved here, so there is none to clear). */
    public void clearState() {}
}
