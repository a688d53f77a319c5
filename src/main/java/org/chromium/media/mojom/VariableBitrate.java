/*
 * Packs average and peak bitrate as two 32-bit ints at bytes 8 and 12, right after the 8-byte
 * header, for 16 bytes in total. decode reads them back at the same offsets into a new object
 * carrying the header's version, and encode writes them in that order. The deserialize overloads
 * turn a buffer into a handle-free Message and Decoder for decode.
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
public final class VariableBitrate extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int averageBitrate;
    public int peakBitrate;

    public VariableBitrate(int version) {
        super(STRUCT_SIZE, version);
    }

    public VariableBitrate() {
        this(0);
    }

    public static VariableBitrate decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

            // The version comes from the incoming header, not from the no-argument constructor's
            // 0.
            VariableBitrate result = new VariableBitrate(mainDataHeader.elementsOrVersion);

            // There is no range check: any int, negative included, is kept as read.
            result.averageBitrate = decoder0.readInt(8);
            result.peakBitrate = decoder0.readInt(12);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static VariableBitrate deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static VariableBitrate deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.averageBitrate, 8);
        encoder0.encode(this.peakBitrate, 12);
    }
    /**
     * Forwards to decode unchanged, so a null decoder also yields null.
     */
    public static VariableBitrate f(Decoder a0) { return decode(a0); }
}
