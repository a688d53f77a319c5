/*
 * Carries four request/reply calls between a caller and an implementation of
 * WorkerContentSettingsProxy over Mojo messages. Each call sends an empty parameter struct and
 * gets back one boolean. On the calling side, Proxy serializes the empty params under a header
 * carrying the method's ordinal and hands over a ForwardToCallback receiver, which later checks
 * the reply's ordinal and flags, decodes the boolean and calls the user's callback. On the serving
 * side, Stub validates the incoming header and switches on the message type. It then decodes the
 * params, which only checks the payload, and calls the implementation with a ProxyToResponder that
 * serializes the answer under the original request id. MANAGER ties the two sides together by
 * building proxies and stubs and reporting the interface's name and version.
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

/**
 * Holds only static members: the manager, the ordinal constants and the nested structs and message
 * handlers. The class itself keeps no state.
 */
class WorkerContentSettingsProxy_Internal {
    /**
     * Factory the bindings use to create proxies, stubs and arrays for this interface. Stub passes
     * this same instance to InterfaceControlMessagesHelper, so control messages are answered with
     * the name and version reported here.
     */
    public static final Interface.Manager<WorkerContentSettingsProxy, WorkerContentSettingsProxy.Proxy> MANAGER = 
            new Interface.Manager<WorkerContentSettingsProxy, WorkerContentSettingsProxy.Proxy>() {
        // The qualified name reported for this interface. Control-message handling reads it
        // through MANAGER, so changing it changes what the peer is told.
        @Override
        public String getName() {
            return "blink.mojom.WorkerContentSettingsProxy";
        }

        // Version 0 agrees with every struct in this class, each of which lists a single
        // DataHeader at version 0.
        public int getVersion() {
            return 0;
        }

        // Returns an array of the requested size whose slots all start as null.
        @Override
        public WorkerContentSettingsProxy[] buildArray(int size) {
            return new WorkerContentSettingsProxy[size];
        }

        // Wraps a message receiver in the calling-side Proxy below, which turns method calls into
        // outgoing messages.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // Wraps an implementation in the Stub below, which decodes incoming messages and calls
        // into it.
        @Override
        public Stub buildStub(Core core, WorkerContentSettingsProxy impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Message type numbers for the four methods. The code below writes the literals 0 to 3
     * directly in MessageHeader constructors, validateHeader calls and the Stub switch instead of
     * using these constants. Renumbering a method therefore means editing every one of those
     * places as well as the constant.
     */
    public static final int ALLOW_INDEXED_DB_ORDINAL = 0;

    public static final int ALLOW_CACHE_STORAGE_ORDINAL = 1;

    public static final int ALLOW_WEB_LOCKS_ORDINAL = 2;

    public static final int REQUEST_FILE_SYSTEM_ACCESS_SYNC_ORDINAL = 3;

    /**
     * Request payload for allowIndexedDb. The method takes no arguments, so the struct is only its
     * 8-byte data header at version 0.
     */
    public static final class WorkerContentSettingsProxyAllowIndexedDbParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * The header shapes that decode validates against. There is one entry, with size 8 and
         * version 0, and HEADER refers to that same entry for encoding.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        /**
         * Passes the fixed size 8 and the given version to Struct; decode supplies the version
         * read from the wire.
         */
        public WorkerContentSettingsProxyAllowIndexedDbParams(int version) {
            super(8, version);
        }

        /**
         * Used when sending a request, with version 0.
         */
        public WorkerContentSettingsProxyAllowIndexedDbParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, since this struct carries no
         * handles, then decodes it.
         */
        public static WorkerContentSettingsProxyAllowIndexedDbParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyAllowIndexedDbParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null only when the decoder is null. Otherwise it reads and validates the header,
         * then builds the struct with the wire version; there are no fields to read. The stack
         * depth is raised before reading and lowered in finally, so a DeserializationException
         * from header validation still leaves the decoder's depth balanced.
         */
        public static WorkerContentSettingsProxyAllowIndexedDbParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyAllowIndexedDbParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyAllowIndexedDbParams result = new WorkerContentSettingsProxyAllowIndexedDbParams(mainDataHeader.elementsOrVersion);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Writes only the data header. The Encoder returned for the struct body is discarded
         * because there are no fields to place in it.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Reply payload for allowIndexedDb: 16 bytes, made of the 8-byte header and one 8-byte slot
     * whose lowest bit holds the boolean.
     */
    public static final class WorkerContentSettingsProxyAllowIndexedDbResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        /**
         * The answer carried in the reply. It is false until set, as for any Java boolean field.
         */
        public boolean result;

        public WorkerContentSettingsProxyAllowIndexedDbResponseParams(int version) {
            super(16, version);
        }

        public WorkerContentSettingsProxyAllowIndexedDbResponseParams() {
            this(0);
        }

        public static WorkerContentSettingsProxyAllowIndexedDbResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyAllowIndexedDbResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Works like the params decode, plus readBoolean(8, 0), which reads the first byte after
         * the 8-byte header and takes bit 0 of it. For example, a byte 0x01 at offset 8 decodes to
         * true, and 0x00 or 0x02 decodes to false.
         */
        public static WorkerContentSettingsProxyAllowIndexedDbResponseParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyAllowIndexedDbResponseParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyAllowIndexedDbResponseParams result = new WorkerContentSettingsProxyAllowIndexedDbResponseParams(mainDataHeader.elementsOrVersion);
                    result.result = decoder0.readBoolean(8, 0);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Mirrors decode by writing the boolean to offset 8, bit 0. Encode and decode must use the
         * same offset and bit, or each side will read the other's answer wrongly.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.result, 8, 0);
        }
    }

    /**
     * Serving-side responder that Stub gives to the implementation for one allowIndexedDb request.
     * It holds the core, the reply channel and the id of the request it answers.
     */
    public static class WorkerContentSettingsProxyAllowIndexedDbResponseParamsProxyToResponder implements WorkerContentSettingsProxy.AllowIndexedDb_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Taken from the incoming request header, so the reply can be matched to its request.
         */
        public final long requestId;

        public WorkerContentSettingsProxyAllowIndexedDbResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Packs the result into a response struct and sends it with header type 0, flags 6 and the
         * stored request id. The calling side's ForwardToCallback accepts only exactly that pair,
         * through validateHeader(0, 6).
         */
        @Override
        public void call(boolean result) {
            WorkerContentSettingsProxyAllowIndexedDbResponseParams _response = new WorkerContentSettingsProxyAllowIndexedDbResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(this.core, new MessageHeader(0, 6, this.requestId));
            this.messageReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver for the allowIndexedDb reply. Proxy passes one to acceptWithResponder,
     * and it turns the reply message back into a callback call.
     */
    public static class WorkerContentSettingsProxyAllowIndexedDbResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final WorkerContentSettingsProxy.AllowIndexedDb_Response callback;

        public WorkerContentSettingsProxyAllowIndexedDbResponseParamsForwardToCallback(WorkerContentSettingsProxy.AllowIndexedDb_Response callback) {
            this.callback = callback;
        }

        /**
         * Returns false without calling the callback when the header is not type 0 with flags 6,
         * or when the payload fails to decode. On success it delivers the decoded boolean and
         * returns true.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(0, 6)) {
                    return false;
                } else {
                    WorkerContentSettingsProxyAllowIndexedDbResponseParams response = WorkerContentSettingsProxyAllowIndexedDbResponseParams.deserialize(messageWithHeader.getPayload());
                    this.callback.call(response.result);
                    return true;
                }
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for allowCacheStorage, ordinal 1. Its layout is the same as the other
     * request structs: an 8-byte header and no fields.
     */
    public static final class WorkerContentSettingsProxyAllowCacheStorageParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public WorkerContentSettingsProxyAllowCacheStorageParams(int version) {
            super(8, version);
        }

        public WorkerContentSettingsProxyAllowCacheStorageParams() {
            this(0);
        }

        /**
         * Wraps the bytes in a Message with no handles before decoding.
         */
        public static WorkerContentSettingsProxyAllowCacheStorageParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyAllowCacheStorageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Validates the header against the single size-8, version-0 entry and reads nothing else.
         * The finally block keeps the decoder's stack depth balanced on failure.
         */
        public static WorkerContentSettingsProxyAllowCacheStorageParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyAllowCacheStorageParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyAllowCacheStorageParams result = new WorkerContentSettingsProxyAllowCacheStorageParams(mainDataHeader.elementsOrVersion);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Only the header is written, because the struct has no fields.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Reply payload for allowCacheStorage: the 8-byte header plus one slot holding the boolean at
     * offset 8, bit 0.
     */
    public static final class WorkerContentSettingsProxyAllowCacheStorageResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public boolean result;

        public WorkerContentSettingsProxyAllowCacheStorageResponseParams(int version) {
            super(16, version);
        }

        public WorkerContentSettingsProxyAllowCacheStorageResponseParams() {
            this(0);
        }

        public static WorkerContentSettingsProxyAllowCacheStorageResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyAllowCacheStorageResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the boolean from bit 0 of the byte at offset 8, so a body byte 0x01 there yields
         * true.
         */
        public static WorkerContentSettingsProxyAllowCacheStorageResponseParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyAllowCacheStorageResponseParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyAllowCacheStorageResponseParams result = new WorkerContentSettingsProxyAllowCacheStorageResponseParams(mainDataHeader.elementsOrVersion);
                    result.result = decoder0.readBoolean(8, 0);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Writes the boolean at the same offset and bit that decode reads.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.result, 8, 0);
        }
    }

    /**
     * Serving-side responder for one allowCacheStorage request, bound to that request's id.
     */
    public static class WorkerContentSettingsProxyAllowCacheStorageResponseParamsProxyToResponder implements WorkerContentSettingsProxy.AllowCacheStorage_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public WorkerContentSettingsProxyAllowCacheStorageResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Replies with header type 1 and flags 6. The type here must equal the 1 in
         * validateHeader(1, 6) of the matching ForwardToCallback, or the reply will be refused.
         */
        @Override
        public void call(boolean result) {
            WorkerContentSettingsProxyAllowCacheStorageResponseParams _response = new WorkerContentSettingsProxyAllowCacheStorageResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(this.core, new MessageHeader(1, 6, this.requestId));
            this.messageReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver that turns an allowCacheStorage reply into a callback call.
     */
    public static class WorkerContentSettingsProxyAllowCacheStorageResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final WorkerContentSettingsProxy.AllowCacheStorage_Response callback;

        public WorkerContentSettingsProxyAllowCacheStorageResponseParamsForwardToCallback(WorkerContentSettingsProxy.AllowCacheStorage_Response callback) {
            this.callback = callback;
        }

        /**
         * Accepts only type 1 with flags 6. A wrong header or an undecodable payload returns false
         * and leaves the callback uncalled.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(1, 6)) {
                    return false;
                } else {
                    WorkerContentSettingsProxyAllowCacheStorageResponseParams response = WorkerContentSettingsProxyAllowCacheStorageResponseParams.deserialize(messageWithHeader.getPayload());
                    this.callback.call(response.result);
                    return true;
                }
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for allowWebLocks, ordinal 2. It has no fields, so it is only the 8-byte
     * header.
     */
    public static final class WorkerContentSettingsProxyAllowWebLocksParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public WorkerContentSettingsProxyAllowWebLocksParams(int version) {
            super(8, version);
        }

        public WorkerContentSettingsProxyAllowWebLocksParams() {
            this(0);
        }

        /**
         * Wraps the bytes in a Message with an empty handle list and decodes them.
         */
        public static WorkerContentSettingsProxyAllowWebLocksParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyAllowWebLocksParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Header validation is the only work done here. Depth tracking is undone in finally
         * whether or not validation throws.
         */
        public static WorkerContentSettingsProxyAllowWebLocksParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyAllowWebLocksParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyAllowWebLocksParams result = new WorkerContentSettingsProxyAllowWebLocksParams(mainDataHeader.elementsOrVersion);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Writes the header alone; there is nothing else to encode.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Reply payload for allowWebLocks, 16 bytes in total, with the boolean at offset 8, bit 0.
     */
    public static final class WorkerContentSettingsProxyAllowWebLocksResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public boolean result;

        public WorkerContentSettingsProxyAllowWebLocksResponseParams(int version) {
            super(16, version);
        }

        public WorkerContentSettingsProxyAllowWebLocksResponseParams() {
            this(0);
        }

        public static WorkerContentSettingsProxyAllowWebLocksResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyAllowWebLocksResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Reads the boolean after validating the header. A zero byte at offset 8 gives false.
         */
        public static WorkerContentSettingsProxyAllowWebLocksResponseParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyAllowWebLocksResponseParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyAllowWebLocksResponseParams result = new WorkerContentSettingsProxyAllowWebLocksResponseParams(mainDataHeader.elementsOrVersion);
                    result.result = decoder0.readBoolean(8, 0);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Uses the same offset 8, bit 0 that decode reads.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.result, 8, 0);
        }
    }

    /**
     * Serving-side responder for one allowWebLocks request. It replies through the stored receiver
     * under the stored request id.
     */
    public static class WorkerContentSettingsProxyAllowWebLocksResponseParamsProxyToResponder implements WorkerContentSettingsProxy.AllowWebLocks_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public WorkerContentSettingsProxyAllowWebLocksResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Sends the answer as type 2 with flags 6, matching validateHeader(2, 6) in the
         * allowWebLocks ForwardToCallback.
         */
        @Override
        public void call(boolean result) {
            WorkerContentSettingsProxyAllowWebLocksResponseParams _response = new WorkerContentSettingsProxyAllowWebLocksResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(this.core, new MessageHeader(2, 6, this.requestId));
            this.messageReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver for allowWebLocks replies. It forwards the decoded boolean to the
     * callback that Proxy wrapped.
     */
    public static class WorkerContentSettingsProxyAllowWebLocksResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final WorkerContentSettingsProxy.AllowWebLocks_Response callback;

        public WorkerContentSettingsProxyAllowWebLocksResponseParamsForwardToCallback(WorkerContentSettingsProxy.AllowWebLocks_Response callback) {
            this.callback = callback;
        }

        /**
         * A header other than type 2 with flags 6, or a DeserializationException, makes this
         * return false without invoking the callback.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(2, 6)) {
                    return false;
                } else {
                    WorkerContentSettingsProxyAllowWebLocksResponseParams response = WorkerContentSettingsProxyAllowWebLocksResponseParams.deserialize(messageWithHeader.getPayload());
                    this.callback.call(response.result);
                    return true;
                }
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for requestFileSystemAccessSync, ordinal 3. Like the other requests, it has
     * no fields beyond the 8-byte header.
     */
    public static final class WorkerContentSettingsProxyRequestFileSystemAccessSyncParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public WorkerContentSettingsProxyRequestFileSystemAccessSyncParams(int version) {
            super(8, version);
        }

        public WorkerContentSettingsProxyRequestFileSystemAccessSyncParams() {
            this(0);
        }

        /**
         * Builds a handle-less Message around the bytes before decoding.
         */
        public static WorkerContentSettingsProxyRequestFileSystemAccessSyncParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyRequestFileSystemAccessSyncParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Validates the header and records its version; no body fields exist. Decoder depth is
         * restored in finally.
         */
        public static WorkerContentSettingsProxyRequestFileSystemAccessSyncParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyRequestFileSystemAccessSyncParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyRequestFileSystemAccessSyncParams result = new WorkerContentSettingsProxyRequestFileSystemAccessSyncParams(mainDataHeader.elementsOrVersion);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Header only, since the struct has no fields.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }
    }

    /**
     * Reply payload for requestFileSystemAccessSync, with a single boolean at offset 8, bit 0,
     * after the 8-byte header.
     */
    public static final class WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public boolean result;

        public WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams(int version) {
            super(16, version);
        }

        public WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams() {
            this(0);
        }

        public static WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Decodes the boolean from bit 0 at offset 8; 0x01 there gives true.
         */
        public static WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            } else {
                decoder0.increaseStackDepth();

                WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams decodedStruct;
                try {
                    DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                    WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams result = new WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams(mainDataHeader.elementsOrVersion);
                    result.result = decoder0.readBoolean(8, 0);
                    decodedStruct = result;
                } finally {
                    decoder0.decreaseStackDepth();
                }

                return decodedStruct;
            }
        }

        /**
         * Writes the boolean at the offset and bit that decode expects.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
            encoder1.encode(this.result, 8, 0);
        }
    }

    /**
     * Serving-side responder for one requestFileSystemAccessSync request, bound to the id from its
     * header.
     */
    public static class WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParamsProxyToResponder implements WorkerContentSettingsProxy.RequestFileSystemAccessSync_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Sends the result as type 3 with flags 6, which is the pair the
         * requestFileSystemAccessSync ForwardToCallback validates.
         */
        @Override
        public void call(boolean result) {
            WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams _response = new WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(this.core, new MessageHeader(3, 6, this.requestId));
            this.messageReceiver.accept(_message);
        }
    }

    /**
     * Calling-side receiver that passes a requestFileSystemAccessSync reply to its callback.
     */
    public static class WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final WorkerContentSettingsProxy.RequestFileSystemAccessSync_Response callback;

        public WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParamsForwardToCallback(WorkerContentSettingsProxy.RequestFileSystemAccessSync_Response callback) {
            this.callback = callback;
        }

        /**
         * Returns false, and does not call the callback, for any header other than type 3 with
         * flags 6 or for an undecodable payload.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(3, 6)) {
                    return false;
                } else {
                    WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams response = WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParams.deserialize(messageWithHeader.getPayload());
                    this.callback.call(response.result);
                    return true;
                }
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Calling-side implementation of the interface. Each method sends an empty params struct and
     * registers a ForwardToCallback for the reply. Nothing is returned directly; the answer
     * arrives later through the callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WorkerContentSettingsProxy.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends type 0 with flags 1 and request id 0L. The reply goes to a ForwardToCallback built
         * around callback, which accepts only type 0 with flags 6.
         */
        @Override
        public void allowIndexedDb(WorkerContentSettingsProxy.AllowIndexedDb_Response callback) {
            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowIndexedDbParams _message = new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowIndexedDbParams();
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowIndexedDbResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends type 1 with flags 1. The matching reply, type 1 with flags 6, is handled by the
         * allowCacheStorage ForwardToCallback.
         */
        @Override
        public void allowCacheStorage(WorkerContentSettingsProxy.AllowCacheStorage_Response callback) {
            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowCacheStorageParams _message = new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowCacheStorageParams();
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowCacheStorageResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends type 2 with flags 1. The reply is decoded by the allowWebLocks ForwardToCallback
         * and passed to callback.
         */
        @Override
        public void allowWebLocks(WorkerContentSettingsProxy.AllowWebLocks_Response callback) {
            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowWebLocksParams _message = new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowWebLocksParams();
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowWebLocksResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends type 3 with flags 1. Its reply reaches callback through the
         * requestFileSystemAccessSync ForwardToCallback.
         */
        @Override
        public void requestFileSystemAccessSync(WorkerContentSettingsProxy.RequestFileSystemAccessSync_Response callback) {
            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyRequestFileSystemAccessSyncParams _message = new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyRequestFileSystemAccessSyncParams();
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(3, 1, 0L)), new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Serving-side dispatcher. It decodes incoming messages and calls the wrapped implementation,
     * passing along a responder when a reply is needed.
     */
    public static final class Stub extends Interface.Stub<WorkerContentSettingsProxy> {
        public Stub(Core core, WorkerContentSettingsProxy impl) {
            super(core, impl);
        }

        /**
         * Handles messages that come with a reply channel. Type -1 is an interface control
         * message, types 0 to 3 are the four methods, and any other type returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on bit 4 of the header. A header carrying flags 5 has
                // that bit set, so 5 is expected; a header carrying 1 does not, so 1 is expected.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                } else {
                    switch(header.getType()) {
                        // Control messages go to InterfaceControlMessagesHelper.handleRun with
                        // MANAGER, and it answers through the same messageReceiver.
                        case -1:
                            return InterfaceControlMessagesHelper.handleRun(this.getCore(), WorkerContentSettingsProxy_Internal.MANAGER, messageWithHeader, messageReceiver);
                        case 0:
                            // The decoded params are thrown away, but decoding still checks the
                            // payload. A malformed payload throws DeserializationException before
                            // the implementation is called and ends in the catch below.
                            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowIndexedDbParams.deserialize(messageWithHeader.getPayload());
                            ((WorkerContentSettingsProxy)this.getImpl()).allowIndexedDb(new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowIndexedDbResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        case 1:
                            // Same pattern for ordinal 1: check the payload, then give the
                            // implementation a responder tied to this request's id.
                            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowCacheStorageParams.deserialize(messageWithHeader.getPayload());
                            ((WorkerContentSettingsProxy)this.getImpl()).allowCacheStorage(new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowCacheStorageResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        case 2:
                            // Ordinal 2 follows the same steps, so the reply carries the request
                            // id read from this header.
                            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowWebLocksParams.deserialize(messageWithHeader.getPayload());
                            ((WorkerContentSettingsProxy)this.getImpl()).allowWebLocks(new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyAllowWebLocksResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        case 3:
                            // Ordinal 3 likewise. The responder's reply type, 3, matches what the
                            // caller's ForwardToCallback validates.
                            WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyRequestFileSystemAccessSyncParams.deserialize(messageWithHeader.getPayload());
                            ((WorkerContentSettingsProxy)this.getImpl()).requestFileSystemAccessSync(new WorkerContentSettingsProxy_Internal.WorkerContentSettingsProxyRequestFileSystemAccessSyncResponseParamsProxyToResponder(this.getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        // Unknown types, including any ordinal above 3, are refused.
                        default:
                            return false;
                    }
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false instead of
                // being thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that arrive without a reply channel. Every method here replies, so only
         * type -2, a control message passed to handleRunOrClosePipe, is accepted. The flags must
         * be 4 when bit 4 is set and 0 otherwise.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                } else {
                    switch(header.getType()) {
                        case -2:
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(WorkerContentSettingsProxy_Internal.MANAGER, messageWithHeader);
                        default:
                            // A method call arriving here has no responder to answer through, so
                            // it is refused along with any other type.
                            return false;
                    }
                }
            } catch (DeserializationException e) {
                // Header or payload decoding errors are logged to standard error and the message
                // is refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sets nothing up, because every member of the class is static.
     */
    public WorkerContentSettingsProxy_Internal() {
    }
}
