/*
 * Encodes and decodes the messages of an audio decoder Mojo interface and routes them between
 * callers and an implementation. Proxy fills a params struct, serializes it under a header with
 * the method ordinal and, for calls with replies, attaches a ForwardToCallback that checks the
 * reply header, decodes the reply struct and runs the caller's callback. Stub validates incoming
 * headers, decodes params through h then f, and calls the implementation, giving it a
 * ProxyToResponder that serializes the answer under the same ordinal, flag 2 and the request id.
 * Each struct's encode and f must agree on offsets and nullability.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;

/**
 * Groups the wire-format pieces of one interface; the only objects with state are the Stub, Proxy,
 * forwarder and responder instances built from it.
 */
class AudioDecoder_Internal {
    /**
     * Factory the bindings use to wrap the interface: buildProxy turns a message receiver into a
     * Proxy for sending calls, and buildStub wraps a local AudioDecoder in a Stub that dispatches
     * incoming messages to it. The Stub also passes this same object to
     * InterfaceControlMessagesHelper when it handles control messages.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<AudioDecoder, AudioDecoder.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<AudioDecoder, AudioDecoder.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.AudioDecoder";
        }

        public int getVersion() {
            // Interface version 0; every DataHeader declared in this file is likewise version 0.
            return 0;
        }

        @Override
        public AudioDecoder[] buildArray(int size) {
            // Typed array factory the generic bindings code calls when it needs an array of this
            // interface.
            return new AudioDecoder[size];
        }

        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, AudioDecoder audioDecoder) {
            return new Stub(core, audioDecoder);
        }
    };

    /**
     * Stub and Proxy write these same numbers as literals in their headers and type checks, so
     * changing an ordinal here also means changing those literals.
     */
    public static final int CONSTRUCT_ORDINAL = 1;

    public static final int DECODE_ORDINAL = 4;

    public static final int GET_SUPPORTED_CONFIGS_ORDINAL = 0;

    public static final int INITIALIZE_ORDINAL = 2;

    public static final int RESET_ORDINAL = 5;

    public static final int SET_DATA_SOURCE_ORDINAL = 3;

    /**
     * Payload of the one-way Construct message, ordinal 1: an associated-interface slot at offset
     * 8 and a MediaLog interface at offset 16. The 24-byte size is the 8-byte struct header plus
     * these two 8-byte interface fields.
     */
    public static final class AudioDecoderConstructParams extends org.chromium.mojo.bindings.Struct {
        /**
         * Struct size in bytes; it matches the size in the DataHeader below and the one the
         * constructor passes to super.
         */
        public static final int e = 24;
        /**
         * Known versioned headers; f validates the incoming header against this array, and encode
         * writes its version-0 entry g.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] f = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader g = f[0];
        public org.chromium.mojo.bindings.AssociatedInterfaceNotSupported c;
        /**
         * MediaLog interface at offset 16, handled as non-nullable both when f reads it and when
         * encode writes it.
         */
        public MediaLog d;

        public AudioDecoderConstructParams() {
            this(0);
        }

        /**
         * f calls this with the version read from the wire, while the no-argument constructor
         * passes 0; both give a 24-byte struct.
         */
        public AudioDecoderConstructParams(int version) {
            super(24, version);
        }

        /**
         * Returns null for a null decoder. increaseStackDepth() and decreaseStackDepth() bracket the reads, and decreaseStackDepth() sits in finally
         * so it runs even when a field read throws.
         */
        public static AudioDecoderConstructParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header must match an entry of f; its elementsOrVersion field carries the
                // struct version here, which the new instance records.
                int version = decoder.readAndValidateDataHeader(f).elementsOrVersion;
                AudioDecoderConstructParams audioDecoderConstructParams = new AudioDecoderConstructParams(version);
                // The associated client is read but not kept.
                decoder.readAssociatedServiceInterfaceNotSupported(8, false);
                audioDecoderConstructParams.c = null;
                audioDecoderConstructParams.d = (MediaLog) decoder.readServiceInterface(16, false, MediaLog.MANAGER);
                return audioDecoderConstructParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes through h and f.
         */
        public static AudioDecoderConstructParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        /**
         * Entry point the Stub uses: builds a Decoder over the payload message and delegates to f.
         */
        public static AudioDecoderConstructParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Positions a struct encoder at the data offset using header g, then writes the fields at
         * the offsets f reads them from: 8 for the associated slot and 16 for MediaLog.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(g);
            structEncoder.encode(this.c, 8, false);
            structEncoder.encode(this.d, 16, false, MediaLog.MANAGER);
        }
    }

    /**
     * Payload of the Decode request, ordinal 4, carrying one DecoderBuffer. Its 24-byte size
     * leaves 16 bytes after the 8-byte header for that single field.
     */
    public static final class AudioDecoderDecodeParams extends org.chromium.mojo.bindings.Struct {
        public static final int d = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] e = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader f = e[0];
        public DecoderBuffer c;

        public AudioDecoderDecodeParams() {
            this(0);
        }

        public AudioDecoderDecodeParams(int version) {
            super(24, version);
        }

        /**
         * A null decoder gives null. Otherwise the header is checked against e before the buffer
         * is read, and the finally block keeps the stack-depth count balanced if either read
         * throws.
         */
        public static AudioDecoderDecodeParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AudioDecoderDecodeParams audioDecoderDecodeParams = new AudioDecoderDecodeParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                // DecoderBuffer reads itself at offset 8, the same offset encode() writes with
                // A(this.c, 8, false).
                audioDecoderDecodeParams.c = DecoderBuffer.e(decoder, 8);
                return audioDecoderDecodeParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderDecodeParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderDecodeParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Writes the buffer at offset 8 as non-nullable, the same offset and flag the read in f
         * uses.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false);
        }
    }

    /**
     * Reply payload of Decode: a single non-nullable DecoderStatus pointer at offset 8, so the
     * struct is 16 bytes, 8 for the header and 8 for the pointer.
     */
    public static final class AudioDecoderDecodeResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final int d = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] e = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader f = e[0];
        public org.chromium.media.mojom.DecoderStatus c;

        public AudioDecoderDecodeResponseParams() {
            this(0);
        }

        public AudioDecoderDecodeResponseParams(int version) {
            super(16, version);
        }

        public static AudioDecoderDecodeResponseParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AudioDecoderDecodeResponseParams audioDecoderDecodeResponseParams = new AudioDecoderDecodeResponseParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                // readPointer(8, false) yields a Decoder for the pointed-to data, which is handed
                // to DecoderStatus.f.
                audioDecoderDecodeResponseParams.c = DecoderStatus.f(decoder.readPointer(8, false));
                return audioDecoderDecodeResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderDecodeResponseParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderDecodeResponseParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false);
        }
    }

    /**
     * Receiver the Proxy attaches to a Decode request; when the reply arrives it checks the
     * header, decodes the reply struct and passes its status to the caller's callback.
     */
    public static class AudioDecoderDecodeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final AudioDecoder.Decode_Response b;

        public AudioDecoderDecodeResponseParamsForwardToCallback(AudioDecoder.Decode_Response decode_Response) {
            this.b = decode_Response;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage serviceMessage = message.asServiceMessage();
                // Requires type 4 with flag 2, the reply form; any other header makes accept
                // return false and the callback does not run.
                if (!serviceMessage.getHeader().validateHeader(4, 2)) {
                    return false;
                }
                this.b.accept(AudioDecoderDecodeResponseParams.h(serviceMessage.getPayload()).c);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A payload that fails to decode also yields false, without reaching the callback.
                return false;
            }
        }
    }

    /**
     * Built by the Stub for each Decode call and handed to the implementation; calling accept
     * sends the reply through the receiver captured at dispatch time.
     */
    public static class AudioDecoderDecodeResponseParamsProxyToResponder implements AudioDecoder.Decode_Response {
        public final org.chromium.mojo.system.Core a;
        public final org.chromium.mojo.bindings.MessageReceiver b;
        /**
         * Request id copied from the incoming header; it is echoed in the reply header so the
         * caller can pair the reply with its request.
         */
        public final long c;

        public AudioDecoderDecodeResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void accept(org.chromium.media.mojom.DecoderStatus status) {
            AudioDecoderDecodeResponseParams audioDecoderDecodeResponseParams = new AudioDecoderDecodeResponseParams();
            audioDecoderDecodeResponseParams.c = status;
            // Serializes with header type 4, flag 2 and the stored id, the exact header the Decode
            // forwarder validates. Example: a request that arrived with id 7 gets a reply header
            // of (4, 2, 7).
            this.b.accept(audioDecoderDecodeResponseParams.serializeWithHeader(this.a, new org.chromium.mojo.bindings.MessageHeader(4, 2, this.c)));
        }
    }

    /**
     * Empty request payload for GetSupportedConfigs, ordinal 0: only the 8-byte struct header.
     */
    public static final class AudioDecoderGetSupportedConfigsParams extends org.chromium.mojo.bindings.Struct {
        public static final int c = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] d = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader e = d[0];

        public AudioDecoderGetSupportedConfigsParams() {
            this(0);
        }

        public AudioDecoderGetSupportedConfigsParams(int version) {
            super(8, version);
        }

        public static AudioDecoderGetSupportedConfigsParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Nothing follows the header, so decoding amounts to the header check; the Stub
                // discards the returned struct.
                return new AudioDecoderGetSupportedConfigsParams(decoder.readAndValidateDataHeader(d).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderGetSupportedConfigsParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderGetSupportedConfigsParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * With no fields, encoding only positions the encoder at the data offset.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Reply payload of GetSupportedConfigs: one non-nullable pointer at offset 8 to an array of
     * config pointers, giving 8 + 8 = 16 bytes.
     */
    public static final class AudioDecoderGetSupportedConfigsResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final int d = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] e = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader f = e[0];
        public SupportedAudioDecoderConfig[] c;

        public AudioDecoderGetSupportedConfigsResponseParams() {
            this(0);
        }

        public AudioDecoderGetSupportedConfigsResponseParams(int version) {
            super(16, version);
        }

        public static AudioDecoderGetSupportedConfigsResponseParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AudioDecoderGetSupportedConfigsResponseParams audioDecoderGetSupportedConfigsResponseParams = new AudioDecoderGetSupportedConfigsResponseParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                org.chromium.mojo.bindings.Decoder arrayDecoder = decoder.readPointer(8, false);
                // An expected length of -1 puts no fixed size on the array; the count comes from
                // the array header itself.
                org.chromium.mojo.bindings.DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                // The Java array is sized from the header count, so an empty wire array decodes to
                // a zero-length array, not null.
                audioDecoderGetSupportedConfigsResponseParams.c = new SupportedAudioDecoderConfig[arrayHeader.elementsOrVersion];
                // Element i sits at offset 8 + 8 * i past the array's own header. Example: with 3
                // entries the pointers are read at 8, 16 and 24.
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // Each element is decoded, but only a null entry is stored.
                    SupportedAudioDecoderConfig.f(arrayDecoder.readPointer((i * 8) + 8, false));
                    audioDecoderGetSupportedConfigsResponseParams.c[i] = null;
                }
                return audioDecoderGetSupportedConfigsResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderGetSupportedConfigsResponseParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderGetSupportedConfigsResponseParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(f);
            SupportedAudioDecoderConfig[] configs = this.c;
            // A null array is written as a null pointer at offset 8 and nothing else follows.
            if (configs == null) {
                structEncoder.encodeNullPointer(8, false);
                return;
            }
            // Allocates a pointer array of configs.length entries at offset 8; each element is
            // then written at 8 + 8 * i, the same offsets f reads.
            org.chromium.mojo.bindings.Encoder arrayEncoder = structEncoder.encodePointerArray(configs.length, 8, -1);
            int i = 0;
            while (true) {
                // this.c is read again on each pass, and the loop bound is the current length of
                // that array.
                SupportedAudioDecoderConfig[] currentConfigs = this.c;
                if (i >= currentConfigs.length) {
                    return;
                }
                arrayEncoder.encode(currentConfigs[i], (i * 8) + 8, false);
                i++;
            }
        }
    }

    /**
     * Reply receiver for GetSupportedConfigs; it accepts only a header of type 0 with flag 2 and
     * hands the decoded array c to the callback, returning false on a decode failure.
     */
    public static class AudioDecoderGetSupportedConfigsResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final AudioDecoder.GetSupportedConfigs_Response b;

        public AudioDecoderGetSupportedConfigsResponseParamsForwardToCallback(AudioDecoder.GetSupportedConfigs_Response getSupportedConfigs_Response) {
            this.b = getSupportedConfigs_Response;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage serviceMessage = message.asServiceMessage();
                if (!serviceMessage.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                this.b.accept(AudioDecoderGetSupportedConfigsResponseParams.h(serviceMessage.getPayload()).c);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder the Stub gives the implementation for GetSupportedConfigs; it holds the core, the
     * reply receiver and the request id until accept is called.
     */
    public static class AudioDecoderGetSupportedConfigsResponseParamsProxyToResponder implements AudioDecoder.GetSupportedConfigs_Response {
        public final org.chromium.mojo.system.Core a;
        public final org.chromium.mojo.bindings.MessageReceiver b;
        public final long c;

        public AudioDecoderGetSupportedConfigsResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void accept(SupportedAudioDecoderConfig[] supportedConfigs) {
            AudioDecoderGetSupportedConfigsResponseParams audioDecoderGetSupportedConfigsResponseParams = new AudioDecoderGetSupportedConfigsResponseParams();
            audioDecoderGetSupportedConfigsResponseParams.c = supportedConfigs;
            // Reply header is (0, 2, id); the array passed in is serialized as given, and a null
            // array becomes a null pointer.
            this.b.accept(audioDecoderGetSupportedConfigsResponseParams.serializeWithHeader(this.a, new org.chromium.mojo.bindings.MessageHeader(0, 6, this.c)));
        }
    }

    /**
     * Payload of Initialize, ordinal 2: an AudioDecoderConfig pointer at offset 8 and an
     * UnguessableToken pointer at offset 16, giving 8 + 8 + 8 = 24 bytes.
     */
    public static final class AudioDecoderInitializeParams extends org.chromium.mojo.bindings.Struct {
        public static final int e = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] f = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader g = f[0];
        public org.chromium.media.mojom.AudioDecoderConfig c;
        public org.chromium.mojo_base.mojom.UnguessableToken d;

        public AudioDecoderInitializeParams() {
            this(0);
        }

        public AudioDecoderInitializeParams(int version) {
            super(24, version);
        }

        public static AudioDecoderInitializeParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AudioDecoderInitializeParams audioDecoderInitializeParams = new AudioDecoderInitializeParams(decoder.readAndValidateDataHeader(f).elementsOrVersion);
                audioDecoderInitializeParams.c = AudioDecoderConfig.f(decoder.readPointer(8, false));
                // The token is read with true where the config uses false. This matches the flags
                // encode() writes for offsets 16 and 8.
                audioDecoderInitializeParams.d = org.chromium.mojo_base.mojom.UnguessableToken.f(decoder.readPointer(16, true));
                return audioDecoderInitializeParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderInitializeParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderInitializeParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(g);
            structEncoder.encode(this.c, 8, false);
            structEncoder.encode(this.d, 16, true);
        }
    }

    /**
     * Reply of Initialize: a DecoderStatus pointer at 8, a boolean in bit 0 of byte 16 and an int
     * at 20. Since 20 + 4 = 24 the int ends at the struct size, and nothing is read from bytes 17
     * to 19.
     */
    public static final class AudioDecoderInitializeResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final int f = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] g = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader h = g[0];
        public org.chromium.media.mojom.DecoderStatus c;
        /**
         * Filled from the needsBitstreamConversion argument when the responder builds the reply.
         */
        public boolean d;
        /**
         * Filled from the decoderType argument of the responder and carried on the wire as a plain
         * int.
         */
        public int e;

        public AudioDecoderInitializeResponseParams() {
            this(0);
        }

        public AudioDecoderInitializeResponseParams(int version) {
            super(24, version);
        }

        public static AudioDecoderInitializeResponseParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The fields are read at offset 8, bit 0 of byte 16, and offset 20.
                AudioDecoderInitializeResponseParams audioDecoderInitializeResponseParams = new AudioDecoderInitializeResponseParams(decoder.readAndValidateDataHeader(g).elementsOrVersion);
                audioDecoderInitializeResponseParams.c = DecoderStatus.f(decoder.readPointer(8, false));
                audioDecoderInitializeResponseParams.d = decoder.readBoolean(16, 0);
                audioDecoderInitializeResponseParams.e = decoder.readInt(20);
                // The decoded int is passed to AudioDecoderType.c and the return value is not
                // used; the raw int stays in e.
                AudioDecoderType.c(audioDecoderInitializeResponseParams.e);
                return audioDecoderInitializeResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderInitializeResponseParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderInitializeResponseParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Uses the same positions as f: pointer at 8, bit 0 of byte 16, int at 20. Moving a field
         * on one side alone would make the other side read the wrong bytes.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(h);
            structEncoder.encode(this.c, 8, false);
            structEncoder.encode(this.d, 16, 0);
            structEncoder.encode(this.e, 20);
        }
    }

    /**
     * Reply receiver for Initialize; it validates a (2, 2) header and unpacks all three reply
     * fields into the callback.
     */
    public static class AudioDecoderInitializeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final AudioDecoder.Initialize_Response b;

        public AudioDecoderInitializeResponseParamsForwardToCallback(AudioDecoder.Initialize_Response initialize_Response) {
            this.b = initialize_Response;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage serviceMessage = message.asServiceMessage();
                if (!serviceMessage.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                AudioDecoderInitializeResponseParams initializeResponseParams = AudioDecoderInitializeResponseParams.h(serviceMessage.getPayload());
                // Arguments go in struct order: status, then the boolean, then the type int.
                this.b.accept(initializeResponseParams.c, initializeResponseParams.d, initializeResponseParams.e);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    public static class AudioDecoderInitializeResponseParamsProxyToResponder implements AudioDecoder.Initialize_Response {
        public final org.chromium.mojo.system.Core a;
        public final org.chromium.mojo.bindings.MessageReceiver b;
        public final long c;

        public AudioDecoderInitializeResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void accept(org.chromium.media.mojom.DecoderStatus success, boolean needsBitstreamConversion, int decoderType) {
            AudioDecoderInitializeResponseParams audioDecoderInitializeResponseParams = new AudioDecoderInitializeResponseParams();
            audioDecoderInitializeResponseParams.c = success;
            audioDecoderInitializeResponseParams.d = needsBitstreamConversion;
            audioDecoderInitializeResponseParams.e = decoderType;
            // Reply header (2, 2, id) is the one the Initialize forwarder requires before it runs
            // the callback.
            this.b.accept(audioDecoderInitializeResponseParams.serializeWithHeader(this.a, new org.chromium.mojo.bindings.MessageHeader(2, 2, this.c)));
        }
    }

    /**
     * Empty Reset request payload, ordinal 5; like the reply struct below, it is only the 8-byte
     * header.
     */
    public static final class AudioDecoderResetParams extends org.chromium.mojo.bindings.Struct {
        public static final int c = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] d = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader e = d[0];

        public AudioDecoderResetParams() {
            this(0);
        }

        public AudioDecoderResetParams(int version) {
            super(8, version);
        }

        public static AudioDecoderResetParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new AudioDecoderResetParams(decoder.readAndValidateDataHeader(d).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderResetParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderResetParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Empty Reset reply payload; the reply carries meaning only through its header.
     */
    public static final class AudioDecoderResetResponseParams extends org.chromium.mojo.bindings.Struct {
        public static final int c = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] d = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader e = d[0];

        public AudioDecoderResetResponseParams() {
            this(0);
        }

        public AudioDecoderResetResponseParams(int version) {
            super(8, version);
        }

        public static AudioDecoderResetResponseParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new AudioDecoderResetResponseParams(decoder.readAndValidateDataHeader(d).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderResetResponseParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderResetResponseParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    public static class AudioDecoderResetResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final AudioDecoder.Reset_Response b;

        public AudioDecoderResetResponseParamsForwardToCallback(AudioDecoder.Reset_Response reset_Response) {
            this.b = reset_Response;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // The reply body is never decoded; only the (5, 2) header check stands between the
                // message and call(), which runs the callback with no arguments.
                if (!message.asServiceMessage().getHeader().validateHeader(5, 2)) {
                    return false;
                }
                this.b.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    public static class AudioDecoderResetResponseParamsProxyToResponder implements AudioDecoder.Reset_Response {
        public final org.chromium.mojo.system.Core a;
        public final org.chromium.mojo.bindings.MessageReceiver b;
        public final long c;

        public AudioDecoderResetResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            this.a = core;
            this.b = messageReceiver;
            this.c = requestId;
        }

        @Override
        public void call() {
            // Sends an empty reply struct under header (5, 2, id), which is all the caller's Reset
            // forwarder checks before firing.
            this.b.accept(new AudioDecoderResetResponseParams().serializeWithHeader(this.a, new org.chromium.mojo.bindings.MessageHeader(5, 2, this.c)));
        }
    }

    /**
     * Payload of the one-way SetDataSource message, ordinal 3: a data-pipe consumer handle at
     * offset 8, in a 16-byte struct of header plus one 8-byte slot.
     */
    public static final class AudioDecoderSetDataSourceParams extends org.chromium.mojo.bindings.Struct {
        public static final int d = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] e = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader f = e[0];
        /**
         * Starts as InvalidHandle.INSTANCE rather than null, and keeps that value until a caller
         * or f assigns a handle.
         */
        public org.chromium.mojo.system.DataPipe.ConsumerHandle c = org.chromium.mojo.system.InvalidHandle.INSTANCE;

        public AudioDecoderSetDataSourceParams() {
            this(0);
        }

        public AudioDecoderSetDataSourceParams(int version) {
            super(16, version);
        }

        public static AudioDecoderSetDataSourceParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AudioDecoderSetDataSourceParams audioDecoderSetDataSourceParams = new AudioDecoderSetDataSourceParams(decoder.readAndValidateDataHeader(e).elementsOrVersion);
                // Read with false, the same flag B uses when writing offset 8 in encode().
                audioDecoderSetDataSourceParams.c = decoder.readConsumerHandle(8, false);
                return audioDecoderSetDataSourceParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderSetDataSourceParams g(ByteBuffer byteBuffer) {
            return h(new org.chromium.mojo.bindings.Message(byteBuffer, new ArrayList()));
        }

        public static AudioDecoderSetDataSourceParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the handle at offset 8 as non-nullable, the offset f reads it from.
            encoder.getEncoderAtDataOffset(f).encode(this.c, 8, false);
        }
    }

    /**
     * Receiving side: validates each incoming message, decodes its payload and calls the matching
     * method on the wrapped AudioDecoder.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<AudioDecoder> {
        public Stub(org.chromium.mojo.system.Core core, AudioDecoder audioDecoder) {
            super(core, audioDecoder);
        }

        /**
         * Handles messages that expect no reply: the two one-way calls and one control message
         * type.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage serviceMessage = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = serviceMessage.getHeader();
                // The expected flags depend on whether flag 4 is present: 4 if it is, 0 if not. A
                // header that fails validateHeader is rejected before its type is examined.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int messageType = header.getType();
                // Type -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe with this
                // interface's manager; type 1, Construct, and type 3, SetDataSource, are decoded
                // and dispatched; any other type returns false.
                if (messageType != -2) {
                    if (messageType == 1) {
                        AudioDecoderConstructParams constructParams = AudioDecoderConstructParams.h(serviceMessage.getPayload());
                        ((AudioDecoder) getImpl()).setMediaLog(constructParams.c, constructParams.d);
                        return true;
                    } else if (messageType != 3) {
                        return false;
                    } else {
                        ((AudioDecoder) getImpl()).setConsumerHandle(AudioDecoderSetDataSourceParams.h(serviceMessage.getPayload()).c);
                        return true;
                    }
                } else {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(AudioDecoder_Internal.MANAGER, serviceMessage);
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures are printed to standard error and reported as false, so the
                // message counts as not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that need a reply. Each call gets a responder holding this receiver and
         * the request id from header.getRequestId(), which its reply header echoes.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver messageReceiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage serviceMessage = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = serviceMessage.getHeader();
                // Expects 5 when flag 4 is present, else 1; flag 1 is the flag every request from
                // the Proxy below is sent with.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int messageType = header.getType();
                // Type -1 goes to handleRun; 0 is GetSupportedConfigs, 2 Initialize, 4 Decode and
                // 5 Reset; any other type returns false.
                if (messageType != -1) {
                    if (messageType != 0) {
                        if (messageType != 2) {
                            if (messageType != 4) {
                                if (messageType != 5) {
                                    return false;
                                }
                                // The Reset payload is decoded only for its header check, and the
                                // resulting struct is unused.
                                AudioDecoderResetParams.h(serviceMessage.getPayload());
                                ((AudioDecoder) getImpl()).reset(new AudioDecoderResetResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                                return true;
                            }
                            ((AudioDecoder) getImpl()).decode(AudioDecoderDecodeParams.h(serviceMessage.getPayload()).c, new AudioDecoderDecodeResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        }
                        AudioDecoderInitializeParams initializeParams = AudioDecoderInitializeParams.h(serviceMessage.getPayload());
                        ((AudioDecoder) getImpl()).initialize(initializeParams.c, initializeParams.d, new AudioDecoderInitializeResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    // As with Reset, the empty payload is decoded only so its header is checked
                    // before the implementation runs.
                    AudioDecoderGetSupportedConfigsParams.h(serviceMessage.getPayload());
                    ((AudioDecoder) getImpl()).getSupportedConfigs(new AudioDecoderGetSupportedConfigsResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                    return true;
                }
                // Control messages of type -1 run through handleRun, which is given the same
                // receiver the replies use.
                return InterfaceControlMessagesHelper.handleRun(getCore(), AudioDecoder_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending side: each method fills a params struct and serializes it under a header holding the
     * method ordinal, then hands it to the proxy handler's message receiver.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements AudioDecoder.Proxy {
        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public void decode(DecoderBuffer decoderBuffer, AudioDecoder.Decode_Response decode_Response) {
            AudioDecoderDecodeParams audioDecoderDecodeParams = new AudioDecoderDecodeParams();
            audioDecoderDecodeParams.c = decoderBuffer;
            // Sent through acceptWithResponder with flag 1 and id 0. The callback receiver accepts only the
            // matching type-4 reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(audioDecoderDecodeParams.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(4, 1, 0)), new AudioDecoderDecodeResponseParamsForwardToCallback(decode_Response));
        }

        @Override
        public void getSupportedConfigs(AudioDecoder.GetSupportedConfigs_Response getSupportedConfigs_Response) {
            AudioDecoderGetSupportedConfigsParams audioDecoderGetSupportedConfigsParams = new AudioDecoderGetSupportedConfigsParams();
            // Same request shape as decode, with type 0; the attached forwarder later accepts only
            // a (0, 2) reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(audioDecoderGetSupportedConfigsParams.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(0, 1, 0)), new AudioDecoderGetSupportedConfigsResponseParamsForwardToCallback(getSupportedConfigs_Response));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void initialize(org.chromium.media.mojom.AudioDecoderConfig audioDecoderConfig, org.chromium.mojo_base.mojom.UnguessableToken unguessableToken, AudioDecoder.Initialize_Response initialize_Response) {
            AudioDecoderInitializeParams audioDecoderInitializeParams = new AudioDecoderInitializeParams();
            audioDecoderInitializeParams.c = audioDecoderConfig;
            audioDecoderInitializeParams.d = unguessableToken;
            // Header (2, 1, 0); the config and token are written by
            // AudioDecoderInitializeParams.encode during serialization, at offsets 8 and 16.
            getProxyHandler().getMessageReceiver().acceptWithResponder(audioDecoderInitializeParams.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(2, 1, 0)), new AudioDecoderInitializeResponseParamsForwardToCallback(initialize_Response));
        }

        @Override
        public void reset(AudioDecoder.Reset_Response reset_Response) {
            AudioDecoderResetParams audioDecoderResetParams = new AudioDecoderResetParams();
            // Sends an empty struct under header (5, 1, 0); the Reset forwarder ignores the reply
            // body and checks only its header.
            getProxyHandler().getMessageReceiver().acceptWithResponder(audioDecoderResetParams.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(5, 1, 0)), new AudioDecoderResetResponseParamsForwardToCallback(reset_Response));
        }

        @Override
        public void setConsumerHandle(org.chromium.mojo.system.DataPipe.ConsumerHandle consumerHandle) {
            AudioDecoderSetDataSourceParams audioDecoderSetDataSourceParams = new AudioDecoderSetDataSourceParams();
            audioDecoderSetDataSourceParams.c = consumerHandle;
            // Fire-and-forget: the header carries only the type and the message goes through accept,
            // so no reply is awaited.
            getProxyHandler().getMessageReceiver().accept(audioDecoderSetDataSourceParams.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(3)));
        }

        @Override
        public void setMediaLog(org.chromium.mojo.bindings.AssociatedInterfaceNotSupported associatedInterfaceNotSupported, MediaLog mediaLog) {
            AudioDecoderConstructParams audioDecoderConstructParams = new AudioDecoderConstructParams();
            audioDecoderConstructParams.c = associatedInterfaceNotSupported;
            audioDecoderConstructParams.d = mediaLog;
            // Construct is also sent through accept with a type-only header and gets no reply.
            getProxyHandler().getMessageReceiver().accept(audioDecoderConstructParams.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(1)));
        }
    }

    /**
     * Holds no instance state; every member is static or a nested type.
     */
    public AudioDecoder_Internal() {
    }
}
