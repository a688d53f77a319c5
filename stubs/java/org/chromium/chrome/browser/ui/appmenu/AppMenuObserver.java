// Stand-in for Chromium's org.chromium.chrome.browser.ui.appmenu.AppMenuObserver: hears the app
// menu show and hide. Only the members the project calls.
package org.chromium.chrome.browser.ui.appmenu;

public interface AppMenuObserver {
    void onMenuVisibilityChanged(boolean isVisible);
}
