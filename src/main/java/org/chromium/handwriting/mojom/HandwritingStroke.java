/*
 * Holds one stroke as an array of HandwritingPoint and moves it to and from the mojo wire format.
 * encode writes a 16-byte struct whose only field is a pointer to the points array. decode reads
 * the same layout back and decodes each point through HandwritingPoint.decode.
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

@NullMarked
public final class HandwritingStroke extends Struct {

    /**
     * The 8-byte header plus the points pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public HandwritingPoint[] points;

    public HandwritingStroke(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingStroke() { this(0);
    }

    /**
     * Returns null for a null decoder. The decreaseStackDepth() call in finally always runs, even when decoding a
     * point throws.
     */
    public static HandwritingStroke decode(Decoder decoder0) {
        if (decoder0 == null) { return null;
        }
        decoder0.increaseStackDepth();
        HandwritingStroke result;
        try {
            result = new HandwritingStroke(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                // The points pointer is read as non-nullable, matching the false flag encode uses
                // for the null case.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // The length comes from the array header; -1 is the same expected-length value
                    // that encode passes.
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.points = new HandwritingPoint[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        // Point i is read at 8 + 8*i, so with three points the pointers sit at 8,
                        // 16 and 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.points[i1] = HandwritingPoint.decode(decoder2);
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static HandwritingStroke deserialize(ByteBuffer data) {
        // Wraps the raw buffer in a Message with an empty handle list and decodes it from the
        // start.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static HandwritingStroke deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        if (points != null) {
            // Writes points.length pointer slots at 8, then encodes each point at the offset
            // decode reads it from.
            Encoder encoder2 = encoder1.encodePointerArray(points.length, 8, -1);
            for (int i0 = 0; i0 < points.length; ++i0) {
                encoder2.encode((Struct) points[i0], 8 + 8 * i0, false);
            }
        } else {
            // Null points are written through encodeNullPointer at slot 8, not as an array; decode has no null
            // branch for this slot.
            encoder1.encodeNullPointer(8, false);
        }
    }
}
