/*
 * Converts a steps timing function, made of a step count and a step position, to and from a
 * 16-byte Mojo struct. The two ints sit at offsets 8 and 12. On decode, the step position is
 * passed through TimingStepPosition's validate and normalize before it is stored. The step count
 * is stored as read.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Steps timing function representation. */
@NullMarked
public final class StepsTimingFunction extends Struct {

    /**
     * Sixteen bytes: the 8-byte header plus two 4-byte ints.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Stored exactly as read from offset 8. Neither decode nor encode applies a range check to it.
     */
    public int steps;
    /**
     * A TimingStepPosition value kept as an int.
     */
    public int stepPosition;

    public StepsTimingFunction(int version) {
        super(STRUCT_SIZE, version);
    }

    public StepsTimingFunction() {
        this(0);
    }

    public static StepsTimingFunction deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a StepsTimingFunction from the given message. */
    public static StepsTimingFunction deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StepsTimingFunction decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            StepsTimingFunction result = new StepsTimingFunction(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.steps = decoder0.readInt(8);
            result.stepPosition = decoder0.readInt(12);
            TimingStepPosition.validate(result.stepPosition);
            // The field keeps the normalized value, so it can differ from the raw int read at
            // offset 12.
            result.stepPosition = TimingStepPosition.normalize(result.stepPosition);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(this.steps, 8);
        // encode writes the int as it is, with no validate or normalize call on this side.
        encoder1.encode(this.stepPosition, 12);
    }
}
