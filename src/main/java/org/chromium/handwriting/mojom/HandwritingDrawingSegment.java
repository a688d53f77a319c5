/*
 * Carries a drawing segment's start point, point count and stroke index as three ints in a 24-byte
 * Mojo struct. decode reads them from fixed offsets into a new instance, encode writes them to the
 * same offsets, and both deserialize overloads end in decode.
 */
package org.chromium.handwriting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * The mojo structure of a handwriting drawing segment.
 */
@NullMarked
public final class HandwritingDrawingSegment extends Struct {

    /**
     * An 8-byte header plus three 4-byte ints at 8, 12 and 16 reaches byte 20, which is padded to
     * the 8-byte boundary at 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public int startPoint;
    public int pointCount;
    public int strokeIndex;

    public HandwritingDrawingSegment(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingDrawingSegment() {
        this(0);
    }

    public static HandwritingDrawingSegment decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Raised here and lowered in finally, so the nesting depth stays balanced when a read
        // fails.
        decoder.increaseStackDepth();

        HandwritingDrawingSegment result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            // The constructed instance records the header's version rather than 0.
            result = new HandwritingDrawingSegment(elementsOrVersion);
            {

                result.startPoint = decoder.readInt(8);
            }
            {

                result.pointCount = decoder.readInt(12);
            }
            {

                result.strokeIndex = decoder.readInt(16);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static HandwritingDrawingSegment deserialize(ByteBuffer data) {
        // Passes an empty handle list, since this struct holds no handles.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HandwritingDrawingSegment deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // Offsets 8, 12 and 16 must stay in step with decode.
        encoder1.encode(startPoint, 8);
        encoder1.encode(pointCount, 12);
        encoder1.encode(strokeIndex, 16);
    }
}
