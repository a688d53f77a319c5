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
 * Manager, Proxy, Stub and parameter structs of NetworkChangeManager, written from the methods NetworkChangeManager declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class NetworkChangeManager_Internal {

    public static final Interface.Manager<NetworkChangeManager, NetworkChangeManager.Proxy> MANAGER =
            new Interface.Manager<NetworkChangeManager, NetworkChangeManager.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.NetworkChangeManager";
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
                public Stub buildStub(Core core, NetworkChangeManager impl) {
                    return new Stub(core, impl);
                }

                @Override
                public NetworkChangeManager[] buildArray(int size) {
                    return new NetworkChangeManager[size];
                }
            };

    static final int P4_ORDINAL = 1;
    static final int Q_D_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements NetworkChangeManager.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void QD(NetworkChangeManagerClient networkChangeManagerClient) {
            NetworkChangeManagerQDParams _message = new NetworkChangeManagerQDParams();
            _message.networkChangeManagerClient = networkChangeManagerClient;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(Q_D_ORDINAL)));
        }

        @Override
        public void p4(boolean flag, boolean secondFlag, boolean thirdFlag, int value, boolean fourthFlag, int secondValue) {
            NetworkChangeManagerP4Params _message = new NetworkChangeManagerP4Params();
            _message.flag = flag;
            _message.secondFlag = secondFlag;
            _message.thirdFlag = thirdFlag;
            _message.value = value;
            _message.fourthFlag = fourthFlag;
            _message.secondValue = secondValue;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(P4_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<NetworkChangeManager> {

        Stub(Core core, NetworkChangeManager impl) {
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
                    case Q_D_ORDINAL: {
                        NetworkChangeManagerQDParams data = NetworkChangeManagerQDParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().QD(data.networkChangeManagerClient);
                        return true;
                    }
                    case P4_ORDINAL: {
                        NetworkChangeManagerP4Params data = NetworkChangeManagerP4Params.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().p4(data.flag, data.secondFlag, data.thirdFlag, data.value, data.fourthFlag, data.secondValue);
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

    static final class NetworkChangeManagerQDParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public NetworkChangeManagerClient networkChangeManagerClient;

        NetworkChangeManagerQDParams() {
            super(16, 0);
        }

        static NetworkChangeManagerQDParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkChangeManagerQDParams result = new NetworkChangeManagerQDParams();
                result.networkChangeManagerClient = decoder0.readServiceInterface(8, true, NetworkChangeManagerClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.networkChangeManagerClient, 8, true, NetworkChangeManagerClient.MANAGER);
        }
    }

    static final class NetworkChangeManagerP4Params extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
        public boolean flag;
        public boolean secondFlag;
        public boolean thirdFlag;
        public int value;
        public boolean fourthFlag;
        public int secondValue;

        NetworkChangeManagerP4Params() {
            super(56, 0);
        }

        static NetworkChangeManagerP4Params decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                NetworkChangeManagerP4Params result = new NetworkChangeManagerP4Params();
                result.flag = decoder0.readBoolean(8, 0);
                result.secondFlag = decoder0.readBoolean(16, 0);
                result.thirdFlag = decoder0.readBoolean(24, 0);
                result.value = decoder0.readInt(32);
                result.fourthFlag = decoder0.readBoolean(40, 0);
                result.secondValue = decoder0.readInt(48);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.flag, 8, 0);
            encoder0.encode(this.secondFlag, 16, 0);
            encoder0.encode(this.thirdFlag, 24, 0);
            encoder0.encode(this.value, 32);
            encoder0.encode(this.fourthFlag, 40, 0);
            encoder0.encode(this.secondValue, 48);
        }
    }
}
