// Stand-in for Chromium's org.chromium.chrome.browser.usb.UsbNotificationManager (the engine tells
// the USB notification service of each tab that connects to or lets go of a USB device): one
// notification a connected tab, whose tap brings the tab to the front; the service stops once no
// tab is connected. The engine's start intent carries the tab, its URL and whether it is connected.
package org.chromium.chrome.browser.usb;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.chromium.base.ContextUtils;
import org.chromium.components.browser_ui.notifications.NotificationManagerProxy;

import java.util.LinkedHashSet;
import java.util.Set;

public class UsbNotificationManager {
    public static final String EXTRA_TAB_ID = "NotificationTabId";
    public static final String EXTRA_URL = "NotificationUrl";
    public static final String EXTRA_CONNECTED = "NotificationIsConnected";
    static final String CHANNEL_ID = "usb";

    private final NotificationManagerProxy mNotificationManager;
    private final UsbNotificationManagerDelegate mDelegate;
    private final Set<Integer> mShownTabs = new LinkedHashSet<>();

    public UsbNotificationManager(
            NotificationManagerProxy notificationManager, UsbNotificationManagerDelegate delegate) {
        mNotificationManager = notificationManager;
        mDelegate = delegate;
    }

    /** The service's start (obfuscated name of onStartCommand). */
    public void f(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_TAB_ID)) {
            int tabId = intent.getIntExtra(EXTRA_TAB_ID, 0);
            if (intent.getBooleanExtra(EXTRA_CONNECTED, false)) {
                show(tabId, intent.getStringExtra(EXTRA_URL));
            } else if (mShownTabs.remove(tabId)) {
                mNotificationManager.cancel(tabId);
            }
        }
        if (mShownTabs.isEmpty()) mDelegate.b(startId);
    }

    private void show(int tabId, String url) {
        Context context = ContextUtils.getApplicationContext();
        mNotificationManager.createNotificationChannel(new NotificationChannel(
                CHANNEL_ID, "USB", NotificationManager.IMPORTANCE_LOW));
        String host = url == null ? null : Uri.parse(url).getHost();
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle((host == null ? "A tab" : host) + " is connected to a USB device")
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, tabId, mDelegate.c(tabId),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        mNotificationManager.notify(tabId, notification);
        mShownTabs.add(tabId);
    }

    /** The service ends: its notifications go (obfuscated name of onDestroy). */
    public void a() {
        for (int tabId : mShownTabs) mNotificationManager.cancel(tabId);
        mShownTabs.clear();
    }
}
