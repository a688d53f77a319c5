package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Every method returns void and answers through its response callback. subscribe takes a frame id, while
 * unsubscribe and getSubscription take a service worker registration id.
 */
public interface PushMessaging extends Interface {

    Manager<PushMessaging, PushMessaging.Proxy> MANAGER = PushMessaging_Internal.MANAGER;
    interface Subscribe_Response {
        void call(int error, PushSubscription subscription);
    }
    interface Unsubscribe_Response {
        void call(int error, boolean hadSubscription, String description);
    }
    interface GetSubscription_Response {
        void call(int error, PushSubscription subscription);
    }

    void subscribe(long frameId, PushSubscriptionOptions options, boolean userGesture, Subscribe_Response callback);

    void unsubscribe(long serviceWorkerRegistrationId, Unsubscribe_Response callback);

    void getSubscription(long serviceWorkerRegistrationId, GetSubscription_Response callback);

    interface Proxy extends PushMessaging, Interface.Proxy {}
}
