/*
 * Represents the race-network-and-fetch-event router source, which has no fields, so its encoded
 * form is the 8-byte header alone. Decoding checks that header and passes its version to the
 * constructor; encoding writes the header and stops.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Struct of race-network-and-fetch-handler router source
 */
@NullMarked
public final class ServiceWorkerRouterRaceNetworkAndFetchEventSource extends org.chromium.mojo.bindings.Struct {

    /**
     * The size covers just the header.
     */
    public static final int STRUCT_SIZE = 8;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    public ServiceWorkerRouterRaceNetworkAndFetchEventSource() {
        this(0);
    }

    public ServiceWorkerRouterRaceNetworkAndFetchEventSource(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterRaceNetworkAndFetchEventSource data from the given decoder.
     */
    public static ServiceWorkerRouterRaceNetworkAndFetchEventSource decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // No decoder means no struct: null comes back, as for an absent nullable pointer in a
        // parent.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Even with no fields, the header's size and version are validated here.
            ServiceWorkerRouterRaceNetworkAndFetchEventSource result = new ServiceWorkerRouterRaceNetworkAndFetchEventSource(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterRaceNetworkAndFetchEventSource deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterRaceNetworkAndFetchEventSource deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Writing the header is all that is needed; no fields follow, so the returned encoder is
        // dropped.
        encoder.getEncoderAtDataOffset(VERSION_HEADER);
    }
}
