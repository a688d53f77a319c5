/*
 * Converts one keyframe to and from the Mojo wire format: its value, its duration and an optional
 * timing function. The value and the timing function are unions stored inline in the struct body,
 * while the duration is a pointer to a nested struct. For this reason decode passes the decoder
 * itself plus an offset for the unions but calls readPointer for the duration.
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
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class AnimationKeyframe extends Struct {

    /**
     * The layout is an 8-byte header, the 16-byte value union at 8 to 24, the duration pointer at
     * 24, and the 16-byte timingFunction union at 32 to 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public AnimationKeyframeValue value;
    public TimeDelta duration;
    public TimingFunction timingFunction;

    public AnimationKeyframe(int version) {
        super(STRUCT_SIZE, version);
    }

    public AnimationKeyframe() {
        this(0);
    }

    public static AnimationKeyframe decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            AnimationKeyframe result = new AnimationKeyframe(elementsOrVersion);

            // The union is read in place at offset 8, not through a pointer;
            // AnimationKeyframeValue.decode returns null when the union header's size is 0.
            result.value = AnimationKeyframeValue.decode(decoder, 8);

            result.duration = TimeDelta.decode(decoder.readPointer(24, false));

            result.timingFunction = TimingFunction.decode(decoder, 32);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnimationKeyframe deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AnimationKeyframe fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.value, 8, false);
        encoder0.encode(this.duration, 24, false);
        // The timing function is written as nullable here, while AnimationKeyframeModel writes its
        // own timing function as non-nullable.
        encoder0.encode(this.timingFunction, 32, true);
    }
}
