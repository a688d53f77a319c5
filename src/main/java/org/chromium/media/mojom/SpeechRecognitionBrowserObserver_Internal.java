/*
 * Connects the browser-observer interface to message pipes. The Proxy turns each of the three
 * observer calls into a serialized params struct, tags it with an ordinal and hands it to the
 * message receiver. The Stub reads incoming messages, checks the header, decodes the matching
 * params struct and calls the same method on the wrapped implementation. MANAGER links the two
 * sides by naming the interface, reporting its version and building proxies and stubs. The three
 * params structs share one layout, a 16-byte struct with its single field at offset 8, and no
 * interface method has a reply.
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

class SpeechRecognitionBrowserObserver_Internal {
    /**
     * Shared factory used by the bindings layer to create a Proxy for the sending side or a Stub
     * around an implementation; the interfaces refer to this same instance.
     */
    public static final Interface.Manager<SpeechRecognitionBrowserObserver, SpeechRecognitionBrowserObserver.Proxy> MANAGER = new Interface.Manager<SpeechRecognitionBrowserObserver, SpeechRecognitionBrowserObserver.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.SpeechRecognitionBrowserObserver";
        }

        @Override
        public int getVersion() {
            // Reported interface version; it is 2 here, while the params structs list only version
            // 0 in VERSIONS.
            return 2;
        }

        @Override
        public SpeechRecognitionBrowserObserver[] buildArray(int size) {
            return new SpeechRecognitionBrowserObserver[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, SpeechRecognitionBrowserObserver impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Message ordinals that the Proxy writes into each header and the Stub switches on; both sides
     * must agree, so changing a value breaks messages from peers that still use the old one.
     */
    public static final int AVAILABILITY_CHANGED_ID = 0;
    public static final int LANGUAGE_CHANGED_ID = 1;
    public static final int MASK_OFFENSIVE_WORDS_CHANGED_ID = 2;

    public static final class Proxy extends Interface.AbstractProxy implements SpeechRecognitionBrowserObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * One-way call: it wraps the string in its params struct, serializes it with a header
         * carrying LANGUAGE_CHANGED_ID, passes it to the receiver and returns without waiting for
         * any reply.
         */
        @Override
        public void onLanguageChanged(String language) {
            SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams _message =
                    new SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams();
            _message.language = language;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(LANGUAGE_CHANGED_ID)));
        }

        /**
         * Sends the flag under MASK_OFFENSIVE_WORDS_CHANGED_ID, and the Stub maps that ordinal
         * back to onRecognitionStateChanged, so the pairing holds end to end.
         */
        @Override
        public void onRecognitionStateChanged(boolean maskOffensiveWords) {
            SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams _message =
                    new SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams();
            _message.maskOffensiveWords = maskOffensiveWords;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(MASK_OFFENSIVE_WORDS_CHANGED_ID)));
        }

        /**
         * Sends the availability flag under AVAILABILITY_CHANGED_ID, which the Stub routes back to
         * onAudioStateChanged.
         */
        @Override
        public void onAudioStateChanged(boolean isSpeechRecognitionAvailable) {
            SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams _message =
                    new SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams();
            _message.isSpeechRecognitionAvailable = isSpeechRecognitionAvailable;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(AVAILABILITY_CHANGED_ID)));
        }
    }

    /**
     * Receiving side: decodes messages from the pipe and forwards each one to the implementation
     * returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<SpeechRecognitionBrowserObserver> {
        public Stub(Core core, SpeechRecognitionBrowserObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags given to validateHeader are 4 when the header has flag 4 and
                // 0 otherwise; if the check fails, false is returned before any payload is
                // decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Each branch decodes its own params struct first, so a bad payload throws
                // DeserializationException before the implementation is called.
                switch((int) header.getType()) {
                    case LANGUAGE_CHANGED_ID:
                        SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams data =
                                SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().onLanguageChanged(data.language);
                        return true;
                    case MASK_OFFENSIVE_WORDS_CHANGED_ID:
                        SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams data1 =
                                SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().onRecognitionStateChanged(data1.maskOffensiveWords);
                        return true;
                    case AVAILABILITY_CHANGED_ID:
                        SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams data2 =
                                SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().onAudioStateChanged(data2.isSpeechRecognitionAvailable);
                        return true;
                    // Type -2 is a control message; it goes to InterfaceControlMessagesHelper with
                    // MANAGER and never reaches the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // Unknown ordinals return false, which reports the message as not handled.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the control message of type -1 expects a reply here, because none of the three
         * observer methods has a response; every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are one more than the values accept uses: 5 when flag 4 is
                // set, otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch((int) header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, messageReceiver);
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
     * Payload for onLanguageChanged: a 16-byte struct holding one string reference at offset 8,
     * with version 0 as the only entry in VERSIONS.
     */
    public static final class SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String language;

        /**
         * The decoder passes in the version it read from the data header; the no-argument
         * constructor uses 0 for outgoing messages.
         */
        public SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams() {
            this(0);
        }

        /**
         * Takes raw bytes: it wraps the buffer in a Message with an empty handle list and decodes
         * that.
         */
        public static SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it checks the data header against VERSIONS,
         * builds the result with the version found there, and then reads the field. The stack
         * depth raised first is lowered in finally, so it stays balanced even when a read throws.
         */
        public static SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams result =
                        new SpeechRecognitionBrowserObserverSpeechRecognitionLanguageChangedParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Non-nullable string at offset 8, the first byte after the 8-byte data header.
                result.language = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the field at the same offset and nullability that decode reads, so the two
            // stay symmetric.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.language, 8, false);
        }
    }

    /**
     * Payload for the mask-offensive-words message: a 16-byte struct with one boolean stored at
     * offset 8, bit 0.
     */
    public static final class SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean maskOffensiveWords;

        public SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams(
                int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams() {
            this(0);
        }

        public static SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams result =
                        new SpeechRecognitionBrowserObserverSpeechRecognitionMaskOffensiveWordsChangedParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Reads bit 0 of the byte at offset 8, the position encode writes.
                result.maskOffensiveWords = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.maskOffensiveWords, 8, 0);
        }
    }

    /**
     * Payload for the availability message, laid out like the mask struct: one boolean at offset
     * 8, bit 0.
     */
    public static final class SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean isSpeechRecognitionAvailable;

        public SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams() {
            this(0);
        }

        public static SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams result =
                        new SpeechRecognitionBrowserObserverSpeechRecognitionAvailabilityChangedParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Same position that encode writes below; the two must change together.
                result.isSpeechRecognitionAvailable = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.isSpeechRecognitionAvailable, 8, 0);
        }
    }
}
