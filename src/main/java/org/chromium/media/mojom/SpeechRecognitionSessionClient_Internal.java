/*
 * Carries speech-recognition session events from a caller to an implementation over a Mojo message
 * pipe. Proxy turns each of its eight event calls into a one-way message: a MessageHeader ordinal
 * selects the event, and one of the params structs forms the payload. Stub reads the ordinal,
 * decodes the matching params struct, and calls the same-named method on the wrapped
 * implementation. Only ordinals 0 and 1 carry data: an array of results and a single error, each
 * held behind a non-nullable pointer. MANAGER supplies the interface name and version, and builds
 * the proxies and stubs.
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

/**
 * Groups the ordinal constants, the MANAGER factory and the nested Proxy, Stub and params classes;
 * every nested member is static, so none of them needs an instance of this outer class.
 */
class SpeechRecognitionSessionClient_Internal {
    /**
     * Method ordinals must equal the literal MessageHeader ordinals in Proxy and the case labels
     * in Stub.accept. Proxy does not read these constants, so renumbering them alone changes nothing
     * on the wire.
     */
    public static final int ENDED_METHOD_ID = 7;
    /**
     * Ordinal 1 matches MessageHeader(1) in Proxy.onError and case 1 in Stub.accept.
     */
    public static final int ERROR_OCCURRED_METHOD_ID = 1;
    /**
     * Shared factory passed by both Stub methods to InterfaceControlMessagesHelper. It also builds
     * a Proxy around an outgoing receiver, a Stub around an implementation, and typed arrays for
     * generic binding code.
     */
    public static final Interface.Manager<SpeechRecognitionSessionClient, SpeechRecognitionSessionClient.Proxy> MANAGER = new Interface.Manager<SpeechRecognitionSessionClient, SpeechRecognitionSessionClient.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.SpeechRecognitionSessionClient";
        }

        // Version 0 agrees with the single version-0 DataHeader that every params struct below
        // declares in VERSIONS.
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, SpeechRecognitionSessionClient speechRecognitionSessionClient) {
            // The stub keeps this implementation and reaches it through getImpl() when accept
            // dispatches a message.
            return new Stub(core, speechRecognitionSessionClient);
        }

        @Override
        public SpeechRecognitionSessionClient[] buildArray(int size) {
            return new SpeechRecognitionSessionClient[size];
        }
    };
    /**
     * Ordinals 0 through 7 are each used exactly once by Proxy and once by the case labels in
     * Stub.accept. Negative types -1 and -2 belong to control messages handled in Stub.
     */
    public static final int RESULT_RETRIEVED_METHOD_ID = 0;
    public static final int STARTED_METHOD_ID = 2;
    public static final int AUDIO_STARTED_METHOD_ID = 3;
    public static final int SOUND_STARTED_METHOD_ID = 4;
    public static final int SOUND_ENDED_METHOD_ID = 5;
    public static final int AUDIO_ENDED_METHOD_ID = 6;

    public SpeechRecognitionSessionClient_Internal() {
    }

    /**
     * Every method here is one-way. It builds a params struct and serializes it with a header that
     * holds only the ordinal. It then hands the message to the handler's receiver and never reads
     * a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SpeechRecognitionSessionClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public void onResults(WebSpeechRecognitionResult[] webSpeechRecognitionResultArr) {
            // Only the array reference is stored; its elements are encoded when
            // serializeWithHeader runs on the next line.
            SpeechRecognitionSessionClientResultRetrievedParams speechRecognitionSessionClientResultRetrievedParams = new SpeechRecognitionSessionClientResultRetrievedParams();
            speechRecognitionSessionClientResultRetrievedParams.results = webSpeechRecognitionResultArr;
            // Results are sent as ordinal 0, which Stub.accept decodes back into onResults.
            getProxyHandler().getMessageReceiver().accept(speechRecognitionSessionClientResultRetrievedParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void onError(SpeechRecognitionError speechRecognitionError) {
            // The error object is held by reference and encoded by SpeechRecognitionError during
            // serialization.
            SpeechRecognitionSessionClientErrorOccurredParams speechRecognitionSessionClientErrorOccurredParams = new SpeechRecognitionSessionClientErrorOccurredParams();
            speechRecognitionSessionClientErrorOccurredParams.error = speechRecognitionError;
            // Errors are sent as ordinal 1, which Stub.accept routes to onError.
            getProxyHandler().getMessageReceiver().accept(speechRecognitionSessionClientErrorOccurredParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // The handler from AbstractProxy supplies both the Core used to serialize each params
            // struct and the receiver that takes every outgoing message.
            return super.getProxyHandler();
        }

        @Override
        public void onSoundEnd() {
            // Ordinal 2 must stay matched to case 2 in Stub.accept, which calls onSoundEnd. The params
            // class name has no effect on the wire because the struct carries no fields.
            getProxyHandler().getMessageReceiver().accept(new SpeechRecognitionSessionClientStartedParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override
        public void onAudioEnd() {
            // Sends an empty 8-byte struct under ordinal 3, which Stub.accept maps back to
            // onAudioEnd.
            getProxyHandler().getMessageReceiver().accept(new SpeechRecognitionSessionClientAudioStartedParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override
        public void onSpeechEnd() {
            // Ordinal 4 pairs with case 4 in Stub.accept, which calls onSpeechEnd.
            getProxyHandler().getMessageReceiver().accept(new SpeechRecognitionSessionClientSoundStartedParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override
        public void onEnded() {
            // Ordinal 5 pairs with case 5 in Stub.accept, which calls onEnded.
            getProxyHandler().getMessageReceiver().accept(new SpeechRecognitionSessionClientSoundEndedParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5)));
        }

        @Override
        public void onStarted() {
            // Ordinal 6 pairs with case 6 in Stub.accept, which calls onStarted.
            getProxyHandler().getMessageReceiver().accept(new SpeechRecognitionSessionClientAudioEndedParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6)));
        }

        @Override
        public void onCaptureStarted() {
            // Ordinal 7 is what Stub.accept routes to onCaptureStarted. Changing only one side would
            // send this call to a different method.
            getProxyHandler().getMessageReceiver().accept(new SpeechRecognitionSessionClientEndedParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));
        }
    }

    /**
     * Payload for ordinal 0: 16 bytes, made of the 8-byte data header followed by one 8-byte
     * pointer to the results array.
     */
    public static final class SpeechRecognitionSessionClientResultRetrievedParams extends Struct {
        /**
         * Equals the literal size passed to super and the size in the VERSIONS header; all three
         * must change together.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];
        /**
         * Non-nullable in both directions. On decode, its length comes from the array's own
         * header, and its elements are read one pointer at a time.
         */
        public WebSpeechRecognitionResult[] results;

        public SpeechRecognitionSessionClientResultRetrievedParams() {
            this(0);
        }

        /**
         * decode passes the version read from the incoming header, so each decoded instance
         * records the version it arrived with.
         */
        public SpeechRecognitionSessionClientResultRetrievedParams(int version) {
            super(16, version);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, so this path serves payloads
         * that carry no handles.
         */
        public static SpeechRecognitionSessionClientResultRetrievedParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientResultRetrievedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null only for a null decoder. Otherwise it validates the header against VERSIONS
         * and follows the pointer at offset 8 to the array.
         */
        public static SpeechRecognitionSessionClientResultRetrievedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The finally block below runs decreaseStackDepth() on every exit, including a throw. This keeps increaseStackDepth()
            // and decreaseStackDepth() paired.
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionSessionClientResultRetrievedParams speechRecognitionSessionClientResultRetrievedParams = new SpeechRecognitionSessionClientResultRetrievedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Offset 8 skips the struct's data header; false marks the pointer as
                // non-nullable.
                Decoder resultsDecoder = decoder.readPointer(8, false);
                // -1 leaves the expected length open, so whatever element count the array header
                // states is used as is.
                DataHeader resultsHeader = resultsDecoder.readDataHeaderForPointerArray(-1);
                speechRecognitionSessionClientResultRetrievedParams.results = new WebSpeechRecognitionResult[resultsHeader.elementsOrVersion];
                for (int i = 0; i < resultsHeader.elementsOrVersion; i++) {
                    // Element i's pointer follows the 8-byte array header, so element 0 sits at
                    // offset 8 and element 2 at 24. Each element is decoded from its own
                    // non-nullable pointer.
                    speechRecognitionSessionClientResultRetrievedParams.results[i] = WebSpeechRecognitionResult.decode(resultsDecoder.readPointer((i * 8) + 8, false));
                }
                return speechRecognitionSessionClientResultRetrievedParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Mirrors decode. It writes the struct header, then at offset 8 writes either a null
         * pointer or a pointer array of results.length entries.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            if (this.results == null) {
                // Passes the same false nullable flag that decode uses when reading this pointer
                // back; nothing else is written after it.
                encoder0.encodeNullPointer(8, false);
                return;
            }
            // The 8 is the field's offset inside the struct, and -1 again leaves the array length
            // unchecked.
            Encoder arrayEncoder = encoder0.encodePointerArray(this.results.length, 8, -1);
            int i = 0;
            // Each pass reads this.results again and stops once i reaches its length. Element i
            // goes to offset 8 + 8*i, for example the third result at 24, matching decode.
            while (true) {
                WebSpeechRecognitionResult[] webSpeechRecognitionResultArr = this.results;
                if (i >= webSpeechRecognitionResultArr.length) {
                    return;
                }
                // Each element is written with nullable false, the same flag decode uses for each
                // element pointer.
                arrayEncoder.encode(webSpeechRecognitionResultArr[i], (i * 8) + 8, false);
                i++;
            }
        }
    }

    /**
     * Payload for ordinal 1: 16 bytes, made of the 8-byte header plus one pointer to a
     * SpeechRecognitionError struct.
     */
    public static final class SpeechRecognitionSessionClientErrorOccurredParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];
        public SpeechRecognitionError error;

        public SpeechRecognitionSessionClientErrorOccurredParams() {
            this(0);
        }

        public SpeechRecognitionSessionClientErrorOccurredParams(int version) {
            super(16, version);
        }

        public static SpeechRecognitionSessionClientErrorOccurredParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientErrorOccurredParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSessionClientErrorOccurredParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionSessionClientErrorOccurredParams speechRecognitionSessionClientErrorOccurredParams = new SpeechRecognitionSessionClientErrorOccurredParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The error struct is reached through the non-nullable pointer at offset 8 and
                // decoded by SpeechRecognitionError itself.
                speechRecognitionSessionClientErrorOccurredParams.error = SpeechRecognitionError.decode(decoder.readPointer(8, false));
                return speechRecognitionSessionClientErrorOccurredParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the header and then the error pointer at offset 8 with nullable false, the
            // layout decode reads back.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION).encode(this.error, 8, false);
        }
    }

    /**
     * Empty 8-byte payload with a header and no fields, sent under ordinal 2. The five classes
     * after it share this exact shape and differ only in the ordinal they travel with.
     */
    public static final class SpeechRecognitionSessionClientStartedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public SpeechRecognitionSessionClientStartedParams() {
            this(0);
        }

        public SpeechRecognitionSessionClientStartedParams(int version) {
            super(8, version);
        }

        public static SpeechRecognitionSessionClientStartedParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientStartedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSessionClientStartedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Only header validation happens here. Stub.accept uses the result purely as a
                // check and discards it.
                return new SpeechRecognitionSessionClientStartedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // The call to getEncoderAtDataOffset emits the 8-byte header; there are no fields to
            // follow.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Empty payload for ordinal 3, sent by Proxy.onAudioEnd and decoded in case 3 of Stub.accept.
     */
    public static final class SpeechRecognitionSessionClientAudioStartedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public SpeechRecognitionSessionClientAudioStartedParams() {
            this(0);
        }

        public SpeechRecognitionSessionClientAudioStartedParams(int version) {
            super(8, version);
        }

        public static SpeechRecognitionSessionClientAudioStartedParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientAudioStartedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSessionClientAudioStartedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new SpeechRecognitionSessionClientAudioStartedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Empty payload for ordinal 4, sent by Proxy.onSpeechEnd and decoded in case 4 of Stub.accept.
     */
    public static final class SpeechRecognitionSessionClientSoundStartedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public SpeechRecognitionSessionClientSoundStartedParams() {
            this(0);
        }

        public SpeechRecognitionSessionClientSoundStartedParams(int version) {
            super(8, version);
        }

        public static SpeechRecognitionSessionClientSoundStartedParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientSoundStartedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSessionClientSoundStartedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new SpeechRecognitionSessionClientSoundStartedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Empty payload for ordinal 5, sent by Proxy.onEnded and decoded in case 5 of Stub.accept.
     */
    public static final class SpeechRecognitionSessionClientSoundEndedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public SpeechRecognitionSessionClientSoundEndedParams() {
            this(0);
        }

        public SpeechRecognitionSessionClientSoundEndedParams(int version) {
            super(8, version);
        }

        public static SpeechRecognitionSessionClientSoundEndedParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientSoundEndedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSessionClientSoundEndedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new SpeechRecognitionSessionClientSoundEndedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Empty payload for ordinal 6, sent by Proxy.onStarted and decoded in case 6 of Stub.accept.
     */
    public static final class SpeechRecognitionSessionClientAudioEndedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public SpeechRecognitionSessionClientAudioEndedParams() {
            this(0);
        }

        public SpeechRecognitionSessionClientAudioEndedParams(int version) {
            super(8, version);
        }

        public static SpeechRecognitionSessionClientAudioEndedParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientAudioEndedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSessionClientAudioEndedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new SpeechRecognitionSessionClientAudioEndedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Empty payload for ordinal 7, sent by Proxy.onCaptureStarted and decoded in case 7 of
     * Stub.accept.
     */
    public static final class SpeechRecognitionSessionClientEndedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public SpeechRecognitionSessionClientEndedParams() {
            this(0);
        }

        public SpeechRecognitionSessionClientEndedParams(int version) {
            super(8, version);
        }

        public static SpeechRecognitionSessionClientEndedParams deserialize(ByteBuffer byteBuffer) {
            return decode(new Decoder(new Message(byteBuffer, new ArrayList())));
        }

        public static SpeechRecognitionSessionClientEndedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionSessionClientEndedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new SpeechRecognitionSessionClientEndedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Receives messages from the pipe and dispatches them to the implementation returned by
     * getImpl(). accept handles one-way messages, and acceptWithResponder handles those that
     * expect a reply.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<SpeechRecognitionSessionClient> {
        public Stub(Core core, SpeechRecognitionSessionClient speechRecognitionSessionClient) {
            super(core, speechRecognitionSessionClient);
        }

        /**
         * Returns true only when a known ordinal's payload decodes and the implementation has been
         * called. An invalid header, an unknown type or a DeserializationException yields false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flags copy bit 4 from the header, so that bit alone cannot make
                // validation fail. No other bit is expected here, whereas acceptWithResponder adds
                // bit 1.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -2:
                        // Type -2 is a control message to run or close the pipe; MANAGER gives the
                        // helper the interface it needs.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(SpeechRecognitionSessionClient_Internal.MANAGER, serviceMessage);
                    case 0:
                        // The payload is decoded before the implementation is called, so a
                        // malformed payload throws into the catch below and onResults is never
                        // reached.
                        getImpl().onResults(SpeechRecognitionSessionClientResultRetrievedParams.deserialize(serviceMessage.getPayload()).results);
                        return true;
                    case 1:
                        getImpl().onError(SpeechRecognitionSessionClientErrorOccurredParams.deserialize(serviceMessage.getPayload()).error);
                        return true;
                    case 2:
                        // The decoded empty struct is discarded; decoding here only checks the
                        // payload's header before onSoundEnd runs.
                        SpeechRecognitionSessionClientStartedParams.deserialize(serviceMessage.getPayload());
                        getImpl().onSoundEnd();
                        return true;
                    case 3:
                        SpeechRecognitionSessionClientAudioStartedParams.deserialize(serviceMessage.getPayload());
                        getImpl().onAudioEnd();
                        return true;
                    case 4:
                        SpeechRecognitionSessionClientSoundStartedParams.deserialize(serviceMessage.getPayload());
                        getImpl().onSpeechEnd();
                        return true;
                    case 5:
                        SpeechRecognitionSessionClientSoundEndedParams.deserialize(serviceMessage.getPayload());
                        getImpl().onEnded();
                        return true;
                    case 6:
                        SpeechRecognitionSessionClientAudioEndedParams.deserialize(serviceMessage.getPayload());
                        getImpl().onStarted();
                        return true;
                    case 7:
                        SpeechRecognitionSessionClientEndedParams.deserialize(serviceMessage.getPayload());
                        getImpl().onCaptureStarted();
                        return true;
                    default:
                        // Unknown types, including any ordinal above 7, are rejected without
                        // calling the implementation.
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed to standard error and becomes a false return instead of
                // propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Returns false for every message except a valid control request of type -1, which the
         * helper runs and answers through messageReceiver.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // This is the same check as accept, with bit 1 added to the accepted flags for
                // messages that expect a response.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only interface control messages expect a response here.
                if (header.getType() != -1) {
                    return false;
                }
                // The helper receives the core, MANAGER for the interface's details, and the
                // receiver it replies through.
                return InterfaceControlMessagesHelper.handleRun(getCore(), SpeechRecognitionSessionClient_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
