/*
 * Java bindings for a message interface with four calls: one passes an int error code, one an
 * alert string, one an error string with a line number, and one asks for a host lookup answered
 * through a HostResolverRequestClient. On the sending side, a Proxy method copies its arguments
 * into the matching params struct, serializes it under a header that carries the call's ordinal,
 * and hands it to the handler's message receiver. On the receiving side, Stub.accept validates the
 * header, picks the params struct by the header type, decodes it and calls the same method on the
 * implementation. Each struct's encode and decode must agree on field offsets, and the header
 * numbers the Proxy writes must agree with the Stub's switch cases.
 */
package org.chromium.proxy_resolver.mojom;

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
import org.chromium.network.mojom.NetworkAnonymizationKey;

class ProxyResolverFactoryRequestClient_Internal {
    /**
     * Ordinals 0 to 3 identify each call on the wire. The Proxy methods write these same numbers
     * as literals and the Stub switch matches on them, so renumbering one place means changing all
     * three.
     */
    public static final int REPORT_RESULT_ORDINAL = 0;
    public static final int ALERT_ORDINAL = 1;
    public static final int ON_ERROR_ORDINAL = 2;
    public static final int RESOLVE_DNS_ORDINAL = 3;
    /**
     * Shared factory for both sides of the pipe. The name identifies the interface, buildProxy
     * wraps an outgoing receiver, and buildStub wraps a local implementation so it can take
     * incoming messages. Stub.accept also passes it to the control-message helpers.
     */
    public static final Interface.Manager<ProxyResolverFactoryRequestClient, ProxyResolverFactoryRequestClient.Proxy> MANAGER = new Interface.Manager<ProxyResolverFactoryRequestClient, ProxyResolverFactoryRequestClient.Proxy>() {
        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            return "proxy_resolver.mojom.ProxyResolverFactoryRequestClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public ProxyResolverFactoryRequestClient[] buildArray(int size) {
            return new ProxyResolverFactoryRequestClient[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, ProxyResolverFactoryRequestClient impl) {
            return new Stub(core, impl);
        }
    };

    public static final class ProxyResolverFactoryRequestClientReportResultParams extends Struct {
        /**
         * Sixteen bytes hold the data header in the first eight, then the int error at offset 8,
         * padded out to an eight-byte boundary.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * The only header accepted is size 16 at version 0. readAndValidateDataHeader checks each
         * incoming struct header against this list before any field is read.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public int error;

        /**
         * elementsOrVersion comes from the decoded header. The no-argument constructor passes 0
         * for structs built locally for sending.
         */
        public ProxyResolverFactoryRequestClientReportResultParams(int elementsOrVersion) {
            super(16, elementsOrVersion);
        }

        public ProxyResolverFactoryRequestClientReportResultParams() {
            this(0);
        }

        /**
         * Returns null when the decoder is null. Otherwise it validates the header and reads the
         * int at offset 8, which is the same offset encode writes it to.
         */
        public static ProxyResolverFactoryRequestClientReportResultParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // decreaseStackDepth() sits in finally so it runs even when reading a field throws, keeping it paired
            // with this call.
            decoder.increaseStackDepth();
            try {
                ProxyResolverFactoryRequestClientReportResultParams result = new ProxyResolverFactoryRequestClientReportResultParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.error = decoder.readInt(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolverFactoryRequestClientReportResultParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, then takes the same
            // decode path as the Message overload.
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ProxyResolverFactoryRequestClientReportResultParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // DEFAULT_HEADER is written ahead of the fields. The field offsets below must match
            // the ones decode reads, or every message is misread.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.error, 8);
        }
    }

    public static final class ProxyResolverFactoryRequestClientAlertParams extends Struct {
        /**
         * Sixteen bytes: the header, then an eight-byte string pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public String message;

        public ProxyResolverFactoryRequestClientAlertParams(int elementsOrVersion) {
            super(16, elementsOrVersion);
        }

        public ProxyResolverFactoryRequestClientAlertParams() {
            this(0);
        }

        public static ProxyResolverFactoryRequestClientAlertParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ProxyResolverFactoryRequestClientAlertParams result = new ProxyResolverFactoryRequestClientAlertParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The false argument marks the string as non-nullable when it is read.
                result.message = decoder.readString(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolverFactoryRequestClientAlertParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ProxyResolverFactoryRequestClientAlertParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.message, 8, false);
        }
    }

    public static final class ProxyResolverFactoryRequestClientOnErrorParams extends Struct {
        /**
         * Twenty-four bytes: the header, the int lineNumber at offset 8, then the error string
         * pointer at offset 16 that fills the slot up to 24.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public int lineNumber;
        public String error;

        public ProxyResolverFactoryRequestClientOnErrorParams(int elementsOrVersion) {
            super(24, elementsOrVersion);
        }

        public ProxyResolverFactoryRequestClientOnErrorParams() {
            this(0);
        }

        public static ProxyResolverFactoryRequestClientOnErrorParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ProxyResolverFactoryRequestClientOnErrorParams result = new ProxyResolverFactoryRequestClientOnErrorParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.lineNumber = decoder.readInt(8);
                result.error = decoder.readString(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolverFactoryRequestClientOnErrorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ProxyResolverFactoryRequestClientOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.lineNumber, 8);
            // The string goes to offset 16, after the int at 8, matching the order and positions
            // that decode reads.
            encoder0.encode(this.error, 16, false);
        }
    }

    public static final class ProxyResolverFactoryRequestClientResolveDnsParams extends Struct {
        /**
         * Forty-eight bytes: the host pointer at 8, the int operation at 16, the
         * networkAnonymizationKey slot from 24 up to 40, and the client at offset 40 filling the
         * last eight bytes.
         */
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSIONS = {new DataHeader(48, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public String host;
        public int operation;
        public NetworkAnonymizationKey networkAnonymizationKey;
        public HostResolverRequestClient client;

        public ProxyResolverFactoryRequestClientResolveDnsParams(int elementsOrVersion) {
            super(48, elementsOrVersion);
        }

        public ProxyResolverFactoryRequestClientResolveDnsParams() {
            this(0);
        }

        public static ProxyResolverFactoryRequestClientResolveDnsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ProxyResolverFactoryRequestClientResolveDnsParams result = new ProxyResolverFactoryRequestClientResolveDnsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.host = decoder.readString(8, false);
                result.operation = decoder.readInt(16);
                // The operation value goes through HostResolveOperation.validate as soon as it is
                // read, before the key and client are decoded.
                HostResolveOperation.validate(result.operation);
                HostResolveOperation.toKnownValue(result.operation);
                // The key is decoded by NetworkAnonymizationKey's own decode at offset 24, and its
                // slot ends where client begins at offset 40.
                result.networkAnonymizationKey = NetworkAnonymizationKey.decode(decoder, 24);
                // The handle at offset 40 is turned into a callable object through
                // HostResolverRequestClient.MANAGER. The cast is needed because
                // readServiceInterface returns a general interface type.
                result.client = (HostResolverRequestClient) decoder.readServiceInterface(40, false, HostResolverRequestClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolverFactoryRequestClientResolveDnsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ProxyResolverFactoryRequestClientResolveDnsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.host, 8, false);
            encoder0.encode(this.operation, 16);
            encoder0.encode(this.networkAnonymizationKey, 24, false);
            // The client is encoded with the same MANAGER and offset that decode uses to rebuild
            // it.
            encoder0.encode(this.client, 40, false, HostResolverRequestClient.MANAGER);
        }
    }

    /**
     * Sending side. Each method hands one serialized message to accept and returns at once. None
     * of them waits for a reply, and the boolean that accept returns is not used.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ProxyResolverFactoryRequestClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override // org.chromium.proxy_resolver.mojom.ProxyResolverFactoryRequestClient
        public void reportResult(int error) {
            ProxyResolverFactoryRequestClientReportResultParams _message = new ProxyResolverFactoryRequestClientReportResultParams();
            _message.error = error;
            // Header type 0 must equal REPORT_RESULT_ORDINAL so that the Stub routes the message
            // to reportResult.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.proxy_resolver.mojom.ProxyResolverFactoryRequestClient
        public void alert(String message) {
            ProxyResolverFactoryRequestClientAlertParams _message = new ProxyResolverFactoryRequestClientAlertParams();
            _message.message = message;
            // Header type 1 must equal ALERT_ORDINAL for the Stub to call alert.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.proxy_resolver.mojom.ProxyResolverFactoryRequestClient
        public void onError(int lineNumber, String error) {
            ProxyResolverFactoryRequestClientOnErrorParams _message = new ProxyResolverFactoryRequestClientOnErrorParams();
            _message.lineNumber = lineNumber;
            _message.error = error;
            // Header type 2 must equal ON_ERROR_ORDINAL. Both fields travel in one struct, so
            // onError gets lineNumber and error together.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override // org.chromium.proxy_resolver.mojom.ProxyResolverFactoryRequestClient
        public void resolveDns(String host, int operation, NetworkAnonymizationKey networkAnonymizationKey, HostResolverRequestClient client) {
            ProxyResolverFactoryRequestClientResolveDnsParams _message = new ProxyResolverFactoryRequestClientResolveDnsParams();
            _message.host = host;
            _message.operation = operation;
            _message.networkAnonymizationKey = networkAnonymizationKey;
            _message.client = client;
            // Header type 3 must equal RESOLVE_DNS_ORDINAL. The client object is serialized
            // through its MANAGER inside the message rather than sent separately.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side. It turns each incoming message into one call on the wrapped implementation
     * and reports whether the message was handled.
     */
    public static final class Stub extends Interface.Stub<ProxyResolverFactoryRequestClient> {
        public Stub(Core core, ProxyResolverFactoryRequestClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value checked depends on header.hasFlag(4). Either way, a failed check drops the
                // message before any field is decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The type selects which params struct to decode. For example, type 2 decodes
                // ProxyResolverFactoryRequestClientOnErrorParams and calls onError(lineNumber,
                // error).
                int type = header.getType();
                switch (type) {
                    case -2:
                        // Type -2 goes to the library's control-message helper with this
                        // interface's MANAGER. It never reaches the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyResolverFactoryRequestClient_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // The payload is fully decoded before the implementation is called, so a
                        // malformed payload throws before the implementation sees any of it.
                        ProxyResolverFactoryRequestClientReportResultParams data = ProxyResolverFactoryRequestClientReportResultParams.deserialize(messageWithHeader.getPayload());
                        ((ProxyResolverFactoryRequestClient) getImpl()).reportResult(data.error);
                        return true;
                    case 1:
                        ProxyResolverFactoryRequestClientAlertParams data2 = ProxyResolverFactoryRequestClientAlertParams.deserialize(messageWithHeader.getPayload());
                        ((ProxyResolverFactoryRequestClient) getImpl()).alert(data2.message);
                        return true;
                    case 2:
                        ProxyResolverFactoryRequestClientOnErrorParams data3 = ProxyResolverFactoryRequestClientOnErrorParams.deserialize(messageWithHeader.getPayload());
                        ((ProxyResolverFactoryRequestClient) getImpl()).onError(data3.lineNumber, data3.error);
                        return true;
                    case 3:
                        // Decoding this struct also rebuilds the client from its handle, and the
                        // implementation receives that object as the last argument.
                        ProxyResolverFactoryRequestClientResolveDnsParams data4 = ProxyResolverFactoryRequestClientResolveDnsParams.deserialize(messageWithHeader.getPayload());
                        ((ProxyResolverFactoryRequestClient) getImpl()).resolveDns(data4.host, data4.operation, data4.networkAnonymizationKey, data4.client);
                        return true;
                    default:
                        // Unknown types return false and no implementation method is called.
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as an unhandled
                // message instead of being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only control type -1 is handled when a responder is attached. All four interface calls
         * are sent without one, so types 0 to 3 arriving here return false.
         */
        public boolean acceptWithResponder(final Message message, final MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    switch (header.getType()) {
                        case -1:
                            return InterfaceControlMessagesHelper.handleRun(getCore(), ProxyResolverFactoryRequestClient_Internal.MANAGER, messageWithHeader, receiver);
                        default:
                            return false;
                    }
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ProxyResolverFactoryRequestClient_Internal() {
    }
}
