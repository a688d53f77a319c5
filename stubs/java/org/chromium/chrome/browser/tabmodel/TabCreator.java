// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabCreator: opens new tabs of one
// kind (regular or incognito); the host activity supplies the creation.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public abstract class TabCreator {
    /** Opens a tab that loads the params, of the given launch type, after the parent tab. */
    public abstract Tab createNewTab(LoadUrlParams params, int type, Tab parent);

    public Tab launchUrl(String url, int type) {
        return createNewTab(new LoadUrlParams(url), type, null);
    }

    /** Opens the URL in a new tab of this creator's kind (R8 name c). */
    public Tab c(String url) {
        return launchUrl(url, 0);
    }

    /**
     * Opens a tab for a page that moves over from another window (obfuscated name of Chromium's
     * createTabWithWebContents): with no engine to hand the page on, the tab opens the page's URL.
     */
    public Tab h(WindowAndroid window, WebContents webContents, int type) {
        String url = webContents == null || webContents.getVisibleUrl() == null
                ? "" : webContents.getVisibleUrl().getSpec();
        return createNewTab(new LoadUrlParams(url), type, null);
    }
}
