/*
 * Carries the media.mojom.FrameInterfaceFactory interface across a Mojo message pipe. The Proxy
 * turns each of its four calls into a message whose header type is one of the four IDs below. The
 * Stub reads that type, decodes the payload into the matching params struct and calls the same
 * method on the local implementation. Three calls are one-way; getCdmOrigin is sent with a
 * responder, and its reply goes back through ProxyToResponder on the serving side and through
 * ForwardToCallback on the calling side. The nested Struct classes fix the byte layout both sides
 * share, so an offset or size must change in encode and decode together.
 */
package org.chromium.media.mojom;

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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.GenericPendingReceiver;
import org.chromium.url.internal.mojom.Origin;

class FrameInterfaceFactory_Internal {
    /**
     * Message type IDs that Proxy writes into each header and Stub switches on. Both ends must
     * agree on them, and a type that matches no case reaches a default branch that refuses the
     * message.
     */
    public static final int CREATE_PROVISION_FETCHER_ID = 0;
    public static final int CREATE_CDM_STORAGE_ID = 1;
    public static final int GET_CDM_ORIGIN_ID = 2;
    public static final int BIND_EMBEDDER_RECEIVER_ID = 3;

    /**
     * Names the interface, reports version 0, and builds the Proxy, Stub and arrays for it. The
     * Stub also hands this object to the control-message helpers.
     */
    public static final Interface.Manager<FrameInterfaceFactory, FrameInterfaceFactory.Proxy> manager =
            new Interface.Manager<FrameInterfaceFactory, FrameInterfaceFactory.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.FrameInterfaceFactory";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public Stub buildStub(Core core, FrameInterfaceFactory frameInterfaceFactory) {
                    return new Stub(core, frameInterfaceFactory);
                }

                @Override
                public FrameInterfaceFactory[] buildArray(int size) {
                    return new FrameInterfaceFactory[size];
                }
            };

    /**
     * Client side of the pipe. Each method fills a params struct, serializes it with a header
     * carrying the method's ID and passes it to the receiver held by the proxy handler.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements FrameInterfaceFactory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        /**
         * One-way call: it is sent through accept with a header holding only the type, so no reply
         * is routed back.
         */
        @Override
        public void createProvisionFetcher(
                InterfaceRequest<ProvisionFetcher> provisionFetcher) {

            FrameInterfaceFactoryCreateProvisionFetcherParams _message = new FrameInterfaceFactoryCreateProvisionFetcherParams();

            _message.provisionFetcher = provisionFetcher;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(CREATE_PROVISION_FETCHER_ID)));
        }


        /**
         * One-way like createProvisionFetcher; only the ID and the carried request type differ.
         */
        @Override
        public void createCdmStorage(
                InterfaceRequest<CdmStorage> cdmStorage) {

            FrameInterfaceFactoryCreateCdmStorageParams _message = new FrameInterfaceFactoryCreateCdmStorageParams();

            _message.cdmStorage = cdmStorage;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(CREATE_CDM_STORAGE_ID)));
        }


        /**
         * This is the only call with a reply. It is sent with header flags 1, which
         * Stub.acceptWithResponder expects (5 when flag 4 is also set), and the reply is routed to
         * a forwarder that wraps the callback.
         */
        @Override
        public void getCdmOrigin(
                FrameInterfaceFactory.GetCdmOrigin_Response callback) {

            // The request carries no arguments, so the struct is serialized with no fields set.
            FrameInterfaceFactoryGetCdmOriginParams _message = new FrameInterfaceFactoryGetCdmOriginParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            GET_CDM_ORIGIN_ID,
                            1,
                            0)),
                    new FrameInterfaceFactoryGetCdmOriginResponseParamsForwardToCallback(callback));
        }


        /**
         * One-way. The receiver is encoded as a non-nullable nested struct pointer at offset 8 of
         * its params struct.
         */
        @Override
        public void bindEmbedderReceiver(
                GenericPendingReceiver receiver) {

            FrameInterfaceFactoryBindEmbedderReceiverParams _message = new FrameInterfaceFactoryBindEmbedderReceiverParams();

            _message.receiver = receiver;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(BIND_EMBEDDER_RECEIVER_ID)));
        }

    }

    /**
     * Calling-side receiver for the getCdmOrigin reply. It takes only a header with type 2
     * (GET_CDM_ORIGIN_ID) and flags 6, the same pair ProxyToResponder writes, then decodes the
     * Origin and hands it to the callback.
     */
    public static class FrameInterfaceFactoryGetCdmOriginResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final FrameInterfaceFactory.GetCdmOrigin_Response mCallback;

        public FrameInterfaceFactoryGetCdmOriginResponseParamsForwardToCallback(
                FrameInterfaceFactory.GetCdmOrigin_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // If the header does not match or the payload fails to decode, accept returns
                // false and the callback is not invoked for that message.
                if (messageWithHeader.getHeader().validateHeader(2, 6)) {
                    FrameInterfaceFactoryGetCdmOriginResponseParams response = FrameInterfaceFactoryGetCdmOriginResponseParams.deserialize(messageWithHeader.getPayload());
                    mCallback.respond(response.cdmOrigin);
                    return true;
                } else {
                    return false;
                }
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback handed to the implementation; calling respond sends the reply through
     * the responder that acceptWithResponder received.
     */
    public static class FrameInterfaceFactoryGetCdmOriginResponseParamsProxyToResponder implements FrameInterfaceFactory.GetCdmOrigin_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header, so the reply names the request it answers.
         */
        public final long mRequestId;

        public FrameInterfaceFactoryGetCdmOriginResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(Origin cdmOrigin) {
            FrameInterfaceFactoryGetCdmOriginResponseParams _response = new FrameInterfaceFactoryGetCdmOriginResponseParams();
            _response.cdmOrigin = cdmOrigin;
            // Type 2 and flags 6 must stay in step with the check in ForwardToCallback.accept, or
            // the reply is refused there.
            mMessageReceiver.accept(_response.serializeWithHeader(mCore, new MessageHeader(
                    2,
                    6, mRequestId)));
        }

    }

    /**
     * Server side of the pipe: it unpacks incoming messages and calls the implementation. One-way
     * methods arrive through accept, and getCdmOrigin arrives through acceptWithResponder.
     */
    public static final class Stub
            extends Interface.Stub<FrameInterfaceFactory> {
        public Stub(Core core, FrameInterfaceFactory impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when the message has flag 4 and 0 otherwise. A header
                // that fails the check is dropped by returning false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // GET_CDM_ORIGIN_ID has no case here, so a getCdmOrigin request that arrives
                // without a responder falls to default and is refused.
                switch(type) {

                    case CREATE_PROVISION_FETCHER_ID:
                    {
                        FrameInterfaceFactoryCreateProvisionFetcherParams data =
                                FrameInterfaceFactoryCreateProvisionFetcherParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createProvisionFetcher(

                                data.provisionFetcher);
                        return true;
                    }

                    case CREATE_CDM_STORAGE_ID:
                    {
                        FrameInterfaceFactoryCreateCdmStorageParams data =
                                FrameInterfaceFactoryCreateCdmStorageParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createCdmStorage(

                                data.cdmStorage);
                        return true;
                    }

                    case BIND_EMBEDDER_RECEIVER_ID:
                    {
                        FrameInterfaceFactoryBindEmbedderReceiverParams data =
                                FrameInterfaceFactoryBindEmbedderReceiverParams.deserialize(messageWithHeader.getPayload());
                        getImpl().bindEmbedderReceiver(

                                data.receiver);
                        return true;
                    }

                    // Interface control message.
                    case -2:
                    {
                        // The negative types -2 and -1 cannot clash with method IDs 0 to 3. The
                        // helper handles the request using manager.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    }

                    default:
                    {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                // A payload that fails to decode is logged to standard error and refused, rather
                // than passed on to the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 1, or 5 when flag 4 is set, which matches the flags 1
                // that Proxy.getCdmOrigin sends.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {

                    case GET_CDM_ORIGIN_ID:
                    {
                        // The decoded value is discarded, but decoding still checks the payload's
                        // data header. A bad header throws into the catch below before the
                        // implementation runs.
                        FrameInterfaceFactoryGetCdmOriginParams.deserialize(messageWithHeader.getPayload());

                        // The implementation gets a ProxyToResponder bound to this responder and
                        // to the request's id, and it replies by calling respond on that object.
                        getImpl().getCdmOrigin(new FrameInterfaceFactoryGetCdmOriginResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }

                    // Interface control message expecting a response.
                    case -1:
                    {
                        // Requests that need an answer are run by the helper, which is given the
                        // responder along with the core and manager.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), manager, messageWithHeader, responder);
                    }

                    default:
                    {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FrameInterfaceFactory_Internal() {}


    /**
     * Payload of createProvisionFetcher: 16 bytes, made of the 8-byte data header and then the
     * interface request in the slot at offset 8.
     */
    public static final class FrameInterfaceFactoryCreateProvisionFetcherParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed; readAndValidateDataHeader checks each incoming data header
         * against this array.
         */
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSION_HEADERS[0];


        public InterfaceRequest<ProvisionFetcher> provisionFetcher;

        public FrameInterfaceFactoryCreateProvisionFetcherParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameInterfaceFactoryCreateProvisionFetcherParams() {
            this(0);
        }

        public static FrameInterfaceFactoryCreateProvisionFetcherParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a Message that has no handles attached, then decodes it from
            // the start.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FrameInterfaceFactoryCreateProvisionFetcherParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static FrameInterfaceFactoryCreateProvisionFetcherParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Nesting depth is raised before reading and lowered in finally, so it stays balanced
            // even when a read throws.
            decoder0.increaseStackDepth();
            try {
                FrameInterfaceFactoryCreateProvisionFetcherParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                // The version read from the header is kept in the result, rather than the default
                // 0.
                result = new FrameInterfaceFactoryCreateProvisionFetcherParams(elementsOrVersion);

                result.provisionFetcher = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the version-0 data header and returns an encoder for the struct body, so
            // offset 8 below is the first slot after that header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            encoder0.encode(provisionFetcher, 8, false);
        }

    }

    /**
     * Payload of createCdmStorage. It has the same 16-byte layout as the provision-fetcher params,
     * with the CdmStorage request at offset 8.
     */
    public static final class FrameInterfaceFactoryCreateCdmStorageParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSION_HEADERS[0];


        public InterfaceRequest<CdmStorage> cdmStorage;

        public FrameInterfaceFactoryCreateCdmStorageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameInterfaceFactoryCreateCdmStorageParams() {
            this(0);
        }

        public static FrameInterfaceFactoryCreateCdmStorageParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FrameInterfaceFactoryCreateCdmStorageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static FrameInterfaceFactoryCreateCdmStorageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameInterfaceFactoryCreateCdmStorageParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameInterfaceFactoryCreateCdmStorageParams(elementsOrVersion);

                result.cdmStorage = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            encoder0.encode(cdmStorage, 8, false);
        }

    }

    /**
     * Request payload of getCdmOrigin: 8 bytes, which is the data header alone because the call
     * has no arguments.
     */
    public static final class FrameInterfaceFactoryGetCdmOriginParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSION_HEADERS[0];


        public FrameInterfaceFactoryGetCdmOriginParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameInterfaceFactoryGetCdmOriginParams() {
            this(0);
        }

        public static FrameInterfaceFactoryGetCdmOriginParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FrameInterfaceFactoryGetCdmOriginParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static FrameInterfaceFactoryGetCdmOriginParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameInterfaceFactoryGetCdmOriginParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameInterfaceFactoryGetCdmOriginParams(elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Encoding writes only the data header; there are no fields after it.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        }

    }

    /**
     * Reply payload of getCdmOrigin: the Origin is a nested struct reached through the pointer in
     * the slot at offset 8.
     */
    public static final class FrameInterfaceFactoryGetCdmOriginResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSION_HEADERS[0];


        public Origin cdmOrigin;

        public FrameInterfaceFactoryGetCdmOriginResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameInterfaceFactoryGetCdmOriginResponseParams() {
            this(0);
        }

        public static FrameInterfaceFactoryGetCdmOriginResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FrameInterfaceFactoryGetCdmOriginResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static FrameInterfaceFactoryGetCdmOriginResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameInterfaceFactoryGetCdmOriginResponseParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameInterfaceFactoryGetCdmOriginResponseParams(elementsOrVersion);

                // readPointer returns a decoder for the nested struct, and Origin.decode builds
                // the value from it; false marks the field as non-nullable.
                result.cdmOrigin = Origin.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            encoder0.encode(cdmOrigin, 8, false);
        }

    }

    /**
     * Payload of bindEmbedderReceiver: the GenericPendingReceiver is a nested struct reached
     * through the pointer at offset 8, and it is not nullable.
     */
    public static final class FrameInterfaceFactoryBindEmbedderReceiverParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION_HEADER =
                VERSION_HEADERS[0];


        public GenericPendingReceiver receiver;

        public FrameInterfaceFactoryBindEmbedderReceiverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameInterfaceFactoryBindEmbedderReceiverParams() {
            this(0);
        }

        public static FrameInterfaceFactoryBindEmbedderReceiverParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static FrameInterfaceFactoryBindEmbedderReceiverParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static FrameInterfaceFactoryBindEmbedderReceiverParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameInterfaceFactoryBindEmbedderReceiverParams result;
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new FrameInterfaceFactoryBindEmbedderReceiverParams(elementsOrVersion);

                result.receiver = GenericPendingReceiver.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

            encoder0.encode(receiver, 8, false);
        }

    }


}
