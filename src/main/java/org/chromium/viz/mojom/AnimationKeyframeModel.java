/*
 * Serializes a keyframe model to and from the Mojo wire format. The model holds ids, a target
 * property, a direction, the element it targets, a timing function, its keyframes and the timing
 * numbers that drive playback. decode reads fields in offset order. It recurses into
 * AnimationKeyframe.decode for each keyframe, reads the timing-function union inline, and passes
 * the two enum fields through their enum classes as they are read. encode writes to the same
 * offsets without those enum checks.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class AnimationKeyframeModel extends Struct {

    /**
     * The layout is an 8-byte header, four ints at 8, 12, 16 and 20, the elementId pointer at 24,
     * the timingFunction union at 32 to 48, the keyframes pointer at 48, iterations at 56,
     * fillMode at 64 with 4 bytes of padding, three doubles at 72, 80 and 88, and the duration
     * pointer at 96, which ends at byte 104.
     */
    public static final int STRUCT_SIZE = 104;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public int keyframeModelId;
    public int targetProperty;
    public int groupId;
    public int direction;
    public ElementId elementId;
    public TimingFunction timingFunction;
    public AnimationKeyframe[] keyframes;
    public double iterations;
    public int fillMode;
    public double playbackRate;
    public double startTime;
    public double timeOffset;
    public TimeDelta duration;

    public AnimationKeyframeModel(int version) {
        super(STRUCT_SIZE, version);
    }

    public AnimationKeyframeModel() {
        this(0);
    }

    public static AnimationKeyframeModel decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            AnimationKeyframeModel result = new AnimationKeyframeModel(elementsOrVersion);

            result.keyframeModelId = decoder.readInt(8);

            result.targetProperty = decoder.readInt(12);

            result.groupId = decoder.readInt(16);

            {
                // The raw int is given to AnimationDirection.validate and toKnownValue, but the
                // field keeps the value exactly as read, because the toKnownValue result is not
                // stored.
                int intValue = decoder.readInt(20);
                AnimationDirection.validate(intValue);
                result.direction = intValue;
                AnimationDirection.toKnownValue(intValue);
            }

            result.elementId = ElementId.decode(decoder.readPointer(24, false));

            // The timing function occupies 16 inline bytes from 32, which is why the next field
            // starts at 48.
            result.timingFunction = TimingFunction.decode(decoder, 32);

            {

                Decoder decoder1 = decoder.readPointer(48, false);
                {
                    // Each keyframe pointer sits at 8 + 8*i inside the array, so the fourth
                    // keyframe is at 32.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.keyframes = new AnimationKeyframe[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.keyframes[i1] = AnimationKeyframe.decode(decoder2);
                    }
                }
            }

            result.iterations = decoder.readDouble(56);

            {
                // The same pattern as direction: the int is checked through AnimationFillMode, and
                // the field stores the int as read.
                int intValue = decoder.readInt(64);
                AnimationFillMode.validate(intValue);
                result.fillMode = intValue;
                AnimationFillMode.toKnownValue(intValue);
            }

            result.playbackRate = decoder.readDouble(72);

            result.startTime = decoder.readDouble(80);

            result.timeOffset = decoder.readDouble(88);

            result.duration = TimeDelta.decode(decoder.readPointer(96, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnimationKeyframeModel deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AnimationKeyframeModel fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.keyframeModelId, 8);
        encoder0.encode(this.targetProperty, 12);
        encoder0.encode(this.groupId, 16);
        // direction and fillMode are written as the plain ints the fields hold; only decode runs
        // them through the enum classes.
        encoder0.encode(this.direction, 20);
        encoder0.encode(this.elementId, 24, false);
        // Written non-nullable, so this model expects a timing function to be present.
        encoder0.encode(this.timingFunction, 32, false);

        if (this.keyframes != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.keyframes.length, 48, -1);
            for (int i0 = 0; i0 < this.keyframes.length; ++i0) {
                encoder1.encode((AnimationKeyframe) this.keyframes[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(48, false);
        }
        encoder0.encode(this.iterations, 56);
        encoder0.encode(this.fillMode, 64);
        encoder0.encode(this.playbackRate, 72);
        encoder0.encode(this.startTime, 80);
        encoder0.encode(this.timeOffset, 88);
        encoder0.encode(this.duration, 96, false);
    }
}
