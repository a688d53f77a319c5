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
 * Fixed 56-byte layout: a header, a string at 8, ints at 16, 20 and 24, padding up to 32, then
 * pointers g, h and i at 32, 40 and 48.
 */
@NullMarked
public final class AiWriterCreateOptions extends Struct {

    /** Encoded size of the struct in bytes. */
    public static final int j = 56;
    public static final DataHeader[] k =
            new DataHeader[] {
                new DataHeader(56, 0)
            };
    public static final DataHeader l = k[0];

    /**
     * This is the only field encoded and decoded as nullable. The arrays and i use false.
     */
    public String c;

    /** An AiWriterTone value. */
    public int d;

    /** An AiWriterFormat value. */
    public int e;

    /** An AiWriterLength value. */
    public int f;

    public AiLanguageCode[] g;

    public AiLanguageCode[] h;

    public AiLanguageCode i;

    /** Constructs a new AiWriterCreateOptions struct. */
    public AiWriterCreateOptions(int version) {
        super(j, version);
    }

    /**
     * Returns an instance of AiWriterCreateOptions, or {@code null} if {@code decoder} is null.
     */
    public static AiWriterCreateOptions f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // decoder.b() is in finally, so it runs even if a read below throws.
        decoder.d();
        try {
            AiWriterCreateOptions result = new AiWriterCreateOptions(decoder.e(k).b);

            result.c = decoder.c0(8, true);

            result.d = decoder.I(16);
            AiWriterTone.c(result.d);
            AiWriterTone.b(result.d);

            result.e = decoder.I(20);
            AiWriterFormat.c(result.e);
            AiWriterFormat.b(result.e);

            result.f = decoder.I(24);
            AiWriterLength.c(result.f);
            AiWriterLength.b(result.f);

            {

                Decoder decoder1 = decoder.S(32, false);
                DataHeader si = decoder1.x(-1);
                result.g = new AiLanguageCode[si.b];
                // The element pointer for index i is at 8 + i * 8 within the array, for example
                // index 3 at 32.
                for (int i = 0; i < si.b; ++i) {

                    Decoder decoder2 =
                            decoder1.S(8 + i * 8, false);
                    result.g[i] = AiLanguageCode.decode(decoder2);
                }
            }

            {

                Decoder decoder1 = decoder.S(40, false);
                DataHeader si = decoder1.x(-1);
                result.h = new AiLanguageCode[si.b];
                for (int i = 0; i < si.b; ++i) {

                    Decoder decoder2 =
                            decoder1.S(8 + i * 8, false);
                    result.h[i] = AiLanguageCode.decode(decoder2);
                }
            }

            // i has its own pointer slot at 48, after both arrays.
            result.i = AiLanguageCode.decode(decoder.S(48, false));
            return result;
        } finally {
            decoder.b();
        }
    }

    public static AiWriterCreateOptions g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AiWriterCreateOptions h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder0) {
        Encoder encoder1 = encoder0.i0(l);

        encoder1.t(c, 8, true);

        encoder1.r(d, 16);

        encoder1.r(e, 20);

        encoder1.r(f, 24);

        // A null array and an empty array use different encoder calls. Element slots are written
        // only for a non-null array.
        if (g == null) {
            encoder1.Y(32, false);
        } else {
            Encoder encoder2 = encoder1.Z(g.length, 32, -1);
            int i0;
            for (i0 = 0; i0 < g.length; ++i0) {
                encoder2.z(
                        g[i0],
                        8 + i0 * 8,
                        false);
            }
        }

        if (h == null) {
            encoder1.Y(40, false);
        } else {
            Encoder encoder2 = encoder1.Z(h.length, 40, -1);
            int i0;
            for (i0 = 0; i0 < h.length; ++i0) {
                encoder2.z(
                        h[i0],
                        8 + i0 * 8,
                        false);
            }
        }

        encoder1.z(i, 48, false);
    }

    /**
     * A default instance uses version 0.
     */
    public AiWriterCreateOptions() {
        this(0);
    }
}
