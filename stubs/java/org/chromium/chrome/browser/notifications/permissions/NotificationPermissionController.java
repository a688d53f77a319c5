// Stand-in for Chromium's org.chromium.chrome.browser.notifications.permissions
// .NotificationPermissionController: the notification permission of a window's activity
// (0 while it is not granted, so the prompt may be shown; 1 once it is).
package org.chromium.chrome.browser.notifications.permissions;

import org.chromium.ui.base.WindowAndroid;

public class NotificationPermissionController {
    private final WindowAndroid mWindow;

    private NotificationPermissionController(WindowAndroid window) {
        mWindow = window;
    }

    public static NotificationPermissionController getForWindow(WindowAndroid window) {
        return window == null ? null : new NotificationPermissionController(window);
    }

    /** Obfuscated name its callers use for getForWindow(). */
    public static NotificationPermissionController g(WindowAndroid window) {
        return getForWindow(window);
    }

    public int getPermissionState() {
        return mWindow.hasPermission("android.permission.POST_NOTIFICATIONS") ? 1 : 0;
    }

    /** Obfuscated name its callers use for getPermissionState(). */
    public int u() {
        return getPermissionState();
    }
}
