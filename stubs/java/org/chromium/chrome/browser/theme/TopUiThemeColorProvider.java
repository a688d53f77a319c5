// Stand-in for Chromium's org.chromium.chrome.browser.theme.TopUiThemeColorProvider: the colour of
// the top bars for a tab.
package org.chromium.chrome.browser.theme;

import org.chromium.chrome.browser.tab.Tab;

public class TopUiThemeColorProvider {
    /** The tab's theme colour, or the given default when the tab is missing or sets none. */
    public int x(Tab tab, int defaultColor) {
        if (tab == null || tab.getThemeColor() == 0) return defaultColor;
        return tab.getThemeColor();
    }
}
