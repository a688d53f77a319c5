/*
 * Sets a notification action builder's semantic action to 0, which is the platform's
 * SEMANTIC_ACTION_NONE.
 */
package unnamed;

import android.app.Notification;

abstract public class NotificationActionHelper {
    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
