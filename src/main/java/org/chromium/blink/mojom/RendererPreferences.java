/*
 * Holds a set of renderer preference values and converts them to and from a 104-byte Mojo struct.
 * The constructor sets defaults, f reads every field from a Decoder at fixed byte offsets, and
 * encode writes the fields back at the same offsets. Any field that is added or moved must
 * therefore change both methods in step. g and h wrap raw bytes or a Message and then call f.
 * Booleans are packed as bits into shared bytes, scalars fill the space up to offset 56 around one
 * pointer at 40, pointer slots run from 56 through 88, and the long K is last at 96.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class RendererPreferences extends org.chromium.mojo.bindings.Struct {

    /**
     * Size including the 8-byte header: the last field K is an 8-byte long at offset 96, so 96 + 8
     * = 104.
     */
    public static final int M = 104;
    /**
     * Lists only version 0 with size M, so readAndValidateDataHeader checks against this one
     * header. O is the header that encode writes.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] N =
            new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(M, 0)};
    public static final org.chromium.mojo.bindings.DataHeader O =
            N[0];

    /**
     * Letter names do not follow wire order. Positions on the wire are fixed only by the offsets
     * used in f and encode.
     */
    public boolean c;

    public boolean d;

    public boolean e;

    public boolean f;

    public boolean g;

    public boolean i;

    public boolean j;

    public boolean l;

    public boolean r;

    public boolean t;

    public boolean u;

    public boolean v;

    public boolean w;

    public boolean x;

    public boolean F;

    public boolean G;

    /**
     * A is a 2-byte short at offset 10, filling the gap before the int h at 12.
     */
    public short A;

    public int h;

    public int k;

    public int m;

    public int n;

    public int o;

    public int p;

    public int q;

    /**
     * s is the only pointer field that both encode and f handle with the nullable flag true.
     */
    public TimeDelta s;

    /**
     * z and C are pointer arrays. encode writes a null array as a null pointer, and each element
     * is written with the nullable flag false.
     */
    public WebRtcIpHandlingUrlEntry[] z;

    public String[] C;

    public UserAgentOverride D;

    public String E;

    public short[] J;

    public int y;

    public short B;

    public boolean H;

    public boolean I;

    public boolean L;

    /**
     * K is an 8-byte long at offset 96, which keeps it 8-byte aligned and ends the struct exactly
     * at M.
     */
    public long K;

    public RendererPreferences() {
        this(0);
    }

    /**
     * Object and array fields stay null here. These defaults apply only to objects built with new,
     * because f overwrites each field it reads.
     */
    public RendererPreferences(int version) {
        super(M, version);
        this.c = false;
        this.d = false;
        this.e = false;
        this.f = true;
        this.g = true;
        this.i = false;
        this.j = false;
        this.l = false;
        this.r = false;
        this.t = true;
        this.u = true;
        this.v = false;
        this.w = false;
        this.x = true;
        this.F = false;
        this.G = true;
        this.A = 0;
        this.h = 2;
        this.k = 0;
        this.m = -1730816;
        this.n = -15112238;
        this.o = -1;
        this.p = -3618616;
        this.q = -13487566;
        this.y = 0;
        this.B = 0;
        this.H = false;
        this.I = false;
        this.L = false;
        this.K = 0;
    }

    /**
     * Deserializes a new instance of {@link RendererPreferences} from the given {@code decoder}.
     */
    public static RendererPreferences f(org.chromium.mojo.bindings.Decoder decoder) {
        // A null decoder yields null. Every field is read whatever version the header carries, and
        // the finally block runs decreaseStackDepth() after increaseStackDepth() even when a read throws.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(N);

            RendererPreferences result = new RendererPreferences(mainDataHeader.elementsOrVersion);
            {

                // Fields c through l share offset 8 and r through G share offset 9, told apart by
                // the second argument 0 to 7. Each pair must match the corresponding D call in
                // encode().
                result.c = decoder.readBoolean(8, 0);
                result.d = decoder.readBoolean(8, 1);
                result.e = decoder.readBoolean(8, 2);
                result.f = decoder.readBoolean(8, 3);
                result.g = decoder.readBoolean(8, 4);
                result.i = decoder.readBoolean(8, 5);
                result.j = decoder.readBoolean(8, 6);
                result.l = decoder.readBoolean(8, 7);
                result.r = decoder.readBoolean(9, 0);
                result.t = decoder.readBoolean(9, 1);
                result.u = decoder.readBoolean(9, 2);
                result.v = decoder.readBoolean(9, 3);
                result.w = decoder.readBoolean(9, 4);
                result.x = decoder.readBoolean(9, 5);
                result.F = decoder.readBoolean(9, 6);
                result.G = decoder.readBoolean(9, 7);
                // Offsets follow natural alignment: the short at 10, then ints every 4 bytes from
                // 12 through 36.
                result.A = decoder.readShort(10);
                result.h =
                        decoder.readInt(12);

                org.chromium.gfx.mojom.Hinting.c(result.h);
                org.chromium.gfx.mojom.Hinting.b(
                        result.h);
                result.k =
                        decoder.readInt(16);

                org.chromium.gfx.mojom.SubpixelRendering.c(result.k);
                org.chromium.gfx.mojom.SubpixelRendering.b(
                        result.k);
                result.m =
                        decoder.readInt(20);
                result.n =
                        decoder.readInt(24);
                result.o =
                        decoder.readInt(28);
                result.p =
                        decoder.readInt(32);
                result.q =
                        decoder.readInt(36);

                {

                    // The flag true matches the one that encode passes for s at offset 40.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(40, true);
                    result.s = TimeDelta.f(decoder1);
                }
                // y, an int at 48, follows the 8-byte pointer slot at 40.
                result.y =
                        decoder.readInt(48);

                WebRtcIpHandlingPolicy.c(result.y);
                WebRtcIpHandlingPolicy.b(
                        result.y);
                result.B = decoder.readShort(52);
                result.H = decoder.readBoolean(54, 0);
                result.I = decoder.readBoolean(54, 1);
                result.L = decoder.readBoolean(54, 2);

                {

                    // The array pointer is read with nullable false. The array's header then gives
                    // the element count, and element i is a pointer at 8 + 8*i inside the array,
                    // so index 2 sits at 24.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(56, false);
                    // The -1 matches the last argument of encodePointerArray for offset 56 in
                    // encode.
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // An empty array yields a zero-length Java array, and the loop below does not
                    // run.
                    result.z = new WebRtcIpHandlingUrlEntry[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.z[i1] = WebRtcIpHandlingUrlEntry.deserialize(decoder2);
                    }
                }

                {

                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(64, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.C = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        // Each string slot is read with nullable false, matching the per-element
                        // false in encode.
                        result.C[i1] = decoder1.readString(8 + 8 * i1, false);
                    }
                }

                {

                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(72, false);
                    result.D = UserAgentOverride.f(decoder1);
                }

                // D at 72 and E at 80 both use nullable false in each direction.
                result.E = decoder.readString(80, false);
                // The arguments 88, 0 and -1 must match encode(this.J, 88, 0, -1) in encode().
                result.J = decoder.readShorts(88, 0, -1);
                result.K = decoder.readLong(96);
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a message into an instance of {@link RendererPreferences}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static RendererPreferences g(java.nio.ByteBuffer data) {

        // Wraps the bytes in a Message with an empty handle list before decoding.
        return h(new org.chromium.mojo.bindings.Message(
                data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Deserializes a message into an instance of {@link RendererPreferences}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static RendererPreferences h(org.chromium.mojo.bindings.Message message) {

        return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Makes offsets relative to header O, so offset 8 is the first byte after it.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(O);

        {
            // The second argument is the bit index within the byte. Indices 0 to 7 here mirror the
            // readBoolean calls in f.
            encoder0.encode(this.c, 8, 0);
            encoder0.encode(this.d, 8, 1);
            encoder0.encode(this.e, 8, 2);
            encoder0.encode(this.f, 8, 3);
            encoder0.encode(this.g, 8, 4);
            encoder0.encode(this.i, 8, 5);
            encoder0.encode(this.j, 8, 6);
            encoder0.encode(this.l, 8, 7);
        }
        {
            encoder0.encode(this.r, 9, 0);
            encoder0.encode(this.t, 9, 1);
            encoder0.encode(this.u, 9, 2);
            encoder0.encode(this.v, 9, 3);
            encoder0.encode(this.w, 9, 4);
            encoder0.encode(this.x, 9, 5);
            encoder0.encode(this.F, 9, 6);
            encoder0.encode(this.G, 9, 7);
        }
        encoder0.encode(this.A, 10);
        encoder0.encode(this.h, 12);
        encoder0.encode(this.k, 16);
        encoder0.encode(this.m, 20);
        encoder0.encode(this.n, 24);
        encoder0.encode(this.o, 28);
        encoder0.encode(this.p, 32);
        encoder0.encode(this.q, 36);
        // The flag true lets s be null, matching readPointer(40, true) in f.
        encoder0.encode(this.s, 40, true);
        encoder0.encode(this.y, 48);
        encoder0.encode(this.B, 52);
        {
            encoder0.encode(this.H, 54, 0);
            encoder0.encode(this.I, 54, 1);
            encoder0.encode(this.L, 54, 2);
        }

        // A null z becomes a null pointer at 56. Otherwise a pointer array of z.length slots is
        // allocated and element i is written at 8 + 8*i inside it, so element 1 goes at 16.
        if (this.z != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.z.length, 56, -1);
            for (int i0 = 0; i0 < this.z.length; ++i0) {
                encoder1.encode(this.z[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(56, false);
        }

        // C follows the same pattern as z, with its slot at 64.
        if (this.C != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.C.length, 64, -1);
            for (int i0 = 0; i0 < this.C.length; ++i0) {
                encoder1.encode(this.C[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(64, false);
        }

        encoder0.encode(this.D, 72, false);
        encoder0.encode(this.E, 80, false);
        encoder0.encode(this.J, 88, 0, -1);
        // K fills the last 8 bytes, from 96 to 104.
        encoder0.encode(this.K, 96);
    }
}
