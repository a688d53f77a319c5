package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.BigString16;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.Value;
import org.chromium.network.mojom.CookieChangeInfo;
import org.chromium.payments.mojom.CanMakePaymentEventData;
import org.chromium.payments.mojom.PaymentHandlerResponseCallback;
import org.chromium.payments.mojom.PaymentRequestEventData;

/**
 * Wire-level parts of ServiceWorker: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class ServiceWorker_Internal {

    public static final Interface.Manager<ServiceWorker, ServiceWorker.Proxy> MANAGER =
            new Interface.Manager<ServiceWorker, ServiceWorker.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.ServiceWorker";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ServiceWorker impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ServiceWorker[] buildArray(int size) {
                    return new ServiceWorker[size];
                }
            };

    private static final int INITIALIZE_ORDINAL = 0;
    private static final int TERMINATE_ORDINAL = 1;
    private static final int RELEASE_ORDINAL = 2;
    private static final int PING_ORDINAL = 3;
    private static final int SET_IDLE_TIMEOUT_ORDINAL = 4;
    private static final int SET_STATUS_MESSAGE_ORDINAL = 5;
    private static final int DISPATCH_INSTALL_EVENT_ORDINAL = 6;
    private static final int DISPATCH_EXTENDABLE_MESSAGE_EVENT_ORDINAL = 7;
    private static final int DISPATCH_FETCH_EVENT_FOR_MAIN_RESOURCE_ORDINAL = 8;
    private static final int DISPATCH_ACTIVATE_EVENT_ORDINAL = 9;
    private static final int DISPATCH_BACKGROUND_FETCH_ABORT_EVENT_ORDINAL = 10;
    private static final int DISPATCH_BACKGROUND_FETCH_CLICK_EVENT_ORDINAL = 11;
    private static final int DISPATCH_BACKGROUND_FETCH_FAIL_EVENT_ORDINAL = 12;
    private static final int DISPATCH_BACKGROUND_FETCH_SUCCESS_EVENT_ORDINAL = 13;
    private static final int DISPATCH_NOTIFICATION_CLICK_EVENT_ORDINAL = 14;
    private static final int DISPATCH_NOTIFICATION_CLOSE_EVENT_ORDINAL = 15;
    private static final int DISPATCH_PUSH_EVENT_ORDINAL = 16;
    private static final int DISPATCH_PUSH_SUBSCRIPTION_CHANGE_EVENT_ORDINAL = 17;
    private static final int DISPATCH_ABORT_PAYMENT_EVENT_ORDINAL = 18;
    private static final int DISPATCH_CAN_MAKE_PAYMENT_EVENT_ORDINAL = 19;
    private static final int DISPATCH_PAYMENT_REQUEST_EVENT_ORDINAL = 20;
    private static final int EXECUTE_SCRIPT_FOR_TEST_ORDINAL = 21;
    private static final int DISPATCH_CONTENT_DELETE_EVENT_ORDINAL = 22;
    private static final int DISPATCH_COOKIE_CHANGE_EVENT_ORDINAL = 23;
    private static final int DISPATCH_PERIODIC_SYNC_EVENT_ORDINAL = 24;
    private static final int DISPATCH_SYNC_EVENT_ORDINAL = 25;

    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorker.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void initialize(AssociatedInterfaceNotSupported host, AssociatedInterfaceNotSupported secondHost, AssociatedInterfaceRequestNotSupported hostRequest, ServiceWorkerRegistrationObjectInfo registrationInfo, ServiceWorkerObjectInfo workerInfo, int firstType, int secondType, StorageKey storageKey) {
            ServiceWorkerInitializeParams _message = new ServiceWorkerInitializeParams();
            _message.host = host;
            _message.secondHost = secondHost;
            _message.hostRequest = hostRequest;
            _message.registrationInfo = registrationInfo;
            _message.workerInfo = workerInfo;
            _message.firstType = firstType;
            _message.secondType = secondType;
            _message.storageKey = storageKey;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(INITIALIZE_ORDINAL)));
        }

        @Override
        public void terminate() {
            ServiceWorkerTerminateParams _message = new ServiceWorkerTerminateParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(TERMINATE_ORDINAL)));
        }

        @Override
        public void release() {
            ServiceWorkerReleaseParams _message = new ServiceWorkerReleaseParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(RELEASE_ORDINAL)));
        }

        @Override
        public void ping(Ping_Response callback) {
            ServiceWorkerPingParams _message = new ServiceWorkerPingParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(PING_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerPingResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setIdleTimeout(TimeDelta timeout) {
            ServiceWorkerSetIdleTimeoutParams _message = new ServiceWorkerSetIdleTimeoutParams();
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_IDLE_TIMEOUT_ORDINAL)));
        }

        @Override
        public void setStatusMessage(int threadId, String message) {
            ServiceWorkerSetStatusMessageParams _message = new ServiceWorkerSetStatusMessageParams();
            _message.threadId = threadId;
            _message.message = message;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_STATUS_MESSAGE_ORDINAL)));
        }

        @Override
        public void dispatchInstallEvent(DispatchInstallEvent_Response callback) {
            ServiceWorkerDispatchInstallEventParams _message = new ServiceWorkerDispatchInstallEventParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_INSTALL_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchInstallEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchExtendableMessageEvent(ExtendableMessageEvent event, DispatchExtendableMessageEvent_Response callback) {
            ServiceWorkerDispatchExtendableMessageEventParams _message = new ServiceWorkerDispatchExtendableMessageEventParams();
            _message.event = event;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_EXTENDABLE_MESSAGE_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchExtendableMessageEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchFetchEventForMainResource(DispatchFetchEventParams params, ServiceWorkerFetchResponseCallback response_callback, DispatchFetchEventForMainResource_Response callback) {
            ServiceWorkerDispatchFetchEventForMainResourceParams _message = new ServiceWorkerDispatchFetchEventForMainResourceParams();
            _message.params = params;
            _message.response_callback = response_callback;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_FETCH_EVENT_FOR_MAIN_RESOURCE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchFetchEventForMainResourceResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchActivateEvent(DispatchActivateEvent_Response callback) {
            ServiceWorkerDispatchActivateEventParams _message = new ServiceWorkerDispatchActivateEventParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_ACTIVATE_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchActivateEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchBackgroundFetchAbortEvent(BackgroundFetchRegistration registration, DispatchBackgroundFetchAbortEvent_Response callback) {
            ServiceWorkerDispatchBackgroundFetchAbortEventParams _message = new ServiceWorkerDispatchBackgroundFetchAbortEventParams();
            _message.registration = registration;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_BACKGROUND_FETCH_ABORT_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchBackgroundFetchAbortEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchBackgroundFetchClickEvent(BackgroundFetchRegistration registration, DispatchBackgroundFetchClickEvent_Response callback) {
            ServiceWorkerDispatchBackgroundFetchClickEventParams _message = new ServiceWorkerDispatchBackgroundFetchClickEventParams();
            _message.registration = registration;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_BACKGROUND_FETCH_CLICK_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchBackgroundFetchClickEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchBackgroundFetchFailEvent(BackgroundFetchRegistration registration, DispatchBackgroundFetchFailEvent_Response callback) {
            ServiceWorkerDispatchBackgroundFetchFailEventParams _message = new ServiceWorkerDispatchBackgroundFetchFailEventParams();
            _message.registration = registration;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_BACKGROUND_FETCH_FAIL_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchBackgroundFetchFailEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchBackgroundFetchSuccessEvent(BackgroundFetchRegistration registration, DispatchBackgroundFetchSuccessEvent_Response callback) {
            ServiceWorkerDispatchBackgroundFetchSuccessEventParams _message = new ServiceWorkerDispatchBackgroundFetchSuccessEventParams();
            _message.registration = registration;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_BACKGROUND_FETCH_SUCCESS_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchNotificationClickEvent(String notificationId, NotificationData notification, int actionIndex, String16 reply, DispatchNotificationClickEvent_Response callback) {
            ServiceWorkerDispatchNotificationClickEventParams _message = new ServiceWorkerDispatchNotificationClickEventParams();
            _message.notificationId = notificationId;
            _message.notification = notification;
            _message.actionIndex = actionIndex;
            _message.reply = reply;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_NOTIFICATION_CLICK_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchNotificationClickEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchNotificationCloseEvent(String notificationId, NotificationData notification, DispatchNotificationCloseEvent_Response callback) {
            ServiceWorkerDispatchNotificationCloseEventParams _message = new ServiceWorkerDispatchNotificationCloseEventParams();
            _message.notificationId = notificationId;
            _message.notification = notification;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_NOTIFICATION_CLOSE_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchNotificationCloseEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchPushEvent(String payload, DispatchPushEvent_Response callback) {
            ServiceWorkerDispatchPushEventParams _message = new ServiceWorkerDispatchPushEventParams();
            _message.payload = payload;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_PUSH_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchPushEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchPushSubscriptionChangeEvent(PushSubscription old_subscription, PushSubscription new_subscription, DispatchPushSubscriptionChangeEvent_Response callback) {
            ServiceWorkerDispatchPushSubscriptionChangeEventParams _message = new ServiceWorkerDispatchPushSubscriptionChangeEventParams();
            _message.old_subscription = old_subscription;
            _message.new_subscription = new_subscription;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_PUSH_SUBSCRIPTION_CHANGE_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchPushSubscriptionChangeEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchAbortPaymentEvent(PaymentHandlerResponseCallback response_callback, DispatchAbortPaymentEvent_Response callback) {
            ServiceWorkerDispatchAbortPaymentEventParams _message = new ServiceWorkerDispatchAbortPaymentEventParams();
            _message.response_callback = response_callback;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_ABORT_PAYMENT_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchAbortPaymentEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchCanMakePaymentEvent(CanMakePaymentEventData data, PaymentHandlerResponseCallback response_callback, DispatchCanMakePaymentEvent_Response callback) {
            ServiceWorkerDispatchCanMakePaymentEventParams _message = new ServiceWorkerDispatchCanMakePaymentEventParams();
            _message.data = data;
            _message.response_callback = response_callback;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_CAN_MAKE_PAYMENT_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchCanMakePaymentEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchPaymentRequestEvent(PaymentRequestEventData data, PaymentHandlerResponseCallback response_callback, DispatchPaymentRequestEvent_Response callback) {
            ServiceWorkerDispatchPaymentRequestEventParams _message = new ServiceWorkerDispatchPaymentRequestEventParams();
            _message.data = data;
            _message.response_callback = response_callback;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_PAYMENT_REQUEST_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchPaymentRequestEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void executeScriptForTest(BigString16 script, boolean wantResultForTesting, ExecuteScriptForTest_Response callback) {
            ServiceWorkerExecuteScriptForTestParams _message = new ServiceWorkerExecuteScriptForTestParams();
            _message.script = script;
            _message.wantResultForTesting = wantResultForTesting;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(EXECUTE_SCRIPT_FOR_TEST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerExecuteScriptForTestResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchContentDeleteEvent(String contentId, DispatchContentDeleteEvent_Response callback) {
            ServiceWorkerDispatchContentDeleteEventParams _message = new ServiceWorkerDispatchContentDeleteEventParams();
            _message.contentId = contentId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_CONTENT_DELETE_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchContentDeleteEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchCookieChangeEvent(CookieChangeInfo changeinfo, DispatchCookieChangeEvent_Response callback) {
            ServiceWorkerDispatchCookieChangeEventParams _message = new ServiceWorkerDispatchCookieChangeEventParams();
            _message.changeinfo = changeinfo;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_COOKIE_CHANGE_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchCookieChangeEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchPeriodicSyncEvent(String tag, TimeDelta max_period, DispatchPeriodicSyncEvent_Response callback) {
            ServiceWorkerDispatchPeriodicSyncEventParams _message = new ServiceWorkerDispatchPeriodicSyncEventParams();
            _message.tag = tag;
            _message.max_period = max_period;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_PERIODIC_SYNC_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchPeriodicSyncEventResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispatchSyncEvent(String tag, boolean last_chance, TimeDelta timeout, DispatchSyncEvent_Response callback) {
            ServiceWorkerDispatchSyncEventParams _message = new ServiceWorkerDispatchSyncEventParams();
            _message.tag = tag;
            _message.last_chance = last_chance;
            _message.timeout = timeout;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISPATCH_SYNC_EVENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ServiceWorkerDispatchSyncEventResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<ServiceWorker> {

        Stub(Core core, ServiceWorker impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case INITIALIZE_ORDINAL: {
                        ServiceWorkerInitializeParams data = ServiceWorkerInitializeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().initialize(data.host, data.secondHost, data.hostRequest, data.registrationInfo, data.workerInfo, data.firstType, data.secondType, data.storageKey);
                        return true;
                    }
                    case TERMINATE_ORDINAL: {
                        ServiceWorkerTerminateParams data = ServiceWorkerTerminateParams.deserialize(messageWithHeader.getPayload());
                        getImpl().terminate();
                        return true;
                    }
                    case RELEASE_ORDINAL: {
                        ServiceWorkerReleaseParams data = ServiceWorkerReleaseParams.deserialize(messageWithHeader.getPayload());
                        getImpl().release();
                        return true;
                    }
                    case SET_IDLE_TIMEOUT_ORDINAL: {
                        ServiceWorkerSetIdleTimeoutParams data = ServiceWorkerSetIdleTimeoutParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setIdleTimeout(data.timeout);
                        return true;
                    }
                    case SET_STATUS_MESSAGE_ORDINAL: {
                        ServiceWorkerSetStatusMessageParams data = ServiceWorkerSetStatusMessageParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setStatusMessage(data.threadId, data.message);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case PING_ORDINAL: {
                        ServiceWorkerPingParams data = ServiceWorkerPingParams.deserialize(messageWithHeader.getPayload());
                        getImpl().ping(new ServiceWorkerPingResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_INSTALL_EVENT_ORDINAL: {
                        ServiceWorkerDispatchInstallEventParams data = ServiceWorkerDispatchInstallEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchInstallEvent(new ServiceWorkerDispatchInstallEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_EXTENDABLE_MESSAGE_EVENT_ORDINAL: {
                        ServiceWorkerDispatchExtendableMessageEventParams data = ServiceWorkerDispatchExtendableMessageEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchExtendableMessageEvent(data.event, new ServiceWorkerDispatchExtendableMessageEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_FETCH_EVENT_FOR_MAIN_RESOURCE_ORDINAL: {
                        ServiceWorkerDispatchFetchEventForMainResourceParams data = ServiceWorkerDispatchFetchEventForMainResourceParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchFetchEventForMainResource(data.params, data.response_callback, new ServiceWorkerDispatchFetchEventForMainResourceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_ACTIVATE_EVENT_ORDINAL: {
                        ServiceWorkerDispatchActivateEventParams data = ServiceWorkerDispatchActivateEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchActivateEvent(new ServiceWorkerDispatchActivateEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_BACKGROUND_FETCH_ABORT_EVENT_ORDINAL: {
                        ServiceWorkerDispatchBackgroundFetchAbortEventParams data = ServiceWorkerDispatchBackgroundFetchAbortEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchBackgroundFetchAbortEvent(data.registration, new ServiceWorkerDispatchBackgroundFetchAbortEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_BACKGROUND_FETCH_CLICK_EVENT_ORDINAL: {
                        ServiceWorkerDispatchBackgroundFetchClickEventParams data = ServiceWorkerDispatchBackgroundFetchClickEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchBackgroundFetchClickEvent(data.registration, new ServiceWorkerDispatchBackgroundFetchClickEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_BACKGROUND_FETCH_FAIL_EVENT_ORDINAL: {
                        ServiceWorkerDispatchBackgroundFetchFailEventParams data = ServiceWorkerDispatchBackgroundFetchFailEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchBackgroundFetchFailEvent(data.registration, new ServiceWorkerDispatchBackgroundFetchFailEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_BACKGROUND_FETCH_SUCCESS_EVENT_ORDINAL: {
                        ServiceWorkerDispatchBackgroundFetchSuccessEventParams data = ServiceWorkerDispatchBackgroundFetchSuccessEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchBackgroundFetchSuccessEvent(data.registration, new ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_NOTIFICATION_CLICK_EVENT_ORDINAL: {
                        ServiceWorkerDispatchNotificationClickEventParams data = ServiceWorkerDispatchNotificationClickEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchNotificationClickEvent(data.notificationId, data.notification, data.actionIndex, data.reply, new ServiceWorkerDispatchNotificationClickEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_NOTIFICATION_CLOSE_EVENT_ORDINAL: {
                        ServiceWorkerDispatchNotificationCloseEventParams data = ServiceWorkerDispatchNotificationCloseEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchNotificationCloseEvent(data.notificationId, data.notification, new ServiceWorkerDispatchNotificationCloseEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_PUSH_EVENT_ORDINAL: {
                        ServiceWorkerDispatchPushEventParams data = ServiceWorkerDispatchPushEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchPushEvent(data.payload, new ServiceWorkerDispatchPushEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_PUSH_SUBSCRIPTION_CHANGE_EVENT_ORDINAL: {
                        ServiceWorkerDispatchPushSubscriptionChangeEventParams data = ServiceWorkerDispatchPushSubscriptionChangeEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchPushSubscriptionChangeEvent(data.old_subscription, data.new_subscription, new ServiceWorkerDispatchPushSubscriptionChangeEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_ABORT_PAYMENT_EVENT_ORDINAL: {
                        ServiceWorkerDispatchAbortPaymentEventParams data = ServiceWorkerDispatchAbortPaymentEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchAbortPaymentEvent(data.response_callback, new ServiceWorkerDispatchAbortPaymentEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_CAN_MAKE_PAYMENT_EVENT_ORDINAL: {
                        ServiceWorkerDispatchCanMakePaymentEventParams data = ServiceWorkerDispatchCanMakePaymentEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchCanMakePaymentEvent(data.data, data.response_callback, new ServiceWorkerDispatchCanMakePaymentEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_PAYMENT_REQUEST_EVENT_ORDINAL: {
                        ServiceWorkerDispatchPaymentRequestEventParams data = ServiceWorkerDispatchPaymentRequestEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchPaymentRequestEvent(data.data, data.response_callback, new ServiceWorkerDispatchPaymentRequestEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case EXECUTE_SCRIPT_FOR_TEST_ORDINAL: {
                        ServiceWorkerExecuteScriptForTestParams data = ServiceWorkerExecuteScriptForTestParams.deserialize(messageWithHeader.getPayload());
                        getImpl().executeScriptForTest(data.script, data.wantResultForTesting, new ServiceWorkerExecuteScriptForTestResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_CONTENT_DELETE_EVENT_ORDINAL: {
                        ServiceWorkerDispatchContentDeleteEventParams data = ServiceWorkerDispatchContentDeleteEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchContentDeleteEvent(data.contentId, new ServiceWorkerDispatchContentDeleteEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_COOKIE_CHANGE_EVENT_ORDINAL: {
                        ServiceWorkerDispatchCookieChangeEventParams data = ServiceWorkerDispatchCookieChangeEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchCookieChangeEvent(data.changeinfo, new ServiceWorkerDispatchCookieChangeEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_PERIODIC_SYNC_EVENT_ORDINAL: {
                        ServiceWorkerDispatchPeriodicSyncEventParams data = ServiceWorkerDispatchPeriodicSyncEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchPeriodicSyncEvent(data.tag, data.max_period, new ServiceWorkerDispatchPeriodicSyncEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DISPATCH_SYNC_EVENT_ORDINAL: {
                        ServiceWorkerDispatchSyncEventParams data = ServiceWorkerDispatchSyncEventParams.deserialize(messageWithHeader.getPayload());
                        getImpl().dispatchSyncEvent(data.tag, data.last_chance, data.timeout, new ServiceWorkerDispatchSyncEventResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class ServiceWorkerInitializeParams extends Struct {

        private static final int STRUCT_SIZE = 56;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AssociatedInterfaceNotSupported host;
        public AssociatedInterfaceNotSupported secondHost;
        public AssociatedInterfaceRequestNotSupported hostRequest;
        public ServiceWorkerRegistrationObjectInfo registrationInfo;
        public ServiceWorkerObjectInfo workerInfo;
        public int firstType;
        public int secondType;
        public StorageKey storageKey;

        public ServiceWorkerInitializeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerInitializeParams() {
            this(0);
        }

        public static ServiceWorkerInitializeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerInitializeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerInitializeParams result = new ServiceWorkerInitializeParams(mainDataHeader.elementsOrVersion);
                result.host = decoder0.readAssociatedServiceInterfaceNotSupported(8, true);
                result.secondHost = decoder0.readAssociatedServiceInterfaceNotSupported(12, true);
                result.hostRequest = decoder0.readAssociatedInterfaceRequestNotSupported(16, true);
                result.registrationInfo = ServiceWorkerRegistrationObjectInfo.decode(decoder0.readPointer(24, true));
                result.workerInfo = ServiceWorkerObjectInfo.decode(decoder0.readPointer(32, true));
                result.firstType = decoder0.readInt(40);
                result.secondType = decoder0.readInt(44);
                result.storageKey = StorageKey.decode(decoder0.readPointer(48, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.host, 8, true);
            encoder0.encode(this.secondHost, 12, true);
            encoder0.encode(this.hostRequest, 16, true);
            encoder0.encode(this.registrationInfo, 24, true);
            encoder0.encode(this.workerInfo, 32, true);
            encoder0.encode(this.firstType, 40);
            encoder0.encode(this.secondType, 44);
            encoder0.encode(this.storageKey, 48, true);
        }
    }

    public static final class ServiceWorkerTerminateParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public ServiceWorkerTerminateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerTerminateParams() {
            this(0);
        }

        public static ServiceWorkerTerminateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerTerminateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerTerminateParams result = new ServiceWorkerTerminateParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class ServiceWorkerReleaseParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public ServiceWorkerReleaseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerReleaseParams() {
            this(0);
        }

        public static ServiceWorkerReleaseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerReleaseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerReleaseParams result = new ServiceWorkerReleaseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class ServiceWorkerPingParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public ServiceWorkerPingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerPingParams() {
            this(0);
        }

        public static ServiceWorkerPingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerPingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerPingParams result = new ServiceWorkerPingParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class ServiceWorkerPingResponseParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public ServiceWorkerPingResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerPingResponseParams() {
            this(0);
        }

        public static ServiceWorkerPingResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerPingResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerPingResponseParams result = new ServiceWorkerPingResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    static class ServiceWorkerPingResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.Ping_Response mCallback;

        ServiceWorkerPingResponseParamsForwardToCallback(ServiceWorker.Ping_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(PING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerPingResponseParams response = ServiceWorkerPingResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerPingResponseParamsProxyToResponder implements ServiceWorker.Ping_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerPingResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            ServiceWorkerPingResponseParams _response = new ServiceWorkerPingResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(PING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerSetIdleTimeoutParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public TimeDelta timeout;

        public ServiceWorkerSetIdleTimeoutParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerSetIdleTimeoutParams() {
            this(0);
        }

        public static ServiceWorkerSetIdleTimeoutParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerSetIdleTimeoutParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerSetIdleTimeoutParams result = new ServiceWorkerSetIdleTimeoutParams(mainDataHeader.elementsOrVersion);
                result.timeout = TimeDelta.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.timeout, 8, true);
        }
    }

    public static final class ServiceWorkerSetStatusMessageParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int threadId;
        public String message;

        public ServiceWorkerSetStatusMessageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerSetStatusMessageParams() {
            this(0);
        }

        public static ServiceWorkerSetStatusMessageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerSetStatusMessageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerSetStatusMessageParams result = new ServiceWorkerSetStatusMessageParams(mainDataHeader.elementsOrVersion);
                result.threadId = decoder0.readInt(8);
                result.message = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.threadId, 8);
            encoder0.encode(this.message, 16, true);
        }
    }

    public static final class ServiceWorkerDispatchInstallEventParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public ServiceWorkerDispatchInstallEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchInstallEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchInstallEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchInstallEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchInstallEventParams result = new ServiceWorkerDispatchInstallEventParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class ServiceWorkerDispatchInstallEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;
        public int registrationId;

        public ServiceWorkerDispatchInstallEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchInstallEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchInstallEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchInstallEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchInstallEventResponseParams result = new ServiceWorkerDispatchInstallEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                result.registrationId = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
            encoder0.encode(this.registrationId, 12);
        }
    }

    static class ServiceWorkerDispatchInstallEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchInstallEvent_Response mCallback;

        ServiceWorkerDispatchInstallEventResponseParamsForwardToCallback(ServiceWorker.DispatchInstallEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_INSTALL_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchInstallEventResponseParams response = ServiceWorkerDispatchInstallEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onInstallHandled(response.status, response.registrationId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchInstallEventResponseParamsProxyToResponder implements ServiceWorker.DispatchInstallEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchInstallEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onInstallHandled(int status, int registrationId) {
            ServiceWorkerDispatchInstallEventResponseParams _response = new ServiceWorkerDispatchInstallEventResponseParams();
            _response.status = status;
            _response.registrationId = registrationId;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_INSTALL_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchExtendableMessageEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ExtendableMessageEvent event;

        public ServiceWorkerDispatchExtendableMessageEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchExtendableMessageEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchExtendableMessageEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchExtendableMessageEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchExtendableMessageEventParams result = new ServiceWorkerDispatchExtendableMessageEventParams(mainDataHeader.elementsOrVersion);
                result.event = ExtendableMessageEvent.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.event, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchExtendableMessageEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchExtendableMessageEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchExtendableMessageEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchExtendableMessageEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchExtendableMessageEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchExtendableMessageEventResponseParams result = new ServiceWorkerDispatchExtendableMessageEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchExtendableMessageEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchExtendableMessageEvent_Response mCallback;

        ServiceWorkerDispatchExtendableMessageEventResponseParamsForwardToCallback(ServiceWorker.DispatchExtendableMessageEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_EXTENDABLE_MESSAGE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchExtendableMessageEventResponseParams response = ServiceWorkerDispatchExtendableMessageEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onExtendableMessageHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchExtendableMessageEventResponseParamsProxyToResponder implements ServiceWorker.DispatchExtendableMessageEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchExtendableMessageEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onExtendableMessageHandled(int status) {
            ServiceWorkerDispatchExtendableMessageEventResponseParams _response = new ServiceWorkerDispatchExtendableMessageEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_EXTENDABLE_MESSAGE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchFetchEventForMainResourceParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DispatchFetchEventParams params;
        public ServiceWorkerFetchResponseCallback response_callback;

        public ServiceWorkerDispatchFetchEventForMainResourceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchFetchEventForMainResourceParams() {
            this(0);
        }

        public static ServiceWorkerDispatchFetchEventForMainResourceParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchFetchEventForMainResourceParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchFetchEventForMainResourceParams result = new ServiceWorkerDispatchFetchEventForMainResourceParams(mainDataHeader.elementsOrVersion);
                result.params = DispatchFetchEventParams.decode(decoder0.readPointer(8, true));
                result.response_callback = decoder0.readServiceInterface(16, true, ServiceWorkerFetchResponseCallback.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.params, 8, true);
            encoder0.encode(this.response_callback, 16, true, ServiceWorkerFetchResponseCallback.MANAGER);
        }
    }

    public static final class ServiceWorkerDispatchFetchEventForMainResourceResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchFetchEventForMainResourceResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchFetchEventForMainResourceResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchFetchEventForMainResourceResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchFetchEventForMainResourceResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchFetchEventForMainResourceResponseParams result = new ServiceWorkerDispatchFetchEventForMainResourceResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchFetchEventForMainResourceResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchFetchEventForMainResource_Response mCallback;

        ServiceWorkerDispatchFetchEventForMainResourceResponseParamsForwardToCallback(ServiceWorker.DispatchFetchEventForMainResource_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_FETCH_EVENT_FOR_MAIN_RESOURCE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchFetchEventForMainResourceResponseParams response = ServiceWorkerDispatchFetchEventForMainResourceResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onFetchEventHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchFetchEventForMainResourceResponseParamsProxyToResponder implements ServiceWorker.DispatchFetchEventForMainResource_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchFetchEventForMainResourceResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onFetchEventHandled(int status) {
            ServiceWorkerDispatchFetchEventForMainResourceResponseParams _response = new ServiceWorkerDispatchFetchEventForMainResourceResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_FETCH_EVENT_FOR_MAIN_RESOURCE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchActivateEventParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public ServiceWorkerDispatchActivateEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchActivateEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchActivateEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchActivateEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchActivateEventParams result = new ServiceWorkerDispatchActivateEventParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class ServiceWorkerDispatchActivateEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchActivateEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchActivateEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchActivateEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchActivateEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchActivateEventResponseParams result = new ServiceWorkerDispatchActivateEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchActivateEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchActivateEvent_Response mCallback;

        ServiceWorkerDispatchActivateEventResponseParamsForwardToCallback(ServiceWorker.DispatchActivateEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_ACTIVATE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchActivateEventResponseParams response = ServiceWorkerDispatchActivateEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onActivateHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchActivateEventResponseParamsProxyToResponder implements ServiceWorker.DispatchActivateEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchActivateEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onActivateHandled(int status) {
            ServiceWorkerDispatchActivateEventResponseParams _response = new ServiceWorkerDispatchActivateEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_ACTIVATE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchAbortEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BackgroundFetchRegistration registration;

        public ServiceWorkerDispatchBackgroundFetchAbortEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchAbortEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchAbortEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchAbortEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchAbortEventParams result = new ServiceWorkerDispatchBackgroundFetchAbortEventParams(mainDataHeader.elementsOrVersion);
                result.registration = BackgroundFetchRegistration.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.registration, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams result = new ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchAbortEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchBackgroundFetchAbortEvent_Response mCallback;

        ServiceWorkerDispatchBackgroundFetchAbortEventResponseParamsForwardToCallback(ServiceWorker.DispatchBackgroundFetchAbortEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_BACKGROUND_FETCH_ABORT_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams response = ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onBackgroundFetchAbortHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchAbortEventResponseParamsProxyToResponder implements ServiceWorker.DispatchBackgroundFetchAbortEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchBackgroundFetchAbortEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onBackgroundFetchAbortHandled(int status) {
            ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams _response = new ServiceWorkerDispatchBackgroundFetchAbortEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_BACKGROUND_FETCH_ABORT_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchClickEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BackgroundFetchRegistration registration;

        public ServiceWorkerDispatchBackgroundFetchClickEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchClickEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchClickEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchClickEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchClickEventParams result = new ServiceWorkerDispatchBackgroundFetchClickEventParams(mainDataHeader.elementsOrVersion);
                result.registration = BackgroundFetchRegistration.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.registration, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchClickEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchBackgroundFetchClickEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchClickEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchClickEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchClickEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchClickEventResponseParams result = new ServiceWorkerDispatchBackgroundFetchClickEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchClickEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchBackgroundFetchClickEvent_Response mCallback;

        ServiceWorkerDispatchBackgroundFetchClickEventResponseParamsForwardToCallback(ServiceWorker.DispatchBackgroundFetchClickEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_BACKGROUND_FETCH_CLICK_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchBackgroundFetchClickEventResponseParams response = ServiceWorkerDispatchBackgroundFetchClickEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onBackgroundFetchClickHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchClickEventResponseParamsProxyToResponder implements ServiceWorker.DispatchBackgroundFetchClickEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchBackgroundFetchClickEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onBackgroundFetchClickHandled(int status) {
            ServiceWorkerDispatchBackgroundFetchClickEventResponseParams _response = new ServiceWorkerDispatchBackgroundFetchClickEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_BACKGROUND_FETCH_CLICK_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchFailEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BackgroundFetchRegistration registration;

        public ServiceWorkerDispatchBackgroundFetchFailEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchFailEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchFailEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchFailEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchFailEventParams result = new ServiceWorkerDispatchBackgroundFetchFailEventParams(mainDataHeader.elementsOrVersion);
                result.registration = BackgroundFetchRegistration.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.registration, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchFailEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchBackgroundFetchFailEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchFailEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchFailEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchFailEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchFailEventResponseParams result = new ServiceWorkerDispatchBackgroundFetchFailEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchFailEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchBackgroundFetchFailEvent_Response mCallback;

        ServiceWorkerDispatchBackgroundFetchFailEventResponseParamsForwardToCallback(ServiceWorker.DispatchBackgroundFetchFailEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_BACKGROUND_FETCH_FAIL_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchBackgroundFetchFailEventResponseParams response = ServiceWorkerDispatchBackgroundFetchFailEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onBackgroundFetchFailHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchFailEventResponseParamsProxyToResponder implements ServiceWorker.DispatchBackgroundFetchFailEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchBackgroundFetchFailEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onBackgroundFetchFailHandled(int status) {
            ServiceWorkerDispatchBackgroundFetchFailEventResponseParams _response = new ServiceWorkerDispatchBackgroundFetchFailEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_BACKGROUND_FETCH_FAIL_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchSuccessEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BackgroundFetchRegistration registration;

        public ServiceWorkerDispatchBackgroundFetchSuccessEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchSuccessEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchSuccessEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchSuccessEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchSuccessEventParams result = new ServiceWorkerDispatchBackgroundFetchSuccessEventParams(mainDataHeader.elementsOrVersion);
                result.registration = BackgroundFetchRegistration.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.registration, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams result = new ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchBackgroundFetchSuccessEvent_Response mCallback;

        ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParamsForwardToCallback(ServiceWorker.DispatchBackgroundFetchSuccessEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_BACKGROUND_FETCH_SUCCESS_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams response = ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onBackgroundFetchSuccessHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParamsProxyToResponder implements ServiceWorker.DispatchBackgroundFetchSuccessEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onBackgroundFetchSuccessHandled(int status) {
            ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams _response = new ServiceWorkerDispatchBackgroundFetchSuccessEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_BACKGROUND_FETCH_SUCCESS_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchNotificationClickEventParams extends Struct {

        private static final int STRUCT_SIZE = 40;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String notificationId;
        public NotificationData notification;
        public int actionIndex;
        public String16 reply;

        public ServiceWorkerDispatchNotificationClickEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchNotificationClickEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchNotificationClickEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchNotificationClickEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchNotificationClickEventParams result = new ServiceWorkerDispatchNotificationClickEventParams(mainDataHeader.elementsOrVersion);
                result.notificationId = decoder0.readString(8, true);
                result.notification = NotificationData.f(decoder0.readPointer(16, true));
                result.actionIndex = decoder0.readInt(24);
                result.reply = String16.f(decoder0.readPointer(32, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.notificationId, 8, true);
            encoder0.encode(this.notification, 16, true);
            encoder0.encode(this.actionIndex, 24);
            encoder0.encode(this.reply, 32, true);
        }
    }

    public static final class ServiceWorkerDispatchNotificationClickEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchNotificationClickEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchNotificationClickEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchNotificationClickEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchNotificationClickEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchNotificationClickEventResponseParams result = new ServiceWorkerDispatchNotificationClickEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchNotificationClickEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchNotificationClickEvent_Response mCallback;

        ServiceWorkerDispatchNotificationClickEventResponseParamsForwardToCallback(ServiceWorker.DispatchNotificationClickEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_NOTIFICATION_CLICK_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchNotificationClickEventResponseParams response = ServiceWorkerDispatchNotificationClickEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onNotificationClickHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchNotificationClickEventResponseParamsProxyToResponder implements ServiceWorker.DispatchNotificationClickEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchNotificationClickEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onNotificationClickHandled(int status) {
            ServiceWorkerDispatchNotificationClickEventResponseParams _response = new ServiceWorkerDispatchNotificationClickEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_NOTIFICATION_CLICK_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchNotificationCloseEventParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String notificationId;
        public NotificationData notification;

        public ServiceWorkerDispatchNotificationCloseEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchNotificationCloseEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchNotificationCloseEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchNotificationCloseEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchNotificationCloseEventParams result = new ServiceWorkerDispatchNotificationCloseEventParams(mainDataHeader.elementsOrVersion);
                result.notificationId = decoder0.readString(8, true);
                result.notification = NotificationData.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.notificationId, 8, true);
            encoder0.encode(this.notification, 16, true);
        }
    }

    public static final class ServiceWorkerDispatchNotificationCloseEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchNotificationCloseEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchNotificationCloseEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchNotificationCloseEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchNotificationCloseEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchNotificationCloseEventResponseParams result = new ServiceWorkerDispatchNotificationCloseEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchNotificationCloseEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchNotificationCloseEvent_Response mCallback;

        ServiceWorkerDispatchNotificationCloseEventResponseParamsForwardToCallback(ServiceWorker.DispatchNotificationCloseEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_NOTIFICATION_CLOSE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchNotificationCloseEventResponseParams response = ServiceWorkerDispatchNotificationCloseEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onNotificationCloseHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchNotificationCloseEventResponseParamsProxyToResponder implements ServiceWorker.DispatchNotificationCloseEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchNotificationCloseEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onNotificationCloseHandled(int status) {
            ServiceWorkerDispatchNotificationCloseEventResponseParams _response = new ServiceWorkerDispatchNotificationCloseEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_NOTIFICATION_CLOSE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchPushEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String payload;

        public ServiceWorkerDispatchPushEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPushEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPushEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPushEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPushEventParams result = new ServiceWorkerDispatchPushEventParams(mainDataHeader.elementsOrVersion);
                result.payload = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.payload, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchPushEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchPushEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPushEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPushEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPushEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPushEventResponseParams result = new ServiceWorkerDispatchPushEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchPushEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchPushEvent_Response mCallback;

        ServiceWorkerDispatchPushEventResponseParamsForwardToCallback(ServiceWorker.DispatchPushEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_PUSH_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchPushEventResponseParams response = ServiceWorkerDispatchPushEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onPushHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchPushEventResponseParamsProxyToResponder implements ServiceWorker.DispatchPushEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchPushEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onPushHandled(int status) {
            ServiceWorkerDispatchPushEventResponseParams _response = new ServiceWorkerDispatchPushEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_PUSH_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchPushSubscriptionChangeEventParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PushSubscription old_subscription;
        public PushSubscription new_subscription;

        public ServiceWorkerDispatchPushSubscriptionChangeEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPushSubscriptionChangeEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPushSubscriptionChangeEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPushSubscriptionChangeEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPushSubscriptionChangeEventParams result = new ServiceWorkerDispatchPushSubscriptionChangeEventParams(mainDataHeader.elementsOrVersion);
                result.old_subscription = PushSubscription.decode(decoder0.readPointer(8, true));
                result.new_subscription = PushSubscription.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.old_subscription, 8, true);
            encoder0.encode(this.new_subscription, 16, true);
        }
    }

    public static final class ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams result = new ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchPushSubscriptionChangeEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchPushSubscriptionChangeEvent_Response mCallback;

        ServiceWorkerDispatchPushSubscriptionChangeEventResponseParamsForwardToCallback(ServiceWorker.DispatchPushSubscriptionChangeEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_PUSH_SUBSCRIPTION_CHANGE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams response = ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onPushSubscriptionChangeHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchPushSubscriptionChangeEventResponseParamsProxyToResponder implements ServiceWorker.DispatchPushSubscriptionChangeEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchPushSubscriptionChangeEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onPushSubscriptionChangeHandled(int status) {
            ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams _response = new ServiceWorkerDispatchPushSubscriptionChangeEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_PUSH_SUBSCRIPTION_CHANGE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchAbortPaymentEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PaymentHandlerResponseCallback response_callback;

        public ServiceWorkerDispatchAbortPaymentEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchAbortPaymentEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchAbortPaymentEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchAbortPaymentEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchAbortPaymentEventParams result = new ServiceWorkerDispatchAbortPaymentEventParams(mainDataHeader.elementsOrVersion);
                result.response_callback = decoder0.readServiceInterface(8, true, PaymentHandlerResponseCallback.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.response_callback, 8, true, PaymentHandlerResponseCallback.MANAGER);
        }
    }

    public static final class ServiceWorkerDispatchAbortPaymentEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchAbortPaymentEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchAbortPaymentEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchAbortPaymentEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchAbortPaymentEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchAbortPaymentEventResponseParams result = new ServiceWorkerDispatchAbortPaymentEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchAbortPaymentEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchAbortPaymentEvent_Response mCallback;

        ServiceWorkerDispatchAbortPaymentEventResponseParamsForwardToCallback(ServiceWorker.DispatchAbortPaymentEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_ABORT_PAYMENT_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchAbortPaymentEventResponseParams response = ServiceWorkerDispatchAbortPaymentEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onAbortPaymentHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchAbortPaymentEventResponseParamsProxyToResponder implements ServiceWorker.DispatchAbortPaymentEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchAbortPaymentEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onAbortPaymentHandled(int status) {
            ServiceWorkerDispatchAbortPaymentEventResponseParams _response = new ServiceWorkerDispatchAbortPaymentEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_ABORT_PAYMENT_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchCanMakePaymentEventParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public CanMakePaymentEventData data;
        public PaymentHandlerResponseCallback response_callback;

        public ServiceWorkerDispatchCanMakePaymentEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchCanMakePaymentEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchCanMakePaymentEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchCanMakePaymentEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchCanMakePaymentEventParams result = new ServiceWorkerDispatchCanMakePaymentEventParams(mainDataHeader.elementsOrVersion);
                result.data = CanMakePaymentEventData.decode(decoder0.readPointer(8, true));
                result.response_callback = decoder0.readServiceInterface(16, true, PaymentHandlerResponseCallback.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.data, 8, true);
            encoder0.encode(this.response_callback, 16, true, PaymentHandlerResponseCallback.MANAGER);
        }
    }

    public static final class ServiceWorkerDispatchCanMakePaymentEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchCanMakePaymentEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchCanMakePaymentEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchCanMakePaymentEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchCanMakePaymentEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchCanMakePaymentEventResponseParams result = new ServiceWorkerDispatchCanMakePaymentEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchCanMakePaymentEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchCanMakePaymentEvent_Response mCallback;

        ServiceWorkerDispatchCanMakePaymentEventResponseParamsForwardToCallback(ServiceWorker.DispatchCanMakePaymentEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_CAN_MAKE_PAYMENT_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchCanMakePaymentEventResponseParams response = ServiceWorkerDispatchCanMakePaymentEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onCanMakePaymentHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchCanMakePaymentEventResponseParamsProxyToResponder implements ServiceWorker.DispatchCanMakePaymentEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchCanMakePaymentEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onCanMakePaymentHandled(int status) {
            ServiceWorkerDispatchCanMakePaymentEventResponseParams _response = new ServiceWorkerDispatchCanMakePaymentEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_CAN_MAKE_PAYMENT_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchPaymentRequestEventParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PaymentRequestEventData data;
        public PaymentHandlerResponseCallback response_callback;

        public ServiceWorkerDispatchPaymentRequestEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPaymentRequestEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPaymentRequestEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPaymentRequestEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPaymentRequestEventParams result = new ServiceWorkerDispatchPaymentRequestEventParams(mainDataHeader.elementsOrVersion);
                result.data = PaymentRequestEventData.decode(decoder0.readPointer(8, true));
                result.response_callback = decoder0.readServiceInterface(16, true, PaymentHandlerResponseCallback.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.data, 8, true);
            encoder0.encode(this.response_callback, 16, true, PaymentHandlerResponseCallback.MANAGER);
        }
    }

    public static final class ServiceWorkerDispatchPaymentRequestEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchPaymentRequestEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPaymentRequestEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPaymentRequestEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPaymentRequestEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPaymentRequestEventResponseParams result = new ServiceWorkerDispatchPaymentRequestEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchPaymentRequestEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchPaymentRequestEvent_Response mCallback;

        ServiceWorkerDispatchPaymentRequestEventResponseParamsForwardToCallback(ServiceWorker.DispatchPaymentRequestEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_PAYMENT_REQUEST_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchPaymentRequestEventResponseParams response = ServiceWorkerDispatchPaymentRequestEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onPaymentRequestHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchPaymentRequestEventResponseParamsProxyToResponder implements ServiceWorker.DispatchPaymentRequestEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchPaymentRequestEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onPaymentRequestHandled(int status) {
            ServiceWorkerDispatchPaymentRequestEventResponseParams _response = new ServiceWorkerDispatchPaymentRequestEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_PAYMENT_REQUEST_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerExecuteScriptForTestParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BigString16 script;
        public boolean wantResultForTesting;

        public ServiceWorkerExecuteScriptForTestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerExecuteScriptForTestParams() {
            this(0);
        }

        public static ServiceWorkerExecuteScriptForTestParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerExecuteScriptForTestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerExecuteScriptForTestParams result = new ServiceWorkerExecuteScriptForTestParams(mainDataHeader.elementsOrVersion);
                result.script = BigString16.decode(decoder0.readPointer(8, true));
                result.wantResultForTesting = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.script, 8, true);
            encoder0.encode(this.wantResultForTesting, 16, 0);
        }
    }

    public static final class ServiceWorkerExecuteScriptForTestResponseParams extends Struct {

        private static final int STRUCT_SIZE = 32;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Value data;
        public String error;

        public ServiceWorkerExecuteScriptForTestResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerExecuteScriptForTestResponseParams() {
            this(0);
        }

        public static ServiceWorkerExecuteScriptForTestResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerExecuteScriptForTestResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerExecuteScriptForTestResponseParams result = new ServiceWorkerExecuteScriptForTestResponseParams(mainDataHeader.elementsOrVersion);
                result.data = Value.e(decoder0, 8);
                result.error = decoder0.readString(24, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.data, 8, true);
            encoder0.encode(this.error, 24, true);
        }
    }

    static class ServiceWorkerExecuteScriptForTestResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.ExecuteScriptForTest_Response mCallback;

        ServiceWorkerExecuteScriptForTestResponseParamsForwardToCallback(ServiceWorker.ExecuteScriptForTest_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(EXECUTE_SCRIPT_FOR_TEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerExecuteScriptForTestResponseParams response = ServiceWorkerExecuteScriptForTestResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onScriptResult(response.data, response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerExecuteScriptForTestResponseParamsProxyToResponder implements ServiceWorker.ExecuteScriptForTest_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerExecuteScriptForTestResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onScriptResult(Value data, String error) {
            ServiceWorkerExecuteScriptForTestResponseParams _response = new ServiceWorkerExecuteScriptForTestResponseParams();
            _response.data = data;
            _response.error = error;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(EXECUTE_SCRIPT_FOR_TEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchContentDeleteEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String contentId;

        public ServiceWorkerDispatchContentDeleteEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchContentDeleteEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchContentDeleteEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchContentDeleteEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchContentDeleteEventParams result = new ServiceWorkerDispatchContentDeleteEventParams(mainDataHeader.elementsOrVersion);
                result.contentId = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.contentId, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchContentDeleteEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchContentDeleteEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchContentDeleteEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchContentDeleteEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchContentDeleteEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchContentDeleteEventResponseParams result = new ServiceWorkerDispatchContentDeleteEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchContentDeleteEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchContentDeleteEvent_Response mCallback;

        ServiceWorkerDispatchContentDeleteEventResponseParamsForwardToCallback(ServiceWorker.DispatchContentDeleteEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_CONTENT_DELETE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchContentDeleteEventResponseParams response = ServiceWorkerDispatchContentDeleteEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onContentDeleteHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchContentDeleteEventResponseParamsProxyToResponder implements ServiceWorker.DispatchContentDeleteEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchContentDeleteEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onContentDeleteHandled(int status) {
            ServiceWorkerDispatchContentDeleteEventResponseParams _response = new ServiceWorkerDispatchContentDeleteEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_CONTENT_DELETE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchCookieChangeEventParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public CookieChangeInfo changeinfo;

        public ServiceWorkerDispatchCookieChangeEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchCookieChangeEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchCookieChangeEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchCookieChangeEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchCookieChangeEventParams result = new ServiceWorkerDispatchCookieChangeEventParams(mainDataHeader.elementsOrVersion);
                result.changeinfo = CookieChangeInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.changeinfo, 8, true);
        }
    }

    public static final class ServiceWorkerDispatchCookieChangeEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchCookieChangeEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchCookieChangeEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchCookieChangeEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchCookieChangeEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchCookieChangeEventResponseParams result = new ServiceWorkerDispatchCookieChangeEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchCookieChangeEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchCookieChangeEvent_Response mCallback;

        ServiceWorkerDispatchCookieChangeEventResponseParamsForwardToCallback(ServiceWorker.DispatchCookieChangeEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_COOKIE_CHANGE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchCookieChangeEventResponseParams response = ServiceWorkerDispatchCookieChangeEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onCookieChangeHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchCookieChangeEventResponseParamsProxyToResponder implements ServiceWorker.DispatchCookieChangeEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchCookieChangeEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onCookieChangeHandled(int status) {
            ServiceWorkerDispatchCookieChangeEventResponseParams _response = new ServiceWorkerDispatchCookieChangeEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_COOKIE_CHANGE_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchPeriodicSyncEventParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String tag;
        public TimeDelta max_period;

        public ServiceWorkerDispatchPeriodicSyncEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPeriodicSyncEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPeriodicSyncEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPeriodicSyncEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPeriodicSyncEventParams result = new ServiceWorkerDispatchPeriodicSyncEventParams(mainDataHeader.elementsOrVersion);
                result.tag = decoder0.readString(8, true);
                result.max_period = TimeDelta.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.tag, 8, true);
            encoder0.encode(this.max_period, 16, true);
        }
    }

    public static final class ServiceWorkerDispatchPeriodicSyncEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchPeriodicSyncEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchPeriodicSyncEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchPeriodicSyncEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchPeriodicSyncEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchPeriodicSyncEventResponseParams result = new ServiceWorkerDispatchPeriodicSyncEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchPeriodicSyncEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchPeriodicSyncEvent_Response mCallback;

        ServiceWorkerDispatchPeriodicSyncEventResponseParamsForwardToCallback(ServiceWorker.DispatchPeriodicSyncEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_PERIODIC_SYNC_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchPeriodicSyncEventResponseParams response = ServiceWorkerDispatchPeriodicSyncEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onPeriodicSyncHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchPeriodicSyncEventResponseParamsProxyToResponder implements ServiceWorker.DispatchPeriodicSyncEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchPeriodicSyncEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onPeriodicSyncHandled(int status) {
            ServiceWorkerDispatchPeriodicSyncEventResponseParams _response = new ServiceWorkerDispatchPeriodicSyncEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_PERIODIC_SYNC_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ServiceWorkerDispatchSyncEventParams extends Struct {

        private static final int STRUCT_SIZE = 32;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String tag;
        public boolean last_chance;
        public TimeDelta timeout;

        public ServiceWorkerDispatchSyncEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchSyncEventParams() {
            this(0);
        }

        public static ServiceWorkerDispatchSyncEventParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchSyncEventParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchSyncEventParams result = new ServiceWorkerDispatchSyncEventParams(mainDataHeader.elementsOrVersion);
                result.tag = decoder0.readString(8, true);
                result.last_chance = decoder0.readBoolean(16, 0);
                result.timeout = TimeDelta.f(decoder0.readPointer(24, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.tag, 8, true);
            encoder0.encode(this.last_chance, 16, 0);
            encoder0.encode(this.timeout, 24, true);
        }
    }

    public static final class ServiceWorkerDispatchSyncEventResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public ServiceWorkerDispatchSyncEventResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerDispatchSyncEventResponseParams() {
            this(0);
        }

        public static ServiceWorkerDispatchSyncEventResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ServiceWorkerDispatchSyncEventResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ServiceWorkerDispatchSyncEventResponseParams result = new ServiceWorkerDispatchSyncEventResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
        }
    }

    static class ServiceWorkerDispatchSyncEventResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ServiceWorker.DispatchSyncEvent_Response mCallback;

        ServiceWorkerDispatchSyncEventResponseParamsForwardToCallback(ServiceWorker.DispatchSyncEvent_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISPATCH_SYNC_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ServiceWorkerDispatchSyncEventResponseParams response = ServiceWorkerDispatchSyncEventResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onSyncHandled(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ServiceWorkerDispatchSyncEventResponseParamsProxyToResponder implements ServiceWorker.DispatchSyncEvent_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ServiceWorkerDispatchSyncEventResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onSyncHandled(int status) {
            ServiceWorkerDispatchSyncEventResponseParams _response = new ServiceWorkerDispatchSyncEventResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISPATCH_SYNC_EVENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}
