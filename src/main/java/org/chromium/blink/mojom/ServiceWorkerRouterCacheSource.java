/*
 * Carries an optional cache name for the cache router source and encodes it as a nullable string
 * pointer right after the 8-byte header. decode and encode both use offset 8 for it, and the
 * deserialize overloads feed a Message or ByteBuffer into decode.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Struct of cache router source
 */
@NullMarked
public final class ServiceWorkerRouterCacheSource extends org.chromium.mojo.bindings.Struct {

    /**
     * 8 bytes of header plus one 8-byte string pointer.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    /**
     * specified cache name
     */
    public String cacheName;

    public ServiceWorkerRouterCacheSource() {
        this(0);
    }

    public ServiceWorkerRouterCacheSource(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterCacheSource data from the given decoder.
     */
    public static ServiceWorkerRouterCacheSource decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // Returns null for a null decoder, which is how an absent nullable field of this type
        // arrives from a parent struct.
        if (decoder0 == null) {
            return null;
        }
        // Raises the nesting count for this read; the finally block restores it whether or not
        // reading succeeds.
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerRouterCacheSource result = new ServiceWorkerRouterCacheSource(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            
            // true marks the string as nullable, so a null pointer leaves cacheName null instead
            // of failing.
            result.cacheName = decoder0.readString(8, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterCacheSource deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterCacheSource deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        
        // Written as nullable to match decode, so a null cacheName becomes a null pointer in the
        // output.
        encoder0.encode(this.cacheName, 8, true);
    }
}
