/*
 * Serializes and deserializes a bitmap as a fixed 40-byte struct. The struct holds a pointer to an
 * ImageInfo, the row length and the pixels in a BigBuffer. decode and encode use the same offsets,
 * so a change to one must be mirrored in the other.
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
public final class BitmapMappedFromTrustedProcess extends Struct {

    /**
     * 40 bytes: 8 for the data header, 8 for the imageInfo pointer at offset 8, 8 for rowBytes at
     * 16, and 16 for the inline BigBuffer at 24.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    /** For example: Color type, alpha type, color space, and dimensions. */
    public ImageInfo imageInfo;

    /** Length of a row in bytes. */
    public long rowBytes;

    /** Pixel data. */
    public BigBuffer pixels;

    public BitmapMappedFromTrustedProcess(int version) {
        super(STRUCT_SIZE, version);
    }

    public BitmapMappedFromTrustedProcess() {
        this(0);
    }

    public static BitmapMappedFromTrustedProcess deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BitmapMappedFromTrustedProcess deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The stack depth is restored in finally even when a nested
     * read throws.
     */
    public static BitmapMappedFromTrustedProcess decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            BitmapMappedFromTrustedProcess result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BitmapMappedFromTrustedProcess(mainDataHeader.elementsOrVersion);
            // The pointer is read as non-nullable, and the struct it points to goes through
            // ImageInfo.decode, which validates its enum fields.
            result.imageInfo = ImageInfo.decode(decoder0.readPointer(8, false));
            result.rowBytes = decoder0.readLong(16);
            // BigBuffer is decoded at offset 24 of this struct itself, not through readPointer,
            // which is why it takes 16 bytes here.
            result.pixels = BigBuffer.decode(decoder0, 24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // Offsets 8, 16 and 24 match decode. imageInfo and pixels are written as non-nullable.
        encoder0.encode(imageInfo, 8, false);
        encoder0.encode(rowBytes, 16);
        encoder0.encode(pixels, 24, false);
    }
}
