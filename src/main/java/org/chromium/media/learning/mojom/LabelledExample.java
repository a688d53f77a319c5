/*
 * Wire form of one training example: a list of FeatureValue structs paired with a TargetValue. The
 * struct body holds two 8-byte pointers after its 8-byte header. decode follows the first pointer
 * to a pointer array and decodes each element through FeatureValue.decode, then follows the second
 * pointer to the target. encode writes the same layout in the same order, so field offsets must
 * match between the two methods.
 */
package org.chromium.media.learning.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class LabelledExample extends Struct {

    /**
     * 24 bytes is the 8-byte header plus the features pointer at offset 8 and the target pointer
     * at offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public FeatureValue[] features;
    public TargetValue target;

    public LabelledExample(int version) {
        super(STRUCT_SIZE, version);
    }

    public LabelledExample() {
        this(0);
    }

    public static LabelledExample deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LabelledExample deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static LabelledExample decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        LabelledExample result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new LabelledExample(mainDataHeader.elementsOrVersion);

            {
                // The features pointer is read with the nullable flag false, and the array length
                // comes from the array's own header.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.features = new FeatureValue[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element slots begin 8 bytes into the array, past its header, so element
                        // 2 sits at 8 + 8 * 2 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.features[i1] = FeatureValue.decode(decoder2);
                    }
                }
            }

            // The target pointer is also non-nullable, and it is decoded after the features array.
            result.target = TargetValue.decode(decoder0.readPointer(16, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null array is written as a null pointer marked non-nullable. Otherwise a pointer array
        // of the same length is allocated, and each element struct is written into its 8-byte
        // slot.
        if (features == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(features.length, 8, -1);
            for (int i0 = 0; i0 < features.length; ++i0) {
                encoder2.encode((features[i0]), 8 + 8 * i0, false);
            }
        }

        // The target goes in the second pointer slot, matching the offset that decode reads.
        encoder1.encode((target), 16, false);
    }
}
