package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * 32-byte layout. Byte 8 holds flags: bit 0 is enabled, and bits 1 to 3 mark whether minimum,
 * maximum and unit are present. unit is at 12, minimum at 16 and maximum at 24.
 */
@NullMarked
public final class VirtualSensorMetadata extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean enabled;
    public Double minimum;
    public Double maximum;
    public Integer unit;

    public VirtualSensorMetadata(int version) {
        super(STRUCT_SIZE, version);
        // A new instance starts enabled, with all three optional fields null.
        this.enabled = true;
    }

    public VirtualSensorMetadata() {
        this(0);
    }

    public static VirtualSensorMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSION_ARRAY);
            int mainVersion = mainDataHeader.b;
            VirtualSensorMetadata result = new VirtualSensorMetadata(mainVersion);

            result.enabled = decoder.k(8, 0);

            // When the presence bit is clear, the slot at 16 is not read and minimum stays null.
            if (decoder.k(8, 1)) {

                result.minimum = new Double(decoder.A(16));
            } else {
                result.minimum = null;
            }

            if (decoder.k(8, 2)) {

                result.maximum = new Double(decoder.A(24));
            } else {
                result.maximum = null;
            }

            if (decoder.k(8, 3)) {

                // unit is kept as a plain Integer. No enum check is made here.
                result.unit = new Integer(decoder.I(12));
            } else {
                result.unit = null;
            }
            return result;
        } finally {
            decoder.b();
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
    public final void a(Encoder encoder) {
        Encoder structEncoder = encoder.i0(DEFAULT_STRUCT_INFO);
        structEncoder.D(enabled, 8, 0);

        // Optional values are written as a presence bit plus a value slot.
        Double minimumValue = this.minimum;
        boolean hasMinimum = minimumValue != null;
        // Absent values still take their slot, written as 0.0 or 0, so the offsets of later fields
        // never shift.
        double minimumRaw = hasMinimum ? minimumValue.doubleValue() : 0.0;
        structEncoder.D(hasMinimum, 8, 1);
        structEncoder.p(minimumRaw, 16);

        Double maximumValue = this.maximum;
        boolean hasMaximum = maximumValue != null;
        double maximumRaw = hasMaximum ? maximumValue.doubleValue() : 0.0;
        structEncoder.D(hasMaximum, 8, 2);
        structEncoder.p(maximumRaw, 24);

        Integer unitValue = this.unit;
        boolean hasUnit = unitValue != null;
        int unitRaw = hasUnit ? unitValue.intValue() : 0;
        structEncoder.D(hasUnit, 8, 3);
        // unit sits at 12, inside the word that starts at 8, ahead of the two doubles.
        structEncoder.r(unitRaw, 12);
    }
}
