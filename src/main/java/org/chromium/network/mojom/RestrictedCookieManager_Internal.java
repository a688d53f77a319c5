package org.chromium.network.mojom;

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
import org.chromium.mojo_base.mojom.ReadOnlySharedMemoryRegion;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

/**
 * Manager, Proxy, Stub and parameter structs of RestrictedCookieManager, written from the methods RestrictedCookieManager declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class RestrictedCookieManager_Internal {

    public static final Interface.Manager<RestrictedCookieManager, RestrictedCookieManager.Proxy> MANAGER =
            new Interface.Manager<RestrictedCookieManager, RestrictedCookieManager.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.RestrictedCookieManager";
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
                public Stub buildStub(Core core, RestrictedCookieManager impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RestrictedCookieManager[] buildArray(int size) {
                    return new RestrictedCookieManager[size];
                }
            };

    static final int ADD_CHANGE_LISTENER_ORDINAL = 5;
    static final int COOKIES_ENABLED_FOR_ORDINAL = 4;
    static final int SET_COOKIE_FROM_STRING_ORDINAL = 3;
    static final int SET_CANONICAL_COOKIE_ORDINAL = 2;
    static final int GET_COOKIES_STRING_ORDINAL = 1;
    static final int GET_ALL_FOR_URL_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements RestrictedCookieManager.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getAllForUrl(Url url, SiteForCookies siteForCookies, Origin topFrameOrigin, int options, CookieManagerGetOptions optionsV2, boolean receiveMojoChangeEvents, boolean isServiceWorkerRequest, boolean hasStorageAccess, GetAllForUrl_Response callback) {
            RestrictedCookieManagerGetAllForUrlParams _message = new RestrictedCookieManagerGetAllForUrlParams();
            _message.url = url;
            _message.siteForCookies = siteForCookies;
            _message.topFrameOrigin = topFrameOrigin;
            _message.options = options;
            _message.optionsV2 = optionsV2;
            _message.receiveMojoChangeEvents = receiveMojoChangeEvents;
            _message.isServiceWorkerRequest = isServiceWorkerRequest;
            _message.hasStorageAccess = hasStorageAccess;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_ALL_FOR_URL_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RestrictedCookieManagerGetAllForUrlResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getCookiesString(Url url, SiteForCookies siteForCookies, Origin topFrameOrigin, int version, boolean receiveMojoChangeEvents, boolean isServiceWorkerRequest, boolean hasStorageAccess, boolean includeHttpOnly, GetCookiesString_Response callback) {
            RestrictedCookieManagerGetCookiesStringParams _message = new RestrictedCookieManagerGetCookiesStringParams();
            _message.url = url;
            _message.siteForCookies = siteForCookies;
            _message.topFrameOrigin = topFrameOrigin;
            _message.version = version;
            _message.receiveMojoChangeEvents = receiveMojoChangeEvents;
            _message.isServiceWorkerRequest = isServiceWorkerRequest;
            _message.hasStorageAccess = hasStorageAccess;
            _message.includeHttpOnly = includeHttpOnly;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_COOKIES_STRING_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RestrictedCookieManagerGetCookiesStringResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setCanonicalCookie(CanonicalCookie cookie, Url url, SiteForCookies siteForCookies, Origin topFrameOrigin, int options, CookieInclusionStatus statusV2, boolean isServiceWorkerRequest, boolean hasStorageAccess, SetCanonicalCookie_Response callback) {
            RestrictedCookieManagerSetCanonicalCookieParams _message = new RestrictedCookieManagerSetCanonicalCookieParams();
            _message.cookie = cookie;
            _message.url = url;
            _message.siteForCookies = siteForCookies;
            _message.topFrameOrigin = topFrameOrigin;
            _message.options = options;
            _message.statusV2 = statusV2;
            _message.isServiceWorkerRequest = isServiceWorkerRequest;
            _message.hasStorageAccess = hasStorageAccess;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_CANONICAL_COOKIE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RestrictedCookieManagerSetCanonicalCookieResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setCookieFromString(Url url, SiteForCookies siteForCookies, Origin topFrameOrigin, int options, boolean isServiceWorkerRequest, boolean hasStorageAccess, boolean includeHttpOnly, String cookie, SetCookieFromString_Response callback) {
            RestrictedCookieManagerSetCookieFromStringParams _message = new RestrictedCookieManagerSetCookieFromStringParams();
            _message.url = url;
            _message.siteForCookies = siteForCookies;
            _message.topFrameOrigin = topFrameOrigin;
            _message.options = options;
            _message.isServiceWorkerRequest = isServiceWorkerRequest;
            _message.hasStorageAccess = hasStorageAccess;
            _message.includeHttpOnly = includeHttpOnly;
            _message.cookie = cookie;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_COOKIE_FROM_STRING_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RestrictedCookieManagerSetCookieFromStringResponseParamsForwardToCallback(callback));
        }

        @Override
        public void cookiesEnabledFor(Url url, SiteForCookies siteForCookies, Origin topFrameOrigin, int options, boolean isServiceWorkerRequest, CookiesEnabledFor_Response callback) {
            RestrictedCookieManagerCookiesEnabledForParams _message = new RestrictedCookieManagerCookiesEnabledForParams();
            _message.url = url;
            _message.siteForCookies = siteForCookies;
            _message.topFrameOrigin = topFrameOrigin;
            _message.options = options;
            _message.isServiceWorkerRequest = isServiceWorkerRequest;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(COOKIES_ENABLED_FOR_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RestrictedCookieManagerCookiesEnabledForResponseParamsForwardToCallback(callback));
        }

        @Override
        public void addChangeListener(Url url, SiteForCookies siteForCookies, Origin topFrameOrigin, int options, CookieChangeListener listener, AddChangeListener_Response callback) {
            RestrictedCookieManagerAddChangeListenerParams _message = new RestrictedCookieManagerAddChangeListenerParams();
            _message.url = url;
            _message.siteForCookies = siteForCookies;
            _message.topFrameOrigin = topFrameOrigin;
            _message.options = options;
            _message.listener = listener;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ADD_CHANGE_LISTENER_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RestrictedCookieManagerAddChangeListenerResponseParamsForwardToCallback(callback));
        }
    }

    static final class Stub extends Interface.Stub<RestrictedCookieManager> {

        Stub(Core core, RestrictedCookieManager impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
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
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case GET_ALL_FOR_URL_ORDINAL: {
                        RestrictedCookieManagerGetAllForUrlParams data = RestrictedCookieManagerGetAllForUrlParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getAllForUrl(data.url, data.siteForCookies, data.topFrameOrigin, data.options, data.optionsV2, data.receiveMojoChangeEvents, data.isServiceWorkerRequest, data.hasStorageAccess, new RestrictedCookieManagerGetAllForUrlResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_COOKIES_STRING_ORDINAL: {
                        RestrictedCookieManagerGetCookiesStringParams data = RestrictedCookieManagerGetCookiesStringParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getCookiesString(data.url, data.siteForCookies, data.topFrameOrigin, data.version, data.receiveMojoChangeEvents, data.isServiceWorkerRequest, data.hasStorageAccess, data.includeHttpOnly, new RestrictedCookieManagerGetCookiesStringResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_CANONICAL_COOKIE_ORDINAL: {
                        RestrictedCookieManagerSetCanonicalCookieParams data = RestrictedCookieManagerSetCanonicalCookieParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setCanonicalCookie(data.cookie, data.url, data.siteForCookies, data.topFrameOrigin, data.options, data.statusV2, data.isServiceWorkerRequest, data.hasStorageAccess, new RestrictedCookieManagerSetCanonicalCookieResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_COOKIE_FROM_STRING_ORDINAL: {
                        RestrictedCookieManagerSetCookieFromStringParams data = RestrictedCookieManagerSetCookieFromStringParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setCookieFromString(data.url, data.siteForCookies, data.topFrameOrigin, data.options, data.isServiceWorkerRequest, data.hasStorageAccess, data.includeHttpOnly, data.cookie, new RestrictedCookieManagerSetCookieFromStringResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case COOKIES_ENABLED_FOR_ORDINAL: {
                        RestrictedCookieManagerCookiesEnabledForParams data = RestrictedCookieManagerCookiesEnabledForParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().cookiesEnabledFor(data.url, data.siteForCookies, data.topFrameOrigin, data.options, data.isServiceWorkerRequest, new RestrictedCookieManagerCookiesEnabledForResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ADD_CHANGE_LISTENER_ORDINAL: {
                        RestrictedCookieManagerAddChangeListenerParams data = RestrictedCookieManagerAddChangeListenerParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().addChangeListener(data.url, data.siteForCookies, data.topFrameOrigin, data.options, data.listener, new RestrictedCookieManagerAddChangeListenerResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class RestrictedCookieManagerGetAllForUrlResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final RestrictedCookieManager.GetAllForUrl_Response mCallback;

        RestrictedCookieManagerGetAllForUrlResponseParamsForwardToCallback(RestrictedCookieManager.GetAllForUrl_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_ALL_FOR_URL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RestrictedCookieManagerGetAllForUrlResponseParams response = RestrictedCookieManagerGetAllForUrlResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.cookies);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class RestrictedCookieManagerGetAllForUrlResponseParamsProxyToResponder implements RestrictedCookieManager.GetAllForUrl_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        RestrictedCookieManagerGetAllForUrlResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(CookieWithAccessResult[] cookies) {
            RestrictedCookieManagerGetAllForUrlResponseParams _response = new RestrictedCookieManagerGetAllForUrlResponseParams();
            _response.cookies = cookies;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_ALL_FOR_URL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class RestrictedCookieManagerGetCookiesStringResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final RestrictedCookieManager.GetCookiesString_Response mCallback;

        RestrictedCookieManagerGetCookiesStringResponseParamsForwardToCallback(RestrictedCookieManager.GetCookiesString_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_COOKIES_STRING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RestrictedCookieManagerGetCookiesStringResponseParams response = RestrictedCookieManagerGetCookiesStringResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.version, response.optimisticResults, response.cookie);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class RestrictedCookieManagerGetCookiesStringResponseParamsProxyToResponder implements RestrictedCookieManager.GetCookiesString_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        RestrictedCookieManagerGetCookiesStringResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(long version, ReadOnlySharedMemoryRegion optimisticResults, String cookie) {
            RestrictedCookieManagerGetCookiesStringResponseParams _response = new RestrictedCookieManagerGetCookiesStringResponseParams();
            _response.version = version;
            _response.optimisticResults = optimisticResults;
            _response.cookie = cookie;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_COOKIES_STRING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class RestrictedCookieManagerSetCanonicalCookieResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final RestrictedCookieManager.SetCanonicalCookie_Response mCallback;

        RestrictedCookieManagerSetCanonicalCookieResponseParamsForwardToCallback(RestrictedCookieManager.SetCanonicalCookie_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_CANONICAL_COOKIE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RestrictedCookieManagerSetCanonicalCookieResponseParams response = RestrictedCookieManagerSetCanonicalCookieResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class RestrictedCookieManagerSetCanonicalCookieResponseParamsProxyToResponder implements RestrictedCookieManager.SetCanonicalCookie_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        RestrictedCookieManagerSetCanonicalCookieResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean result) {
            RestrictedCookieManagerSetCanonicalCookieResponseParams _response = new RestrictedCookieManagerSetCanonicalCookieResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_CANONICAL_COOKIE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class RestrictedCookieManagerSetCookieFromStringResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final RestrictedCookieManager.SetCookieFromString_Response mCallback;

        RestrictedCookieManagerSetCookieFromStringResponseParamsForwardToCallback(RestrictedCookieManager.SetCookieFromString_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SET_COOKIE_FROM_STRING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RestrictedCookieManagerSetCookieFromStringResponseParams response = RestrictedCookieManagerSetCookieFromStringResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.response);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class RestrictedCookieManagerSetCookieFromStringResponseParamsProxyToResponder implements RestrictedCookieManager.SetCookieFromString_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        RestrictedCookieManagerSetCookieFromStringResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(CookiesResponse response) {
            RestrictedCookieManagerSetCookieFromStringResponseParams _response = new RestrictedCookieManagerSetCookieFromStringResponseParams();
            _response.response = response;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SET_COOKIE_FROM_STRING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class RestrictedCookieManagerCookiesEnabledForResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final RestrictedCookieManager.CookiesEnabledFor_Response mCallback;

        RestrictedCookieManagerCookiesEnabledForResponseParamsForwardToCallback(RestrictedCookieManager.CookiesEnabledFor_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(COOKIES_ENABLED_FOR_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RestrictedCookieManagerCookiesEnabledForResponseParams response = RestrictedCookieManagerCookiesEnabledForResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class RestrictedCookieManagerCookiesEnabledForResponseParamsProxyToResponder implements RestrictedCookieManager.CookiesEnabledFor_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        RestrictedCookieManagerCookiesEnabledForResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean result) {
            RestrictedCookieManagerCookiesEnabledForResponseParams _response = new RestrictedCookieManagerCookiesEnabledForResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(COOKIES_ENABLED_FOR_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class RestrictedCookieManagerAddChangeListenerResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final RestrictedCookieManager.AddChangeListener_Response mCallback;

        RestrictedCookieManagerAddChangeListenerResponseParamsForwardToCallback(RestrictedCookieManager.AddChangeListener_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ADD_CHANGE_LISTENER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RestrictedCookieManagerAddChangeListenerResponseParams response = RestrictedCookieManagerAddChangeListenerResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class RestrictedCookieManagerAddChangeListenerResponseParamsProxyToResponder implements RestrictedCookieManager.AddChangeListener_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        RestrictedCookieManagerAddChangeListenerResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            RestrictedCookieManagerAddChangeListenerResponseParams _response = new RestrictedCookieManagerAddChangeListenerResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(ADD_CHANGE_LISTENER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class RestrictedCookieManagerGetAllForUrlParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(72, 0)};
        public Url url;
        public SiteForCookies siteForCookies;
        public Origin topFrameOrigin;
        public int options;
        public CookieManagerGetOptions optionsV2;
        public boolean receiveMojoChangeEvents;
        public boolean isServiceWorkerRequest;
        public boolean hasStorageAccess;

        RestrictedCookieManagerGetAllForUrlParams() {
            super(72, 0);
        }

        static RestrictedCookieManagerGetAllForUrlParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerGetAllForUrlParams result = new RestrictedCookieManagerGetAllForUrlParams();
                result.url = Url.decode(decoder0.readPointer(8, true));
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(16, true));
                result.topFrameOrigin = Origin.decode(decoder0.readPointer(24, true));
                result.options = decoder0.readInt(32);
                result.optionsV2 = CookieManagerGetOptions.decode(decoder0.readPointer(40, true));
                result.receiveMojoChangeEvents = decoder0.readBoolean(48, 0);
                result.isServiceWorkerRequest = decoder0.readBoolean(56, 0);
                result.hasStorageAccess = decoder0.readBoolean(64, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.url, 8, true);
            encoder0.encode(this.siteForCookies, 16, true);
            encoder0.encode(this.topFrameOrigin, 24, true);
            encoder0.encode(this.options, 32);
            encoder0.encode(this.optionsV2, 40, true);
            encoder0.encode(this.receiveMojoChangeEvents, 48, 0);
            encoder0.encode(this.isServiceWorkerRequest, 56, 0);
            encoder0.encode(this.hasStorageAccess, 64, 0);
        }
    }

    static final class RestrictedCookieManagerGetAllForUrlResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public CookieWithAccessResult[] cookies;

        RestrictedCookieManagerGetAllForUrlResponseParams() {
            super(16, 0);
        }

        static RestrictedCookieManagerGetAllForUrlResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerGetAllForUrlResponseParams result = new RestrictedCookieManagerGetAllForUrlResponseParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.cookies = new CookieWithAccessResult[length];
                        for (int i = 0; i < length; ++i) {
                            result.cookies[i] = CookieWithAccessResult.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.cookies == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.cookies.length, 8, -1);
                for (int i = 0; i < this.cookies.length; ++i) {
                    encoder1.encode(this.cookies[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class RestrictedCookieManagerGetCookiesStringParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(72, 0)};
        public Url url;
        public SiteForCookies siteForCookies;
        public Origin topFrameOrigin;
        public int version;
        public boolean receiveMojoChangeEvents;
        public boolean isServiceWorkerRequest;
        public boolean hasStorageAccess;
        public boolean includeHttpOnly;

        RestrictedCookieManagerGetCookiesStringParams() {
            super(72, 0);
        }

        static RestrictedCookieManagerGetCookiesStringParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerGetCookiesStringParams result = new RestrictedCookieManagerGetCookiesStringParams();
                result.url = Url.decode(decoder0.readPointer(8, true));
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(16, true));
                result.topFrameOrigin = Origin.decode(decoder0.readPointer(24, true));
                result.version = decoder0.readInt(32);
                result.receiveMojoChangeEvents = decoder0.readBoolean(40, 0);
                result.isServiceWorkerRequest = decoder0.readBoolean(48, 0);
                result.hasStorageAccess = decoder0.readBoolean(56, 0);
                result.includeHttpOnly = decoder0.readBoolean(64, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.url, 8, true);
            encoder0.encode(this.siteForCookies, 16, true);
            encoder0.encode(this.topFrameOrigin, 24, true);
            encoder0.encode(this.version, 32);
            encoder0.encode(this.receiveMojoChangeEvents, 40, 0);
            encoder0.encode(this.isServiceWorkerRequest, 48, 0);
            encoder0.encode(this.hasStorageAccess, 56, 0);
            encoder0.encode(this.includeHttpOnly, 64, 0);
        }
    }

    static final class RestrictedCookieManagerGetCookiesStringResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public long version;
        public ReadOnlySharedMemoryRegion optimisticResults;
        public String cookie;

        RestrictedCookieManagerGetCookiesStringResponseParams() {
            super(32, 0);
        }

        static RestrictedCookieManagerGetCookiesStringResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerGetCookiesStringResponseParams result = new RestrictedCookieManagerGetCookiesStringResponseParams();
                result.version = decoder0.readLong(8);
                result.optimisticResults = ReadOnlySharedMemoryRegion.decode(decoder0.readPointer(16, true));
                result.cookie = decoder0.readString(24, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.version, 8);
            encoder0.encode(this.optimisticResults, 16, true);
            encoder0.encode(this.cookie, 24, true);
        }
    }

    static final class RestrictedCookieManagerSetCanonicalCookieParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(72, 0)};
        public CanonicalCookie cookie;
        public Url url;
        public SiteForCookies siteForCookies;
        public Origin topFrameOrigin;
        public int options;
        public CookieInclusionStatus statusV2;
        public boolean isServiceWorkerRequest;
        public boolean hasStorageAccess;

        RestrictedCookieManagerSetCanonicalCookieParams() {
            super(72, 0);
        }

        static RestrictedCookieManagerSetCanonicalCookieParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerSetCanonicalCookieParams result = new RestrictedCookieManagerSetCanonicalCookieParams();
                result.cookie = CanonicalCookie.decode(decoder0.readPointer(8, true));
                result.url = Url.decode(decoder0.readPointer(16, true));
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(24, true));
                result.topFrameOrigin = Origin.decode(decoder0.readPointer(32, true));
                result.options = decoder0.readInt(40);
                result.statusV2 = CookieInclusionStatus.decode(decoder0.readPointer(48, true));
                result.isServiceWorkerRequest = decoder0.readBoolean(56, 0);
                result.hasStorageAccess = decoder0.readBoolean(64, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.cookie, 8, true);
            encoder0.encode(this.url, 16, true);
            encoder0.encode(this.siteForCookies, 24, true);
            encoder0.encode(this.topFrameOrigin, 32, true);
            encoder0.encode(this.options, 40);
            encoder0.encode(this.statusV2, 48, true);
            encoder0.encode(this.isServiceWorkerRequest, 56, 0);
            encoder0.encode(this.hasStorageAccess, 64, 0);
        }
    }

    static final class RestrictedCookieManagerSetCanonicalCookieResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean result;

        RestrictedCookieManagerSetCanonicalCookieResponseParams() {
            super(16, 0);
        }

        static RestrictedCookieManagerSetCanonicalCookieResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerSetCanonicalCookieResponseParams result = new RestrictedCookieManagerSetCanonicalCookieResponseParams();
                result.result = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.result, 8, 0);
        }
    }

    static final class RestrictedCookieManagerSetCookieFromStringParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(72, 0)};
        public Url url;
        public SiteForCookies siteForCookies;
        public Origin topFrameOrigin;
        public int options;
        public boolean isServiceWorkerRequest;
        public boolean hasStorageAccess;
        public boolean includeHttpOnly;
        public String cookie;

        RestrictedCookieManagerSetCookieFromStringParams() {
            super(72, 0);
        }

        static RestrictedCookieManagerSetCookieFromStringParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerSetCookieFromStringParams result = new RestrictedCookieManagerSetCookieFromStringParams();
                result.url = Url.decode(decoder0.readPointer(8, true));
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(16, true));
                result.topFrameOrigin = Origin.decode(decoder0.readPointer(24, true));
                result.options = decoder0.readInt(32);
                result.isServiceWorkerRequest = decoder0.readBoolean(40, 0);
                result.hasStorageAccess = decoder0.readBoolean(48, 0);
                result.includeHttpOnly = decoder0.readBoolean(56, 0);
                result.cookie = decoder0.readString(64, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.url, 8, true);
            encoder0.encode(this.siteForCookies, 16, true);
            encoder0.encode(this.topFrameOrigin, 24, true);
            encoder0.encode(this.options, 32);
            encoder0.encode(this.isServiceWorkerRequest, 40, 0);
            encoder0.encode(this.hasStorageAccess, 48, 0);
            encoder0.encode(this.includeHttpOnly, 56, 0);
            encoder0.encode(this.cookie, 64, true);
        }
    }

    static final class RestrictedCookieManagerSetCookieFromStringResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public CookiesResponse response;

        RestrictedCookieManagerSetCookieFromStringResponseParams() {
            super(16, 0);
        }

        static RestrictedCookieManagerSetCookieFromStringResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerSetCookieFromStringResponseParams result = new RestrictedCookieManagerSetCookieFromStringResponseParams();
                result.response = CookiesResponse.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.response, 8, true);
        }
    }

    static final class RestrictedCookieManagerCookiesEnabledForParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
        public Url url;
        public SiteForCookies siteForCookies;
        public Origin topFrameOrigin;
        public int options;
        public boolean isServiceWorkerRequest;

        RestrictedCookieManagerCookiesEnabledForParams() {
            super(48, 0);
        }

        static RestrictedCookieManagerCookiesEnabledForParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerCookiesEnabledForParams result = new RestrictedCookieManagerCookiesEnabledForParams();
                result.url = Url.decode(decoder0.readPointer(8, true));
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(16, true));
                result.topFrameOrigin = Origin.decode(decoder0.readPointer(24, true));
                result.options = decoder0.readInt(32);
                result.isServiceWorkerRequest = decoder0.readBoolean(40, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.url, 8, true);
            encoder0.encode(this.siteForCookies, 16, true);
            encoder0.encode(this.topFrameOrigin, 24, true);
            encoder0.encode(this.options, 32);
            encoder0.encode(this.isServiceWorkerRequest, 40, 0);
        }
    }

    static final class RestrictedCookieManagerCookiesEnabledForResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean result;

        RestrictedCookieManagerCookiesEnabledForResponseParams() {
            super(16, 0);
        }

        static RestrictedCookieManagerCookiesEnabledForResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerCookiesEnabledForResponseParams result = new RestrictedCookieManagerCookiesEnabledForResponseParams();
                result.result = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.result, 8, 0);
        }
    }

    static final class RestrictedCookieManagerAddChangeListenerParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
        public Url url;
        public SiteForCookies siteForCookies;
        public Origin topFrameOrigin;
        public int options;
        public CookieChangeListener listener;

        RestrictedCookieManagerAddChangeListenerParams() {
            super(48, 0);
        }

        static RestrictedCookieManagerAddChangeListenerParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerAddChangeListenerParams result = new RestrictedCookieManagerAddChangeListenerParams();
                result.url = Url.decode(decoder0.readPointer(8, true));
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(16, true));
                result.topFrameOrigin = Origin.decode(decoder0.readPointer(24, true));
                result.options = decoder0.readInt(32);
                result.listener = decoder0.readServiceInterface(40, true, CookieChangeListener.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.url, 8, true);
            encoder0.encode(this.siteForCookies, 16, true);
            encoder0.encode(this.topFrameOrigin, 24, true);
            encoder0.encode(this.options, 32);
            encoder0.encode(this.listener, 40, true, CookieChangeListener.MANAGER);
        }
    }

    static final class RestrictedCookieManagerAddChangeListenerResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        RestrictedCookieManagerAddChangeListenerResponseParams() {
            super(8, 0);
        }

        static RestrictedCookieManagerAddChangeListenerResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RestrictedCookieManagerAddChangeListenerResponseParams result = new RestrictedCookieManagerAddChangeListenerResponseParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }
}
