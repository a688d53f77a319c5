/*
 * Connects callers and an implementation of the WebSocket interface over Mojo messages. Proxy
 * turns each of the three WebSocket calls into a params struct, serializes it under a header
 * carrying the method's ordinal and hands it to the message receiver. Stub reads the ordinal back,
 * deserializes the matching params struct and calls the same method on its implementation. The
 * ordinals and the three nested params structs form the contract between both sides, so changing
 * an ordinal or a field offset on one side alone breaks dispatch. No call expects a reply, so with
 * a responder only interface control messages are accepted.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Struct;

class WebSocket_Internal {
    /**
     * The stub passes this manager to the control-message helpers. It also builds proxies and
     * stubs and identifies the interface by name as version 0.
     */
    public static final Interface.Manager<WebSocket, WebSocket.Proxy> MANAGER = new Interface.Manager<WebSocket, WebSocket.Proxy>() {
        @Override
        public String getName() {
            return "network.mojom.WebSocket";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public WebSocket[] buildArray(int size) {
            return new WebSocket[size];
        }

        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, WebSocket impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals are the message type numbers in the header: Proxy writes them and Stub switches on
     * them, so each must stay unique and identical on both sides. sendDataFrame travels under
     * SEND_MESSAGE_ORDINAL and close under START_CLOSING_HANDSHAKE_ORDINAL.
     */
    public static final int SEND_MESSAGE_ORDINAL = 0;

    public static final int START_RECEIVING_ORDINAL = 1;

    public static final int START_CLOSING_HANDSHAKE_ORDINAL = 2;


    public static final class Proxy extends Interface.AbstractProxy implements WebSocket.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override

        public void startReceiving() {
            // The params struct has no fields, so the message body is only its 8-byte data header.
            WebSocketStartReceivingParams _message = new WebSocketStartReceivingParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(START_RECEIVING_ORDINAL)));
        }

        @Override

        public void sendDataFrame(int type, long dataLength) {
            // type is not checked here. The receiving Stub rejects it during decode unless it is
            // 0, 1 or 2.
            WebSocketSendMessageParams _message = new WebSocketSendMessageParams();

            _message.type = type;

            _message.dataLength = dataLength;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(SEND_MESSAGE_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override

        public void close(short code, String reason) {
            // code and reason land at offsets 8 and 16 of the struct's 24-byte body.
            WebSocketStartClosingHandshakeParams _message = new WebSocketStartClosingHandshakeParams();

            _message.code = code;

            _message.reason = reason;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(START_CLOSING_HANDSHAKE_ORDINAL)));
        }

    }

    public static final class Stub extends Interface.Stub<WebSocket> {

        public Stub(org.chromium.mojo.system.Core core, WebSocket impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages. It returns true after dispatching one of the three methods,
         * and the helper's result for control type -2. It returns false for a header that fails
         * validation, an unknown ordinal, or a payload that fails to decode.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();

                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // Passes 4 when flag 4 is set, else 0; acceptWithResponder passes 5 or 1 for the same flag.
                if (!header.validateHeader((header.hasFlag(4) ? 4 : 0))) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // This control type is passed together with MANAGER to the shared helper,
                        // which handles run-or-close-pipe requests.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case SEND_MESSAGE_ORDINAL:
                        {

                            // Deserializing validates type against WebSocketMessageType before the
                            // implementation sees it. A value such as 3 throws
                            // DeserializationException, which the catch below turns into false.
                            WebSocketSendMessageParams data =
                                    WebSocketSendMessageParams.deserialize(messageWithHeader.getPayload());

                            getImpl().sendDataFrame(data.type, data.dataLength);
                            return true;
                        }
                    case START_RECEIVING_ORDINAL:
                        {

                            // The result is discarded, but deserializing still checks the empty
                            // struct's header. A malformed payload therefore ends in the catch
                            // instead of reaching startReceiving.
                            WebSocketStartReceivingParams.deserialize(messageWithHeader.getPayload());

                            getImpl().startReceiving();
                            return true;
                        }
                    case START_CLOSING_HANDSHAKE_ORDINAL:
                        {

                            WebSocketStartClosingHandshakeParams data =
                                    WebSocketStartClosingHandshakeParams.deserialize(messageWithHeader.getPayload());

                            getImpl().close(data.code, data.reason);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures are printed to standard error and reported as an unhandled
                // message rather than propagated to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Accepts only messages that expect a response. No WebSocket method replies, so every type
         * other than the -1 control message returns false.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();

                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                if (!header.validateHeader((header.hasFlag(4) ? 5 : 1))) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // Control messages that need a reply are answered through the given
                        // receiver, using this stub's core.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public WebSocket_Internal() {}

    /**
     * STRUCT_SIZE 8 is the data header alone: the struct has no fields, and encode writes only
     * that header.
     */
    public static final class WebSocketStartReceivingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public WebSocketStartReceivingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebSocketStartReceivingParams() {
            this(0);
        }

        public static WebSocketStartReceivingParams deserialize(
                java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data,
                    new java.util.ArrayList<>()));
        }

        public static WebSocketStartReceivingParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        @SuppressWarnings("unchecked")
        public static WebSocketStartReceivingParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Even with no fields, the header is read and checked against VERSIONS. This is
                // what makes deserialize fail on a malformed payload.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketStartReceivingParams result = new WebSocketStartReceivingParams(mainDataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        public final void encode(
                org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }

    }

    /**
     * Carries close's arguments. Its 24 bytes are the 8-byte header, the 2-byte code padded out to
     * its 8-byte slot at 8, and the reason pointer at 16.
     */
    public static final class WebSocketStartClosingHandshakeParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];


        @SuppressWarnings("NullAway.Init")
        public short code;


        @SuppressWarnings("NullAway.Init")
        public String reason;

        public WebSocketStartClosingHandshakeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebSocketStartClosingHandshakeParams() {
            this(0);
        }

        public static WebSocketStartClosingHandshakeParams deserialize(
                java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data,
                    new java.util.ArrayList<>()));
        }

        public static WebSocketStartClosingHandshakeParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        @SuppressWarnings("unchecked")
        public static WebSocketStartClosingHandshakeParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketStartClosingHandshakeParams result = new WebSocketStartClosingHandshakeParams(mainDataHeader.elementsOrVersion);

                result.code = decoder0.readShort(8);

                result.reason = decoder0.readString(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        public final void encode(
                org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            encoder0.encode(this.code, 8);

            encoder0.encode(this.reason, 16, false);
        }

    }

    /**
     * Carries sendDataFrame's arguments: a 4-byte type at 8, padded to 8 bytes, then an 8-byte
     * dataLength at 16, for 24 bytes including the header.
     */
    public static final class WebSocketSendMessageParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];


        @org.chromium.network.mojom.WebSocketMessageType.EnumType
        public int type;


        public long dataLength;

        public WebSocketSendMessageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebSocketSendMessageParams() {
            this(0);
        }

        public static WebSocketSendMessageParams deserialize(
                java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data,
                    new java.util.ArrayList<>()));
        }

        public static WebSocketSendMessageParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }


        @SuppressWarnings("unchecked")
        public static WebSocketSendMessageParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketSendMessageParams result = new WebSocketSendMessageParams(mainDataHeader.elementsOrVersion);

                result.type = decoder0.readInt(8);
                // Validation runs before the value is kept, so an unknown type throws
                // DeserializationException instead of being stored. toValue returns its input
                // unchanged.
                org.chromium.network.mojom.WebSocketMessageType.validate(result.type);
                result.type = org.chromium.network.mojom.WebSocketMessageType.toValue(result.type);

                result.dataLength = decoder0.readLong(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        public final void encode(
                org.chromium.mojo.bindings.Encoder encoder) {
            // Writes at the same offsets decode reads. The enum check happens only on the decode
            // side.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            encoder0.encode(this.type, 8);

            encoder0.encode(this.dataLength, 16);
        }

    }

}
