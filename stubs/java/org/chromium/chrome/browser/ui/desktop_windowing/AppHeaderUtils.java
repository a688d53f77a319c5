// Stand-in for Chromium's org.chromium.chrome.browser.ui.desktop_windowing.AppHeaderUtils.
package org.chromium.chrome.browser.ui.desktop_windowing;

import org.chromium.components.browser_ui.desktop_windowing.DesktopWindowStateManager;

public class AppHeaderUtils {
    /** isAppInDesktopWindow. */
    public static boolean d(DesktopWindowStateManager manager) {
        return manager != null && manager.isInDesktopWindow();
    }
}
