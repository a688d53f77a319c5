/*
 * Carries five speech synthesis requests over a Mojo message pipe: registering a voice list
 * observer, speaking an utterance with a client, and pause, resume and cancel. Each request has
 * its own params struct. The Proxy fills that struct, serializes it with a header carrying the
 * matching ordinal and sends it with accept, expecting no reply. The Stub validates the header,
 * switches on its type, decodes the matching struct from the payload and calls the same method on
 * its implementation. The observer and client handles inside the structs are encoded and decoded
 * through the MANAGER of their own interface types.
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

class SpeechSynthesis_Internal {
    /**
     * Builds this interface's Proxy and Stub; the Stub also hands it to
     * InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<SpeechSynthesis, SpeechSynthesis.Proxy> MANAGER =
            new Interface.Manager<SpeechSynthesis, SpeechSynthesis.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.SpeechSynthesis";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }


        @Override
        public Stub buildStub(Core core, SpeechSynthesis impl) {
            return new Stub(core, impl);
        }

        @Override
        public SpeechSynthesis[] buildArray(int size) {
            return new SpeechSynthesis[size];
        }
    };

    /**
     * Ordinals 0 to 4 are the message types. Each is written by one Proxy method and matched by
     * one case in Stub.accept, so renumbering only one side would route messages to the wrong
     * method.
     */
    public static final int ADD_VOICE_LIST_OBSERVER_ORDINAL = 0;

    public static final int SPEAK_ORDINAL = 1;

    public static final int PAUSE_ORDINAL = 2;

    public static final int RESUME_ORDINAL = 3;

    public static final int CANCEL_ORDINAL = 4;

    public SpeechSynthesis_Internal() {}


    public static final class SpeechSynthesisAddVoiceListObserverParams extends
            Struct {

        /**
         * 16 bytes: the 8-byte struct header plus one interface slot at offset 8 for observer.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        /**
         * Proxy for the observer's pipe; decode builds it from the handle in the message through
         * SpeechSynthesisVoiceListObserver.MANAGER.
         */
        public SpeechSynthesisVoiceListObserver observer;

        public SpeechSynthesisAddVoiceListObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisAddVoiceListObserverParams() {
            this(0);
        }

        /**
         * The Message built here has an empty handle list, even though this struct's observer
         * field is carried as a handle.
         */
        public static SpeechSynthesisAddVoiceListObserverParams deserialize(ByteBuffer data) {
            return fromMessage(
                    new Message(data, new ArrayList<>()));
        }

        /**
         * @return The main data parsed from this struct.
         */
        public static SpeechSynthesisAddVoiceListObserverParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The finally block pairs decreaseStackDepth() with this increaseStackDepth() even when decoding throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisAddVoiceListObserverParams result
                        = new SpeechSynthesisAddVoiceListObserverParams(mainDataHeader.elementsOrVersion);
                // readServiceInterface reads the non-nullable handle slot at offset 8 and uses the
                // observer's MANAGER to wrap it; the cast narrows the returned interface to the
                // field's type.
                result.observer = (SpeechSynthesisVoiceListObserver)
                        decoder
                        .readServiceInterface(8, false, SpeechSynthesisVoiceListObserver.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisAddVoiceListObserverParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the observer through its MANAGER into offset 8, the slot decode reads, and
            // false marks it non-nullable.
            encoder0.encode(this.observer, 8, false, SpeechSynthesisVoiceListObserver.MANAGER);
        }
    }


    public static final class SpeechSynthesisSpeakParams extends
            Struct {

        /**
         * 24 bytes: the 8-byte header, the utterance pointer at offset 8 and the client interface
         * at offset 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        /**
         * Nested struct, decoded by SpeechSynthesisUtterance.decode from the sub-decoder that its
         * pointer leads to.
         */
        public SpeechSynthesisUtterance utterance;
        public SpeechSynthesisClient client;

        public SpeechSynthesisSpeakParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisSpeakParams() {
            this(0);
        }

        public static SpeechSynthesisSpeakParams deserialize(ByteBuffer data) {
            return fromMessage(
                    new Message(data, new ArrayList<>()));
        }

        /**
         * @return The main data parsed from this struct.
         */
        public static SpeechSynthesisSpeakParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raising the depth before the nested utterance is read lets the decoder count
            // nesting; the finally block lowers it again even when decoding fails.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisSpeakParams result
                        = new SpeechSynthesisSpeakParams(mainDataHeader.elementsOrVersion);
                // The utterance is reached through a non-nullable pointer at offset 8, so a null
                // pointer fails here before the client is read.
                result.utterance =
                        SpeechSynthesisUtterance.decode(decoder.readPointer(8, false));
                // The client handle follows at offset 16 and is wrapped through
                // SpeechSynthesisClient.MANAGER.
                result.client = (SpeechSynthesisClient)
                        decoder
                        .readServiceInterface(16, false, SpeechSynthesisClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisSpeakParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offsets must match decode: utterance at 8 and client at 16, both written with
            // nullable false.
            encoder0.encode(this.utterance, 8, false);
            encoder0.encode(this.client, 16, false, SpeechSynthesisClient.MANAGER);
        }
    }


    public static final class SpeechSynthesisPauseParams extends
            Struct {

        /**
         * 8 bytes: only the struct header, since pause carries no arguments.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SpeechSynthesisPauseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisPauseParams() {
            this(0);
        }

        public static SpeechSynthesisPauseParams deserialize(ByteBuffer data) {
            return fromMessage(
                    new Message(data, new ArrayList<>()));
        }

        /**
         * @return The main data parsed from this struct.
         */
        public static SpeechSynthesisPauseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Even with no fields, the header is read and checked against VERSIONS, so a
                // payload with the wrong size or version fails here.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisPauseParams result
                        = new SpeechSynthesisPauseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisPauseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is unused because there are no
            // fields to place.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }


    public static final class SpeechSynthesisResumeParams extends
            Struct {

        /**
         * 8 bytes: header only, as resume takes no arguments.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SpeechSynthesisResumeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisResumeParams() {
            this(0);
        }

        public static SpeechSynthesisResumeParams deserialize(ByteBuffer data) {
            return fromMessage(
                    new Message(data, new ArrayList<>()));
        }

        /**
         * @return The main data parsed from this struct.
         */
        public static SpeechSynthesisResumeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header check is the only validation done for this empty struct.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisResumeParams result
                        = new SpeechSynthesisResumeParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisResumeParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }


    public static final class SpeechSynthesisCancelParams extends
            Struct {

        /**
         * 8 bytes: header only, as cancel takes no arguments.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SpeechSynthesisCancelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisCancelParams() {
            this(0);
        }

        public static SpeechSynthesisCancelParams deserialize(ByteBuffer data) {
            return fromMessage(
                    new Message(data, new ArrayList<>()));
        }

        /**
         * @return The main data parsed from this struct.
         */
        public static SpeechSynthesisCancelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                SpeechSynthesisCancelParams result
                        = new SpeechSynthesisCancelParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisCancelParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes just the header, which matches the 8-byte size that decode validates.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }


    /**
     * Sending side of SpeechSynthesis: every method builds a params struct and sends it with
     * accept, so none waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SpeechSynthesis.Proxy {
        public Proxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addVoiceListObserver(SpeechSynthesisVoiceListObserver observer) {
            SpeechSynthesisAddVoiceListObserverParams _message = new SpeechSynthesisAddVoiceListObserverParams();
            _message.observer = observer;
            // The header type ADD_VOICE_LIST_OBSERVER_ORDINAL tells Stub.accept which struct to
            // decode.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                    ADD_VOICE_LIST_OBSERVER_ORDINAL)));
        }

        @Override
        public void speak(SpeechSynthesisUtterance utterance, SpeechSynthesisClient client) {
            SpeechSynthesisSpeakParams _message = new SpeechSynthesisSpeakParams();
            _message.utterance = utterance;
            _message.client = client;
            // utterance and client travel in one message; the encoder rejects a null for either,
            // because both are written with nullable false.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                    SPEAK_ORDINAL)));
        }

        @Override
        public void pause() {
            // The empty struct still yields a header-only body, which the Stub's decode step
            // validates.
            SpeechSynthesisPauseParams _message = new SpeechSynthesisPauseParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                    PAUSE_ORDINAL)));
        }

        @Override
        public void resume() {
            SpeechSynthesisResumeParams _message = new SpeechSynthesisResumeParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                    RESUME_ORDINAL)));
        }

        @Override
        public void cancel() {
            SpeechSynthesisCancelParams _message = new SpeechSynthesisCancelParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                    CANCEL_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }


    /**
     * Receiving side: validates each message, decodes its params and calls the matching method on
     * impl.
     */
    public static final class Stub extends Interface.Stub<SpeechSynthesis> {
        public Stub(Core core, SpeechSynthesis impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only flag 4 may be set on incoming messages.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch(header.getType()) {
                // Interface control message.
                case -2:
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                // The decoded observer proxy is passed directly to the implementation.
                case ADD_VOICE_LIST_OBSERVER_ORDINAL: {
                    SpeechSynthesisAddVoiceListObserverParams data =
                            SpeechSynthesisAddVoiceListObserverParams.fromMessage(messageWithHeader.getPayload());
                    getImpl().addVoiceListObserver(data.observer);
                    return true;
                }
                case SPEAK_ORDINAL: {
                    SpeechSynthesisSpeakParams data =
                            SpeechSynthesisSpeakParams.fromMessage(messageWithHeader.getPayload());
                    // Both fields come from one decoded struct, so a failure in either one
                    // prevents speak from running.
                    getImpl().speak(data.utterance, data.client);
                    return true;
                }
                case PAUSE_ORDINAL: {

                    // The decoded struct is discarded, but decoding still checks the payload
                    // header, and a bad header throws before pause runs.
                    SpeechSynthesisPauseParams.fromMessage(messageWithHeader.getPayload());


                    getImpl().pause();
                    return true;
                }
                case RESUME_ORDINAL: {

                    // Decoded only to validate the payload; resume runs only if that succeeds.
                    SpeechSynthesisResumeParams.fromMessage(messageWithHeader.getPayload());


                    getImpl().resume();
                    return true;
                }
                case CANCEL_ORDINAL: {

                    // Decoded only to validate the payload; cancel runs only if that succeeds.
                    SpeechSynthesisCancelParams.fromMessage(messageWithHeader.getPayload());


                    getImpl().cancel();
                    return true;
                }
                default:
                    // Unknown types, including any ordinal above 4, are refused.
                    return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to stderr and reported as unhandled, and they
                // never reach the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepted flags are 1, or 5 when flag 4 is present: the accept() set of 0 or 4, each
                // plus 1.
                if (!header.validateHeader(!header.hasFlag(4) ? 1 : 5)) {
                    return false;
                }
                // None of the five methods expects a response, so only the control type -1 is
                // handled; for example, a SPEAK_ORDINAL message that arrives with a responder is
                // refused.
                switch(header.getType()) {
                // Interface control message expecting a response.
                case -1:
                    return InterfaceControlMessagesHelper
                            .handleRun(getCore(), MANAGER, messageWithHeader, receiver);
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
