/*
 * Reads and writes a fixed-size struct of creation options that holds two nested entity structs,
 * byte arrays, int arrays and ints that are run through enum helpers, seven packed booleans and
 * several pointers that may be null. f reads every field at a fixed offset from a Decoder and
 * calls each nested type's own reader. Each nested read raises the decoder's stack depth in turn.
 * g and h are entry points that wrap a ByteBuffer into a Message and then a Decoder, and both end
 * in f. encode writes the same fields at the same offsets, so f and encode must change together.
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
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * The offsets and trailing arguments used in encode() must match the ones used in f(). If they differ,
 * values are read from the wrong place.
 */
@NullMarked
public final class PublicKeyCredentialCreationOptions extends Struct {

    /**
     * B is the byte size of the struct. The last field, z, is an 8-byte pointer at offset 136, so
     * the struct ends at 136 + 8 = 144.
     */
    public static final int B = 144;
    /**
     * C holds a single header with size B and version 0. f validates against this table, and
     * encode writes D, its only entry.
     */
    public static final DataHeader[] C = {new DataHeader(B, 0)};
    public static final DataHeader D = C[0];

    public PublicKeyCredentialRpEntity c;
    public PublicKeyCredentialUserEntity d;
    public byte[] e;
    public PublicKeyCredentialParameters[] f;
    public TimeDelta g;
    public PublicKeyCredentialDescriptor[] h;
    public AuthenticatorSelectionCriteria i;
    public int[] j;
    public int k;
    public boolean l;
    public boolean m;
    public boolean p;
    public boolean r;
    public boolean t;
    /**
     * f overwrites v and A from bits 5 and 6 of the flag byte. These defaults only affect objects
     * built by the constructor and never filled in.
     */
    public boolean v = false;
    public boolean A = false;
    public PrfValues n;
    public int o;
    public int s;
    public String q;
    public byte[] u;

    public RemoteDesktopClientOverride w;

    public SupplementalPubKeysRequest x;

    public PublicKeyCredentialParameters[] y;

    public String[] z;

    /**
     * f passes the version read from the incoming header, so a decoded object keeps that version
     * rather than 0.
     */
    public PublicKeyCredentialCreationOptions(int version) {
        super(B, version);
    }

    public PublicKeyCredentialCreationOptions() {
        this(0);
    }

    // Reads the struct from the decoder; a null decoder yields null.
    public static PublicKeyCredentialCreationOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // This increaseStackDepth() call is matched by decreaseStackDepth() in the finally block, which runs even when a nested read
        // throws.
        decoder0.increaseStackDepth();
        try {
            // The header is checked against C before any field is read. A header that fails the
            // check stops decoding before result exists.
            DataHeader si0 = decoder0.readAndValidateDataHeader(C);

            PublicKeyCredentialCreationOptions result = new PublicKeyCredentialCreationOptions(si0.elementsOrVersion);

            // The pointers at 8 and 16 pass false and go straight into the nested readers, each of
            // which returns null when given a null decoder.
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.c = PublicKeyCredentialRpEntity.f(decoder1);

            decoder1 = decoder0.readPointer(16, false);
            result.d = PublicKeyCredentialUserEntity.f(decoder1);

            result.e = decoder0.readBytes(24, 0, -1);

            {
                // Unlike y at 128, this pointer is not checked for null before
                // readDataHeaderForPointerArray. The array length comes from that header's
                // elementsOrVersion.
                Decoder decoder2 = decoder0.readPointer(32, false);
                DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                result.f = new PublicKeyCredentialParameters[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element pointers follow the 8-byte array header, so element i sits at 8 * i
                    // + 8. For example, element 2 is read at offset 24.
                    Decoder decoder3 = decoder2.readPointer(8 * i1 + 8, false);
                    result.f[i1] = PublicKeyCredentialParameters.f(decoder3);
                }
            }
            // This read passes true, and the write at 40 in encode() does too. Keep the two flags the
            // same.
            decoder1 = decoder0.readPointer(40, true);
            result.g = TimeDelta.f(decoder1);

            {
                Decoder decoder2 = decoder0.readPointer(48, false);
                DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                result.h = new PublicKeyCredentialDescriptor[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder3 = decoder2.readPointer(8 * i1 + 8, false);
                    result.h[i1] = PublicKeyCredentialDescriptor.f(decoder3);
                }
            }
            decoder1 = decoder0.readPointer(56, true);
            // This nested struct is read through decode rather than f. Both take the Decoder
            // returned by readPointer.
            result.i = AuthenticatorSelectionCriteria.decode(decoder1);

            result.j = decoder0.readInts(64, 0, -1);
            // Each int read from offset 64 is passed to Hint.c and then replaced by what Hint.b
            // returns for it.
            for (int i2 = 0; i2 < result.j.length; ++i2) {
                Hint.c(result.j[i2]);
                result.j[i2] =
                        (Hint.b(
                                result.j[i2]));
            }

            // k is a 4-byte int at 72 that ends at 76, where the flag byte starts. Bytes 77 to 79
            // stay unused until the pointer at 80.
            result.k = decoder0.readInt(72);
            AttestationConveyancePreference.c(result.k);
            result.k =
                    (AttestationConveyancePreference.b(
                            result.k));

            // Seven flags share the byte at offset 76, using bits 0 to 6. encode() writes them with the
            // same bit indexes, so renumbering only one side swaps flags.
            result.l = decoder0.readBoolean(76, 0);
            result.m = decoder0.readBoolean(76, 1);
            result.p = decoder0.readBoolean(76, 2);
            result.r = decoder0.readBoolean(76, 3);
            result.t = decoder0.readBoolean(76, 4);
            result.v = decoder0.readBoolean(76, 5);
            result.A = decoder0.readBoolean(76, 6);
            decoder1 = decoder0.readPointer(80, true);
            result.n =
                    PrfValues.decode(decoder1);

            // o and s are 4-byte ints at 88 and 92, and together they fill the 8-byte slot before
            // the string at 96.
            result.o = decoder0.readInt(88);
            ProtectionPolicy.c(result.o);
            result.o =
                    (ProtectionPolicy.b(result.o));

            result.s = decoder0.readInt(92);
            LargeBlobSupport.c(result.s);
            result.s =
                    (LargeBlobSupport.b(
                            result.s));

            result.q = decoder0.readString(96, true);

            // u passes 1 where e at 24 passes 0. encode() mirrors both, so change them together.
            result.u = decoder0.readBytes(104, 1, -1);

            decoder1 = decoder0.readPointer(112, true);
            result.w =
                    RemoteDesktopClientOverride.decode(decoder1);

            decoder1 = decoder0.readPointer(120, true);
            result.x =
                    SupplementalPubKeysRequest.f(decoder1);

            {
                // Only y, among the pointer arrays, is read with true and checked for null. A null
                // pointer leaves y null, and encode writes a null y as a null pointer at 128.
                Decoder decoder2 = decoder0.readPointer(128, true);
                if (decoder2 == null) {
                    result.y = null;
                } else {
                    DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                    result.y = new PublicKeyCredentialParameters[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder3 = decoder2.readPointer(8 * i1 + 8, false);
                        result.y[i1] = PublicKeyCredentialParameters.f(decoder3);
                    }
                }
            }

            {
                // Each string is read at 8 * i + 8, the same stride encode() writes them at.
                Decoder decoder2 = decoder0.readPointer(136, false);
                DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                result.z = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    result.z[i1] = decoder2.readString(8 * i1 + 8, false);
                }
            }
            // result is returned only after every field has been read. An exception from any read
            // skips this return, but the finally block still lowers the stack depth.
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * The buffer is wrapped in a Message with an empty list. h then builds a Decoder over that
     * Message and hands it to f.
     */
    public static PublicKeyCredentialCreationOptions g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static PublicKeyCredentialCreationOptions h(
            Message message) {
        return f(new Decoder(message));
    }

    // Writes the struct fields at their fixed offsets.
    @Override
    public final void encode(Encoder encoder) {
        // Every offset below is relative to the encoder returned for D, whose size is B.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(D);

        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);

        encoder0.encode(e, 24, 0, -1);

        // A null f becomes a null pointer at 32. Otherwise encodePointerArray returns encoder1,
        // and element i is written at 8 * i + 8 within it.
        if (f != null) {
            Encoder encoder1 = encoder0.encodePointerArray(f.length, 32, -1);
            for (int i0 = 0; i0 < f.length; ++i0) {
                encoder1.encode(f[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }

        encoder0.encode(g, 40, true);

        if (h != null) {
            Encoder encoder1 = encoder0.encodePointerArray(h.length, 48, -1);
            for (int i0 = 0; i0 < h.length; ++i0) {
                encoder1.encode(h[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(48, false);
        }

        encoder0.encode(i, 56, true);

        encoder0.encode(j, 64, 0, -1);

        encoder0.encode(k, 72);

        // These bit indexes must match the readBoolean calls in f.
        encoder0.encode(l, 76, 0);
        encoder0.encode(m, 76, 1);
        encoder0.encode(p, 76, 2);
        encoder0.encode(r, 76, 3);
        encoder0.encode(t, 76, 4);
        encoder0.encode(v, 76, 5);
        encoder0.encode(A, 76, 6);
        encoder0.encode(n, 80, true);

        encoder0.encode(o, 88);

        encoder0.encode(s, 92);

        encoder0.encode(q, 96, true);

        encoder0.encode(u, 104, 1, -1);

        encoder0.encode(w, 112, true);

        encoder0.encode(x, 120, true);

        if (y != null) {
            Encoder encoder1 = encoder0.encodePointerArray(y.length, 128, -1);
            for (int i0 = 0; i0 < y.length; ++i0) {
                encoder1.encode(y[i0], 8 * i0 + 8, false);
            }
        } else {
            // The null pointer for y passes true, the same flag f uses when reading offset 128.
            encoder0.encodeNullPointer(128, true);
        }

        if (z != null) {
            // Each string of z is written at 8 * i + 8 within the array encoder, the same stride f
            // reads them at.
            Encoder encoder1 = encoder0.encodePointerArray(z.length, 136, -1);
            for (int i0 = 0; i0 < z.length; ++i0) {
                encoder1.encode(z[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(136, false);
        }
    }
}
