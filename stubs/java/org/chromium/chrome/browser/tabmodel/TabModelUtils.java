// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelUtils (helpers over the tab
// models): only the members the project calls, under its callers' R8 names.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public class TabModelUtils {
    private TabModelUtils() {}

    /** The model's selected tab, or null (R8 name d, getCurrentTab). */
    public static Tab d(TabModel model) {
        return model.getTabAt(model.index());
    }

    /** Selects the tab of this id in its model, and that model (R8 name s, selectTabById). */
    public static void s(TabModelSelector selector, int tabId, int type) {
        for (TabModel model : selector.getModels()) {
            Tab tab = model.a(tabId);
            if (tab == null) continue;
            selector.selectModel(model.isIncognito());
            model.setIndex(model.indexOf(tab));
            return;
        }
    }
}
