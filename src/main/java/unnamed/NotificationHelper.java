/*
 * Posts and cancels notifications through the system NotificationManager, identifying each one by
 * tag and id. A notification whose extras request the side channel is not posted to the system.
 * Instead it is queued as a SideChannelTask on one shared SideChannelManager, and any system
 * notification with the same tag and id is cancelled. Every instance uses the same static manager
 * and lock.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationHelper {
    public static String channelName;
    public static final Object sideChannelLock = new Object();
    public static HashSet enabledPackages = new HashSet();
    public static SideChannelManager sideChannelManager;
    public static final Object sideChannelQueueLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    /**
     * Takes the id before the tag, the reverse of NotificationManager.cancel(tag, id).
     */
    public final void cancel(int i, String str) {
        this.notificationManager.cancel(str, i);
    }

    public final void notify(String str, int i, Notification notification) {
        NotificationManager notificationManager = this.notificationManager;
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            SideChannelTask sideChannelTask = new SideChannelTask(this.context.getPackageName(), i, str, notification);
            Object obj = sideChannelQueueLock;
            // The static lock ensures the shared manager is created only once across threads and
            // instances. It is built from the application context.
            synchronized (obj) {
                if (sideChannelManager == null) {
                    sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
                }
                // Delivers the task to the manager's handler as a message with what 0.
                sideChannelManager.handler.obtainMessage(0, sideChannelTask).sendToTarget();
            }
            notificationManager.cancel(str, i);
            return;
        }
        notificationManager.notify(str, i, notification);
    }
}
