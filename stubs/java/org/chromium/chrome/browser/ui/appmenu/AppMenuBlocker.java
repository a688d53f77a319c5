// Stand-in for Chromium's org.chromium.chrome.browser.ui.appmenu.AppMenuBlocker: the host activity
// says whether its app menu may show now.
package org.chromium.chrome.browser.ui.appmenu;

public interface AppMenuBlocker {
    boolean canShowAppMenu();
}
