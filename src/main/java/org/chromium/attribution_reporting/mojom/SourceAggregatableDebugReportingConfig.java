/*
 * Mojo struct that pairs an int flags value with a nested AggregatableDebugReportingConfig.
 * deserialize wraps the bytes in a Message that carries no handles and passes it to decode. decode
 * checks the 24-byte header, reads flags at offset 8, and follows a non-nullable pointer at 16
 * into the nested struct's own decode. encode writes the same fields at the same offsets, so the
 * two methods must change together.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class SourceAggregatableDebugReportingConfig extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    /**
     * Only one version is listed, so readAndValidateDataHeader accepts only a header describing 24
     * bytes at version 0.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public int flags;
    public AggregatableDebugReportingConfig aggregatableConfig;

    public SourceAggregatableDebugReportingConfig() {
        this(0);
    }

    public SourceAggregatableDebugReportingConfig(int version) {
        // version is 0 for a fresh object, and in decode it is the header's elementsOrVersion.
        super(STRUCT_SIZE, version);
    }

    public static SourceAggregatableDebugReportingConfig deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SourceAggregatableDebugReportingConfig deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    // Serialization entry points.

    public static SourceAggregatableDebugReportingConfig decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder yields null instead of reaching the header read below.
        if (decoder0 == null) {
            return null;
        }
        // Raises the nesting depth before the nested struct is decoded, so deep chains of pointers
        // are counted.
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            SourceAggregatableDebugReportingConfig result = new SourceAggregatableDebugReportingConfig(elementsOrVersion);
            
            
            result.flags = decoder0.readInt(8);
            // false marks the pointer at 16 as non-nullable. The nested decode then reads from its
            // own sub-decoder.
            org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
            result.aggregatableConfig = AggregatableDebugReportingConfig.decode(decoder1);
            return result;
        } finally {
            // This runs on every exit, including a throw from the nested decode, so it always
            // pairs with the increaseStackDepth() call above.
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        
        encoder0.encode(flags, 8);
        
        // The false flag and offset 16 match decode's readPointer(16, false); changing either side
        // alone breaks the round trip.
        encoder0.encode(aggregatableConfig, 16, false);
    }
}
