package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Layout: an 8-byte header, then the int at offset 8. That makes 12 bytes, which is padded to the
 * 16 declared in the header.
 */
@NullMarked
public final class ConstantBitrate extends Struct {

    // Encoded size, supported versions and the header of the current version.
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader f = e[0];

    // The bitrate value.
    public int c = 0;

    public ConstantBitrate(int version) {
        super(d, version);
    }

    public ConstantBitrate() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() runs in finally, so it is paired with increaseStackDepth() even when a
     * read fails.
     */
    public static ConstantBitrate f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        ConstantBitrate result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
            result = new ConstantBitrate(mainDataHeader.elementsOrVersion);

            result.c = decoder.readInt(8);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static ConstantBitrate g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }


    public static ConstantBitrate h(Message message) {
        return f(new Decoder(message));
    }


    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
        // Offset 8 must stay equal to the one f reads.
        encoder0.encode(c, 8);
    }

}
