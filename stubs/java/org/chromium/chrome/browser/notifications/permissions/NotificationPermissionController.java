// Stand-in for Chromium's org.chromium.chrome.browser.notifications.permissions
// .NotificationPermissionController: the notification permission of a window's activity
// (0 while it is not granted, so the prompt may be shown; 1 once it is).
package org.chromium.chrome.browser.notifications.permissions;

import org.chromium.base.Callback;
import org.chromium.ui.base.WindowAndroid;

public class NotificationPermissionController {
    /**
     * Shows the app's own explanation before the permission prompt; the callback gets 0 when the
     * user accepts it and 1 otherwise (the obfuscated name its implementers use).
     */
    public interface RationaleDelegate {
        void a(Callback<Integer> callback);
    }

    private final WindowAndroid mWindow;

    private NotificationPermissionController(WindowAndroid window) {
        mWindow = window;
    }

    public static NotificationPermissionController getForWindow(WindowAndroid window) {
        return window == null ? null : new NotificationPermissionController(window);
    }

    public int getPermissionState() {
        return mWindow.hasPermission("android.permission.POST_NOTIFICATIONS") ? 1 : 0;
    }
}
