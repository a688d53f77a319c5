/*
 * Serializes a Mojo struct holding an int array of stride values, keeping only a pointer to it at
 * offset 8. decode and encode both pass the fixed length 4 and nullability flag 0, so they agree
 * on the array's shape.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PlaneStrides extends Struct {
    /**
     * The 16 bytes are the 8-byte header plus the 8-byte pointer to the out-of-line array.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int[] strides;

    public PlaneStrides() {
        this(0);
    }

    public static PlaneStrides deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PlaneStrides deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static PlaneStrides decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            PlaneStrides result = new PlaneStrides(mainDataHeader.elementsOrVersion);

            // Fixed-length array of four strides.
            result.strides = decoder0.readInts(8, 0, 4);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public PlaneStrides(int version) {
        super(STRUCT_SIZE, version);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Uses the same offset, flag and length as the readInts call in decode, so a round trip
        // keeps all four values.
        encoder0.encode(strides, 8, 0, 4);
    }
    /**
     * Delegates straight to decode.
     */
    public static PlaneStrides f(Decoder a0) { return decode(a0); }
}
