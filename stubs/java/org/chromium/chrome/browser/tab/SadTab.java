// Stand-in for Chromium's org.chromium.chrome.browser.tab.SadTab (the crashed-page screen): only the members the project calls.
package org.chromium.chrome.browser.tab;

public class SadTab {
    /** Whether a tab shows the crashed-page screen: the engine never crashes here (obfuscated name). */
    public static boolean Z2(Tab tab) {
        return false;
    }
}
