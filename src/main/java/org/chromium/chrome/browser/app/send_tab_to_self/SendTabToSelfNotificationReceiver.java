/*
 * Handles a broadcast from a send-tab-to-self notification. The intent is wrapped in a
 * SendTabToSelfNotification and handed to the shared SendTabToSelfManager to handle. The manager
 * then finishes the action with a true flag, in that order.
 */
package org.chromium.chrome.browser.app.send_tab_to_self;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.SendTabToSelfManager;
import unnamed.SendTabToSelfNotification;

public class SendTabToSelfNotificationReceiver extends BroadcastReceiver {
    public static Class<?> getSendTabToSelfNotificationReciever() {
        return SendTabToSelfNotificationReceiver.class;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A new notification object is built from each incoming intent; nothing is kept between
        // broadcasts.
        SendTabToSelfNotification notification = new SendTabToSelfNotification(intent);
        SendTabToSelfManager sendTabToSelfManager = SendTabToSelfManager.INSTANCE;
        sendTabToSelfManager.handleAction(notification);
        sendTabToSelfManager.finishAction(true, notification);
    }
}
