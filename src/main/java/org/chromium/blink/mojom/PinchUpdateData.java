/*
 * Serializes a 16-byte struct of one float and two flags. f reads and encode writes the float at
 * byte 8 and the flags at bits 0 and 1 of byte 12.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PinchUpdateData extends Struct {

    /**
     * The 8-byte header, the 4-byte float and one byte of flags, padded to 8, give 16.
     */
    public static final int f = 16;
    public static final DataHeader[] g =
            new DataHeader[] {new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public float c;

    public boolean d;

    public boolean e;

    public PinchUpdateData(int version) {
        super(f, version);
    }

    public PinchUpdateData() {
        this(0);
    }

    /**
     * Wraps a raw buffer in a Message with an empty handle list and decodes it through h and f.
     */
    public static PinchUpdateData g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static PinchUpdateData h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header against g and keeps the
     * version the header reports.
     */
    public static PinchUpdateData f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            PinchUpdateData result =
                    new PinchUpdateData(decoder0.readAndValidateDataHeader(g).elementsOrVersion);

            // The float takes bytes 8 to 11, so the flags start at byte 12.
            result.c = decoder0.readFloat(8);
            result.d = decoder0.readBoolean(12, 0);
            result.e = decoder0.readBoolean(12, 1);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Must write the float and both flag bits at the same offsets and bits that f reads.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 12, 0);
        encoder0.encode(this.e, 12, 1);
    }
}
