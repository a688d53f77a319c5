/*
 * Carries TextSuggestionHost calls across a message pipe. On the sending side, Proxy copies a
 * call's arguments into a params struct and serializes it behind a message header whose type is
 * the call's ordinal. It then hands the message to the message receiver. On the receiving side,
 * Stub validates the header, picks the params class by that type, deserializes the payload and
 * invokes the same method on the local implementation. Each params struct's encode and decode must
 * use the same byte offsets, and the ordinals Proxy sends must match the cases in Stub's switch.
 * manager names the interface and builds proxies and stubs.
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

class TextSuggestionHost_Internal {
    /**
     * These ordinals are the message types. Proxy passes the same numbers straight to
     * MessageHeader, and Stub.accept switches on them, so a change here must be made in all three
     * places.
     */
    public static final int SHOW_SPELL_CHECK_SUGGESTION_MENU_ORDINAL = 1;
    public static final int SHOW_TEXT_SUGGESTION_MENU_ORDINAL = 2;
    public static final int START_SUGGESTION_MENU_TIMER_ORDINAL = 0;

    /**
     * Sending half of the pipe. Each method builds a fresh params struct and passes it to accept
     * rather than acceptWithResponder, so no reply is expected or awaited.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TextSuggestionHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Arguments map one to one onto struct fields, and header type 1 routes to case 1 in
         * Stub.accept.
         */
        @Override // org.chromium.blink.mojom.TextSuggestionHost
        public void showSpellCheckSuggestionMenu(double caretX, double caretY, String markedText, SpellCheckSuggestion[] spellCheckSuggestions) {
            TextSuggestionHostShowSpellCheckSuggestionMenuParams message = new TextSuggestionHostShowSpellCheckSuggestionMenuParams();
            message.caretX = caretX;
            message.caretY = caretY;
            message.markedText = markedText;
            message.suggestions = spellCheckSuggestions;
            getProxyHandler().getMessageReceiver().accept(message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        /**
         * The x and y arguments are stored in the struct's caretX and caretY fields, so the
         * receiving side reads them under those names. Header type 2 routes to case 2 in
         * Stub.accept.
         */
        @Override // org.chromium.blink.mojom.TextSuggestionHost
        public void showTextSuggestionMenu(double x, double y, String markedText, TextSuggestion[] textSuggestions) {
            TextSuggestionHostShowTextSuggestionMenuParams message = new TextSuggestionHostShowTextSuggestionMenuParams();
            message.caretX = x;
            message.caretY = y;
            message.markedText = markedText;
            message.suggestions = textSuggestions;
            getProxyHandler().getMessageReceiver().accept(message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override // org.chromium.blink.mojom.TextSuggestionHost
        public void startSuggestionMenuTimer() {
            // The params struct has no fields, so the payload is only its 8-byte data header
            // behind a type-0 message header.
            TextSuggestionHostStartSuggestionMenuTimerParams message = new TextSuggestionHostStartSuggestionMenuTimerParams();
            getProxyHandler().getMessageReceiver().accept(message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    /**
     * Wire layout of 40 bytes: an 8-byte data header, caretX at 8, caretY at 16, a pointer to
     * markedText at 24 and a pointer to the suggestions array at 32.
     */
    public static final class TextSuggestionHostShowSpellCheckSuggestionMenuParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        /**
         * VERSIONS lists the one header this struct knows, size 40 and version 0, and decode
         * validates the incoming header against it.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public double caretX;
        public double caretY;
        public String markedText;
        public SpellCheckSuggestion[] suggestions;

        /**
         * The version comes from the decoded header; the no-argument constructor uses 0.
         */
        public TextSuggestionHostShowSpellCheckSuggestionMenuParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionHostShowSpellCheckSuggestionMenuParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes through a new
         * Decoder.
         */
        public static TextSuggestionHostShowSpellCheckSuggestionMenuParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static TextSuggestionHostShowSpellCheckSuggestionMenuParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the offsets that encode writes. The
         * false flags make markedText and the array pointer non-nullable.
         */
        public static TextSuggestionHostShowSpellCheckSuggestionMenuParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised for this nested decode and lowered in finally, so it stays balanced
            // even when a read throws.
            decoder0.increaseStackDepth();
            try {
                TextSuggestionHostShowSpellCheckSuggestionMenuParams result = new TextSuggestionHostShowSpellCheckSuggestionMenuParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.caretX = decoder0.readDouble(8);
                result.caretY = decoder0.readDouble(16);
                result.markedText = decoder0.readString(24, false);
                Decoder decoder1 = decoder0.readPointer(32, false);
                // Passing -1 accepts any element count. The array header's elementsOrVersion gives
                // the length used to size the result.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.suggestions = new SpellCheckSuggestion[si.elementsOrVersion];
                for (int i0 = 0; i0 < si.elementsOrVersion; i0++) {
                    // The array's 8-byte header is followed by one 8-byte pointer per element, so
                    // element i is at i*8+8; for example, element 0 is at 8 and element 2 is at
                    // 24.
                    Decoder decoder2 = decoder1.readPointer((i0 * 8) + 8, false);
                    result.suggestions[i0] = SpellCheckSuggestion.decode(decoder2);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.caretX, 8);
            encoder1.encode(this.caretY, 16);
            encoder1.encode(this.markedText, 24, false);
            SpellCheckSuggestion[] spellCheckSuggestionArr = this.suggestions;
            if (spellCheckSuggestionArr == null) {
                encoder1.encodeNullPointer(32, false);
                return;
            }
            // Opens a pointer array of the same length at offset 32. Each element is then written
            // through its own slot at i*8+8.
            Encoder encoder2 = encoder1.encodePointerArray(spellCheckSuggestionArr.length, 32, -1);
            int i0 = 0;
            while (i0 < this.suggestions.length) {
                encoder2.encode(this.suggestions[i0], (i0 * 8) + 8, false);
                i0++;
            }
        }
    }

    /**
     * Same 40-byte layout as the spell-check params; only the array's element type,
     * TextSuggestion, differs.
     */
    public static final class TextSuggestionHostShowTextSuggestionMenuParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public double caretX;
        public double caretY;
        public String markedText;
        public TextSuggestion[] suggestions;

        public TextSuggestionHostShowTextSuggestionMenuParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionHostShowTextSuggestionMenuParams() {
            this(0);
        }

        public static TextSuggestionHostShowTextSuggestionMenuParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static TextSuggestionHostShowTextSuggestionMenuParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Mirrors the spell-check decode step for step, including the finally that restores stack
         * depth. Only the element decoder, TextSuggestion.decode, differs.
         */
        public static TextSuggestionHostShowTextSuggestionMenuParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                TextSuggestionHostShowTextSuggestionMenuParams result = new TextSuggestionHostShowTextSuggestionMenuParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.caretX = decoder0.readDouble(8);
                result.caretY = decoder0.readDouble(16);
                result.markedText = decoder0.readString(24, false);
                Decoder decoder1 = decoder0.readPointer(32, false);
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.suggestions = new TextSuggestion[si.elementsOrVersion];
                for (int i0 = 0; i0 < si.elementsOrVersion; i0++) {
                    Decoder decoder2 = decoder1.readPointer((i0 * 8) + 8, false);
                    result.suggestions[i0] = TextSuggestion.decode(decoder2);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.caretX, 8);
            encoder1.encode(this.caretY, 16);
            encoder1.encode(this.markedText, 24, false);
            TextSuggestion[] textSuggestionArr = this.suggestions;
            if (textSuggestionArr == null) {
                encoder1.encodeNullPointer(32, false);
                return;
            }
            Encoder encoder2 = encoder1.encodePointerArray(textSuggestionArr.length, 32, -1);
            int i0 = 0;
            while (i0 < this.suggestions.length) {
                encoder2.encode(this.suggestions[i0], (i0 * 8) + 8, false);
                i0++;
            }
        }
    }

    /**
     * Empty params: STRUCT_SIZE 8 is the data header alone.
     */
    public static final class TextSuggestionHostStartSuggestionMenuTimerParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public TextSuggestionHostStartSuggestionMenuTimerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSuggestionHostStartSuggestionMenuTimerParams() {
            this(0);
        }

        public static TextSuggestionHostStartSuggestionMenuTimerParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static TextSuggestionHostStartSuggestionMenuTimerParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Only the header is read and validated, because the struct has no body.
         */
        public static TextSuggestionHostStartSuggestionMenuTimerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new TextSuggestionHostStartSuggestionMenuTimerParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Receiving half of the pipe: it turns incoming messages back into calls on the wrapped
     * implementation.
     */
    public static final class Stub extends Interface.Stub<TextSuggestionHost> {
        public Stub(Core core, TextSuggestionHost impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the message is recognized and dispatched. A failed header check
         * or an unknown type returns false, and so does a DeserializationException, which is also
         * printed to standard error.
         */
        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags carry flag 4 only when the header has it.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                // Type -2 is a control message that runs or closes the pipe; the shared helper
                // handles it using this interface's manager.
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(TextSuggestionHost_Internal.manager, messageWithHeader);
                    case 0:
                        // The decoded struct is discarded, but decoding first means a bad payload
                        // throws before startSuggestionMenuTimer runs.
                        TextSuggestionHostStartSuggestionMenuTimerParams.deserialize(messageWithHeader.getPayload());
                        getImpl().startSuggestionMenuTimer();
                        return true;
                    case 1:
                        // If decoding throws, the implementation is not called and accept returns
                        // false through the catch.
                        TextSuggestionHostShowSpellCheckSuggestionMenuParams data = TextSuggestionHostShowSpellCheckSuggestionMenuParams.deserialize(messageWithHeader.getPayload());
                        getImpl().showSpellCheckSuggestionMenu(data.caretX, data.caretY, data.markedText, data.suggestions);
                        return true;
                    case 2:
                        TextSuggestionHostShowTextSuggestionMenuParams data2 = TextSuggestionHostShowTextSuggestionMenuParams.deserialize(messageWithHeader.getPayload());
                        getImpl().showTextSuggestionMenu(data2.caretX, data2.caretY, data2.markedText, data2.suggestions);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only type -1 control messages are taken here, because none of this interface's calls has
         * a response; any other type returns false.
         */
        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 1, or 5 when the header carries flag 4; for example, a
                // header with flag 4 passes only if it matches 5.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                if (header.getType() != -1) {
                    return false;
                }
                // The helper runs the control message and sends any reply through receiver.
                return InterfaceControlMessagesHelper.handleRun(getCore(), TextSuggestionHost_Internal.manager, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Supplies the interface name, version 0, array construction and Proxy and Stub construction;
     * TextSuggestionHost.manager refers to this instance.
     */
    public static final Interface.Manager<TextSuggestionHost, TextSuggestionHost.Proxy> manager = new Interface.Manager<TextSuggestionHost, TextSuggestionHost.Proxy>() {
        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            return "blink.mojom.TextSuggestionHost";
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public int getVersion() {
            return 0;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public TextSuggestionHost[] buildArray(int size) {
            return new TextSuggestionHost[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, TextSuggestionHost impl) {
            return new Stub(core, impl);
        }
    };

    public TextSuggestionHost_Internal() {
    }
}
