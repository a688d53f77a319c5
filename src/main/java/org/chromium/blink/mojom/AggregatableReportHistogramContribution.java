/*
 * Holds a histogram contribution, made of a 128-bit bucket, an int value and an optional long
 * filtering id, and converts it to and from the mojo wire format. decode and encode share one
 * layout: the bucket pointer at 8, the value at 16, a presence bit at byte 20 and the id at 24.
 * The optional id travels as that bit plus a slot, and a null id on the Java side maps to a
 * cleared bit.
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
import org.chromium.mojo_base.mojom.Uint128;

@NullMarked
public final class AggregatableReportHistogramContribution extends Struct {

    /**
     * 32 bytes: header at 0 to 7, bucket pointer at 8 to 15, value at 16 to 19, the presence flag
     * in byte 20, padding, then the 8-byte id at 24 to 31.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public Uint128 bucket;

    public int value;

    /**
     * Null when the presence flag is cleared; encode() and decode() map between null and the flag.
     */
    public Long filteringId;

    public AggregatableReportHistogramContribution(int version) {
        super(STRUCT_SIZE, version);
    }

    public AggregatableReportHistogramContribution() {
        this(0);
    }

    public static AggregatableReportHistogramContribution deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AggregatableReportHistogramContribution deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AggregatableReportHistogramContribution decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AggregatableReportHistogramContribution val =
                    new AggregatableReportHistogramContribution(actualVersion);
            {
                val.bucket = Uint128.f(decoder0.readPointer(8, false));
            }
            {
                val.value = decoder0.readInt(16);
            }
            {

                // Offset 20 with argument 0 is the same slot encode() sets through
                // D(filteringId_is_set, 20, 0). The value at 24 is read only when this is set.
                if (decoder0.readBoolean(20, 0)) {
                    long long_value = decoder0.readLong(24);
                    val.filteringId =
                            new Long(long_value);
                } else {
                    val.filteringId = null;
                }
            }
            return val;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        encoder1.encode(bucket, 8, false);

        encoder1.encode(value, 16);

        Long filteringId = this.filteringId;

        // The optional value is written as a presence flag plus a value slot.
        boolean filteringId_is_set = filteringId != null;
        // The slot at 24 is always written: with no id it holds 0L, so a null filteringId gives
        // flag false and slot 0.
        long long_filteringId = filteringId_is_set ? filteringId.longValue() : 0L;

        encoder1.encode(filteringId_is_set, 20, 0);

        encoder1.encode(long_filteringId, 24);
    }
}
