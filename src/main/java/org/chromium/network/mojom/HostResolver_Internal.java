/*
 * Implements the Mojo plumbing for HostResolver: a Manager that names the interface and builds
 * proxies and stubs, a params struct for each call, and the reply path for startMdnsListen. On the
 * calling side, Proxy packs the arguments into a params struct and sends it under the method's
 * ordinal. resolveHost goes out one-way, while startMdnsListen goes with a forwarder that decodes
 * the reply and calls the caller's callback. On the receiving side, Stub decodes the params and
 * calls the implementation. For startMdnsListen it also hands over a responder, which serializes
 * the int result back with the incoming request id.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class HostResolver_Internal {
    /**
     * Ties the interface name, version 0 and the Proxy and Stub factories together;
     * HostResolver.MANAGER and the control-message handlers in Stub both use this instance.
     */
    public static final Interface.Manager<HostResolver, HostResolver.Proxy> MANAGER =
            new Interface.Manager<HostResolver, HostResolver.Proxy>() {
        @Override
                public String getName() {
            return "network.mojom.HostResolver";
        }

            public int getVersion() {
                return 0;
        }

        @Override
            public HostResolver[] buildArray(int size) {
                return new HostResolver[size];
        }

        @Override
            public Proxy buildProxy(Core core,
                                  MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
                public Stub buildStub(Core core, HostResolver impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals become the message type in each header and Stub dispatches on them. The reply
     * header reuses MDNS_LISTEN_ORDINAL, so the forwarder can check it.
     */
    public static final int RESOLVE_HOST_ORDINAL = 0;

    public static final int MDNS_LISTEN_ORDINAL = 1;

    public HostResolver_Internal() {}

    public static final class HostResolverResolveHostParams extends Struct {
        /**
         * 56 bytes: the host union from 8 to 24, the key read inline from 24 to 40 in the same
         * way, the optional parameters pointer at 40, and the client interface at 48.
         */
        public static final int STRUCT_SIZE = 56;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT = VERSION_ARRAY[0];
        public HostResolverHost host;
        public NetworkAnonymizationKey networkAnonymizationKey;
        public ResolveHostParameters optionalParameters;
        public ResolveHostClient responseClient;

        public HostResolverResolveHostParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HostResolverResolveHostParams() {
            this(0);
        }

        public static HostResolverResolveHostParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int versionOrdinal = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;

                HostResolverResolveHostParams result = new HostResolverResolveHostParams(versionOrdinal);

                // host is decoded inline at offset 8 from this struct's own decoder, not through a
                // pointer, so its 16 bytes lie inside this struct.
                result.host = HostResolverHost.decode(decoder0, 8);

                result.networkAnonymizationKey = NetworkAnonymizationKey.decode(decoder0, 24);

                {
                    // This is the only nullable field here; an absent pointer yields a null
                    // decoder, which is passed straight to ResolveHostParameters.decode.
                    Decoder decoder1 = decoder0.readPointer(40, true);
                    result.optionalParameters = ResolveHostParameters.decode(decoder1);
                }

                {
                    // The client is read as a non-nullable interface and bound through
                    // ResolveHostClient.MANAGER.
                    result.responseClient = decoder0.readServiceInterface(48, false, ResolveHostClient.MANAGER);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Deserializes a new HostResolverResolveHostParams from the given buffer.
         */
        public static HostResolverResolveHostParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a new HostResolverResolveHostParams from the given message.
         */
        public static HostResolverResolveHostParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT);

            encoder0.encode(this.host, 8, false);

            encoder0.encode(this.networkAnonymizationKey, 24, false);

            encoder0.encode(this.optionalParameters, 40, true);

            encoder0.encode(this.responseClient, 48, false, ResolveHostClient.MANAGER);
        }
    }

    public static final class HostResolverMdnsListenParams extends Struct {
        /**
         * 32 bytes: the host pointer at 8, the 4-byte query type at 16, the client interface right
         * after it at 20, then padding.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT = VERSION_ARRAY[0];
        public HostPortPair host;
        public int queryType;
        public MdnsListenClient responseClient;

        public HostResolverMdnsListenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HostResolverMdnsListenParams() {
            this(0);
        }

        public static HostResolverMdnsListenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int versionOrdinal = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;

                HostResolverMdnsListenParams result = new HostResolverMdnsListenParams(versionOrdinal);

                // Unlike the resolveHost params, host here is a HostPortPair behind a non-nullable
                // pointer, not an inline union.
                result.host = HostPortPair.decode(decoder0.readPointer(8, false));

                {
                    result.queryType = decoder0.readInt(16);
                    // The query type is checked as a DnsQueryType right after reading; the field
                    // then holds its known value.
                    DnsQueryType.validate(result.queryType);
                    result.queryType = DnsQueryType.toKnownValue(result.queryType);
                }

                {
                    result.responseClient = decoder0.readServiceInterface(20, false, MdnsListenClient.MANAGER);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Deserializes a new HostResolverMdnsListenParams from the given buffer.
         */
        public static HostResolverMdnsListenParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a new HostResolverMdnsListenParams from the given message.
         */
        public static HostResolverMdnsListenParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT);

            encoder0.encode(this.host, 8, false);

            encoder0.encode(this.queryType, 16);

            encoder0.encode(this.responseClient, 20, false, MdnsListenClient.MANAGER);
        }
    }

    public static final class HostResolverMdnsListenResponseParams extends Struct {
        /**
         * 16 bytes: the header, then one int result at 8, padded.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT = VERSION_ARRAY[0];
        public int result;

        public HostResolverMdnsListenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public HostResolverMdnsListenResponseParams() {
            this(0);
        }

        public static HostResolverMdnsListenResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int versionOrdinal = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;

                HostResolverMdnsListenResponseParams result = new HostResolverMdnsListenResponseParams(versionOrdinal);

                // result is a plain int with no enum check and reaches the callback unchanged.
                result.result = decoder0.readInt(8);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Deserializes a new HostResolverMdnsListenResponseParams from the given buffer.
         */
        public static HostResolverMdnsListenResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a new HostResolverMdnsListenResponseParams from the given message.
         */
        public static HostResolverMdnsListenResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT);

            encoder0.encode(this.result, 8);
        }
    }

    /**
     * Given to the implementation as its MdnsListen_Response. It holds the core, the reply
     * receiver and the request id of the incoming call, so each onResponse sends one reply tied to
     * that request.
     */
    public static class HostResolverMdnsListenResponseParamsProxyToResponder implements HostResolver.MdnsListen_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public HostResolverMdnsListenResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(int result) {
            HostResolverMdnsListenResponseParams _response = new HostResolverMdnsListenResponseParams();
            _response.result = result;
            // Flag 2 marks the message as a response, and requestId copies the id of the request.
            // The ordinal must equal the one the forwarder validates.
            ServiceMessage _message =
                    _response.serializeWithHeader(core,
                            new MessageHeader(MDNS_LISTEN_ORDINAL,
                                    2, requestId));
            receiver.accept(_message);
        }
    }

    /**
     * Receives the startMdnsListen reply on the calling side and passes its int result to the
     * caller's callback; a false return means the reply was not taken.
     */
    public static class HostResolverMdnsListenResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final HostResolver.MdnsListen_Response callback;

        public HostResolverMdnsListenResponseParamsForwardToCallback(
                HostResolver.MdnsListen_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message of type MDNS_LISTEN_ORDINAL carrying flag 2 is taken; anything
                // else is refused before the payload is read.
                if (!messageWithHeader.getHeader().validateHeader(MDNS_LISTEN_ORDINAL, 2)) {
                    return false;
                }
                HostResolverMdnsListenResponseParams response =
                        HostResolverMdnsListenResponseParams.deserializeMessage(messageWithHeader.getPayload());
                callback.onResponse(
                        response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Turns each HostResolver call into a serialized params message, sent through the receiver of
     * the proxy handler.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements HostResolver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void resolveHost(HostResolverHost host,
                NetworkAnonymizationKey networkAnonymizationKey,
                ResolveHostParameters optionalParameters,
                ResolveHostClient responseClient) {
            HostResolverResolveHostParams _message = new HostResolverResolveHostParams();
            _message.host = host;
            _message.networkAnonymizationKey = networkAnonymizationKey;
            _message.optionalParameters = optionalParameters;
            _message.responseClient = responseClient;
            // One-way send: the header carries only the ordinal, with no response flag and no
            // responder.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RESOLVE_HOST_ORDINAL)));
        }

        @Override
        public void startMdnsListen(HostPortPair host, int queryType,
                MdnsListenClient responseClient,
                HostResolver.MdnsListen_Response callback) {
            HostResolverMdnsListenParams _message = new HostResolverMdnsListenParams();
            _message.host = host;
            _message.queryType = queryType;
            _message.responseClient = responseClient;
            // Flag 1 asks for a reply and the request id is given as 0. The forwarder passed to
            // acceptWithResponder, bound to callback, is what later receives the reply.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    MDNS_LISTEN_ORDINAL,
                                    1,
                                    0L)),
                            new HostResolverMdnsListenResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the inherited handler, which supplies the receiver and the core for both
            // calls.
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side: accept handles messages that need no reply and acceptWithResponder handles
     * those that do. Each decodes the params and calls the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<HostResolver> {
        public Stub(Core core, HostResolver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The expected flags are 0 here versus 1 in acceptWithResponder, matching the
                // plain header Proxy uses for resolveHost and the flag 1 it sets for
                // startMdnsListen.
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 of the incoming header is accepted in addition to the expected flags.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only resolveHost and the run-or-close-pipe control message of type -2 are
                // handled here; startMdnsListen arriving without a responder falls to default and
                // is refused.
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER,
                                messageWithHeader);
                    case RESOLVE_HOST_ORDINAL: {
                        HostResolverResolveHostParams data =
                                HostResolverResolveHostParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().resolveHost(
                                data.host,
                                data.networkAnonymizationKey,
                                data.optionalParameters,
                                data.responseClient);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and the message is refused, so no
                // partly read params reach the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 of the incoming header is accepted in addition to the expected flags.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Handles the control message of type -1, which is answered through receiver, and
                // startMdnsListen; a resolveHost sent with a reply expected hits default and is
                // refused.
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    case MDNS_LISTEN_ORDINAL: {
                        HostResolverMdnsListenParams data =
                                HostResolverMdnsListenParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().startMdnsListen(
                                data.host,
                                data.queryType,
                                data.responseClient,
                                new HostResolverMdnsListenResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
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
