// Stand-in for Chromium's org.chromium.chrome.browser.notifications.NotificationUmaTracker: the
// notification metrics (UMA, recorded by the engine). It counts each result the callers report.
package org.chromium.chrome.browser.notifications;

public class NotificationUmaTracker {
    private static final NotificationUmaTracker sInstance = new NotificationUmaTracker();
    private final int[] mRationaleResults = new int[3];

    /** Obfuscated name of getInstance(). */
    public static NotificationUmaTracker c() {
        return sInstance;
    }

    /** Obfuscated name of recordNotificationPermissionRationaleResult(result): 0 accepted, 1 rejected, 2 dismissed. */
    public void k(int result) {
        mRationaleResults[result]++;
    }
}
