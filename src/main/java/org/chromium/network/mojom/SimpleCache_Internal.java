/*
 * Implements the message binding for a cache interface over a Mojo message pipe. On the calling
 * side, Proxy turns each call into a parameter struct, serializes it behind a header that carries
 * the method ordinal and flags, and registers a ForwardToCallback receiver that decodes the reply.
 * On the serving side, Stub validates each incoming header, deserializes the payload and calls the
 * implementation. Stub passes in a ProxyToResponder that holds the request id; its reply is sent
 * with flag 2 and that id. bindEntryEnumerator is the one exception: it is one-way, has no reply,
 * and goes through accept instead of acceptWithResponder.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/** Internal class for SimpleCache containing implementation details. */
class SimpleCache_Internal {

    /**
     * Ordinals identify each method on the wire. The Proxy stamps them into request headers, the
     * Stub switches on them, and the response receivers validate against them. Both ends must use
     * the same number for each method, or calls reach the wrong handler.
     */
    public static final int CREATE_ENTRY_ORDINAL = 0;

    public static final int OPEN_ENTRY_ORDINAL = 1;

    /**
     * Shared by doomEntry requests and by its responder and forwarder, so one value governs all
     * three message directions.
     */
    public static final int DOOM_ENTRY_ORDINAL = 2;

    public static final int DOOM_ALL_ENTRIES_ORDINAL = 3;

    /**
     * Sent by bindEntryEnumerator, the only one-way method here. Its message has no response flag,
     * so the Stub handles it in accept rather than acceptWithResponder.
     */
    public static final int ENUMERATE_ENTRIES_ORDINAL = 4;

    /**
     * Detach carries no fields in either direction, so only this ordinal tells its request and
     * reply apart from the other empty-struct messages.
     */
    public static final int DETACH_ORDINAL = 5;
    /**
     * Ties the interface name and version to the Proxy and Stub factories. The Stub passes this
     * object to the interface-control helpers so they can answer control messages about this
     * interface.
     */
    public static final Interface.Manager<SimpleCache, SimpleCache.Proxy> MANAGER = new Interface.Manager<SimpleCache, SimpleCache.Proxy>() {

        @Override
        public String getName() {
            // Dotted interface name as reported by getName, separate from the Java package the
            // class lives in.
            return "network.mojom.SimpleCache";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public SimpleCache [] buildArray(int size) {
            // Java cannot create a generic array directly, so generic code calls this to get a
            // typed SimpleCache array of the requested size.
            return new SimpleCache[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // The Proxy sends requests through this receiver, which also accepts a responder for
            // the replies.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, SimpleCache impl) {
            // The Stub keeps impl and forwards decoded requests to it; one Stub serves one
            // implementation.
            return new Stub(core, impl);
        }
    };

    public SimpleCache_Internal() {}

    /**
     * Client-side implementation. Nothing here blocks or waits: each method serializes and hands
     * off its message, and any reply later reaches the caller's callback through the matching
     * ForwardToCallback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SimpleCache.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createEntry(String key, SimpleCache.CreateEntry_Response callback) {
            // Trace for createEntry("k", cb): the params key becomes "k", and the header gets
            // ordinal 0, flags 1 and request id 0. The message then goes out with a forwarder that
            // validates ordinal 0 on the reply before calling cb.
            SimpleCacheCreateEntryParams _message = new SimpleCacheCreateEntryParams();
            _message.key = key;
            // Flag 1 marks the message as expecting a response, which is what
            // Stub.acceptWithResponder validates. Sending it through plain accept would lose the
            // forwarder and the reply path.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                    CREATE_ENTRY_ORDINAL, 1, 0)),
                    new SimpleCacheCreateEntryResponseParamsForwardToCallback(callback));
        }

        @Override
        public void openEntry(String key, SimpleCache.OpenEntry_Response callback) {
            // Same shape as createEntry but with ordinal 1. Its forwarder rejects any reply whose
            // header carries a different ordinal, so createEntry and openEntry replies cannot be
            // confused.
            SimpleCacheOpenEntryParams _message = new SimpleCacheOpenEntryParams();
            _message.key = key;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                    OPEN_ENTRY_ORDINAL, 1, 0)),
                    new SimpleCacheOpenEntryResponseParamsForwardToCallback(callback));
        }

        @Override
        public void detach(SimpleCache.Detach_Response callback) {
            // Detach has no parameters, but an empty struct is still serialized. That gives the
            // Stub an eight-byte struct header to validate before dispatch.
            SimpleCacheDetachParams _message = new SimpleCacheDetachParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                    DETACH_ORDINAL, 1, 0)),
                    new SimpleCacheDetachResponseParamsForwardToCallback(callback));
        }

        @Override
        public void doomAllEntries(SimpleCache.DoomAllEntries_Response callback) {
            // Like detach, this sends an empty params struct. The reply, however, carries an int
            // result that the forwarder decodes.
            SimpleCacheDoomAllEntriesParams _message = new SimpleCacheDoomAllEntriesParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                    DOOM_ALL_ENTRIES_ORDINAL, 1, 0)),
                    new SimpleCacheDoomAllEntriesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void doomEntry(String key, SimpleCache.DoomEntry_Response callback) {
            // The key is the only parameter. The Stub decodes it as a non-nullable string, so a
            // null key cannot be delivered to the implementation as a valid call.
            SimpleCacheDoomEntryParams _message = new SimpleCacheDoomEntryParams();
            _message.key = key;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                    DOOM_ENTRY_ORDINAL, 1, 0)),
                    new SimpleCacheDoomEntryResponseParamsForwardToCallback(callback));
        }

        @Override
        public void bindEntryEnumerator(InterfaceRequest<SimpleCacheEntryEnumerator> receiver) {
            // A one-way call. The header is built from the ordinal alone, with no response flag
            // and no request id, and no responder is registered. The message carries the request
            // end of an enumerator pipe, which the implementation binds.
            SimpleCacheEnumerateEntriesParams _message = new SimpleCacheEnumerateEntriesParams();
            _message.receiver = receiver;
            // accept, not acceptWithResponder, because no reply will come. The Stub matches this
            // by handling ordinal 4 only in its accept method.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(ENUMERATE_ENTRIES_ORDINAL)));
        }
    }

    /**
     * Server-side dispatcher. accept handles messages without a response flag; acceptWithResponder
     * handles those that expect a reply. Each method rejects ordinals meant for the other.
     */
    public static final class Stub extends Interface.Stub<SimpleCache> {

        public Stub(Core core, SimpleCache impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // Splits the raw message into header and payload. Failures while decoding later in
                // this block surface as DeserializationException and are caught below.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A sync message (flag 4) must carry only the sync flag.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    // Returning false signals that the message was rejected; the implementation is
                    // never called for it.
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                SimpleCache_Internal.MANAGER, messageWithHeader);
                    // The only application method accepted without a responder. For example, a
                    // createEntry message arriving here falls through to default and is rejected.
                    case ENUMERATE_ENTRIES_ORDINAL:
                        SimpleCacheEnumerateEntriesParams data =
                                SimpleCacheEnumerateEntriesParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SimpleCache) getImpl()).bindEntryEnumerator(data.receiver);
                        // Returning true reports that the message was consumed.
                        return true;
                    default:
                        // Unknown ordinals, including request/response methods sent without a
                        // responder, are refused.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The exception is printed and the message reported as not handled; no partial
                // call reaches the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests expecting a response carry flag 1, plus 4 when sync.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    // A header whose flags don't match the expected response flags stops here,
                    // before any payload is decoded.
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run.
                    case -1:
                        // Control messages that expect an answer are handled by the helper, which
                        // replies through the same receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                SimpleCache_Internal.MANAGER, messageWithHeader, receiver);
                    case CREATE_ENTRY_ORDINAL:
                        // Each request case follows the same order: decode the payload first, then
                        // call the implementation with a responder bound to this header's request
                        // id. A payload that fails to decode never reaches the implementation.
                        SimpleCacheCreateEntryParams data =
                                SimpleCacheCreateEntryParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SimpleCache) getImpl()).createEntry(data.key,
                                new SimpleCacheCreateEntryResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        // The reply is sent later, whenever the implementation calls onResult on
                        // the responder; this return only reports that dispatch succeeded.
                        return true;
                    case OPEN_ENTRY_ORDINAL:
                        // Same pattern for openEntry. The responder it builds stamps
                        // OPEN_ENTRY_ORDINAL on the reply.
                        SimpleCacheOpenEntryParams data1 =
                                SimpleCacheOpenEntryParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SimpleCache) getImpl()).openEntry(data1.key,
                                new SimpleCacheOpenEntryResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    case DOOM_ENTRY_ORDINAL:
                        // doomEntry's responder sends back a single int result under
                        // DOOM_ENTRY_ORDINAL.
                        SimpleCacheDoomEntryParams data2 =
                                SimpleCacheDoomEntryParams.deserialize(
                                        messageWithHeader.getPayload());
                        ((SimpleCache) getImpl()).doomEntry(data2.key,
                                new SimpleCacheDoomEntryResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    case DOOM_ALL_ENTRIES_ORDINAL:
                        // The struct has no fields and the result is discarded, but deserializing
                        // still checks the struct header against VERSION_ARRAY. A malformed
                        // payload therefore throws and is rejected instead of reaching
                        // doomAllEntries.
                        SimpleCacheDoomAllEntriesParams.deserialize(
                                messageWithHeader.getPayload());
                        ((SimpleCache) getImpl()).doomAllEntries(
                                new SimpleCacheDoomAllEntriesResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    case DETACH_ORDINAL:
                        // Done for the same reason as the doomAllEntries case: the empty payload
                        // is still validated before detach is called.
                        SimpleCacheDetachParams.deserialize(messageWithHeader.getPayload());
                        ((SimpleCache) getImpl()).detach(
                                new SimpleCacheDetachResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        // Ordinal 4 lands here too, because bindEntryEnumerator is one-way and is
                        // only valid through accept.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request payload for createEntry: an eight-byte struct header followed by one string pointer.
     */
    public static final class SimpleCacheCreateEntryParams extends Struct {

        /**
         * 16 bytes = 8 for the struct header plus 8 for the pointer to the key string, which sits
         * at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is known. readAndValidateDataHeader checks each incoming header against
         * this list.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        /**
         * The encoder writes this header, so encoded messages always declare size 16 and version
         * 0.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String key;

        /**
         * The version comes from the decoded header when reading, or 0 when the struct is built
         * locally.
         */
        public SimpleCacheCreateEntryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheCreateEntryParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; otherwise reads the header, then the key. Header or
         * field errors throw DeserializationException to the caller.
         */
        public static SimpleCacheCreateEntryParams decode(Decoder decoder0) {
            SimpleCacheCreateEntryParams result;
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before reading and lowered in the finally block. The counter stays
            // balanced even when a read throws partway through.
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                // elementsOrVersion holds the version for a struct header. It is recorded on the
                // result so the struct knows which version it was read as.
                result = new SimpleCacheCreateEntryParams(si0.elementsOrVersion);
                // The false argument makes the key non-nullable, so a null pointer at offset 8
                // fails decoding instead of yielding a null key.
                result.key = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheCreateEntryParams deserialize(Message message)
                                throws DeserializationException {
            // Wraps the message in a fresh Decoder, so each deserialize call starts reading at the
            // payload's first byte.
            return decode(new Decoder(message));
        }

        public static SimpleCacheCreateEntryParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            // Builds a message from the raw bytes with an empty handle list. Only the buffer's
            // bytes are available to the decoder.
            return SimpleCacheCreateEntryParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // Writes the 16-byte header and returns an encoder positioned at the struct's data.
            // The field offset below is measured from there.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offset and nullability mirror decode exactly; if either is changed on one side only,
            // the two ends disagree about the layout.
            encoder0.encode(key, 8, false);
        }
    }

    /**
     * Reply payload for createEntry: an optional entry interface and an int error code.
     */
    public static final class SimpleCacheCreateEntryResponseParams extends Struct {

        /**
         * 24 bytes = 8 header, 8 for the interface at offset 8, 4 for the int at offset 16, and 4
         * padding to reach a multiple of eight.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public SimpleCacheEntry entry;
        public int error;

        public SimpleCacheCreateEntryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheCreateEntryResponseParams() {
            this(0);
        }

        public static SimpleCacheCreateEntryResponseParams decode(Decoder decoder0) {
            SimpleCacheCreateEntryResponseParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheCreateEntryResponseParams(si0.elementsOrVersion);

                // The true argument makes the entry nullable, so a reply without an entry decodes
                // to null. The manager builds the proxy for a non-null one.
                result.entry = decoder0.readServiceInterface(8, true, SimpleCacheEntry.MANAGER);
                // Read from offset 16, just past the eight-byte interface slot.
                result.error = decoder0.readInt(16);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheCreateEntryResponseParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheCreateEntryResponseParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheCreateEntryResponseParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written at the same offsets decode reads from, with the same nullable flag and
            // manager.
            encoder0.encode(entry, 8, true, SimpleCacheEntry.MANAGER);
            encoder0.encode(error, 16);
        }
    }

    /**
     * Given to the implementation as its createEntry callback. It holds what is needed to route
     * the reply back to the matching request.
     */
    public static class SimpleCacheCreateEntryResponseParamsProxyToResponder
            implements SimpleCache.CreateEntry_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Request id copied from the incoming header. It is echoed on the reply so the caller can
         * match it to the outstanding request.
         */
        public final long mRequestId;

        public SimpleCacheCreateEntryResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(SimpleCacheEntry entry, int error) {
            SimpleCacheCreateEntryResponseParams _response =
                    new SimpleCacheCreateEntryResponseParams();
            // Both values are sent as given. The struct's decode accepts a null entry, since that
            // field is nullable.
            _response.entry = entry;
            _response.error = error;
            // Flag 2 marks the message as a response. Together with the ordinal and request id, it
            // is what the caller-side forwarder validates.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                    CREATE_ENTRY_ORDINAL,
                    2, mRequestId));
            // Replies go through accept because they expect no further response.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Registered by Proxy.createEntry as the responder for its request. It validates the reply,
     * decodes it and hands the fields to the caller's callback.
     */
    public static class SimpleCacheCreateEntryResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final SimpleCache.CreateEntry_Response mCallback;

        public SimpleCacheCreateEntryResponseParamsForwardToCallback(
                SimpleCache.CreateEntry_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Responses carry flag 2.
                if (!header.validateHeader(CREATE_ENTRY_ORDINAL, 2)) {
                    return false;
                }
                // Decoding happens only after the header check passes, so a reply for another
                // method never reaches this struct's decoder.
                SimpleCacheCreateEntryResponseParams response =
                        SimpleCacheCreateEntryResponseParams.deserialize(messageWithHeader.getPayload());
                // Unpacks the struct into the callback's two arguments; a null entry is passed
                // through unchanged.
                mCallback.onResult(response.entry, response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are reported as not handled, and the callback is not invoked.
                return false;
            }
        }
    }

    /**
     * Request payload for openEntry. The layout matches createEntry's: a header and one
     * non-nullable key pointer at offset 8.
     */
    public static final class SimpleCacheOpenEntryParams extends Struct {

        /**
         * 16 bytes = 8 for the header plus 8 for the key pointer.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String key;

        public SimpleCacheOpenEntryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheOpenEntryParams() {
            this(0);
        }

        /**
         * Same procedure as createEntry's decode: a null decoder yields null, the header is
         * validated, and then the key is read.
         */
        public static SimpleCacheOpenEntryParams decode(Decoder decoder0) {
            SimpleCacheOpenEntryParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheOpenEntryParams(si0.elementsOrVersion);
                // Non-nullable, so a missing key rejects the whole message.
                result.key = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheOpenEntryParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheOpenEntryParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            // The raw-buffer overload attaches no handles, the same as the other structs in this
            // class.
            return SimpleCacheOpenEntryParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Matches decode's offset 8 and non-nullable flag.
            encoder0.encode(key, 8, false);
        }
    }

    /**
     * Reply payload for openEntry, laid out like createEntry's reply: a nullable entry interface
     * at 8 and an int error at 16.
     */
    public static final class SimpleCacheOpenEntryResponseParams extends Struct {

        /**
         * 24 bytes = 8 header + 8 interface + 4 int + 4 padding.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public SimpleCacheEntry entry;
        public int error;

        public SimpleCacheOpenEntryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheOpenEntryResponseParams() {
            this(0);
        }

        public static SimpleCacheOpenEntryResponseParams decode(Decoder decoder0) {
            SimpleCacheOpenEntryResponseParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheOpenEntryResponseParams(si0.elementsOrVersion);

                // Nullable entry decoded through the entry manager, then the error read from
                // offset 16.
                result.entry = decoder0.readServiceInterface(8, true, SimpleCacheEntry.MANAGER);
                result.error = decoder0.readInt(16);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheOpenEntryResponseParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheOpenEntryResponseParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheOpenEntryResponseParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(entry, 8, true, SimpleCacheEntry.MANAGER);
            encoder0.encode(error, 16);
        }
    }

    /**
     * openEntry's callback on the serving side. Calling onResult sends one reply stamped with the
     * saved request id.
     */
    public static class SimpleCacheOpenEntryResponseParamsProxyToResponder
            implements SimpleCache.OpenEntry_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SimpleCacheOpenEntryResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(SimpleCacheEntry entry, int error) {
            SimpleCacheOpenEntryResponseParams _response = new SimpleCacheOpenEntryResponseParams();
            _response.entry = entry;
            _response.error = error;
            // Response flag 2 with OPEN_ENTRY_ORDINAL; the forwarder below checks exactly these
            // two values.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                    OPEN_ENTRY_ORDINAL,
                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for openEntry replies. It rejects headers whose ordinal is not 1 or
     * whose flags are not the response flag.
     */
    public static class SimpleCacheOpenEntryResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final SimpleCache.OpenEntry_Response mCallback;

        public SimpleCacheOpenEntryResponseParamsForwardToCallback(
                SimpleCache.OpenEntry_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Responses carry flag 2.
                if (!header.validateHeader(OPEN_ENTRY_ORDINAL, 2)) {
                    return false;
                }
                // Decodes only after the header check; a decoding error drops the reply without
                // calling the callback.
                SimpleCacheOpenEntryResponseParams response =
                        SimpleCacheOpenEntryResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.entry, response.error);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for doomEntry: a header and a key, with the same 16-byte layout as the other
     * keyed requests.
     */
    public static final class SimpleCacheDoomEntryParams extends Struct {

        /**
         * 16 bytes = 8 for the header plus 8 for the key pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String key;

        public SimpleCacheDoomEntryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheDoomEntryParams() {
            this(0);
        }

        public static SimpleCacheDoomEntryParams decode(Decoder decoder0) {
            SimpleCacheDoomEntryParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheDoomEntryParams(si0.elementsOrVersion);
                // Key read as non-nullable, so doomEntry is never dispatched with a null key from
                // the wire.
                result.key = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheDoomEntryParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheDoomEntryParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheDoomEntryParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(key, 8, false);
        }
    }

    /**
     * Reply payload for doomEntry, holding only an int result.
     */
    public static final class SimpleCacheDoomEntryResponseParams extends Struct {

        /**
         * 16 bytes = 8 header + 4 for the int at offset 8 + 4 padding.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int result;

        public SimpleCacheDoomEntryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheDoomEntryResponseParams() {
            this(0);
        }

        public static SimpleCacheDoomEntryResponseParams decode(Decoder decoder0) {
            SimpleCacheDoomEntryResponseParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheDoomEntryResponseParams(si0.elementsOrVersion);
                // The struct has a field named result as well as the local variable result; this
                // line reads the int into the field.
                result.result = decoder0.readInt(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheDoomEntryResponseParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheDoomEntryResponseParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheDoomEntryResponseParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the int at offset 8, where decode reads it.
            encoder0.encode(result, 8);
        }
    }

    /**
     * doomEntry's callback on the serving side. It turns one int into a reply message for the
     * saved request id.
     */
    public static class SimpleCacheDoomEntryResponseParamsProxyToResponder
            implements SimpleCache.DoomEntry_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SimpleCacheDoomEntryResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int result) {
            SimpleCacheDoomEntryResponseParams _response = new SimpleCacheDoomEntryResponseParams();
            _response.result = result;
            // Response flag 2 plus DOOM_ENTRY_ORDINAL and the echoed request id.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                    DOOM_ENTRY_ORDINAL,
                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for doomEntry replies. It passes the decoded int to the caller's
     * callback.
     */
    public static class SimpleCacheDoomEntryResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final SimpleCache.DoomEntry_Response mCallback;

        public SimpleCacheDoomEntryResponseParamsForwardToCallback(
                SimpleCache.DoomEntry_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Responses carry flag 2.
                if (!header.validateHeader(DOOM_ENTRY_ORDINAL, 2)) {
                    return false;
                }
                // Decoding starts only once the header matches ordinal 2 and the response flag.
                SimpleCacheDoomEntryResponseParams response =
                        SimpleCacheDoomEntryResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for doomAllEntries. It has no fields, so it consists of the struct header
     * alone.
     */
    public static final class SimpleCacheDoomAllEntriesParams extends Struct {

        /**
         * 8 bytes, the header alone.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SimpleCacheDoomAllEntriesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheDoomAllEntriesParams() {
            this(0);
        }

        public static SimpleCacheDoomAllEntriesParams decode(Decoder decoder0) {
            SimpleCacheDoomAllEntriesParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                // Nothing follows the header, so decoding ends once it is validated.
                result = new SimpleCacheDoomAllEntriesParams(si0.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheDoomAllEntriesParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheDoomAllEntriesParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheDoomAllEntriesParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // The call is made for its side effect of writing the eight-byte header; no field data
            // follows it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply payload for doomAllEntries, holding one int result.
     */
    public static final class SimpleCacheDoomAllEntriesResponseParams extends Struct {

        /**
         * 16 bytes = 8 header + 4 int at offset 8 + 4 padding.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int result;

        public SimpleCacheDoomAllEntriesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheDoomAllEntriesResponseParams() {
            this(0);
        }

        public static SimpleCacheDoomAllEntriesResponseParams decode(Decoder decoder0) {
            SimpleCacheDoomAllEntriesResponseParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheDoomAllEntriesResponseParams(si0.elementsOrVersion);
                // The int is read from offset 8 into the field named result.
                result.result = decoder0.readInt(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheDoomAllEntriesResponseParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheDoomAllEntriesResponseParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheDoomAllEntriesResponseParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8);
        }
    }

    /**
     * doomAllEntries' callback on the serving side. It wraps the int in a reply under
     * DOOM_ALL_ENTRIES_ORDINAL.
     */
    public static class SimpleCacheDoomAllEntriesResponseParamsProxyToResponder
            implements SimpleCache.DoomAllEntries_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SimpleCacheDoomAllEntriesResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int result) {
            SimpleCacheDoomAllEntriesResponseParams _response =
                    new SimpleCacheDoomAllEntriesResponseParams();
            _response.result = result;
            // Response flag 2 with the request id taken from the original header.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                    DOOM_ALL_ENTRIES_ORDINAL,
                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for doomAllEntries replies. It validates ordinal 3 and the response
     * flag before decoding.
     */
    public static class SimpleCacheDoomAllEntriesResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final SimpleCache.DoomAllEntries_Response mCallback;

        public SimpleCacheDoomAllEntriesResponseParamsForwardToCallback(
                SimpleCache.DoomAllEntries_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Responses carry flag 2.
                if (!header.validateHeader(DOOM_ALL_ENTRIES_ORDINAL, 2)) {
                    return false;
                }
                SimpleCacheDoomAllEntriesResponseParams response =
                        SimpleCacheDoomAllEntriesResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // Only the single int is passed to the callback.
                mCallback.onResult(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for detach. It is header-only, like the doomAllEntries params.
     */
    public static final class SimpleCacheDetachParams extends Struct {

        /**
         * 8 bytes, the struct header alone.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SimpleCacheDetachParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheDetachParams() {
            this(0);
        }

        public static SimpleCacheDetachParams decode(Decoder decoder0) {
            SimpleCacheDetachParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheDetachParams(si0.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheDetachParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheDetachParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheDetachParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // Writes only the header; there are no fields to encode.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply payload for detach, also header-only.
     */
    public static final class SimpleCacheDetachResponseParams extends Struct {

        /**
         * 8 bytes; the reply signals completion and carries no data.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SimpleCacheDetachResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheDetachResponseParams() {
            this(0);
        }

        public static SimpleCacheDetachResponseParams decode(Decoder decoder0) {
            SimpleCacheDetachResponseParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheDetachResponseParams(si0.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheDetachResponseParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheDetachResponseParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheDetachResponseParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * detach's callback on the serving side. It takes no arguments, so its method is call rather
     * than onResult.
     */
    public static class SimpleCacheDetachResponseParamsProxyToResponder
            implements SimpleCache.Detach_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SimpleCacheDetachResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // An empty response struct is still serialized so the reply has a struct header behind
            // its message header.
            SimpleCacheDetachResponseParams _response = new SimpleCacheDetachResponseParams();
            // Ordinal 5 with response flag 2 and the echoed request id.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                    DETACH_ORDINAL,
                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for detach replies. It checks the header and then notifies the caller.
     */
    public static class SimpleCacheDetachResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final SimpleCache.Detach_Response mCallback;

        public SimpleCacheDetachResponseParamsForwardToCallback(
                SimpleCache.Detach_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Responses carry flag 2.
                if (!header.validateHeader(DETACH_ORDINAL, 2)) {
                    return false;
                }
                // The payload is not decoded here; the header check is the only validation before
                // the callback runs.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for bindEntryEnumerator: a header and the request end of an enumerator pipe.
     */
    public static final class SimpleCacheEnumerateEntriesParams extends Struct {

        /**
         * 16 bytes = 8 header + 4 for the handle at offset 8 + 4 padding.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        /**
         * Holds the pipe end that the implementation binds for the enumerator.
         */
        public org.chromium.mojo.bindings.InterfaceRequest<SimpleCacheEntryEnumerator> receiver;

        public SimpleCacheEnumerateEntriesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SimpleCacheEnumerateEntriesParams() {
            this(0);
        }

        public static SimpleCacheEnumerateEntriesParams decode(Decoder decoder0) {
            SimpleCacheEnumerateEntriesParams result;
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {

                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new SimpleCacheEnumerateEntriesParams(si0.elementsOrVersion);

                // The false argument makes the request non-nullable, so a message without a valid
                // handle fails decoding.
                result.receiver = decoder0.readInterfaceRequest(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static SimpleCacheEnumerateEntriesParams deserialize(Message message)
                                throws DeserializationException {
            return decode(new Decoder(message));
        }

        public static SimpleCacheEnumerateEntriesParams deserialize(ByteBuffer buffer)
                                throws DeserializationException {
            return SimpleCacheEnumerateEntriesParams.deserialize(new Message(
                    buffer, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Encoded at offset 8 as non-nullable, matching decode.
            encoder0.encode(receiver, 8, false);
        }
    }
}
