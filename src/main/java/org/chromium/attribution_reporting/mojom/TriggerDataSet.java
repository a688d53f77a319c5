/*
 * Mojo struct whose only field is an int array, stored in a 16-byte record with the array pointer
 * at offset 8. deserialize wraps the bytes in a Message with no handles, and decode checks the
 * single header version before reading the array. encode writes the array at the same offset.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class TriggerDataSet extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    /**
     * Only a 16-byte, version-0 header passes validation in decode.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public int[] triggerData;

    public TriggerDataSet() {
        this(0);
    }

    public TriggerDataSet(int version) {
        super(STRUCT_SIZE, version);
    }

    public static TriggerDataSet deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static TriggerDataSet deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    // Serialization entry points.

    public static TriggerDataSet decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder yields null instead of reading a header.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            TriggerDataSet result = new TriggerDataSet(elementsOrVersion);
            
            // The array is read in one call at offset 8. The 0 and -1 arguments must stay
            // identical to the ones encode passes.
            result.triggerData = decoder0.readInts(8, 0, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        
        // Same offset and same 0, -1 arguments as decode's readInts, so the array round-trips
        // unchanged.
        encoder0.encode(triggerData, 8, 0, -1);
    }
}
