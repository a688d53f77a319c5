/*
 * Connects the blink.mojom.AIWriter interface to mojo messaging in both directions. A caller's
 * Proxy turns write and measureUsage into serialized parameter structs tagged with the method's
 * ordinal and passes them to its handler's message receiver. measureUsage also attaches a receiver
 * that decodes the reply and hands the token count to the caller's callback. On the receiving
 * side, Stub decodes each message by ordinal and calls the implementation, giving measureUsage a
 * responder that sends the count back under the same request id. The three nested structs fix the
 * wire layout, so each encode and decode pair must use the same offsets.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class AiWriter_Internal {
    /**
     * Factory the bindings use to wrap either end of a pipe: buildProxy gives callers a Proxy that
     * sends messages, and buildStub wraps an implementation in a Stub that receives them. getName
     * and getVersion identify the interface, and Stub passes MANAGER to the control-message
     * helper.
     */
    public static final Interface.Manager<AiWriter, AiWriter.Proxy> MANAGER =
            new Interface.Manager<AiWriter, AiWriter.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.AIWriter";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public AiWriter[] buildArray(int size) {
                    return new AiWriter[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AiWriter impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals are the message type in each header; Proxy writes them and Stub switches on them,
     * so both ends must use the same values or a call lands on the wrong method or is refused.
     */
    public static final int WRITE_ORDINAL = 0;

    public static final int MEASURE_USAGE_ORDINAL = 1;

    /**
     * Holds no state of its own; both calls reach the pipe through the handler kept by
     * Interface.AbstractProxy.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AiWriter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * summarize is sent under WRITE_ORDINAL with a header that has no flags, and no responder
         * is passed to accept, so no reply message comes back for it.
         */
        @Override
        public void write(
                final String input,
                final String context,
                final ModelStreamingResponder pendingResponder) {

            AiWriterWriteParams _message =
                    new AiWriterWriteParams();

            _message.input = input;
            _message.context = context;
            // The responder travels inside the message itself, written as a non-nullable interface
            // at offset 24 of the struct.
            _message.pendingResponder = pendingResponder;

            ((Interface.AbstractProxy) this).getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    ((Interface.AbstractProxy) this)
                                            .getProxyHandler()
                                            .getCore(),
                                    new MessageHeader(WRITE_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void measureUsage(
                final String input,
                final String context,

                final MeasureUsage_Response callback) {

            // The ForwardToCallback wrapper is handed over with the request so the matching reply
            // is decoded there; if that reply fails validation or decoding, callback is not run.
            AiWriterMeasureUsageParams _message =
                    new AiWriterMeasureUsageParams();

            _message.input = input;
            _message.context = context;

            // Flags 1: the request expects a response.
            ((Interface.AbstractProxy) this).getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    ((Interface.AbstractProxy) this)
                                            .getProxyHandler()
                                            .getCore(),
                                    new MessageHeader(
                                            MEASURE_USAGE_ORDINAL,
                                            1,
                                            0)),
                            new AiWriterMeasureUsageResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Reply path for measureUsage on the implementation side: Stub builds one per request with the
     * incoming request id, and the implementation invokes call with its count. For a request with
     * id 7, the reply header carries MEASURE_USAGE_ORDINAL, flag 2 and id 7, which lets the
     * caller's side route it to the waiting callback.
     */
    public static class AiWriterMeasureUsageResponseParamsProxyToResponder implements AiWriter.MeasureUsage_Response {

        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public AiWriterMeasureUsageResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(Integer numberOfTokens) {
            AiWriterMeasureUsageResponseParams _response =
                    new AiWriterMeasureUsageResponseParams();
            // A null count is allowed; the response struct encodes it as absent rather than as
            // zero.
            _response.numberOfTokens = numberOfTokens;
            // Flags 2: this message is a response.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            core, new MessageHeader(
                                            MEASURE_USAGE_ORDINAL,
                                            2,
                                            requestId));
            // Sent with plain accept, since a response expects no further reply.
            messageReceiver.accept(_message);
        }
    }

    /**
     * Caller-side receiver for the measureUsage reply, created per call by Proxy.measureUsage and
     * holding only the caller's callback.
     */
    public static class AiWriterMeasureUsageResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final AiWriter.MeasureUsage_Response callback;

        public AiWriterMeasureUsageResponseParamsForwardToCallback(
                AiWriter.MeasureUsage_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header =
                        _message.getHeader();
                // Anything other than a measureUsage message flagged as a response is refused
                // before decoding, and the callback is not run.
                if (!_header.validateHeader(
                        MEASURE_USAGE_ORDINAL,
                        2)) {
                    return false;
                }
                AiWriterMeasureUsageResponseParams response =
                        AiWriterMeasureUsageResponseParams.deserializeMessage(
                                _message.getPayload());
                callback.call(response.numberOfTokens);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Dispatches incoming messages to impl. accept handles messages that take no reply; acceptWithResponder handles
     * those that need one.
     */
    public static final class Stub
            extends Interface.Stub<AiWriter> {

        public Stub(Core core, AiWriter impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header =
                        _message.getHeader();
                // Flag 4 is accepted only when the header carries it.
                int _flags =
                        _header.hasFlag(4)
                                ? 4 : 0;

                if (!_header.validateHeader(_flags)) {
                    return false;
                }
                // Only write and the -2 control message are handled here; measureUsage needs a
                // reply and is dispatched by acceptWithResponder, so here it falls to default and
                // returns false.
                switch (_header.getType()) {
                    case WRITE_ORDINAL: {
                        AiWriterWriteParams data =
                                AiWriterWriteParams.deserializeMessage(_message.getPayload());

                        // The implementation receives the decoded strings and the responder
                        // interface; nothing is sent back on this path.
                        getImpl()
                                .write(data.input, data.context, data.pendingResponder);
                        return true;
                    }
                    // Interface control message.
                    case -2:
                        // Control messages go to the shared helper together with MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, _message);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to stderr and reported as false; the implementation is
                // not called with partial data.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header =
                        _message.getHeader();
                // Expects a response (1), plus flag 4 when the header carries it.
                int _flags =
                        _header.hasFlag(4)
                                ? 5 : 1;

                if (!_header.validateHeader(_flags)) {
                    return false;
                }
                // Only measureUsage and the -1 control message are answered here; write arriving
                // with a responder falls to default and is refused.
                switch (_header.getType()) {
                    case MEASURE_USAGE_ORDINAL: {
                        AiWriterMeasureUsageParams data =
                                AiWriterMeasureUsageParams.deserializeMessage(_message.getPayload());

                        // The responder reuses this request's id, _header.getRequestId(), so its reply is
                        // matched to the request.
                        getImpl()
                                .measureUsage(data.input, data.context,
                                        new AiWriterMeasureUsageResponseParamsProxyToResponder(
                                                getCore(),
                                                receiver,
                                                _header.getRequestId()));
                        return true;
                    }
                    // Interface control message.
                    case -1:
                        // Unlike the -2 case in accept, this helper is given receiver so it can
                        // send a reply.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, _message, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AiWriter_Internal() {}

    /**
     * Request payload of write, 32 bytes: the 8-byte data header, then input at 8, context at 16
     * and the pendingResponder interface at 24, each taking 8 bytes (8 + 3 × 8 = 32).
     */
    public static final class AiWriterWriteParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(32, 0)};
        /**
         * The last entry of VERSIONS is the newest layout; encode writes it, while decode
         * validates the incoming header against the whole VERSIONS array.
         */
        public static final DataHeader VERSION_HEADER = VERSIONS[VERSIONS.length - 1];

        public String input;

        public String context;

        public ModelStreamingResponder pendingResponder;

        public AiWriterWriteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiWriterWriteParams() {
            this(0);
        }

        public static AiWriterWriteParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AiWriterWriteParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before reading and lowered in
         * finally, so it is restored even when a read throws DeserializationException.
         */
        public static AiWriterWriteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The version read from the header is kept on the result rather than assumed to be
                // 0.
                int _version = mainDataHeader.elementsOrVersion;
                AiWriterWriteParams result = new AiWriterWriteParams(_version);
                {
                    // input is read as non-nullable, so a null pointer at offset 8 makes decoding
                    // fail, while context at 16 may decode to null.
                    result.input = decoder0.readString(8, false);
                }
                {
                    result.context = decoder0.readString(16, true);
                }
                {
                    result.pendingResponder =
                            decoder0.readServiceInterface(24, false, ModelStreamingResponder.MANAGER);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Offsets and nullability here must mirror decode, or a message this class writes
            // could not be read back.
            Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            _encoder.encode(this.input, 8, false);

            _encoder.encode(this.context, 16, true);

            _encoder.encode(this.pendingResponder, 24, false, ModelStreamingResponder.MANAGER);
        }
    }

    public static final class AiWriterMeasureUsageParams extends Struct {

        /**
         * Request payload of measureUsage: the 8-byte header plus two string pointers at 8 and 16,
         * so 24 bytes; both strings are non-nullable.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[VERSIONS.length - 1];

        public String input;

        public String context;

        public AiWriterMeasureUsageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiWriterMeasureUsageParams() {
            this(0);
        }

        public static AiWriterMeasureUsageParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AiWriterMeasureUsageParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AiWriterMeasureUsageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int _version = mainDataHeader.elementsOrVersion;
                AiWriterMeasureUsageParams result = new AiWriterMeasureUsageParams(_version);
                {
                    result.input = decoder0.readString(8, false);
                }
                {
                    // Here context is read with false, unlike in AiWriterWriteParams; encode() writes
                    // it the same way.
                    result.context = decoder0.readString(16, false);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            _encoder.encode(this.input, 8, false);

            _encoder.encode(this.context, 16, false);
        }
    }

    public static final class AiWriterMeasureUsageResponseParams extends Struct {

        /**
         * Reply payload of measureUsage in 16 bytes: the header, a presence bit in the byte at
         * offset 8, and the int value at offset 12.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[VERSIONS.length - 1];

        public Integer numberOfTokens;

        public AiWriterMeasureUsageResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiWriterMeasureUsageResponseParams() {
            this(0);
        }

        public static AiWriterMeasureUsageResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static AiWriterMeasureUsageResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static AiWriterMeasureUsageResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int _version = mainDataHeader.elementsOrVersion;
                AiWriterMeasureUsageResponseParams result = new AiWriterMeasureUsageResponseParams(_version);
                {
                    // Bit 0 at offset 8 tells whether a value is present.
                    if (decoder0.readBoolean(8, 0)) {
                        result.numberOfTokens = new Integer(decoder0.readInt(12));
                    } else {
                        result.numberOfTokens = null;
                    }
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            boolean numberOfTokensIsPresent = (this.numberOfTokens != null);
            // An absent value writes a clear presence bit and 0 in the value slot, so decode gives
            // back null, not 0; for example null encodes as (false, 0) and 5 as (true, 5).
            int numberOfTokensAsDataType = numberOfTokensIsPresent ? this.numberOfTokens.intValue() : 0;
            _encoder.encode(numberOfTokensIsPresent, 8, 0);

            _encoder.encode(numberOfTokensAsDataType, 12);
        }
    }
}
