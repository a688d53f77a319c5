/*
 * Connects a speech recognizer implementation to a message pipe in both directions. On the sending
 * side, Proxy packs each call's arguments into a small params struct and serializes it behind a
 * MessageHeader whose type is the method's ordinal. On the receiving side, Stub checks the header,
 * decodes the payload with the params struct of the same ordinal and calls the matching method on
 * the implementation. MANAGER supplies the interface name and version and builds Proxy and Stub
 * objects. None of the five methods returns a reply, so every call travels as a one-way message.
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

class SpeechRecognitionRecognizer_Internal {
    /**
     * Both Stub paths pass MANAGER to the control-message helpers, which read its name and version
     * when answering control messages on the pipe.
     */
    public static final Interface.Manager<
                    SpeechRecognitionRecognizer, SpeechRecognitionRecognizer.Proxy>
            MANAGER =
                    new Interface.Manager<
                            SpeechRecognitionRecognizer, SpeechRecognitionRecognizer.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.SpeechRecognitionRecognizer";
                        }

                        @Override
                        public int getVersion() {
                            // This version belongs to the interface as a whole; each params struct
                            // below declares only layout version 0 of its own.
                            return 8;
                        }

                        @Override
                        public SpeechRecognitionRecognizer[] buildArray(int size) {
                            return new SpeechRecognitionRecognizer[size];
                        }

                        @Override
                        public SpeechRecognitionRecognizer_Internal.Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new SpeechRecognitionRecognizer_Internal.Proxy(
                                    core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, SpeechRecognitionRecognizer impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * These ordinals are the message types that Stub switches on, while Proxy writes the same
     * values as the literals 0 to 4 in new MessageHeader(n). If a constant and its literal drift
     * apart, a call is decoded with the wrong params struct and either fails or reaches the wrong
     * method.
     */
    public static final int SEND_AUDIO_ID = 0;
    public static final int MARK_DONE_ID = 1;
    public static final int ON_LANGUAGE_CHANGED_ID = 2;
    public static final int ON_MASK_OFFENSIVE_WORDS_CHANGED_ID = 3;
    public static final int UPDATE_RECOGNITION_CONTEXT_ID = 4;

    /**
     * Each method builds a fresh params struct, serializes it with the core from the proxy handler
     * and passes it to accept rather than a responder call, so the caller never waits and receives
     * no reply.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SpeechRecognitionRecognizer.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override

        public void onMaskOffensiveWordsChanged(boolean maskOffensiveWords) {
            SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams _message =
                    new SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams();
            _message.maskOffensiveWords = maskOffensiveWords;
            // Header type 3 must stay equal to ON_MASK_OFFENSIVE_WORDS_CHANGED_ID so that Stub
            // decodes this payload as the boolean params struct.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override

        public void onLanguageChanged(String language) {
            SpeechRecognitionRecognizerOnLanguageChangedParams _message =
                    new SpeechRecognitionRecognizerOnLanguageChangedParams();
            _message.language = language;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override

        public void sendAudio(AudioDataS16 buffer) {
            // The audio buffer is not copied here; it is placed in the params struct and
            // serialized when serializeWithHeader runs on the next statement.
            SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams _message =
                    new SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams();
            _message.audioData = buffer;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override

        public void markDone() {
            // MarkDone has no arguments, but an empty struct is still serialized so that the
            // receiver finds an 8-byte data header to validate.
            SpeechRecognitionRecognizerMarkDoneParams _message =
                    new SpeechRecognitionRecognizerMarkDoneParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override

        public void updateRecognitionContext(SpeechRecognitionRecognitionContext recognitionContext) {
            SpeechRecognitionRecognizerUpdateRecognitionContextParams _message =
                    new SpeechRecognitionRecognizerUpdateRecognitionContextParams();
            _message.recognitionContext = recognitionContext;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }
    }

    /**
     * Receives raw messages from the pipe, checks and decodes them and calls the wrapped
     * implementation; each path reports unhandled or malformed input by returning false instead of
     * throwing.
     */
    public static final class Stub extends Interface.Stub<SpeechRecognitionRecognizer> {
        public Stub(Core core, SpeechRecognitionRecognizer impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // No flags are expected here except flag 4, which is passed through.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is the run-or-close-pipe control message; it goes to the helper
                    // together with MANAGER and never reaches the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                SpeechRecognitionRecognizer_Internal.MANAGER, messageWithHeader);
                    case SEND_AUDIO_ID:
                        {
                            SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams
                                    data =
                                            SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams
                                                    .deserialize(messageWithHeader.getPayload());
                            // audioData was read as a non-nullable pointer in decode, so the
                            // implementation receives whatever nested struct the payload carried
                            // at offset 8.
                            getImpl().sendAudio(data.audioData);
                            return true;
                        }
                    case MARK_DONE_ID:
                        {
                            // The result is discarded; decoding still runs so that a payload with
                            // a bad data header fails with a DeserializationException before
                            // markDone is called.
                            SpeechRecognitionRecognizerMarkDoneParams.deserialize(
                                    messageWithHeader.getPayload());
                            getImpl().markDone();
                            return true;
                        }
                    case ON_LANGUAGE_CHANGED_ID:
                        {
                            SpeechRecognitionRecognizerOnLanguageChangedParams data =
                                    SpeechRecognitionRecognizerOnLanguageChangedParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().onLanguageChanged(data.language);
                            return true;
                        }
                    case ON_MASK_OFFENSIVE_WORDS_CHANGED_ID:
                        {
                            SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams data =
                                    SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().onMaskOffensiveWordsChanged(data.maskOffensiveWords);
                            return true;
                        }
                    case UPDATE_RECOGNITION_CONTEXT_ID:
                        {
                            SpeechRecognitionRecognizerUpdateRecognitionContextParams data =
                                    SpeechRecognitionRecognizerUpdateRecognitionContextParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().updateRecognitionContext(data.recognitionContext);
                            return true;
                        }
                    // Ordinals outside 0 to 4 report the message as unhandled rather than raising
                    // an error.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the control Run message uses this path, since no interface method expects a
         * response; every other type is rejected.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is required here; flag 4 is passed through.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is the control Run message; the helper builds the reply from MANAGER
                    // and sends it through the given receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                SpeechRecognitionRecognizer_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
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
     * Wire layout for sendAudio is 16 bytes: an 8-byte data header followed by one 8-byte pointer
     * slot at offset 8 that refers to the nested audio struct.
     */
    public static final class SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0, sized 16 bytes, is listed, and readAndValidateDataHeader checks each
         * incoming header against this array.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public AudioDataS16 audioData;

        /**
         * The version passed here is the one read from the incoming header, or 0 for structs built
         * locally for sending.
         */
        public SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams() {
            this(0);
        }

        /**
         * The buffer is wrapped with an empty handle list, so this overload suits payloads that
         * carry no handles.
         */
        public static SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter limits how deeply nested structs may decode; the finally block
            // lowers it again even when decoding throws, which keeps the shared decoder's count
            // balanced.
            decoder0.increaseStackDepth();
            try {
                // The struct records the version found in the incoming header, not the default 0.
                SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams result =
                        new SpeechRecognitionRecognizerSendAudioToSpeechRecognitionServiceParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // The pointer at offset 8 is non-nullable, and AudioDataS16.decode continues on a
                // decoder positioned at the nested struct.
                result.audioData = AudioDataS16.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the version 0 header and returns an encoder for the
            // field area, so offsets here are the same as those used in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offset 8 and the non-nullable flag must match decode; changing one side alone
            // corrupts every sendAudio message.
            encoder0.encode(audioData, 8, false);
        }
    }

    /**
     * The struct is only its 8-byte data header, with no fields after it.
     */
    public static final class SpeechRecognitionRecognizerMarkDoneParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SpeechRecognitionRecognizerMarkDoneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerMarkDoneParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerMarkDoneParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionRecognizerMarkDoneParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionRecognizerMarkDoneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionRecognizerMarkDoneParams result =
                        new SpeechRecognitionRecognizerMarkDoneParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // The returned encoder is not needed; the call is made only so that the 8-byte header
            // is written.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * The language string is stored through a pointer in the 8-byte slot at offset 8, giving 16
     * bytes in total.
     */
    public static final class SpeechRecognitionRecognizerOnLanguageChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public String language;

        public SpeechRecognitionRecognizerOnLanguageChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerOnLanguageChangedParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerOnLanguageChangedParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionRecognizerOnLanguageChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionRecognizerOnLanguageChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionRecognizerOnLanguageChangedParams result =
                        new SpeechRecognitionRecognizerOnLanguageChangedParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // The string is read as non-nullable, matching the false flag in encode.
                result.language = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(language, 8, false);
        }
    }

    /**
     * The single boolean occupies bit 0 of the byte at offset 8; the remaining bytes up to 16 are
     * padding that keeps the struct size a multiple of 8.
     */
    public static final class SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public boolean maskOffensiveWords;

        public SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams result =
                        new SpeechRecognitionRecognizerOnMaskOffensiveWordsChangedParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Arguments 8 and 0 select byte 8 and bit 0, which must match the pair passed to
                // encode.
                result.maskOffensiveWords = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(maskOffensiveWords, 8, 0);
        }
    }

    /**
     * The recognition context travels through a non-nullable pointer at offset 8 to a nested
     * struct.
     */
    public static final class SpeechRecognitionRecognizerUpdateRecognitionContextParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public SpeechRecognitionRecognitionContext recognitionContext;

        public SpeechRecognitionRecognizerUpdateRecognitionContextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionRecognizerUpdateRecognitionContextParams() {
            this(0);
        }

        public static SpeechRecognitionRecognizerUpdateRecognitionContextParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionRecognizerUpdateRecognitionContextParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionRecognizerUpdateRecognitionContextParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionRecognizerUpdateRecognitionContextParams result =
                        new SpeechRecognitionRecognizerUpdateRecognitionContextParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // A nested decode runs on a child decoder positioned at the target of the pointer,
                // after increaseStackDepth has counted this level.
                result.recognitionContext =
                        SpeechRecognitionRecognitionContext.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(recognitionContext, 8, false);
        }
    }
}
