// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabRemover (closes a tab model's tabs): only the members the project calls.
package org.chromium.chrome.browser.tabmodel;

public class TabRemover {
    private final TabModel mModel;

    public TabRemover(TabModel model) {
        mModel = model;
    }

    /** Closes the tabs the parameters name (obfuscated name of closeTabs). */
    public void b(TabClosureParams params, boolean allowDialog) {
        mModel.closeTabs(params);
    }
}
