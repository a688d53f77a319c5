/*
 * Carries a pair of float levels in a 16-byte struct; decode reads them from fixed offsets after
 * validating the header, and encode writes them back at the same offsets. No pointers are
 * involved, so decoding never descends into another struct.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class HdrMetadataExtendedRange extends Struct {


    /**
     * The 8-byte header plus two 4-byte floats is 8 + 4 + 4 = 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int MIN_LEVEL_OFFSET = 8;
    private static final int MAX_LEVEL_OFFSET = 12;

    /**
     * Both levels are copied as raw floats; nothing here checks that minLevel is below maxLevel or
     * that either value is finite.
     */
    public float minLevel;
    public float maxLevel;

    /**
     * Default constructor.
     */
    public HdrMetadataExtendedRange() {
        this(0);
    }

    public HdrMetadataExtendedRange(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of HdrMetadataExtendedRange decoded from the given decoder.
     */
    public static HdrMetadataExtendedRange decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        HdrMetadataExtendedRange result;
        // The depth counter is shared with whatever decoder called in; the finally block keeps it
        // balanced if a read throws.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HdrMetadataExtendedRange(mainDataHeader.elementsOrVersion);

            {

                // minLevel is read before maxLevel, but each read uses its own fixed offset, so
                // the order carries no meaning.
                result.minLevel = decoder.readFloat(MIN_LEVEL_OFFSET);

            }

            {

                result.maxLevel = decoder.readFloat(MAX_LEVEL_OFFSET);

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of HdrMetadataExtendedRange decoded from the given buffer.
     */
    public static HdrMetadataExtendedRange decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of HdrMetadataExtendedRange decoded from the given message.
     */
    public static HdrMetadataExtendedRange decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this HdrMetadataExtendedRange into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Must use the same offsets as decode: min at 8, max at 12.
        encoder0.encode(minLevel, MIN_LEVEL_OFFSET);


        encoder0.encode(maxLevel, MAX_LEVEL_OFFSET);

    }

}
