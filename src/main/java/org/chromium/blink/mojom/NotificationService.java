/*
 * Declares the notification service interface that Java callers use through a Proxy, with one
 * callback interface for each of the three calls that return data.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * displayPersistentNotification, getNotifications and getPermissionStatus report back through the response interfaces below. closeNonPersistentNotification, displayNonPersistentNotification and closePersistentNotification return nothing to
 * the caller.
 */
public interface NotificationService extends Interface {
    /**
     * The same manager instance as NotificationService_Internal.MANAGER.
     */
    Interface.Manager<NotificationService, NotificationService.Proxy> MANAGER = NotificationService_Internal.MANAGER;

    void closeNonPersistentNotification(String notificationId);

    void displayNonPersistentNotification(String notificationId, NotificationData notificationData, NotificationResources notificationResources, NonPersistentNotificationListener notificationListener);

    /**
     * The result comes back later as an int through DisplayPersistentNotification_Response, not as
     * a return value.
     */
    void displayPersistentNotification(long serviceWorkerRegistrationId, NotificationData notificationData, NotificationResources notificationResources, DisplayPersistentNotification_Response callback);

    /**
     * The reply delivers two arrays, ids and NotificationData structs, in a single call.
     */
    void getNotifications(long serviceWorkerRegistrationId, String filterTag, boolean triggeredNotifications, GetNotifications_Response callback);

    void getPermissionStatus(GetPermissionStatus_Response callback);

    void closePersistentNotification(String notificationId);

    interface DisplayPersistentNotification_Response {
        void call(int notificationResult);
    }

    interface GetNotifications_Response {
        void call(String[] notificationIds, NotificationData[] notifications);
    }

    interface GetPermissionStatus_Response {
        void call(int notificationPermissionStatus);
    }

    /**
     * Proxy joins the service methods with Interface.Proxy; it is the second type parameter of
     * MANAGER.
     */
    interface Proxy extends NotificationService, Interface.Proxy {
    }
}
