/*
 * Binds the WebSocketClient interface to Mojo messages in both directions. Proxy turns each of the
 * three one-way calls into a params struct, serializes it behind a MessageHeader that carries the
 * call's ordinal, and passes it to the message receiver without waiting for a reply. Stub does the
 * reverse: it validates the header, switches on the ordinal, decodes the matching params struct
 * from the payload and calls the same method on the wrapped implementation. The params structs fix
 * the byte layout both ends share, with every field at a set offset after an 8-byte struct header.
 * MANAGER ties the interface name, version 0, Proxy and Stub together for the bindings runtime.
 */
package org.chromium.network.mojom;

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

class WebSocketClient_Internal {
    /**
     * Factory for proxies, stubs and arrays of this interface; both Stub methods also hand this
     * object to InterfaceControlMessagesHelper, so the name and version 0 given here are what the
     * control-message handling works with.
     */
    public static final Interface.Manager<WebSocketClient, WebSocketClient.Proxy> MANAGER =
            new Interface.Manager<WebSocketClient, WebSocketClient.Proxy>() {
            @Override
            public String getName() { return "network.mojom.WebSocketClient"; }
            public int getVersion() { return 0; }
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) { return new Proxy(core, messageReceiver); }
            @Override
            public Stub buildStub(Core core, WebSocketClient impl) { return new Stub(core, impl); }
            @Override
            public WebSocketClient[] buildArray(int size) { return new WebSocketClient[size]; }
    };
    /**
     * Ordinals are the method ids written into the message header and matched in Stub.accept. Both
     * ends must agree, so renumbering breaks every peer. Drop channel is 1 and closing handshake
     * is 2, which is not the order the Proxy declares them in.
     */
    public static final int ON_DATA_FRAME_ORDINAL = 0;
    public static final int ON_DROP_CHANNEL_ORDINAL = 1;
    public static final int ON_CLOSING_HANDSHAKE_ORDINAL = 2;

    public WebSocketClient_Internal() {}

    /**
     * Caller-side end: every method is one-way, so each builds a fresh params struct, copies its
     * arguments in, and hands the serialized message to accept() with no responder and nothing
     * returned.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebSocketClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onDataFrame(boolean fin, int type, long dataLength) {
            WebSocketClientOnDataFrameParams _message = new WebSocketClientOnDataFrameParams();
            _message.fin = fin;
            _message.type = type;
            _message.dataLength = dataLength;
            // The header carries only the ordinal, which is how Stub.accept on the other end picks
            // onDataFrame; serializeWithHeader joins that header and the encoded struct into one
            // Message using this proxy's Core.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_DATA_FRAME_ORDINAL)));
        }

        @Override
        public void onClosingHandshake() {
            // There are no arguments, yet an 8-byte header-only struct is still sent so the
            // receiving Stub has a payload to decode and validate.
            WebSocketClientOnClosingHandshakeParams _message = new WebSocketClientOnClosingHandshakeParams();
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_CLOSING_HANDSHAKE_ORDINAL)));
        }

        @Override
        public void onDropChannel(boolean wasClean, short code, String reason) {
            WebSocketClientOnDropChannelParams _message = new WebSocketClientOnDropChannelParams();
            _message.wasClean = wasClean;
            _message.code = code;
            _message.reason = reason;
            // The assignment order above does not matter, because encode() places each field at
            // its fixed offset: wasClean at byte 8, code at 10 and reason at 16.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_DROP_CHANNEL_ORDINAL)));
        }

        /**
         * Every Proxy method goes through this handler for both the message receiver and the Core.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end that wraps the implementation given to MANAGER.buildStub and dispatches
     * decoded calls to it; both entry points answer false instead of throwing for any message they
     * do not take.
     */
    public static final class Stub extends Interface.Stub<WebSocketClient> {
        public Stub(Core core, WebSocketClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected value keeps bit 4 as the message has it and differs from acceptWithResponder() only
                // in the low bit (0 or 4 here, 1 or 5 there).
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Cases follow the ordinal constants, not their declaration order; any type other
                // than 0, 1, 2 or -2 falls to default and the message is rejected.
                switch (header.getType()) {
                    case ON_DATA_FRAME_ORDINAL: {
                        WebSocketClientOnDataFrameParams data =
                                WebSocketClientOnDataFrameParams.fromMessage(messageWithHeader.getPayload());
                        ((WebSocketClient) getImpl()).onDataFrame(data.fin, data.type, data.dataLength);
                        return true;
                    }
                    case ON_CLOSING_HANDSHAKE_ORDINAL: {
                        // The decoded struct is discarded, but decoding still runs, so a payload
                        // whose struct header fails validation lands in the catch below and
                        // onClosingHandshake() is never called for it.
                        WebSocketClientOnClosingHandshakeParams.fromMessage(messageWithHeader.getPayload());
                        ((WebSocketClient) getImpl()).onClosingHandshake();
                        return true;
                    }
                    case ON_DROP_CHANNEL_ORDINAL: {
                        WebSocketClientOnDropChannelParams data =
                                WebSocketClientOnDropChannelParams.fromMessage(messageWithHeader.getPayload());
                        ((WebSocketClient) getImpl()).onDropChannel(data.wasClean, data.code, data.reason);
                        return true;
                    }
                    // Type -2 goes to the shared control-message helper with MANAGER rather than
                    // to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as not
                // accepted; the implementation is not called for that message.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * None of the three interface methods expects a reply, so only the -1 control message is
         * served on this path; a message with ordinal 0, 1 or 2 arriving here returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);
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
     * Wire form of onDataFrame: fin is bit 0 of byte 8, type an int at byte 12 and dataLength a
     * long at byte 16, which ends at byte 24 and gives STRUCT_SIZE.
     */
    public static final class WebSocketClientOnDataFrameParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks the incoming header
         * against this single entry.
         */
        public static final DataHeader[] VERSIONS = { new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public boolean fin;
        public int type;
        public long dataLength;
        public WebSocketClientOnDataFrameParams(int version) { super(STRUCT_SIZE, version); }
        public WebSocketClientOnDataFrameParams() {
            this(0);
        }
        /**
         * Returns null for a null decoder. The increaseStackDepth() call is paired with decreaseStackDepth() in the finally block,
         * so the pair stays balanced even when a read throws.
         */
        public static WebSocketClientOnDataFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // elementsOrVersion is the version read from the wire, passed through to the
                // Struct constructor.
                WebSocketClientOnDataFrameParams result = new WebSocketClientOnDataFrameParams(mainDataHeader.elementsOrVersion);
                // Read `fin` (boolean bit offset 0) at byte offset 8.
                result.fin = decoder0.readBoolean(8, 0);
                // Read `type` at byte offset 12.
                result.type = decoder0.readInt(12);
                WebSocketMessageType.validate(result.type);
                WebSocketMessageType.toValue(result.type);
                // Read `dataLength` at byte offset 16.
                result.dataLength = decoder0.readLong(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        /**
         * Wraps raw bytes with an empty handle list, which is enough here because no field of this
         * struct is a handle.
         */
        public static WebSocketClientOnDataFrameParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }
        public static WebSocketClientOnDataFrameParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        /**
         * Writes at exactly the offsets decode() reads; changing one side alone breaks every peer.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // fin takes bit 0 of byte 8, and nothing is written to bytes 9 to 11 before the int at
            // 12.
            encoder0.encode(fin, 8, 0);
            encoder0.encode(type, 12);
            encoder0.encode(dataLength, 16);
        }
    }

    /**
     * Wire form of onClosingHandshake: it has no fields, so the 8-byte header is the whole struct.
     */
    public static final class WebSocketClientOnClosingHandshakeParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = { new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public WebSocketClientOnClosingHandshakeParams(int version) { super(STRUCT_SIZE, version); }
        public WebSocketClientOnClosingHandshakeParams() {
            this(0);
        }
        public static WebSocketClientOnClosingHandshakeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketClientOnClosingHandshakeParams result = new WebSocketClientOnClosingHandshakeParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        public static WebSocketClientOnClosingHandshakeParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }
        public static WebSocketClientOnClosingHandshakeParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is not kept because nothing follows
            // it.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Wire form of onDropChannel: wasClean is bit 0 of byte 8, the 16-bit code sits at byte 10 and
     * reason is a string pointer at byte 16, for 24 bytes in all.
     */
    public static final class WebSocketClientOnDropChannelParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = { new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public boolean wasClean;
        public short code;
        public String reason;
        public WebSocketClientOnDropChannelParams(int version) { super(STRUCT_SIZE, version); }
        public WebSocketClientOnDropChannelParams() {
            this(0);
        }
        /**
         * Same pattern as the other decode() methods: null decoder gives null, and the stack-depth
         * calls stay paired through the finally block.
         */
        public static WebSocketClientOnDropChannelParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketClientOnDropChannelParams result = new WebSocketClientOnDropChannelParams(mainDataHeader.elementsOrVersion);
                // Read `wasClean` (boolean bit offset 0) at byte offset 8.
                result.wasClean = decoder0.readBoolean(8, 0);
                // Read `code` at byte offset 10.
                result.code = decoder0.readShort(10);
                // Read `reason` at byte offset 16.
                result.reason = decoder0.readString(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        public static WebSocketClientOnDropChannelParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }
        public static WebSocketClientOnDropChannelParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }
        /**
         * Offsets must stay in step with decode(): byte 8 bit 0, byte 10, byte 16.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(wasClean, 8, 0);
            encoder0.encode(code, 10);
            // The false argument passes reason as non-nullable, matching readString(16, false) in
            // decode().
            encoder0.encode(reason, 16, false);
        }
    }
}
