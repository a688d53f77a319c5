/*
 * Implements the message plumbing for ServiceWorkerWorkerClientRegistry. MANAGER names the
 * interface and builds a Proxy for callers or a Stub around a local implementation. A Proxy call
 * stores its argument in a params struct, serializes it under a header with type 0 (register) or 1
 * (clone), and passes it to the message receiver without expecting a reply. The Stub validates the
 * header, picks the params class by ordinal, decodes the payload and forwards the decoded field to
 * the implementation, while control messages go to InterfaceControlMessagesHelper. Each params
 * struct holds one handle-bearing field at offset 8 in a 16-byte struct.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ServiceWorkerWorkerClientRegistry_Internal {
    /**
     * The Stub switches on these ordinals, while Proxy writes the same values as the literals 1
     * and 0, so any change here must be matched there.
     */
    public static final int ON_CLONE_ORDINAL = 1;
    public static final int ON_REGISTER_ORDINAL = 0;
    /**
     * Factory used by the binding machinery and by the control-message helpers in Stub; it reports
     * version 0 only.
     */
    public static final Interface.Manager<ServiceWorkerWorkerClientRegistry, ServiceWorkerWorkerClientRegistry.Proxy> MANAGER =
            new Interface.Manager<ServiceWorkerWorkerClientRegistry, ServiceWorkerWorkerClientRegistry.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ServiceWorkerWorkerClientRegistry";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ServiceWorkerWorkerClientRegistry impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ServiceWorkerWorkerClientRegistry[] buildArray(int size) {
                    return new ServiceWorkerWorkerClientRegistry[size];
                }
            };

    /**
     * Params for cloneWorkerClientRegistry: one interface request at offset 8 after the 8-byte
     * header. The struct size is 16 even though a request takes 4 bytes, so the remaining bytes
     * are padding.
     */
    public static final class ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        /**
         * Non-nullable on the wire, since both decode and encode pass false.
         */
        public InterfaceRequest<ServiceWorkerWorkerClientRegistry> registry;

        public ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams(int version) {
            super(16, version);
        }

        public ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header against the single
         * version-0 entry and restores the decoder's stack depth in finally, even if reading the
         * request throws.
         */
        public static ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams result =
                        new ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams(mainDataHeader.elementsOrVersion);
                result.registry = decoder.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams decode(ByteBuffer byteBuffer) {
            return decode(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the header and the request at offset 8 in one chain, matching the offset
            // decode reads.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER).encode(this.registry, 8, false);
        }
    }

    /**
     * Params for registerWorkerClient: the client fills the 8 bytes at offset 8, which with the
     * header gives the 16-byte size.
     */
    public static final class ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public ServiceWorkerWorkerClient client;

        public ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams(int version) {
            super(16, version);
        }

        public ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams() {
            this(0);
        }

        public static ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
               ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams result =
                        new ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams(mainDataHeader.elementsOrVersion);
                // The MANAGER argument tells the decoder which interface to build for the received
                // handle, and the result is cast back to ServiceWorkerWorkerClient.
                result.client = (ServiceWorkerWorkerClient) decoder.readServiceInterface(8, false, ServiceWorkerWorkerClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams decode(ByteBuffer byteBuffer) {
            return decode(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Offset 8 and ServiceWorkerWorkerClient.MANAGER must match the ones decode uses.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER).encode(this.client, 8, false, ServiceWorkerWorkerClient.MANAGER);
        }
    }

    /**
     * Caller side: both methods send one-way messages through accept and never wait for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ServiceWorkerWorkerClientRegistry.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void registerWorkerClient(ServiceWorkerWorkerClient client) {
           ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams _message =
                    new ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams();
            // The header type is written as the literal 0 and must equal ON_REGISTER_ORDINAL for
            // Stub.accept to route the message to registerWorkerClient.
            _message.client = client;
            ((MessageReceiver) ((AbstractProxy) this).getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(
                            ((AbstractProxy) this).getProxyHandler().getCore(),
                            new MessageHeader(0)));
        }

        @Override
        public void cloneWorkerClientRegistry(InterfaceRequest<ServiceWorkerWorkerClientRegistry> registry) {
            ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams _message =
                    new ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams();
            // The request is stored in the params and encoded at offset 8; the header type 1 below
            // must equal ON_CLONE_ORDINAL.
            _message.registry = registry;
            ((MessageReceiver) ((AbstractProxy) this).getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(
                            ((AbstractProxy) this).getProxyHandler().getCore(),
                            new MessageHeader(1)));
        }
    }

    /**
     * Receiver side: decodes incoming messages and calls the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<ServiceWorkerWorkerClientRegistry> {
        public Stub(Core core, ServiceWorkerWorkerClientRegistry impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted when present; no other flags are expected.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control run-or-close-pipe message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                ServiceWorkerWorkerClientRegistry_Internal.MANAGER, messageWithHeader);
                    case ON_REGISTER_ORDINAL:
                        // The case labels share one block scope here, so the two cases need locals
                        // with distinct names (data and data2).
                        ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams data =
                                ServiceWorkerWorkerClientRegistryRegisterWorkerClientParams.decode(
                                        messageWithHeader.getPayload());
                        ((ServiceWorkerWorkerClientRegistry) getImpl()).registerWorkerClient(data.client);
                        return true;
                    case ON_CLONE_ORDINAL:
                        // Decoding happens before the call, so a DeserializationException from the
                        // payload skips cloneWorkerClientRegistry entirely.
                        ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams data2 =
                                ServiceWorkerWorkerClientRegistryCloneWorkerClientRegistryParams.decode(
                                        messageWithHeader.getPayload());
                        ((ServiceWorkerWorkerClientRegistry) getImpl()).cloneWorkerClientRegistry(data2.registry);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as a rejected message.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is required; flag 4 is accepted when present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control run message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                ServiceWorkerWorkerClientRegistry_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ServiceWorkerWorkerClientRegistry_Internal() {
    }
}
