/*
 * Carries a String and two boolean flags as a 24-byte mojo struct. f validates the header and
 * reads the string pointer and the two bits, and encode writes them to the same places. g and h
 * build a Decoder from a ByteBuffer or Message and call f.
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

/**
 * A string parameter with two boolean flags.
 */
@NullMarked
public final class PrerenderParam extends Struct {

    /**
     * 24 is the 8-byte header, the string pointer at 8, and the 8 bytes from 16 whose first byte
     * holds both flags.
     */
    public static final int f = 24;

    public static final DataHeader[] g = new DataHeader[] {new DataHeader(24, 0)};

    public static final DataHeader h = g[0];

    public String c;

    public boolean d;

    public boolean e;

    public PrerenderParam() {
        this(0);
    }

    public PrerenderParam(int version) {
        super(f, version);
    }

    public static PrerenderParam f(Decoder decoder0) {
        if (decoder0 == null) {
            // A null decoder yields null.
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even on a failed read.
        decoder0.increaseStackDepth();
        PrerenderParam result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
            result = new PrerenderParam(mainDataHeader.elementsOrVersion);

            // The string is read as non-nullable, matching the false passed in encode.
            result.c = decoder0.readString(8, false);

            // d and e share the byte at 16 as bits 0 and 1; encode uses the same bits, so moving
            // either flag means changing both methods.
            result.d = decoder0.readBoolean(16, 0);
            result.e = decoder0.readBoolean(16, 1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PrerenderParam g(ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    public static PrerenderParam h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, 0);
        // The second flag goes into bit 1 of the same byte that holds d at bit 0.
        encoder0.encode(this.e, 16, 1);
    }
}
