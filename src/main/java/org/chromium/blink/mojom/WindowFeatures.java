/*
 * Carries a rectangle and ten boolean flags in one 24-byte struct. The static decoder f reads the
 * header, then the rectangle pointer at offset 8, then the flags as bits 0 through 7 of byte 16
 * and bits 0 and 1 of byte 17. encode writes exactly these slots, so any change to an offset or
 * bit index must be made on both sides. g and h only wrap a ByteBuffer or a Message in a Decoder
 * and call f.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Struct of a rectangle and ten flags; the flags are packed as bits in bytes 16 and 17.
 */
@NullMarked
public final class WindowFeatures extends Struct {

    /**
     * Struct size in bytes: an 8-byte header, the 8-byte pointer slot at offset 8, and 8 bytes
     * from offset 16 for the packed flags, so 8 + 8 + 8 = 24.
     */
    public static final int n = 24;
    /**
     * This one-entry table, holding size n and version 0, is what f passes to
     * readAndValidateDataHeader.
     */
    public static final DataHeader[] o = new DataHeader[] {new DataHeader(n, 0)};
    public static final DataHeader p = o[0];

    public Rect c;

    public boolean d;

    public boolean e;

    public boolean f;

    public boolean g;

    public boolean h;

    public boolean i;

    public boolean j;

    public boolean k;

    public boolean l;

    public boolean m;

    public WindowFeatures(int version) {
        super(n, version);
    }

    public WindowFeatures() {
        this(0);
    }

    public static WindowFeatures g(ByteBuffer data) {
        return f(new Decoder(new Message(data, new ArrayList<>())));
    }
    /** Deserializes a new instance of this struct from a message. */
    public static WindowFeatures h(Message message) {
        return f(new Decoder(message));
    }


    public static WindowFeatures f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version read from the incoming header becomes the version of the new instance.
            WindowFeatures result = new WindowFeatures(decoder0.readAndValidateDataHeader(o).elementsOrVersion);

            result.c = Rect.f(decoder0.readPointer(8, false));

            result.d = decoder0.readBoolean(16, 0);

            result.e = decoder0.readBoolean(16, 1);

            result.f = decoder0.readBoolean(16, 2);

            result.g = decoder0.readBoolean(16, 3);

            result.h = decoder0.readBoolean(16, 4);

            result.i = decoder0.readBoolean(16, 5);

            result.j = decoder0.readBoolean(16, 6);

            result.k = decoder0.readBoolean(16, 7);

            // Byte 16 is full once bits 0 through 7 hold d to k, so the ninth flag goes to bit 0
            // of byte 17.
            result.l = decoder0.readBoolean(17, 0);

            result.m = decoder0.readBoolean(17, 1);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(p);
        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, 0);
        encoder0.encode(e, 16, 1);
        encoder0.encode(f, 16, 2);
        encoder0.encode(g, 16, 3);
        encoder0.encode(h, 16, 4);
        encoder0.encode(i, 16, 5);
        encoder0.encode(j, 16, 6);
        encoder0.encode(k, 16, 7);

        encoder0.encode(l, 17, 0);
        encoder0.encode(m, 17, 1);

    }
}
