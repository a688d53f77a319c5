/*
 * Holds predicted text and its segments in a 24-byte Mojo struct made of a string pointer and a
 * pointer array. decode reads the text, then walks the array header and decodes each element with
 * HandwritingSegment.decode. encode writes the text and builds the matching pointer array, so the
 * offsets in both methods must stay aligned.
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
 * The mojo structure of a handwriting prediction.
 */
@NullMarked
public final class HandwritingPrediction extends Struct {

    /**
     * An 8-byte header, the text pointer at 8 and the segments array pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public String text;
    public HandwritingSegment[] segments;

    public HandwritingPrediction(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingPrediction() {
        this(0);
    }

    public static HandwritingPrediction decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        HandwritingPrediction result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            result = new HandwritingPrediction(elementsOrVersion);
            {

                result.text = decoder.readString(8, false);
            }
            {
                // The false flag makes the array pointer required; the -1 below means no fixed
                // length is expected.
                Decoder d1 = decoder.readPointer(16, false);
                DataHeader si1 = d1.readDataHeaderForPointerArray(-1);
                result.segments = new HandwritingSegment[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        // Element i follows the array's 8-byte header at 8 * i + 8, so the first
                        // segment is at 8 and the fourth at 32; false requires every element.
                        Decoder d2 = d1.readPointer(8 * i1 + 8, false);
                        result.segments[i1] =
                                HandwritingSegment.decode(d2);
                    }
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static HandwritingPrediction deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HandwritingPrediction deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(text, 8, false);
        // A null segments array is written as a null pointer, still marked non-nullable.
        if (segments == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(segments.length, 16, -1);
            for (int i1 = 0; i1 < segments.length; ++i1) {
                // Each segment is encoded at the same position decode reads it from.
                encoder2.encode(segments[i1], 8 * i1 + 8, false);
            }
        }
    }
}
