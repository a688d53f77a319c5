package org.chromium.chrome.browser.app.send_tab_to_self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SendTabToSelfNotification;

/**
 * The notification of a tab sent from another device: a tap opens the page in the browser's tab, a
 * dismissal opens nothing; either way the notification goes.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTabToSelfNotificationReceiverTest {
    private static Intent action(Application app, String action, String guid, int id) {
        return new Intent(action).setClass(app, SendTabToSelfNotificationReceiver.class)
                .putExtra(SendTabToSelfNotification.EXTRA_GUID, guid)
                .putExtra(SendTabToSelfNotification.EXTRA_URL, "https://example.com/sent")
                .putExtra(SendTabToSelfNotification.EXTRA_ID, id);
    }

    @Test
    public void aTapOpensTheSentPageAndTheNotificationGoes() {
        FirstRunStatus.setFirstRunFlowComplete(true);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("sent", "Sent", NotificationManager.IMPORTANCE_LOW));
        Notification shown = new Notification.Builder(app, "sent").setSmallIcon(android.R.drawable.ic_menu_send).build();
        notifications.notify("guid-1", 7, shown);
        notifications.notify("guid-2", 8, shown);

        app.sendBroadcast(action(app, SendTabToSelfNotification.ACTION_TAP, "guid-1", 7));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ChromeLauncherActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, shadowOf(notifications).size());
        ChromeLauncherActivity launcher = Robolectric.buildActivity(ChromeLauncherActivity.class, opened).setup().get();
        ChromeTabbedActivity main = Robolectric.buildActivity(ChromeTabbedActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals("https://example.com/sent", main.getActivityTab().getUrl().getSpec());

        app.sendBroadcast(action(app, SendTabToSelfNotification.ACTION_DISMISS, "guid-2", 8));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, shadowOf(notifications).size());
    }
}
