package com.naver.whale.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** The push service: a data message of type "message" is shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class WhaleFirebaseMessagingServiceTest {
    private static RemoteMessage message(String type, String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        if (type != null) bundle.putString("type", type);
        if (title != null) bundle.putString("gcm.notification.title", title);
        if (body != null) bundle.putString("gcm.notification.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void messageIsShownAndOtherMessagesAreNot() {
        WhaleFirebaseMessagingService service =
                Robolectric.setupService(WhaleFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);

        // Without a type, or a message without its notification part, nothing is shown.
        service.onMessageReceived(message(null, "Hello", "World"));
        service.onMessageReceived(message("message", null, null));
        service.onMessageReceived(message("unknown", "Hello", "World"));
        assertEquals(0, shadow.size());

        service.onMessageReceived(message("message", "Hello", "World"));
        Notification shown = shadow.getNotification(0);
        assertNotNull(shown);
        assertEquals("Hello", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("World", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(Notification.FLAG_AUTO_CANCEL, shown.flags & Notification.FLAG_AUTO_CANCEL);
        assertNotNull(manager.getNotificationChannel("Default"));

        // A campaign with an unknown name shows nothing new.
        service.onMessageReceived(message("campaign", "Other", "Body"));
        assertEquals("Hello", String.valueOf(shadow.getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertNull(shadow.getNotification(1));
    }
}
