/*
 * Encodes a variable-length list of CropIdBoundsPair entries as a Mojo struct. Its single field
 * points to an array of pointers, and each of those pointers leads to one pair. decode reads the
 * array header for the element count, allocates the Java array, then decodes the elements in index
 * order. encode writes a pointer array of the same length and fills its slots by the same offset
 * rule.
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
public final class RegionCaptureBounds extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    /**
     * decode reads neither the array nor its elements as nullable, since each of its readPointer
     * calls passes false.
     */
    public CropIdBoundsPair[] bounds;

    public RegionCaptureBounds(int version) {
        super(STRUCT_SIZE, version);
    }

    public RegionCaptureBounds() {
        this(0);
    }

    public static RegionCaptureBounds decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            RegionCaptureBounds result = new RegionCaptureBounds(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder.readPointer(8, false);
                // The element count comes from the array header. A count of zero gives an empty
                // Java array, and the loop body never runs.
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.bounds = new CropIdBoundsPair[header.elementsOrVersion];
                for (int i = 0; i < header.elementsOrVersion; ++i) {
                    // Pointers follow the 8-byte array header, 8 bytes each.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                    // For example, the third element, i = 2, is read through the pointer at 8 + 16
                    // = 24.
                    result.bounds[i] = CropIdBoundsPair.decode(decoder2);
                }
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static RegionCaptureBounds decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static RegionCaptureBounds decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // A null list takes the null-pointer branch instead of writing an array header.
        if (this.bounds == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.bounds.length, 8, -1);
            for (int i = 0; i < this.bounds.length; ++i) {
                // Slot offsets repeat decode's 8 + 8 * i rule, so element indices line up on both
                // sides.
                encoder2.encode(this.bounds[i], 8 + 8 * i, false);
            }
        }
    }
}
