// Stand-in for Chromium's ContextualNotificationPermissionRequesterImpl (asks for the notification
// permission in context): registers nothing here.
package org.chromium.chrome.browser.app.notifications;

public class ContextualNotificationPermissionRequesterImpl {
    public static void initialize() {}
}
