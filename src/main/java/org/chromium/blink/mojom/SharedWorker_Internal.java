/*
 * Serializes and dispatches the two one-way messages of blink.mojom.SharedWorker, connect and
 * terminate. Proxy packs each call's arguments into its params struct, tags the message with the
 * method's ordinal and hands it to the message receiver without asking for a reply. Stub validates
 * the header, decodes the struct for that ordinal and calls the same method on its implementation.
 * Interface control messages go to InterfaceControlMessagesHelper, and MANAGER names the interface
 * and builds either end.
 */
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

class SharedWorker_Internal {

    /**
     * Ordinals 0 and 1 are written into outgoing headers by Proxy and matched by Stub's switch, so
     * both ends must agree on them.
     */
    public static final int connectOrdinal = 0;

    public static final int terminateOrdinal = 1;

    /**
     * Its 24 bytes are the header, connectionId at offset 8 (4 bytes followed by 4 bytes of
     * padding) and a pointer at offset 16 to the port descriptor struct.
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

        /**
         * Returns null only for a null decoder. Otherwise it reads the header, then connectionId
         * and the descriptor, and lowers the stack depth in finally so a failed read still leaves
         * the count balanced.
         */
        public static SharedWorkerConnectParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            SharedWorkerConnectParams result = null;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int version = mainDataHeader.elementsOrVersion;
                result = new SharedWorkerConnectParams(version);
                result.connectionId = decoder.readInt(8);
                // The descriptor is a nested struct reached through a non-nullable pointer, and
                // MessagePortDescriptor.decode reads it from the sub-decoder that pointer yields.
                result.messagePort = MessagePortDescriptor.decode(decoder.readPointer(16, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(connectionId, 8);
            // The offsets match decode: the int at 8 and the non-nullable descriptor pointer at
            // 16.
            encoder0.encode(messagePort, 16, false);
        }
    }

    /**
     * Has no fields, so its 8 bytes are only the data header; terminate still sends it so the
     * receiver has a payload to validate.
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
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int version = mainDataHeader.elementsOrVersion;
                result = new SharedWorkerTerminateParams(version);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written, because there are no fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Gives the bindings the interface name and version 0, and builds a Proxy for callers or a
     * Stub around an implementation. Stub also passes it to the control-message helper.
     */
    public static final Interface.Manager<SharedWorker, SharedWorker.Proxy> MANAGER =
            new Interface.Manager<SharedWorker, SharedWorker.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.SharedWorker";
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
                public Stub buildStub(Core core, SharedWorker impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SharedWorker[] buildArray(int size) {
                    return new SharedWorker[size];
                }
            };

    public SharedWorker_Internal() {}

    /**
     * Caller-side end. Both methods serialize a params struct under a header holding only the
     * ordinal and pass it to accept, so no reply is requested.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SharedWorker.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void connect(int connectionId, MessagePortDescriptor messagePort) {
            // Example: connect(3, port) sends header type 0 with a payload holding 3 in bytes 8 to
            // 11 and a pointer to the serialized port at offset 16.
            SharedWorkerConnectParams _message = new SharedWorkerConnectParams();
            _message.connectionId = connectionId;
            _message.messagePort = messagePort;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(connectOrdinal)));
        }

        @Override
        public void terminate() {
            // The empty struct is serialized so the message still carries a header-only payload
            // that Stub decodes.
            SharedWorkerTerminateParams _message = new SharedWorkerTerminateParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(terminateOrdinal)));
        }
    }

    public static final class Stub extends Interface.Stub<SharedWorker> {

        public Stub(Core core, SharedWorker impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply: it returns true after dispatching, and false for
         * a header that fails validation, an unknown type or a failed decode.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted when present; no other flags are allowed.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 goes to the control-message helper, 0 and 1 to the two methods, and
                // anything else returns false.
                switch (header.getType()) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case connectOrdinal: {
                        SharedWorkerConnectParams params =
                                SharedWorkerConnectParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().connect(params.connectionId, params.messagePort);
                        return true;
                    }
                    case terminateOrdinal:
                        // The empty struct is still decoded so that a malformed payload rejects
                        // the message before terminate runs.
                        SharedWorkerTerminateParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().terminate();
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false instead of
                // propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither method has a response, so this path handles only the -1 control message and
         * returns false for both ordinals.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // validateHeader is passed 1 or 5 (1 plus 4), so on this path flag 1 is required
                // in addition to the optional flag 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Interface control message that expects a response.
                        return InterfaceControlMessagesHelper.handleRun(
                                        this.getCore(), MANAGER, messageWithHeader, responder);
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
