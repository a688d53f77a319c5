// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.ToolbarDataProvider (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.toolbar;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public interface ToolbarDataProvider {
    /** Hears the data change. */
    interface Observer {
    }

    /** The tab the toolbar shows, or null. */
    Tab getTab();

    /** The URL of that tab's page. */
    GURL getUrl();

    boolean isIncognito();
}
