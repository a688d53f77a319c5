/*
 * Encodes a bitmap in a 24-byte struct: a pointer to a BitmapN32ImageInfo and the pixels as a byte
 * array carried inside the message.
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

/** |InlineBitmap| stores pixel data inline. */
@NullMarked
public final class InlineBitmap extends Struct {

    /**
     * 24 bytes: the header takes 8, the imageInfo pointer sits at 8 and the pixels array pointer
     * at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public BitmapN32ImageInfo imageInfo;

    /** Pixel data. */
    public byte[] pixels;

    public InlineBitmap(int version) {
        super(STRUCT_SIZE, version);
    }

    public InlineBitmap() {
        this(0);
    }

    public static InlineBitmap deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static InlineBitmap deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The stack depth raised here is lowered in finally.
     */
    public static InlineBitmap decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            InlineBitmap result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new InlineBitmap(mainDataHeader.elementsOrVersion);
            result.imageInfo = BitmapN32ImageInfo.decode(decoder0.readPointer(8, false));
            // With -1 as the length argument, no fixed length is imposed on the byte array. Its
            // size is not compared with width and height.
            result.pixels = decoder0.readBytes(16, 0, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(imageInfo, 8, false);
        // Uses the same offset and length arguments as decode.
        encoder0.encode(pixels, 16, 0, -1);
    }
}
