/*
 * Serializes a fixed-layout Mojo struct of four 64-bit and two 32-bit statistics. decode and
 * encode read and write the same byte offsets after the 8-byte header. deserialize wraps raw bytes
 * in a Message and Decoder, and decode builds the object from the header's version before filling
 * each field.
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
public final class PipelineStatistics extends Struct {
    /**
     * 48 bytes = 8 header + 8 + 8 for the first two longs + 4 + 4 for the two ints sharing one
     * 8-byte slot + 8 + 8 for the last two longs.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public long firstLongStat;
    public long secondLongStat;
    public int firstIntStat;
    public int secondIntStat;
    public long thirdLongStat;
    public long fourthLongStat;

    public PipelineStatistics() {
        this(0);
    }

    public static PipelineStatistics deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PipelineStatistics deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static PipelineStatistics decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before decoding and lowered in finally, even when validation throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            PipelineStatistics result = new PipelineStatistics(mainDataHeader.elementsOrVersion);

            result.firstLongStat = decoder0.readLong(8);
            result.secondLongStat = decoder0.readLong(16);
            // The two ints are packed at 24 and 28, so the following long at 32 stays 8-byte
            // aligned; encode uses the same offsets.
            result.firstIntStat = decoder0.readInt(24);
            result.secondIntStat = decoder0.readInt(28);
            result.thirdLongStat = decoder0.readLong(32);
            result.fourthLongStat = decoder0.readLong(40);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public PipelineStatistics(int version) {
        super(STRUCT_SIZE, version);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(firstLongStat, 8);
        encoder0.encode(secondLongStat, 16);
        encoder0.encode(firstIntStat, 24);
        encoder0.encode(secondIntStat, 28);
        encoder0.encode(thirdLongStat, 32);
        encoder0.encode(fourthLongStat, 40);
    }
}
