package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * qb, we and Uo report back through the response interfaces below. D6, yg and Gu return nothing to
 * the caller.
 */
public interface NotificationService extends Interface {
    /**
     * The same manager instance as NotificationService_Internal.MANAGER.
     */
    Interface.Manager<NotificationService, NotificationService.Proxy> MANAGER = NotificationService_Internal.MANAGER;

    void D6(String notificationId);

    void yg(String notificationId, NotificationData notificationData, NotificationResources notificationResources, NonPersistentNotificationListener notificationListener);

    void qb(long serviceWorkerRegistrationId, NotificationData notificationData, NotificationResources notificationResources, DisplayPersistentNotification_Response callback);

    void we(long serviceWorkerRegistrationId, String filterTag, boolean triggeredNotifications, GetNotifications_Response callback);

    void Uo(GetPermissionStatus_Response callback);

    void Gu(String notificationId);

    interface DisplayPersistentNotification_Response {
        void call(int notificationResult);
    }

    interface GetNotifications_Response {
        void call(String[] notificationIds, NotificationData[] notifications);
    }

    interface GetPermissionStatus_Response {
        void call(int notificationPermissionStatus);
    }

    interface Proxy extends NotificationService, Interface.Proxy {
    }
}
