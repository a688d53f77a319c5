/*
 * Carries one performance mark or measure entry: its name, its kind, its start time, its duration
 * and an optional detail buffer. It converts the entry to and from the Mojo wire layout. On
 * decode, the entry kind is checked against the nested EntryType range before the result is
 * returned, so an out-of-range value fails the whole decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.BigBuffer;

@NullMarked
public final class PerformanceMarkOrMeasure extends Struct {

    /**
     * The layout is a header (0 to 8), the name pointer (8), the int kind (16, padded to 24), two
     * doubles (24 and 32), and the detail union inline at 40, which fills the last 16 bytes up to
     * 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String name;
    public int entryType;
    public double startTime;
    public double duration;
    public BigBuffer detail;

    public PerformanceMarkOrMeasure(int version) {
        super(STRUCT_SIZE, version);
    }

    public PerformanceMarkOrMeasure() {
        this(0);
    }

    public static PerformanceMarkOrMeasure decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            PerformanceMarkOrMeasure result = new PerformanceMarkOrMeasure(mainDataHeader.elementsOrVersion);
            {
                result.name = decoder.readString(8, false);
            }
            {
                result.entryType = decoder.readInt(16);
                // A kind outside 0 to 1, for example 2, fails isValid and throws
                // DeserializationException, so no struct is returned.
                EntryType.validate(result.entryType);
                result.entryType = EntryType.unwrap(result.entryType);
            }
            {
                result.startTime = decoder.readDouble(24);
            }
            {
                result.duration = decoder.readDouble(32);
            }
            {
                // detail is read in place at offset 40 rather than through a pointer, so no extra
                // Decoder is created for it.
                result.detail = BigBuffer.decode(decoder, 40);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PerformanceMarkOrMeasure deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static PerformanceMarkOrMeasure deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(name, 8, false);
        encoder0.encode((int) entryType, 16);
        encoder0.encode(startTime, 24);
        encoder0.encode(duration, 32);
        // The true flag lets detail be absent, while name is encoded with false and so is not.
        encoder0.encode(detail, 40, true);
    }

    public static final class EntryType {
        /**
         * false means only values in MIN_VALUE to MAX_VALUE are accepted; unwrap returns its input
         * unchanged.
         */
        public static final boolean allowsUnknown = false;
        public static final int markType = 0;
        public static final int measureType = 1;
        public static final int MIN_VALUE = markType;
        public static final int MAX_VALUE = measureType;

        public static boolean isValid(int value) {
            return value >= MIN_VALUE && value <= MAX_VALUE;
        }

        public static int unwrap(int value) {
            return value;
        }

        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }
}
