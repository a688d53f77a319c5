/*
 * Describes request-based router matching: an optional URL pattern string, two boolean flags and
 * two network enum values, mode and destination. The flags share one byte at offset 16, as bit 0
 * and bit 1, and the ints sit at 20 and 24; decode and encode read and write them in the same
 * order and positions. After reading, decode passes mode and destination to their network enum
 * types.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class ServiceWorkerRouterRequestCondition extends org.chromium.mojo.bindings.Struct {

    /**
     * The fields end at 28 (destination is 4 bytes at 24), and the size is the next multiple of 8,
     * which is 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    public String urlPattern;

    /**
     * Bit 0 of the byte at offset 16.
     */
    public boolean flagZero;

    /**
     * Bit 1 of the byte at offset 16.
     */
    public boolean flagOne;

    /**
     * Raw int from the wire; decode passes it to RequestMode before returning.
     */
    public int mode;

    /**
     * Raw int for the request destination, checked with RequestDestination.validate on decode.
     */
    public int destination;

    public ServiceWorkerRouterRequestCondition() {
        this(0);
    }

    public ServiceWorkerRouterRequestCondition(int version) {
        super(STRUCT_SIZE, version);
        // Both flags start false; mode and destination start at 0.
        this.flagZero = false;
        this.flagOne = false;
    }

    /**
     * Deserializes a new ServiceWorkerRouterRequestCondition data from the given decoder.
     */
    public static ServiceWorkerRouterRequestCondition decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerRouterRequestCondition result = new ServiceWorkerRouterRequestCondition(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            
            // Nullable string, so an absent URL pattern decodes as null.
            result.urlPattern = decoder0.readString(8, true);
            // Both flags come from the same byte; the bit index picks which one.
            result.flagZero = decoder0.readBoolean(16, 0);
            result.flagOne = decoder0.readBoolean(16, 1);
            result.mode = decoder0.readInt(20);
            org.chromium.network.mojom.RequestMode.c(result.mode);
            org.chromium.network.mojom.RequestMode.b(result.mode);
            // Destination follows mode directly, at offset 24.
            result.destination = decoder0.readInt(24);
            org.chromium.network.mojom.RequestDestination.validate(result.destination);
            org.chromium.network.mojom.RequestDestination.b(result.destination);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterRequestCondition deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterRequestCondition deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        
        encoder0.encode(this.urlPattern, 8, true);
        
        // Example: flagZero true and flagOne false leave the byte at offset 16 with only bit 0
        // set, value 1.
        encoder0.encode(this.flagZero, 16, 0);
        
        encoder0.encode(this.flagOne, 16, 1);
        encoder0.encode(this.mode, 20);
        encoder0.encode(this.destination, 24);
    }
}
