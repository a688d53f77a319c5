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

/**
 * Manager, Proxy, Stub and parameter structs of CustomProxyConfigClient, written from the methods CustomProxyConfigClient declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class CustomProxyConfigClient_Internal {

    public static final Interface.Manager<CustomProxyConfigClient, CustomProxyConfigClient.Proxy> MANAGER =
            new Interface.Manager<CustomProxyConfigClient, CustomProxyConfigClient.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.CustomProxyConfigClient";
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
                public Stub buildStub(Core core, CustomProxyConfigClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public CustomProxyConfigClient[] buildArray(int size) {
                    return new CustomProxyConfigClient[size];
                }
            };

    static final int ON_CUSTOM_PROXY_CONFIG_UPDATED_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements CustomProxyConfigClient.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onCustomProxyConfigUpdated(CustomProxyConfig proxyConfig, OnCustomProxyConfigUpdated_Response callback) {
            CustomProxyConfigClientOnCustomProxyConfigUpdatedParams _message = new CustomProxyConfigClientOnCustomProxyConfigUpdatedParams();
            _message.proxyConfig = proxyConfig;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_CUSTOM_PROXY_CONFIG_UPDATED_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParamsForwardToCallback(callback));
        }
    }

    static final class Stub extends Interface.Stub<CustomProxyConfigClient> {

        Stub(Core core, CustomProxyConfigClient impl) {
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
                    case ON_CUSTOM_PROXY_CONFIG_UPDATED_ORDINAL: {
                        CustomProxyConfigClientOnCustomProxyConfigUpdatedParams data = CustomProxyConfigClientOnCustomProxyConfigUpdatedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onCustomProxyConfigUpdated(data.proxyConfig, new CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final CustomProxyConfigClient.OnCustomProxyConfigUpdated_Response mCallback;

        CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParamsForwardToCallback(CustomProxyConfigClient.OnCustomProxyConfigUpdated_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ON_CUSTOM_PROXY_CONFIG_UPDATED_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams response = CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParamsProxyToResponder implements CustomProxyConfigClient.OnCustomProxyConfigUpdated_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams _response = new CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(ON_CUSTOM_PROXY_CONFIG_UPDATED_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class CustomProxyConfigClientOnCustomProxyConfigUpdatedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public CustomProxyConfig proxyConfig;

        CustomProxyConfigClientOnCustomProxyConfigUpdatedParams() {
            super(16, 0);
        }

        static CustomProxyConfigClientOnCustomProxyConfigUpdatedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CustomProxyConfigClientOnCustomProxyConfigUpdatedParams result = new CustomProxyConfigClientOnCustomProxyConfigUpdatedParams();
                result.proxyConfig = CustomProxyConfig.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.proxyConfig, 8, true);
        }
    }

    static final class CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams() {
            super(8, 0);
        }

        static CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams result = new CustomProxyConfigClientOnCustomProxyConfigUpdatedResponseParams();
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
