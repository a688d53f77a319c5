/*
 * Converts a list of feature records to and from a 16-byte Mojo struct whose only field is a
 * pointer to an array of any length. decode reads each element through its own non-nullable
 * pointer, and encode writes the elements back in the same order.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GpuExtraInfo extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public AngleFeature[] angleFeatures;

    public GpuExtraInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public GpuExtraInfo() {
        this(0);
    }

    public static GpuExtraInfo deserialize(ByteBuffer buffer) {
        return GpuExtraInfo.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static GpuExtraInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            GpuExtraInfo result = new GpuExtraInfo(i);

            {
                // The array pointer is read as non-nullable, so a null pointer here makes
                // readPointer throw. An empty array still decodes to a zero-length Java array.
                org.chromium.mojo.bindings.Decoder decoder1 = d.readPointer(8, false);
                {
                    // The -1 leaves the element count unchecked, unlike the six-entry arrays of
                    // DisplayColorSpaces.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.angleFeatures = new AngleFeature[si1.elementsOrVersion];

                    for (int index1 = 0; index1 < si1.elementsOrVersion; ++index1) {
                        {
                            // The pointer for element i sits at 8 * i + 8, after the 8-byte array
                            // header, so element 0 is at 8 and element 3 at 32. A null element
                            // fails decoding.
                            Decoder decoder2 = decoder1.readPointer(8 * index1 + 8, false);
                            result.angleFeatures[index1] = AngleFeature.decode(decoder2);
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GpuExtraInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        if (this.angleFeatures == null) {
            // A null list is passed as a non-nullable null pointer, so encoding fails instead of
            // sending an empty array.
            encoder0.encodeNullPointer(8, false);
        }
        else {
            Encoder encoder1 = encoder0.encodePointerArray(this.angleFeatures.length, 8, -1);
            for (int index0 = 0; index0 < this.angleFeatures.length; ++index0) {

                // Each element is written with nullable false at the same offset formula decode
                // uses.
                encoder1.encode(this.angleFeatures[index0], 8 * index0 + 8, false);
            }
        }
    }
}
