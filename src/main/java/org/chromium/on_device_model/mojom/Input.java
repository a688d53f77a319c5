/*
 * Carries an ordered array of input pieces. decode follows the pointer at offset 8 to a union
 * array whose header gives the element count, then decodes each 16-byte InputPiece stored inline
 * in that array. encode writes the same layout, or a null pointer at offset 8 when pieces is null.
 * Element offsets are computed the same way on both sides, so changing one requires changing the
 * other.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Input extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION_HEADER = VERSION_HEADERS[0];

    public InputPiece[] pieces;

    public Input(int version) {
        super(STRUCT_SIZE, version);
    }

    public Input() {
        this(0);
    }

    public static Input decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            Input result = new Input(si.elementsOrVersion);
            // false marks the array pointer as required, so a null pointer in the data fails
            // decoding.
            Decoder decoder1 = decoder0.readPointer(8, false);
            // -1 means no fixed element count is expected; the count comes from the array header
            // itself.
            DataHeader si1 = decoder1.readDataHeaderForUnionArray(-1);
            result.pieces = new InputPiece[si1.elementsOrVersion];
            // Elements start after the 8-byte array header, so element 2 begins at 8 + 16 * 2 =
            // 40.
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                // Union elements are stored inline, 16 bytes each.
                result.pieces[i1] =
                        InputPiece.decodeAt(decoder1, 8 + 16 * i1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static Input deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static Input deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(LATEST_VERSION_HEADER);

        // A null array is written as a null pointer at offset 8, with no array header allocated.
        if (this.pieces == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Allocates a union array of pieces.length elements, and each piece is then written at
            // the same 8 + 16 * i offsets that decode reads.
            Encoder encoder1 = encoder0.encodeUnionArray(pieces.length, 8, -1);
            for (int i0 = 0; i0 < this.pieces.length; ++i0) {
                encoder1.encode(this.pieces[i0], 8 + 16 * i0, false);
            }
        }
    }
}
