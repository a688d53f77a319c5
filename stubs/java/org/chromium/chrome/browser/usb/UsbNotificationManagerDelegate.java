// Stand-in for Chromium's org.chromium.chrome.browser.usb.UsbNotificationManagerDelegate: what the
// USB notification manager asks of its service (the callers' obfuscated names).
package org.chromium.chrome.browser.usb;

import android.content.Intent;

public interface UsbNotificationManagerDelegate {
    /** Stops the service. */
    void a();

    /** Stops the service if startId is its latest start. */
    void b(int startId);

    /** The intent that brings the tab to the front. */
    Intent c(int tabId);
}
