/*
 * Encodes, dispatches and answers calls on the ServiceWorkerHost interface over Mojo message
 * pipes. On the calling side, a Proxy method fills one parameter struct and encodes it behind a
 * header that carries the method ordinal. It either sends the message one-way or registers a
 * ForwardToCallback, which later decodes the matching reply struct and invokes the caller's
 * callback. On the receiving side, Stub validates the header, decodes the same struct and calls
 * the implementation; for two-way methods it passes a ProxyToResponder that encodes the answer
 * under the incoming request id. Each struct's encode and decode must agree on offsets and
 * nullability, and the ordinal constants tie all these pieces together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;
import org.chromium.url.mojom.Url;

/**
 * Holds the wire-level pieces of the interface: the ordinals, one parameter struct per method, and
 * for each two-way method a response struct with its ForwardToCallback and ProxyToResponder, plus
 * Stub, Proxy and MANAGER.
 */
class ServiceWorkerHost_Internal {

    /**
     * Ordinals are the message type in each header. Proxy writes them, Stub switches on them and
     * ProxyToResponder writes them into replies. Each ForwardToCallback checks the same number as
     * a literal, for example 2 in the getClients handler's validateHeader call, so renumbering a
     * constant means updating that literal as well.
     */
    public static final int SET_CACHED_METADATA_ID = 0;

    /**
     * Like SET_CACHED_METADATA_ID and POST_MESSAGE_TO_CLIENT_ID, this names a one-way method, so
     * Stub.accept handles it. Every other ordinal in this list is served by
     * Stub.acceptWithResponder.
     */
    public static final int CLEAR_CACHED_METADATA_ID = 1;

    public static final int GET_CLIENTS_ID = 2;

    public static final int GET_CLIENT_ID = 3;

    public static final int OPEN_NEW_TAB_ID = 4;

    public static final int OPEN_PAYMENT_HANDLER_WINDOW_ID = 5;

    public static final int POST_MESSAGE_TO_CLIENT_ID = 6;

    public static final int FOCUS_CLIENT_ID = 7;

    public static final int NAVIGATE_CLIENT_ID = 8;

    public static final int SKIP_WAITING_ID = 9;

    public static final int CLAIM_CLIENTS_ID = 10;

    /**
     * The highest ordinal, 11. The ordinals run from 0 to 11 without gaps, while the negative
     * types -1 and -2 that Stub handles are control messages rather than interface methods.
     */
    public static final int ADD_ROUTES_ID = 11;



    /**
     * Request payload for setCachedMetadata. STRUCT_SIZE 24 is the 8-byte data header plus two
     * 8-byte pointer slots: url at offset 8 and data at offset 16. Both pointers are declared
     * non-nullable on both the encode and the decode side.
     */
    public static final class ServiceWorkerHostSetCachedMetadataParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0, sized 24 bytes, is listed. readAndValidateDataHeader in decode therefore
         * checks any incoming header against this single entry before it reads a field.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        /**
         * encode hands this header to getEncoderAtDataOffset, so the size written on the wire
         * comes from here; it equals STRUCT_SIZE, 24.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public Url url;
        public ReadOnlyBuffer data;

        /**
         * Records the version in the Struct base. decode passes dataHeader.elementsOrVersion, so a
         * decoded object carries the version found on the wire rather than 0.
         */
        public ServiceWorkerHostSetCachedMetadataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Version-0 constructor, used when Proxy.setCachedMetadata builds an outgoing message.
         */
        public ServiceWorkerHostSetCachedMetadataParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes them through the
         * Message overload. The bytes must begin at this struct's data header, because decode
         * reads that header first.
         */
        public static ServiceWorkerHostSetCachedMetadataParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        /**
         * Stub calls this with getPayload(), the bytes after the message header, so the new
         * Decoder starts at the struct's data header.
         */
        public static ServiceWorkerHostSetCachedMetadataParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * Decodes one struct from the decoder's current position: it validates the data header,
         * constructs the object with the wire version, then reads each field at its fixed offset.
         * A null decoder yields null rather than an exception.
         */
        public static ServiceWorkerHostSetCachedMetadataParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raises the nesting depth before any nested decode runs. The finally block lowers it
            // again even when a read throws, so a failed message leaves the depth count where it
            // started.
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostSetCachedMetadataParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // Only the version check has passed at this point; fields are filled one by one
                // below, and an exception partway through discards the half-built object.
                result = new ServiceWorkerHostSetCachedMetadataParams(dataHeader.elementsOrVersion);

                // The offsets and flags here must match those passed in encode(); changing one side
                // alone breaks the round trip.
                result.url = Url.decode(decoder0.readPointer(8, false));
                result.data = ReadOnlyBuffer.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the 24-byte data header and returns an encoder based at the start of the
            // struct. The offsets 8 and 16 below are relative to that base, which is the same base
            // decode reads from.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(url, 8, false);
            encoder0.encode(data, 16, false);
        }

    }


    /**
     * Request payload for clearCachedMetadata: 16 bytes, the 8-byte header plus one non-nullable
     * url pointer at offset 8.
     */
    public static final class ServiceWorkerHostClearCachedMetadataParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public Url url;

        public ServiceWorkerHostClearCachedMetadataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostClearCachedMetadataParams() {
            this(0);
        }

        public static ServiceWorkerHostClearCachedMetadataParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostClearCachedMetadataParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostClearCachedMetadataParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostClearCachedMetadataParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostClearCachedMetadataParams(dataHeader.elementsOrVersion);

                // Follows the pointer at offset 8 with nullable false, matching encode(url, 8,
                // false). Url.decode then decodes the struct the pointer leads to.
                result.url = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(url, 8, false);
        }

    }


    /**
     * Request payload for getClients: 16 bytes, the header plus one non-nullable pointer at offset
     * 8 to the query options.
     */
    public static final class ServiceWorkerHostGetClientsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public ServiceWorkerClientQueryOptions options;

        public ServiceWorkerHostGetClientsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostGetClientsParams() {
            this(0);
        }

        public static ServiceWorkerHostGetClientsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostGetClientsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostGetClientsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostGetClientsParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostGetClientsParams(dataHeader.elementsOrVersion);

                // The options are reached through the pointer at offset 8 and decoded by
                // ServiceWorkerClientQueryOptions' own decode method.
                result.options = ServiceWorkerClientQueryOptions.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(options, 8, false);
        }

    }


    /**
     * Reply payload for getClients: 16 bytes, the header plus one pointer at offset 8 to an array
     * of pointers, each pointing to a client info struct.
     */
    public static final class ServiceWorkerHostGetClientsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        /**
         * Elements keep the order in which they were sent. decode builds a new array whose length
         * comes from the array header on the wire.
         */
        public ServiceWorkerClientInfo[] clients;

        public ServiceWorkerHostGetClientsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostGetClientsResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostGetClientsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostGetClientsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostGetClientsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostGetClientsResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostGetClientsResponseParams(dataHeader.elementsOrVersion);

                {
                    // Follows the non-nullable pointer at offset 8 to the array. decoder1 is based
                    // at the array's own header, so element offsets are counted from there.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // Reads the pointer-array header. Passing -1 demands no fixed length, so any
                    // element count, including zero, is accepted and taken from elementsOrVersion.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // Allocates exactly the count from the header. With zero elements the loop
                    // below never runs, and clients becomes an empty array rather than null.
                    result.clients = new ServiceWorkerClientInfo[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // Each element is an 8-byte pointer following the 8-byte array header.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.clients[i1] = ServiceWorkerClientInfo.decode(decoder2);
                        }

                    }

                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // A null clients array is written as a null pointer at offset 8, not as an empty
            // array.
            if (clients == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Writes an array header for clients.length elements and returns an encoder based
                // at that array. The 8 is the slot in this struct that receives the pointer to the
                // array, and -1 again demands no fixed length.
                Encoder encoder1 = encoder0.encodePointerArray(clients.length, 8, -1);
                for (int i0 = 0; i0 < clients.length; ++i0) {
                    // Element i goes to offset 8 + 8 * i inside the array, the same formula decode
                    // uses. For three clients the pointers sit at 8, 16 and 24, right after the
                    // array's 8-byte header.
                    encoder1.encode(clients[i0], 8 + 8 * i0, false);
                }

            }

        }

    }


    /**
     * Turns the reply to a getClients request back into a callback. Proxy.getClients registers one
     * of these through acceptWithResponder; when the reply arrives, accept checks the header,
     * decodes the payload and passes the array to mCallback.
     */
    public static class ServiceWorkerHostGetClientsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.GetClients_Response mCallback;

        public ServiceWorkerHostGetClientsResponseParamsForwardToCallback(
                ServiceWorkerHost.GetClients_Response callback) {
            this.mCallback = callback;
        }

        /**
         * Returns true only after the callback has run. It returns false for a header with the
         * wrong type or flags, or for a payload that fails to decode, and in those cases mCallback
         * is not invoked.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 2 is GET_CLIENTS_ID and flag 2 marks a response, so a request, or a reply
                // for a different method, is refused here.
                if (!receivedMessage.getHeader().validateHeader(2, 2)) {
                    return false;
                }

        ServiceWorkerHostGetClientsResponseParams response =
                        ServiceWorkerHostGetClientsResponseParams.deserialize(receivedMessage.getPayload());

                // The callback receives the array object the decoder just built, with its elements
                // in wire order.
                mCallback.call(response.clients);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The exception is absorbed and reported only as false, so the caller's callback
                // is never invoked for a malformed reply.
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for getClients. Stub builds one per request from its core, the
     * responder and the request id, and the implementation answers by calling call().
     */
    public static class ServiceWorkerHostGetClientsResponseParamsProxyToResponder implements ServiceWorkerHost.GetClients_Response {

        /**
         * Passed to serializeWithHeader when the reply is encoded.
         */
        public final Core mCore;
                /**
                 * The responder that Stub.acceptWithResponder received. The encoded reply is
                 * delivered through its accept.
                 */
                public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header, so the reply is sent under the same id as the request it
         * answers.
         */
        public final long mRequestId;

        public ServiceWorkerHostGetClientsResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Wraps the array in a response struct and encodes it behind a header with type
         * GET_CLIENTS_ID, flag 2 and the stored request id, then hands it to the responder. The
         * boolean that accept returns is not checked, so a failed delivery is not reported back to
         * the implementation.
         */
        @Override
        public void call(ServiceWorkerClientInfo[] clients) {
                        ServiceWorkerHostGetClientsResponseParams _response = new ServiceWorkerHostGetClientsResponseParams();
                        _response.clients = clients;
            // The type and flag written here, 2 and 2, are exactly what the matching
            // ForwardToCallback's validateHeader demands.
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(GET_CLIENTS_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Request payload for getClient: 16 bytes, the header plus a non-nullable string pointer at
     * offset 8 that holds the client UUID.
     */
    public static final class ServiceWorkerHostGetClientParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public String clientUuid;

        public ServiceWorkerHostGetClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostGetClientParams() {
            this(0);
        }

        public static ServiceWorkerHostGetClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostGetClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostGetClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostGetClientParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostGetClientParams(dataHeader.elementsOrVersion);

                // Strings are reached through a pointer slot, just as nested structs are. The
                // false flag declares the string non-nullable, matching encode(clientUuid, 8,
                // false).
                result.clientUuid = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(clientUuid, 8, false);
        }

    }


    /**
     * Reply payload for getClient: 16 bytes, the header plus one pointer at offset 8 that is
     * declared nullable, so a reply can carry no client at all.
     */
    public static final class ServiceWorkerHostGetClientResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public ServiceWorkerClientInfo client;

        public ServiceWorkerHostGetClientResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostGetClientResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostGetClientResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostGetClientResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostGetClientResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostGetClientResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostGetClientResponseParams(dataHeader.elementsOrVersion);

                // The true flag here pairs with the true flag in encode(). The callback receives
                // response.client exactly as decoded.
                result.client = ServiceWorkerClientInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(client, 8, true);
        }

    }


    /**
     * Reply handler for getClient. It follows the same flow as the getClients handler but delivers
     * a single client value, which may be null.
     */
    public static class ServiceWorkerHostGetClientResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.GetClient_Response mCallback;

        public ServiceWorkerHostGetClientResponseParamsForwardToCallback(
                ServiceWorkerHost.GetClient_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 3 is GET_CLIENT_ID, and flag 2 marks a response.
                if (!receivedMessage.getHeader().validateHeader(3, 2)) {
                    return false;
                }

        ServiceWorkerHostGetClientResponseParams response =
                        ServiceWorkerHostGetClientResponseParams.deserialize(receivedMessage.getPayload());

                mCallback.call(response.client);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for getClient. Stub creates it with the request id taken from
     * the incoming header.
     */
    public static class ServiceWorkerHostGetClientResponseParamsProxyToResponder implements ServiceWorkerHost.GetClient_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostGetClientResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Encodes the client, which may be null because the field is written nullable, behind a
         * header with type GET_CLIENT_ID, flag 2 and the stored request id, then passes it to the
         * responder.
         */
        @Override
        public void call(ServiceWorkerClientInfo client) {
                        ServiceWorkerHostGetClientResponseParams _response = new ServiceWorkerHostGetClientResponseParams();
                        _response.client = client;
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(GET_CLIENT_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Request payload for openNewTab: 16 bytes, the header plus a non-nullable url pointer at
     * offset 8.
     */
    public static final class ServiceWorkerHostOpenNewTabParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public Url url;

        public ServiceWorkerHostOpenNewTabParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostOpenNewTabParams() {
            this(0);
        }

        public static ServiceWorkerHostOpenNewTabParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostOpenNewTabParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostOpenNewTabParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostOpenNewTabParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostOpenNewTabParams(dataHeader.elementsOrVersion);

                result.url = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(url, 8, false);
        }

    }


    /**
     * Reply payload for openNewTab. Its 32 bytes are the 8-byte header, the boolean in the 8-byte
     * slot at offset 8, a nullable client pointer at 16 and a nullable error string pointer at 24.
     */
    public static final class ServiceWorkerHostOpenNewTabResponseParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        /**
         * Packed as bit 0 of the byte at offset 8. The rest of that slot is unused, because the
         * client pointer that follows starts at the next 8-byte boundary, 16.
         */
        public boolean success;
        /**
         * Nullable, so a reply may leave it out. No code here ties success, client and
         * errorMessage to one another; each is encoded and decoded on its own.
         */
        public ServiceWorkerClientInfo client;
        public String errorMessage;

        public ServiceWorkerHostOpenNewTabResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostOpenNewTabResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostOpenNewTabResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostOpenNewTabResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostOpenNewTabResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostOpenNewTabResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostOpenNewTabResponseParams(dataHeader.elementsOrVersion);

                // The offsets 8, 16 and 24 and the flag values must match encode() exactly.
                result.success = decoder0.readBoolean(8, 0);
                result.client = ServiceWorkerClientInfo.decode(decoder0.readPointer(16, true));
                result.errorMessage = decoder0.readString(24, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The trailing 0 is the bit index within the byte at offset 8, the same bit decode
            // reads.
            encoder0.encode(success, 8, 0);
            encoder0.encode(client, 16, true);
            encoder0.encode(errorMessage, 24, true);
        }

    }


    /**
     * Reply handler for openNewTab. It unpacks the three reply fields into a single callback call.
     */
    public static class ServiceWorkerHostOpenNewTabResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.OpenNewTab_Response mCallback;

        public ServiceWorkerHostOpenNewTabResponseParamsForwardToCallback(
                ServiceWorkerHost.OpenNewTab_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 4 is OPEN_NEW_TAB_ID, with the response flag 2.
                if (!receivedMessage.getHeader().validateHeader(4, 2)) {
                    return false;
                }

        ServiceWorkerHostOpenNewTabResponseParams response =
                        ServiceWorkerHostOpenNewTabResponseParams.deserialize(receivedMessage.getPayload());

                // Arguments follow the struct's field order: success, then client, then
                // errorMessage.
                mCallback.call(response.success, response.client, response.errorMessage);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for openNewTab.
     */
    public static class ServiceWorkerHostOpenNewTabResponseParamsProxyToResponder implements ServiceWorkerHost.OpenNewTab_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostOpenNewTabResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Copies the three values into a new response struct field by field, then sends it with
         * type OPEN_NEW_TAB_ID, flag 2 and the stored request id.
         */
        @Override
        public void call(boolean success, ServiceWorkerClientInfo client, String errorMessage) {
                        ServiceWorkerHostOpenNewTabResponseParams _response = new ServiceWorkerHostOpenNewTabResponseParams();
                        _response.success = success;
                        _response.client = client;
                        _response.errorMessage = errorMessage;
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(OPEN_NEW_TAB_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Request payload for openPaymentHandlerWindow. It has the same 16-byte layout as the
     * openNewTab request, a non-nullable url pointer at offset 8.
     */
    public static final class ServiceWorkerHostOpenPaymentHandlerWindowParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public Url url;

        public ServiceWorkerHostOpenPaymentHandlerWindowParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostOpenPaymentHandlerWindowParams() {
            this(0);
        }

        public static ServiceWorkerHostOpenPaymentHandlerWindowParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostOpenPaymentHandlerWindowParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostOpenPaymentHandlerWindowParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostOpenPaymentHandlerWindowParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostOpenPaymentHandlerWindowParams(dataHeader.elementsOrVersion);

                result.url = Url.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(url, 8, false);
        }

    }


    /**
     * Reply payload for openPaymentHandlerWindow, laid out like the openNewTab reply: 32 bytes,
     * with success at bit 0 of offset 8, a nullable client at 16 and a nullable error string at
     * 24.
     */
    public static final class ServiceWorkerHostOpenPaymentHandlerWindowResponseParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public boolean success;
        public ServiceWorkerClientInfo client;
        public String errorMessage;

        public ServiceWorkerHostOpenPaymentHandlerWindowResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostOpenPaymentHandlerWindowResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostOpenPaymentHandlerWindowResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostOpenPaymentHandlerWindowResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostOpenPaymentHandlerWindowResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostOpenPaymentHandlerWindowResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostOpenPaymentHandlerWindowResponseParams(dataHeader.elementsOrVersion);

                // These offsets, nullable flags and the bit index mirror encode() below; any
                // change has to be made on both sides.
                result.success = decoder0.readBoolean(8, 0);
                result.client = ServiceWorkerClientInfo.decode(decoder0.readPointer(16, true));
                result.errorMessage = decoder0.readString(24, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
            encoder0.encode(client, 16, true);
            encoder0.encode(errorMessage, 24, true);
        }

    }


    /**
     * Reply handler for openPaymentHandlerWindow; it forwards success, client and errorMessage in
     * that order.
     */
    public static class ServiceWorkerHostOpenPaymentHandlerWindowResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.OpenPaymentHandlerWindow_Response mCallback;

        public ServiceWorkerHostOpenPaymentHandlerWindowResponseParamsForwardToCallback(
                ServiceWorkerHost.OpenPaymentHandlerWindow_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 5 is OPEN_PAYMENT_HANDLER_WINDOW_ID, with the response flag 2.
                if (!receivedMessage.getHeader().validateHeader(5, 2)) {
                    return false;
                }

        ServiceWorkerHostOpenPaymentHandlerWindowResponseParams response =
                        ServiceWorkerHostOpenPaymentHandlerWindowResponseParams.deserialize(receivedMessage.getPayload());

                mCallback.call(response.success, response.client, response.errorMessage);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for openPaymentHandlerWindow.
     */
    public static class ServiceWorkerHostOpenPaymentHandlerWindowResponseParamsProxyToResponder implements ServiceWorkerHost.OpenPaymentHandlerWindow_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostOpenPaymentHandlerWindowResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success, ServiceWorkerClientInfo client, String errorMessage) {
                        ServiceWorkerHostOpenPaymentHandlerWindowResponseParams _response = new ServiceWorkerHostOpenPaymentHandlerWindowResponseParams();
                        _response.success = success;
                        _response.client = client;
                        _response.errorMessage = errorMessage;
            // Ordinal 5 together with flag 2 is what the handler's validateHeader(5, 2) accepts on
            // the calling side.
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(OPEN_PAYMENT_HANDLER_WINDOW_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Request payload for the one-way postMessageToClient: 24 bytes, a non-nullable UUID string at
     * offset 8 and a non-nullable message pointer at 16. This method has no response struct, since
     * nothing is sent back.
     */
    public static final class ServiceWorkerHostPostMessageToClientParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public String clientUuid;
        public TransferableMessage message;

        public ServiceWorkerHostPostMessageToClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostPostMessageToClientParams() {
            this(0);
        }

        public static ServiceWorkerHostPostMessageToClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostPostMessageToClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostPostMessageToClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostPostMessageToClientParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostPostMessageToClientParams(dataHeader.elementsOrVersion);

                // The string and then the nested message are read in offset order, 8 then 16,
                // matching encode.
                result.clientUuid = decoder0.readString(8, false);
                // The message is a nested struct, decoded by TransferableMessage's own decode
                // method from the pointer at offset 16.
                result.message = TransferableMessage.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(clientUuid, 8, false);
            encoder0.encode(message, 16, false);
        }

    }


    /**
     * Request payload for focusClient: 16 bytes, with a non-nullable client UUID string at offset
     * 8.
     */
    public static final class ServiceWorkerHostFocusClientParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public String clientUuid;

        public ServiceWorkerHostFocusClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostFocusClientParams() {
            this(0);
        }

        public static ServiceWorkerHostFocusClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostFocusClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostFocusClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostFocusClientParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostFocusClientParams(dataHeader.elementsOrVersion);

                result.clientUuid = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(clientUuid, 8, false);
        }

    }


    /**
     * Reply payload for focusClient. Its 24 bytes are the 8-byte header plus a 16-byte result
     * stored inline from offset 8 to 24, not behind a pointer.
     */
    public static final class ServiceWorkerHostFocusClientResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public FocusResult result;

        public ServiceWorkerHostFocusClientResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostFocusClientResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostFocusClientResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostFocusClientResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostFocusClientResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostFocusClientResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostFocusClientResponseParams(dataHeader.elementsOrVersion);

                // Reads the result in place at offset 8 from decoder0 itself, unlike the pointer
                // fields elsewhere, which first go through readPointer.
                result.result = FocusResult.decode(decoder0, 8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The inline result is written at offset 8 with nullable false, in the same place
            // decode reads it.
            encoder0.encode(result, 8, false);
        }

    }


    /**
     * Reply handler for focusClient; it passes the single result value to the callback.
     */
    public static class ServiceWorkerHostFocusClientResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.FocusClient_Response mCallback;

        public ServiceWorkerHostFocusClientResponseParamsForwardToCallback(
                ServiceWorkerHost.FocusClient_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 7 is FOCUS_CLIENT_ID, with the response flag 2. Ordinal 6 is one-way and is
                // handled by Stub.accept instead.
                if (!receivedMessage.getHeader().validateHeader(7, 2)) {
                    return false;
                }

        ServiceWorkerHostFocusClientResponseParams response =
                        ServiceWorkerHostFocusClientResponseParams.deserialize(receivedMessage.getPayload());

                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for focusClient.
     */
    public static class ServiceWorkerHostFocusClientResponseParamsProxyToResponder implements ServiceWorkerHost.FocusClient_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostFocusClientResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Encodes the result inline behind a header with type FOCUS_CLIENT_ID, flag 2 and the
         * stored request id.
         */
        @Override
        public void call(FocusResult result) {
                        ServiceWorkerHostFocusClientResponseParams _response = new ServiceWorkerHostFocusClientResponseParams();
                        _response.result = result;
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(FOCUS_CLIENT_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Request payload for navigateClient: 24 bytes, a non-nullable UUID string at offset 8 and a
     * non-nullable url pointer at 16.
     */
    public static final class ServiceWorkerHostNavigateClientParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public String clientUuid;
        public Url url;

        public ServiceWorkerHostNavigateClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostNavigateClientParams() {
            this(0);
        }

        public static ServiceWorkerHostNavigateClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostNavigateClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostNavigateClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostNavigateClientParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostNavigateClientParams(dataHeader.elementsOrVersion);

                // The wire order is clientUuid then url, matching encode, and Stub passes them to
                // navigateClient in that same order.
                result.clientUuid = decoder0.readString(8, false);
                result.url = Url.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(clientUuid, 8, false);
            encoder0.encode(url, 16, false);
        }

    }


    /**
     * Reply payload for navigateClient. It has the same 32-byte shape as the openNewTab reply: a
     * success bit, a nullable client and a nullable error string.
     */
    public static final class ServiceWorkerHostNavigateClientResponseParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public boolean success;
        public ServiceWorkerClientInfo client;
        public String errorMessage;

        public ServiceWorkerHostNavigateClientResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostNavigateClientResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostNavigateClientResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostNavigateClientResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostNavigateClientResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostNavigateClientResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostNavigateClientResponseParams(dataHeader.elementsOrVersion);

                result.success = decoder0.readBoolean(8, 0);
                result.client = ServiceWorkerClientInfo.decode(decoder0.readPointer(16, true));
                result.errorMessage = decoder0.readString(24, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
            encoder0.encode(client, 16, true);
            encoder0.encode(errorMessage, 24, true);
        }

    }


    /**
     * Reply handler for navigateClient.
     */
    public static class ServiceWorkerHostNavigateClientResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.NavigateClient_Response mCallback;

        public ServiceWorkerHostNavigateClientResponseParamsForwardToCallback(
                ServiceWorkerHost.NavigateClient_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 8 is NAVIGATE_CLIENT_ID, with the response flag 2.
                if (!receivedMessage.getHeader().validateHeader(8, 2)) {
                    return false;
                }

        ServiceWorkerHostNavigateClientResponseParams response =
                        ServiceWorkerHostNavigateClientResponseParams.deserialize(receivedMessage.getPayload());

                mCallback.call(response.success, response.client, response.errorMessage);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for navigateClient.
     */
    public static class ServiceWorkerHostNavigateClientResponseParamsProxyToResponder implements ServiceWorkerHost.NavigateClient_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostNavigateClientResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Packs the three values and sends them with type NAVIGATE_CLIENT_ID, flag 2 and the
         * stored request id.
         */
        @Override
        public void call(boolean success, ServiceWorkerClientInfo client, String errorMessage) {
                        ServiceWorkerHostNavigateClientResponseParams _response = new ServiceWorkerHostNavigateClientResponseParams();
                        _response.success = success;
                        _response.client = client;
                        _response.errorMessage = errorMessage;
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(NAVIGATE_CLIENT_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Layout is 8 bytes: only the header, since the method takes no arguments. decode and encode()
     * touch nothing past it.
     */
    public static final class ServiceWorkerHostSkipWaitingParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];



        public ServiceWorkerHostSkipWaitingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostSkipWaitingParams() {
            this(0);
        }

        public static ServiceWorkerHostSkipWaitingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostSkipWaitingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * With no fields, decode only validates the 8-byte header and returns a struct that
         * records the wire version.
         */
        public static ServiceWorkerHostSkipWaitingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostSkipWaitingParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostSkipWaitingParams(dataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // There are no fields to write, but this call still writes the 8-byte data header that
            // decode validates on the other side.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }


    /**
     * Reply payload for skipWaiting: 16 bytes, the header plus the success flag at bit 0 of offset
     * 8.
     */
    public static final class ServiceWorkerHostSkipWaitingResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public boolean success;

        public ServiceWorkerHostSkipWaitingResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostSkipWaitingResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostSkipWaitingResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostSkipWaitingResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostSkipWaitingResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostSkipWaitingResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostSkipWaitingResponseParams(dataHeader.elementsOrVersion);

                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }

    }


    /**
     * Reply handler for skipWaiting; it forwards only the success flag.
     */
    public static class ServiceWorkerHostSkipWaitingResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.SkipWaiting_Response mCallback;

        public ServiceWorkerHostSkipWaitingResponseParamsForwardToCallback(
                ServiceWorkerHost.SkipWaiting_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 9 is SKIP_WAITING_ID, with the response flag 2.
                if (!receivedMessage.getHeader().validateHeader(9, 2)) {
                    return false;
                }

        ServiceWorkerHostSkipWaitingResponseParams response =
                        ServiceWorkerHostSkipWaitingResponseParams.deserialize(receivedMessage.getPayload());

                mCallback.call(response.success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for skipWaiting.
     */
    public static class ServiceWorkerHostSkipWaitingResponseParamsProxyToResponder implements ServiceWorkerHost.SkipWaiting_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostSkipWaitingResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Sends the flag under type SKIP_WAITING_ID, flag 2 and the stored request id.
         */
        @Override
        public void call(boolean success) {
                        ServiceWorkerHostSkipWaitingResponseParams _response = new ServiceWorkerHostSkipWaitingResponseParams();
                        _response.success = success;
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(SKIP_WAITING_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Request payload for claimClients: 8 bytes, header only, the same shape as the skipWaiting
     * request.
     */
    public static final class ServiceWorkerHostClaimClientsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];



        public ServiceWorkerHostClaimClientsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostClaimClientsParams() {
            this(0);
        }

        public static ServiceWorkerHostClaimClientsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostClaimClientsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostClaimClientsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostClaimClientsParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostClaimClientsParams(dataHeader.elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes only the data header, as the skipWaiting request's encode does.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }


    /**
     * Reply payload for claimClients: 24 bytes, a 4-byte error code at offset 8 in an 8-byte slot,
     * and a nullable error string pointer at 16.
     */
    public static final class ServiceWorkerHostClaimClientsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        /**
         * A ServiceWorkerErrorType value carried as a plain int. decode checks it, but the Java
         * field accepts any int.
         */
        public int error;
        public String errorMessage;

        public ServiceWorkerHostClaimClientsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostClaimClientsResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostClaimClientsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostClaimClientsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostClaimClientsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostClaimClientsResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostClaimClientsResponseParams(dataHeader.elementsOrVersion);

                // The int is read first and checked with ServiceWorkerErrorType.validate before
                // the string at offset 16 is read.
                result.error = decoder0.readInt(8);
                ServiceWorkerErrorType.validate(result.error);
                ServiceWorkerErrorType.toKnownValue(result.error);

                result.errorMessage = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Ints take no nullable flag. The value is written as given, without the check that
            // decode applies.
            encoder0.encode(error, 8);
            encoder0.encode(errorMessage, 16, true);
        }

    }


    /**
     * Reply handler for claimClients.
     */
    public static class ServiceWorkerHostClaimClientsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.ClaimClients_Response mCallback;

        public ServiceWorkerHostClaimClientsResponseParamsForwardToCallback(
                ServiceWorkerHost.ClaimClients_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 10 is CLAIM_CLIENTS_ID, with the response flag 2.
                if (!receivedMessage.getHeader().validateHeader(10, 2)) {
                    return false;
                }

        ServiceWorkerHostClaimClientsResponseParams response =
                        ServiceWorkerHostClaimClientsResponseParams.deserialize(receivedMessage.getPayload());

                // The error code and message reach the callback in field order.
                mCallback.call(response.error, response.errorMessage);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for claimClients.
     */
    public static class ServiceWorkerHostClaimClientsResponseParamsProxyToResponder implements ServiceWorkerHost.ClaimClients_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostClaimClientsResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Packs the error code and message and sends them under type CLAIM_CLIENTS_ID, flag 2 and
         * the stored request id.
         */
        @Override
        public void call(int error, String errorMessage) {
                        ServiceWorkerHostClaimClientsResponseParams _response = new ServiceWorkerHostClaimClientsResponseParams();
                        _response.error = error;
                        _response.errorMessage = errorMessage;
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(CLAIM_CLIENTS_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Request payload for addRoutes: 16 bytes, the header plus a non-nullable pointer at offset 8
     * to the rules struct.
     */
    public static final class ServiceWorkerHostAddRoutesParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public ServiceWorkerRouterRules rules;

        public ServiceWorkerHostAddRoutesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostAddRoutesParams() {
            this(0);
        }

        public static ServiceWorkerHostAddRoutesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostAddRoutesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostAddRoutesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostAddRoutesParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostAddRoutesParams(dataHeader.elementsOrVersion);

                // The rules struct is decoded by its own decode method from the pointer at offset
                // 8.
                result.rules = ServiceWorkerRouterRules.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(rules, 8, false);
        }

    }


    /**
     * Reply payload for addRoutes: 16 bytes, with isParseError at bit 0 of offset 8.
     */
    public static final class ServiceWorkerHostAddRoutesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];


        public boolean isParseError;

        public ServiceWorkerHostAddRoutesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ServiceWorkerHostAddRoutesResponseParams() {
            this(0);
        }

        public static ServiceWorkerHostAddRoutesResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }


        public static ServiceWorkerHostAddRoutesResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerHostAddRoutesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ServiceWorkerHostAddRoutesResponseParams result;
                DataHeader dataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new ServiceWorkerHostAddRoutesResponseParams(dataHeader.elementsOrVersion);

                result.isParseError = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(isParseError, 8, 0);
        }

    }


    /**
     * Reply handler for addRoutes.
     */
    public static class ServiceWorkerHostAddRoutesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ServiceWorkerHost.AddRoutes_Response mCallback;

        public ServiceWorkerHostAddRoutesResponseParamsForwardToCallback(
                ServiceWorkerHost.AddRoutes_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage receivedMessage =
                        message.asServiceMessage();
                // Type 11 is ADD_ROUTES_ID, with the response flag 2.
                if (!receivedMessage.getHeader().validateHeader(11, 2)) {
                    return false;
                }

        ServiceWorkerHostAddRoutesResponseParams response =
                        ServiceWorkerHostAddRoutesResponseParams.deserialize(receivedMessage.getPayload());

                // Only the isParseError flag is delivered; the reply carries no other field.
                mCallback.call(response.isParseError);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }



    /**
     * Implementation-side callback for addRoutes.
     */
    public static class ServiceWorkerHostAddRoutesResponseParamsProxyToResponder implements ServiceWorkerHost.AddRoutes_Response {

        public final Core mCore;
                public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ServiceWorkerHostAddRoutesResponseParamsProxyToResponder(
                Core core,
                                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Sends the flag under type ADD_ROUTES_ID, flag 2 and the stored request id.
         */
        @Override
        public void call(boolean isParseError) {
                        ServiceWorkerHostAddRoutesResponseParams _response = new ServiceWorkerHostAddRoutesResponseParams();
                        _response.isParseError = isParseError;
            ServiceMessage _result = _response.serializeWithHeader(mCore, new MessageHeader(ADD_ROUTES_ID,
                                        2,
                                        mRequestId));

            mMessageReceiver.accept(_result);
        }

    }



    /**
     * Receiving side. accept handles one-way messages and acceptWithResponder handles requests that carry a responder.
     * Each side accepts only its own ordinals.
     */
    public static final class Stub extends Interface.Stub<ServiceWorkerHost> {

        /**
         * Binds the core and the implementation; the handlers below reach them through getCore()
         * and getImpl().
         */
        public Stub(Core core, ServiceWorkerHost impl) {
            super(core, impl);
        }
        @Override

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Messages without a responder may carry flag 4 but no other flag.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only the one-way ordinals 0, 1 and 6 are handled here, plus the control ordinal
                // -2. Every other ordinal, including those handled in acceptWithResponder(), falls to default and
                // returns false.
                switch(header.getType()) {
                    case -2:
                        // Type -2 is a control message that carries no responder. It is passed
                        // with MANAGER to InterfaceControlMessagesHelper.handleRunOrClosePipe,
                        // whose result becomes the return value.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ServiceWorkerHost_Internal.SET_CACHED_METADATA_ID: {

        // If the payload fails to decode, the exception skips the implementation call and the
        // catch below returns false.
        ServiceWorkerHostSetCachedMetadataParams data = ServiceWorkerHostSetCachedMetadataParams.deserialize(messageWithHeader.getPayload());
                        // The implementation is called directly with the decoded fields, and
                        // nothing is sent back to the caller.
                        getImpl().setCachedMetadata(data.url, data.data);
                        return true;
                    }
                    case ServiceWorkerHost_Internal.CLEAR_CACHED_METADATA_ID: {

        ServiceWorkerHostClearCachedMetadataParams data = ServiceWorkerHostClearCachedMetadataParams.deserialize(messageWithHeader.getPayload());
                        getImpl().clearCachedMetadata(data.url);
                        return true;
                    }
                    case ServiceWorkerHost_Internal.POST_MESSAGE_TO_CLIENT_ID: {

        ServiceWorkerHostPostMessageToClientParams data = ServiceWorkerHostPostMessageToClientParams.deserialize(messageWithHeader.getPayload());
                        getImpl().postMessageToClient(data.clientUuid, data.message);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The failure is printed to standard error and reported as false. The
                // implementation is not called for that message.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Requests with a responder must carry flag 1, optionally together with flag 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Type -1 is a control request that expects an answer, so it goes to
                        // handleRun along with the responder and MANAGER.
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER, messageWithHeader, responder);
                    case ServiceWorkerHost_Internal.GET_CLIENTS_ID: {

        ServiceWorkerHostGetClientsParams data = ServiceWorkerHostGetClientsParams.deserialize(messageWithHeader.getPayload());
                        // header.getRequestId() from the incoming request is stored in the responder, so the
                        // reply built later carries the same request id back.
                        getImpl().getClients(data.options, new ServiceWorkerHostGetClientsResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.GET_CLIENT_ID: {

        ServiceWorkerHostGetClientParams data = ServiceWorkerHostGetClientParams.deserialize(messageWithHeader.getPayload());
                        // Same pattern as getClients: decode the payload, then call the
                        // implementation with a responder bound to this request id.
                        getImpl().getClient(data.clientUuid, new ServiceWorkerHostGetClientResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.OPEN_NEW_TAB_ID: {

        ServiceWorkerHostOpenNewTabParams data = ServiceWorkerHostOpenNewTabParams.deserialize(messageWithHeader.getPayload());
                        getImpl().openNewTab(data.url, new ServiceWorkerHostOpenNewTabResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.OPEN_PAYMENT_HANDLER_WINDOW_ID: {

        ServiceWorkerHostOpenPaymentHandlerWindowParams data = ServiceWorkerHostOpenPaymentHandlerWindowParams.deserialize(messageWithHeader.getPayload());
                        getImpl().openPaymentHandlerWindow(data.url, new ServiceWorkerHostOpenPaymentHandlerWindowResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.FOCUS_CLIENT_ID: {

        ServiceWorkerHostFocusClientParams data = ServiceWorkerHostFocusClientParams.deserialize(messageWithHeader.getPayload());
                        getImpl().focusClient(data.clientUuid, new ServiceWorkerHostFocusClientResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.NAVIGATE_CLIENT_ID: {

        ServiceWorkerHostNavigateClientParams data = ServiceWorkerHostNavigateClientParams.deserialize(messageWithHeader.getPayload());
                        // Both request fields are passed in wire order, followed by the responder.
                        getImpl().navigateClient(data.clientUuid, data.url, new ServiceWorkerHostNavigateClientResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.SKIP_WAITING_ID: {

        // The empty struct is still decoded, so a bad data header raises DeserializationException
        // before skipWaiting runs. The decoded value itself is discarded.
        ServiceWorkerHostSkipWaitingParams.deserialize(messageWithHeader.getPayload());
                        getImpl().skipWaiting(new ServiceWorkerHostSkipWaitingResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.CLAIM_CLIENTS_ID: {

        // As for skipWaiting, decoding here only validates the header-only payload before
        // claimClients runs.
        ServiceWorkerHostClaimClientsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().claimClients(new ServiceWorkerHostClaimClientsResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ServiceWorkerHost_Internal.ADD_ROUTES_ID: {

        ServiceWorkerHostAddRoutesParams data = ServiceWorkerHostAddRoutesParams.deserialize(messageWithHeader.getPayload());
                        getImpl().addRoutes(data.rules, new ServiceWorkerHostAddRoutesResponseParamsProxyToResponder(this.getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Any other type, including the one-way ordinals 0, 1 and 6, returns false
                        // here without touching the implementation or the responder.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Same handling as in accept. The responder receives nothing, and false reports
                // the failure.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending side. Methods without a callback send an ordinal-only header through accept. Methods
     * with a callback send flag 1 through acceptWithResponder and register a ForwardToCallback for the reply.
     */
    public static final class Proxy  extends Interface.AbstractProxy implements ServiceWorkerHost.Proxy {

        /**
         * Hands the core and the outgoing receiver to the base class; each method below reaches
         * them through getProxyHandler().
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Delegates unchanged to the base class.
            return super.getProxyHandler();
        }

        @Override
        public void setCachedMetadata(Url url, ReadOnlyBuffer data) {

        // A fresh version-0 struct is built on each call. Its fields hold references to the
        // arguments until serializeWithHeader encodes them.
        ServiceWorkerHostSetCachedMetadataParams _message = new ServiceWorkerHostSetCachedMetadataParams();
    
            _message.url = url;
            _message.data = data;
            // This call is one-way: the header carries only the ordinal, and the message goes out
            // without a callback. Stub.accept is the side that accepts it.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(SET_CACHED_METADATA_ID)));
        }

        @Override
        public void clearCachedMetadata(Url url) {

        ServiceWorkerHostClearCachedMetadataParams _message = new ServiceWorkerHostClearCachedMetadataParams();
    
            _message.url = url;
            // One-way, like setCachedMetadata: the header holds only CLEAR_CACHED_METADATA_ID, and
            // no callback is registered.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(CLEAR_CACHED_METADATA_ID)));
        }

        @Override
        public void getClients(ServiceWorkerClientQueryOptions options, ServiceWorkerHost.GetClients_Response callback) {

        ServiceWorkerHostGetClientsParams _message = new ServiceWorkerHostGetClientsParams();
    
            _message.options = options;
            // Flag 1 marks the request as expecting a reply, which Stub.acceptWithResponder requires. The reply is
            // handed to a ForwardToCallback that accepts only ordinal GET_CLIENTS_ID with flag 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            GET_CLIENTS_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostGetClientsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getClient(String clientUuid, ServiceWorkerHost.GetClient_Response callback) {

        ServiceWorkerHostGetClientParams _message = new ServiceWorkerHostGetClientParams();
    
            _message.clientUuid = clientUuid;
            // Request id 0 is written here. On the receiving side, Stub copies whatever id arrives
            // in the header into its responder, and the reply is checked against type
            // GET_CLIENT_ID with flag 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            GET_CLIENT_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostGetClientResponseParamsForwardToCallback(callback));
        }

        @Override
        public void openNewTab(Url url, ServiceWorkerHost.OpenNewTab_Response callback) {

        ServiceWorkerHostOpenNewTabParams _message = new ServiceWorkerHostOpenNewTabParams();
    
            _message.url = url;
            // Registers the openNewTab handler, which expects type 4 with the response flag.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            OPEN_NEW_TAB_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostOpenNewTabResponseParamsForwardToCallback(callback));
        }

        @Override
        public void openPaymentHandlerWindow(Url url, ServiceWorkerHost.OpenPaymentHandlerWindow_Response callback) {

        ServiceWorkerHostOpenPaymentHandlerWindowParams _message = new ServiceWorkerHostOpenPaymentHandlerWindowParams();
    
            _message.url = url;
            // Registers the openPaymentHandlerWindow handler, which expects type 5 with the
            // response flag.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            OPEN_PAYMENT_HANDLER_WINDOW_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostOpenPaymentHandlerWindowResponseParamsForwardToCallback(callback));
        }

        @Override
        public void postMessageToClient(String clientUuid, TransferableMessage message) {

        ServiceWorkerHostPostMessageToClientParams _message = new ServiceWorkerHostPostMessageToClientParams();
    
            _message.clientUuid = clientUuid;
            _message.message = message;
            // One-way, like setCachedMetadata: an ordinal-only header with no callback. It reaches
            // Stub.accept under POST_MESSAGE_TO_CLIENT_ID.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(POST_MESSAGE_TO_CLIENT_ID)));
        }

        @Override
        public void focusClient(String clientUuid, ServiceWorkerHost.FocusClient_Response callback) {

        ServiceWorkerHostFocusClientParams _message = new ServiceWorkerHostFocusClientParams();
    
            _message.clientUuid = clientUuid;
            // Sends the UUID with flag 1 and registers the focusClient handler, which validates
            // type 7 with flag 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            FOCUS_CLIENT_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostFocusClientResponseParamsForwardToCallback(callback));
        }

        @Override
        public void navigateClient(String clientUuid, Url url, ServiceWorkerHost.NavigateClient_Response callback) {

        ServiceWorkerHostNavigateClientParams _message = new ServiceWorkerHostNavigateClientParams();
    
            _message.clientUuid = clientUuid;
            _message.url = url;
            // Both fields are encoded, at offsets 8 and 16, before the request is sent with flag
            // 1.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            NAVIGATE_CLIENT_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostNavigateClientResponseParamsForwardToCallback(callback));
        }

        @Override
        public void skipWaiting(ServiceWorkerHost.SkipWaiting_Response callback) {

        ServiceWorkerHostSkipWaitingParams _message = new ServiceWorkerHostSkipWaitingParams();
    
            // skipWaiting has no arguments, so the payload is only the 8-byte header; the callback
            // still receives the success flag from the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            SKIP_WAITING_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostSkipWaitingResponseParamsForwardToCallback(callback));
        }

        @Override
        public void claimClients(ServiceWorkerHost.ClaimClients_Response callback) {

        ServiceWorkerHostClaimClientsParams _message = new ServiceWorkerHostClaimClientsParams();
    
            // The same header-only payload as skipWaiting; the reply brings back an error code and
            // a message.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            CLAIM_CLIENTS_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostClaimClientsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void addRoutes(ServiceWorkerRouterRules rules, ServiceWorkerHost.AddRoutes_Response callback) {

        ServiceWorkerHostAddRoutesParams _message = new ServiceWorkerHostAddRoutesParams();
    
            _message.rules = rules;
            // Sends the rules with flag 1; the reply handler validates type 11 with flag 2 before
            // calling back.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            ADD_ROUTES_ID,
                            1,
                            0)), new ServiceWorkerHost_Internal.ServiceWorkerHostAddRoutesResponseParamsForwardToCallback(callback));
        }

    }

    /**
     * Ties the interface to its name and version and to the Proxy and Stub factories. Stub passes
     * it to InterfaceControlMessagesHelper for the control message types -1 and -2.
     */
    public static final Interface.Manager<ServiceWorkerHost, ServiceWorkerHost.Proxy> MANAGER =
            new Interface.Manager<ServiceWorkerHost, ServiceWorkerHost.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.ServiceWorkerHost";
        }

        @Override
        public int getVersion() {
            // Interface version 0. Every struct in this class likewise lists only version 0 in its
            // VERSIONS table.
            return 0;
        }

        @Override
        public ServiceWorkerHost[] buildArray(int size) {
            // Builds a typed array of the requested size, with every slot null.
            return new ServiceWorkerHost[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                                             MessageReceiverWithResponder messageReceiver) {

            // Each call returns a new Proxy over the given core and receiver.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ServiceWorkerHost impl) {
            // Each call returns a new Stub that dispatches to the given implementation.
            return new Stub(core, impl);
        }
    };

    /**
     * Public no-argument constructor; everything the class provides lives in its static members
     * and nested types.
     */
    public ServiceWorkerHost_Internal() {}
}
