/*
 * Carries the settings for creating a writer and moves them between Java fields and a 56-byte mojo
 * struct. f validates the header against k, reads each field at a fixed offset and builds the
 * object at the header's version. g and h only wrap their input in a Decoder for f. encode writes
 * the same offsets in the same order, so any change to a field's offset has to be made in both
 * methods.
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
public final class AiWriterCreateOptions extends Struct {

    /** Encoded size of the struct in bytes. */
    public static final int j = 56;
    public static final DataHeader[] k =
            new DataHeader[] {
                new DataHeader(56, 0)
            };
    public static final DataHeader l = k[0];

    /**
     * Both f and encode mark this string nullable. The two arrays and the pointer at 48 are marked
     * non-nullable.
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
        // decoder.decreaseStackDepth() is in finally, so it runs even if a read below throws.
        decoder.increaseStackDepth();
        try {
            // The constructor gets elementsOrVersion from the validated header, so a decoded
            // struct keeps the version that header declares.
            AiWriterCreateOptions result = new AiWriterCreateOptions(decoder.readAndValidateDataHeader(k).elementsOrVersion);

            result.c = decoder.readString(8, true);

            result.d = decoder.readInt(16);
            AiWriterTone.c(result.d);
            AiWriterTone.b(result.d);

            result.e = decoder.readInt(20);
            AiWriterFormat.c(result.e);
            AiWriterFormat.b(result.e);

            result.f = decoder.readInt(24);
            AiWriterLength.c(result.f);
            AiWriterLength.b(result.f);

            {

                // For a three-element array, the elements are read at 8, 16 and 24 inside the
                // array block, after its 8-byte header. The -1 accepts whatever count that header
                // gives.
                Decoder decoder1 = decoder.readPointer(32, false);
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.g = new AiLanguageCode[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; ++i) {

                    Decoder decoder2 =
                            decoder1.readPointer(8 + i * 8, false);
                    result.g[i] = AiLanguageCode.decode(decoder2);
                }
            }

            {

                Decoder decoder1 = decoder.readPointer(40, false);
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.h = new AiLanguageCode[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; ++i) {

                    Decoder decoder2 =
                            decoder1.readPointer(8 + i * 8, false);
                    result.h[i] = AiLanguageCode.decode(decoder2);
                }
            }

            // Slot 48 is the final 8 bytes of the 56 set in j.
            result.i = AiLanguageCode.decode(decoder.readPointer(48, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiWriterCreateOptions g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AiWriterCreateOptions h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(l);

        encoder1.encode(c, 8, true);

        encoder1.encode(d, 16);

        encoder1.encode(e, 20);

        encoder1.encode(f, 24);

        if (g == null) {
            encoder1.encodeNullPointer(32, false);
        } else {
            // The length written here is the count that f later reads to size result.g.
            Encoder encoder2 = encoder1.encodePointerArray(g.length, 32, -1);
            int i0;
            for (i0 = 0; i0 < g.length; ++i0) {
                encoder2.encode(
                        g[i0],
                        8 + i0 * 8,
                        false);
            }
        }

        if (h == null) {
            encoder1.encodeNullPointer(40, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(h.length, 40, -1);
            int i0;
            for (i0 = 0; i0 < h.length; ++i0) {
                encoder2.encode(
                        h[i0],
                        8 + i0 * 8,
                        false);
            }
        }

        encoder1.encode(i, 48, false);
    }

    /**
     * Defaults to version 0, matching the single header in k.
     */
    public AiWriterCreateOptions() {
        this(0);
    }
}
