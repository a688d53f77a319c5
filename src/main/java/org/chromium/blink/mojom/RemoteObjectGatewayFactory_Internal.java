package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Wire-level parts of RemoteObjectGatewayFactory: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class RemoteObjectGatewayFactory_Internal {

    public static final Interface.Manager<RemoteObjectGatewayFactory, RemoteObjectGatewayFactory.Proxy> MANAGER =
            new Interface.Manager<RemoteObjectGatewayFactory, RemoteObjectGatewayFactory.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.RemoteObjectGatewayFactory";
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
                public Stub buildStub(Core core, RemoteObjectGatewayFactory impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RemoteObjectGatewayFactory[] buildArray(int size) {
                    return new RemoteObjectGatewayFactory[size];
                }
            };

    private static final int CREATE_GATEWAY_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements RemoteObjectGatewayFactory.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createGateway(RemoteObjectHost host, InterfaceRequest<RemoteObjectGateway> gateway) {
            RemoteObjectGatewayFactoryCreateGatewayParams _message = new RemoteObjectGatewayFactoryCreateGatewayParams();
            _message.host = host;
            _message.gateway = gateway;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_GATEWAY_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<RemoteObjectGatewayFactory> {

        Stub(Core core, RemoteObjectGatewayFactory impl) {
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
                    case CREATE_GATEWAY_ORDINAL: {
                        RemoteObjectGatewayFactoryCreateGatewayParams data = RemoteObjectGatewayFactoryCreateGatewayParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createGateway(data.host, data.gateway);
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
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class RemoteObjectGatewayFactoryCreateGatewayParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteObjectHost host;
        public InterfaceRequest<RemoteObjectGateway> gateway;

        public RemoteObjectGatewayFactoryCreateGatewayParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteObjectGatewayFactoryCreateGatewayParams() {
            this(0);
        }

        public static RemoteObjectGatewayFactoryCreateGatewayParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectGatewayFactoryCreateGatewayParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteObjectGatewayFactoryCreateGatewayParams result = new RemoteObjectGatewayFactoryCreateGatewayParams(mainDataHeader.elementsOrVersion);
                result.host = decoder0.readServiceInterface(8, true, RemoteObjectHost.MANAGER);
                result.gateway = decoder0.readInterfaceRequest(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.host, 8, true, RemoteObjectHost.MANAGER);
            encoder0.encode(this.gateway, 16, true);
        }
    }

}
