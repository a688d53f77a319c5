/*
 * Defines the message formats and dispatch glue for a cache interface with six request-reply
 * methods. Each method has a params struct and a response struct, each encoded at fixed byte
 * offsets after an 8-byte data header. On the calling side, Proxy fills a params struct and sends
 * it with a header whose type is the method ordinal and whose flags are 1. It also registers a
 * ForwardToCallback that decodes the matching response struct and passes its single field to the
 * caller's callback. On the serving side, Stub.acceptWithResponder decodes params by ordinal and
 * calls the implementation with a ProxyToResponder, which encodes the reply with flags 2 and the
 * incoming request id. MANAGER joins the name, version and the proxy and stub factories.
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
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

/**
 * Container for the ordinal constants, MANAGER and all nested structs and glue classes; the outer
 * class keeps no instance state, and its public constructor does nothing.
 */
class CacheStorageCache_Internal {
    // Message ordinals of the interface methods.
    public static final int b = 0;
    /**
     * Ordinals count up from b = 0, so c through g evaluate to 1, 2, 3, 4 and 5. The Stub switch
     * and the Proxy and responder headers write these same values as literals and do not read
     * these fields, so a change here does not reach them.
     */
    public static final int c = b + 1;
    public static final int d = c + 1;
    public static final int e = d + 1;
    public static final int f = e + 1;
    public static final int g = f + 1;
    /**
     * Single shared factory object that the bindings use to name this interface, report its
     * version and build proxies and stubs; Stub also passes it to the control-message helpers.
     */
    public static final Interface.Manager<CacheStorageCache, CacheStorageCache.Proxy> MANAGER = new Interface.Manager<CacheStorageCache, CacheStorageCache.Proxy>() {
		@Override
		public String getName() {
			// Interface name string returned by getName().
			return "blink.mojom.CacheStorageCache";
		}

		// Reports version 0; every struct in this class also lists only one DataHeader, tagged
		// version 0.
		public int getVersion() {
			return 0;
		}

		@Override
		public CacheStorageCache[] buildArray(int size) {
			// Returns an array of the given size with every slot null; no proxies or
			// implementations are created here.
			return new CacheStorageCache[size];
		}

		@Override
		public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
			// The proxy sends all of its requests through the given receiver, and replies come
			// back through the ForwardToCallback objects it registers with that receiver.
			return new Proxy(core, receiver);
		}

		@Override
		public Stub buildStub(Core core, CacheStorageCache impl) {
			// The stub owns no message pipe itself; it only decodes incoming messages and forwards
			// each call to impl.
			return new Stub(core, impl);
		}
	};

    public CacheStorageCache_Internal() {}

    /**
     * Reply side of writeSideData, handed to the implementation by Stub case 5; it remembers where
     * and under which request id to send the single int result.
     */
    public static class CacheStorageCacheWriteSideDataResponseParamsProxyToResponder implements CacheStorageCache.WriteSideData_Response {
        /**
         * Core used when serializing the reply; it comes from the stub that created this object.
         */
        public final Core a;
        /**
         * Receiver that takes the finished reply message, which is the responder given to
         * Stub.acceptWithResponder.
         */
        public final MessageReceiver b;
        /**
         * Request id copied from the incoming request header, so the reply can be paired with the
         * original call.
         */
        public final long c;

        public CacheStorageCacheWriteSideDataResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void call (int result) {
            CacheStorageCacheWriteSideDataResponseParams _response = new CacheStorageCacheWriteSideDataResponseParams();
            _response.c = result;
            // Header type 5 is the writeSideData ordinal and flags 2 mark the message as a reply;
            // ForwardToCallback checks for exactly this pair.
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                            5,
                            2,
                            c));
            // The boolean that accept returns is dropped, so a refused send is not reported back
            // to the implementation.
            b.accept(_message);
        }


    }

    /**
     * Caller side of writeSideData: Proxy.writeSideData registers it as the responder, and it
     * turns the raw reply back into an int for the user's callback.
     */
    public static class CacheStorageCacheWriteSideDataResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * User callback that receives the decoded int; it is invoked at most once per accepted
         * message.
         */
        public final CacheStorageCache.WriteSideData_Response b;

        public CacheStorageCacheWriteSideDataResponseParamsForwardToCallback(CacheStorageCache.WriteSideData_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            // Every failure path returns false without touching the callback, so a reply that is
            // malformed or does not match leaves the callback uncalled.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Passes only when the header type is 5 and the flags equal 2; a reply for another
                // method or one without the reply flag is refused here.
                if (!messageWithHeader.getHeader().validateHeader(5, 2)) {
                    return false;
                }
                // Decodes the payload through h, which builds a Decoder and runs the struct's
                // decode method f.
                CacheStorageCacheWriteSideDataResponseParams response = CacheStorageCacheWriteSideDataResponseParams.h(messageWithHeader.getPayload());
                // Only field c is passed on; the struct's version number is not shown to the
                // callback.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                // DeserializationException from decoding becomes a plain false; no message is
                // printed, unlike in Stub.
                return false;
            }
        }
    }

    /**
     * Reply struct for writeSideData: 16 bytes in total, an 8-byte data header followed by the int
     * at offset 8 and 4 bytes of padding.
     */
    public static final class CacheStorageCacheWriteSideDataResponseParams extends Struct {

        /**
         * Encoded size in bytes: 8 for the data header plus 8 for the int slot, with the int
         * rounded up to 8-byte alignment.
         */
        public static final int d = 16;
        /**
         * Known headers, ordered by version; readAndValidateDataHeader checks the incoming header
         * against this list, and it has only the version-0 entry.
         */
        public static final DataHeader[] e = {
                new DataHeader(16, 0)
        };
        /**
         * Header that encode writes, the same entry as e[0].
         */
        public static final DataHeader f = e[0];
        /**
         * Int result carried by the reply; decode reads it from offset 8 and encode writes it
         * there.
         */
        public int c;

        public CacheStorageCacheWriteSideDataResponseParams(int version) {
            super(d, version);
        }

        public CacheStorageCacheWriteSideDataResponseParams() {
            this(0);
        }

        /**
         * Decodes one struct from decoder0 and returns null when decoder0 itself is null. A header
         * that fails the check, or a read past the data, ends in DeserializationException, which
         * the callers shown here turn into false.
         */
        public static CacheStorageCacheWriteSideDataResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheWriteSideDataResponseParams result;
            // The increaseStackDepth() call here is paired with decreaseStackDepth() in the finally block. That way decreaseStackDepth() runs even
            // when a field fails to decode and throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                // The header's elementsOrVersion becomes the struct version, so a sender that
                // writes a higher version still decodes, as long as the header passes the check
                // against e.
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheWriteSideDataResponseParams(mainVersion);
                // Reads 4 bytes at offset 8 from the start of the struct, just past the 8-byte
                // header.
                result.c = decoder0.readInt(8);
                // Both CacheStorageError calls get the raw int right after it is read, while the
                // stack depth is still raised, so anything they throw still reaches the finally
                // block.
                CacheStorageError.c(result.c);
                CacheStorageError.b(result.c);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Entry point for raw bytes: the buffer is wrapped in a Message with an empty handle list,
         * then decoded through h and f.
         */
        public static CacheStorageCacheWriteSideDataResponseParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        /**
         * Wraps the whole message in a Decoder that starts at offset 0, so the message must hold
         * just this struct's payload, as getPayload supplies.
         */
        public static CacheStorageCacheWriteSideDataResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Writes only the fields. The size and version come from f through getEncoderAtDataOffset,
         * and serializeWithHeader in the senders puts the message header in front.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8);
        }
    }

    /**
     * Request struct for writeSideData. It holds two pointers at 8 and 16, an inline 16-byte union
     * at 24 and a long at 40, for 48 bytes in all.
     */
    public static final class CacheStorageCacheWriteSideDataParams extends Struct {

        /**
         * Worked size: 8 header + 8 + 8 for the two pointers + 16 for the inline union ending at
         * 40 + 8 for the long = 48.
         */
        public static final int g = 48;
        public static final DataHeader[] h = {
                new DataHeader(48, 0)
        };
        public static final DataHeader i = h[0];
        /**
         * Nullable is false on both decode and encode, so this field must be present.
         */
        public Url c;
        public Time d;
        /**
         * Stored inline rather than behind a pointer, which is why decode passes the decoder and
         * offset 24 instead of a pointer decoder.
         */
        public BigBuffer e;
        /**
         * Trace id, carried as a plain 8-byte value at offset 40, after the 16-byte union.
         */
        public long f;

        public CacheStorageCacheWriteSideDataParams(int version) {
            super(g, version);
        }

        public CacheStorageCacheWriteSideDataParams() {
            this(0);
        }

        public static CacheStorageCacheWriteSideDataParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheWriteSideDataParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(h);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheWriteSideDataParams(mainVersion);
                // readPointer(8, false) follows the pointer stored at offset 8, and a null pointer
                // there is refused because nullable is false; the same rule holds for the pointer
                // at 16.
                result.c = Url.f(decoder0.readPointer(8, false));
                result.d = Time.f(decoder0.readPointer(16, false));
                result.e = BigBuffer.e(decoder0, 24);
                // Offset 40 follows the union at 24, which takes up bytes 24 to 39.
                result.f = decoder0.readLong(40);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheWriteSideDataParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheWriteSideDataParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Offsets here must match the reads in f exactly; moving one field on only one side shifts
         * every later value.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(i);
            encoder1.encode(c, 8, false);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24, false);
            encoder1.encode(f, 40);
        }
    }

    /**
     * Reply side of batch: Stub case 4 creates one per request and the implementation calls it
     * with the error result.
     */
    public static class CacheStorageCacheBatchResponseParamsProxyToResponder implements CacheStorageCache.Batch_Response {
        public final Core a;
        public final MessageReceiver b;
        /**
         * Request id taken from the incoming header, echoed in the reply header so the caller can
         * pair the reply with its batch call.
         */
        public final long c;

        public CacheStorageCacheBatchResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void call (CacheStorageVerboseError error) {
            CacheStorageCacheBatchResponseParams _response = new CacheStorageCacheBatchResponseParams();
            _response.c = error;
            // Type 4 is the batch ordinal and flags 2 mark a reply, the same pair that the batch
            // ForwardToCallback checks.
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                            4,
                            2,
                            c));
            b.accept(_message);
        }


    }

    /**
     * Caller side of batch, registered by Proxy.batch; it decodes the reply and passes the single
     * error object to the callback.
     */
    public static class CacheStorageCacheBatchResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final CacheStorageCache.Batch_Response b;

        public CacheStorageCacheBatchResponseParamsForwardToCallback(CacheStorageCache.Batch_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires type 4 and flags 2; anything else returns false and the callback stays
                // uncalled.
                if (!messageWithHeader.getHeader().validateHeader(4, 2)) {
                    return false;
                }
                CacheStorageCacheBatchResponseParams response = CacheStorageCacheBatchResponseParams.h(messageWithHeader.getPayload());
                // The callback gets the decoded error object. A null pointer cannot arrive here,
                // because the decode reads offset 8 with nullable false.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for batch: one non-nullable pointer at offset 8 after the 8-byte header, 16
     * bytes in total.
     */
    public static final class CacheStorageCacheBatchResponseParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = {
                new DataHeader(16, 0)
        };
        public static final DataHeader f = e[0];
        public CacheStorageVerboseError c;

        public CacheStorageCacheBatchResponseParams(int version) {
            super(d, version);
        }

        public CacheStorageCacheBatchResponseParams() {
            this(0);
        }

        public static CacheStorageCacheBatchResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheBatchResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheBatchResponseParams(mainVersion);
                // Follows the pointer at offset 8 and decodes the error struct it points to; a
                // null pointer is refused because nullable is false.
                result.c = CacheStorageVerboseError.f(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheBatchResponseParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheBatchResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Encodes the error as a pointer at offset 8, with nullable false to match the decode.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, false);
        }
    }

    /**
     * Request struct for batch. It holds a pointer to an array of pointers at offset 8 and the
     * trace id at 16, for 24 bytes.
     */
    public static final class CacheStorageCacheBatchParams extends Struct {

        public static final int e = 24;
        public static final DataHeader[] f = {
                new DataHeader(24, 0)
        };
        public static final DataHeader g = f[0];
        /**
         * Operations in send order. Decode keeps array order: element i comes from slot i of the
         * pointer array.
         */
        public BatchOperation[] c;
        public long d;

        public CacheStorageCacheBatchParams(int version) {
            super(e, version);
        }

        public CacheStorageCacheBatchParams() {
            this(0);
        }

        public static CacheStorageCacheBatchParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheBatchParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheBatchParams(mainVersion);
                {
                    // The array pointer itself must be present (nullable false); an empty array is
                    // still a valid, non-null pointer.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // An expected length of -1 accepts an array of any length; the header's
                    // elementsOrVersion then gives the element count.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The Java array is sized from the count in the wire header, so a zero count
                    // gives an empty array and the loop below does not run.
                    result.c = new BatchOperation[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Each element pointer sits after the 8-byte array header, so element i is
                        // at 8*i + 8; for three operations the slots are at 8, 16 and 24.
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                        result.c[i1] = BatchOperation.decode(decoder2);
                    }
                }
                // The trace id follows the 8-byte array pointer, at offset 16.
                result.d = decoder0.readLong(16);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheBatchParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheBatchParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
            // A null array takes the null-pointer branch, but the field is marked non-nullable
            // both here and in decode, so callers are expected to pass an array.
            if (c == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                // Opens a pointer array with c.length elements, 8 bytes each, with expected length
                // -1 to match the decode.
                Encoder encoder2 = encoder1.encodePointerArray(c.length, 8, -1);
                for (int i0 = 0; i0 < c.length; ++i0) {
                    // Uses the same 8*i + 8 offsets as decode, with each element non-nullable.
                    encoder2.encode(c[i0], 8 * i0 + 8, false);
                }
            }
            encoder1.encode(d, 16);
        }
    }

    /**
     * Reply side of keys: created by Stub case 3 with the incoming request id, and sends the
     * result as a reply of type 3.
     */
    public static class CacheStorageCacheKeysResponseParamsProxyToResponder implements CacheStorageCache.Keys_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public CacheStorageCacheKeysResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void call (CacheKeysResult result) {
            CacheStorageCacheKeysResponseParams _response = new CacheStorageCacheKeysResponseParams();
            _response.c = result;
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                            3,
                            2,
                            c));
            // Handed to the responder from Stub.acceptWithResponder; as with the other responders,
            // the boolean from accept is not checked.
            b.accept(_message);
        }


    }

    /**
     * Caller side of keys, registered by Proxy.keys; it checks for type 3 with flags 2 before
     * decoding.
     */
    public static class CacheStorageCacheKeysResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final CacheStorageCache.Keys_Response b;

        public CacheStorageCacheKeysResponseParamsForwardToCallback(CacheStorageCache.Keys_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                CacheStorageCacheKeysResponseParams response = CacheStorageCacheKeysResponseParams.h(messageWithHeader.getPayload());
                // The callback gets the result union that the response struct decoded at offset 8.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for keys. The result is a union stored inline, 16 bytes at offset 8, so the
     * struct is 8 + 16 = 24 bytes.
     */
    public static final class CacheStorageCacheKeysResponseParams extends Struct {

        public static final int d = 24;
        public static final DataHeader[] e = {
                new DataHeader(24, 0)
        };
        public static final DataHeader f = e[0];
        public CacheKeysResult c;

        public CacheStorageCacheKeysResponseParams(int version) {
            super(d, version);
        }

        public CacheStorageCacheKeysResponseParams() {
            this(0);
        }

        public static CacheStorageCacheKeysResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheKeysResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheKeysResponseParams(mainVersion);
                // The union is read in place at offset 8, not through a pointer, so the decoder
                // and offset are passed directly.
                result.c = CacheKeysResult.e(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheKeysResponseParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheKeysResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Writes the union inline at offset 8 with nullable false, the same layout the decode
         * expects.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, false);
        }
    }

    /**
     * Request struct for keys. It holds the request pointer at 8, the options pointer at 16 and
     * the trace id at 24: 8 + 8 + 8 + 8 = 32 bytes.
     */
    public static final class CacheStorageCacheKeysParams extends Struct {

        public static final int f = 32;
        public static final DataHeader[] g = {
                new DataHeader(32, 0)
        };
        public static final DataHeader h = g[0];
        /**
         * Nullable: decode reads it with readPointer(8, true), so a null request pointer on the
         * wire decodes to null here.
         */
        public FetchApiRequest c;
        /**
         * Non-nullable options pointer at offset 16; unlike the request, it must be present.
         */
        public CacheQueryOptions d;
        public long e;

        public CacheStorageCacheKeysParams(int version) {
            super(f, version);
        }

        public CacheStorageCacheKeysParams() {
            this(0);
        }

        public static CacheStorageCacheKeysParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheKeysParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheKeysParams(mainVersion);
                // The true flag allows a null pointer at offset 8, and the decode of that null
                // pointer produces the null request field.
                result.c = FetchApiRequest.decode(decoder0.readPointer(8, true));
                result.d = CacheQueryOptions.f(decoder0.readPointer(16, false));
                result.e = decoder0.readLong(24);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheKeysParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheKeysParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Encodes the request with nullable true and the options with nullable false, the same
         * choices as decode.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
            encoder1.encode(c, 8, true);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24);
        }
    }

    /**
     * Reply side of getAllMatchedEntries, used by Stub case 2; it echoes the incoming request id
     * and uses reply type 2.
     */
    public static class CacheStorageCacheGetAllMatchedEntriesResponseParamsProxyToResponder implements CacheStorageCache.GetAllMatchedEntries_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public CacheStorageCacheGetAllMatchedEntriesResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void call (GetAllMatchedEntriesResult result) {
            CacheStorageCacheGetAllMatchedEntriesResponseParams _response = new CacheStorageCacheGetAllMatchedEntriesResponseParams();
            _response.c = result;
            // Type 2 is the getAllMatchedEntries ordinal, and flags 2 mark this as a reply.
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                            2,
                            2,
                            c));
            b.accept(_message);
        }


    }

    /**
     * Caller side of getAllMatchedEntries, registered by Proxy.getAllMatchedEntries; it checks for
     * type 2 with flags 2.
     */
    public static class CacheStorageCacheGetAllMatchedEntriesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final CacheStorageCache.GetAllMatchedEntries_Response b;

        public CacheStorageCacheGetAllMatchedEntriesResponseParamsForwardToCallback(CacheStorageCache.GetAllMatchedEntries_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                CacheStorageCacheGetAllMatchedEntriesResponseParams response = CacheStorageCacheGetAllMatchedEntriesResponseParams.h(messageWithHeader.getPayload());
                // Passes the decoded union on as it is; a header that fails the check or a decode
                // error stops before this point.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for getAllMatchedEntries, with the same 24-byte layout as the keys reply: a
     * 16-byte inline union at offset 8.
     */
    public static final class CacheStorageCacheGetAllMatchedEntriesResponseParams extends Struct {

        public static final int d = 24;
        public static final DataHeader[] e = {
                new DataHeader(24, 0)
        };
        public static final DataHeader f = e[0];
        public GetAllMatchedEntriesResult c;

        public CacheStorageCacheGetAllMatchedEntriesResponseParams(int version) {
            super(d, version);
        }

        public CacheStorageCacheGetAllMatchedEntriesResponseParams() {
            this(0);
        }

        public static CacheStorageCacheGetAllMatchedEntriesResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheGetAllMatchedEntriesResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheGetAllMatchedEntriesResponseParams(mainVersion);
                // Reads the 16-byte union in place at offset 8 of this struct.
                result.c = GetAllMatchedEntriesResult.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheGetAllMatchedEntriesResponseParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheGetAllMatchedEntriesResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, false);
        }
    }

    /**
     * Request struct for getAllMatchedEntries. Its 32-byte layout matches the keys request:
     * nullable request pointer at 8, options pointer at 16, trace id at 24.
     */
    public static final class CacheStorageCacheGetAllMatchedEntriesParams extends Struct {

        public static final int f = 32;
        public static final DataHeader[] g = {
                new DataHeader(32, 0)
        };
        public static final DataHeader h = g[0];
        public FetchApiRequest c;
        public CacheQueryOptions d;
        public long e;

        public CacheStorageCacheGetAllMatchedEntriesParams(int version) {
            super(f, version);
        }

        public CacheStorageCacheGetAllMatchedEntriesParams() {
            this(0);
        }

        public static CacheStorageCacheGetAllMatchedEntriesParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheGetAllMatchedEntriesParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheGetAllMatchedEntriesParams(mainVersion);
                // A null request pointer is allowed here as in keys; the options pointer on the
                // next line is not.
                result.c = FetchApiRequest.decode(decoder0.readPointer(8, true));
                result.d = CacheQueryOptions.f(decoder0.readPointer(16, false));
                result.e = decoder0.readLong(24);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheGetAllMatchedEntriesParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheGetAllMatchedEntriesParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Offsets 8, 16 and 24 and the nullability flags must stay the same as in the decode
         * above.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
            encoder1.encode(c, 8, true);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24);
        }
    }

    /**
     * Reply side of matchAll, used by Stub case 1; the request id it stores is echoed in the reply
     * header of type 1.
     */
    public static class CacheStorageCacheMatchAllResponseParamsProxyToResponder implements CacheStorageCache.MatchAll_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public CacheStorageCacheMatchAllResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void call (MatchAllResult result) {
            CacheStorageCacheMatchAllResponseParams _response = new CacheStorageCacheMatchAllResponseParams();
            _response.c = result;
            // Type 1 is the matchAll ordinal, and flags 2 mark this as a reply.
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                            1,
                            2,
                            c));
            b.accept(_message);
        }


    }

    /**
     * Caller side of matchAll, registered by Proxy.matchAll; it accepts only type 1 with flags 2.
     */
    public static class CacheStorageCacheMatchAllResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final CacheStorageCache.MatchAll_Response b;

        public CacheStorageCacheMatchAllResponseParamsForwardToCallback(CacheStorageCache.MatchAll_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                CacheStorageCacheMatchAllResponseParams response = CacheStorageCacheMatchAllResponseParams.h(messageWithHeader.getPayload());
                // Gets the matchAll result union decoded from offset 8.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for matchAll: 8-byte header plus a 16-byte inline union at offset 8, 24 bytes
     * in all.
     */
    public static final class CacheStorageCacheMatchAllResponseParams extends Struct {

        public static final int d = 24;
        public static final DataHeader[] e = {
                new DataHeader(24, 0)
        };
        public static final DataHeader f = e[0];
        public MatchAllResult c;

        public CacheStorageCacheMatchAllResponseParams(int version) {
            super(d, version);
        }

        public CacheStorageCacheMatchAllResponseParams() {
            this(0);
        }

        public static CacheStorageCacheMatchAllResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheMatchAllResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheMatchAllResponseParams(mainVersion);
                // The union is decoded in place at offset 8, so no pointer is followed.
                result.c = MatchAllResult.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheMatchAllResponseParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheMatchAllResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, false);
        }
    }

    /**
     * Request struct for matchAll. Same 32-byte layout as keys and getAllMatchedEntries, including
     * the nullable request pointer.
     */
    public static final class CacheStorageCacheMatchAllParams extends Struct {

        public static final int f = 32;
        public static final DataHeader[] g = {
                new DataHeader(32, 0)
        };
        public static final DataHeader h = g[0];
        public FetchApiRequest c;
        public CacheQueryOptions d;
        public long e;

        public CacheStorageCacheMatchAllParams(int version) {
            super(f, version);
        }

        public CacheStorageCacheMatchAllParams() {
            this(0);
        }

        public static CacheStorageCacheMatchAllParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheMatchAllParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheMatchAllParams(mainVersion);
                // Nullable read of the request pointer; the options at 16 must be non-null.
                result.c = FetchApiRequest.decode(decoder0.readPointer(8, true));
                result.d = CacheQueryOptions.f(decoder0.readPointer(16, false));
                result.e = decoder0.readLong(24);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheMatchAllParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheMatchAllParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Nullable request, non-nullable options, then the trace id at 24, the same order as the
         * decode.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
            encoder1.encode(c, 8, true);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24);
        }
    }

    /**
     * Reply side of match, made in Stub case 0; it sends a reply of type 0 with the request id it
     * was given.
     */
    public static class CacheStorageCacheMatchResponseParamsProxyToResponder implements CacheStorageCache.Match_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public CacheStorageCacheMatchResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void call (MatchResult result) {
            CacheStorageCacheMatchResponseParams _response = new CacheStorageCacheMatchResponseParams();
            _response.c = result;
            // Type 0 is the match ordinal, and flags 2 mark this as a reply.
            ServiceMessage _message = _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                            0,
                            2,
                            c));
            b.accept(_message);
        }


    }

    /**
     * Caller side of match, registered by Proxy.match; only type 0 with flags 2 gets through.
     */
    public static class CacheStorageCacheMatchResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final CacheStorageCache.Match_Response b;

        public CacheStorageCacheMatchResponseParamsForwardToCallback(CacheStorageCache.Match_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                CacheStorageCacheMatchResponseParams response = CacheStorageCacheMatchResponseParams.h(messageWithHeader.getPayload());
                // The callback gets the match result union read from offset 8.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply struct for match: a 16-byte inline union after the 8-byte header, 24 bytes.
     */
    public static final class CacheStorageCacheMatchResponseParams extends Struct {

        public static final int d = 24;
        public static final DataHeader[] e = {
                new DataHeader(24, 0)
        };
        public static final DataHeader f = e[0];
        public MatchResult c;

        public CacheStorageCacheMatchResponseParams(int version) {
            super(d, version);
        }

        public CacheStorageCacheMatchResponseParams() {
            this(0);
        }

        public static CacheStorageCacheMatchResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheMatchResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheMatchResponseParams(mainVersion);
                // Reads the union in place at offset 8.
                result.c = MatchResult.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheMatchResponseParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheMatchResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, false);
        }
    }

    /**
     * Request struct for match. It holds two pointers, two booleans packed as bits into one byte
     * and a trace id, for 40 bytes.
     */
    public static final class CacheStorageCacheMatchParams extends Struct {

        /**
         * Worked size: 8 header + 8 request pointer + 8 options pointer + 8 bytes at offset 24
         * holding the two flag bits + 8 for the long at 32 = 40.
         */
        public static final int h = 40;
        public static final DataHeader[] i = {
                new DataHeader(40, 0)
        };
        public static final DataHeader j = i[0];
        public FetchApiRequest c;
        public CacheQueryOptions d;
        /**
         * Bit 0 of the byte at offset 24.
         */
        public boolean e;
        /**
         * Bit 1 of the same byte at offset 24, so the two booleans share one byte.
         */
        public boolean f;
        /**
         * Trace id at offset 32; it starts on the next 8-byte boundary after the flag byte at 24.
         */
        public long g;

        public CacheStorageCacheMatchParams(int version) {
            super(h, version);
        }

        public CacheStorageCacheMatchParams() {
            this(0);
        }

        public static CacheStorageCacheMatchParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            CacheStorageCacheMatchParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(i);
                int mainVersion = mainDataHeader.elementsOrVersion;
                result = new CacheStorageCacheMatchParams(mainVersion);
                // Unlike keys, matchAll and getAllMatchedEntries, match reads the request pointer
                // with nullable false, so a null request is refused.
                result.c = FetchApiRequest.decode(decoder0.readPointer(8, false));
                result.d = CacheQueryOptions.f(decoder0.readPointer(16, false));
                // Both booleans come from byte 24, bit 0 for e and bit 1 for f; swapping the bit
                // indexes here or in encode swaps the two flags.
                result.e = decoder0.readBoolean(24, 0);
                result.f = decoder0.readBoolean(24, 1);
                result.g = decoder0.readLong(32);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static CacheStorageCacheMatchParams g(ByteBuffer buffer) {
            return h(new Message(buffer, new ArrayList<>()));
        }

        public static CacheStorageCacheMatchParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Writes both booleans into byte 24, bits 0 and 1, matching the decode.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(j);
            encoder1.encode(c, 8, false);
            encoder1.encode(d, 16, false);
            encoder1.encode(e, 24, 0);
            encoder1.encode(f, 24, 1);
            encoder1.encode(g, 32);
        }
    }

    /**
     * Server-side dispatcher: it decodes each incoming request and calls the matching method on
     * the implementation held by the base class.
     */
    public static final class Stub extends Interface.Stub<CacheStorageCache> {

        public Stub(Core core, CacheStorageCache impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags must be exactly 0, or 4 when bit 4 is set, so any message that carries
                // flag 1 is refused here and must come through acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages without a reply go to the shared helper with MANAGER.
                        // Its boolean result is returned as it is.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                CacheStorageCache_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false; nothing is
                // sent back to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only requests that expect a reply are handled here. The flags must be exactly 1,
                // or 5 when bit 4 is set, so bit 4 is accepted either way. Every method of this
                // interface replies, so all six ordinals arrive through this path and none through
                // accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Dispatches on the header type: -1 for control requests, and 0 to 5 for the six
                // interface methods in ordinal order.
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // Control requests that expect a reply are answered by the helper, which
                        // gets this stub's core, MANAGER and the responder.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                CacheStorageCache_Internal.MANAGER, messageWithHeader, responder);
                    case 0:
                    {
                        CacheStorageCacheMatchParams data =
                                CacheStorageCacheMatchParams.h(messageWithHeader.getPayload());
                        // header.getRequestId() is the request id of the incoming message. The responder
                        // copies it into the reply header, so the caller can pair the reply with
                        // this call.
                        getImpl().match(data.c, data.d, data.e, data.f, data.g, new CacheStorageCacheMatchResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Case 1 is matchAll. Its request may be null, since
                    // CacheStorageCacheMatchAllParams decodes that pointer as nullable.
                    case 1:
                    {
                        CacheStorageCacheMatchAllParams data =
                                CacheStorageCacheMatchAllParams.h(messageWithHeader.getPayload());
                        // The implementation gets the decoded fields in struct order and a
                        // responder tied to this request id; the stub returns true without waiting
                        // for the reply.
                        getImpl().matchAll(data.c, data.d, data.e, new CacheStorageCacheMatchAllResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Case 2 is getAllMatchedEntries, with the same field layout and nullable
                    // request as matchAll.
                    case 2:
                    {
                        CacheStorageCacheGetAllMatchedEntriesParams data =
                                CacheStorageCacheGetAllMatchedEntriesParams.h(messageWithHeader.getPayload());
                        getImpl().getAllMatchedEntries(data.c, data.d, data.e, new CacheStorageCacheGetAllMatchedEntriesResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Case 3 is keys; the responder sends the result back as a reply of type 3.
                    case 3:
                    {
                        CacheStorageCacheKeysParams data =
                                CacheStorageCacheKeysParams.h(messageWithHeader.getPayload());
                        getImpl().keys(data.c, data.d, data.e, new CacheStorageCacheKeysResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Case 4 is batch. The operations array decoded from the pointer array is
                    // handed over as it is, together with the trace id.
                    case 4:
                    {
                        CacheStorageCacheBatchParams data =
                                CacheStorageCacheBatchParams.h(messageWithHeader.getPayload());
                        getImpl().batch(data.c, data.d, new CacheStorageCacheBatchResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Case 5 is writeSideData. Its reply is the single int sent by the
                    // ProxyToResponder with type 5.
                    case 5:
                    {
                        CacheStorageCacheWriteSideDataParams data =
                                CacheStorageCacheWriteSideDataParams.h(messageWithHeader.getPayload());
                        getImpl().writeSideData(data.c, data.d, data.e, data.f, new CacheStorageCacheWriteSideDataResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Unknown ordinals are refused with false and no implementation method is
                    // called.
                    default:
                        return false;
                }} catch (DeserializationException e) {
                // A malformed payload in any case lands here, before the implementation is called,
                // so no responder is created for that request.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side implementation of the interface: each method packs its arguments into a params
     * struct and sends it with a responder that decodes the reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CacheStorageCache.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends ordinal 1 with flags 1, meaning a reply is expected; the callback runs only when a
         * valid type-1 reply arrives.
         */
        @Override
        public void matchAll(FetchApiRequest request, CacheQueryOptions queryOptions, long traceId, CacheStorageCache.MatchAll_Response callback) {
            CacheStorageCacheMatchAllParams _message = new CacheStorageCacheMatchAllParams();
            _message.c = request;
            _message.d = queryOptions;
            _message.e = traceId;
            // The request id is 0 in the header built here. Pairing the reply with this call is
            // left to acceptWithResponder(...) and the ForwardToCallback handed to it.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    1,
                                    1,
                                    0)),
                    new CacheStorageCacheMatchAllResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends ordinal 5 with flags 1. The url, time and trace id go in the struct fields c, d
         * and f, and the data is stored inline at offset 24.
         */
        @Override
        public void writeSideData(Url url, Time expectedResponseTime, BigBuffer data, long traceId, CacheStorageCache.WriteSideData_Response callback) {
            CacheStorageCacheWriteSideDataParams _message = new CacheStorageCacheWriteSideDataParams();
            _message.c = url;
            _message.d = expectedResponseTime;
            _message.e = data;
            _message.f = traceId;
            // As in matchAll, the request id is 0 here, and the ForwardToCallback only accepts a
            // reply of type 5 with flags 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    5,
                                    1,
                                    0)),
                    new CacheStorageCacheWriteSideDataResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends ordinal 2 with flags 1. A null request is allowed, since the params struct encodes
         * it as nullable.
         */
        @Override
        public void getAllMatchedEntries(FetchApiRequest request, CacheQueryOptions queryOptions, long traceId, CacheStorageCache.GetAllMatchedEntries_Response callback) {
            CacheStorageCacheGetAllMatchedEntriesParams _message = new CacheStorageCacheGetAllMatchedEntriesParams();
            _message.c = request;
            _message.d = queryOptions;
            _message.e = traceId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    2,
                                    1,
                                    0)),
                    new CacheStorageCacheGetAllMatchedEntriesResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends ordinal 4 with flags 1. The array goes into field c and is encoded as a pointer
         * array, so it is expected to be non-null.
         */
        @Override
        public void batch(BatchOperation[] batchOperations, long traceId, CacheStorageCache.Batch_Response callback) {
            CacheStorageCacheBatchParams _message = new CacheStorageCacheBatchParams();
            _message.c = batchOperations;
            _message.d = traceId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    4,
                                    1,
                                    0)),
                    new CacheStorageCacheBatchResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Sends ordinal 3 with flags 1; the reply callback gets the keys result union.
         */
        @Override
        public void keys(FetchApiRequest request, CacheQueryOptions queryOptions, long traceId, CacheStorageCache.Keys_Response callback) {
            CacheStorageCacheKeysParams _message = new CacheStorageCacheKeysParams();
            _message.c = request;
            _message.d = queryOptions;
            _message.e = traceId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    3,
                                    1,
                                    0)),
                    new CacheStorageCacheKeysResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends ordinal 0 with flags 1. Unlike the other query methods, the request must be
         * non-null, and the two booleans go into bits 0 and 1 of byte 24.
         */
        @Override
        public void match(FetchApiRequest request, CacheQueryOptions queryOptions, boolean inRelatedFetchEvent, boolean inRangeFetchEvent, long traceId, CacheStorageCache.Match_Response callback) {
            CacheStorageCacheMatchParams _message = new CacheStorageCacheMatchParams();
            _message.c = request;
            _message.d = queryOptions;
            _message.e = inRelatedFetchEvent;
            _message.f = inRangeFetchEvent;
            _message.g = traceId;
            // The callback gets the match result union once a type-0 reply with flags 2 has
            // decoded.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    0,
                                    1,
                                    0)),
                    new CacheStorageCacheMatchResponseParamsForwardToCallback(callback));
        }
    }
}
