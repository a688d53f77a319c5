package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.BitmapWithArbitraryBpp;

/**
 * A bitmap pointer at 8 and a float scale at 16. 8 + 8 + 4 = 20 bytes are used and the size is
 * rounded up to 24.
 */
@NullMarked
public final class ImageSkiaRep extends Struct {


    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int BITMAP_OFFSET = 8;
    private static final int SCALE_OFFSET = 16;

    public BitmapWithArbitraryBpp bitmap;
    public float scale;

    /**
     * Default constructor.
     */
    public ImageSkiaRep() {
        this(0);
    }

    public ImageSkiaRep(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of ImageSkiaRep decoded from the given decoder.
     */
    public static ImageSkiaRep decode(Decoder decoder) {
        // A null decoder yields a null struct.
        if (decoder == null) {
            return null;
        }
        ImageSkiaRep result;
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ImageSkiaRep(mainDataHeader.elementsOrVersion);

            {

                // The bitmap pointer is non-nullable.
                result.bitmap =
                        BitmapWithArbitraryBpp.decode(
                                decoder.readPointer(BITMAP_OFFSET, false));

            }

            {

                // Scale is read as-is. Zero or negative values are not rejected here.
                result.scale = decoder.readFloat(SCALE_OFFSET);

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of ImageSkiaRep decoded from the given buffer.
     */
    public static ImageSkiaRep decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of ImageSkiaRep decoded from the given message.
     */
    public static ImageSkiaRep decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this ImageSkiaRep into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Uses the same non-nullable flag as decode.
        encoder0.encode(bitmap, BITMAP_OFFSET, false);


        encoder0.encode(scale, SCALE_OFFSET);

    }

}
