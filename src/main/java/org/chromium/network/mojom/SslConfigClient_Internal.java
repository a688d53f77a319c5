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
 * Manager, Proxy, Stub and parameter structs of SslConfigClient, written from the methods SslConfigClient declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class SslConfigClient_Internal {

    public static final Interface.Manager<SslConfigClient, SslConfigClient.Proxy> MANAGER =
            new Interface.Manager<SslConfigClient, SslConfigClient.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.SslConfigClient";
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
                public Stub buildStub(Core core, SslConfigClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SslConfigClient[] buildArray(int size) {
                    return new SslConfigClient[size];
                }
            };

    static final int ON_SSL_CONFIG_CHANGED_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements SslConfigClient.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSslConfigChanged(SslConfig sslConfig) {
            SslConfigClientOnSslConfigChangedParams _message = new SslConfigClientOnSslConfigChangedParams();
            _message.sslConfig = sslConfig;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_SSL_CONFIG_CHANGED_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<SslConfigClient> {

        Stub(Core core, SslConfigClient impl) {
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
                    case ON_SSL_CONFIG_CHANGED_ORDINAL: {
                        SslConfigClientOnSslConfigChangedParams data = SslConfigClientOnSslConfigChangedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onSslConfigChanged(data.sslConfig);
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
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static final class SslConfigClientOnSslConfigChangedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public SslConfig sslConfig;

        SslConfigClientOnSslConfigChangedParams() {
            super(16, 0);
        }

        static SslConfigClientOnSslConfigChangedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SslConfigClientOnSslConfigChangedParams result = new SslConfigClientOnSslConfigChangedParams();
                result.sslConfig = SslConfig.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.sslConfig, 8, true);
        }
    }
}
