package unnamed;

import android.content.Intent;

/**
 * A tap on, a dismissal of, or the time-out of the notification of a tab sent from another device,
 * as its intent carries it: the action, the sent entry's guid and URL and the notification's id.
 */
public final class SendTabToSelfNotification {
    public static final String ACTION_TAP = "send_tab_to_self.tap";
    public static final String ACTION_DISMISS = "send_tab_to_self.dismiss";
    public static final String ACTION_TIMEOUT = "send_tab_to_self.timeout";
    public static final String EXTRA_GUID = "send_tab_to_self.notification.guid";
    public static final String EXTRA_URL = "send_tab_to_self.notification.url";
    public static final String EXTRA_ID = "send_tab_to_self.notification.id";

    public final String action;
    public final String guid;
    public final String url;
    public final int notificationId;

    public SendTabToSelfNotification(Intent intent) {
        action = intent.getAction();
        guid = intent.getStringExtra(EXTRA_GUID);
        url = intent.getStringExtra(EXTRA_URL);
        notificationId = intent.getIntExtra(EXTRA_ID, 0);
    }
}
