/*
 * Carries the WebTransportConnector connectTransport call over a mojo message pipe.
 * Proxy.connectTransport stores the URL, fingerprint array and handshake client in a
 * WebTransportConnectorConnectParams and sends it as message type 0. Stub.accept validates the
 * header, decodes the struct at the same offsets and calls connectTransport on the implementation.
 * Messages of types -1 and -2 go to InterfaceControlMessagesHelper along with the shared manager
 * object, and any other type is refused with false. encode and decode must keep identical offsets
 * and nullability so that the two sides agree.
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
import org.chromium.network.mojom.WebTransportCertificateFingerprint;
import org.chromium.network.mojom.WebTransportHandshakeClient;
import org.chromium.url.mojom.Url;

class WebTransportConnector_Internal {
    /**
     * Factory used by the bindings layer and referenced by WebTransportConnector.MANAGER; it pairs
     * the interface name and version with Proxy and Stub.
     */
    public static final Interface.Manager<WebTransportConnector, WebTransportConnector.Proxy> manager = new Interface.Manager<WebTransportConnector, WebTransportConnector.Proxy>() {
        // Interface name.
        @Override
        public String getName() {
            return "blink.mojom.WebTransportConnector";
        }

        // Interface version.
        public int getVersion() {
            return 0;
        }

        // Builds an array of the interface type.
        @Override
        public WebTransportConnector[] buildArray(int size) {
            return new WebTransportConnector[size];
        }

        // Builds the proxy.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // Builds the stub.
        @Override
        public Stub buildStub(Core core, WebTransportConnector impl) {
            return new Stub(core, impl);
        }
    };
    public static final int minVersion = 0;

    public WebTransportConnector_Internal() {
    }

    /**
     * Caller side: each call becomes one serialized message passed to the proxy handler's
     * receiver, and no response is expected.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebTransportConnector.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends message type 0, which Stub.accept dispatches to connectTransport. No reply is awaited.
         */
        @Override
        public void connectTransport(Url url, WebTransportCertificateFingerprint[] fingerprints, WebTransportHandshakeClient client) {
            // A new params struct is built for each call, so no state carries over between calls.
            WebTransportConnectorConnectParams _message = new WebTransportConnectorConnectParams();
            _message.url = url;
            _message.fingerprints = fingerprints;
            _message.client = client;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        // Returns the proxy handler.
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiver side: turns accepted messages back into calls on the wrapped WebTransportConnector.
     */
    public static final class Stub extends Interface.Stub<WebTransportConnector> {
        public Stub(Core core, WebTransportConnector impl) {
            super(core, impl);
        }

        // Handles messages that expect a response; only control messages are accepted.
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted value depends on header.hasFlag(4): 5 if it holds, otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only type -1 is handled when a responder is present. connectTransport expects no
                // reply, so its type 0 is refused on this path.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), WebTransportConnector_Internal.manager, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and turned into false instead of
                // being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        // Handles messages without a response.
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in acceptWithResponder, but expecting 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 bypasses the switch and goes to handleRunOrClosePipe below.
                if (type != -2) {
                    switch (type) {
                        case 0:
                            // The payload is fully decoded before the implementation runs, so a
                            // malformed message lands in the catch below and connectTransport is
                            // not called.
                            WebTransportConnectorConnectParams data = WebTransportConnectorConnectParams.deserializeFromMessage(messageWithHeader.getPayload());
                            ((WebTransportConnector) getImpl()).connectTransport(data.url, data.fingerprints, data.client);
                            return true;
                        default:
                            // Any type other than 0 and -2 is refused.
                            return false;
                    }
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(WebTransportConnector_Internal.manager, messageWithHeader);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of connectTransport's three arguments, packed as a 32-byte struct.
     */
    public static final class WebTransportConnectorConnectParams extends Struct {
        /**
         * 32 bytes: an 8-byte header, the URL pointer at 8, the fingerprint array pointer at 16,
         * and the client interface at 24, which ends at 32.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public WebTransportHandshakeClient client = null;
        public Url url = null;
        public WebTransportCertificateFingerprint[] fingerprints = null;

        public WebTransportConnectorConnectParams(int version) {
            super(32, version);
        }

        public WebTransportConnectorConnectParams() {
            this(0);
        }

        public static WebTransportConnectorConnectParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList()));
        }

        public static WebTransportConnectorConnectParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header against
         * VERSION_HEADERS, whose only entry is version 0 with size 32, and then reads the fields
         * in offset order.
         */
        public static WebTransportConnectorConnectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() in finally keeps it paired with increaseStackDepth() even when decoding throws.
            decoder0.increaseStackDepth();
            try {
                WebTransportConnectorConnectParams result = new WebTransportConnectorConnectParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                // Both pointers and the client are read with false, so all three are required
                // fields.
                result.url = Url.decode(decoder0.readPointer(8, false));
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
                // The array length comes from the array's own header. Element i0 is a pointer at
                // (i0 * 8) + 8, so two fingerprints sit at 8 and 16.
                result.fingerprints = new WebTransportCertificateFingerprint[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; i0++) {
                    result.fingerprints[i0] = WebTransportCertificateFingerprint.decode(decoder1.readPointer((i0 * 8) + 8, false));
                }
                // The client interface is read through the WebTransportHandshakeClient manager, at
                // the same offset encode writes it.
                result.client = (WebTransportHandshakeClient) decoder0.readServiceInterface(24, false, WebTransportHandshakeClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        // Encodes this struct.
        public final void encode(Encoder encoder) {
            // The offsets are relative to the struct body that getEncoderAtDataOffset opens with
            // DEFAULT_HEADER, and they must stay equal to those in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.url, 8, false);
            WebTransportCertificateFingerprint[] fingerprintArray = this.fingerprints;
            // A null array is written through encodeNullPointer at 16 instead of as elements.
            if (fingerprintArray != null) {
                Encoder encoder1 = encoder0.encodePointerArray(fingerprintArray.length, 16, -1);
                for (int i0 = 0; i0 < this.fingerprints.length; i0++) {
                    // Each fingerprint struct is written behind its own pointer slot as required,
                    // matching the false flag in decode.
                    encoder1.encode(this.fingerprints[i0], (i0 * 8) + 8, false);
                }
            } else {
                encoder0.encodeNullPointer(16, false);
            }
            encoder0.encode(this.client, 24, false, WebTransportHandshakeClient.MANAGER);
        }
    }
}
