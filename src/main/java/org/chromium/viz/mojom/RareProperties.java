/*
 * Serializes a small set of layer properties: a filter-quality enum held as a raw int, plus
 * non-nullable pointers to a DynamicRangeLimit and a RegionCaptureBounds. decode checks the header
 * and normalizes the enum int at offset 8, then follows the pointers at 16 and 24. encode writes
 * the fields back at those offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.DynamicRangeLimit;
import org.chromium.cc.mojom.FilterQuality;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class RareProperties extends Struct {

    /**
     * 32 bytes: the header, a 4-byte int at 8 padded out to 16, and two 8-byte pointers at 16 and
     * 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    /**
     * The initializer gives locally built objects the value 1. decode always overwrites it with
     * the value read from the message.
     */
    public int filterQuality = 1;

    public DynamicRangeLimit dynamicRangeLimit;
    public RegionCaptureBounds regionCaptureBounds;

    public RareProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public RareProperties() {
        this(0);
    }

    public static RareProperties decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            RareProperties result = new RareProperties(mainDataHeader.elementsOrVersion);

            {
                // The raw int is validated with FilterQuality.validate and mapped to a known value
                // before any pointer field is decoded.
                int repr = decoder.readInt(8);
                result.filterQuality = repr;
                FilterQuality.validate(result.filterQuality);
                result.filterQuality = FilterQuality.toKnownValue(result.filterQuality);
            }

            // dynamicRangeLimit starts at 16, not 12, because the pointer slot is 8-byte aligned.
            result.dynamicRangeLimit = DynamicRangeLimit.decode(decoder.readPointer(16, false));
            result.regionCaptureBounds = RegionCaptureBounds.decode(decoder.readPointer(24, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static RareProperties decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static RareProperties decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // The int is written as stored, without the validation that decode performs.
        encoder1.encode(this.filterQuality, 8);
        encoder1.encode(this.dynamicRangeLimit, 16, false);
        encoder1.encode(this.regionCaptureBounds, 24, false);
    }
}
