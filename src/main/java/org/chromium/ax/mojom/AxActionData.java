/*
 * Decodes and encodes a versioned struct mixing ints, two inline AxTreeId slots, two strings, a
 * Rect and a Point. f checks the header against the three entries of x and builds the object with
 * the version it finds. Fields added later are read only when that version is high enough, so
 * older, shorter messages still decode. encode() writes every field at the offsets f reads,
 * covering the full version 2 layout.
 */
package org.chromium.ax.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Versioned struct: version 0 is 112 bytes, versions 1 and 2 are 128. encode() always writes the
 * version 2 header, y = x[2].
 */
@NullMarked
public final class AxActionData extends Struct {

    public static final int w = 128;
    public static final DataHeader[] x = new DataHeader[] {
        new DataHeader(112, 0),
        new DataHeader(128, 1),
        new DataHeader(128, 2)};
    public static final DataHeader y = x[2];

    public int c;
    public int f;
    public AxTreeId d;
    public String e;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    /**
     * Keeps 181 when a message older than version 2 is decoded, because offset 108 is read only
     * for version 2.
     */
    public int v = 181;
    public Rect n;
    public Point o;
    public String p;
    public int q;
    public int r;
    public int s;
    public int t;
    public AxTreeId u;

    public AxActionData(int version) {
        super(w, version);
    }

    public AxActionData() {
        // Defaults to 2, so a newly built object matches the header that encode() writes.
        this(2);
    }

    public static AxActionData f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(x);
            AxActionData result = new AxActionData(mainDataHeader.elementsOrVersion);

            result.c = decoder0.readInt(8);
            // The value read at 8 is replaced by what Action.b returns for it; q, r, s and t below
            // follow the same pattern with their own classes.
            Action.c(result.c);
            result.c = Action.b(result.c);

            result.f = decoder0.readInt(12);

            // AxTreeId is read inline at 16 and takes the 16 bytes up to the string pointer at 32.
            result.d = AxTreeId.e(decoder0, 16);

            result.e = decoder0.readString(32, false);

            result.g = decoder0.readInt(40);

            result.h = decoder0.readInt(44);

            result.i = decoder0.readInt(48);

            result.j = decoder0.readInt(52);

            result.k = decoder0.readInt(56);

            result.l = decoder0.readInt(60);

            result.m = decoder0.readInt(64);

            // q sits at 68, between m and the Rect pointer at 72, so the wire order follows
            // offsets, not the order the fields are declared in.
            result.q = decoder0.readInt(68);
            Event.c(result.q);
            result.q = Event.b(result.q);

            result.n = Rect.f(decoder0.readPointer(72, false));

            result.o = Point.f(decoder0.readPointer(80, false));

            result.p = decoder0.readString(88, false);

            result.r = decoder0.readInt(96);
            ScrollAlignment.c(result.r);
            result.r = ScrollAlignment.b(result.r);

            result.s = decoder0.readInt(100);
            ScrollAlignment.c(result.s);
            result.s = ScrollAlignment.b(result.s);

            result.t = decoder0.readInt(104);
            ScrollBehavior.c(result.t);
            result.t = ScrollBehavior.b(result.t);

            // Fields present only in newer struct versions.
            if (mainDataHeader.elementsOrVersion >= 2) {
                result.v = decoder0.readInt(108);
                Role.c(result.v);
                result.v = Role.b(result.v);
            }
            // Version 1 adds only u at 112, inside the 16 extra bytes. For example, a 128-byte
            // version 1 message keeps v at 181 but decodes u, while a 112-byte version 0 message
            // ends at 112 and skips both.
            if (mainDataHeader.elementsOrVersion >= 1) {

                result.u = AxTreeId.e(decoder0, 112);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AxActionData g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AxActionData h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(y);
        encoder0.encode(this.c, 8);

        encoder0.encode(this.f, 12);

        encoder0.encode(this.d, 16, false);

        encoder0.encode(this.e, 32, false);

        encoder0.encode(this.g, 40);

        encoder0.encode(this.h, 44);

        encoder0.encode(this.i, 48);

        encoder0.encode(this.j, 52);

        encoder0.encode(this.k, 56);

        encoder0.encode(this.l, 60);

        encoder0.encode(this.m, 64);

        encoder0.encode(this.q, 68);

        encoder0.encode(this.n, 72, false);

        encoder0.encode(this.o, 80, false);

        encoder0.encode(this.p, 88, false);

        encoder0.encode(this.r, 96);

        encoder0.encode(this.s, 100);

        encoder0.encode(this.t, 104);

        encoder0.encode(this.v, 108);

        // Unlike the other pointer-like members, u is encoded as nullable, and it fills bytes 112
        // to 128, which version 0 lacks.
        encoder0.encode(this.u, 112, true);
    }
}
