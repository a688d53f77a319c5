// Stand-in for Chromium's org.chromium.components.browser_ui.notifications.NotificationManagerProxy:
// the app's notifications, through the system's notification manager.
package org.chromium.components.browser_ui.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerProxy {
    private final NotificationManager mManager;

    public NotificationManagerProxy(Context context) {
        mManager = context.getSystemService(NotificationManager.class);
    }

    public void createNotificationChannel(NotificationChannel channel) {
        mManager.createNotificationChannel(channel);
    }

    public void notify(int id, Notification notification) {
        mManager.notify(id, notification);
    }

    public void cancel(int id) {
        mManager.cancel(id);
    }
}
