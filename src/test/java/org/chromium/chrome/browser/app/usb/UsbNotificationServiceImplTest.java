package org.chromium.chrome.browser.app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.IntentHandler;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.usb.UsbNotificationManager;
import org.chromium.chrome.browser.usb.UsbNotificationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The USB notification service, as the engine starts it for a tab: a connected tab gets a
 * notification whose tap brings the tab back; once no tab is connected, the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbNotificationServiceImplTest {
    private static Intent update(Application app, boolean connected) {
        return update(app, 5, connected);
    }

    private static Intent update(Application app, int tabId, boolean connected) {
        return new Intent(app, UsbNotificationService.class)
                .putExtra(UsbNotificationManager.EXTRA_TAB_ID, tabId)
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

    @Test
    public void aTapOnTheNotificationShowsItsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FirstRunStatus.setFirstRunFlowComplete(true);
        Activity launcher = Robolectric.buildActivity(ChromeLauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://device.example/setup"))).setup().get();
        ActivityController<ChromeTabbedActivity> main = Robolectric.buildActivity(
                ChromeTabbedActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Tab device = main.get().getActivityTab();
        main.get().openNewTab("https://example.com/other", 0);

        // The engine tells the service that the page's tab uses a USB device; the user taps the
        // notification: Android starts its intent, the launcher hands it to the running browser.
        Robolectric.buildService(UsbNotificationService.class, update(app, device.getId(), true))
                .create().startCommand(0, 1);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(device.getId());
        shown.contentIntent.send();
        Activity tapped = Robolectric.buildActivity(ChromeLauncherActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        main.newIntent(shadowOf(tapped).getNextStartedActivity());

        assertEquals(device, main.get().getActivityTab());
        assertEquals(device, main.get().getActivityTabProvider().get());
        assertEquals(2, main.get().getTabModelSelector().getTotalTabCount());
        main.pause().stop().destroy();
    }
}
