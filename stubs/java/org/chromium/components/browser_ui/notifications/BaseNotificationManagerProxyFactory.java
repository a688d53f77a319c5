// Stand-in for Chromium's org.chromium.components.browser_ui.notifications.BaseNotificationManagerProxyFactory.
package org.chromium.components.browser_ui.notifications;

import org.chromium.base.ContextUtils;

public class BaseNotificationManagerProxyFactory {
    /** The app's notification manager (obfuscated name of create). */
    public static NotificationManagerProxy c() {
        return new NotificationManagerProxy(ContextUtils.getApplicationContext());
    }
}
