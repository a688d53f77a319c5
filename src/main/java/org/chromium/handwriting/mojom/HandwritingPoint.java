/*
 * Pairs a required position with an optional timestamp in a 24-byte Mojo struct made of two
 * pointers. decode follows each pointer into the nested PointF and TimeDelta decoders, and encode
 * writes them back with the same nullability. For that reason the two flags must change together
 * in both methods.
 */
package org.chromium.handwriting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * The mojom type for a handwriting point.
 */
@NullMarked
public final class HandwritingPoint extends Struct {

    /**
     * An 8-byte header plus pointers at 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public PointF position;

    /** Will be null if not provided (optional). */
    public TimeDelta timestamp;

    public HandwritingPoint(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingPoint() {
        this(0);
    }

    public static HandwritingPoint decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        HandwritingPoint result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            result = new HandwritingPoint(elementsOrVersion);
            {
                // The false flag makes the position pointer required.
                result.position =
                        PointF.decode(decoder.readPointer(8, false));
            }
            {
                // The true flag allows a null pointer at offset 16, and the result is handed
                // straight to TimeDelta.decode.
                result.timestamp =
                        TimeDelta.decode(decoder.readPointer(16, true));
            }
        } finally {
            // Lowered in finally, so nested decodes cannot leave the depth raised after an error.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static HandwritingPoint deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HandwritingPoint deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(position, 8, false);
        // The true flag lets a null timestamp be written as a null pointer.
        encoder1.encode(timestamp, 16, true);
    }
}
