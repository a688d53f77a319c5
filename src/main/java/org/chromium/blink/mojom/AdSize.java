/*
 * Carries a width and a height, each with a unit code, as a 32-byte struct: header, width double
 * at 8, the two int unit codes packed into one 8-byte slot at 16 and 20, and the height double at
 * 24. decode validates the header, reads the fields and passes each unit through
 * LengthUnit.sanitize, so any out-of-range code becomes PIXELS. encode writes the same offsets in
 * the same order.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AdSize extends Struct {

    /**
     * 32 = 8-byte header + width (8) + two 4-byte units sharing one slot (8) + height (8).
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


    public double width;
    public int widthUnit;

    public int heightUnit;

    public double height;

    public AdSize(int version) {
        super(STRUCT_SIZE, version);
    }

    public AdSize() {
        this(0);
    }

    public static AdSize decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            AdSize result = new AdSize(mainDataHeader.elementsOrVersion);

            result.width = decoder0.readDouble(8);


            // Unit codes are sanitized right after reading, so a received 7 is stored as 0
            // (PIXELS) while 3 (VIEWPORT) stays 3.
            result.widthUnit = decoder0.readInt(16);
            LengthUnit.check(result.widthUnit);
            result.widthUnit =LengthUnit.sanitize(result.widthUnit);

            result.heightUnit = decoder0.readInt(20);
            LengthUnit.check(result.heightUnit);
            result.heightUnit =LengthUnit.sanitize(result.heightUnit);

            result.height = decoder0.readDouble(24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AdSize fromBuffer( ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static AdSize fromMessage( Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


        // encode writes the unit fields as they stand, without sanitizing, so a code set by the
        // caller is sent unchanged.
        encoder0.encode(this.width, 8);


        // The two ints share the 8-byte slot at 16: widthUnit takes bytes 16 to 19 and heightUnit
        // bytes 20 to 23.
        encoder0.encode(this.widthUnit, 16);


        encoder0.encode(this.heightUnit, 20);


        encoder0.encode(this.height, 24);


    }

    /**
     * Integer codes for a length unit; valid codes form the contiguous range MIN_VALUE to
     * MAX_VALUE, 0 to 3.
     */
    public static final class LengthUnit {

        public static final int PIXELS = 0;
        public static final int PERCENT = 1;
        public static final int AUTO = 2;
        public static final int VIEWPORT = 3;
        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 3;
        public static final boolean ENABLED = true;

        public static final int DEFAULT_VALUE = 0;

        public static boolean isValid(int i) {
            // Inclusive bounds: -1 and 4 are rejected, 0 through 3 accepted.
            return i >= MIN_VALUE && i <= MAX_VALUE;
        }

        // Out-of-range values fall back to the default unit.
        public static int sanitize(int i) {
            if (isValid(i)) {
                return i;
            }

            return DEFAULT_VALUE;
        }

        public static void check(int i) {}

        public @interface EnumType {}
    }
}
