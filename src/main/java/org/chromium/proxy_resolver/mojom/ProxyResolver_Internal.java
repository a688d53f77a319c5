/*
 * Carries the single one-way ProxyResolver call, getProxyForUrl, over a mojo message pipe. The
 * Proxy packs the url, the network anonymization key and a ProxyResolverRequestClient endpoint
 * into ProxyResolverGetProxyForUrlParams and sends it with type GET_PROXY_FOR_URL_ORDINAL. The
 * Stub checks the header, decodes the same struct and calls getProxyForUrl on its impl. No reply
 * message is defined, and the client endpoint is encoded through the MANAGER of
 * ProxyResolverRequestClient_Internal.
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
 * Package-level access to ProxyResolver implementation details.
 */
class ProxyResolver_Internal {
    /**
     * Header type for getProxyForUrl, written by Proxy and switched on by Stub.
     */
    public static final int GET_PROXY_FOR_URL_ORDINAL = 0;
    
    public static final class ProxyResolverGetProxyForUrlParams extends Struct {

        /**
         * 40 bytes: header 0–7, url pointer 8–15, networkAnonymizationKey over 16–31 because
         * client starts at 32, and the client endpoint at 32–39.
         */
        public static final int STRUCT_SIZE = 40;
        /**
         * Only size 40 with version 0 passes readAndValidateDataHeader.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(40, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public org.chromium.url.mojom.Url url;
        public org.chromium.network.mojom.NetworkAnonymizationKey networkAnonymizationKey;
        public org.chromium.proxy_resolver.mojom.ProxyResolverRequestClient client;

        public ProxyResolverGetProxyForUrlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ProxyResolverGetProxyForUrlParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Offsets 8, 16 and 32 must stay equal to those written
         * in encode().
         */
        public static ProxyResolverGetProxyForUrlParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Balanced by the finally, so the decoder's depth is restored even when a read throws.
            decoder0.increaseStackDepth();
            ProxyResolverGetProxyForUrlParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ProxyResolverGetProxyForUrlParams(mainDataHeader.elementsOrVersion);
                // The url pointer at 8 is read as not nullable and handed to Url.f.
                result.url =
                        org.chromium.url.mojom.Url.f(
                                decoder0.readPointer(8, false));
                // The decoder and offset 16 are passed directly, matching encode() writing the key
                // at 16.
                result.networkAnonymizationKey =
                        org.chromium.network.mojom.NetworkAnonymizationKey.e(
                                decoder0, 16);
                // The endpoint at 32 is read as not nullable with
                // ProxyResolverRequestClient.MANAGER, the same manager encode() uses.
                result.client =
                        (org.chromium.proxy_resolver.mojom.ProxyResolverRequestClient) decoder0.readServiceInterface(32, false, ProxyResolverRequestClient.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * The Message built here has an empty handle list before decoding.
         */
        public static ProxyResolverGetProxyForUrlParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyResolverGetProxyForUrlParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the 40-byte version-0 header and returns an encoder for the body, from which
            // the offsets below count.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.url, 8, false);
            encoder0.encode(this.networkAnonymizationKey, 16, false);
            encoder0.encode(this.client, 32, false, ProxyResolverRequestClient.MANAGER);
        }
    }

    /**
     * The name returned by getName() identifies this interface to the peer and must match it exactly.
     */
    public static final Interface.Manager<ProxyResolver, ProxyResolver.Proxy> MANAGER = new Interface.Manager<ProxyResolver, ProxyResolver.Proxy>() {
        @Override
        public String getName() {
            return "proxy_resolver.mojom.ProxyResolver";
        }

        public int getVersion() {
            return 0;
        }
 
        @Override
        public ProxyResolver[] buildArray(int size) {
            return new ProxyResolver[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ProxyResolver impl) {
            return new Stub(core, impl);
        }
    };

    public ProxyResolver_Internal() {}

    /**
     * getProxyForUrl builds a new Params struct on each call and sends it without a responder.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ProxyResolver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getProxyForUrl(org.chromium.url.mojom.Url url, org.chromium.network.mojom.NetworkAnonymizationKey networkAnonymizationKey, ProxyResolverRequestClient client) {

            ProxyResolverGetProxyForUrlParams _message = new ProxyResolverGetProxyForUrlParams();
            _message.url = url;
            _message.networkAnonymizationKey = networkAnonymizationKey;
            _message.client = client;
            // The header type GET_PROXY_FOR_URL_ORDINAL is what Stub.accept switches on to reach
            // impl.getProxyForUrl.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler()
                                  .getCore(), 
                            new MessageHeader(GET_PROXY_FOR_URL_ORDINAL)));
        }


        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * accept serves the one-way call; acceptWithResponder serves only control messages, since
     * getProxyForUrl has no reply.
     */
    public static final class Stub extends Interface.Stub<ProxyResolver> {
        public Stub(Core core, ProxyResolver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Bit 4 is copied from the header itself, so the expected set is 4 or 0 and bit 1
                // must be clear.
                if (!header.validateHeader(header.hasFlag(4)
                          ? 4
                          : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyResolver_Internal.MANAGER, messageWithHeader);

                    
                    case GET_PROXY_FOR_URL_ORDINAL: {

                        // A DeserializationException here skips the impl call and is caught below.
                        ProxyResolverGetProxyForUrlParams params = ProxyResolverGetProxyForUrlParams.deserialize(messageWithHeader.getPayload());
                        getImpl()
                                .getProxyForUrl(
                                        params.url,
                                        params.networkAnonymizationKey,
                                        params.client);
                        return true;
                    }
                    // Unknown types are refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors go to standard error and the message is refused.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 5 or 1, so bit 1 must be set for this path.
                if (!header.validateHeader(header.hasFlag(4)
                          ? 5
                          : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                ProxyResolver_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
    
                    // GET_PROXY_FOR_URL_ORDINAL arriving here is refused, because that call has no
                    // reply.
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
