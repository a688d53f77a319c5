/*
 * Runs a service body that creates a UsbNotificationManager in onCreate and hands it each start
 * command's intent, flags and startId. The manager's a() is called on both unbind and destroy. The
 * manager gets the anonymous delegate, which lets it stop the whole service, stop it for one
 * startId, or get an intent for a tab id.
 */
package org.chromium.chrome.browser.app.usb;

import android.content.Intent;
import android.os.IBinder;

import org.chromium.chrome.browser.IntentHandler;
import org.chromium.chrome.browser.base.SplitCompatService;
import org.chromium.chrome.browser.usb.UsbNotificationManager;
import org.chromium.chrome.browser.usb.UsbNotificationManagerDelegate;
import org.chromium.components.browser_ui.notifications.BaseNotificationManagerProxyFactory;

public class UsbNotificationServiceImpl extends SplitCompatService.Impl {
    public UsbNotificationManager notificationManager;

    public final UsbNotificationManagerDelegate delegate =
            new UsbNotificationManagerDelegate() {
                @Override
                public void a() {
                    UsbNotificationServiceImpl.this.a().stopSelf();
                }

                @Override
                public void b(int startId) {
                    // With Android's stopSelf(startId), the service stops only if startId is the
                    // latest start request, so a newer start keeps it running.
                    UsbNotificationServiceImpl.this.a().stopSelf(startId);
                }

                @Override
                public Intent c(int tabId) {
                    // Builds the tab intent from tabId with a fixed second argument of 1.
                    return IntentHandler.g(tabId, 1);
                }
            };

    public IBinder onBind(Intent intent) {
        // Returning a null binder means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        // The manager is built before super.onCreate, so it exists before any onStartCommand
        // reaches it.
        notificationManager =
                new UsbNotificationManager(BaseNotificationManagerProxyFactory.c(), delegate);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        notificationManager.a();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager.f(intent, flags, startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        notificationManager.a();
        return super.onUnbind(intent);
    }
}
