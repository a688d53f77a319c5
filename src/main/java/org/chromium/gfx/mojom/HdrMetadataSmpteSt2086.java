/*
 * Groups a color-primaries struct with two float luminance values in a 24-byte struct. decode
 * validates the header, follows the required pointer at offset 8 into
 * SkColorSpacePrimaries.decode, then reads the two floats. encode writes the same three fields
 * back at the same offsets.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColorSpacePrimaries;

@NullMarked
public final class HdrMetadataSmpteSt2086 extends Struct {


    /**
     * The 8-byte header, an 8-byte pointer and two 4-byte floats give 8 + 8 + 4 + 4 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int PRIMARIES_OFFSET = 8;
    /**
     * The floats follow the pointer slot that ends at 16, with min right after max at 20.
     */
    private static final int MAX_LUMINANCE_OFFSET = 16;
    private static final int MIN_LUMINANCE_OFFSET = 20;

    /**
     * Required on the wire: both decode and encode pass false for this pointer, unlike the
     * nullable pointers in HdrMetadata.
     */
    public SkColorSpacePrimaries primaries;
    public float maxLuminance;
    public float minLuminance;

    /**
     * Default constructor.
     */
    public HdrMetadataSmpteSt2086() {
        this(0);
    }

    public HdrMetadataSmpteSt2086(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of HdrMetadataSmpteSt2086 decoded from the given decoder.
     */
    public static HdrMetadataSmpteSt2086 decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        HdrMetadataSmpteSt2086 result;
        // Raised before the nested primaries decode, so the depth grows with each nested struct;
        // the finally block lowers it again.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HdrMetadataSmpteSt2086(mainDataHeader.elementsOrVersion);

            {

                // Decoded before the floats, but the floats use fixed offsets, so this order
                // carries no meaning.
                result.primaries =
                        SkColorSpacePrimaries.decode(
                                decoder.readPointer(PRIMARIES_OFFSET, false));

            }

            {

                result.maxLuminance = decoder.readFloat(MAX_LUMINANCE_OFFSET);

            }

            {

                result.minLuminance = decoder.readFloat(MIN_LUMINANCE_OFFSET);

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of HdrMetadataSmpteSt2086 decoded from the given buffer.
     */
    public static HdrMetadataSmpteSt2086 decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of HdrMetadataSmpteSt2086 decoded from the given message.
     */
    public static HdrMetadataSmpteSt2086 decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this HdrMetadataSmpteSt2086 into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // This false must stay in step with the false passed to readPointer in decode.
        encoder0.encode(primaries, PRIMARIES_OFFSET, false);


        encoder0.encode(maxLuminance, MAX_LUMINANCE_OFFSET);


        encoder0.encode(minLuminance, MIN_LUMINANCE_OFFSET);

    }

}
