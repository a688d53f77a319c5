package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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
 * Java bindings for the blink.mojom.SharedWorker interface. They hold the params structs for
 * connect and terminate, plus a Proxy and a Stub.
 */
class SharedWorker_Internal {

    /**
     * These ordinals are the message ids on the wire and must match the peer's numbering.
     */
    public static final int connectOrdinal = 0;

    public static final int terminateOrdinal = 1;

    /**
     * The size is 24: an 8-byte header, connectionId at offset 8 padded to 8 bytes, and the
     * messagePort slot at offset 16.
     */
    public static final class SharedWorkerConnectParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int connectionId;

        public MessagePortDescriptor messagePort;

        public SharedWorkerConnectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerConnectParams() {
            this(0);
        }

        public static SharedWorkerConnectParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static SharedWorkerConnectParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SharedWorkerConnectParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerConnectParams result = null;
            decoder.d();
            try {
                DataHeader mainDataHeader = decoder.e(VERSION_ARRAY);
                int version = mainDataHeader.b;
                result = new SharedWorkerConnectParams(version);
                // The offsets here must match encode: the int at 8 and messagePort at 16.
                result.connectionId = decoder.I(8);
                result.messagePort = MessagePortDescriptor.decode(decoder.S(16, false));
            } finally {
                decoder.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.r(connectionId, 8);
            encoder0.z(messagePort, 16, false);
        }
    }

    /**
     * There are no fields, so the struct is only its 8-byte header.
     */
    public static final class SharedWorkerTerminateParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SharedWorkerTerminateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerTerminateParams() {
            this(0);
        }

        public static SharedWorkerTerminateParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static SharedWorkerTerminateParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SharedWorkerTerminateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerTerminateParams result = null;
            decoder.d();
            try {
                DataHeader mainDataHeader = decoder.e(VERSION_ARRAY);
                int version = mainDataHeader.b;
                result = new SharedWorkerTerminateParams(version);
            } finally {
                // This runs on every exit from the try, including a throw, so it stays paired with
                // the call made before it.
                decoder.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder) {
            encoder.i0(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * The name string must match the peer's interface name for binding to succeed.
     */
    public static final Interface.Manager<SharedWorker, SharedWorker.Proxy> MANAGER =
            new Interface.Manager<SharedWorker, SharedWorker.Proxy>() {

                @Override
                public String l() {
                    return "blink.mojom.SharedWorker";
                }

                @Override
                public int m() {
                    return 0;
                }

                @Override
                public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, SharedWorker impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SharedWorker[] g(int size) {
                    return new SharedWorker[size];
                }
            };

    public SharedWorker_Internal() {}

    /**
     * Both methods are one-way. They encode their params under the method's ordinal and expect no
     * reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SharedWorker.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }

        @Override
        public void connect(int connectionId, MessagePortDescriptor messagePort) {
            SharedWorkerConnectParams _message = new SharedWorkerConnectParams();
            _message.connectionId = connectionId;
            _message.messagePort = messagePort;
            // The message carries only the ordinal header, so no response is ever routed back for
            // connect.
            a()
                    .e()
                    .i3(
                            _message.e(
                                    a().YF(), new MessageHeader(connectOrdinal)));
        }

        @Override
        public void terminate() {
            SharedWorkerTerminateParams _message = new SharedWorkerTerminateParams();
            a()
                    .e()
                    .i3(
                            _message.e(
                                    a().YF(),
                                    new MessageHeader(terminateOrdinal)));
        }
    }

    /**
     * Receives SharedWorker messages, decodes them and calls the implementation.
     */
    public static final class Stub extends Interface.Stub<SharedWorker> {

        public Stub(Core core, SharedWorker impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Flag 4 is accepted when present; no other flags are allowed.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    // A connect message with a payload that fails to decode never reaches the
                    // implementation, because the catch below returns false first.
                    case connectOrdinal: {
                        SharedWorkerConnectParams params =
                                SharedWorkerConnectParams.fromMessage(messageWithHeader.e());
                        a().connect(params.connectionId, params.messagePort);
                        return true;
                    }
                    case terminateOrdinal:
                        // The empty payload is still decoded before terminate is called, the same
                        // as for every other message.
                        SharedWorkerTerminateParams.fromMessage(messageWithHeader.e());
                        a().terminate();
                        return true;
                    // Unknown ordinals are not dispatched and are reported as unhandled.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only ordinal -1 is served here. connect and terminate are one-way, so a request for
         * either that asks for a reply is refused.
         */
        @Override
        public boolean my(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        // Interface control message that expects a response.
                        return InterfaceControlMessagesHelper.a(
                                        this.YF(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
