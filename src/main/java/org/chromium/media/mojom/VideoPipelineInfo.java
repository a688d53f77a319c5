/*
 * Holds a 24-byte pipeline-info struct with ints at 8 and 16 and two booleans as bits 0 and 1 of
 * byte 12. encode writes all four fields. g, h and decode all route to f, which checks the header
 * and runs the decoder-type check on the int at 8.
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
public final class VideoPipelineInfo extends Struct {

    /**
     * 24 bytes hold an 8-byte header, the int c at 8, the bits at 12 and the int f at 16 ending at
     * 20, padded up to a multiple of 8.
     */
    public static final int g = 24;
    public static final DataHeader[] h = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader i = h[0];

    public int c;

    /**
     * d and e start false and are written as bits 0 and 1 of byte 12.
     */
    public boolean d = false;

    public boolean e = false;

    public int f;

    public VideoPipelineInfo(int version) {
        super(g, version);
    }

    public VideoPipelineInfo() {
        this(0);
    }

    public static VideoPipelineInfo f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in finally, so both run even when the type check throws.
        decoder.increaseStackDepth();
        try {
            decoder.readAndValidateDataHeader(h);
            VideoDecoderType.c(decoder.readInt(8));
            // Decoding does not go past the decoder type check.
            throw null;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static VideoPipelineInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static VideoPipelineInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);

        encoder0.encode(c, 8);
        encoder0.encode(d, 12, 0);
        encoder0.encode(e, 12, 1);
        encoder0.encode(f, 16);
    }
    /**
     * Same as f, so a null decoder gives null.
     */
    public static VideoPipelineInfo decode(Decoder a0) { return f(a0); }
}
