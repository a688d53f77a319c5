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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Wire-level parts of RemoteObjectGateway: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class RemoteObjectGateway_Internal {

    public static final Interface.Manager<RemoteObjectGateway, RemoteObjectGateway.Proxy> MANAGER =
            new Interface.Manager<RemoteObjectGateway, RemoteObjectGateway.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.RemoteObjectGateway";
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
                public Stub buildStub(Core core, RemoteObjectGateway impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RemoteObjectGateway[] buildArray(int size) {
                    return new RemoteObjectGateway[size];
                }
            };

    private static final int BIND_OBJECT_ORDINAL = 0;
    private static final int RELEASE_OBJECT_ORDINAL = 1;

    public static final class Proxy extends Interface.AbstractProxy implements RemoteObjectGateway.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void bindObject(String objectName, int objectUniqueId) {
            RemoteObjectGatewayBindObjectParams _message = new RemoteObjectGatewayBindObjectParams();
            _message.objectName = objectName;
            _message.objectUniqueId = objectUniqueId;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_OBJECT_ORDINAL)));
        }

        @Override
        public void releaseObject(String objectName) {
            RemoteObjectGatewayReleaseObjectParams _message = new RemoteObjectGatewayReleaseObjectParams();
            _message.objectName = objectName;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(RELEASE_OBJECT_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<RemoteObjectGateway> {

        Stub(Core core, RemoteObjectGateway impl) {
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
                    case BIND_OBJECT_ORDINAL: {
                        RemoteObjectGatewayBindObjectParams data = RemoteObjectGatewayBindObjectParams.deserialize(messageWithHeader.getPayload());
                        getImpl().bindObject(data.objectName, data.objectUniqueId);
                        return true;
                    }
                    case RELEASE_OBJECT_ORDINAL: {
                        RemoteObjectGatewayReleaseObjectParams data = RemoteObjectGatewayReleaseObjectParams.deserialize(messageWithHeader.getPayload());
                        getImpl().releaseObject(data.objectName);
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

    public static final class RemoteObjectGatewayBindObjectParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String objectName;
        public int objectUniqueId;

        public RemoteObjectGatewayBindObjectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteObjectGatewayBindObjectParams() {
            this(0);
        }

        public static RemoteObjectGatewayBindObjectParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectGatewayBindObjectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteObjectGatewayBindObjectParams result = new RemoteObjectGatewayBindObjectParams(mainDataHeader.elementsOrVersion);
                result.objectName = decoder0.readString(8, true);
                result.objectUniqueId = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.objectName, 8, true);
            encoder0.encode(this.objectUniqueId, 16);
        }
    }

    public static final class RemoteObjectGatewayReleaseObjectParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String objectName;

        public RemoteObjectGatewayReleaseObjectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteObjectGatewayReleaseObjectParams() {
            this(0);
        }

        public static RemoteObjectGatewayReleaseObjectParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectGatewayReleaseObjectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteObjectGatewayReleaseObjectParams result = new RemoteObjectGatewayReleaseObjectParams(mainDataHeader.elementsOrVersion);
                result.objectName = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.objectName, 8, true);
        }
    }

}
