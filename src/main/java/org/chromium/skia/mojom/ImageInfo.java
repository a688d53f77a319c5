/*
 * Encodes full image metadata: color type, alpha type, width, height and two fixed-length float
 * arrays. decode validates each enum value and normalizes it before moving on, and encode writes
 * the same offsets in the same order.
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

/** Describes a bitmap. */
@NullMarked
public final class ImageInfo extends Struct {

    /**
     * 40 bytes: the header takes 8, colorType sits at 8, alphaType at 12, width at 16 and height
     * at 20, then the colorMatrix pointer at 24 and the gammaCoefficients pointer at 32. The added
     * colorType shifts the ints by 4 into what is unused space in BitmapN32ImageInfo, so the size
     * stays 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    /** A value of {@link ColorType}. */
    public int colorType;

    /** A value of {@link AlphaType}. */
    public int alphaType;

    public int width;

    public int height;

    /** Fixed-length array of 7 floats. */
    public float[] colorMatrix;

    /** Fixed-length array of 9 floats. */
    public float[] gammaCoefficients;

    public ImageInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public ImageInfo() {
        this(0);
    }

    public static ImageInfo deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ImageInfo deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The stack depth raised here is lowered in finally.
     */
    public static ImageInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ImageInfo result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ImageInfo(mainDataHeader.elementsOrVersion);
            result.colorType = decoder0.readInt(8);
            // The color type is checked and normalized before alphaType is read, so a rejected
            // color type ends decoding early.
            ColorType.validate(result.colorType);
            result.colorType = ColorType.toKnownValue(result.colorType);
            result.alphaType = decoder0.readInt(12);
            AlphaType.validate(result.alphaType);
            result.alphaType = AlphaType.toKnownValue(result.alphaType);
            // width and height are read as plain ints with no range check.
            result.width = decoder0.readInt(16);
            result.height = decoder0.readInt(20);
            // The lengths 7 and 9 match those used in encode.
            result.colorMatrix = decoder0.readFloats(24, 1, 7);
            result.gammaCoefficients = decoder0.readFloats(32, 1, 9);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // Each offset here must equal the one decode reads for the same field.
        encoder0.encode(colorType, 8);
        encoder0.encode(alphaType, 12);
        encoder0.encode(width, 16);
        encoder0.encode(height, 20);
        encoder0.encode(colorMatrix, 24, 1, 7);
        encoder0.encode(gammaCoefficients, 32, 1, 9);
    }
}
