/*
 * Binds WebSocketHandshakeClient to Mojo messages the same way WebSocketClient_Internal does:
 * Proxy packs each one-way call's arguments into a params struct and sends it under that call's
 * ordinal, and Stub validates, decodes and dispatches incoming messages to the implementation.
 * Unlike the data-frame callbacks, these params carry nested structs, an interface, an interface
 * request and two data-pipe handles, so decoding descends into WebSocketHandshakeRequest and
 * WebSocketHandshakeResponse and reads interface and handle slots from the message. Control
 * messages of types -1 and -2 go to InterfaceControlMessagesHelper together with MANAGER. The
 * struct offsets written by encode() must match those read by decode() on the peer.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

class WebSocketHandshakeClient_Internal {
    /**
     * Supplies the interface name, version 0 and the proxy, stub and array factories; both Stub
     * methods pass it to the control-message helper.
     */
    public static final Interface.Manager<WebSocketHandshakeClient, WebSocketHandshakeClient.Proxy>
            MANAGER =
                    new Interface.Manager<
                            WebSocketHandshakeClient, WebSocketHandshakeClient.Proxy>() {
                        @Override
                        public String getName() {
                            return "network.mojom.WebSocketHandshakeClient";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, WebSocketHandshakeClient impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public WebSocketHandshakeClient[] buildArray(int size) {
                            return new WebSocketHandshakeClient[size];
                        }
                    };
    /**
     * These ordinals are written into every message header and matched in Stub.accept; renumbering
     * any of them breaks every peer.
     */
    public static final int ON_OPENING_HANDSHAKE_STARTED_ORDINAL = 0;
    public static final int ON_FAILURE_ORDINAL = 1;
    public static final int ON_CONNECTION_ESTABLISHED_ORDINAL = 2;

    public WebSocketHandshakeClient_Internal() {}

    /**
     * One-way sender: each method fills a new params struct from its arguments and passes the
     * serialized message to accept() without a responder.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebSocketHandshakeClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onOpeningHandshakeStarted(WebSocketHandshakeRequest request) {
            WebSocketHandshakeClientOnOpeningHandshakeStartedParams _message = new WebSocketHandshakeClientOnOpeningHandshakeStartedParams();
            // request is stored as given and only encoded when serializeWithHeader runs below.
            _message.request = request;
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_OPENING_HANDSHAKE_STARTED_ORDINAL)));
        }

        @Override
        public void onFailure(String message, int netError, int responseCode) {
            WebSocketHandshakeClientOnFailureParams _message = new WebSocketHandshakeClientOnFailureParams();
            _message.message = message;
            _message.netError = netError;
            _message.responseCode = responseCode;
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_FAILURE_ORDINAL)));
        }

        @Override
        public void onConnectionEstablished(
                WebSocket socket,
                InterfaceRequest<WebSocketClient> clientReceiver,
                WebSocketHandshakeResponse response,
                DataPipe.ConsumerHandle readable,
                DataPipe.ProducerHandle writable) {
            // All five arguments travel in a single message under ordinal 2; encode() writes
            // socket through WebSocket.MANAGER.
            WebSocketHandshakeClientOnConnectionEstablishedParams _message = new WebSocketHandshakeClientOnConnectionEstablishedParams();
            _message.socket = socket;
            _message.clientReceiver = clientReceiver;
            _message.response = response;
            _message.readable = readable;
            _message.writable = writable;
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ON_CONNECTION_ESTABLISHED_ORDINAL)));
        }

        /**
         * Every Proxy method reaches the message receiver and the Core through this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Dispatches the three handshake callbacks to the wrapped implementation; anything that fails
     * validation or decoding yields false instead of a call.
     */
    public static final class Stub extends Interface.Stub<WebSocketHandshakeClient> {
        public Stub(Core core, WebSocketHandshakeClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is the same check as in WebSocketClient's stub: bit 4 is taken from the
                // message, and the low bit is expected clear here but set in acceptWithResponder().
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Ordinals 0 to 2 each decode their own params struct; any other type except -2 is
                // rejected by default.
                switch (header.getType()) {
                    case ON_OPENING_HANDSHAKE_STARTED_ORDINAL: {
                        WebSocketHandshakeClientOnOpeningHandshakeStartedParams data =
                                WebSocketHandshakeClientOnOpeningHandshakeStartedParams.fromMessage(messageWithHeader.getPayload());
                        ((WebSocketHandshakeClient) getImpl()).onOpeningHandshakeStarted(data.request);
                        return true;
                    }
                    case ON_FAILURE_ORDINAL: {
                        WebSocketHandshakeClientOnFailureParams data =
                                WebSocketHandshakeClientOnFailureParams.fromMessage(messageWithHeader.getPayload());
                        ((WebSocketHandshakeClient) getImpl()).onFailure(data.message, data.netError, data.responseCode);
                        return true;
                    }
                    case ON_CONNECTION_ESTABLISHED_ORDINAL: {
                        WebSocketHandshakeClientOnConnectionEstablishedParams data =
                                WebSocketHandshakeClientOnConnectionEstablishedParams.fromMessage(messageWithHeader.getPayload());
                        ((WebSocketHandshakeClient) getImpl()).onConnectionEstablished(data.socket, data.clientReceiver, data.response, data.readable, data.writable);
                        return true;
                    }
                    // Type -2 is routed to the shared control-message helper, not to the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is only printed; the false result is the sole signal the caller of
                // accept() receives.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No handshake callback expects a reply, so only control type -1 is served on this path;
         * ordinals 0 to 2 arriving here return false.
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
     * Wire form of onOpeningHandshakeStarted: the 8-byte header plus one pointer at byte 8 to a
     * WebSocketHandshakeRequest, 16 bytes in all.
     */
    public static final class WebSocketHandshakeClientOnOpeningHandshakeStartedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = { new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public WebSocketHandshakeRequest request;

        public WebSocketHandshakeClientOnOpeningHandshakeStartedParams(int version) { super(STRUCT_SIZE, version); }
        public WebSocketHandshakeClientOnOpeningHandshakeStartedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. increaseStackDepth() and decreaseStackDepth() bracket the reads, and the finally block
         * keeps them paired when the nested request decode throws.
         */
        public static WebSocketHandshakeClientOnOpeningHandshakeStartedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketHandshakeClientOnOpeningHandshakeStartedParams result = new WebSocketHandshakeClientOnOpeningHandshakeStartedParams(mainDataHeader.elementsOrVersion);
                // Read `request` at byte offset 8.
                result.request =
                        WebSocketHandshakeRequest.decode(
                                decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Supplies an empty handle list; no field of this struct or of WebSocketHandshakeRequest
         * is a handle.
         */
        public static WebSocketHandshakeClientOnOpeningHandshakeStartedParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebSocketHandshakeClientOnOpeningHandshakeStartedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // The pointer is written as non-nullable, mirroring readPointer(8, false) in decode().
            encoder0.encode(request, 8, false);
        }
    }

    /**
     * Wire form of onFailure: a message string pointer at byte 8, then netError and responseCode
     * as ints at 16 and 20, ending at byte 24.
     */
    public static final class WebSocketHandshakeClientOnFailureParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = { new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public String message;
        public int netError;
        public int responseCode;

        public WebSocketHandshakeClientOnFailureParams(int version) { super(STRUCT_SIZE, version); }
        public WebSocketHandshakeClientOnFailureParams() {
            this(0);
        }

        /**
         * Null decoder gives null; otherwise the reads run between paired stack-depth calls kept
         * balanced by the finally block.
         */
        public static WebSocketHandshakeClientOnFailureParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebSocketHandshakeClientOnFailureParams result = new WebSocketHandshakeClientOnFailureParams(mainDataHeader.elementsOrVersion);
                // Read `message` at byte offset 8.
                result.message =  decoder0.readString(8, false);
                // Read `netError` at byte offset 16.
                result.netError = decoder0.readInt(16);
                // Read `responseCode` at byte offset 20.
                result.responseCode = decoder0.readInt(20);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebSocketHandshakeClientOnFailureParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebSocketHandshakeClientOnFailureParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Offsets must stay in step with decode(); netError and responseCode share the 8-byte word
         * that starts at 16.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(message, 8, false);
            encoder0.encode(netError, 16);
            encoder0.encode(responseCode, 20);
        }
    }

    /**
     * Wire form of onConnectionEstablished, 40 bytes: socket spans bytes 8 to 15, the interface
     * request and the consumer handle take 4 bytes each at 16 and 20, the response pointer sits at
     * 24 and the producer handle at 32, and the struct ends at byte 40.
     */
    public static final class WebSocketHandshakeClientOnConnectionEstablishedParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = { new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public WebSocket socket;
        public InterfaceRequest<WebSocketClient> clientReceiver;
        public WebSocketHandshakeResponse response;
        /**
         * The two pipe handles start as InvalidHandle.INSTANCE rather than null, so a struct built
         * with the no-argument constructor still holds a handle object in each pipe slot.
         */
        public DataPipe.ConsumerHandle readable = InvalidHandle.INSTANCE;
        public DataPipe.ProducerHandle writable = InvalidHandle.INSTANCE;

        public WebSocketHandshakeClientOnConnectionEstablishedParams(int version) { super(STRUCT_SIZE, version); }
        public WebSocketHandshakeClientOnConnectionEstablishedParams() {
            this(0);
        }

        public static WebSocketHandshakeClientOnConnectionEstablishedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The reads below go by ascending offset, so readable at 20 comes before response
                // at 24 even though response is declared first.
                WebSocketHandshakeClientOnConnectionEstablishedParams result = new WebSocketHandshakeClientOnConnectionEstablishedParams(mainDataHeader.elementsOrVersion);
                // Read `socket` at byte offset 8.
                result.socket =
                        decoder0.readServiceInterface(
                                8,
                                false, WebSocket.MANAGER);
                // Read `clientReceiver` at byte offset 16.
                result.clientReceiver =
                        decoder0.readInterfaceRequest(
                                16, false);
                // Read `readable` at byte offset 20.
                result.readable =
                        decoder0.readConsumerHandle(
                                20, false);
                // Read `response` at byte offset 24.
                result.response =
                        WebSocketHandshakeResponse.decode(
                                decoder0.readPointer(24, false));
                // Read `writable` at byte offset 32.
                result.writable =
                        decoder0.readProducerHandle(
                                32, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Supplies only an empty handle list; Stub instead decodes this struct from the received
         * Message through fromMessage.
         */
        public static WebSocketHandshakeClientOnConnectionEstablishedParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebSocketHandshakeClientOnConnectionEstablishedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes in the same offset order as decode() reads; socket is encoded through
         * WebSocket.MANAGER, the same manager decode() passes to readServiceInterface.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(socket, 8, false, WebSocket.MANAGER);
            encoder0.encode(clientReceiver, 16, false);
            encoder0.encode(readable, 20, false);
            encoder0.encode(response, 24, false);
            encoder0.encode(writable, 32, false);
        }
    }
}
