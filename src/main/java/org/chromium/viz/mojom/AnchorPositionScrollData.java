/*
 * Carries a list of element ids, an offset vector and two flags, and converts them to and from the
 * Mojo wire format. decode and encode walk the same byte offsets. The id list is an array of
 * pointers, with one nested struct per element, so both methods loop over it and place each
 * element at a computed slot. deserialize and fromMessage only build a Decoder and call decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.ElementId;
import org.chromium.gfx.mojom.Vector2d;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AnchorPositionScrollData extends Struct {

    /**
     * The layout is an 8-byte header, the elementIds array pointer at 8, the offset pointer at 16,
     * and both booleans packed into byte 24, padded out to 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public ElementId[] elementIds;
    public Vector2d offset;
    public boolean firstFlag;
    public boolean secondFlag;

    public AnchorPositionScrollData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AnchorPositionScrollData() {
        this(0);
    }

    public static AnchorPositionScrollData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            AnchorPositionScrollData result = new AnchorPositionScrollData(elementsOrVersion);

            {

                Decoder decoder1 = decoder.readPointer(8, false);
                {
                    // The -1 accepts any element count. After the array's own 8-byte header, each
                    // element is an 8-byte pointer, so element i sits at 8 + 8*i; element 2, for
                    // example, is at 24.
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    // The Java array is sized from the count in the wire header, so an empty list
                    // decodes to a zero-length array, not to null.
                    result.elementIds = new ElementId[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.elementIds[i1] = ElementId.decode(decoder2);
                    }
                }
            }

            result.offset = Vector2d.decode(decoder.readPointer(16, false));

            // Both flags share byte 24; the second argument picks the bit, 0 for firstFlag and 1
            // for secondFlag.
            result.firstFlag = decoder.readBoolean(24, 0);

            result.secondFlag = decoder.readBoolean(24, 1);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnchorPositionScrollData deserialize(ByteBuffer data) {
        return fromMessage(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AnchorPositionScrollData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null array is written as a null pointer flagged non-nullable, the same flag decode
        // uses when it reads offset 8.
        if (this.elementIds != null) {
            // Allocates the pointer array with the element count and links it from offset 8; the
            // loop then fills slots 8 + 8*i inside it.
            Encoder encoder1 = encoder0.encodePointerArray(this.elementIds.length, 8, -1);
            for (int i0 = 0; i0 < this.elementIds.length; ++i0) {
                encoder1.encode((ElementId) this.elementIds[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(8, false);
        }
        encoder0.encode(this.offset, 16, false);
        // These must use the same byte and bit pairs that decode reads, or the two flags swap.
        encoder0.encode(this.firstFlag, 24, 0);
        encoder0.encode(this.secondFlag, 24, 1);
    }
}
