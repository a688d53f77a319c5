/*
 * Mojo binding glue for SerialPortClient. MANAGER names the interface and builds proxies and
 * stubs, and the two Params structs each carry the single error code of one method. Proxy
 * serializes a call into a message tagged with its ordinal, and Stub decodes incoming messages by
 * ordinal and calls the implementation. Both methods are one-way, so Proxy never attaches a
 * responder, Stub dispatches them only from accept, and acceptWithResponder serves nothing but a
 * control message. Proxy and Stub share the ordinal constants, so each ordinal must keep its value
 * on both ends of the pipe.
 */
package org.chromium.device.mojom;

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

class SerialPortClient_Internal {
    public static final Interface.Manager<SerialPortClient, SerialPortClient.Proxy> MANAGER =
            new Interface.Manager<SerialPortClient, SerialPortClient.Proxy>() {
                @Override
                public String getName() {
                    // Fully qualified Mojo name reported for this interface.
                    return "device.mojom.SerialPortClient";
                }

                @Override
                public int getVersion() {
                    // Version 0: this interface declares no later versions.
                    return 0;
                }

                @Override
                public SerialPortClient[] buildArray(int size) {
                    return new SerialPortClient[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SerialPortClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message ordinals. Proxy writes them into the MessageHeader and Stub switches on them:
     * READ_ERROR_ORDINAL tags onReadError and SEND_ERROR_ORDINAL tags onSendError.
     */
    public static final int READ_ERROR_ORDINAL = 0;

    public static final int SEND_ERROR_ORDINAL = 1;

    /**
     * Payload of onSendError: a 16-byte struct made of the 8-byte header, the 32-bit error code at
     * offset 8 and 4 bytes of padding.
     */
    public static final class SerialPortClientOnSendErrorParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public int errorCode;

        public SerialPortClientOnSendErrorParams(int version) {
            super(16, version);
        }

        public SerialPortClientOnSendErrorParams() {
            this(0);
        }

        public static SerialPortClientOnSendErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Stack depth is raised for nested decoding and restored in finally, even when a read
            // or validation throws.
            decoder0.increaseStackDepth();
            try {
                SerialPortClientOnSendErrorParams result =
                        new SerialPortClientOnSendErrorParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                result.errorCode = decoder0.readInt(8);
                // The raw code is first checked against SerialSendError and then replaced by
                // toKnownValue, so callers receive the value as SerialSendError maps it.
                SerialSendError.validate(result.errorCode);
                result.errorCode = SerialSendError.toKnownValue(result.errorCode);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static SerialPortClientOnSendErrorParams deserialize(ByteBuffer data) {
            // An empty handle list is enough because the params hold no handles.
            return deserialize(
                    new Message(
                            data, new ArrayList<>()));
        }

        /**
         * Deserializes a value directly from a {@link Message} payload.
         */
        public static SerialPortClientOnSendErrorParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            // Offset 8 matches readInt(8) in decode, so encode and decode round-trip the code.
            encoder1.encode(errorCode, 8);
        }
    }

    /**
     * Same layout as the send-error params, except that the code is checked and mapped through
     * SerialReceiveError instead.
     */
    public static final class SerialPortClientOnReadErrorParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public int errorCode;

        public SerialPortClientOnReadErrorParams(int version) {
            super(16, version);
        }

        public SerialPortClientOnReadErrorParams() {
            this(0);
        }

        public static SerialPortClientOnReadErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SerialPortClientOnReadErrorParams result =
                        new SerialPortClientOnReadErrorParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                result.errorCode = decoder0.readInt(8);
                SerialReceiveError.validate(result.errorCode);
                result.errorCode = SerialReceiveError.toKnownValue(result.errorCode);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Similar to the method above, but deserializes from a |ByteBuffer| instance.
         */
        public static SerialPortClientOnReadErrorParams deserialize(ByteBuffer data) {
            return deserialize(
                    new Message(
                            data, new ArrayList<>()));
        }

        /**
         * Deserializes a value directly from a {@link Message} payload.
         */
        public static SerialPortClientOnReadErrorParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(errorCode, 8);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements SerialPortClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSendError(int error) {
            // Builds the params, serializes them with a header carrying SEND_ERROR_ORDINAL and no
            // response flag, and hands the message to the receiver. Nothing waits for a reply.
            SerialPortClientOnSendErrorParams _message =
                    new SerialPortClientOnSendErrorParams();
            _message.errorCode = error;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(SEND_ERROR_ORDINAL)));
        }

        @Override
        public void onReadError(int error) {
            // Same one-way path as onSendError, but tagged with READ_ERROR_ORDINAL so that Stub
            // routes it to onReadError.
            SerialPortClientOnReadErrorParams _message =
                    new SerialPortClientOnReadErrorParams();
            _message.errorCode = error;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(READ_ERROR_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<SerialPortClient> {
        public Stub(Core core, SerialPortClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            // Returns true only when the header passed validation and the message was dispatched.
            // Unknown types and payloads that fail to decode yield false.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on messages without a response.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message to run or close the pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                SerialPortClient_Internal.MANAGER, messageWithHeader);
                    case SEND_ERROR_ORDINAL:
                        {

                            // Any DeserializationException raised while decoding the payload,
                            // including during the SerialSendError check, is caught below, so the
                            // implementation is not called for such a message.
                            SerialPortClientOnSendErrorParams data =
                                    SerialPortClientOnSendErrorParams.deserialize(
                                            messageWithHeader.getPayload());

                            getImpl()
                                    .onSendError(data.errorCode);
                            return true;
                        }
                    case READ_ERROR_ORDINAL:
                        {

                            // The payload is mapped through SerialReceiveError during decoding, so
                            // onReadError only ever sees the value after toKnownValue.
                            SerialPortClientOnReadErrorParams data =
                                    SerialPortClientOnReadErrorParams.deserialize(
                                            messageWithHeader.getPayload());

                            getImpl()
                                    .onReadError(data.errorCode);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Prints the error and reports the message as not handled instead of letting the
                // exception escape.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) if present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Neither SerialPortClient method expects a reply, so only the run control message
                // is served here and every other type returns false.
                switch (header.getType()) {
                    // Interface control message to run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), SerialPortClient_Internal.MANAGER, messageWithHeader, responder);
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
