/*
 * Carries the four one-way calls of ProxyResolverRequestClient over a mojo message pipe. A Proxy
 * method copies its arguments into the matching Params struct and sends it under a MessageHeader
 * whose type is that call's ordinal. On the receiving side the Stub switches on the header type,
 * decodes the payload with the same struct, and calls the same method on its impl. Each struct's
 * encode() and decode() share fixed byte offsets and a single version-0 DataHeader, so sender and
 * receiver must use the same layout. MANAGER names the interface and builds the Proxy and Stub,
 * and no call here has a reply.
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

/**
 * Package-level access to ProxyResolverRequestClient implementation details.
 */
class ProxyResolverRequestClient_Internal {
    /**
     * The ordinals are the header types: Proxy writes these constants and Stub switches on the
     * same ones, so a peer using other numbers would reach the wrong method or be rejected.
     */
    public static final int REPORT_RESULT_ORDINAL = 0;
    
    /**
     * Wire form of reportProxy's arguments; Proxy fills it and Stub reads it back.
     */
    public static final class ProxyResolverRequestClientReportResultParams extends Struct {

        /**
         * 24 bytes in all: an 8-byte data header, the int error at offset 8 padded out to 16, and
         * the 8-byte proxyInfo pointer at 16.
         */
        public static final int STRUCT_SIZE = 24;
        /**
         * The only accepted layout is size 24 with version 0, and readAndValidateDataHeader checks
         * incoming headers against this list.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(24, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public org.chromium.proxy_resolver.mojom.ProxyInfo proxyInfo;

        /**
         * decode passes the version read from the incoming header; the no-argument constructor
         * passes 0.
         */
        public ProxyResolverRequestClientReportResultParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ProxyResolverRequestClientReportResultParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The offsets read here must stay equal to those written
         * in encode(), or encoded messages will not read back.
         */
        public static ProxyResolverRequestClientReportResultParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Paired with decreaseStackDepth in the finally, so a throwing read does not leave the
            // decoder's depth raised.
            decoder0.increaseStackDepth();
            ProxyResolverRequestClientReportResultParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The struct takes its version from the validated header rather than assuming 0.
                result = new ProxyResolverRequestClientReportResultParams(mainDataHeader.elementsOrVersion);
                result.error = decoder0.readInt(8);
                // The pointer at offset 16 is read with false, marking it as not nullable, and
                // handed to ProxyInfo.f.
                result.proxyInfo =
                        org.chromium.proxy_resolver.mojom.ProxyInfo.f(
                                decoder0.readPointer(16, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the bytes in a Message with an empty handle list, then decodes through the Message
         * overload.
         */
        public static ProxyResolverRequestClientReportResultParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyResolverRequestClientReportResultParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * getEncoderAtDataOffset writes the 24-byte version-0 header and returns an encoder
         * positioned on the struct body, so offsets below count from that header.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.error, 8);
            // false declares proxyInfo not nullable, matching the false used when decode reads
            // offset 16.
            encoder0.encode(this.proxyInfo, 16, false);
        }
    }
    public static final int ALERT_ORDINAL = 1;
    
    /**
     * Wire form of alert's single string argument.
     */
    public static final class ProxyResolverRequestClientAlertParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus one 8-byte string pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(16, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String error;

        public ProxyResolverRequestClientAlertParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ProxyResolverRequestClientAlertParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The offset 8 and its boolean must match encode().
         */
        public static ProxyResolverRequestClientAlertParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ProxyResolverRequestClientAlertParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ProxyResolverRequestClientAlertParams(mainDataHeader.elementsOrVersion);
                result.error = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ProxyResolverRequestClientAlertParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyResolverRequestClientAlertParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written as not nullable, the same flag decode passes to readString.
            encoder0.encode(this.error, 8, false);
        }
    }
    public static final int ON_ERROR_ORDINAL = 2;
    
    /**
     * Wire form of onError's arguments.
     */
    public static final class ProxyResolverRequestClientOnErrorParams extends Struct {

        /**
         * 24 bytes: header, the int lineNumber at 8 with 4 bytes of padding, then the string
         * pointer at 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(24, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int lineNumber;
        public String error;

        public ProxyResolverRequestClientOnErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ProxyResolverRequestClientOnErrorParams() {
            this(0);
        }

        public static ProxyResolverRequestClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ProxyResolverRequestClientOnErrorParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ProxyResolverRequestClientOnErrorParams(mainDataHeader.elementsOrVersion);
                result.lineNumber = decoder0.readInt(8);
                // The string is read as not nullable, as encode writes it.
                result.error = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ProxyResolverRequestClientOnErrorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyResolverRequestClientOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.lineNumber, 8);
            encoder0.encode(this.error, 16, false);
        }
    }
    public static final int RESOLVE_DNS_ORDINAL = 3;
    
    /**
     * Wire form of resolveDns's arguments, including an interface endpoint for the client.
     */
    public static final class ProxyResolverRequestClientResolveDnsParams extends Struct {

        /**
         * 48 bytes: header 0–7, host pointer 8–15, operation int at 16 padded to 24,
         * networkAnonymizationKey over 24–39 because the next field starts at 40, and client at
         * 40–47.
         */
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(48, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String host;
        public int operation;
        public org.chromium.network.mojom.NetworkAnonymizationKey networkAnonymizationKey;
        /**
         * An interface endpoint carried with the message, not plain data; encode and decode both
         * use HostResolverRequestClient.MANAGER for it.
         */
        public org.chromium.proxy_resolver.mojom.HostResolverRequestClient client;

        public ProxyResolverRequestClientResolveDnsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ProxyResolverRequestClientResolveDnsParams() {
            this(0);
        }

        /**
         * Fields are read in offset order and must match encode(). A throw from any read still reaches
         * the finally call.
         */
        public static ProxyResolverRequestClientResolveDnsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ProxyResolverRequestClientResolveDnsParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ProxyResolverRequestClientResolveDnsParams(mainDataHeader.elementsOrVersion);
                // host at 8 and operation at 16 follow the same order and offsets as encode().
                result.host = decoder0.readString(8, false);
                result.operation = decoder0.readInt(16);
                org.chromium.proxy_resolver.mojom.HostResolveOperation.c(result.operation);
                HostResolveOperation.b(result.operation);
                // Unlike the pointer fields, the decoder and the offset 24 itself are passed to
                // NetworkAnonymizationKey.e, matching encode() writing the key at 24.
                result.networkAnonymizationKey =
                        org.chromium.network.mojom.NetworkAnonymizationKey.e(
                                decoder0, 24);
                // The same HostResolverRequestClient.MANAGER value is passed when encoding this field,
                // so both sides treat offset 40 alike.
                result.client =
                        (org.chromium.proxy_resolver.mojom.HostResolverRequestClient) decoder0.readServiceInterface(40, false, HostResolverRequestClient.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ProxyResolverRequestClientResolveDnsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyResolverRequestClientResolveDnsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.host, 8, false);
            encoder0.encode(this.operation, 16);
            // The key is written at 24, filling offsets up to 39 before client at 40.
            encoder0.encode(this.networkAnonymizationKey, 24, false);
            // The MANAGER argument is the same one decode passes to readServiceInterface at offset
            // 40.
            encoder0.encode(this.client, 40, false, HostResolverRequestClient.MANAGER);
        }
    }

    /**
     * The name returned by getName() identifies this interface to the peer and must match it exactly.
     */
    public static final Interface.Manager<ProxyResolverRequestClient, ProxyResolverRequestClient.Proxy> MANAGER = new Interface.Manager<ProxyResolverRequestClient, ProxyResolverRequestClient.Proxy>() {
        @Override
        public String getName() {
            return "proxy_resolver.mojom.ProxyResolverRequestClient";
        }

        public int getVersion() {
            return 0;
        }
 
        @Override
        public ProxyResolverRequestClient[] buildArray(int size) {
            return new ProxyResolverRequestClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ProxyResolverRequestClient impl) {
            return new Stub(core, impl);
        }
    };

    public ProxyResolverRequestClient_Internal() {}

    /**
     * Each method builds a fresh Params struct per call, so no state is shared between calls.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ProxyResolverRequestClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void reportProxy(int error,
                                org.chromium.proxy_resolver.mojom.ProxyInfo proxyInfo) {

            // The struct's field names match the method's parameters one to one, and the Stub
            // passes them back in this order.
            ProxyResolverRequestClientReportResultParams _message = new ProxyResolverRequestClientReportResultParams();
            _message.error = error;
            _message.proxyInfo = proxyInfo;
            // serializeWithHeader encodes the struct behind a header whose type is
            // REPORT_RESULT_ORDINAL; accept is given no responder, so no reply is awaited.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler()
                                  .getCore(), 
                            new MessageHeader(REPORT_RESULT_ORDINAL)));
        }

        @Override
        public void alert(String error) {

            ProxyResolverRequestClientAlertParams _message = new ProxyResolverRequestClientAlertParams();
            _message.error = error;
            // Sent with ALERT_ORDINAL, which Stub.accept maps back to impl.alert.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler()
                                  .getCore(), 
                            new MessageHeader(ALERT_ORDINAL)));
        }

        @Override
        public void onError(int lineNumber, String error) {

            ProxyResolverRequestClientOnErrorParams _message = new ProxyResolverRequestClientOnErrorParams();
            _message.lineNumber = lineNumber;
            _message.error = error;
            // Sent with ON_ERROR_ORDINAL; lineNumber and error land at offsets 8 and 16.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler()
                                  .getCore(), 
                            new MessageHeader(ON_ERROR_ORDINAL)));
        }

        @Override
        public void resolveDns(String host, int operation, org.chromium.network.mojom.NetworkAnonymizationKey networkAnonymizationKey, HostResolverRequestClient client) {

            ProxyResolverRequestClientResolveDnsParams _message = new ProxyResolverRequestClientResolveDnsParams();
            _message.host = host;
            _message.operation = operation;
            _message.networkAnonymizationKey = networkAnonymizationKey;
            _message.client = client;
            // client travels as an endpoint next to the bytes, encoded at offset 40 through
            // HostResolverRequestClient.MANAGER.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler()
                                  .getCore(), 
                            new MessageHeader(RESOLVE_DNS_ORDINAL)));
        }


        /**
         * Only delegates to the base class, returning the handler whose receiver and core the send
         * methods use.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Hands incoming messages to impl. accept handles messages sent without a reply. acceptWithResponder handles those
     * expecting one, and there only control messages are accepted, because no method here has a
     * reply.
     */
    public static final class Stub extends Interface.Stub<ProxyResolverRequestClient> {
        public Stub(Core core, ProxyResolverRequestClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags copy whatever bit 4 holds, so only the other bits are
                // checked: the expected set is 4 or 0, meaning bit 1 must be clear on this path.
                if (!header.validateHeader(header.hasFlag(4)
                          ? 4
                          : 0)) {
                    return false;
                }
                // Ordinals 0 to 3 reach impl; any other type, such as a newer method this side
                // lacks, falls to default.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyResolverRequestClient_Internal.MANAGER, messageWithHeader);

                    
                    case REPORT_RESULT_ORDINAL: {

                        // A malformed payload throws DeserializationException here, caught below,
                        // so impl is never called with partial params.
                        ProxyResolverRequestClientReportResultParams params = ProxyResolverRequestClientReportResultParams.deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .reportProxy(
                                        params.error,
                                        params.proxyInfo);
                        return true;
                    }
                    case ALERT_ORDINAL: {

                        ProxyResolverRequestClientAlertParams params = ProxyResolverRequestClientAlertParams.deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .alert(params.error);
                        return true;
                    }
                    case ON_ERROR_ORDINAL: {

                        ProxyResolverRequestClientOnErrorParams params = ProxyResolverRequestClientOnErrorParams.deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .onError(
                                        params.lineNumber,
                                        params.error);
                        return true;
                    }
                    case RESOLVE_DNS_ORDINAL: {

                        // client comes back as a HostResolverRequestClient built from the endpoint
                        // at offset 40.
                        ProxyResolverRequestClientResolveDnsParams params = ProxyResolverRequestClientResolveDnsParams.deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .resolveDns(
                                        params.host,
                                        params.operation,
                                        params.networkAnonymizationKey,
                                        params.client);
                        return true;
                    }
                    // Unknown types return false rather than throwing, and the caller sees a
                    // refused message.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and the message is refused with
                // false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected set is 5 or 1, so bit 1 must be set, and bit 4 is again taken
                // from the header itself.
                if (!header.validateHeader(header.hasFlag(4)
                          ? 5
                          : 1)) {
                    return false;
                }
                // Only the control type -1 is accepted; no ordinal in this interface is handled on
                // the reply path.
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                ProxyResolverRequestClient_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
    
                    // Any of ordinals 0 to 3 arriving with bit 1 set ends here and is refused,
                    // since none of these calls has a reply.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
