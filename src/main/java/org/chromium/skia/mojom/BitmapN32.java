/*
 * Serializes and deserializes a bitmap as a fixed 32-byte struct: a BitmapN32ImageInfo reached
 * through a pointer, plus pixels in a BigBuffer. Unlike the 40-byte bitmap structs beside it, it
 * has no row length field.
 */
package org.chromium.skia.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.BigBuffer;

@NullMarked
public final class BitmapN32 extends Struct {

    /**
     * 32 bytes: 8 for the data header, 8 for the imageInfo pointer at offset 8, and 16 for the
     * inline BigBuffer at offset 16.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public BitmapN32ImageInfo imageInfo;

    /** Pixel data. */
    public BigBuffer pixels;

    public BitmapN32(int version) {
        super(STRUCT_SIZE, version);
    }

    public BitmapN32() {
        this(0);
    }

    public static BitmapN32 deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BitmapN32 deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The depth counter raised here is lowered in finally.
     */
    public static BitmapN32 decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            BitmapN32 result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BitmapN32(mainDataHeader.elementsOrVersion);
            // Non-nullable pointer, decoded as BitmapN32ImageInfo, whose decode also validates
            // alphaType. The BigBuffer follows inline at offset 16.
            result.imageInfo = BitmapN32ImageInfo.decode(decoder0.readPointer(8, false));
            result.pixels = BigBuffer.decode(decoder0, 16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(imageInfo, 8, false);
        // Offsets 8 and 16 match decode, and both fields are written as non-nullable.
        encoder0.encode(pixels, 16, false);
    }
}
