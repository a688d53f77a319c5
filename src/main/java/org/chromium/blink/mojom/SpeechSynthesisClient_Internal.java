/*
 * Sends and receives the seven SpeechSynthesisClient notifications as one-way messages. Proxy
 * turns each call into a params struct and serializes it behind a MessageHeader that carries the
 * method id, then hands it to the message receiver. Stub reverses this: it validates the header,
 * switches on the id, decodes the matching params struct and calls the same method on the wrapped
 * implementation. The id constants are the contract between both ends, and each params class must
 * keep its field offsets identical in encode() and decode(). MANAGER builds Proxy and Stub objects
 * and is also handed to the control-message helpers for ids -1 and -2.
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

/**
 * Every nested class is static, so nothing here depends on an instance of this outer class.
 */
class SpeechSynthesisClient_Internal {
    /**
     * Builds Proxy and Stub instances for this interface and reports its name and version; the
     * Stub also passes it to InterfaceControlMessagesHelper so control messages are handled for
     * this interface.
     */
    public static final Interface.Manager<SpeechSynthesisClient, SpeechSynthesisClient.Proxy> MANAGER =
      new Interface.Manager<SpeechSynthesisClient, SpeechSynthesisClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.SpeechSynthesisClient";
        }

        public int getVersion() {
            // Reports version 0, and no code in this class branches on a version.
            return 0;
        }

        @Override
        public SpeechSynthesisClient[] buildArray(int size) {
            return new SpeechSynthesisClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, SpeechSynthesisClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Wire ids: the Proxy writes them into each header and the Stub switch matches on them, so
     * both ends must agree. The values do not follow declaration order: the speaking-error id is
     * 6, while resumed, word boundary and sentence boundary are 3, 4 and 5.
     */
    public static final int ON_STARTED_SPEAKING_ID = 0;

    public static final int ON_FINISHED_SPEAKING_ID = 1;

    public static final int ON_PAUSED_SPEAKING_ID = 2;

    public static final int ON_ENCOUNTERED_SPEAKING_ERROR_ID = 6;

    public static final int ON_RESUMED_SPEAKING_ID = 3;

    public static final int ON_ENCOUNTERED_WORD_BOUNDARY_ID = 4;

    public static final int ON_ENCOUNTERED_SENTENCE_BOUNDARY_ID = 5;

    public SpeechSynthesisClient_Internal() {}

    /**
     * No method here returns a value or takes a callback. Stub.acceptWithResponder answers none of these ids, only
     * the -1 control id.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SpeechSynthesisClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onStartedSpeaking() {

            // This event's params struct has no fields, so only its 8-byte header is encoded.
            SpeechSynthesisClientOnStartedSpeakingParams _message = new SpeechSynthesisClientOnStartedSpeakingParams();

            // accept is used rather than acceptWithResponder, so no reply is awaited; the id in
            // the MessageHeader is what the Stub's switch dispatches on.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_STARTED_SPEAKING_ID)));
        }

        @Override
        public void onFinishedSpeaking(int errorCode) {

            SpeechSynthesisClientOnFinishedSpeakingParams _message = new SpeechSynthesisClientOnFinishedSpeakingParams();

            // The field must be set before serializeWithHeader, which encodes it at that moment.
            // The int is written raw, and only the receiving decode() runs it through
            // SpeechSynthesisErrorCode.
            _message.errorCode = errorCode;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_FINISHED_SPEAKING_ID)));
        }

        @Override
        public void onPausedSpeaking() {

            SpeechSynthesisClientOnPausedSpeakingParams _message = new SpeechSynthesisClientOnPausedSpeakingParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_PAUSED_SPEAKING_ID)));
        }

        @Override
        public void onEncounteredSpeakingError() {

            // Unlike onFinishedSpeaking, this event carries no error code; its params struct is
            // empty and travels under id 6.
            SpeechSynthesisClientOnEncounteredSpeakingErrorParams _message = new SpeechSynthesisClientOnEncounteredSpeakingErrorParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_ENCOUNTERED_SPEAKING_ERROR_ID)));
        }

        @Override
        public void onResumedSpeaking() {

            SpeechSynthesisClientOnResumedSpeakingParams _message = new SpeechSynthesisClientOnResumedSpeakingParams();

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_RESUMED_SPEAKING_ID)));
        }

        @Override
        public void onEncounteredWordBoundary(int charIndex, int charLength) {

            SpeechSynthesisClientOnEncounteredWordBoundaryParams _message = new SpeechSynthesisClientOnEncounteredWordBoundaryParams();

            // Both values are copied without checks; for example, a call with (6, 5) puts 6 at
            // payload offset 8 and 5 at offset 12.
            _message.charIndex = charIndex;

            _message.charLength = charLength;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_ENCOUNTERED_WORD_BOUNDARY_ID)));
        }

        @Override
        public void onEncounteredSentenceBoundary(int charIndex, int charLength) {

            SpeechSynthesisClientOnEncounteredSentenceBoundaryParams _message = new SpeechSynthesisClientOnEncounteredSentenceBoundaryParams();

            // Same layout as the word-boundary params; only the header id tells the Stub which
            // method to call.
            _message.charIndex = charIndex;

            _message.charLength = charLength;

            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_ENCOUNTERED_SENTENCE_BOUNDARY_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Only returns the inherited handler; the methods above use it for both the message
            // receiver and the Core passed to serializeWithHeader.
            return super.getProxyHandler();
        }
    }

    /**
     * Wraps an implementation and dispatches incoming messages to it. accept handles the one-way
     * method ids and control id -2, while acceptWithResponder handles only control id -1.
     */
    public static final class Stub extends Interface.Stub<SpeechSynthesisClient> {
        public Stub(Core core, SpeechSynthesisClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Gives access to the header and payload; a DeserializationException thrown
                // anywhere in this block ends in the catch below, which returns false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value handed to k() is 4 or 0, chosen by f(4). acceptWithResponder() uses 5 or 1, one more in
                // each case. If the check fails, the message is refused before its id is read.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 4
                        : 0)) {
                    return false;
                }
                // Dispatches on the method id. An id that no case lists reaches default and
                // returns false, so the message is refused.
                switch(header.getType()) {
                    case -2:
                        // Control id -2 goes to the shared helper together with MANAGER; no
                        // responder is involved.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_STARTED_SPEAKING_ID:
                    {

                        // The empty struct is still decoded so that its data header is validated;
                        // a malformed payload throws before the implementation is called.
                        SpeechSynthesisClientOnStartedSpeakingParams data = SpeechSynthesisClientOnStartedSpeakingParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onStartedSpeaking();

                        return true;
                    }
                    case ON_FINISHED_SPEAKING_ID:
                    {

                        SpeechSynthesisClientOnFinishedSpeakingParams data = SpeechSynthesisClientOnFinishedSpeakingParams.deserialize(messageWithHeader.getPayload());

                        // decode() has already passed errorCode through validate and toKnownValue,
                        // so the implementation receives the mapped value rather than the raw wire
                        // int.
                        getImpl().onFinishedSpeaking(data.errorCode);

                        return true;
                    }
                    case ON_PAUSED_SPEAKING_ID:
                    {

                        SpeechSynthesisClientOnPausedSpeakingParams data = SpeechSynthesisClientOnPausedSpeakingParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onPausedSpeaking();

                        return true;
                    }
                    case ON_ENCOUNTERED_SPEAKING_ERROR_ID:
                    {

                        SpeechSynthesisClientOnEncounteredSpeakingErrorParams data = SpeechSynthesisClientOnEncounteredSpeakingErrorParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onEncounteredSpeakingError();

                        return true;
                    }
                    case ON_RESUMED_SPEAKING_ID:
                    {

                        SpeechSynthesisClientOnResumedSpeakingParams data = SpeechSynthesisClientOnResumedSpeakingParams.deserialize(messageWithHeader.getPayload());

                        getImpl().onResumedSpeaking();

                        return true;
                    }
                    case ON_ENCOUNTERED_WORD_BOUNDARY_ID:
                    {

                        SpeechSynthesisClientOnEncounteredWordBoundaryParams data = SpeechSynthesisClientOnEncounteredWordBoundaryParams.deserialize(messageWithHeader.getPayload());

                        // Payload offsets 8 and 12 become charIndex and charLength, passed in that
                        // order.
                        getImpl().onEncounteredWordBoundary(data.charIndex, data.charLength);

                        return true;
                    }
                    case ON_ENCOUNTERED_SENTENCE_BOUNDARY_ID:
                    {

                        SpeechSynthesisClientOnEncounteredSentenceBoundaryParams data = SpeechSynthesisClientOnEncounteredSentenceBoundaryParams.deserialize(messageWithHeader.getPayload());

                        // The same two offsets as the word case, but dispatched to the sentence
                        // method because the header id differs.
                        getImpl().onEncounteredSentenceBoundary(data.charIndex, data.charLength);

                        return true;
                    }
                    default:
                        // This also covers -1, which is only handled by acceptWithResponder.
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as not accepted;
                // this catch does not rethrow.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                // Only the -1 control id is answered here. Every method id of this interface is
                // one-way, so one arriving with a responder falls to default and returns false.
                switch(header.getType()) {
                    case -1:
                        // handleRun receives the responder so the control reply can be sent back
                        // through it.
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

    /**
     * Params for onStartedSpeaking. With no fields, STRUCT_SIZE is just the 8-byte header, and
     * encode writes nothing after it.
     */
    public static final class SpeechSynthesisClientOnStartedSpeakingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Returns null for a null decoder. Otherwise it checks the header against VERSIONS, whose
         * only entry is size 8, version 0.
         */
        public static SpeechSynthesisClientOnStartedSpeakingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Matched by decreaseStackDepth() in the finally block, so the pair completes even when a read throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisClientOnStartedSpeakingParams result = new SpeechSynthesisClientOnStartedSpeakingParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisClientOnStartedSpeakingParams deserialize(ByteBuffer data) {
            // Wraps the bytes in a Message with an empty list, since these structs read no
            // handles, then decodes from the start of the payload.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechSynthesisClientOnStartedSpeakingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public SpeechSynthesisClientOnStartedSpeakingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisClientOnStartedSpeakingParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            // Still needed with no fields: getEncoderAtDataOffset writes the struct's header and
            // reserves its space.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    public static final class SpeechSynthesisClientOnFinishedSpeakingParams extends Struct {

        /**
         * 8 bytes of header, 4 for errorCode at offset 8, then 4 bytes of padding to reach a
         * multiple of 8: 12 rounds up to 16.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Holds a SpeechSynthesisErrorCode value as a plain int.
         */
        public int errorCode;

        public static SpeechSynthesisClientOnFinishedSpeakingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisClientOnFinishedSpeakingParams result = new SpeechSynthesisClientOnFinishedSpeakingParams(mainDataHeader.elementsOrVersion);

                // Offset 8 must equal the offset passed to encode() in encode(). These two calls are the
                // only record of the layout.
                result.errorCode = decoder0.readInt(8);
                SpeechSynthesisErrorCode.validate(result.errorCode);
                result.errorCode = SpeechSynthesisErrorCode.toKnownValue(result.errorCode);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisClientOnFinishedSpeakingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechSynthesisClientOnFinishedSpeakingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public SpeechSynthesisClientOnFinishedSpeakingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisClientOnFinishedSpeakingParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written unchecked; validation happens only on the decoding side.
            encoder0.encode(errorCode, 8);
        }

    }

    /**
     * Params for onPausedSpeaking. It is header-only and handled exactly like the started-speaking
     * params.
     */
    public static final class SpeechSynthesisClientOnPausedSpeakingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public static SpeechSynthesisClientOnPausedSpeakingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisClientOnPausedSpeakingParams result = new SpeechSynthesisClientOnPausedSpeakingParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisClientOnPausedSpeakingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechSynthesisClientOnPausedSpeakingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public SpeechSynthesisClientOnPausedSpeakingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisClientOnPausedSpeakingParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Params for onResumedSpeaking. It is header-only, with id 3 on its message.
     */
    public static final class SpeechSynthesisClientOnResumedSpeakingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public static SpeechSynthesisClientOnResumedSpeakingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisClientOnResumedSpeakingParams result = new SpeechSynthesisClientOnResumedSpeakingParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisClientOnResumedSpeakingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechSynthesisClientOnResumedSpeakingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public SpeechSynthesisClientOnResumedSpeakingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisClientOnResumedSpeakingParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Params for onEncounteredSpeakingError. It is empty even though the event reports an error.
     */
    public static final class SpeechSynthesisClientOnEncounteredSpeakingErrorParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public static SpeechSynthesisClientOnEncounteredSpeakingErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisClientOnEncounteredSpeakingErrorParams result = new SpeechSynthesisClientOnEncounteredSpeakingErrorParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisClientOnEncounteredSpeakingErrorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechSynthesisClientOnEncounteredSpeakingErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public SpeechSynthesisClientOnEncounteredSpeakingErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisClientOnEncounteredSpeakingErrorParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    public static final class SpeechSynthesisClientOnEncounteredWordBoundaryParams extends Struct {

        /**
         * Two ints fill the struct exactly: 8 header + 4 charIndex + 4 charLength = 16, so there
         * is no padding.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int charIndex;
        public int charLength;

        public static SpeechSynthesisClientOnEncounteredWordBoundaryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // A header whose size or version does not match the single VERSIONS entry is
                // rejected here, before any field is read.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisClientOnEncounteredWordBoundaryParams result = new SpeechSynthesisClientOnEncounteredWordBoundaryParams(mainDataHeader.elementsOrVersion);

                // Offsets mirror encode(): index at 8, length at 12. Swapping them on one side only
                // would silently swap the two values.
                result.charIndex = decoder0.readInt(8);
                result.charLength = decoder0.readInt(12);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisClientOnEncounteredWordBoundaryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechSynthesisClientOnEncounteredWordBoundaryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public SpeechSynthesisClientOnEncounteredWordBoundaryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisClientOnEncounteredWordBoundaryParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the header first, then the two ints at the offsets decode() reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(charIndex, 8);
            encoder0.encode(charLength, 12);
        }

    }

    /**
     * Byte for byte the same layout as the word-boundary params; only the message id separates the
     * two events.
     */
    public static final class SpeechSynthesisClientOnEncounteredSentenceBoundaryParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int charIndex;
        public int charLength;

        public static SpeechSynthesisClientOnEncounteredSentenceBoundaryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisClientOnEncounteredSentenceBoundaryParams result = new SpeechSynthesisClientOnEncounteredSentenceBoundaryParams(mainDataHeader.elementsOrVersion);

                // Must stay at the offsets encode() writes, 8 and 12.
                result.charIndex = decoder0.readInt(8);
                result.charLength = decoder0.readInt(12);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisClientOnEncounteredSentenceBoundaryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechSynthesisClientOnEncounteredSentenceBoundaryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public SpeechSynthesisClientOnEncounteredSentenceBoundaryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisClientOnEncounteredSentenceBoundaryParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            // Any change to these offsets must be mirrored in decode() above.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(charIndex, 8);
            encoder0.encode(charLength, 12);
        }

    }
}
