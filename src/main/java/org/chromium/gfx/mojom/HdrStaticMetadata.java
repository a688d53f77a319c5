/*
 * Holds three float luminance values and a one-byte eotf code in a 24-byte struct. decode
 * validates the header and copies each field from its fixed offset, and encode writes them back at
 * the same offsets. The struct is flat, with no pointers to follow.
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
public final class HdrStaticMetadata extends Struct {


    /**
     * Header and fields take 8 + 3 × 4 + 1 = 21 bytes, padded up to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int MAX_LUMINANCE_OFFSET = 8;
    private static final int MIN_LUMINANCE_OFFSET = 12;
    private static final int MAX_FRAME_AVERAGE_LUMINANCE_OFFSET = 16;
    /**
     * The byte sits right after the three floats at 8, 12 and 16; bytes 21 to 23 are padding.
     */
    private static final int EOTF_OFFSET = 20;

    public float maxLuminance;
    public float minLuminance;
    public float maxFrameAverageLuminance;
    /**
     * Read and written as a single signed Java byte, so any code above 127 appears negative in
     * Java while its bits stay the same on the wire.
     */
    public byte eotf;

    /**
     * Default constructor.
     */
    public HdrStaticMetadata() {
        this(0);
    }

    public HdrStaticMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of HdrStaticMetadata decoded from the given decoder.
     */
    public static HdrStaticMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        HdrStaticMetadata result;
        // Paired with the decrease in the finally block, so a throwing read leaves the decoder's
        // depth unchanged.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The version read from the header is kept on the instance.
            result = new HdrStaticMetadata(mainDataHeader.elementsOrVersion);

            {

                result.maxLuminance = decoder.readFloat(MAX_LUMINANCE_OFFSET);

            }

            {

                result.minLuminance = decoder.readFloat(MIN_LUMINANCE_OFFSET);

            }

            {

                result.maxFrameAverageLuminance = decoder.readFloat(MAX_FRAME_AVERAGE_LUMINANCE_OFFSET);

            }

            {

                result.eotf = decoder.readByte(EOTF_OFFSET);

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of HdrStaticMetadata decoded from the given buffer.
     */
    public static HdrStaticMetadata decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of HdrStaticMetadata decoded from the given message.
     */
    public static HdrStaticMetadata decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this HdrStaticMetadata into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(maxLuminance, MAX_LUMINANCE_OFFSET);


        encoder0.encode(minLuminance, MIN_LUMINANCE_OFFSET);


        encoder0.encode(maxFrameAverageLuminance, MAX_FRAME_AVERAGE_LUMINANCE_OFFSET);


        // eotf goes last at offset 20, matching decode, so a round trip restores all four fields.
        encoder0.encode(eotf, EOTF_OFFSET);

    }

}
