/*
 * Binds the blink.mojom.CacheStorage interface to Mojo messages for five calls that each expect a
 * reply: has, delete, keys, match and open. On the calling side, Proxy packs a call's arguments
 * into a *Params struct and serializes it under a header carrying the method ordinal. It registers
 * a *ForwardToCallback receiver that decodes the matching *ResponseParams and passes its single
 * field to the caller's callback. On the serving side, Stub validates each incoming header,
 * decodes the *Params for that ordinal and calls the implementation. The implementation also gets
 * a *ProxyToResponder that encodes its reply under the original request id. Both sides share the
 * ordinal constants and the struct layouts, so a request and its reply must agree on both.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.String16;

class CacheStorage_Internal {
    /**
     * Method ordinals written into every MessageHeader. Stub switches on them, and each forwarder
     * rejects a reply that does not carry the same one. Changing a value means both peers must
     * change together.
     */
    public static final int HAS_METHOD_ID = 0;
    public static final int DELETE_METHOD_ID = 1;
    public static final int KEYS_METHOD_ID = 2;
    public static final int MATCH_METHOD_ID = 3;
    public static final int OPEN_METHOD_ID = 4;

    /**
     * Shared factory and metadata for the interface. getName and getVersion identify it,
     * buildProxy wraps a message receiver for callers, and buildStub wraps an implementation for
     * incoming traffic. Stub also passes this object to the control-message helpers.
     */
    public static final Interface.Manager<CacheStorage, CacheStorage.Proxy> MANAGER = new Interface.Manager<CacheStorage, CacheStorage.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.CacheStorage";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public CacheStorage[] buildArray(int size) {
            return new CacheStorage[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, CacheStorage impl) {
            return new Stub(core, impl);
        }
    };

    public CacheStorage_Internal() {}

    /**
     * Caller-side end of the pipe. Each method sends one request and returns at once; the result
     * arrives later through the callback, once a reply reaches the forwarder registered with that
     * request.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CacheStorage.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void open(String16 cacheName, long traceId, CacheStorage.Open_Response callback) {
            // Flags value 1 marks this request as expecting a reply, matching what
            // Stub.acceptWithResponder validates. The forwarder handed to acceptWithResponder is
            // the object that later receives the reply message and checks it carries
            // OPEN_METHOD_ID.
            CacheStorageOpenParams params = new CacheStorageOpenParams();
            params.cacheName = cacheName;
            params.traceId = traceId;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            params.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(OPEN_METHOD_ID, 1, 0L)),
                    new CacheStorageOpenResponseParamsForwardToCallback(callback));
        }
        @Override
        public void match(FetchApiRequest request, MultiCacheQueryOptions matchOptions, boolean inRelatedFetchEvent, boolean inRangeFetchEvent, long traceId, CacheStorage.Match_Response callback) {
            // All five arguments travel in one CacheStorageMatchParams. The two booleans end up
            // packed into one byte of the encoded struct, as CacheStorageMatchParams.encode shows.
            CacheStorageMatchParams params = new CacheStorageMatchParams();
            params.request = request;
            params.matchOptions = matchOptions;
            params.inRelatedFetchEvent = inRelatedFetchEvent;
            params.inRangeFetchEvent = inRangeFetchEvent;
            params.traceId = traceId;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            params.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(MATCH_METHOD_ID, 1, 0L)),
                    new CacheStorageMatchResponseParamsForwardToCallback(callback));
        }
        @Override
        public void has(String16 cacheName, long traceId, CacheStorage.Has_Response callback) {
            // Same shape as open and delete: cacheName and traceId go into a 24-byte params
            // struct, and the reply is decoded by the has forwarder.
            CacheStorageHasParams params = new CacheStorageHasParams();
            params.cacheName = cacheName;
            params.traceId = traceId;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            params.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(HAS_METHOD_ID, 1, 0L)),
                    new CacheStorageHasResponseParamsForwardToCallback(callback));
        }
        @Override
        public void delete(String16 cacheName, long traceId, CacheStorage.Delete_Response callback) {
            // Sent under DELETE_METHOD_ID. The reply must come back under the same ordinal, or
            // CacheStorageDeleteResponseParamsForwardToCallback rejects it.
            CacheStorageDeleteParams params = new CacheStorageDeleteParams();
            params.cacheName = cacheName;
            params.traceId = traceId;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            params.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(DELETE_METHOD_ID, 1, 0L)),
                    new CacheStorageDeleteResponseParamsForwardToCallback(callback));
        }
        @Override
        public void keys(long traceId, CacheStorage.Keys_Response callback) {
            // Only traceId is sent, so the request struct holds a single 8-byte field after its
            // header.
            CacheStorageKeysParams params = new CacheStorageKeysParams();
            params.traceId = traceId;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            params.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(KEYS_METHOD_ID, 1, 0L)),
                    new CacheStorageKeysResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Server-side dispatcher that decodes requests and calls the wrapped CacheStorage
     * implementation obtained through getImpl.
     */
    public static final class Stub extends Interface.Stub<CacheStorage> {
        public Stub(Core core, CacheStorage impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a sync message.
                if (!header.validateHeader(
                                header.hasFlag(4)
                                        ? 4
                                        : 0)) {
                    return false;
                }
                // Type -2 is routed to handleRunOrClosePipe together with MANAGER. Ordinals 0 to 4
                // never match this check.
                if (header.getType() == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                            MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                // A malformed message is logged to standard error and reported as not handled,
                // rather than letting the exception escape to the caller of accept.
                System.err.println(e.toString());
                return false;
            }
            return false;
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 expects a response, flag 4 marks a sync message.
                if (!header.validateHeader(
                                header.hasFlag(4)
                                        ? 5
                                        : 1)) {
                    return false;
                }
                // Each case decodes its own params type from the payload. A payload that does not
                // fit throws DeserializationException, which is caught below, so the message is
                // rejected and the implementation is never called.
                switch (header.getType()) {
                    // Type -1 is a control message answered through handleRun, using the same
                    // responder the method calls would use.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case HAS_METHOD_ID:
                        // The responder captures getCore(), the receiver and this message's
                        // request id. Whenever the implementation answers, the reply then carries
                        // the id the caller is waiting on.
                        CacheStorageHasParams data =
                                CacheStorageHasParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl()
                                .has(data.cacheName, data.traceId,
                        new CacheStorageHasResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        // Returning true only means the call was dispatched. The reply is sent
                        // later, when the implementation invokes the responder.
                        return true;
                    case DELETE_METHOD_ID:
                        CacheStorageDeleteParams data1 =
                                CacheStorageDeleteParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl()
                                .delete(data1.cacheName, data1.traceId,
                        new CacheStorageDeleteResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    case KEYS_METHOD_ID:
                        CacheStorageKeysParams data2 =
                                CacheStorageKeysParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl()
                                .keys(data2.traceId,
                        new CacheStorageKeysResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    case MATCH_METHOD_ID:
                        CacheStorageMatchParams data3 =
                                CacheStorageMatchParams.decodeFromMessage(messageWithHeader.getPayload());
                        // Arguments are passed in the order of the params fields. traceId comes
                        // last, after both booleans.
                        getImpl()
                                .match(
                                        data3.request, data3.matchOptions, data3.inRelatedFetchEvent, data3.inRangeFetchEvent, data3.traceId,
                        new CacheStorageMatchResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    case OPEN_METHOD_ID:
                        CacheStorageOpenParams data4 =
                                CacheStorageOpenParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl()
                                .open(data4.cacheName, data4.traceId,
                        new CacheStorageOpenResponseParamsProxyToResponder(
                                                getCore(), receiver, header.getRequestId()));
                        return true;
                    // An ordinal outside 0 to 4 and not -1 is rejected here, for example 5.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire layout for has: an 8-byte struct header, the String16 pointer at offset 8 and traceId
     * at offset 16, giving STRUCT_SIZE 24.
     */
    public static final class CacheStorageHasParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only one size and version pair is listed; decode hands this array to
         * readAndValidateDataHeader to check the incoming header.
         */
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String16 cacheName;
        public long traceId;

        /**
         * Keeps the version read from the wire header. The no-argument constructor uses version 0
         * for outgoing structs.
         */
        public CacheStorageHasParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageHasParams() {
            this(0);
        }

        /**
         * Returns null when given a null decoder. The stack depth is raised before nested pointers
         * are read and lowered in finally, so the counter stays balanced even when a read throws.
         */
        public static CacheStorageHasParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageHasParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageHasParams(elementsOrVersion);
                // The pointer at offset 8 is read with false as its second argument, and the
                // nested decoder goes to String16.f.
                result.cacheName = String16.f(decoder0.readPointer(8, false));
                result.traceId = decoder0.readLong(16);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes exactly as
         * decodeFromMessage does.
         */
        public static CacheStorageHasParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageHasParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes STRUCT_HEADER and returns the encoder the fields are
            // written through. The offsets below must equal the ones decode reads, or a round trip
            // would misplace fields.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(cacheName, 8, false);
            encoder0.encode(traceId, 16);
        }
    }
    /**
     * Reply for has: one int at offset 8 after the header. The 8 + 4 bytes are padded to
     * STRUCT_SIZE 16.
     */
    public static final class CacheStorageHasResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public int result;

        public CacheStorageHasResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageHasResponseParams() {
            this(0);
        }

        public static CacheStorageHasResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageHasResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageHasResponseParams(elementsOrVersion);
                // The int at offset 8 goes through CacheStorageError's validate and then
                // toKnownValue before decode returns. A DeserializationException from this step
                // reaches the forwarder's catch.
                result.result = decoder0.readInt(8);
                CacheStorageError.validate(result.result);
                CacheStorageError.toKnownValue(result.result);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageHasResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageHasResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // Writes the same offset 8 that decode reads. Only 4 of the 8 bytes after the header
            // hold data.
            encoder0.encode(result, 8);
        }
    }
    /**
     * Created by Stub for each has request and handed to the implementation. Each call to call
     * sends one reply message through receiver.
     */
    public static class CacheStorageHasResponseParamsProxyToResponder implements CacheStorage.Has_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CacheStorageHasResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int result) {
            CacheStorageHasResponseParams response = new CacheStorageHasResponseParams();
            // Flags value 2 is the one CacheStorageHasResponseParamsForwardToCallback validates.
            // requestId comes from the request header, which ties the reply to the pending call.
            response.result = result;
            ServiceMessage serviceMessage =
                    response.serializeWithHeader(core,
                            new MessageHeader(
                                    HAS_METHOD_ID,
                                    2,
                                    requestId));
            receiver.accept(serviceMessage);
        }

    }

    /**
     * Registered by Proxy.has as the responder for one request. It turns the reply message back
     * into a call on the user's callback.
     */
    public static class CacheStorageHasResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CacheStorage.Has_Response callback;

        public CacheStorageHasResponseParamsForwardToCallback(
                CacheStorage.Has_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        HAS_METHOD_ID,
                        2)) {
                    return false;
                }
                CacheStorageHasResponseParams response =
                        CacheStorageHasResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                callback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    /**
     * Delete request layout, identical to has: String16 pointer at offset 8, traceId at 16, 24
     * bytes in all.
     */
    public static final class CacheStorageDeleteParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String16 cacheName;
        public long traceId;

        public CacheStorageDeleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageDeleteParams() {
            this(0);
        }

        /**
         * A null decoder yields null. Otherwise the header is validated first, so a struct with a
         * different size or version is refused before any field is read.
         */
        public static CacheStorageDeleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageDeleteParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageDeleteParams(elementsOrVersion);
                // Field offsets must match encode below: cacheName at 8 and traceId at 16.
                result.cacheName = String16.f(decoder0.readPointer(8, false));
                result.traceId = decoder0.readLong(16);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageDeleteParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageDeleteParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            // Writes the header and then both fields at the same offsets decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(cacheName, 8, false);
            encoder0.encode(traceId, 16);
        }
    }
    /**
     * Reply for delete. It carries only a status int at offset 8, padded to 16 bytes.
     */
    public static final class CacheStorageDeleteResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public int result;

        public CacheStorageDeleteResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageDeleteResponseParams() {
            this(0);
        }

        public static CacheStorageDeleteResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageDeleteResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageDeleteResponseParams(elementsOrVersion);
                // The status is passed to CacheStorageError.validate and
                // CacheStorageError.toKnownValue before the struct is returned.
                result.result = decoder0.readInt(8);
                CacheStorageError.validate(result.result);
                CacheStorageError.toKnownValue(result.result);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageDeleteResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageDeleteResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(result, 8);
        }
    }
    /**
     * Server-side reply sender for delete. The implementation calls it with the status, and it
     * serializes that status under DELETE_METHOD_ID with the request's id.
     */
    public static class CacheStorageDeleteResponseParamsProxyToResponder implements CacheStorage.Delete_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CacheStorageDeleteResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int result) {
            CacheStorageDeleteResponseParams response = new CacheStorageDeleteResponseParams();
            response.result = result;
            ServiceMessage serviceMessage =
                    response.serializeWithHeader(core,
                            new MessageHeader(
                                    DELETE_METHOD_ID,
                                    2,
                                    requestId));
            receiver.accept(serviceMessage);
        }

    }

    /**
     * Caller-side receiver for the delete reply. It holds only the user's callback and no other
     * state.
     */
    public static class CacheStorageDeleteResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CacheStorage.Delete_Response callback;

        public CacheStorageDeleteResponseParamsForwardToCallback(
                CacheStorage.Delete_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        DELETE_METHOD_ID,
                        2)) {
                    return false;
                }
                CacheStorageDeleteResponseParams response =
                        CacheStorageDeleteResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                callback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    /**
     * Keys request: traceId is the only field, at offset 8, and 8 + 8 gives STRUCT_SIZE 16.
     */
    public static final class CacheStorageKeysParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public long traceId;

        public CacheStorageKeysParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageKeysParams() {
            this(0);
        }

        /**
         * Unlike the other params structs, no pointer is read here, so decoding reads just the
         * header and one long.
         */
        public static CacheStorageKeysParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageKeysParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageKeysParams(elementsOrVersion);
                result.traceId = decoder0.readLong(8);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageKeysParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageKeysParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // The single field is written at offset 8, the same offset decode reads.
            encoder0.encode(traceId, 8);
        }
    }
    /**
     * Keys reply. A pointer at offset 8 leads to an array whose elements are themselves String16
     * pointers.
     */
    public static final class CacheStorageKeysResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String16[] keys;

        public CacheStorageKeysResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageKeysResponseParams() {
            this(0);
        }

        public static CacheStorageKeysResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageKeysResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageKeysResponseParams(elementsOrVersion);
                // The outer pointer is read with false as its second argument, and decoder1 then
                // reads the array located there.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // An argument of -1 gives no expected length, so whatever count the array
                    // header holds is used to size keys.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(
                            -1);
                    result.keys = new String16[arrayHeader.elementsOrVersion];
                    // Element pointers follow the array's 8-byte header at 8 + 8 * i: i = 0 is at
                    // offset 8 and i = 2 at offset 24. A count of 0 skips the loop and leaves an
                    // empty String16 array.
                    for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                        result.keys[i] = String16.f(decoder2);
                    }
                }
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageKeysResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageKeysResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // A null keys array is written as a null pointer at offset 8 instead of as an array.
            if (keys == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // encodePointerArray writes an array header for keys.length elements. Each
                // String16 is then placed at 8 + 8 * i, the same offsets decode walks.
                Encoder encoder1 = encoder0.encodePointerArray(keys.length, 8, -1);
                for (int i = 0; i < keys.length; ++i) {
                    encoder1.encode(keys[i], 8 + 8 * i, false);
                }
            }
        }
    }
    /**
     * Reply sender for keys. The array passed to call is stored in the response struct as is and
     * serialized under KEYS_METHOD_ID.
     */
    public static class CacheStorageKeysResponseParamsProxyToResponder implements CacheStorage.Keys_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CacheStorageKeysResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(String16[] keys) {
            CacheStorageKeysResponseParams response = new CacheStorageKeysResponseParams();
            // The array reference goes straight into the struct, and encode decides between the
            // null-pointer and array forms.
            response.keys = keys;
            ServiceMessage serviceMessage =
                    response.serializeWithHeader(core,
                            new MessageHeader(
                                    KEYS_METHOD_ID,
                                    2,
                                    requestId));
            receiver.accept(serviceMessage);
        }

    }

    /**
     * Receives the keys reply for one request and delivers the decoded array to the caller's
     * callback.
     */
    public static class CacheStorageKeysResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CacheStorage.Keys_Response callback;

        public CacheStorageKeysResponseParamsForwardToCallback(
                CacheStorage.Keys_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        KEYS_METHOD_ID,
                        2)) {
                    return false;
                }
                CacheStorageKeysResponseParams response =
                        CacheStorageKeysResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                callback.call(response.keys);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    /**
     * Match request layout: request pointer at 8, matchOptions pointer at 16, both booleans in the
     * byte at 24, and traceId at 32. The 32 + 8 bytes give STRUCT_SIZE 40.
     */
    public static final class CacheStorageMatchParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public FetchApiRequest request;
        public MultiCacheQueryOptions matchOptions;
        public boolean inRelatedFetchEvent;
        public boolean inRangeFetchEvent;
        public long traceId;

        public CacheStorageMatchParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageMatchParams() {
            this(0);
        }

        public static CacheStorageMatchParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageMatchParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageMatchParams(elementsOrVersion);
                // request and matchOptions are nested structs read through pointers at offsets 8
                // and 16, each with its own decode.
                result.request = FetchApiRequest.decode(decoder0.readPointer(8, false));
                result.matchOptions = MultiCacheQueryOptions.decode(decoder0.readPointer(16, false));
                // Both booleans share the byte at offset 24: bit 0 holds inRelatedFetchEvent and
                // bit 1 holds inRangeFetchEvent. encode must use the same bit indexes.
                result.inRelatedFetchEvent = decoder0.readBoolean(24, 0);
                result.inRangeFetchEvent = decoder0.readBoolean(24, 1);
                result.traceId = decoder0.readLong(32);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageMatchParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageMatchParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(request, 8, false);
            encoder0.encode(matchOptions, 16, false);
            // The bit indexes 0 and 1 here pair with the readBoolean calls in decode. Swapping
            // them would swap the two flags on the far side.
            encoder0.encode(inRelatedFetchEvent, 24, 0);
            encoder0.encode(inRangeFetchEvent, 24, 1);
            encoder0.encode(traceId, 32);
        }
    }
    /**
     * Match reply. MatchResult is decoded in place at offset 8, from the same decoder rather than
     * through readPointer, and takes the 16 bytes between the header and STRUCT_SIZE 24.
     */
    public static final class CacheStorageMatchResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public MatchResult result;

        public CacheStorageMatchResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageMatchResponseParams() {
            this(0);
        }

        public static CacheStorageMatchResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageMatchResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageMatchResponseParams(elementsOrVersion);
                // MatchResult.decode is given decoder0 and the offset, not a pointer decoder,
                // because the value sits inside this struct's own bytes.
                result.result = MatchResult.decode(decoder0, 8);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageMatchResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageMatchResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // Writes the result in place at offset 8, mirroring the in-place decode.
            encoder0.encode(result, 8, false);
        }
    }
    /**
     * Reply sender for match. It wraps the implementation's MatchResult and sends it under
     * MATCH_METHOD_ID with the stored requestId.
     */
    public static class CacheStorageMatchResponseParamsProxyToResponder implements CacheStorage.Match_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CacheStorageMatchResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(MatchResult result) {
            CacheStorageMatchResponseParams response = new CacheStorageMatchResponseParams();
            response.result = result;
            ServiceMessage serviceMessage =
                    response.serializeWithHeader(core,
                            new MessageHeader(
                                    MATCH_METHOD_ID,
                                    2,
                                    requestId));
            receiver.accept(serviceMessage);
        }

    }

    /**
     * Caller-side receiver for the match reply. It forwards the decoded MatchResult unchanged to
     * the callback.
     */
    public static class CacheStorageMatchResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CacheStorage.Match_Response callback;

        public CacheStorageMatchResponseParamsForwardToCallback(
                CacheStorage.Match_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        MATCH_METHOD_ID,
                        2)) {
                    return false;
                }
                CacheStorageMatchResponseParams response =
                        CacheStorageMatchResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                callback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
    /**
     * Open request, laid out like has and delete: String16 pointer at offset 8, traceId at 16, 24
     * bytes in all.
     */
    public static final class CacheStorageOpenParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public String16 cacheName;
        public long traceId;

        public CacheStorageOpenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageOpenParams() {
            this(0);
        }

        /**
         * Decoding follows the same order as encode: header, then cacheName, then traceId. The
         * depth counter is restored in finally.
         */
        public static CacheStorageOpenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageOpenParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageOpenParams(elementsOrVersion);
                result.cacheName = String16.f(decoder0.readPointer(8, false));
                result.traceId = decoder0.readLong(16);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageOpenParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageOpenParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(cacheName, 8, false);
            encoder0.encode(traceId, 16);
        }
    }
    /**
     * Open reply. OpenResult is read in place at offset 8 and fills the 16 bytes up to STRUCT_SIZE
     * 24.
     */
    public static final class CacheStorageOpenResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public OpenResult result;

        public CacheStorageOpenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CacheStorageOpenResponseParams() {
            this(0);
        }

        public static CacheStorageOpenResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageOpenResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageOpenResponseParams(elementsOrVersion);
                // As with MatchResult, OpenResult.decode reads directly from decoder0 at offset 8
                // instead of following a pointer.
                result.result = OpenResult.decode(decoder0, 8);
            } finally {
                    decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageOpenResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CacheStorageOpenResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings({"unchecked", "SameParameterValue"})
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // Written in place at offset 8, the same position decode reads from.
            encoder0.encode(result, 8, false);
        }
    }
    /**
     * Reply sender for open. Stub creates one per request, carrying that request's id, and the
     * implementation calls it with the OpenResult.
     */
    public static class CacheStorageOpenResponseParamsProxyToResponder implements CacheStorage.Open_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public CacheStorageOpenResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call(OpenResult result) {
            CacheStorageOpenResponseParams response = new CacheStorageOpenResponseParams();
            response.result = result;
            ServiceMessage serviceMessage =
                    response.serializeWithHeader(core,
                            new MessageHeader(
                                    OPEN_METHOD_ID,
                                    2,
                                    requestId));
            receiver.accept(serviceMessage);
        }

    }

    /**
     * Registered by Proxy.open as the receiver for one open reply. It delivers the decoded
     * OpenResult to the callback.
     */
    public static class CacheStorageOpenResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CacheStorage.Open_Response callback;

        public CacheStorageOpenResponseParamsForwardToCallback(
                CacheStorage.Open_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        OPEN_METHOD_ID,
                        2)) {
                    return false;
                }
                CacheStorageOpenResponseParams response =
                        CacheStorageOpenResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                callback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
}
