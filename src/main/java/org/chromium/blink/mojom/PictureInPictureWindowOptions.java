/*
 * Serializes a fixed 72-byte struct of five flags, one string and six 64-bit integers for Mojo
 * messages. f reads the struct from a Decoder and encode writes it back, so both must use the same
 * layout: the flags share byte 8 as bits 0 to 4, the string pointer sits at 16, and the longs fill
 * offsets 24 through 64.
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

@NullMarked
public final class PictureInPictureWindowOptions extends Struct {

    /**
     * The 8-byte header, 8 bytes for the packed flags, 8 for the string pointer and 6 × 8 for the
     * longs add up to 72.
     */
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

    /**
     * Wraps a raw buffer in a Message with an empty handle list and decodes it through h and f.
     */
    public static PictureInPictureWindowOptions g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static PictureInPictureWindowOptions h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header against p and keeps the
     * version the header reports.
     */
    public static PictureInPictureWindowOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            PictureInPictureWindowOptions result =
                    new PictureInPictureWindowOptions(decoder0.readAndValidateDataHeader(p).elementsOrVersion);

            // The bits must keep the same order as in encode(): c=0, e=1, h=2, m=3, n=4.
            result.c = decoder0.readBoolean(8, 0);
            result.e = decoder0.readBoolean(8, 1);
            result.h = decoder0.readBoolean(8, 2);
            result.m = decoder0.readBoolean(8, 3);
            result.n = decoder0.readBoolean(8, 4);
            // Read as non-nullable, so a null string pointer fails decoding.
            result.d = decoder0.readString(16, false);
            result.f = decoder0.readLong(24);
            result.g = decoder0.readLong(32);
            result.i = decoder0.readLong(40);
            result.j = decoder0.readLong(48);
            result.k = decoder0.readLong(56);
            result.l = decoder0.readLong(64);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes every field at the offset and bit from which f reads it, with d written as a
     * non-nullable string.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(q);

        encoder0.encode(this.c, 8, 0);
        encoder0.encode(this.e, 8, 1);
        encoder0.encode(this.h, 8, 2);
        encoder0.encode(this.m, 8, 3);
        encoder0.encode(this.n, 8, 4);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.f, 24);
        encoder0.encode(this.g, 32);
        encoder0.encode(this.i, 40);
        encoder0.encode(this.j, 48);
        encoder0.encode(this.k, 56);
        encoder0.encode(this.l, 64);
    }
}
