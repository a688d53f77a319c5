/*
 * Carries the three one-way SpeechRecognitionSession calls over a mojo message pipe. Proxy turns
 * each call into a params struct and serializes it with a header whose type is that call's
 * ordinal. It then hands the message to its receiver. Stub checks an incoming header, switches on
 * the type, decodes the matching params struct and invokes the same method on the wrapped
 * implementation. MANAGER builds either side for a Core and reports the interface name and version
 * 1. No call has a reply, so the responder path serves only interface control messages.
 */
package org.chromium.media.mojom;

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

class SpeechRecognitionSession_Internal {
    /**
     * Factory used to wrap a pipe end as a Proxy or bind an implementation as a Stub. Both Stub
     * paths pass it to InterfaceControlMessagesHelper, so control messages are answered with this
     * name and version.
     */
    public static final Interface.Manager<SpeechRecognitionSession, SpeechRecognitionSession.Proxy>
            MANAGER =
                    new Interface.Manager<
                            SpeechRecognitionSession, SpeechRecognitionSession.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.SpeechRecognitionSession";
                        }

                        public int getVersion() {
                            return 1;
                        }

                        @Override
                        public SpeechRecognitionSession[] buildArray(int size) {
                            return new SpeechRecognitionSession[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, SpeechRecognitionSession impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Ordinals double as message header types: Proxy writes them and Stub's switch reads them. A
     * value changed on one side only would make Stub reject or misroute that call.
     */
    public static final int ABORT_ORDINAL = 0;

    public static final int STOP_CAPTURE_ORDINAL = 1;

    public static final int UPDATE_RECOGNITION_CONTEXT_ORDINAL = 2;

    public SpeechRecognitionSession_Internal() {}

    /**
     * Client side of the pipe: each method returns once the message is handed to the receiver,
     * waits for no reply, and ignores the boolean that accept returns.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SpeechRecognitionSession.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void abort() {
            // The struct has no fields, yet it is still serialized so the message carries a
            // header-only body that the receiving Stub can decode and check.
            SpeechRecognitionSessionAbortParams _message =
                    new SpeechRecognitionSessionAbortParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ABORT_ORDINAL)));
        }

        @Override
        public void stopCapture() {
            SpeechRecognitionSessionStopCaptureParams _message =
                    new SpeechRecognitionSessionStopCaptureParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(STOP_CAPTURE_ORDINAL)));
        }

        @Override
        public void updateRecognitionContext(SpeechRecognitionRecognitionContext recognitionContext) {
            SpeechRecognitionSessionUpdateRecognitionContextParams _message =
                    new SpeechRecognitionSessionUpdateRecognitionContextParams();

            // Stored as a reference here; the context is only written out when serializeWithHeader
            // encodes the struct.
            _message.recognitionContext = recognitionContext;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(UPDATE_RECOGNITION_CONTEXT_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server side: wraps one implementation and turns each accepted message into a single call on
     * it. Rejected messages produce false rather than an exception.
     */
    public static final class Stub extends Interface.Stub<SpeechRecognitionSession> {
        public Stub(Core core, SpeechRecognitionSession impl) {
            super(core, impl);
        }

        /**
         * Returns true after a known ordinal has been decoded and dispatched. For type -2 it
         * returns whatever the control helper reports, and it returns false for a failed header
         * check, an unknown type or a decoding error.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Only flag 4 may be carried over into the expected header flags.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case ABORT_ORDINAL:
                    {
                        // The decoded struct has no fields and is discarded, but decoding still
                        // validates the payload header. A malformed body throws before abort runs,
                        // and the catch below turns that into false.
                        SpeechRecognitionSessionAbortParams.deserializeMessage(
                                messageWithHeader.getPayload());
                        getImpl().abort();
                        return true;
                    }
                    case STOP_CAPTURE_ORDINAL:
                    {
                        SpeechRecognitionSessionStopCaptureParams.deserializeMessage(
                                messageWithHeader.getPayload());
                        getImpl().stopCapture();
                        return true;
                    }
                    case UPDATE_RECOGNITION_CONTEXT_ORDINAL:
                    {
                        // Unlike the two empty structs, this result is kept, because its
                        // recognitionContext is the only argument handed to the implementation.
                        SpeechRecognitionSessionUpdateRecognitionContextParams data =
                                SpeechRecognitionSessionUpdateRecognitionContextParams
                                        .deserializeMessage(messageWithHeader.getPayload());
                        getImpl().updateRecognitionContext(data.recognitionContext);
                        return true;
                    }
                    // Everything else is refused here, including ordinals above 2 and the
                    // responder-only control type -1.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed and reported as false, so the caller sees a rejected
                // message instead of an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No SpeechRecognitionSession method expects a reply. Only the control query of type -1 is
         * served here, and ordinals 0 to 2 fall to default and are rejected.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Same rule as accept with 1 added: flag 4 set gives 5, otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Body of abort. With no fields, STRUCT_SIZE 8 covers the header alone, and VERSION_ARRAY
     * accepts only version 0.
     */
    public static final class SpeechRecognitionSessionAbortParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionSessionAbortParams() {
            // A version-0 struct, the only version VERSION_ARRAY lists, is what Proxy sends.
            this(0);
        }

        public SpeechRecognitionSessionAbortParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static SpeechRecognitionSessionAbortParams deserialize(ByteBuffer data) {
            // Raw bytes are wrapped with an empty handle list, since this struct holds no handles.
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionSessionAbortParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The try/finally pairs every decoder0.increaseStackDepth() with
         * decoder0.decreaseStackDepth(), also when decoding throws.
         */
        public static SpeechRecognitionSessionAbortParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeechRecognitionSessionAbortParams result =
                        new SpeechRecognitionSessionAbortParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the header is written. The returned encoder is dropped because no field
            // follows.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Same empty 8-byte layout as the abort body; only the ordinal in the message header tells the
     * two calls apart.
     */
    public static final class SpeechRecognitionSessionStopCaptureParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeechRecognitionSessionStopCaptureParams() {
            this(0);
        }

        public SpeechRecognitionSessionStopCaptureParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static SpeechRecognitionSessionStopCaptureParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionSessionStopCaptureParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. The finally balances the stack depth increase even when
         * header validation throws.
         */
        public static SpeechRecognitionSessionStopCaptureParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeechRecognitionSessionStopCaptureParams result =
                        new SpeechRecognitionSessionStopCaptureParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Body of updateRecognitionContext: the 8-byte header plus one 8-byte pointer slot at offset
     * 8, which gives STRUCT_SIZE 16.
     */
    public static final class SpeechRecognitionSessionUpdateRecognitionContextParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Null until set by the proxy or filled by decode; it is the only value this message
         * carries.
         */
        public SpeechRecognitionRecognitionContext recognitionContext;

        public SpeechRecognitionSessionUpdateRecognitionContextParams() {
            this(0);
        }

        public SpeechRecognitionSessionUpdateRecognitionContextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static SpeechRecognitionSessionUpdateRecognitionContextParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionSessionUpdateRecognitionContextParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Checks the header first, then follows the pointer at offset 8 into
         * SpeechRecognitionRecognitionContext.decode on the same decoder. A null decoder returns
         * null before any depth change.
         */
        public static SpeechRecognitionSessionUpdateRecognitionContextParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeechRecognitionSessionUpdateRecognitionContextParams result =
                        new SpeechRecognitionSessionUpdateRecognitionContextParams(mainDataHeader.elementsOrVersion);

                // Offset 8 and the false flag must match encode(Encoder) below, or encoding and
                // decoding disagree.
                result.recognitionContext = SpeechRecognitionRecognitionContext.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // encoder0 writes inside this struct's own block, so offset 8 lands right after the
            // 8-byte header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(recognitionContext, 8, false);
        }
    }
}
