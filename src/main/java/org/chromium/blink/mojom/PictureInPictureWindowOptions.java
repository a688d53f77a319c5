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
 * Layout is 72 bytes. Five bools share the byte at offset 8 (bits 0–4), the string sits at 16, and
 * six longs sit at 24, 32, 40, 48, 56 and 64; 64 + 8 = 72.
 */
@NullMarked
public final class PictureInPictureWindowOptions extends Struct {

    public static final int o = 72;
    public static final DataHeader[] p =
            new DataHeader[] {new DataHeader(o, 0)};
    public static final DataHeader q = p[0];

    public boolean c;
    public boolean e;
    public boolean h;
    public boolean m;
    public boolean n;

    public String d;

    public long f;

    public long g;

    public long i;

    public long j;

    public long k;

    public long l;

    public PictureInPictureWindowOptions(int version) {
        super(o, version);
    }

    public PictureInPictureWindowOptions() {
        this(0);
    }

    public static PictureInPictureWindowOptions g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static PictureInPictureWindowOptions h(Message message) {
        return f(new Decoder(message));
    }

    public static PictureInPictureWindowOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.d();
        try {
            PictureInPictureWindowOptions result =
                    new PictureInPictureWindowOptions(decoder0.e(p).b);

            // The bits must keep the same order as in a(): c=0, e=1, h=2, m=3, n=4.
            result.c = decoder0.k(8, 0);
            result.e = decoder0.k(8, 1);
            result.h = decoder0.k(8, 2);
            result.m = decoder0.k(8, 3);
            result.n = decoder0.k(8, 4);
            // The longs are read in field order f, g, i, j, k, l at 8-byte steps.
            result.d = decoder0.c0(16, false);
            result.f = decoder0.N(24);
            result.g = decoder0.N(32);
            result.i = decoder0.N(40);
            result.j = decoder0.N(48);
            result.k = decoder0.N(56);
            result.l = decoder0.N(64);

            return result;
        } finally {
            decoder0.b();
        }
    }

    /**
     * Offsets and bit numbers must match f() exactly. Adding a field means growing o past 72.
     */
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(q);

        encoder0.D(this.c, 8, 0);
        encoder0.D(this.e, 8, 1);
        encoder0.D(this.h, 8, 2);
        encoder0.D(this.m, 8, 3);
        encoder0.D(this.n, 8, 4);
        encoder0.t(this.d, 16, false);
        encoder0.s(this.f, 24);
        encoder0.s(this.g, 32);
        encoder0.s(this.i, 40);
        encoder0.s(this.j, 48);
        encoder0.s(this.k, 56);
        encoder0.s(this.l, 64);
    }
}
