/*
 * Carries scalable-video layer metadata in 16 bytes: a presence flag, two optional shorts and two
 * byte-sized layer ids. A short has no null on the wire, so each optional index gets its own bit
 * in the flag byte at offset 8. encode and decode must agree on that pairing: bit 1 goes with the
 * short at byte 12, and bit 2 with the short at byte 14. decode rebuilds the object with the
 * version read from the header, and encode writes the same offsets.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SvcGenericMetadata extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public boolean isPresent;
    public Short firstLayerIndex;
    public Short secondLayerIndex;
    public byte temporalLayerId;
    public byte spatialLayerId;

    public SvcGenericMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public SvcGenericMetadata() {
        this(0);
    }

    public static SvcGenericMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

            SvcGenericMetadata result = new SvcGenericMetadata(mainDataHeader.elementsOrVersion);

            // Byte 8 holds three flags: bit 0 is isPresent, and bits 1 and 2 mark whether each
            // layer index is present.
            result.isPresent = decoder0.readBoolean(8, 0);
            // The stored short is used only when its bit is set; otherwise the field becomes null
            // whatever bytes sit at 12.
            if (decoder0.readBoolean(8, 1)) {
                result.firstLayerIndex = new Short(decoder0.readShort(12));
            } else {
                result.firstLayerIndex = null;
            }
            if (decoder0.readBoolean(8, 2)) {
                result.secondLayerIndex = new Short(decoder0.readShort(14));
            } else {
                result.secondLayerIndex = null;
            }
            result.temporalLayerId = decoder0.readByte(9);
            result.spatialLayerId = decoder0.readByte(10);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SvcGenericMetadata deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SvcGenericMetadata deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.isPresent, 8, 0);
        // Example: firstLayerIndex 3 with secondLayerIndex null sets bit 1, writes 3 at byte 12,
        // clears bit 2 and writes 0 at byte 14; decoding that gives back 3 and null.
        encoder0.encode(this.firstLayerIndex != null, 8, 1);
        encoder0.encode(
                this.firstLayerIndex != null ? this.firstLayerIndex.shortValue() : 0, 12);
        encoder0.encode(this.secondLayerIndex != null, 8, 2);
        encoder0.encode(
                this.secondLayerIndex != null ? this.secondLayerIndex.shortValue() : 0, 14);
        // The two layer ids fill bytes 9 and 10, and byte 11 is padding before the first short.
        encoder0.encode(this.temporalLayerId, 9);
        encoder0.encode(this.spatialLayerId, 10);
    }
    public static SvcGenericMetadata f(Decoder a0) { return decode(a0); }
}
