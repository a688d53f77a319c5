/*
 * Holds seven boolean flags and two int fields, and converts them to and from a 24-byte struct
 * layout. decode reads the data header, then the flag bits at offset 8 and the ints at offsets 12
 * and 16, passing each int to two static methods of the class its name matches. encode writes the
 * same positions, so both directions must keep the offsets in step.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked


public final class PlaybackProperties extends Struct {



    /**
     * The 8-byte header is followed by one byte of flags at 8 and ints at 12 and 16. The last int
     * ends at byte 20, and 24 is the next multiple of 8.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
        new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSIONS[0];

    /**
     * flag0 through flag6 each map to one bit, numbered like the field, in both decode and encode.
     */
    public  boolean flag0;

    public  boolean flag1;

    public  boolean flag2;

    public  boolean flag3;

    public  boolean flag4;

    public  boolean flag5;

    public  boolean flag6;

    /**
     * This field is read from and written to offset 12.
     */
    public  int mediaStreamType;

    /**
     * This field is read from and written to offset 16, directly after mediaStreamType.
     */
    public  int rendererType;

    /**
     * The default constructor uses version 0, the only entry in VERSIONS.
     */
    public PlaybackProperties() {
        this(0);
    }

    public PlaybackProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public static PlaybackProperties deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PlaybackProperties deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static PlaybackProperties decode(Decoder decoder0) {
        // A null decoder yields null instead of an exception.
        if (decoder0 == null) {
            return null;
        }
        // The depth increase is undone in finally, so an exception from a read leaves the decoder
        // balanced.
        decoder0.increaseStackDepth();
        try {
            PlaybackProperties result;
            int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new PlaybackProperties(mainDataHeaderVersion);

            // The seven flags are packed as bits 0..6 of the byte at offset 8.
            result.flag0 = decoder0.readBoolean(8, 0);
            result.flag1 = decoder0.readBoolean(8, 1);
            result.flag2 = decoder0.readBoolean(8, 2);
            result.flag3 = decoder0.readBoolean(8, 3);
            result.flag4 = decoder0.readBoolean(8, 4);
            result.flag5 = decoder0.readBoolean(8, 5);
            result.flag6 = decoder0.readBoolean(8, 6);

            // The int is read at offset 12. Bytes 9 to 11, between the flag byte and this int, are
            // not read.
            result.mediaStreamType = decoder0.readInt(12);
            MediaStreamType.c(result.mediaStreamType);
            MediaStreamType.b(result.mediaStreamType);

            // The int at offset 16 is the last field, ending at byte 20.
            result.rendererType = decoder0.readInt(16);
            RendererType.c(result.rendererType);
            RendererType.b(result.rendererType);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        // Each flag goes to its own bit of byte 8, matching the readBoolean positions in decode.
        // Changing one index on one side only would swap flags between the ends.
        encoder1.encode(this.flag0, 8, 0);

        encoder1.encode(this.flag1, 8, 1);

        encoder1.encode(this.flag2, 8, 2);

        encoder1.encode(this.flag3, 8, 3);

        encoder1.encode(this.flag4, 8, 4);

        encoder1.encode(this.flag5, 8, 5);

        encoder1.encode(this.flag6, 8, 6);

        // The ints are written as the raw field values at 12 and 16, the same offsets decode
        // reads.
        encoder1.encode(this.mediaStreamType, 12);

        encoder1.encode(this.rendererType, 16);

    }


}
