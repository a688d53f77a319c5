// Stand-in for Chromium's org.chromium.chrome.browser.notifications.NotificationUmaTracker: the
// notification metrics (UMA, recorded by the engine). It counts each result the callers report.
package org.chromium.chrome.browser.notifications;

public class NotificationUmaTracker {
    private static final NotificationUmaTracker sInstance = new NotificationUmaTracker();
    private final int[] mRationaleResults = new int[3];

    public static NotificationUmaTracker getInstance() {
        return sInstance;
    }

    /** Records how the user answered the notification permission rationale: 0 accepted, 1 rejected, 2 dismissed. */
    public void recordNotificationPermissionRationaleResult(int result) {
        mRationaleResults[result]++;
    }
}
