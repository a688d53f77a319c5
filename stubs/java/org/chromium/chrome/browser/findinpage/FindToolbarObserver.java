// Stand-in for Chromium's org.chromium.chrome.browser.findinpage.FindToolbarObserver (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.findinpage;

public interface FindToolbarObserver {
    default void onFindToolbarShown() {}

    default void onFindToolbarHidden() {}
}
