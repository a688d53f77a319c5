// Stand-in for Chromium's org.chromium.chrome.browser.tab.Tab, a tab of the browser engine (which
// does not run here): only the members the project calls.
package org.chromium.chrome.browser.tab;

public interface Tab {
    /** The app's own tab type (obfuscated name), e.g. a floating tab's. */
    int V1();
}
