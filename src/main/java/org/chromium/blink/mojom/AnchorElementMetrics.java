/*
 * Holds per-anchor figures as a version-0 mojo struct and converts it to and from the wire. f
 * validates the header and then reads every field at a fixed body offset, nesting a Url and a Size
 * behind two non-nullable pointers; encode writes the same offsets and bit indices. g and h reach
 * f from raw bytes or a Message, and f returns null only for a null decoder.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class AnchorElementMetrics extends Struct {

    /**
     * 56 worked out: header 0–7, int 8–11, floats 12–23, booleans in byte 24, ints 28–31 and
     * 32–35, padding 36–39 so the pointers sit 8-aligned at 40 and 48, ending at 56.
     */
    public static final int p = 56;
    public static final DataHeader[] q =
            new DataHeader[] {new DataHeader(p, 0)};
    public static final DataHeader r = q[0];

    public int c;
    public float d;
    public float e;
    public float f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public int l;
    public int m;
    public Url n;
    public Size o;

    public AnchorElementMetrics(int version) {
        super(p, version);
    }

    public AnchorElementMetrics() {
        this(0);
    }

    public static AnchorElementMetrics f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(q);
            AnchorElementMetrics result = new AnchorElementMetrics(mainDataHeader.elementsOrVersion);

            result.c = decoder.readInt(8);
            result.d = decoder.readFloat(12);
            result.e = decoder.readFloat(16);
            result.f = decoder.readFloat(20);
            // All five booleans share byte 24, one bit each. Each bit index must be the same here
            // as in encode(Encoder).
            result.g = decoder.readBoolean(24, 0);
            result.h = decoder.readBoolean(24, 1);
            result.i = decoder.readBoolean(24, 2);
            result.j = decoder.readBoolean(24, 3);
            result.k = decoder.readBoolean(24, 4);
            result.l = decoder.readInt(28);
            result.m = decoder.readInt(32);
            // The pointers sit at 40 and 48, the first 8-aligned slots after the int that ends at
            // byte 35.
            Decoder decoder1 = decoder.readPointer(40, false);
            result.n = Url.f(decoder1);

            Decoder decoder2 = decoder.readPointer(48, false);
            result.o = Size.f(decoder2);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnchorElementMetrics g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList<>()));
    }

    public static AnchorElementMetrics h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Each offset and bit index here must equal the one f reads; bytes 25 to 27 and 36 to 39 stay
     * unwritten.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(r);
        encoder0.encode(c, 8);
        encoder0.encode(d, 12);
        encoder0.encode(e, 16);
        encoder0.encode(f, 20);
        encoder0.encode(g, 24, 0);
        encoder0.encode(h, 24, 1);
        encoder0.encode(i, 24, 2);
        encoder0.encode(j, 24, 3);
        encoder0.encode(k, 24, 4);
        encoder0.encode(l, 28);
        encoder0.encode(m, 32);
        encoder0.encode(n, 40, false);
        encoder0.encode(o, 48, false);
    }
}
