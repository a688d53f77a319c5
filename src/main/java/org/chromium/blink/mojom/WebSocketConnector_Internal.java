/*
 * Carries the WebSocketConnector connect call over a mojo message pipe. On the sending side,
 * Proxy.connect fills a WebSocketConnectorConnectParams, whose encode writes each argument at a
 * fixed byte offset, and sends it as message type 0. On the receiving side, Stub.accept validates
 * the header, decodes the same struct with decode, which reads those same offsets, and passes the
 * fields to the implementation's connect. Control messages of types -1 and -2 go to
 * InterfaceControlMessagesHelper instead. The manager object ties the interface name and version
 * to these Proxy and Stub classes, so encode, decode and the type numbers must stay in step.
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.SiteForCookies;
import org.chromium.network.mojom.StorageAccessApiStatus;
import org.chromium.network.mojom.WebSocketHandshakeClient;
import org.chromium.url.mojom.Url;

class WebSocketConnector_Internal {
    /**
     * Factory given to the bindings layer: buildProxy wraps an outgoing receiver in Proxy,
     * buildStub wraps an implementation in Stub, and Stub passes this same object to the control
     * message helper.
     */
    public static final Interface.Manager<WebSocketConnector, WebSocketConnector.Proxy> manager = new Interface.Manager<WebSocketConnector, WebSocketConnector.Proxy>() {
        // Interface name.
        @Override
        public String getName() {
            return "blink.mojom.WebSocketConnector";
        }

        // Interface version.
        public int getVersion() {
            return 0;
        }

        // Builds an array of the interface type.
        @Override
        public WebSocketConnector[] buildArray(int size) {
            return new WebSocketConnector[size];
        }

        // Builds the proxy.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // Builds the stub.
        @Override
        public Stub buildStub(Core core, WebSocketConnector impl) {
            return new Stub(core, impl);
        }
    };
    public static final int minVersion = 0;

    public WebSocketConnector_Internal() {
    }

    public static final class Proxy extends Interface.AbstractProxy implements WebSocketConnector.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Packs all seven arguments into one params struct and sends it with message type 0, which
         * Stub.accept dispatches to connect. No reply is awaited.
         */
        @Override
        public void connect(Url url, String[] requestedProtocols, SiteForCookies siteForCookies, String userAgent, int storageAccessApiStatus, WebSocketHandshakeClient handshakeClient, UnguessableToken throttlingProfileId) {
            WebSocketConnectorConnectParams _message = new WebSocketConnectorConnectParams();
            _message.url = url;
            _message.requestedProtocols = requestedProtocols;
            _message.siteForCookies = siteForCookies;
            _message.userAgent = userAgent;
            _message.storageAccessApiStatus = storageAccessApiStatus;
            _message.handshakeClient = handshakeClient;
            _message.throttlingProfileId = throttlingProfileId;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        // Returns the proxy handler.
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiver side: turns incoming messages back into calls on the wrapped WebSocketConnector,
     * and returns false for any message it rejects.
     */
    public static final class Stub extends Interface.Stub<WebSocketConnector> {
        public Stub(Core core, WebSocketConnector impl) {
            super(core, impl);
        }

        // Handles messages that expect a response; only control messages are accepted.
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The accepted value depends on header.hasFlag(4): 5 if it holds, otherwise 1. Any other
                // header makes this return false.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Type -1 is the only type handled here; it goes to handleRun with the receiver
                // for its reply. connect expects no reply, so a type 0 message arriving with a
                // responder is refused on this path.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), WebSocketConnector_Internal.manager, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as
                // false, so the exception does not propagate.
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
                // Type -2 skips the switch and goes to handleRunOrClosePipe below; every other
                // type goes through the switch.
                if (type != -2) {
                    switch (type) {
                        case 0:
                            // The payload is fully decoded before the implementation is called, so
                            // a malformed message throws into the catch below and connect is not
                            // invoked.
                            WebSocketConnectorConnectParams data = WebSocketConnectorConnectParams.deserializeFromMessage(messageWithHeader.getPayload());
                            ((WebSocketConnector) getImpl()).connect(data.url, data.requestedProtocols, data.siteForCookies, data.userAgent, data.storageAccessApiStatus, data.handshakeClient, data.throttlingProfileId);
                            return true;
                        default:
                            return false;
                    }
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(WebSocketConnector_Internal.manager, messageWithHeader);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of connect's seven arguments: a 64-byte struct that encode writes and decode reads
     * back at matching offsets.
     */
    public static final class WebSocketConnectorConnectParams extends Struct {
        /**
         * 64 bytes: an 8-byte header, then fields from offset 8 up to the pointer at 56, which
         * ends at 56 + 8 = 64.
         */
        public static final int STRUCT_SIZE = 64;
        /**
         * Only one entry is listed, version 0 with size 64, so readAndValidateDataHeader in decode
         * checks incoming headers against that layout alone.
         */
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(64, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public String userAgent;
        public WebSocketHandshakeClient handshakeClient = null;
        public Url url = null;
        public String[] requestedProtocols = null;
        public SiteForCookies siteForCookies = null;
        /**
         * Holds a StorageAccessApiStatus value as a plain int, written at offset 40; it is 0 by
         * default.
         */
        public int storageAccessApiStatus = 0;
        public UnguessableToken throttlingProfileId = null;

        public WebSocketConnectorConnectParams(int version) {
            super(64, version);
        }

        public WebSocketConnectorConnectParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list before decoding.
         */
        public static WebSocketConnectorConnectParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList()));
        }

        public static WebSocketConnectorConnectParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the header first, because the
         * header's version goes into the constructor, and then reads each field by offset.
         */
        public static WebSocketConnectorConnectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() sits in finally so it always follows increaseStackDepth(), even when a field fails to decode.
            decoder0.increaseStackDepth();
            try {
                WebSocketConnectorConnectParams result = new WebSocketConnectorConnectParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                // The offsets 8, 16, 24, 32, 40, 44 and 56 here must match the ones encode writes.
                // A false flag marks a required field and true marks a nullable one.
                result.url = Url.decode(decoder0.readPointer(8, false));
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
                // The array length comes from the array's own header. Each string pointer sits in
                // an 8-byte slot after that 8-byte header, so three protocols occupy slots 8, 16
                // and 24.
                result.requestedProtocols = new String[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; i0++) {
                    result.requestedProtocols[i0] = decoder1.readString((i0 * 8) + 8, false);
                }
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(24, false));
                // userAgent is the only string read as nullable, matching the true flag passed for
                // it in encode.
                result.userAgent = decoder0.readString(32, true);
                result.storageAccessApiStatus = decoder0.readInt(40);
                StorageAccessApiStatus.b(result.storageAccessApiStatus);
                StorageAccessApiStatus.b(result.storageAccessApiStatus);
                // The handshake client is read as an interface at 44, through the
                // WebSocketHandshakeClient manager, between the int at 40 and the pointer at 56.
                result.handshakeClient = (WebSocketHandshakeClient) decoder0.readServiceInterface(44, false, WebSocketHandshakeClient.MANAGER);
                result.throttlingProfileId = UnguessableToken.f(decoder0.readPointer(56, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        // Encodes this struct.
        public final void encode(Encoder encoder) {
            // The offsets below are relative to the struct body that getEncoderAtDataOffset opens
            // with DEFAULT_HEADER, and they mirror the offsets read in decode.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.url, 8, false);
            // A null array takes the else branch and goes through encodeNullPointer at offset 16 instead of
            // writing elements.
            String[] protocolArray = this.requestedProtocols;
            if (protocolArray != null) {
                Encoder encoder1 = encoder0.encodePointerArray(protocolArray.length, 16, -1);
                for (int i0 = 0; i0 < this.requestedProtocols.length; i0++) {
                    encoder1.encode(this.requestedProtocols[i0], (i0 * 8) + 8, false);
                }
            } else {
                encoder0.encodeNullPointer(16, false);
            }
            encoder0.encode(this.siteForCookies, 24, false);
            // The true flags at 32 and 56 mark the two nullable fields, as in decode.
            encoder0.encode(this.userAgent, 32, true);
            encoder0.encode(this.storageAccessApiStatus, 40);
            encoder0.encode(this.handshakeClient, 44, false, WebSocketHandshakeClient.MANAGER);
            encoder0.encode(this.throttlingProfileId, 56, true);
        }
    }
}
