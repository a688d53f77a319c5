package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.IntentHandler;

/**
 * Handles the actions of the notification of a tab sent from another device: a tap opens the sent
 * page in a new tab of the browser; then the notification (its guid the tag) is taken down.
 */
public final class SendTabToSelfManager {
    public static final SendTabToSelfManager INSTANCE = new SendTabToSelfManager();

    private SendTabToSelfManager() {}

    public void handleAction(SendTabToSelfNotification notification) {
        if (!SendTabToSelfNotification.ACTION_TAP.equals(notification.action)
                || notification.url == null) {
            return;
        }
        Context context = ContextUtils.getApplicationContext();
        Intent intent = IntentHandler.createTrustedOpenNewTabIntent(context, false);
        intent.setData(Uri.parse(notification.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void finishAction(boolean hideNotification, SendTabToSelfNotification notification) {
        if (!hideNotification) return;
        ContextUtils.getApplicationContext().getSystemService(NotificationManager.class)
                .cancel(notification.guid, notification.notificationId);
    }
}
