package org.chromium.chrome.browser.app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.chromium.chrome.browser.IntentHandler;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.usb.UsbNotificationManager;
import org.chromium.chrome.browser.usb.UsbNotificationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The USB notification service, as the engine starts it for a tab: a connected tab gets a
 * notification whose tap brings the tab back; once no tab is connected, the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbNotificationServiceImplTest {
    private static Intent update(Application app, boolean connected) {
        return new Intent(app, UsbNotificationService.class)
                .putExtra(UsbNotificationManager.EXTRA_TAB_ID, 5)
                .putExtra(UsbNotificationManager.EXTRA_URL, "https://device.example/setup")
                .putExtra(UsbNotificationManager.EXTRA_CONNECTED, connected);
    }

    @Test
    public void aConnectedTabIsNotifiedUntilItLetsGo() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        ServiceController<UsbNotificationService> service = Robolectric.buildService(
                UsbNotificationService.class, update(app, true)).create().startCommand(0, 1);

        Notification shown = shadowOf(notifications).getNotification(5);
        assertEquals("device.example is connected to a USB device",
                shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ChromeLauncherActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(5, tap.getIntExtra(IntentHandler.EXTRA_TAB_ID, -1));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        service.withIntent(update(app, false)).startCommand(0, 2);
        assertNull(shadowOf(notifications).getNotification(5));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
