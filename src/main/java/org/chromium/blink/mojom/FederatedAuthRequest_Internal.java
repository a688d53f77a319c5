package org.chromium.blink.mojom;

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
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

/**
 * Wire-level parts of FederatedAuthRequest: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class FederatedAuthRequest_Internal {

    public static final Interface.Manager<FederatedAuthRequest, FederatedAuthRequest.Proxy> MANAGER =
            new Interface.Manager<FederatedAuthRequest, FederatedAuthRequest.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.FederatedAuthRequest";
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
                public Stub buildStub(Core core, FederatedAuthRequest impl) {
                    return new Stub(core, impl);
                }

                @Override
                public FederatedAuthRequest[] buildArray(int size) {
                    return new FederatedAuthRequest[size];
                }
            };

    private static final int Y3_ORDINAL = 0;
    private static final int C_I_ORDINAL = 1;
    private static final int DISCONNECT_ORDINAL = 2;
    private static final int PREVENT_SILENT_ACCESS_ORDINAL = 3;
    private static final int REGISTER_ID_P_ORDINAL = 4;
    private static final int REQUEST_TOKEN_ORDINAL = 5;
    private static final int REQUEST_USER_INFO_ORDINAL = 6;
    private static final int RESOLVE_TOKEN_REQUEST_ORDINAL = 7;
    private static final int UNREGISTER_ID_P_ORDINAL = 8;
    private static final int WC_ORDINAL = 9;

    public static final class Proxy extends Interface.AbstractProxy implements FederatedAuthRequest.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void Y3() {
            FederatedAuthRequestY3Params _message = new FederatedAuthRequestY3Params();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(Y3_ORDINAL)));
        }

        @Override
        public void cI() {
            FederatedAuthRequestCIParams _message = new FederatedAuthRequestCIParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(C_I_ORDINAL)));
        }

        @Override
        public void disconnect(IdentityCredentialDisconnectOptions options, Disconnect_Response callback) {
            FederatedAuthRequestDisconnectParams _message = new FederatedAuthRequestDisconnectParams();
            _message.options = options;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DISCONNECT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FederatedAuthRequestDisconnectResponseParamsForwardToCallback(callback));
        }

        @Override
        public void preventSilentAccess(PreventSilentAccess_Response callback) {
            FederatedAuthRequestPreventSilentAccessParams _message = new FederatedAuthRequestPreventSilentAccessParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(PREVENT_SILENT_ACCESS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FederatedAuthRequestPreventSilentAccessResponseParamsForwardToCallback(callback));
        }

        @Override
        public void registerIdP(Url url, RegisterIdP_Response callback) {
            FederatedAuthRequestRegisterIdPParams _message = new FederatedAuthRequestRegisterIdPParams();
            _message.url = url;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REGISTER_ID_P_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FederatedAuthRequestRegisterIdPResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestToken(IdentityProviderGetParameters[] parameters, int mode, RequestToken_Response callback) {
            FederatedAuthRequestRequestTokenParams _message = new FederatedAuthRequestRequestTokenParams();
            _message.parameters = parameters;
            _message.mode = mode;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REQUEST_TOKEN_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FederatedAuthRequestRequestTokenResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestUserInfo(IdentityProviderConfig provider, RequestUserInfo_Response callback) {
            FederatedAuthRequestRequestUserInfoParams _message = new FederatedAuthRequestRequestUserInfoParams();
            _message.provider = provider;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REQUEST_USER_INFO_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FederatedAuthRequestRequestUserInfoResponseParamsForwardToCallback(callback));
        }

        @Override
        public void resolveTokenRequest(String firstValue, String secondValue, ResolveTokenRequest_Response callback) {
            FederatedAuthRequestResolveTokenRequestParams _message = new FederatedAuthRequestResolveTokenRequestParams();
            _message.firstValue = firstValue;
            _message.secondValue = secondValue;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RESOLVE_TOKEN_REQUEST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FederatedAuthRequestResolveTokenRequestResponseParamsForwardToCallback(callback));
        }

        @Override
        public void unregisterIdP(Url url, UnregisterIdP_Response callback) {
            FederatedAuthRequestUnregisterIdPParams _message = new FederatedAuthRequestUnregisterIdPParams();
            _message.url = url;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(UNREGISTER_ID_P_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new FederatedAuthRequestUnregisterIdPResponseParamsForwardToCallback(callback));
        }

        @Override
        public void wc(Origin origin, int status, LoginStatusOptions options) {
            FederatedAuthRequestWcParams _message = new FederatedAuthRequestWcParams();
            _message.origin = origin;
            _message.status = status;
            _message.options = options;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(WC_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<FederatedAuthRequest> {

        Stub(Core core, FederatedAuthRequest impl) {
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
                    case Y3_ORDINAL: {
                        FederatedAuthRequestY3Params data = FederatedAuthRequestY3Params.deserialize(messageWithHeader.getPayload());
                        getImpl().Y3();
                        return true;
                    }
                    case C_I_ORDINAL: {
                        FederatedAuthRequestCIParams data = FederatedAuthRequestCIParams.deserialize(messageWithHeader.getPayload());
                        getImpl().cI();
                        return true;
                    }
                    case WC_ORDINAL: {
                        FederatedAuthRequestWcParams data = FederatedAuthRequestWcParams.deserialize(messageWithHeader.getPayload());
                        getImpl().wc(data.origin, data.status, data.options);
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
                    case DISCONNECT_ORDINAL: {
                        FederatedAuthRequestDisconnectParams data = FederatedAuthRequestDisconnectParams.deserialize(messageWithHeader.getPayload());
                        getImpl().disconnect(data.options, new FederatedAuthRequestDisconnectResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case PREVENT_SILENT_ACCESS_ORDINAL: {
                        FederatedAuthRequestPreventSilentAccessParams data = FederatedAuthRequestPreventSilentAccessParams.deserialize(messageWithHeader.getPayload());
                        getImpl().preventSilentAccess(new FederatedAuthRequestPreventSilentAccessResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case REGISTER_ID_P_ORDINAL: {
                        FederatedAuthRequestRegisterIdPParams data = FederatedAuthRequestRegisterIdPParams.deserialize(messageWithHeader.getPayload());
                        getImpl().registerIdP(data.url, new FederatedAuthRequestRegisterIdPResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case REQUEST_TOKEN_ORDINAL: {
                        FederatedAuthRequestRequestTokenParams data = FederatedAuthRequestRequestTokenParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestToken(data.parameters, data.mode, new FederatedAuthRequestRequestTokenResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case REQUEST_USER_INFO_ORDINAL: {
                        FederatedAuthRequestRequestUserInfoParams data = FederatedAuthRequestRequestUserInfoParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestUserInfo(data.provider, new FederatedAuthRequestRequestUserInfoResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case RESOLVE_TOKEN_REQUEST_ORDINAL: {
                        FederatedAuthRequestResolveTokenRequestParams data = FederatedAuthRequestResolveTokenRequestParams.deserialize(messageWithHeader.getPayload());
                        getImpl().resolveTokenRequest(data.firstValue, data.secondValue, new FederatedAuthRequestResolveTokenRequestResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case UNREGISTER_ID_P_ORDINAL: {
                        FederatedAuthRequestUnregisterIdPParams data = FederatedAuthRequestUnregisterIdPParams.deserialize(messageWithHeader.getPayload());
                        getImpl().unregisterIdP(data.url, new FederatedAuthRequestUnregisterIdPResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class FederatedAuthRequestY3Params extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FederatedAuthRequestY3Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestY3Params() {
            this(0);
        }

        public static FederatedAuthRequestY3Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestY3Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestY3Params result = new FederatedAuthRequestY3Params(mainDataHeader.elementsOrVersion);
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

    public static final class FederatedAuthRequestCIParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FederatedAuthRequestCIParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestCIParams() {
            this(0);
        }

        public static FederatedAuthRequestCIParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestCIParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestCIParams result = new FederatedAuthRequestCIParams(mainDataHeader.elementsOrVersion);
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

    public static final class FederatedAuthRequestDisconnectParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public IdentityCredentialDisconnectOptions options;

        public FederatedAuthRequestDisconnectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestDisconnectParams() {
            this(0);
        }

        public static FederatedAuthRequestDisconnectParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestDisconnectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestDisconnectParams result = new FederatedAuthRequestDisconnectParams(mainDataHeader.elementsOrVersion);
                result.options = IdentityCredentialDisconnectOptions.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.options, 8, true);
        }
    }

    public static final class FederatedAuthRequestDisconnectResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public FederatedAuthRequestDisconnectResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestDisconnectResponseParams() {
            this(0);
        }

        public static FederatedAuthRequestDisconnectResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestDisconnectResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestDisconnectResponseParams result = new FederatedAuthRequestDisconnectResponseParams(mainDataHeader.elementsOrVersion);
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

    static class FederatedAuthRequestDisconnectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FederatedAuthRequest.Disconnect_Response mCallback;

        FederatedAuthRequestDisconnectResponseParamsForwardToCallback(FederatedAuthRequest.Disconnect_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DISCONNECT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FederatedAuthRequestDisconnectResponseParams response = FederatedAuthRequestDisconnectResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FederatedAuthRequestDisconnectResponseParamsProxyToResponder implements FederatedAuthRequest.Disconnect_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FederatedAuthRequestDisconnectResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int status) {
            FederatedAuthRequestDisconnectResponseParams _response = new FederatedAuthRequestDisconnectResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DISCONNECT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FederatedAuthRequestPreventSilentAccessParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FederatedAuthRequestPreventSilentAccessParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestPreventSilentAccessParams() {
            this(0);
        }

        public static FederatedAuthRequestPreventSilentAccessParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestPreventSilentAccessParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestPreventSilentAccessParams result = new FederatedAuthRequestPreventSilentAccessParams(mainDataHeader.elementsOrVersion);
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

    public static final class FederatedAuthRequestPreventSilentAccessResponseParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public FederatedAuthRequestPreventSilentAccessResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestPreventSilentAccessResponseParams() {
            this(0);
        }

        public static FederatedAuthRequestPreventSilentAccessResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestPreventSilentAccessResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestPreventSilentAccessResponseParams result = new FederatedAuthRequestPreventSilentAccessResponseParams(mainDataHeader.elementsOrVersion);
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

    static class FederatedAuthRequestPreventSilentAccessResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FederatedAuthRequest.PreventSilentAccess_Response mCallback;

        FederatedAuthRequestPreventSilentAccessResponseParamsForwardToCallback(FederatedAuthRequest.PreventSilentAccess_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(PREVENT_SILENT_ACCESS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FederatedAuthRequestPreventSilentAccessResponseParams response = FederatedAuthRequestPreventSilentAccessResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FederatedAuthRequestPreventSilentAccessResponseParamsProxyToResponder implements FederatedAuthRequest.PreventSilentAccess_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FederatedAuthRequestPreventSilentAccessResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            FederatedAuthRequestPreventSilentAccessResponseParams _response = new FederatedAuthRequestPreventSilentAccessResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(PREVENT_SILENT_ACCESS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FederatedAuthRequestRegisterIdPParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public FederatedAuthRequestRegisterIdPParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestRegisterIdPParams() {
            this(0);
        }

        public static FederatedAuthRequestRegisterIdPParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestRegisterIdPParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestRegisterIdPParams result = new FederatedAuthRequestRegisterIdPParams(mainDataHeader.elementsOrVersion);
                result.url = Url.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.url, 8, true);
        }
    }

    public static final class FederatedAuthRequestRegisterIdPResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public FederatedAuthRequestRegisterIdPResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestRegisterIdPResponseParams() {
            this(0);
        }

        public static FederatedAuthRequestRegisterIdPResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestRegisterIdPResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestRegisterIdPResponseParams result = new FederatedAuthRequestRegisterIdPResponseParams(mainDataHeader.elementsOrVersion);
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

    static class FederatedAuthRequestRegisterIdPResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FederatedAuthRequest.RegisterIdP_Response mCallback;

        FederatedAuthRequestRegisterIdPResponseParamsForwardToCallback(FederatedAuthRequest.RegisterIdP_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REGISTER_ID_P_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FederatedAuthRequestRegisterIdPResponseParams response = FederatedAuthRequestRegisterIdPResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FederatedAuthRequestRegisterIdPResponseParamsProxyToResponder implements FederatedAuthRequest.RegisterIdP_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FederatedAuthRequestRegisterIdPResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int status) {
            FederatedAuthRequestRegisterIdPResponseParams _response = new FederatedAuthRequestRegisterIdPResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(REGISTER_ID_P_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FederatedAuthRequestRequestTokenParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public IdentityProviderGetParameters[] parameters;
        public int mode;

        public FederatedAuthRequestRequestTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestRequestTokenParams() {
            this(0);
        }

        public static FederatedAuthRequestRequestTokenParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestRequestTokenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestRequestTokenParams result = new FederatedAuthRequestRequestTokenParams(mainDataHeader.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.parameters = new IdentityProviderGetParameters[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.parameters[i1] = IdentityProviderGetParameters.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                result.mode = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (this.parameters == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.parameters.length, 8, -1);
                for (int i0 = 0; i0 < this.parameters.length; ++i0) {
                    encoder1.encode(this.parameters[i0], 8 + 8 * i0, false);
                }
            }
            encoder0.encode(this.mode, 16);
        }
    }

    public static final class FederatedAuthRequestRequestTokenResponseParams extends Struct {

        private static final int STRUCT_SIZE = 48;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;
        public Url url;
        public String token;
        public TokenError tokenError;
        public boolean flag;

        public FederatedAuthRequestRequestTokenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestRequestTokenResponseParams() {
            this(0);
        }

        public static FederatedAuthRequestRequestTokenResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestRequestTokenResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestRequestTokenResponseParams result = new FederatedAuthRequestRequestTokenResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                result.url = Url.decode(decoder0.readPointer(16, true));
                result.token = decoder0.readString(24, true);
                result.tokenError = TokenError.decode(decoder0.readPointer(32, true));
                result.flag = decoder0.readBoolean(40, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
            encoder0.encode(this.url, 16, true);
            encoder0.encode(this.token, 24, true);
            encoder0.encode(this.tokenError, 32, true);
            encoder0.encode(this.flag, 40, 0);
        }
    }

    static class FederatedAuthRequestRequestTokenResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FederatedAuthRequest.RequestToken_Response mCallback;

        FederatedAuthRequestRequestTokenResponseParamsForwardToCallback(FederatedAuthRequest.RequestToken_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REQUEST_TOKEN_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FederatedAuthRequestRequestTokenResponseParams response = FederatedAuthRequestRequestTokenResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.status, response.url, response.token, response.tokenError, response.flag);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FederatedAuthRequestRequestTokenResponseParamsProxyToResponder implements FederatedAuthRequest.RequestToken_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FederatedAuthRequestRequestTokenResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int status, Url url, String token, TokenError tokenError, boolean flag) {
            FederatedAuthRequestRequestTokenResponseParams _response = new FederatedAuthRequestRequestTokenResponseParams();
            _response.status = status;
            _response.url = url;
            _response.token = token;
            _response.tokenError = tokenError;
            _response.flag = flag;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(REQUEST_TOKEN_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FederatedAuthRequestRequestUserInfoParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public IdentityProviderConfig provider;

        public FederatedAuthRequestRequestUserInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestRequestUserInfoParams() {
            this(0);
        }

        public static FederatedAuthRequestRequestUserInfoParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestRequestUserInfoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestRequestUserInfoParams result = new FederatedAuthRequestRequestUserInfoParams(mainDataHeader.elementsOrVersion);
                result.provider = IdentityProviderConfig.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.provider, 8, true);
        }
    }

    public static final class FederatedAuthRequestRequestUserInfoResponseParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;
        public IdentityUserInfo[] userInfos;

        public FederatedAuthRequestRequestUserInfoResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestRequestUserInfoResponseParams() {
            this(0);
        }

        public static FederatedAuthRequestRequestUserInfoResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestRequestUserInfoResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestRequestUserInfoResponseParams result = new FederatedAuthRequestRequestUserInfoResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder0.readInt(8);
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.userInfos = new IdentityUserInfo[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.userInfos[i1] = IdentityUserInfo.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.status, 8);
            if (this.userInfos == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.userInfos.length, 16, -1);
                for (int i0 = 0; i0 < this.userInfos.length; ++i0) {
                    encoder1.encode(this.userInfos[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    static class FederatedAuthRequestRequestUserInfoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FederatedAuthRequest.RequestUserInfo_Response mCallback;

        FederatedAuthRequestRequestUserInfoResponseParamsForwardToCallback(FederatedAuthRequest.RequestUserInfo_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REQUEST_USER_INFO_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FederatedAuthRequestRequestUserInfoResponseParams response = FederatedAuthRequestRequestUserInfoResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.status, response.userInfos);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FederatedAuthRequestRequestUserInfoResponseParamsProxyToResponder implements FederatedAuthRequest.RequestUserInfo_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FederatedAuthRequestRequestUserInfoResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int status, IdentityUserInfo[] userInfos) {
            FederatedAuthRequestRequestUserInfoResponseParams _response = new FederatedAuthRequestRequestUserInfoResponseParams();
            _response.status = status;
            _response.userInfos = userInfos;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(REQUEST_USER_INFO_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FederatedAuthRequestResolveTokenRequestParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String firstValue;
        public String secondValue;

        public FederatedAuthRequestResolveTokenRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestResolveTokenRequestParams() {
            this(0);
        }

        public static FederatedAuthRequestResolveTokenRequestParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestResolveTokenRequestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestResolveTokenRequestParams result = new FederatedAuthRequestResolveTokenRequestParams(mainDataHeader.elementsOrVersion);
                result.firstValue = decoder0.readString(8, true);
                result.secondValue = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.firstValue, 8, true);
            encoder0.encode(this.secondValue, 16, true);
        }
    }

    public static final class FederatedAuthRequestResolveTokenRequestResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public FederatedAuthRequestResolveTokenRequestResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestResolveTokenRequestResponseParams() {
            this(0);
        }

        public static FederatedAuthRequestResolveTokenRequestResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestResolveTokenRequestResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestResolveTokenRequestResponseParams result = new FederatedAuthRequestResolveTokenRequestResponseParams(mainDataHeader.elementsOrVersion);
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }
    }

    static class FederatedAuthRequestResolveTokenRequestResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FederatedAuthRequest.ResolveTokenRequest_Response mCallback;

        FederatedAuthRequestResolveTokenRequestResponseParamsForwardToCallback(FederatedAuthRequest.ResolveTokenRequest_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(RESOLVE_TOKEN_REQUEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FederatedAuthRequestResolveTokenRequestResponseParams response = FederatedAuthRequestResolveTokenRequestResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FederatedAuthRequestResolveTokenRequestResponseParamsProxyToResponder implements FederatedAuthRequest.ResolveTokenRequest_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FederatedAuthRequestResolveTokenRequestResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success) {
            FederatedAuthRequestResolveTokenRequestResponseParams _response = new FederatedAuthRequestResolveTokenRequestResponseParams();
            _response.success = success;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(RESOLVE_TOKEN_REQUEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FederatedAuthRequestUnregisterIdPParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public FederatedAuthRequestUnregisterIdPParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestUnregisterIdPParams() {
            this(0);
        }

        public static FederatedAuthRequestUnregisterIdPParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestUnregisterIdPParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestUnregisterIdPParams result = new FederatedAuthRequestUnregisterIdPParams(mainDataHeader.elementsOrVersion);
                result.url = Url.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.url, 8, true);
        }
    }

    public static final class FederatedAuthRequestUnregisterIdPResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public FederatedAuthRequestUnregisterIdPResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestUnregisterIdPResponseParams() {
            this(0);
        }

        public static FederatedAuthRequestUnregisterIdPResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestUnregisterIdPResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestUnregisterIdPResponseParams result = new FederatedAuthRequestUnregisterIdPResponseParams(mainDataHeader.elementsOrVersion);
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }
    }

    static class FederatedAuthRequestUnregisterIdPResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final FederatedAuthRequest.UnregisterIdP_Response mCallback;

        FederatedAuthRequestUnregisterIdPResponseParamsForwardToCallback(FederatedAuthRequest.UnregisterIdP_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(UNREGISTER_ID_P_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                FederatedAuthRequestUnregisterIdPResponseParams response = FederatedAuthRequestUnregisterIdPResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class FederatedAuthRequestUnregisterIdPResponseParamsProxyToResponder implements FederatedAuthRequest.UnregisterIdP_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        FederatedAuthRequestUnregisterIdPResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success) {
            FederatedAuthRequestUnregisterIdPResponseParams _response = new FederatedAuthRequestUnregisterIdPResponseParams();
            _response.success = success;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(UNREGISTER_ID_P_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class FederatedAuthRequestWcParams extends Struct {

        private static final int STRUCT_SIZE = 32;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Origin origin;
        public int status;
        public LoginStatusOptions options;

        public FederatedAuthRequestWcParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FederatedAuthRequestWcParams() {
            this(0);
        }

        public static FederatedAuthRequestWcParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static FederatedAuthRequestWcParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FederatedAuthRequestWcParams result = new FederatedAuthRequestWcParams(mainDataHeader.elementsOrVersion);
                result.origin = Origin.decode(decoder0.readPointer(8, true));
                result.status = decoder0.readInt(16);
                result.options = LoginStatusOptions.decode(decoder0.readPointer(24, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.origin, 8, true);
            encoder0.encode(this.status, 16);
            encoder0.encode(this.options, 24, true);
        }
    }

}
