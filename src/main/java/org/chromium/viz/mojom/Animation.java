/*
 * Serializes one animation to and from the Mojo wire format: a group id, the element it targets
 * and its list of keyframe models. Each keyframe model is a nested struct reached through an array
 * of pointers. decode therefore recurses into AnimationKeyframeModel.decode for every element, and
 * encode hands each element to the array encoder. deserialize and fromMessage only wrap input in a
 * Decoder.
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

@NullMarked
public final class Animation extends Struct {

    /**
     * The layout is an 8-byte header, groupId at 8 followed by 4 bytes of padding, the elementId
     * pointer at 16 and the keyframeModels array pointer at 24, which ends at byte 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public int groupId;
    public ElementId elementId;
    public AnimationKeyframeModel[] keyframeModels;

    public Animation(int version) {
        super(STRUCT_SIZE, version);
    }

    public Animation() {
        this(0);
    }

    public static Animation decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth count guards the recursion into keyframe models, keyframes and transforms;
        // finally lowers it again on every exit.
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            Animation result = new Animation(elementsOrVersion);

            result.groupId = decoder.readInt(8);

            result.elementId = ElementId.decode(decoder.readPointer(16, false));

            {

                Decoder decoder1 = decoder.readPointer(24, false);
                {
                    // Any length is accepted; element i's pointer sits at 8 + 8*i past the array
                    // header, so the third model's pointer is at 24.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.keyframeModels =
                            new AnimationKeyframeModel[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.keyframeModels[i1] =
                                AnimationKeyframeModel.decode(decoder2);
                    }
                }
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Animation deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static Animation fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.groupId, 8);
        encoder0.encode(this.elementId, 16, false);

        // A null list is written as a null pointer at 24; a non-null list, even an empty one, gets
        // an array with its own header.
        if (this.keyframeModels != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.keyframeModels.length, 24, -1);
            for (int i0 = 0; i0 < this.keyframeModels.length; ++i0) {
                // Slots 8 + 8*i are relative to the array encoder and must match the offsets
                // decode reads.
                encoder1.encode(
                        (AnimationKeyframeModel) this.keyframeModels[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(24, false);
        }
    }
}
