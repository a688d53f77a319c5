/*
 * Carries two 32-bit integer light levels in a 16-byte struct, read and written at fixed offsets
 * with no pointers to follow. decodeFromBuffer and decodeFromMessage wrap their input and defer to
 * decode, the only place the fields are read.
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
public final class HdrMetadataCta8613 extends Struct {


    /**
     * The 8-byte header plus two 4-byte ints is 8 + 4 + 4 = 16, with no padding needed.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int MAX_CONTENT_LIGHT_LEVEL_OFFSET = 8;
    /**
     * Starts right after the 4-byte int at offset 8.
     */
    private static final int MAX_FRAME_AVERAGE_LIGHT_LEVEL_OFFSET = 12;

    /**
     * Both fields are copied as raw 32 bits in each direction; Java ints are signed, so any value
     * at or above 2^31 shows up as negative here.
     */
    public int maxContentLightLevel;
    public int maxFrameAverageLightLevel;

    /**
     * Default constructor.
     */
    public HdrMetadataCta8613() {
        this(0);
    }

    public HdrMetadataCta8613(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of HdrMetadataCta8613 decoded from the given decoder.
     */
    public static HdrMetadataCta8613 decode(Decoder decoder) {
        // Returning null here lets a parent's nullable pointer decode to a null field.
        if (decoder == null) {
            return null;
        }
        HdrMetadataCta8613 result;
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The version read from the header is kept on the instance.
            result = new HdrMetadataCta8613(mainDataHeader.elementsOrVersion);

            {

                result.maxContentLightLevel = decoder.readInt(MAX_CONTENT_LIGHT_LEVEL_OFFSET);

            }

            {

                result.maxFrameAverageLightLevel = decoder.readInt(MAX_FRAME_AVERAGE_LIGHT_LEVEL_OFFSET);

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of HdrMetadataCta8613 decoded from the given buffer.
     */
    public static HdrMetadataCta8613 decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of HdrMetadataCta8613 decoded from the given message.
     */
    public static HdrMetadataCta8613 decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this HdrMetadataCta8613 into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Offsets 8 and 12 match those used by decode, so a round trip restores both values.
        encoder0.encode(maxContentLightLevel, MAX_CONTENT_LIGHT_LEVEL_OFFSET);


        encoder0.encode(maxFrameAverageLightLevel, MAX_FRAME_AVERAGE_LIGHT_LEVEL_OFFSET);

    }

}
