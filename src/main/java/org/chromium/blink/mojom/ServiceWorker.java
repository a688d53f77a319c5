/*
 * Declares the Mojo interface through which a service worker is set up, kept alive and handed
 * events. Each dispatch method takes the event's data plus a nested Response callback. The reply
 * arrives through that callback as an int status; install also reports a registrationId. Fetch and
 * payment events take a second callback object that carries the actual response back. Calls reach
 * an implementation through the shared MANAGER, and Proxy is the caller-side handle that sends
 * them.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.BigString16;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.Value;
import org.chromium.network.mojom.CookieChangeInfo;
import org.chromium.payments.mojom.CanMakePaymentEventData;
import org.chromium.payments.mojom.PaymentHandlerResponseCallback;
import org.chromium.payments.mojom.PaymentRequestEventData;

public interface ServiceWorker extends Interface {
    /**
     * The shared Manager from ServiceWorker_Internal is used to bind an implementation to a pipe
     * or to build a Proxy for sending calls, so both ends agree on the message layout.
     */
    Manager<ServiceWorker, ServiceWorker.Proxy> MANAGER =
            ServiceWorker_Internal.MANAGER;

    interface DispatchExtendableMessageEvent_Response {
        void onExtendableMessageHandled(int status);
    }

    interface DispatchFetchEventForMainResource_Response {
        void onFetchEventHandled(int status);
    }

    interface DispatchInstallEvent_Response {
        /**
         * Unlike the other event replies, the install reply reports a registrationId next to the
         * status.
         */
        void onInstallHandled(int status, int registrationId);
    }

    interface DispatchActivateEvent_Response {
        void onActivateHandled(int status);
    }

    interface DispatchBackgroundFetchAbortEvent_Response {
        void onBackgroundFetchAbortHandled(int status);
    }

    interface DispatchBackgroundFetchClickEvent_Response {
        void onBackgroundFetchClickHandled(int status);
    }

    interface DispatchBackgroundFetchFailEvent_Response {
        void onBackgroundFetchFailHandled(int status);
    }

    interface DispatchBackgroundFetchSuccessEvent_Response {
        void onBackgroundFetchSuccessHandled(int status);
    }

    interface DispatchNotificationClickEvent_Response {
        void onNotificationClickHandled(int status);
    }

    interface DispatchNotificationCloseEvent_Response {
        void onNotificationCloseHandled(int status);
    }

    interface DispatchPushEvent_Response {
        void onPushHandled(int status);
    }

    interface DispatchPushSubscriptionChangeEvent_Response {
        void onPushSubscriptionChangeHandled(int status);
    }

    interface DispatchAbortPaymentEvent_Response {
        void onAbortPaymentHandled(int status);
    }

    interface DispatchCanMakePaymentEvent_Response {
        void onCanMakePaymentHandled(int status);
    }

    interface DispatchPaymentRequestEvent_Response {
        void onPaymentRequestHandled(int status);
    }

    interface ExecuteScriptForTest_Response {
        /**
         * Test script results come back as a Value together with an error String.
         */
        void onScriptResult(Value data, String error);
    }

    interface Ping_Response {
        /**
         * The ping reply carries no data, so its arrival is the whole answer.
         */
        void call();
    }

    interface DispatchContentDeleteEvent_Response {
        void onContentDeleteHandled(int status);
    }

    interface DispatchCookieChangeEvent_Response {
        void onCookieChangeHandled(int status);
    }

    interface DispatchPeriodicSyncEvent_Response {
        void onPeriodicSyncHandled(int status);
    }

    interface DispatchSyncEvent_Response {
        void onSyncHandled(int status);
    }

    /**
     * Setup arrives in one call: the registration and worker object infos, two int type codes and
     * a StorageKey, alongside host arguments of the NotSupported binding types.
     */
    void initialize(AssociatedInterfaceNotSupported host, AssociatedInterfaceNotSupported secondHost,
            AssociatedInterfaceRequestNotSupported hostRequest,
            ServiceWorkerRegistrationObjectInfo registrationInfo, ServiceWorkerObjectInfo workerInfo,
            int firstType, int secondType, StorageKey storageKey);

    /**
     * Neither terminate nor release takes a callback, so nothing on this interface confirms that
     * they took effect.
     */
    void terminate();

    void release();

    /**
     * Among initialize, terminate, release, ping, setIdleTimeout and setStatusMessage, only ping
     * is answered.
     */
    void ping(Ping_Response callback);

    void setIdleTimeout(TimeDelta timeout);

    void setStatusMessage(int threadId, String message);

    void dispatchInstallEvent(DispatchInstallEvent_Response callback);

    void dispatchExtendableMessageEvent(ExtendableMessageEvent event,
            DispatchExtendableMessageEvent_Response callback);

    /**
     * There are two callbacks here: response_callback carries the fetch response itself, while
     * callback only reports the dispatch status through onFetchEventHandled.
     */
    void dispatchFetchEventForMainResource(DispatchFetchEventParams params,
            ServiceWorkerFetchResponseCallback response_callback,
            DispatchFetchEventForMainResource_Response callback);

    void dispatchActivateEvent(DispatchActivateEvent_Response callback);

    void dispatchBackgroundFetchAbortEvent(BackgroundFetchRegistration registration,
            DispatchBackgroundFetchAbortEvent_Response callback);

    void dispatchBackgroundFetchClickEvent(BackgroundFetchRegistration registration,
            DispatchBackgroundFetchClickEvent_Response callback);

    void dispatchBackgroundFetchFailEvent(BackgroundFetchRegistration registration,
            DispatchBackgroundFetchFailEvent_Response callback);

    void dispatchBackgroundFetchSuccessEvent(BackgroundFetchRegistration registration,
            DispatchBackgroundFetchSuccessEvent_Response callback);

    void dispatchNotificationClickEvent(String notificationId,
            NotificationData notification, int actionIndex, String16 reply,
            DispatchNotificationClickEvent_Response callback);

    void dispatchNotificationCloseEvent(String notificationId,
            NotificationData notification, DispatchNotificationCloseEvent_Response callback);

    /**
     * The push payload arrives as a plain String.
     */
    void dispatchPushEvent(String payload, DispatchPushEvent_Response callback);

    void dispatchPushSubscriptionChangeEvent(PushSubscription old_subscription,
            PushSubscription new_subscription,
            DispatchPushSubscriptionChangeEvent_Response callback);

    /**
     * Each payment event hands over a PaymentHandlerResponseCallback for the handler's answer,
     * which is separate from the Response callback that returns the status.
     */
    void dispatchAbortPaymentEvent(PaymentHandlerResponseCallback response_callback,
            DispatchAbortPaymentEvent_Response callback);

    void dispatchCanMakePaymentEvent(CanMakePaymentEventData data,
            PaymentHandlerResponseCallback response_callback,
            DispatchCanMakePaymentEvent_Response callback);

    void dispatchPaymentRequestEvent(PaymentRequestEventData data,
            PaymentHandlerResponseCallback response_callback,
            DispatchPaymentRequestEvent_Response callback);

    /**
     * wantResultForTesting is passed along with the script, and the outcome arrives through
     * ExecuteScriptForTest_Response.
     */
    void executeScriptForTest(BigString16 script, boolean wantResultForTesting,
            ExecuteScriptForTest_Response callback);

    void dispatchContentDeleteEvent(String contentId, DispatchContentDeleteEvent_Response callback);

    void dispatchCookieChangeEvent(CookieChangeInfo changeinfo,
            DispatchCookieChangeEvent_Response callback);

    void dispatchPeriodicSyncEvent(String tag, TimeDelta max_period,
            DispatchPeriodicSyncEvent_Response callback);

    /**
     * Besides the tag, the sync event carries a last_chance flag and a TimeDelta timeout, whereas
     * periodic sync carries a max_period instead.
     */
    void dispatchSyncEvent(String tag, boolean last_chance, TimeDelta timeout,
            DispatchSyncEvent_Response callback);

    /**
     * This is the caller-side handle, which has every ServiceWorker method plus those of
     * Interface.Proxy.
     */
    interface Proxy extends ServiceWorker, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
