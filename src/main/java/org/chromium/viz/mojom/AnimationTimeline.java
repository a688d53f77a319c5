/*
 * Serializes an animation timeline to and from the Mojo wire format: a timeline id, its animations
 * and a list of int sequence ids. The animations are nested structs reached through an array of
 * pointers, so decode recurses into Animation.decode for each one. The sequence ids are a plain
 * int array read and written in a single call.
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

@NullMarked
public final class AnimationTimeline extends Struct {

    /**
     * The layout is an 8-byte header, timelineId at 8 followed by 4 bytes of padding, the
     * animations array pointer at 16 and the sequenceIds array pointer at 24, which ends at byte
     * 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public int timelineId;
    public Animation[] animations;
    public int[] sequenceIds;

    public AnimationTimeline(int version) {
        super(STRUCT_SIZE, version);
    }

    public AnimationTimeline() {
        this(0);
    }

    public static AnimationTimeline decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            AnimationTimeline result = new AnimationTimeline(elementsOrVersion);

            result.timelineId = decoder.readInt(8);

            {

                Decoder decoder1 = decoder.readPointer(16, false);
                {
                    // Any length is accepted; animation i's pointer lies at 8 + 8*i past the array
                    // header.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.animations = new Animation[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.animations[i1] = Animation.decode(decoder2);
                    }
                }
            }

            // Reads the int array through the pointer at 24; the 0 and -1 arguments must match the
            // ones encode passes, and -1 allows any length.
            result.sequenceIds = decoder.readInts(24, 0, -1);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnimationTimeline deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AnimationTimeline fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.timelineId, 8);

        // A null animations list becomes a null pointer at 16; an empty list still gets an array
        // header with count 0.
        if (this.animations != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.animations.length, 16, -1);
            for (int i0 = 0; i0 < this.animations.length; ++i0) {
                encoder1.encode((Animation) this.animations[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(16, false);
        }

        // The int array is written through a pointer at 24 with the same 0 and -1 arguments that
        // decode reads with.
        encoder0.encode(this.sequenceIds, 24, 0, -1);
    }
}
