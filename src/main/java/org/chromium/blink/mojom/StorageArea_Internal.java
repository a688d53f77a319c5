/*
 * Java bindings for a message-based key-value storage interface. The Proxy turns each StorageArea
 * call into a serialized message. The Stub decodes incoming messages and calls the local
 * implementation. The Params structs carry each method's arguments and replies. For calls that
 * return a result, the Proxy attaches a ForwardToCallback receiver that decodes the reply into the
 * caller's callback, and the Stub hands the implementation a ProxyToResponder that encodes the
 * result and sends it back tagged with the request id. Both sides must use the same ordinal,
 * struct size and field offsets for every message, so any layout change goes into decode and
 * encode together.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.MessageReceiver;

class StorageArea_Internal {
    /**
     * Factory the binding layer uses to build proxies, stubs and arrays for this interface. The
     * Stub also passes it to the control-message helper, so control messages are answered with
     * this interface's name and version.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<StorageArea, StorageArea.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<StorageArea, StorageArea.Proxy>() {
        @Override
        public org.chromium.blink.mojom.StorageArea[] buildArray(int size) {
            return new org.chromium.blink.mojom.StorageArea[size];
        }

        @Override
        public Proxy buildProxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(
                org.chromium.mojo.system.Core core,
                org.chromium.blink.mojom.StorageArea storageArea) {
            return new Stub(core, storageArea);
        }

        @Override
        public java.lang.String getName() {
            return "blink.mojom.StorageArea";
        }

        // Version 0 matches the single entry in each VERSION_ARRAY below, since every Params
        // struct knows only a version-0 header.
        public int getVersion() {
            return 0;
        }
    };

    /**
     * Ordinals are the message type numbers written into each header. The Proxy writes them and
     * the Stub's switches read them, so both sides must agree on each value. Ordinals 0 and 6
     * carry no reply and go through accept; ordinals 1 to 5 expect replies and go through
     * acceptWithResponder.
     */
    public static final int addObserver_ordinal = 0;

    public static final int check_ordinal = 6;

    public static final int delete_ordinal = 2;

    public static final int deleteAll_ordinal = 3;

    public static final int get_ordinal = 4;

    public static final int getAll_ordinal = 5;

    public static final int put_ordinal = 1;

    public StorageArea_Internal() {}

    /**
     * Server side of the pipe: it receives messages and invokes the StorageArea implementation
     * returned by getImpl(), choosing the method by the header's type.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<StorageArea> {
        public Stub(org.chromium.mojo.system.Core core, StorageArea storageArea) {
            super(core, storageArea);
        }

        /**
         * Handles messages that expect a reply: types 1 to 5, plus control type -1. Each case
         * decodes its Params struct and gives the implementation a ProxyToResponder built from
         * messageReceiver and this message's request id. That way the later reply goes back
         * through the same receiver, matched to this request. Returning false rejects the message.
         */
        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags value depends on bit 4. With that bit set the header must
                // carry 5 (1 plus 4); without it, 1, the value the Proxy writes for
                // reply-expecting calls. A mismatch rejects the message before any payload is
                // decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Negative types are interface control messages. They go to the shared helper
                    // together with MANAGER and never reach the implementation.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                messageReceiver);
                    case 1: {
                        // decodeFromMessage throws DeserializationException on a malformed
                        // payload, which lands in the catch below instead of calling put.
                        StorageAreaPutParams data = StorageAreaPutParams.decodeFromMessage(messageWithHeader.getPayload());
                        // From here the implementation holds the responder and replies later by
                        // calling onResult on it. Returning true means only that the message was
                        // dispatched, not that put has finished.
                        getImpl().put(data.key, data.value, data.clientOldValue, data.source,
                                new StorageAreaPutResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 2: {
                        StorageAreaDeleteParams data = StorageAreaDeleteParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().delete(data.key, data.clientOldValue, data.source,
                                new StorageAreaDeleteResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 3: {
                        StorageAreaDeleteAllParams data = StorageAreaDeleteAllParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().deleteAll(data.source, data.observer,
                                new StorageAreaDeleteAllResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 4: {
                        StorageAreaGetParams data = StorageAreaGetParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().get(data.key,
                                new StorageAreaGetResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case 5: {
                        StorageAreaGetAllParams data = StorageAreaGetAllParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().getAll(data.observer,
                                new StorageAreaGetAllResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    // Any type not listed is refused. This includes ordinals 0 and 6, which are
                    // only dispatched through accept.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                java.lang.System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect no reply: addObserver (0), the ordinal 6 message, and
         * control type -2. Nothing is ever sent back from this path.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags value is 0, or 4 when bit 4 is set. A message carrying
                // the reply-expecting value 1 therefore fails validation on this path.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // Type -2 control messages take only MANAGER and the message, with no
                        // receiver, since no reply is sent from accept.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case 0: {
                        StorageAreaAddObserverParams data = StorageAreaAddObserverParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The observer arrives already decoded as an interface through
                        // StorageAreaObserver.MANAGER and is handed straight to the
                        // implementation.
                        getImpl().addObserver(data.observer);
                        return true;
                    }
                    case 6:
                        // The payload has no fields; decoding only validates it.
                        StorageAreaCheckpointParams.decodeFromMessage(messageWithHeader.getPayload());
                        // Ordinal 6 is the type Proxy.clear() writes, so this case dispatches it
                        // to clear() on the implementation.
                        getImpl().clear();
                        return true;
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                java.lang.System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client side: each StorageArea method fills one Params struct, serializes it with a header
     * and hands it to the proxy handler's message receiver.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements StorageArea.Proxy {
        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * Fire-and-forget: the header carries only ordinal 0, and the message goes through accept
         * with no response receiver, so the caller gets no result.
         */
        @Override // org.chromium.blink.mojom.StorageArea
        public void addObserver(org.chromium.blink.mojom.StorageAreaObserver observer) {
            StorageAreaAddObserverParams params = new StorageAreaAddObserverParams();
            params.observer = observer;
            getProxyHandler().getMessageReceiver().accept(params.serializeWithHeader(getProxyHandler().getCore(),
            new org.chromium.mojo.bindings.MessageHeader(
                    0)));
        }

        /**
         * Sends the field-less checkpoint struct under ordinal 6, which the Stub's accept maps
         * back to clear() on the implementation.
         */
        @Override // org.chromium.blink.mojom.StorageArea
        public void clear() {
            StorageAreaCheckpointParams params = new StorageAreaCheckpointParams();
            getProxyHandler().getMessageReceiver().accept(params.serializeWithHeader(getProxyHandler().getCore(),
            new org.chromium.mojo.bindings.MessageHeader(
                    6)));
        }

        /**
         * The header (2, 1, 0) holds ordinal 2, flags 1 and request id 0. Flags 1 is the value the
         * Stub's acceptWithResponder checks for. The result does not come back as a return value;
         * it reaches delete_Response through the forwarder built here.
         */
        @Override // org.chromium.blink.mojom.StorageArea
        public void delete(byte[] key, byte[] clientOldValue, java.lang.String source,
                org.chromium.blink.mojom.StorageArea.Delete_Response delete_Response) {
            StorageAreaDeleteParams params = new StorageAreaDeleteParams();
            params.key = key;
            params.clientOldValue = clientOldValue;
            params.source = source;
            getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(getProxyHandler().getCore(),
            new org.chromium.mojo.bindings.MessageHeader(
                    2, 1, 0)),
                    new StorageAreaDeleteResponseParamsForwardToCallback(delete_Response));
        }

        /**
         * deleteAll's observer may be null, because StorageAreaDeleteAllParams encodes and decodes
         * that slot as nullable. The outcome arrives through deleteAll_Response once the reply
         * with ordinal 3 is decoded.
         */
        @Override // org.chromium.blink.mojom.StorageArea
        public void deleteAll(java.lang.String source,
                org.chromium.blink.mojom.StorageAreaObserver storageAreaObserver,
                org.chromium.blink.mojom.StorageArea.DeleteAll_Response deleteAll_Response) {
            StorageAreaDeleteAllParams params = new StorageAreaDeleteAllParams();
            params.source = source;
            params.observer = storageAreaObserver;
            getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(getProxyHandler().getCore(),
            new org.chromium.mojo.bindings.MessageHeader(
                    3, 1, 0)),
                    new StorageAreaDeleteAllResponseParamsForwardToCallback(deleteAll_Response));
        }

        /**
         * Only the key is sent. The forwarder later passes both the success flag and the value
         * from the reply to get_Response.
         */
        @Override // org.chromium.blink.mojom.StorageArea
        public void get(byte[] key, org.chromium.blink.mojom.StorageArea.Get_Response get_Response) {
            StorageAreaGetParams params = new StorageAreaGetParams();
            params.key = key;
            getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(getProxyHandler().getCore(),
            new org.chromium.mojo.bindings.MessageHeader(
                    4, 1, 0)),
                    new StorageAreaGetResponseParamsForwardToCallback(get_Response));
        }

        /**
         * The observer may be null here too. The reply's KeyValue array is decoded by
         * StorageAreaGetAllResponseParams and then given to getAll_Response.
         */
        @Override // org.chromium.blink.mojom.StorageArea
        public void getAll(org.chromium.blink.mojom.StorageAreaObserver storageAreaObserver,
                org.chromium.blink.mojom.StorageArea.GetAll_Response getAll_Response) {
            StorageAreaGetAllParams params = new StorageAreaGetAllParams();
            params.observer = storageAreaObserver;
            getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(getProxyHandler().getCore(),
            new org.chromium.mojo.bindings.MessageHeader(
                    5, 1, 0)),
                    new StorageAreaGetAllResponseParamsForwardToCallback(getAll_Response));
        }

        /**
         * The order of these assignments does not matter. The wire layout is fixed by
         * StorageAreaPutParams.encode, with key, value, clientOldValue and source at offsets 8,
         * 16, 24 and 32.
         */
        @Override // org.chromium.blink.mojom.StorageArea
        public void put(byte[] key, byte[] value, byte[] clientOldValue, java.lang.String source,
                org.chromium.blink.mojom.StorageArea.Put_Response put_Response) {
            StorageAreaPutParams params = new StorageAreaPutParams();
            params.key = key;
            params.value = value;
            params.clientOldValue = clientOldValue;
            params.source = source;
            getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(getProxyHandler().getCore(),
            new org.chromium.mojo.bindings.MessageHeader(
                    1, 1, 0)),
                    new StorageAreaPutResponseParamsForwardToCallback(put_Response));
        }
    }

    /**
     * Request struct for addObserver: an 8-byte data header followed by one interface slot at
     * offset 8, giving STRUCT_SIZE 16.
     */
    public static final class StorageAreaAddObserverParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 16;

        public org.chromium.blink.mojom.StorageAreaObserver observer;

        static {
            // Only version 0 exists. readAndValidateDataHeader checks incoming headers against
            // this array, and HEADER is the header encode writes.
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(16, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaAddObserverParams(int version) {
            super(16, version);
        }

        public StorageAreaAddObserverParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before reading and lowered in
         * finally, so a thrown DeserializationException still leaves the decoder's nesting count
         * balanced.
         */
        public static StorageAreaAddObserverParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header's elementsOrVersion becomes this instance's version, passed through
                // the int constructor.
                StorageAreaAddObserverParams params = new StorageAreaAddObserverParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Passes false for the nullable argument, unlike the observer slots in the
                // deleteAll and getAll structs, which pass true.
                params.observer = (org.chromium.blink.mojom.StorageAreaObserver) decoder.readServiceInterface(8, false, StorageAreaObserver.MANAGER);
                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps a raw buffer as a Message with an empty handle list, so only the bytes in the
         * buffer are available to decode.
         */
        public static StorageAreaAddObserverParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaAddObserverParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Writes the observer at the same offset (8) and with the same nullable setting (false)
         * that decode reads.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.observer, 8, false, StorageAreaObserver.MANAGER);
        }
    }

    /**
     * Client-side reply handler for put. It checks the header against ordinal 1 and flags 2, the
     * values StorageAreaPutResponseParamsProxyToResponder writes, then passes the decoded success
     * flag to mCallback.
     */
    public static class StorageAreaPutResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements MessageReceiver {
        public final StorageArea.Put_Response mCallback;

        public StorageAreaPutResponseParamsForwardToCallback(StorageArea.Put_Response put_Response) {
            this.mCallback = put_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply with another ordinal or flags value is rejected without decoding and
                // without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                this.mCallback.onResult(StorageAreaPutResponseParams.decodeFromMessage(messageWithHeader.getPayload()).success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side reply path for put. It keeps the core, receiver and request id captured by the
     * Stub, so onResult can send a reply tied to the original request.
     */
    public static class StorageAreaPutResponseParamsProxyToResponder implements StorageArea.Put_Response {
        public final org.chromium.mojo.system.Core mCore;

        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;

        /**
         * Copied from the incoming header by the Stub and written back into the reply header
         * unchanged.
         */
        public final long mRequestId;

        public StorageAreaPutResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.StorageArea.Put_Response
        public void onResult(boolean success) {
            StorageAreaPutResponseParams params = new StorageAreaPutResponseParams();
            params.success = success;
            // Header (1, 2, mRequestId): ordinal 1, flags 2 as checked by
            // StorageAreaPutResponseParamsForwardToCallback, and the request id of the message
            // being answered.
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(this.mCore, new org.chromium.mojo.bindings.MessageHeader(
                    1, 2, this.mRequestId));
            // Sent with plain accept, because a reply does not itself expect a response.
            this.mReceiver.accept(message);
        }
    }

    /**
     * Reply struct for put: one boolean stored in bit 0 of the byte at offset 8. The struct is
     * rounded to 16 bytes, an 8-byte header plus one 8-byte field slot.
     */
    public static final class StorageAreaPutResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 16;

        public boolean success;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(16, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaPutResponseParams(int version) {
            super(16, version);
        }

        public StorageAreaPutResponseParams() {
            this(0);
        }

        public static StorageAreaPutResponseParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                StorageAreaPutResponseParams params = new StorageAreaPutResponseParams(mainHeader.elementsOrVersion);
                // readBoolean(8, 0) reads bit 0 of the byte at offset 8, matching
                // encode(this.success, 8, 0) below.
                params.success = decoder.readBoolean(8, 0);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaPutResponseParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaPutResponseParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.success, 8, 0);
        }
    }

    /**
     * Request struct for put: four pointer fields at offsets 8, 16, 24 and 32. The 8 header bytes
     * plus 4 × 8 pointer slots give STRUCT_SIZE 40.
     */
    public static final class StorageAreaPutParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 40;

        public byte[] key;

        public byte[] value;

        public byte[] clientOldValue;

        public String source;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(40, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaPutParams(int version) {
            super(40, version);
        }

        public StorageAreaPutParams() {
            this(0);
        }

        public static StorageAreaPutParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                StorageAreaPutParams params = new StorageAreaPutParams(mainHeader.elementsOrVersion);
                // The trailing -1 sets no fixed expected length, so a key of any size is accepted.
                params.key = decoder.readBytes(8, 0, -1);
                params.value = decoder.readBytes(16, 0, -1);
                // clientOldValue passes 1 where key and value pass 0, letting this field be
                // absent. encode uses the same 1 at offset 24.
                params.clientOldValue = decoder.readBytes(24, 1, -1);
                // source is read as a non-nullable string (false) from the last slot, offset 32.
                params.source = decoder.readString(32, false);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaPutParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaPutParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Each offset and flag must match decode field for field. Moving or adding a field means
         * changing both methods and STRUCT_SIZE together.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.key, 8, 0, -1);
            encoder1.encode(this.value, 16, 0, -1);
            encoder1.encode(this.clientOldValue, 24, 1, -1);
            encoder1.encode(this.source, 32, false);
        }
    }

    /**
     * Server-side reply path for deleteAll. onResult wraps success in
     * StorageAreaDeleteAllResponseParams and sends it with ordinal 3, flags 2 and the saved
     * request id.
     */
    public static class StorageAreaDeleteAllResponseParamsProxyToResponder implements StorageArea.DeleteAll_Response {
        public final org.chromium.mojo.system.Core mCore;

        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;

        public final long mRequestId;

        public StorageAreaDeleteAllResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.StorageArea.DeleteAll_Response
        public void onResult(boolean success) {
            StorageAreaDeleteAllResponseParams params = new StorageAreaDeleteAllResponseParams();
            params.success = success;
            // Ordinal 3 and flags 2 here are exactly what
            // StorageAreaDeleteAllResponseParamsForwardToCallback validates before decoding.
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(this.mCore, new org.chromium.mojo.bindings.MessageHeader(
                    3, 2, this.mRequestId));
            this.mReceiver.accept(message);
        }
    }

    /**
     * Request struct for delete: key at 8, clientOldValue at 16 and source at 24. That is 8 + 3 ×
     * 8 = 32 bytes.
     */
    public static final class StorageAreaDeleteParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 32;

        public byte[] key;

        public byte[] clientOldValue;

        public String source;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(32, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaDeleteParams(int version) {
            super(32, version);
        }

        public StorageAreaDeleteParams() {
            this(0);
        }

        public static StorageAreaDeleteParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                StorageAreaDeleteParams params = new StorageAreaDeleteParams(mainHeader.elementsOrVersion);
                params.key = decoder.readBytes(8, 0, -1);
                // As in put, clientOldValue passes 1 while key passes 0, and encode writes the
                // same values at the same offsets.
                params.clientOldValue = decoder.readBytes(16, 1, -1);
                params.source = decoder.readString(24, false);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaDeleteParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaDeleteParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Mirrors decode: key at 8, clientOldValue at 16 with 1, and source at 24 as a
         * non-nullable string.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.key, 8, 0, -1);
            encoder1.encode(this.clientOldValue, 16, 1, -1);
            encoder1.encode(this.source, 24, false);
        }
    }

    /**
     * Field-less struct used as the payload of the ordinal 6 message. STRUCT_SIZE 8 is just the
     * data header.
     */
    public static final class StorageAreaCheckpointParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 8;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(8, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaCheckpointParams(int version) {
            super(8, version);
        }

        public StorageAreaCheckpointParams() {
            this(0);
        }

        public static StorageAreaCheckpointParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Only the header is read and validated. Its version is the only state the
                // instance keeps.
                StorageAreaCheckpointParams params = new StorageAreaCheckpointParams(
                        decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaCheckpointParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaCheckpointParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Moves the encoder past the header and writes nothing more, since the struct has no
         * fields.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Client-side reply handler for deleteAll. It validates ordinal 3 with flags 2, decodes the
     * reply and passes its success flag to mCallback.
     */
    public static class StorageAreaDeleteAllResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements MessageReceiver {
        public final StorageArea.DeleteAll_Response mCallback;

        public StorageAreaDeleteAllResponseParamsForwardToCallback(StorageArea.DeleteAll_Response deleteAll_Response) {
            this.mCallback = deleteAll_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                // Decoding happens inside the try, so a malformed reply returns false instead of
                // reaching the callback.
                this.mCallback.onResult(StorageAreaDeleteAllResponseParams.decodeFromMessage(messageWithHeader.getPayload()).success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for deleteAll: a non-nullable source string at 8 and a nullable observer at
     * 16. With the header that gives 24 bytes.
     */
    public static final class StorageAreaDeleteAllParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 24;

        public String source;

        public org.chromium.blink.mojom.StorageAreaObserver observer;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(24, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaDeleteAllParams(int version) {
            super(24, version);
        }

        public StorageAreaDeleteAllParams() {
            this(0);
        }

        public static StorageAreaDeleteAllParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                StorageAreaDeleteAllParams params = new StorageAreaDeleteAllParams(mainHeader.elementsOrVersion);
                params.source = decoder.readString(8, false);
                // true lets a null observer decode successfully; encode writes the slot with the
                // same true.
                params.observer = (org.chromium.blink.mojom.StorageAreaObserver) decoder.readServiceInterface(16, true, StorageAreaObserver.MANAGER);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaDeleteAllParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaDeleteAllParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * The field order here matches decode, source then observer, at offsets 8 and 16.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.source, 8, false);
            encoder1.encode(this.observer, 16, true, StorageAreaObserver.MANAGER);
        }
    }

    /**
     * Server-side reply path for delete. It stores what the Stub captured and, in onResult, sends
     * success back under ordinal 2 with flags 2 and the original request id.
     */
    public static class StorageAreaDeleteResponseParamsProxyToResponder implements StorageArea.Delete_Response {
        public final org.chromium.mojo.system.Core mCore;

        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;

        public final long mRequestId;

        public StorageAreaDeleteResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.StorageArea.Delete_Response
        public void onResult(boolean success) {
            StorageAreaDeleteResponseParams params = new StorageAreaDeleteResponseParams();
            params.success = success;
            // Ordinal 2 and flags 2 match the check in
            // StorageAreaDeleteResponseParamsForwardToCallback.
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(this.mCore, new org.chromium.mojo.bindings.MessageHeader(
                    2, 2, this.mRequestId));
            this.mReceiver.accept(message);
        }
    }

    /**
     * Reply struct for deleteAll. Same layout as the put reply: one boolean in bit 0 at offset 8,
     * 16 bytes in total.
     */
    public static final class StorageAreaDeleteAllResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 16;

        public boolean success;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(16, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaDeleteAllResponseParams(int version) {
            super(16, version);
        }

        public StorageAreaDeleteAllResponseParams() {
            this(0);
        }

        public static StorageAreaDeleteAllResponseParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                StorageAreaDeleteAllResponseParams params = new StorageAreaDeleteAllResponseParams(mainHeader.elementsOrVersion);
                // Bit 0 at offset 8, the same position encode writes below.
                params.success = decoder.readBoolean(8, 0);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaDeleteAllResponseParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaDeleteAllResponseParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.success, 8, 0);
        }
    }

    /**
     * Reply struct for delete, with the same one-boolean, 16-byte layout as the other success
     * replies.
     */
    public static final class StorageAreaDeleteResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 16;

        public boolean success;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(16, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaDeleteResponseParams(int version) {
            super(16, version);
        }

        public StorageAreaDeleteResponseParams() {
            this(0);
        }

        public static StorageAreaDeleteResponseParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                StorageAreaDeleteResponseParams params = new StorageAreaDeleteResponseParams(mainHeader.elementsOrVersion);
                // Reads the single success bit; no other field follows it.
                params.success = decoder.readBoolean(8, 0);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaDeleteResponseParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaDeleteResponseParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.success, 8, 0);
        }
    }

    /**
     * Reply struct for getAll: one pointer at offset 8 to an array of pointers, each pointing to a
     * KeyValue struct. The top-level struct is 16 bytes.
     */
    public static final class StorageAreaGetAllResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 16;

        public org.chromium.blink.mojom.KeyValue[] keyValues;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(16, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaGetAllResponseParams(int version) {
            super(16, version);
        }

        public StorageAreaGetAllResponseParams() {
            this(0);
        }

        public static StorageAreaGetAllResponseParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                StorageAreaGetAllResponseParams params = new StorageAreaGetAllResponseParams(
                        decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The array pointer is read with false as its second argument.
                org.chromium.mojo.bindings.Decoder arrayDecoder = decoder.readPointer(8, false);
                // -1 sets no fixed element count. The array header's elementsOrVersion is the
                // number of elements and sizes the Java array.
                org.chromium.mojo.bindings.DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                params.keyValues = new org.chromium.blink.mojom.KeyValue[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // The array starts with its own 8-byte header, so element i's pointer sits at
                    // 8 + i × 8. For example, i = 2 gives offset 24.
                    org.chromium.mojo.bindings.Decoder elementDecoder = arrayDecoder.readPointer((i * 8) + 8, false);
                    // Each element gets its own decoder from readPointer, and KeyValue.decode
                    // builds the element from it.
                    params.keyValues[i] = org.chromium.blink.mojom.KeyValue.decode(elementDecoder);
                }

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaGetAllResponseParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaGetAllResponseParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * A null keyValues writes a null pointer at offset 8 and returns. Otherwise an array
         * header with the length is written, then each KeyValue is encoded at 8 + i × 8, the same
         * positions decode reads.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
            KeyValue[] keyValueArr = this.keyValues;
            if (keyValueArr == null) {
                encoder1.encodeNullPointer(8, false);
                return;
            }
            org.chromium.mojo.bindings.Encoder arrayEncoder = encoder1.encodePointerArray(keyValueArr.length, 8, -1);
            int i = 0;
            while (true) {
                org.chromium.blink.mojom.KeyValue[] keyValueArr2 = this.keyValues;
                if (i < keyValueArr2.length) {
                    // Each element is written with false, the same second argument decode passes
                    // to readPointer for elements.
                    arrayEncoder.encode(keyValueArr2[i], (i * 8) + 8, false);
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Client-side reply handler for getAll. It validates ordinal 5 with flags 2 and passes the
     * decoded KeyValue array to mCallback.
     */
    public static class StorageAreaGetAllResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final StorageArea.GetAll_Response mCallback;

        public StorageAreaGetAllResponseParamsForwardToCallback(StorageArea.GetAll_Response getAll_Response) {
            this.mCallback = getAll_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(5, 2)) {
                    return false;
                }
                // The whole array, with every element decoded, is built before the callback runs.
                // A failure in any element aborts the reply without calling the callback.
                this.mCallback.onResult(StorageAreaGetAllResponseParams.decodeFromMessage(
                        messageWithHeader.getPayload()).keyValues);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for getAll: a nullable observer at offset 8, 16 bytes in total.
     */
    public static final class StorageAreaGetAllParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 16;

        public org.chromium.blink.mojom.StorageAreaObserver observer;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(16, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaGetAllParams(int version) {
            super(16, version);
        }

        public StorageAreaGetAllParams() {
            this(0);
        }

        public static StorageAreaGetAllParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                StorageAreaGetAllParams params = new StorageAreaGetAllParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // true allows a null observer, the same setting used by encode at the same offset.
                params.observer = (org.chromium.blink.mojom.StorageAreaObserver) decoder.readServiceInterface(8, true, StorageAreaObserver.MANAGER);
                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaGetAllParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaGetAllParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.observer, 8, true, StorageAreaObserver.MANAGER);
        }
    }

    /**
     * Client-side reply handler for delete. It validates ordinal 2 with flags 2 and passes the
     * decoded success flag to mCallback.
     */
    public static class StorageAreaDeleteResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final StorageArea.Delete_Response mCallback;

        public StorageAreaDeleteResponseParamsForwardToCallback(StorageArea.Delete_Response delete_Response) {
            this.mCallback = delete_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                this.mCallback.onResult(StorageAreaDeleteResponseParams.decodeFromMessage(
                        messageWithHeader.getPayload()).success);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side reply path for getAll. onResult sends the given KeyValue array back under
     * ordinal 5 with flags 2 and the saved request id.
     */
    public static class StorageAreaGetAllResponseParamsProxyToResponder implements StorageArea.GetAll_Response {
        public final org.chromium.mojo.system.Core mCore;

        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;

        public final long mRequestId;

        public StorageAreaGetAllResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.StorageArea.GetAll_Response
        public void onResult(org.chromium.blink.mojom.KeyValue[] keyValueArr) {
            StorageAreaGetAllResponseParams params = new StorageAreaGetAllResponseParams();
            // The array is stored as given, and serializeWithHeader encodes it during this same
            // call. A null array takes the null-pointer branch of
            // StorageAreaGetAllResponseParams.encode.
            params.keyValues = keyValueArr;
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(this.mCore,
            new org.chromium.mojo.bindings.MessageHeader(
                    5, 2, this.mRequestId));
            this.mReceiver.accept(message);
        }
    }

    /**
     * Reply struct for get: the success bit at bit 0 of offset 8 and the value array pointer at
     * 16, giving 24 bytes.
     */
    public static final class StorageAreaGetResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 24;

        public boolean success;

        public byte[] value;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(24, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaGetResponseParams(int version) {
            super(24, version);
        }

        public StorageAreaGetResponseParams() {
            this(0);
        }

        public static StorageAreaGetResponseParams decode(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                StorageAreaGetResponseParams params = new StorageAreaGetResponseParams(mainHeader.elementsOrVersion);
                params.success = decoder.readBoolean(8, 0);
                // value is read with 0 and -1, like key in the request, so its length is not
                // fixed.
                params.value = decoder.readBytes(16, 0, -1);

                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaGetResponseParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaGetResponseParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Writes success and value at the same offsets decode reads: 8 for the bit, 16 for the
         * array pointer.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.success, 8, 0);
            encoder1.encode(this.value, 16, 0, -1);
        }
    }

    /**
     * Server-side reply path for get. onResult sends both the success flag and the value back
     * under ordinal 4 with flags 2 and the saved request id.
     */
    public static class StorageAreaGetResponseParamsProxyToResponder implements StorageArea.Get_Response {
        public final org.chromium.mojo.system.Core mCore;

        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;

        public final long mRequestId;

        public StorageAreaGetResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.blink.mojom.StorageArea.Get_Response
        public void onResult(boolean success, byte[] value) {
            StorageAreaGetResponseParams params = new StorageAreaGetResponseParams();
            params.success = success;
            params.value = value;
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(this.mCore,
            new org.chromium.mojo.bindings.MessageHeader(
                    4, 2, this.mRequestId));
            this.mReceiver.accept(message);
        }
    }

    /**
     * Client-side reply handler for get. It validates ordinal 4 with flags 2, decodes both fields
     * and passes them to mCallback in the order onResult declares.
     */
    public static class StorageAreaGetResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final StorageArea.Get_Response mCallback;

        public StorageAreaGetResponseParamsForwardToCallback(StorageArea.Get_Response get_Response) {
            this.mCallback = get_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(4, 2)) {
                    return false;
                }
                StorageAreaGetResponseParams data = StorageAreaGetResponseParams.decodeFromMessage(
                        messageWithHeader.getPayload());
                // Both values come from one decoded struct, so the callback receives the success
                // flag and value that were sent together.
                this.mCallback.onResult(data.success, data.value);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request struct for get: only the key, as a byte array pointer at offset 8, 16 bytes in
     * total.
     */
    public static final class StorageAreaGetParams extends org.chromium.mojo.bindings.Struct {
        public static final org.chromium.mojo.bindings.DataHeader HEADER;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY;

        public static final int STRUCT_SIZE = 16;

        public byte[] key;

        static {
            org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY2 = {new org.chromium.mojo.bindings.DataHeader(16, 0)};
            VERSION_ARRAY = VERSION_ARRAY2;
            HEADER = VERSION_ARRAY2[0];
        }

        public StorageAreaGetParams(int version) {
            super(16, version);
        }

        public StorageAreaGetParams() {
            this(0);
        }

        public static StorageAreaGetParams decode(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                StorageAreaGetParams params = new StorageAreaGetParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                params.key = decoder.readBytes(8, 0, -1);
                return params;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static StorageAreaGetParams deserialize(
                java.nio.ByteBuffer byteBuffer) {
            return decodeFromMessage(new org.chromium.mojo.bindings.Message(byteBuffer, new java.util.ArrayList<>()));
        }

        public static StorageAreaGetParams decodeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Writes the key at offset 8 with the same 0 and -1 arguments decode passes to readBytes.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.key, 8, 0, -1);
        }
    }
}
