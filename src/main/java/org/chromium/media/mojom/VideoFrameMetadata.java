/*
 * Reads and writes a 208-byte metadata struct whose fields are laid out by size rather than by
 * declaration order. Twenty booleans are packed as bits in bytes 8 to 10. Byte 10 also holds the
 * presence bits for the two optional longs stored at 192 and 200, and the remaining ints, doubles
 * and pointers follow at fixed offsets. Every pointer is read and written as nullable, so any
 * nested struct or time value may be absent. f and encode mirror each other offset for offset, so
 * a change to one needs the same change in the other.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.mojo_base.mojom.UnguessableToken;

/** Mojo struct carrying the metadata properties of a video frame. */
@NullMarked
public final class VideoFrameMetadata extends Struct {

    /**
     * 208 bytes hold an 8-byte header and fields through offset 191, then the two longs at 192 and
     * 200, the second ending at byte 208.
     */
    public static final int W = 208;
    public static final DataHeader[] X = new DataHeader[] {new DataHeader(208, 0)};
    public static final DataHeader Y = X[0];

    /**
     * These eight are bits 0 to 7 of byte 8, in declaration order.
     */
    public boolean c;
    public boolean f;
    public boolean l;
    public boolean m;
    public boolean o;
    public boolean q;
    public boolean s;
    public boolean u;

    /**
     * Bits 0 to 7 of byte 9.
     */
    public boolean v;
    public boolean w;
    public boolean x;
    public boolean y;
    public boolean z;
    public boolean B;
    public boolean C;
    public boolean E;

    /**
     * Bits 0 to 3 of byte 10. Bits 4 and 5 of that byte are the presence flags of T and U.
     */
    public boolean G;
    public boolean I;
    public boolean K;
    public boolean P;

    // Optional values; a presence bit is encoded alongside each.
    public Long T;
    public Long U;

    public int g;
    public TimeTicks d;
    public TimeTicks e;
    public Rect h;
    public Size i;
    public Rect j;
    public int k;

    public int V;
    public TimeDelta n;
    public double p;

    public TimeTicks r;
    public VideoTransformation t;

    public UnguessableToken A;
    public double D;
    public double F;
    public double H;
    public double J;
    public double L;
    public TimeTicks M;
    public TimeTicks N;
    public TimeDelta O;
    public double Q;
    public TimeTicks R;
    public TimeDelta S;

    public VideoFrameMetadata(int version) {
        super(W, version);
    }

    public VideoFrameMetadata() {
        this(0);
    }

    public static VideoFrameMetadata f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        VideoFrameMetadata result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(X);
            // The struct's version comes from the incoming header rather than being fixed at 0.
            result = new VideoFrameMetadata(mainDataHeader.elementsOrVersion);
            result.c = decoder.readBoolean(8, 0);

            result.f = decoder.readBoolean(8, 1);

            result.l = decoder.readBoolean(8, 2);

            result.m = decoder.readBoolean(8, 3);

            result.o = decoder.readBoolean(8, 4);

            result.q = decoder.readBoolean(8, 5);

            result.s = decoder.readBoolean(8, 6);

            result.u = decoder.readBoolean(8, 7);

            result.v = decoder.readBoolean(9, 0);

            result.w = decoder.readBoolean(9, 1);

            result.x = decoder.readBoolean(9, 2);

            result.y = decoder.readBoolean(9, 3);

            result.z = decoder.readBoolean(9, 4);

            result.B = decoder.readBoolean(9, 5);

            result.C = decoder.readBoolean(9, 6);

            result.E = decoder.readBoolean(9, 7);

            result.G = decoder.readBoolean(10, 0);

            result.I = decoder.readBoolean(10, 1);

            result.K = decoder.readBoolean(10, 2);

            result.P = decoder.readBoolean(10, 3);

            // The long at 192 is read only when bit 4 is set. Otherwise T is null and whatever
            // bytes sit at 192 are ignored.
            if (decoder.readBoolean(10, 4)) {
                result.T = Long.valueOf(decoder.readLong(192));
            } else {
                result.T = null;
            }
            if (decoder.readBoolean(10, 5)) {
                result.U = Long.valueOf(decoder.readLong(200));
            } else {
                result.U = null;
            }

            // Byte 11 is neither read nor written; g starts at 12, right after the packed bytes.
            result.g = decoder.readInt(12);

            result.d = TimeTicks.f(decoder.readPointer(16, true));

            result.e = TimeTicks.f(decoder.readPointer(24, true));

            result.h = Rect.f(decoder.readPointer(32, true));

            result.i = Size.f(decoder.readPointer(40, true));

            result.j = Rect.f(decoder.readPointer(48, true));

            // k at 56 and V at 60 share one 8-byte word.
            result.k = decoder.readInt(56);

            result.V = decoder.readInt(60);
            EffectState.c(result.V);

            EffectState.b(result.V);

            result.n = TimeDelta.f(decoder.readPointer(64, true));

            // Doubles are read as raw 8-byte values with no range check. They sit at 72, at 104 to
            // 136 and at 168.
            result.p = decoder.readDouble(72);

            result.r = TimeTicks.f(decoder.readPointer(80, true));

            result.t = VideoTransformation.f(decoder.readPointer(88, true));

            result.A = UnguessableToken.f(decoder.readPointer(96, true));

            result.D = decoder.readDouble(104);

            result.F = decoder.readDouble(112);

            result.H = decoder.readDouble(120);

            result.J = decoder.readDouble(128);

            result.L = decoder.readDouble(136);

            result.M = TimeTicks.f(decoder.readPointer(144, true));

            result.N = TimeTicks.f(decoder.readPointer(152, true));

            result.O = TimeDelta.f(decoder.readPointer(160, true));

            result.Q = decoder.readDouble(168);

            result.R = TimeTicks.f(decoder.readPointer(176, true));

            result.S = TimeDelta.f(decoder.readPointer(184, true));

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static VideoFrameMetadata g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static VideoFrameMetadata h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(Y);

        // Each boolean is written to the same byte and bit that f reads it from. Reordering these
        // calls changes nothing, but moving a bit or byte changes the wire format.
        encoder0.encode(c, 8, 0);

        encoder0.encode(f, 8, 1);

        encoder0.encode(l, 8, 2);

        encoder0.encode(m, 8, 3);

        encoder0.encode(o, 8, 4);

        encoder0.encode(q, 8, 5);

        encoder0.encode(s, 8, 6);

        encoder0.encode(u, 8, 7);

        encoder0.encode(v, 9, 0);

        encoder0.encode(w, 9, 1);

        encoder0.encode(x, 9, 2);

        encoder0.encode(y, 9, 3);

        encoder0.encode(z, 9, 4);

        encoder0.encode(B, 9, 5);

        encoder0.encode(C, 9, 6);

        encoder0.encode(E, 9, 7);

        encoder0.encode(G, 10, 0);

        encoder0.encode(I, 10, 1);

        encoder0.encode(K, 10, 2);

        encoder0.encode(P, 10, 3);

        {
            // A null T is written as a clear bit 4 plus 0 at offset 192, so the slot always holds
            // a defined value. For T = 5 the bit is set and 5 is written. Decoding reads the slot
            // only when the bit is set, so both null and non-null values round-trip.
            boolean localFlag =
                    VideoFrameMetadata.this.T != null ? true : false;
            long localCachedValue = localFlag
                    ? VideoFrameMetadata.this.T.longValue()
                    : 0L;
            encoder0.encode(localFlag, 10, 4);
            encoder0.encode(localCachedValue, 192);
        }
        {
            // U uses the same scheme with bit 5 of byte 10 and the slot at 200.
            boolean localFlag0 =
                    VideoFrameMetadata.this.U != null ? true : false;
            long localCachedValue0 =
                    localFlag0 ? VideoFrameMetadata.this.U.longValue() : 0L;
            encoder0.encode(localFlag0, 10, 5);
            encoder0.encode(localCachedValue0, 200);
        }

        // From here on, scalars and pointers follow the offsets f reads, ending with S at 184. The
        // longs at 192 and 200 were already written above.
        encoder0.encode(g, 12);

        encoder0.encode(d, 16, true);

        encoder0.encode(e, 24, true);

        encoder0.encode(h, 32, true);

        encoder0.encode(i, 40, true);

        encoder0.encode(j, 48, true);

        encoder0.encode(k, 56);

        encoder0.encode(V, 60);

        encoder0.encode(n, 64, true);

        encoder0.encode(p, 72);

        encoder0.encode(r, 80, true);

        encoder0.encode(t, 88, true);

        encoder0.encode(A, 96, true);

        encoder0.encode(D, 104);

        encoder0.encode(F, 112);

        encoder0.encode(H, 120);

        encoder0.encode(J, 128);

        encoder0.encode(L, 136);

        encoder0.encode(M, 144, true);

        encoder0.encode(N, 152, true);

        encoder0.encode(O, 160, true);

        encoder0.encode(Q, 168);

        encoder0.encode(R, 176, true);

        encoder0.encode(S, 184, true);
    }
}
