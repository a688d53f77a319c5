/*
 * Reads and writes a 16-byte transformation struct holding an int at offset 8 and a boolean as bit
 * 0 of byte 12. f hands the int to VideoRotation.c and VideoRotation.b. g and h reach f from raw
 * bytes or from a Message, and encode writes the same two slots.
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
public final class VideoTransformation extends Struct {

    /**
     * 16 bytes hold an 8-byte header, the int at 8 and the bit at byte 12, padded to a multiple of
     * 8.
     */
    public static final int e = 16;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader g = f[0];

    public int c;

    public boolean d;

    public VideoTransformation(int version) {
        super(e, version);
    }

    public VideoTransformation() {
        this(0);
    }

    public static VideoTransformation f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        VideoTransformation result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
            result = new VideoTransformation(mainDataHeader.elementsOrVersion);
            // result.c keeps the int exactly as read. Neither VideoRotation call below changes it,
            // because the int is passed by value and b's return value is not used.
            result.c = decoder.readInt(8);
            VideoRotation.c(result.c);

            VideoRotation.b(result.c);

            // d comes from bit 0 of byte 12, the same bit encode writes.
            result.d = decoder.readBoolean(12, 0);

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static VideoTransformation g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static VideoTransformation h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

        encoder0.encode(c, 8);

        encoder0.encode(d, 12, 0);
    }
}
