/*
 * Carries the single one-way connect call of SharedWorkerConnector over a mojo pipe. Proxy.connect
 * packs its six arguments into one params struct, serializes it with header type 0 and sends it.
 * Stub.accept validates the header, decodes the struct and calls connect on the implementation
 * with the fields in the same order. Besides plain values, the struct carries two interface
 * endpoints and two nested structs, so encode and decode must keep every offset and nullable flag
 * identical.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class SharedWorkerConnector_Internal {
    /**
     * Builds the Proxy and Stub for this interface, and is what the Stub passes to the
     * control-message helper for types -2 and -1.
     */
    public static final Interface.Manager<SharedWorkerConnector, SharedWorkerConnector.Proxy> MANAGER =
            new Interface.Manager<SharedWorkerConnector, SharedWorkerConnector.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.SharedWorkerConnector";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public SharedWorkerConnector[] buildArray(int size) {
            return new SharedWorkerConnector[size];
        }

        @Override
        public SharedWorkerConnector_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new SharedWorkerConnector_Internal.Proxy(core, receiver);
        }

        @Override
        public SharedWorkerConnector_Internal.Stub buildStub(Core core, SharedWorkerConnector impl) {
            return new SharedWorkerConnector_Internal.Stub(core, impl);
        }

    };
    /**
     * The only ordinal. Proxy writes it as the literal header type 0, and Stub matches it in its
     * switch.
     */
    public static final int CONNECT_ORDINAL = 0;


    public static final class Proxy extends Interface.AbstractProxy implements SharedWorkerConnector.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void connect(SharedWorkerInfo info, SharedWorkerClient client, int creationContextType,
                MessagePortDescriptor messagePort,
                BlobUrlToken blobUrlToken,
                long clientUkmSourceId) {

            SharedWorkerConnectorConnectParams _message = new SharedWorkerConnectorConnectParams();

            _message.info = info;

            _message.client = client;

            _message.creationContextType = creationContextType;

            _message.messagePort = messagePort;

            _message.blobUrlToken = blobUrlToken;

            _message.clientUkmSourceId = clientUkmSourceId;


            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(0)));

        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }


    public static final class Stub extends Interface.Stub<SharedWorkerConnector> {

        public Stub(Core core, SharedWorkerConnector impl) {
            super(core, impl);
        }

        /**
         * Accepts control type -2 and CONNECT_ORDINAL. Any other type, a failed header check or a
         * DeserializationException gives false, and only a successful decode reaches the
         * implementation.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message without a response.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(SharedWorkerConnector_Internal.MANAGER, messageWithHeader);

                    // The whole struct, including both interface endpoints, is decoded before
                    // connect is called, so a bad field aborts the message without a partial call.
                    case SharedWorkerConnector_Internal.CONNECT_ORDINAL: {

                        SharedWorkerConnectorConnectParams data =
                                SharedWorkerConnectorConnectParams.decodeMessage(messageWithHeader.getPayload());


                        ((SharedWorkerConnector) getImpl())
                            .connect(data.info, data.client, data.creationContextType, data.messagePort, data.blobUrlToken, data.clientUkmSourceId);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * connect returns nothing, so a message that expects a reply can only be the -1 control
         * message; type 0 arriving here is rejected.
         */
        public boolean acceptWithResponder(Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                            .handleRun(getCore(),
                                    SharedWorkerConnector_Internal.MANAGER, messageWithHeader, receiver);

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
    
    /**
     * Params struct for connect: an 8-byte data header, then six 8-byte slots at offsets 8 through
     * 48, which gives STRUCT_SIZE 56 (8 + 6 × 8).
     */
    public static final class SharedWorkerConnectorConnectParams extends org.chromium.mojo.bindings.Struct {



        public static final int STRUCT_SIZE = 56;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(56, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
                VERSIONS[0];


        /**
         * Nested struct reached through a pointer at offset 8; not nullable.
         */
        public SharedWorkerInfo info;

        /**
         * Interface endpoint at offset 16, not nullable, rebuilt on decode through
         * SharedWorkerClient.MANAGER.
         */
        public SharedWorkerClient client;

        /**
         * Int at offset 24; its 8-byte slot leaves 4 bytes unused.
         */
        public int creationContextType;

        /**
         * Nested struct reached through a pointer at offset 32; not nullable.
         */
        public MessagePortDescriptor messagePort;

        /**
         * Interface endpoint at offset 40 and the only nullable field, so null is accepted for it
         * on both encode and decode.
         */
        public BlobUrlToken blobUrlToken;

        /**
         * Long at offset 48, filling the last slot up to byte 56.
         */
        public long clientUkmSourceId;

        public SharedWorkerConnectorConnectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SharedWorkerConnectorConnectParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding, so no handles
         * are supplied alongside those bytes.
         */
        public static SharedWorkerConnectorConnectParams deserialize(ByteBuffer data) {
            return decodeMessage(
                new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static SharedWorkerConnectorConnectParams decodeMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Fields are decoded in ascending offset order between a paired increaseStackDepth and
         * decreaseStackDepth; nested structs and the two interfaces are rebuilt through their own
         * decode or MANAGER.
         */
        public static SharedWorkerConnectorConnectParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SharedWorkerConnectorConnectParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

                result = new SharedWorkerConnectorConnectParams(mainDataHeader.elementsOrVersion);
                {

                    // The false flag must equal the one passed to encoder0.encode for info at offset 8.
                    result.info = SharedWorkerInfo.decode(decoder0.readPointer(8, false));



                    // The false flag must match the one passed when client is encoded; the result
                    // is cast from the generic interface read back to SharedWorkerClient.
                    result.client = (SharedWorkerClient) decoder0.readServiceInterface(16, false, SharedWorkerClient.MANAGER);




                    // Goes through the same SharedWorkerCreationContextType calls that
                    // SharedWorkerClient's OnCreated params apply to this value.
                    result.creationContextType = decoder0.readInt(24);
                    int result_creationContextType = result.creationContextType;
                    SharedWorkerCreationContextType.c(result_creationContextType);
                    SharedWorkerCreationContextType.b(result_creationContextType);
                    result.creationContextType = result_creationContextType;
                }
                {

                    result.messagePort = MessagePortDescriptor.decode(decoder0.readPointer(32, false));
                }
                {

                    // true marks this endpoint nullable, and encode passes true as well, so a
                    // missing token is read back as null.
                    result.blobUrlToken = (BlobUrlToken) decoder0.readServiceInterface(40, true, BlobUrlToken.MANAGER);
                }
                {

                    result.clientUkmSourceId = decoder0.readLong(48);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes each field at the offset decode reads it from, in the same ascending order.
         * Changing any offset, flag or MANAGER on one side only breaks the round trip.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {


            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);


            encoder0.encode(info, 8, false);


            encoder0.encode(client, 16, false, SharedWorkerClient.MANAGER);


            encoder0.encode(creationContextType, 24);


            encoder0.encode(messagePort, 32, false);


            encoder0.encode(blobUrlToken, 40, true, BlobUrlToken.MANAGER);


            encoder0.encode(clientUkmSourceId, 48);
        }
    }



}
