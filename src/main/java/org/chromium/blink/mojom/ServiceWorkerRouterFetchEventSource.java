/*
 * Represents the fetch-event router source, a struct with no fields, so its wire form is just the
 * 8-byte header. decode only validates that header and records its version, and encode only writes
 * it.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Struct of fetch event router source
 */
@NullMarked
public final class ServiceWorkerRouterFetchEventSource extends org.chromium.mojo.bindings.Struct {

    /**
     * Only the header; no field bytes follow.
     */
    public static final int STRUCT_SIZE = 8;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    public ServiceWorkerRouterFetchEventSource() {
        this(0);
    }

    public ServiceWorkerRouterFetchEventSource(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterFetchEventSource data from the given decoder.
     */
    public static ServiceWorkerRouterFetchEventSource decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder, as produced for an absent nullable pointer in a parent struct, decodes
        // to null.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Reading the header still checks the size and version even though there is nothing
            // after it.
            ServiceWorkerRouterFetchEventSource result = new ServiceWorkerRouterFetchEventSource(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterFetchEventSource deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterFetchEventSource deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // The call writes the header; the returned encoder is not kept because no fields follow.
        encoder.getEncoderAtDataOffset(VERSION_HEADER);
    }
}
