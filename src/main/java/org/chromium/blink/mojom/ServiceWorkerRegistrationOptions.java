/*
 * Holds the options for registering a service worker (a scope URL, a script type and an
 * update-via-cache mode) and converts them to and from the Mojo wire format. decode validates a
 * header and then reads each field at a fixed byte offset, and encode writes the same fields at
 * the same offsets, so the two must change together. The deserialize overloads wrap raw bytes or a
 * message in a Decoder and hand it to decode.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Represents the options passed to register a service worker.
 */
@NullMarked
public final class ServiceWorkerRegistrationOptions extends org.chromium.mojo.bindings.Struct {

    /**
     * The header takes 8 bytes, scope's pointer 8 more at offset 8, and the two 4-byte ints sit at
     * 16 and 20: 8 + 8 + 4 + 4 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    public org.chromium.url.mojom.Url scope;

    public int scriptType;

    public int updateViaCache;

    public ServiceWorkerRegistrationOptions() {
        this(0);
    }

    public ServiceWorkerRegistrationOptions(int version) {
        super(STRUCT_SIZE, version);
        // Both enum fields start at 0 until they are set or decoded.
        this.scriptType = 0;
        this.updateViaCache = 0;
    }

    /**
     * Deserializes a new ServiceWorkerRegistrationOptions data from the given decoder.
     */
    public static ServiceWorkerRegistrationOptions decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder gives a null struct, so a caller can pass along the result of reading an
        // absent nullable pointer without checking it first.
        if (decoder0 == null) {
            return null;
        }
        // Counts nesting depth while this struct is read; the finally block lowers the count again
        // even when decoding throws.
        decoder0.increaseStackDepth();
        try {
            // The version from the validated header is passed to the constructor and kept on the
            // new instance.
            ServiceWorkerRegistrationOptions result = new ServiceWorkerRegistrationOptions(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // scope is read as a non-nullable pointer, so the encoded data must contain it.
            result.scope = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));
            result.scriptType = decoder0.readInt(16);
            // The raw int is checked against ScriptType before the struct is returned;
            // updateViaCache gets the same treatment below with its own enum type.
            org.chromium.blink.mojom.ScriptType.validate(result.scriptType);
            org.chromium.blink.mojom.ScriptType.toKnownValue(result.scriptType);
            result.updateViaCache = decoder0.readInt(20);
            org.chromium.blink.mojom.ServiceWorkerUpdateViaCache.validate(result.updateViaCache);
            org.chromium.blink.mojom.ServiceWorkerUpdateViaCache.toKnownValue(result.updateViaCache);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRegistrationOptions deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRegistrationOptions deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Writes this struct's header and returns an encoder placed at its data, whose offsets
        // must match the ones read in decode.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.scope, 8, false);
        encoder0.encode(this.scriptType, 16);
        encoder0.encode(this.updateViaCache, 20);
    }
}
