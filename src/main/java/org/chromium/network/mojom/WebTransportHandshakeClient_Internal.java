/*
 * Connects the WebTransportHandshakeClient interface to Mojo message pipes in both directions. The
 * Proxy turns each of its two calls into a params struct. It serializes that struct under a header
 * carrying the call's message id and hands it to the message receiver without waiting for a reply.
 * The Stub reads an incoming header, picks the params struct by the same id, deserializes the
 * payload and calls the implementation. MANAGER builds both ends and supplies the interface name
 * and version used by control messages. The two params structs fix the wire layout that both sides
 * must agree on.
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

class WebTransportHandshakeClient_Internal {
    /**
     * Both Stub methods pass this manager to the control-message helper, so the interface name and
     * version reported for control messages come from here; this manager reports version 0.
     */
    public static final Interface.Manager<
                    WebTransportHandshakeClient, WebTransportHandshakeClient.Proxy>
            MANAGER =
                    new Interface.Manager<
                            WebTransportHandshakeClient, WebTransportHandshakeClient.Proxy>() {
                        @Override
                        public Stub buildStub(Core core, WebTransportHandshakeClient impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public WebTransportHandshakeClient[] buildArray(int size) {
                            return new WebTransportHandshakeClient[size];
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                            return new Proxy(core, messageReceiverWithResponder);
                        }

                        @Override
                        public String getName() {
                            return "network.mojom.WebTransportHandshakeClient";
                        }
                    };

    /**
     * These ids are the contract between Proxy and Stub: the Proxy stamps them into new headers
     * and the Stub switches on them, so changing one side without the other would route a call to
     * the wrong method or drop it.
     */
    public static final int connectionEstablishedId = 0;
    public static final int handshakeFailedId = 1;

    public WebTransportHandshakeClient_Internal() {}

    public static final class Stub extends Interface.Stub<WebTransportHandshakeClient> {
        public Stub(Core core, WebTransportHandshakeClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only when a message was dispatched or handled as a control message; a bad
         * header, an unknown type or a payload that fails to deserialize all give false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flag value copies bit 4 from the header itself, so a header passes
                // this check the same way whether or not that bit is set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                // Ids 0 and 1 select the two calls; for example a header of type 1 deserializes a
                // handshake-failed payload and passes its error to onHandshakeFailed.
                int type = header.getType();
                switch (type) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case connectionEstablishedId:
                        {
                            WebTransportHandshakeClientOnConnectionEstablishedParams data =
                                    WebTransportHandshakeClientOnConnectionEstablishedParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl()
                                    .onConnectionEstablished(
                                            data.transport,
                                            data.client,
                                            data.responseHeaders,
                                            data.initialStats);
                            return true;
                        }
                    case handshakeFailedId:
                        {
                            WebTransportHandshakeClientOnHandshakeFailedParams data =
                                    WebTransportHandshakeClientOnHandshakeFailedParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().onHandshakeFailed(data.error);
                            return true;
                        }
                    // Unknown types return false instead of throwing, so the caller sees a
                    // rejected message.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither handshake call expects a reply, so the only message handled here is the control
         * message of type -1; both calls arrive through accept instead.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same bit-4 rule as in accept, with bit 1 added to the expected value: 5 when the
                // header has bit 4, otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -1:
                        // Interface control message expecting a response.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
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
     * Each call returns as soon as its message is handed to the receiver; no responder is
     * attached, so the caller learns nothing about delivery or handling.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebTransportHandshakeClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onConnectionEstablished(
                WebTransport transport,
                InterfaceRequest<WebTransportClient> client,
                HttpResponseHeaders responseHeaders,
                WebTransportStats initialStats) {
            // The arguments are stored by reference and serialized at once; the params struct
            // encodes all four as non-nullable.
            WebTransportHandshakeClientOnConnectionEstablishedParams _message =
                    new WebTransportHandshakeClientOnConnectionEstablishedParams();
            _message.transport = transport;
            _message.client = client;
            _message.responseHeaders = responseHeaders;
            _message.initialStats = initialStats;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(connectionEstablishedId)));
        }

        @Override
        public void onHandshakeFailed(WebTransportError error) {
            // The params struct encodes the error as nullable, so a null error is written as a
            // null pointer.
            WebTransportHandshakeClientOnHandshakeFailedParams _message =
                    new WebTransportHandshakeClientOnHandshakeFailedParams();
            _message.error = error;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(handshakeFailedId)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * The layout is 40 bytes: an 8-byte data header and four fields at offsets 8, 16, 24 and 32,
     * in the same order as the call's arguments.
     */
    public static final class WebTransportHandshakeClientOnConnectionEstablishedParams extends Struct {

        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WebTransport transport;
        public InterfaceRequest<WebTransportClient> client;
        public HttpResponseHeaders responseHeaders;
        public WebTransportStats initialStats;

        public WebTransportHandshakeClientOnConnectionEstablishedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebTransportHandshakeClientOnConnectionEstablishedParams() {
            this(0);
        }

        public static WebTransportHandshakeClientOnConnectionEstablishedParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static WebTransportHandshakeClientOnConnectionEstablishedParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static WebTransportHandshakeClientOnConnectionEstablishedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            WebTransportHandshakeClientOnConnectionEstablishedParams result;
            // The finally block runs decreaseStackDepth() even when a field read throws, so every increaseStackDepth() call is
            // matched.
            try {
                // Only the version listed in VERSION_ARRAY is accepted, and the version read from
                // the header becomes the struct's version.
                result =
                        new WebTransportHandshakeClientOnConnectionEstablishedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    // Each read uses the same offset and non-nullable flag as the matching line in
                    // encode; the two methods must change together or decoding will read the wrong
                    // bytes.
                    result.transport = (WebTransport) decoder0.readServiceInterface(8, false, WebTransport.MANAGER);
                }
                {
                    result.client = decoder0.readInterfaceRequest(16, false);
                }
                {
                    // The nested structs are decoded by their own decode methods from the pointer
                    // found at each offset.
                    result.responseHeaders = HttpResponseHeaders.decode(decoder0.readPointer(24, false));
                }
                {
                    result.initialStats = WebTransportStats.decode(decoder0.readPointer(32, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Fields are written at the offsets that decode reads, relative to the struct data
            // described by DEFAULT_STRUCT_INFO.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(transport, 8, false, WebTransport.MANAGER);
            encoder0.encode(client, 16, false);
            encoder0.encode(responseHeaders, 24, false);
            encoder0.encode(initialStats, 32, false);
        }
    }

    /**
     * The layout is 16 bytes: the 8-byte data header and one pointer slot at offset 8 for the
     * error.
     */
    public static final class WebTransportHandshakeClientOnHandshakeFailedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WebTransportError error;

        public WebTransportHandshakeClientOnHandshakeFailedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebTransportHandshakeClientOnHandshakeFailedParams() {
            this(0);
        }

        public static WebTransportHandshakeClientOnHandshakeFailedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static WebTransportHandshakeClientOnHandshakeFailedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static WebTransportHandshakeClientOnHandshakeFailedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            WebTransportHandshakeClientOnHandshakeFailedParams result;
            try {
                result =
                        new WebTransportHandshakeClientOnHandshakeFailedParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    // The true argument marks the error pointer nullable, which matches the true
                    // passed to encode below.
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    result.error = WebTransportError.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(error, 8, true);
        }
    }
}
