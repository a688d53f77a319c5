/*
 * Encodes image metadata that has no color type field: alpha type, width, height and two
 * fixed-length float arrays. decode checks the alpha type and normalizes it before reading the
 * remaining fields, and encode writes the same offsets.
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
public final class BitmapN32ImageInfo extends Struct {

    /**
     * 40 bytes: the header takes 8, alphaType sits at 8, width at 12 and height at 16. Bytes 20 to
     * 23 are unused, then come the colorMatrix pointer at 24 and the gammaCoefficients pointer at
     * 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    /** A value of {@link AlphaType}. */
    public int alphaType;

    public int width;

    public int height;

    /** Fixed-length array of 7 floats. */
    public float[] colorMatrix;

    /** Fixed-length array of 9 floats. */
    public float[] gammaCoefficients;

    public BitmapN32ImageInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public BitmapN32ImageInfo() {
        this(0);
    }

    public static BitmapN32ImageInfo deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BitmapN32ImageInfo deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. The stack depth raised here is lowered in finally, whether
     * decoding succeeds or throws.
     */
    public static BitmapN32ImageInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            BitmapN32ImageInfo result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BitmapN32ImageInfo(mainDataHeader.elementsOrVersion);
            result.alphaType = decoder0.readInt(8);
            // If validate does not accept alphaType, decoding stops here before width and height
            // are read. Otherwise toKnownValue normalizes the value.
            AlphaType.validate(result.alphaType);
            result.alphaType = AlphaType.toKnownValue(result.alphaType);
            result.width = decoder0.readInt(12);
            result.height = decoder0.readInt(16);
            // The expected lengths 7 and 9 passed here match those used in encode and in the field
            // comments.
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

        // Offsets and array lengths here must mirror decode.
        encoder0.encode(alphaType, 8);
        encoder0.encode(width, 12);
        encoder0.encode(height, 16);
        encoder0.encode(colorMatrix, 24, 1, 7);
        encoder0.encode(gammaCoefficients, 32, 1, 9);
    }
}
