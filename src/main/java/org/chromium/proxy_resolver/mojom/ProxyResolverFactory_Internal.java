/*
 * Java bindings for an interface with one call, createResolver, which carries a pacScript string,
 * an InterfaceRequest for ProxyResolver and a ProxyResolverFactoryRequestClient.
 * Proxy.createResolver packs the three arguments into ProxyResolverFactoryCreateResolverParams and
 * sends the struct under header type 0. Stub.accept validates the header, decodes that struct and
 * calls createResolver on the implementation. The client field is encoded and decoded through
 * ProxyResolverFactoryRequestClient.MANAGER, which ties this interface to the request-client
 * bindings.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ProxyResolverFactory_Internal {
    /**
     * Proxy.createResolver writes the literal header type 0 and the Stub switch matches case 0, so
     * this constant, the literal and the case must stay equal.
     */
    public static final int CREATE_RESOLVER_ORDINAL = 0;
    /**
     * Factory used by both sides. buildProxy wraps an outgoing receiver and buildStub wraps a
     * local implementation. The Stub passes it to the control-message helpers.
     */
    public static final Interface.Manager<ProxyResolverFactory, ProxyResolverFactory.Proxy> MANAGER = new Interface.Manager<ProxyResolverFactory, ProxyResolverFactory.Proxy>() {
        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            return "proxy_resolver.mojom.ProxyResolverFactory";
        }

        public int getVersion() {
            return 0;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public ProxyResolverFactory[] buildArray(int size) {
            return new ProxyResolverFactory[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, ProxyResolverFactory impl) {
            return new Stub(core, impl);
        }
    };

    public static final class ProxyResolverFactoryCreateResolverParams extends Struct {
        /**
         * Thirty-two bytes: the header, the pacScript pointer at 8, the receiver at 16 and the
         * client at 20. Encode and decode both use exactly these offsets.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public String pacScript;
        public InterfaceRequest<ProxyResolver> receiver;
        public ProxyResolverFactoryRequestClient client;

        public ProxyResolverFactoryCreateResolverParams(int elementsOrVersion) {
            super(32, elementsOrVersion);
        }

        public ProxyResolverFactoryCreateResolverParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The decreaseStackDepth call in finally keeps the depth
         * balanced even when a field read throws.
         */
        public static ProxyResolverFactoryCreateResolverParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ProxyResolverFactoryCreateResolverParams result = new ProxyResolverFactoryCreateResolverParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.pacScript = decoder.readString(8, false);
                // Both the receiver and the client are read as non-nullable, as the false
                // arguments mark.
                result.receiver = decoder.readInterfaceRequest(16, false);
                // The handle at offset 20 becomes a callable ProxyResolverFactoryRequestClient
                // through that interface's MANAGER. The cast narrows the general type that
                // readServiceInterface returns.
                result.client = (ProxyResolverFactoryRequestClient) decoder.readServiceInterface(20, false, ProxyResolverFactoryRequestClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ProxyResolverFactoryCreateResolverParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes with an empty handle list, then decodes through the Message
            // overload.
            return deserialize(new Message(data, new ArrayList()));
        }

        public static ProxyResolverFactoryCreateResolverParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.pacScript, 8, false);
            encoder0.encode(this.receiver, 16, false);
            encoder0.encode(this.client, 20, false, ProxyResolverFactoryRequestClient.MANAGER);
        }
    }

    /**
     * Sending side. createResolver serializes its arguments and hands them to the receiver without
     * waiting for any reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ProxyResolverFactory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override // org.chromium.proxy_resolver.mojom.ProxyResolverFactory
        public void createResolver(String pacScript, InterfaceRequest<ProxyResolver> receiver, ProxyResolverFactoryRequestClient client) {
            ProxyResolverFactoryCreateResolverParams _message = new ProxyResolverFactoryCreateResolverParams();
            _message.pacScript = pacScript;
            _message.receiver = receiver;
            _message.client = client;
            // Header type 0 must match CREATE_RESOLVER_ORDINAL, or the Stub will not call
            // createResolver.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ProxyResolverFactory> {
        public Stub(Core core, ProxyResolverFactory impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // If the header fails validation, the message is dropped before its payload is
                // decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -2:
                        // Control messages of type -2 are handled by the library helper and never
                        // reach the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ProxyResolverFactory_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // All three fields are decoded before the call, so a bad payload throws
                        // into the catch below without calling createResolver.
                        ProxyResolverFactoryCreateResolverParams data = ProxyResolverFactoryCreateResolverParams.deserialize(messageWithHeader.getPayload());
                        ((ProxyResolverFactory) getImpl()).createResolver(data.pacScript, data.receiver, data.client);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed and the message is reported as unhandled.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(final Message message, final MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only control type -1 is answered when a responder is attached. createResolver
                // arriving this way returns false.
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    switch (header.getType()) {
                        case -1:
                            return InterfaceControlMessagesHelper.handleRun(getCore(), ProxyResolverFactory_Internal.MANAGER, messageWithHeader, receiver);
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

    public ProxyResolverFactory_Internal() {
    }
}
