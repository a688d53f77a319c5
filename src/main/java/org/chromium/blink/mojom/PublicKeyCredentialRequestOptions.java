/*
 * Reads and writes an 80-byte struct of request options. It holds checked ints, a byte array,
 * nullable pointers to a Url and a TimeDelta, a string, a pointer array of descriptors, an int
 * array run through Hint, and a nested inputs struct. f reads each field at a fixed offset, g and
 * h wrap a buffer into a Decoder for f, and encode writes the same offsets with the same flags.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class PublicKeyCredentialRequestOptions extends Struct {

    /**
     * The last field, l, is a pointer at 72, so the struct ends at 72 + 8 = 80.
     */
    public static final int m = 80;
    public static final DataHeader[] n = {new DataHeader(m, 0)};
    public static final DataHeader o = n[0];

    /**
     * f overwrites c from offset 8, so this default applies only to objects built by the
     * constructor.
     */
    public int c = 0;
    public int d;
    public byte[] e;
    public Url f;
    public TimeDelta g;
    public String h;
    public PublicKeyCredentialDescriptor[] i;
    public int[] j;
    public int k;
    public AuthenticationExtensionsClientInputs l;

    public PublicKeyCredentialRequestOptions(int version) {
        super(m, version);
    }

    public PublicKeyCredentialRequestOptions() {
        this(0);
    }

    // Reads the struct from the decoder; a null decoder yields null.
    public static PublicKeyCredentialRequestOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(n);

            PublicKeyCredentialRequestOptions result = new PublicKeyCredentialRequestOptions(si0.elementsOrVersion);

            // c and d are 4-byte ints at 8 and 12 that share one 8-byte slot. Only c goes through
            // the Mediation helpers.
            result.c = decoder0.readInt(8);
            Mediation.c(result.c);
            result.c =
                    (Mediation.b(result.c));

            result.d = decoder0.readInt(12);

            result.e = decoder0.readBytes(16, 1, -1);

            Decoder decoder1 = decoder0.readPointer(24, true);
            result.f = Url.f(decoder1);

            decoder1 = decoder0.readPointer(32, true);
            result.g = TimeDelta.f(decoder1);

            // h is read with false, while f and g at 24 and 32 pass true. encode() uses the same flags.
            result.h = decoder0.readString(40, false);

            {
                // The pointer at 48 is not checked for null before its array header is read.
                // encode writes a null i as a null pointer at 48 with false.
                Decoder decoder2 = decoder0.readPointer(48, false);
                DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                result.i = new PublicKeyCredentialDescriptor[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i's pointer is at 8 * i + 8, after the 8-byte array header. For
                    // example, element 1 is read at 16.
                    Decoder decoder3 = decoder2.readPointer(8 * i1 + 8, false);
                    result.i[i1] = PublicKeyCredentialDescriptor.f(decoder3);
                }
            }
            result.j = decoder0.readInts(56, 0, -1);
            // Each int read from 56 is passed to Hint.c and then replaced by what Hint.b returns
            // for it.
            for (int i2 = 0; i2 < result.j.length; ++i2) {
                Hint.c(result.j[i2]);
                result.j[i2] =
                        (Hint.b(
                                result.j[i2]));
            }

            // k is passed to UserVerificationRequirement.c and then replaced by what
            // UserVerificationRequirement.b returns for it.
            result.k = decoder0.readInt(64);
            UserVerificationRequirement.c(result.k);
            result.k =
                    (UserVerificationRequirement.b(
                            result.k));

            // l at 72 is read with false, unlike f and g. Keep this flag matched with the write in
            // encode().
            decoder1 = decoder0.readPointer(72, false);
            result.l =
                    AuthenticationExtensionsClientInputs.decode(decoder1);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PublicKeyCredentialRequestOptions g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static PublicKeyCredentialRequestOptions h(
            Message message) {
        return f(new Decoder(message));
    }

    // Writes the struct fields at their fixed offsets.
    @Override
    public final void encode(Encoder encoder) {
        // Offsets are relative to the encoder for header o, whose size is m.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(o);

        encoder0.encode(c, 8);

        encoder0.encode(d, 12);

        encoder0.encode(e, 16, 1, -1);

        encoder0.encode(f, 24, true);

        encoder0.encode(g, 32, true);

        encoder0.encode(h, 40, false);

        // A non-null i gets a pointer array at 48, and each descriptor is written at 8 * i + 8
        // within it.
        if (i != null) {
            Encoder encoder1 = encoder0.encodePointerArray(i.length, 48, -1);
            for (int i0 = 0; i0 < i.length; ++i0) {
                encoder1.encode(i[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(48, false);
        }

        encoder0.encode(j, 56, 0, -1);

        encoder0.encode(k, 64);

        encoder0.encode(l, 72, false);
    }
}
