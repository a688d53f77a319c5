/*
 * Implements the wire side of TextSuggestionBackend. On the calling end, Proxy turns each
 * interface method into a small params struct, serializes it behind a message header whose type is
 * one of the six ids, and passes it to the message receiver without expecting a reply. On the
 * receiving end, Stub validates the header, switches on its type, decodes the matching params
 * struct from the payload and calls the same method on the implementation. The ids and every
 * params struct's field offsets must agree between the two ends. MANAGER ties Proxy and Stub to
 * the interface name and version.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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

class TextSuggestionBackend_Internal {

    /**
     * Factory the bindings use for this interface: it reports the name and version, and builds
     * either a Proxy for sending or a Stub that wraps an implementation for receiving. The same
     * object is passed to the control-message helpers in Stub.
     */
    public static final Interface.Manager<TextSuggestionBackend, TextSuggestionBackend.Proxy>
            MANAGER =
                    new Interface.Manager<TextSuggestionBackend, TextSuggestionBackend.Proxy>() {

                        @Override
                        public String getName() {
                            // The name reported for this interface through MANAGER, which Stub
                            // also hands to the control-message helpers.
                            return "blink.mojom.TextSuggestionBackend";
                        }

                        @Override
                        public int getVersion() {
                            // Reports interface version 0; no params struct here accepts any
                            // layout beyond version 0 either.
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                            // Each call yields a new Proxy that sends through the given receiver.
                            return new Proxy(core, messageReceiverWithResponder);
                        }

                        @Override
                        public Stub buildStub(Core core, TextSuggestionBackend impl) {
                            // The Stub keeps impl and forwards decoded calls to it.
                            return new Stub(core, impl);
                        }

                        @Override
                        public TextSuggestionBackend[] buildArray(int size) {
                            // Creates an empty typed array of the requested size.
                            return new TextSuggestionBackend[size];
                        }
                    };

    /**
     * Message type ids that Proxy writes into each header and that the cases in Stub.accept match.
     * The values matter, not the declaration order. Spell-check is 0 and text suggestion is 1,
     * even though they appear the other way round here. Changing any value breaks calls between
     * ends that disagree.
     */
    public static final int APPLY_TEXT_SUGGESTION_ID = 1;
    public static final int APPLY_SPELL_CHECK_SUGGESTION_ID = 0;
    public static final int DELETE_ACTIVE_SUGGESTION_RANGE_ID = 2;
    public static final int NEW_WORD_ADDED_ID = 3;
    public static final int SUGGESTION_MENU_CLOSED_ID = 4;
    public static final int SUGGESTION_MENU_TIMEOUT_CALLBACK_ID = 5;

    /**
     * Sends each call as one message: build the params struct, copy the arguments into it,
     * serialize it with a header holding the call's id, and give it to the handler's message
     * receiver via accept. Because accept takes no responder, no call waits for or receives a
     * reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TextSuggestionBackend.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void applySpellCheckSuggestion(String suggestion) {
            TextSuggestionBackendApplySpellCheckSuggestionParams _message =
                    new TextSuggestionBackendApplySpellCheckSuggestionParams();
            _message.suggestion = suggestion;

            // serializeWithHeader needs the proxy's Core and writes the message header before the
            // struct, so the receiving Stub can read the type before decoding the payload.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            APPLY_SPELL_CHECK_SUGGESTION_ID)));
        }

        @Override
        public void applyTextSuggestion(int markerTag, int suggestionIndex) {
            // Both ints are copied unchanged; the Stub hands them to applyTextSuggestion in the
            // same order.
            TextSuggestionBackendApplyTextSuggestionParams _message =
                    new TextSuggestionBackendApplyTextSuggestionParams();
            _message.markerTag = markerTag;
            _message.suggestionIndex = suggestionIndex;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            APPLY_TEXT_SUGGESTION_ID)));
        }

        @Override
        public void deleteActiveSuggestionRange() {
            // There are no arguments, yet an empty 8-byte params struct is still sent so the
            // receiver has a payload header to validate.
            Struct _message = new TextSuggestionBackendDeleteActiveSuggestionRangeParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            DELETE_ACTIVE_SUGGESTION_RANGE_ID)));
        }

        @Override
        public void onNewWordAddedToDictionary(String word) {
            // The word must be non-null, because the params struct encodes it as a non-nullable
            // string.
            TextSuggestionBackendOnNewWordAddedToDictionaryParams _message =
                    new TextSuggestionBackendOnNewWordAddedToDictionaryParams();
            _message.word = word;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            NEW_WORD_ADDED_ID)));
        }

        @Override
        public void onSuggestionMenuClosed() {
            // As with deleteActiveSuggestionRange, only a header-only struct is sent; the message
            // type alone tells the receiver which call this is.
            Struct _message = new TextSuggestionBackendOnSuggestionMenuClosedParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            SUGGESTION_MENU_CLOSED_ID)));
        }

        @Override
        public void suggestionMenuTimeoutCallback(int maxNumberOfSuggestions) {
            // The count travels as a plain int at offset 8 of the params struct; it is not
            // range-checked here.
            TextSuggestionBackendSuggestionMenuTimeoutCallbackParams _message =
                    new TextSuggestionBackendSuggestionMenuTimeoutCallbackParams();
            _message.maxNumberOfSuggestions = maxNumberOfSuggestions;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            SUGGESTION_MENU_TIMEOUT_CALLBACK_ID)));
        }
    }

    /**
     * Receives messages for one implementation and turns them back into method calls. accept
     * handles one-way messages. It returns true when a call was recognized, decoded and
     * dispatched, or when the control helper reports success. acceptWithResponder handles only the
     * control query that expects a reply.
     */
    public static final class Stub extends Interface.Stub<TextSuggestionBackend> {

        public Stub(Core core, TextSuggestionBackend impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Viewing the message as a ServiceMessage gives access to its header and,
                // separately, to the payload that each case decodes.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Rejects messages whose header flags are not the expected ones.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    // The expected value is chosen from the header itself, so a message is checked
                    // against 4 when it has flag 4 and against 0 when it does not. A failing
                    // header is refused before its type is read or any payload is decoded.
                    return false;
                }
                // The header type selects the call: ids come from the constants above, and -2 is
                // routed to the control helper.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages are answered by the shared helper using MANAGER rather
                        // than by the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case APPLY_SPELL_CHECK_SUGGESTION_ID:
                        {
                            // fromMessage decodes the payload. A malformed or missing string
                            // throws DeserializationException, which the catch below turns into a
                            // false result, so on this path the implementation is not called with
                            // bad data.
                            TextSuggestionBackendApplySpellCheckSuggestionParams data =
                                    TextSuggestionBackendApplySpellCheckSuggestionParams
                                            .fromMessage(messageWithHeader.getPayload());
                            // Only after a full decode does the implementation see the call;
                            // returning true marks the message as handled.
                            getImpl().applySpellCheckSuggestion(data.suggestion);
                            return true;
                        }
                    case APPLY_TEXT_SUGGESTION_ID:
                        {
                            // Both ints are read from offsets 8 and 12 of the payload, the same
                            // offsets Proxy wrote them at.
                            TextSuggestionBackendApplyTextSuggestionParams data =
                                    TextSuggestionBackendApplyTextSuggestionParams.fromMessage(
                                            messageWithHeader.getPayload());
                            getImpl().applyTextSuggestion(data.markerTag, data.suggestionIndex);
                            return true;
                        }
                    case DELETE_ACTIVE_SUGGESTION_RANGE_ID:
                        {
                            // The decoded struct carries no fields and is discarded. Decoding
                            // still runs, so a payload with a bad header is refused rather than
                            // silently accepted.
                            TextSuggestionBackendDeleteActiveSuggestionRangeParams
                                    .fromMessage(
                                            messageWithHeader.getPayload());
                            getImpl().deleteActiveSuggestionRange();
                            return true;
                        }
                    case NEW_WORD_ADDED_ID:
                        {
                            // The word is decoded as a non-null string before
                            // onNewWordAddedToDictionary runs.
                            TextSuggestionBackendOnNewWordAddedToDictionaryParams data =
                                    TextSuggestionBackendOnNewWordAddedToDictionaryParams
                                            .fromMessage(
                                                    messageWithHeader.getPayload());
                            getImpl().onNewWordAddedToDictionary(data.word);
                            return true;
                        }
                    case SUGGESTION_MENU_CLOSED_ID:
                        {
                            // Decoded only for validation, as with
                            // DELETE_ACTIVE_SUGGESTION_RANGE_ID.
                            TextSuggestionBackendOnSuggestionMenuClosedParams.fromMessage(
                                    messageWithHeader.getPayload());
                            getImpl().onSuggestionMenuClosed();
                            return true;
                        }
                    case SUGGESTION_MENU_TIMEOUT_CALLBACK_ID:
                        {
                            // maxNumberOfSuggestions reaches the implementation unchanged, with no
                            // range check here.
                            TextSuggestionBackendSuggestionMenuTimeoutCallbackParams data =
                                    TextSuggestionBackendSuggestionMenuTimeoutCallbackParams
                                            .fromMessage(
                                                    messageWithHeader.getPayload());
                            getImpl().suggestionMenuTimeoutCallback(data.maxNumberOfSuggestions);
                            return true;
                        }
                    default:
                        // Any type not listed, such as 6 or -1, is refused.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are printed to standard error and reported as unhandled
                // instead of propagating out of the stub.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Rejects messages whose header flags are not the expected ones.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    // Here the expected value is 5 when flag 4 is set and 1 otherwise, one more
                    // than in accept, so the same message is held to a different flag value on
                    // this path.
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        // The helper gets the Core and the responder receiver so it can send its
                        // answer back; the implementation is not involved.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        // Any of ids 0 to 5 arriving with a responder lands here and is refused.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Failures are logged and refused the same way as in accept.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Params for applySpellCheckSuggestion: 8 header bytes plus one 8-byte string pointer at
     * offset 8, 16 bytes in all.
     */
    public static final class TextSuggestionBackendApplySpellCheckSuggestionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public String suggestion;

        public TextSuggestionBackendApplySpellCheckSuggestionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionBackendApplySpellCheckSuggestionParams() {
            this(0);
        }

        public static TextSuggestionBackendApplySpellCheckSuggestionParams decode(Decoder decoder0) {
            // A null decoder yields null rather than an exception; fromMessage never passes null,
            // since it always builds a new Decoder.
            if (decoder0 == null) {
                return null;
            }
            // Raises the decoder's nesting depth for this struct. The finally block lowers it
            // again, so the depth stays balanced even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // Checks the header against VERSIONS, whose only entry is size 16 at version 0,
                // before any field is read.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                TextSuggestionBackendApplySpellCheckSuggestionParams result =
                        new TextSuggestionBackendApplySpellCheckSuggestionParams(
                                mainDataHeader.elementsOrVersion);
                // false makes the string non-nullable; a null pointer here fails decoding.
                result.suggestion = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendApplySpellCheckSuggestionParams fromBuffer(
                ByteBuffer byteBuffer) {
            // The empty list means the Message carries no handles, which none of these params
            // structs need.
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendApplySpellCheckSuggestionParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the 16-byte header and returns an encoder for this
            // struct's block, in which the string pointer goes at offset 8, just past the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.suggestion, 8, false);
        }
    }

    /**
     * Params for applyTextSuggestion: markerTag at offset 8 and suggestionIndex at 12 exactly fill
     * the 16 bytes, with no padding.
     */
    public static final class TextSuggestionBackendApplyTextSuggestionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public int markerTag;

        public int suggestionIndex;

        public TextSuggestionBackendApplyTextSuggestionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionBackendApplyTextSuggestionParams() {
            this(0);
        }

        public static TextSuggestionBackendApplyTextSuggestionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                TextSuggestionBackendApplyTextSuggestionParams result =
                        new TextSuggestionBackendApplyTextSuggestionParams(mainDataHeader.elementsOrVersion);
                // decode and encode use the same offsets 8 and 12; swapping either pair would swap
                // the two values across the wire.
                result.markerTag = decoder0.readInt(8);
                result.suggestionIndex = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendApplyTextSuggestionParams fromBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendApplyTextSuggestionParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.markerTag, 8);
            encoder0.encode(this.suggestionIndex, 12);
        }
    }

    /**
     * Params for deleteActiveSuggestionRange: there are no fields, so the struct is just its
     * 8-byte header.
     */
    public static final class TextSuggestionBackendDeleteActiveSuggestionRangeParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public TextSuggestionBackendDeleteActiveSuggestionRangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionBackendDeleteActiveSuggestionRangeParams() {
            this(0);
        }

        public static TextSuggestionBackendDeleteActiveSuggestionRangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                TextSuggestionBackendDeleteActiveSuggestionRangeParams result =
                        new TextSuggestionBackendDeleteActiveSuggestionRangeParams(
                                mainDataHeader.elementsOrVersion);
                // Nothing follows the header, so the result is complete once the header has
                // validated.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendDeleteActiveSuggestionRangeParams fromBuffer(
                ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendDeleteActiveSuggestionRangeParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is not needed because there are no
            // fields.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Params for onNewWordAddedToDictionary: one non-nullable string pointer at offset 8, 16 bytes
     * in total.
     */
    public static final class TextSuggestionBackendOnNewWordAddedToDictionaryParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public String word;

        public TextSuggestionBackendOnNewWordAddedToDictionaryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionBackendOnNewWordAddedToDictionaryParams() {
            this(0);
        }

        public static TextSuggestionBackendOnNewWordAddedToDictionaryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                TextSuggestionBackendOnNewWordAddedToDictionaryParams result =
                        new TextSuggestionBackendOnNewWordAddedToDictionaryParams(
                                mainDataHeader.elementsOrVersion);
                result.word = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendOnNewWordAddedToDictionaryParams fromBuffer(
                ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendOnNewWordAddedToDictionaryParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.word, 8, false);
        }
    }

    /**
     * Params for onSuggestionMenuClosed, laid out and handled exactly like the delete-range
     * params: header only, 8 bytes.
     */
    public static final class TextSuggestionBackendOnSuggestionMenuClosedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public TextSuggestionBackendOnSuggestionMenuClosedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionBackendOnSuggestionMenuClosedParams() {
            this(0);
        }

        public static TextSuggestionBackendOnSuggestionMenuClosedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                TextSuggestionBackendOnSuggestionMenuClosedParams result =
                        new TextSuggestionBackendOnSuggestionMenuClosedParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendOnSuggestionMenuClosedParams fromBuffer(
                ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendOnSuggestionMenuClosedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the 8-byte header and nothing else.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Params for suggestionMenuTimeoutCallback: a 4-byte int at offset 8 followed by 4 bytes of
     * padding, giving 16.
     */
    public static final class TextSuggestionBackendSuggestionMenuTimeoutCallbackParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public int maxNumberOfSuggestions;

        public TextSuggestionBackendSuggestionMenuTimeoutCallbackParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionBackendSuggestionMenuTimeoutCallbackParams() {
            this(0);
        }

        public static TextSuggestionBackendSuggestionMenuTimeoutCallbackParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                TextSuggestionBackendSuggestionMenuTimeoutCallbackParams result =
                        new TextSuggestionBackendSuggestionMenuTimeoutCallbackParams(
                                mainDataHeader.elementsOrVersion);
                // Read from offset 8, where encode writes it.
                result.maxNumberOfSuggestions = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendSuggestionMenuTimeoutCallbackParams fromBuffer(
                ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        @SuppressWarnings("unused")
        public static TextSuggestionBackendSuggestionMenuTimeoutCallbackParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.maxNumberOfSuggestions, 8);
        }
    }

    /**
     * Holds no state; everything here is reached through static members and nested classes.
     */
    public TextSuggestionBackend_Internal() {}
}
