/*
 * Describes a virtual sensor as an enabled flag plus an optional minimum, maximum and unit, packed
 * into a 32-byte Mojo struct. Byte 8 holds four bits: enabled at bit 0, then the presence of
 * minimum, maximum and unit at bits 1 to 3. Unit's int sits at offset 12, minimum's double at 16
 * and maximum's double at 24. encode and decode use these positions in the same way, so a value
 * written by one is read back by the other.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VirtualSensorMetadata extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * enabled is true after construction. minimum, maximum and unit start as null, which stands
     * for absent.
     */
    public boolean enabled;
    public Double minimum;
    public Double maximum;
    public Integer unit;

    public VirtualSensorMetadata(int version) {
        super(STRUCT_SIZE, version);
        this.enabled = true;
    }

    public VirtualSensorMetadata() {
        this(0);
    }

    public static VirtualSensorMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int mainVersion = mainDataHeader.elementsOrVersion;
            VirtualSensorMetadata result = new VirtualSensorMetadata(mainVersion);

            result.enabled = decoder.readBoolean(8, 0);

            // The presence bit decides the result: when it is clear, the field becomes null
            // whatever the slot at 16 holds. maximum follows the same rule with bit 2 and offset
            // 24.
            if (decoder.readBoolean(8, 1)) {

                result.minimum = new Double(decoder.readDouble(16));
            } else {
                result.minimum = null;
            }

            if (decoder.readBoolean(8, 2)) {

                result.maximum = new Double(decoder.readDouble(24));
            } else {
                result.maximum = null;
            }

            // unit is read as a plain int; this decode applies no range check to it.
            if (decoder.readBoolean(8, 3)) {

                result.unit = new Integer(decoder.readInt(12));
            } else {
                result.unit = null;
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static VirtualSensorMetadata decodeFromBuffer(ByteBuffer data) {
        return VirtualSensorMetadata.decodeFromMessage(new Message(data, new ArrayList()));
    }

    public static VirtualSensorMetadata decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return VirtualSensorMetadata.decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        structEncoder.encode(enabled, 8, 0);

        // Optional values are written as a presence bit plus a value slot.
        Double minimumValue = this.minimum;
        // Example: a minimum of 1.5 sets bit 1 of byte 8 and writes 1.5 at offset 16. A null
        // minimum clears bit 1 and writes 0.0, which decode ignores because the bit is clear.
        boolean hasMinimum = minimumValue != null;
        double minimumRaw = hasMinimum ? minimumValue.doubleValue() : 0.0;
        structEncoder.encode(hasMinimum, 8, 1);
        structEncoder.encode(minimumRaw, 16);

        Double maximumValue = this.maximum;
        boolean hasMaximum = maximumValue != null;
        double maximumRaw = hasMaximum ? maximumValue.doubleValue() : 0.0;
        structEncoder.encode(hasMaximum, 8, 2);
        structEncoder.encode(maximumRaw, 24);

        Integer unitValue = this.unit;
        // A null unit clears bit 3 and writes 0 at offset 12.
        boolean hasUnit = unitValue != null;
        int unitRaw = hasUnit ? unitValue.intValue() : 0;
        structEncoder.encode(hasUnit, 8, 3);
        structEncoder.encode(unitRaw, 12);
    }
}
