/*
 * Describes one spatial layer, with its size, bitrate, a scalability id and two byte ids, as a
 * 32-byte Mojo struct. encode() packs the four ints at 8, 12, 16 and 20 and the two bytes side by
 * side at 24 and 25. decode() validates the header and reads the same offsets in the same order.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SpatialLayer extends Struct {

    /**
     * 32 is the 8-byte header plus 16 bytes of ints plus 2 bytes at 24 and 25, padded by 6 bytes
     * to a multiple of 8.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int width;
    public int height;
    public int bitrate;
    public int scalabilityId;
    public byte spatialId;
    public byte temporalId;

    public SpatialLayer(int version) {
        super(STRUCT_SIZE, version);
    }

    public SpatialLayer() {
        this(0);
    }

    public static SpatialLayer deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SpatialLayer deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static SpatialLayer decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is lowered in finally, so it stays balanced when header validation throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SpatialLayer result = new SpatialLayer(mainDataHeader.elementsOrVersion);

            {

                result.width = decoder0.readInt(8);
            }
            {

                result.height = decoder0.readInt(12);
            }
            {

                result.bitrate = decoder0.readInt(16);
            }
            {

                result.scalabilityId = decoder0.readInt(20);
            }
            {

                // readByte returns a signed Java byte, so a wire value above 127 appears negative
                // here; for example, 200 reads as -56.
                result.spatialId = decoder0.readByte(24);
            }
            {

                result.temporalId = decoder0.readByte(25);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder1.encode(width, 8);

        encoder1.encode(height, 12);

        encoder1.encode(bitrate, 16);

        encoder1.encode(scalabilityId, 20);

        // The two byte fields share one 8-byte slot, so moving either one changes the offsets
        // decode() must use.
        encoder1.encode(spatialId, 24);

        encoder1.encode(temporalId, 25);
    }
}
