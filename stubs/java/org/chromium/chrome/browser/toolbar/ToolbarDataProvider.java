// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.ToolbarDataProvider (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.toolbar;

public interface ToolbarDataProvider {
    /** Hears the data change. */
    interface Observer {
    }
}
