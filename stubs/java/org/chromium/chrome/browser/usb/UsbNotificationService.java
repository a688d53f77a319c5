// Stand-in for Chromium's org.chromium.chrome.browser.usb.UsbNotificationService: the manifest's
// service whose work is the app's UsbNotificationServiceImpl.
package org.chromium.chrome.browser.usb;

import org.chromium.chrome.browser.base.SplitCompatService;

public class UsbNotificationService extends SplitCompatService {
    public UsbNotificationService() {
        super("org.chromium.chrome.browser.app.usb.UsbNotificationServiceImpl");
    }
}
