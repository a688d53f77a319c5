/*
 * Represents the network router source, which carries no data, so only its 8-byte header goes on
 * the wire. decoding checks that header and keeps its version, and encoding writes it and nothing
 * more.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Struct of network router source
 */
@NullMarked
public final class ServiceWorkerRouterNetworkSource extends org.chromium.mojo.bindings.Struct {

    /**
     * Header only: a size of 8 leaves no room for fields.
     */
    public static final int STRUCT_SIZE = 8;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    public ServiceWorkerRouterNetworkSource() {
        this(0);
    }

    public ServiceWorkerRouterNetworkSource(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterNetworkSource data from the given decoder.
     */
    public static ServiceWorkerRouterNetworkSource decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // Gives null when there is no decoder, which covers an absent nullable pointer in an
        // enclosing struct.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Validation of the header's size and version still happens for this empty struct.
            ServiceWorkerRouterNetworkSource result = new ServiceWorkerRouterNetworkSource(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterNetworkSource deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterNetworkSource deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Only the header is written, so the encoder this call returns is not needed.
        encoder.getEncoderAtDataOffset(VERSION_HEADER);
    }
}
