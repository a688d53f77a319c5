/*
 * Represents the race-network-and-cache router source, which carries one required
 * ServiceWorkerRouterCacheSource. Decoding reads the header and then decodes the nested cache
 * source from the pointer at offset 8; encoding writes the same pointer, which in turn encodes the
 * cache source and its optional name.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Struct of race-network-and-cache router source
 */
@NullMarked
public final class ServiceWorkerRouterRaceNetworkAndCacheSource extends org.chromium.mojo.bindings.Struct {

    /**
     * Header of 8 bytes plus the 8-byte pointer to the cache source.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    /**
     * Required: written and read as non-nullable, though the cache name inside it may still be
     * null.
     */
    public org.chromium.blink.mojom.ServiceWorkerRouterCacheSource cacheSource;

    public ServiceWorkerRouterRaceNetworkAndCacheSource() {
        this(0);
    }

    public ServiceWorkerRouterRaceNetworkAndCacheSource(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterRaceNetworkAndCacheSource data from the given decoder.
     */
    public static ServiceWorkerRouterRaceNetworkAndCacheSource decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raises the depth count for this struct; the finally block lowers it again even if the
        // nested decode fails.
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerRouterRaceNetworkAndCacheSource result = new ServiceWorkerRouterRaceNetworkAndCacheSource(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            
            // The nested decode handles the cache source's own header and string.
            result.cacheSource = org.chromium.blink.mojom.ServiceWorkerRouterCacheSource.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterRaceNetworkAndCacheSource deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterRaceNetworkAndCacheSource deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        
        // false marks the pointer as non-nullable, matching decode.
        encoder0.encode(this.cacheSource, 8, false);
    }
}
