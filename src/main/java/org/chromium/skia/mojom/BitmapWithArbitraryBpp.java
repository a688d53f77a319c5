/*
 * Serializes and deserializes a bitmap whose format comes from an ImageInfo, with an explicit row
 * length in bytes and pixels in a BigBuffer. Its fields, offsets and 40-byte size are the same as
 * BitmapMappedFromTrustedProcess.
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
public final class BitmapWithArbitraryBpp extends Struct {

    /**
     * 40 bytes: the header takes 8, the imageInfo pointer sits at 8, rowBytes is a long at 16, and
     * the inline BigBuffer at 24 takes 16 bytes.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public ImageInfo imageInfo;

    /** Length of a row in bytes. */
    public long rowBytes;

    /** Pixel data. */
    public BigBuffer pixels;

    public BitmapWithArbitraryBpp(int version) {
        super(STRUCT_SIZE, version);
    }

    public BitmapWithArbitraryBpp() {
        this(0);
    }

    public static BitmapWithArbitraryBpp deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BitmapWithArbitraryBpp deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The stack depth raised here is lowered in finally.
     */
    public static BitmapWithArbitraryBpp decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            BitmapWithArbitraryBpp result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BitmapWithArbitraryBpp(mainDataHeader.elementsOrVersion);
            // ImageInfo.decode validates colorType and alphaType, so a bad enum value in the
            // nested struct makes this decode fail too.
            result.imageInfo = ImageInfo.decode(decoder0.readPointer(8, false));
            // rowBytes is read as a plain long and is not compared with width or pixel size.
            result.rowBytes = decoder0.readLong(16);
            result.pixels = BigBuffer.decode(decoder0, 24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(imageInfo, 8, false);
        encoder0.encode(rowBytes, 16);
        encoder0.encode(pixels, 24, false);
    }
    /**
     * Returns decode(a0) unchanged, so a null argument gives null and the same validation applies.
     */
    public static BitmapWithArbitraryBpp f(Decoder a0) { return decode(a0); }
}
