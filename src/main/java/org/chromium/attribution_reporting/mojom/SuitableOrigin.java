/*
 * Mojo struct that wraps a single Origin in a 16-byte record: an 8-byte header followed by a
 * pointer at offset 8. deserialize builds a Message with no handles and passes it to decode.
 * decode checks the header, follows the pointer as non-nullable and hands the sub-decoder to
 * Origin.decode. encode writes the same field at the same offset and with the same flag.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class SuitableOrigin extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    /**
     * Only one version, of 16 bytes at version 0, is accepted by readAndValidateDataHeader.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public Origin origin;

    public SuitableOrigin() {
        this(0);
    }

    public SuitableOrigin(int version) {
        super(STRUCT_SIZE, version);
    }

    public static SuitableOrigin deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SuitableOrigin deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    // Serialization entry points.

    public static SuitableOrigin decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder returns null before the stack depth is touched.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            SuitableOrigin result = new SuitableOrigin(elementsOrVersion);
            
            
            // false makes the origin pointer non-nullable. The struct itself is referenced
            // nullably from TriggerRegistration at offset 64.
            org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
            result.origin = Origin.decode(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        
        // Offset 8 and the false flag mirror decode's readPointer(8, false).
        encoder0.encode(origin, 8, false);
    }
}
