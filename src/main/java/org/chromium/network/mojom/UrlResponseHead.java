/*
 * Encodes a large record into a 288-byte struct: pointers to time values, headers, strings, nested
 * structs and arrays, plus longs, ints and 25 single-bit booleans packed into bytes 80 to 83.
 * encode puts every field at a fixed offset counted from the start of the struct. g and h wrap a
 * ByteBuffer or Message in a Decoder and pass it to f. f validates the header against p0 and then
 * reads the fields in the first 88 bytes at the same offsets encode uses. Declaration order of the
 * fields means nothing for the layout; only the offsets in encode define it.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.mojom.Url;

@NullMarked
public final class UrlResponseHead extends Struct {

    /**
     * 288 is the 8 header bytes plus data that ends with the 8-byte slot at 280, which holds the
     * int array m0.
     */
    public static final int o0 = 288;
    public static final DataHeader[] p0 = new DataHeader[] {new DataHeader(288, 0)};
    public static final DataHeader q0 = p0[0];

    public TimeTicks b0;

    public TimeTicks c0;

    public HttpResponseHeaders f;

    /**
     * Defaults to -1 instead of 0. encode writes the value unchanged as a long at 56, so an object
     * where this was never set sends -1.
     */
    public long i = -1L;

    public long j = -1L;

    public EncodedBodyLength k;

    public boolean l = false;

    public boolean p = false;

    public boolean q = false;

    public boolean r = false;

    public boolean s = false;

    public int x = 3;

    public int y = 3;

    public boolean z = false;

    public boolean A = false;

    public Time e;

    public int B = 0;

    public boolean D = false;

    public int E = 0;

    public Url[] F;

    public int I = 2;

    public long J = 0L;

    public int L = 0;

    public boolean P = false;

    public boolean Q = false;

    public boolean S = false;

    public boolean R = false;

    public boolean T = false;

    public boolean U = false;

    public boolean V = false;

    public boolean W = false;

    public boolean X = false;

    public boolean Y = false;

    public boolean Z = false;

    public boolean g0 = false;

    /**
     * This is the only boolean field here that defaults to true. encode writes it to bit 5 of byte
     * 82.
     */
    public boolean h0 = true;

    public boolean i0 = false;

    public int j0 = 0;

    /**
     * Nullable Integer. encode splits it into a presence bit (bit 0 of byte 81) and an int at
     * offset 156.
     */
    public Integer G;

    public boolean k0 = false;

    public boolean l0 = false;

    public int n0 = 0;

    public ProxyChain C;

    public ServiceWorkerRouterInfo H;

    public String K;

    public Time d;

    public Time c;

    public SslInfo M;

    public String g;

    public String h;

    public ParsedRequestCookie[] N;

    public String[] O;

    public int t;

    public LoadTimingInfo m;

    public LoadTimingInternalInfo n;

    public HttpRawRequestResponseInfo o;

    public AuthChallengeInfo a0;

    public ParsedHeaders d0;

    public UnguessableToken e0;

    public String[] f0;

    public String u;

    public int v;

    public IpEndPoint w;

    public int[] m0;

    public UrlResponseHead(int version) {
        super(o0, version);
    }

    public UrlResponseHead() {
        this(0);
    }

    public static UrlResponseHead f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            decoder0.readAndValidateDataHeader(p0);

            Time.f(decoder0.readPointer(8, false));

            Time.f(decoder0.readPointer(16, false));

            Time.f(decoder0.readPointer(24, false));

            HttpResponseHeaders.f(decoder0.readPointer(32, false));

            decoder0.readString(40, false);

            decoder0.readString(48, false);

            decoder0.readLong(56);

            decoder0.readLong(64);

            EncodedBodyLength.f(decoder0.readPointer(72, true));

            decoder0.readBoolean(80, 0);

            decoder0.readBoolean(80, 1);

            decoder0.readBoolean(80, 2);

            decoder0.readBoolean(80, 3);

            decoder0.readBoolean(80, 4);

            decoder0.readBoolean(80, 5);

            decoder0.readBoolean(80, 6);

            decoder0.readBoolean(80, 7);

            // The presence bit at bit 0 of byte 81 decides whether the int at 156 is read, the
            // reverse of how encode splits G.
            if (decoder0.readBoolean(81, 0)) {
                new Integer(decoder0.readInt(156));
            }

            decoder0.readBoolean(81, 1);

            decoder0.readBoolean(81, 2);

            decoder0.readBoolean(81, 3);

            decoder0.readBoolean(81, 4);

            decoder0.readBoolean(81, 5);

            decoder0.readBoolean(81, 6);

            decoder0.readBoolean(81, 7);

            decoder0.readBoolean(82, 0);

            decoder0.readBoolean(82, 1);

            decoder0.readBoolean(82, 2);

            decoder0.readBoolean(82, 3);

            decoder0.readBoolean(82, 4);

            decoder0.readBoolean(82, 5);

            decoder0.readBoolean(82, 6);

            decoder0.readBoolean(82, 7);

            decoder0.readBoolean(83, 0);

            ConnectionInfo.c(decoder0.readInt(84));

            // Reads and validates the leading fields, then always fails.
            throw null;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UrlResponseHead g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static UrlResponseHead h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // Writes the header q0 and returns an encoder placed at the struct start, so each offset
        // below includes the header and the first field sits at 8.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(q0);

        encoder1.encode(this.c, 8, false);

        encoder1.encode(this.d, 16, false);

        encoder1.encode(this.e, 24, false);

        encoder1.encode(this.f, 32, false);

        encoder1.encode(this.g, 40, false);

        encoder1.encode(this.h, 48, false);

        encoder1.encode(this.i, 56);

        encoder1.encode(this.j, 64);

        encoder1.encode(this.k, 72, true);

        // Eight flags pack into byte 80, bits 0 to 7. The fields appear here in a different order
        // than they are declared, so each bit's meaning comes from these calls alone.
        encoder1.encode(this.l, 80, 0);

        encoder1.encode(this.p, 80, 1);

        encoder1.encode(this.q, 80, 2);

        encoder1.encode(this.r, 80, 3);

        encoder1.encode(this.s, 80, 4);

        encoder1.encode(this.z, 80, 5);

        encoder1.encode(this.A, 80, 6);

        encoder1.encode(this.D, 80, 7);

        // For example, G = 7 sets bit 0 of byte 81 and writes 7 at 156. G = null clears the bit
        // and writes 0, so a reader must check the bit before it trusts the int.
        boolean present = this.G != null;

        // G is unboxed only when present, because unboxing a null Integer would throw
        // NullPointerException.
        int value = present ? this.G : 0;

        encoder1.encode(present, 81, 0);

        encoder1.encode(value, 156);

        encoder1.encode(this.P, 81, 1);

        encoder1.encode(this.Q, 81, 2);

        encoder1.encode(this.R, 81, 3);

        encoder1.encode(this.S, 81, 4);

        encoder1.encode(this.T, 81, 5);

        encoder1.encode(this.U, 81, 6);

        encoder1.encode(this.V, 81, 7);

        encoder1.encode(this.W, 82, 0);

        encoder1.encode(this.X, 82, 1);

        encoder1.encode(this.Y, 82, 2);

        encoder1.encode(this.Z, 82, 3);

        encoder1.encode(this.g0, 82, 4);

        encoder1.encode(this.h0, 82, 5);

        encoder1.encode(this.i0, 82, 6);

        encoder1.encode(this.k0, 82, 7);

        encoder1.encode(this.l0, 83, 0);

        // t fills bytes 84 to 87, the rest of the 8-byte slot whose first four bytes hold the
        // flags.
        encoder1.encode(this.t, 84);

        encoder1.encode(this.m, 88, false);

        encoder1.encode(this.n, 96, true);

        encoder1.encode(this.o, 104, true);

        encoder1.encode(this.u, 112, false);

        encoder1.encode(this.v, 120);

        encoder1.encode(this.x, 124);

        encoder1.encode(this.w, 128, false);

        encoder1.encode(this.y, 136);

        encoder1.encode(this.B, 140);

        encoder1.encode(this.C, 144, false);

        encoder1.encode(this.E, 152);

        if (this.F != null) {
            // Elements start 8 bytes into the array, past its own header, with one 8-byte pointer
            // each, so index 2 lands at 8 + 2 * 8 = 24. The arrays N, O and f0 below use the same
            // loop.
            Encoder encoder2 = encoder1.encodePointerArray(this.F.length, 160, -1);

            for (int index = 0; index < this.F.length; ++index) {
                encoder2.encode(this.F[index], 8 + 8 * index, false);
            }

        } else {
            encoder1.encodeNullPointer(160, false);
        }

        encoder1.encode(this.H, 168, true);

        encoder1.encode(this.I, 176);

        encoder1.encode(this.L, 180);

        encoder1.encode(this.J, 184);

        encoder1.encode(this.K, 192, false);

        encoder1.encode(this.M, 200, true);

        if (this.N != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.N.length, 208, -1);

            for (int index = 0; index < this.N.length; ++index) {
                encoder2.encode(this.N[index], 8 + 8 * index, false);
            }

        } else {
            encoder1.encodeNullPointer(208, false);
        }

        if (this.O != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.O.length, 216, -1);

            for (int index = 0; index < this.O.length; ++index) {
                encoder2.encode(this.O[index], 8 + 8 * index, false);
            }

        } else {
            encoder1.encodeNullPointer(216, false);
        }

        encoder1.encode(this.a0, 224, true);

        // b0 and c0 are declared first, yet they are written near the end at 232 and 240. Fields
        // are placed by these offsets, not by where they are declared.
        encoder1.encode(this.b0, 232, false);

        encoder1.encode(this.c0, 240, false);

        encoder1.encode(this.d0, 248, true);

        encoder1.encode(this.e0, 256, true);

        if (this.f0 != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.f0.length, 264, -1);

            for (int index = 0; index < this.f0.length; ++index) {
                encoder2.encode(this.f0[index], 8 + 8 * index, false);
            }

        } else {
            encoder1.encodeNullPointer(264, false);
        }

        encoder1.encode(this.j0, 272);

        encoder1.encode(this.n0, 276);

        // m0 is a primitive int array, so it is written in one call with no per-element loop. It
        // fills the last slot, at 280.
        encoder1.encode(this.m0, 280, 0, -1);
    }
    public static UrlResponseHead decode(Decoder a0) { return f(a0); }
}
