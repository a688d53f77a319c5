/*
 * Holds the settings for creating a summarizer and moves them between Java fields and a 56-byte
 * mojo struct. f validates the header, then reads each field at a fixed offset: a string pointer
 * at 8, three ints at 16, 20 and 24, two pointer arrays at 32 and 40, and one struct pointer at
 * 48. g and h only wrap their input in a Decoder and call f. encode writes the same offsets, so
 * any offset changed on one side must change on the other.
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
public final class AiSummarizerCreateOptions extends Struct {

    /** Encoded size of the struct in bytes. */
    public static final int j = 56;
    /**
     * The array holds one accepted header, size 56 at version 0. f checks incoming data against
     * it, and encode starts from l, its only element.
     */
    public static final DataHeader[] k =
            new DataHeader[] {
                new DataHeader(56, 0)
            };
    public static final DataHeader l = k[0];

    /**
     * Both f and encode pass true as the nullable flag for this string at 8. The pointers at 32,
     * 40 and 48 pass false.
     */
    public String c;

    /** Specifies the type of summary to be created, as an AiSummarizerType value. */
    public int d;

    /** An AiSummarizerFormat value. */
    public int e;

    /** An AiSummarizerLength value. */
    public int f;

    public AiLanguageCode[] g;

    public AiLanguageCode[] h;

    public AiLanguageCode i;

    /** Constructs a new AiSummarizerCreateOptions struct. */
    public AiSummarizerCreateOptions(int version) {
        super(j, version);
    }

    /**
     * Returns an instance of AiSummarizerCreateOptions, or {@code null} if {@code decoder} is null.
     */
    public static AiSummarizerCreateOptions f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The matching decoder.decreaseStackDepth() is in finally, so it runs even when a field read throws.
        decoder.increaseStackDepth();
        try {
            AiSummarizerCreateOptions result =
                    new AiSummarizerCreateOptions(decoder.readAndValidateDataHeader(k).elementsOrVersion);
            result.c = decoder.readString(8, true);
            result.d = decoder.readInt(16);
            AiSummarizerType.c(result.d);
            AiSummarizerType.b(result.d);
            result.e = decoder.readInt(20);
            AiSummarizerFormat.c(result.e);
            AiSummarizerFormat.b(result.e);
            result.f = decoder.readInt(24);
            AiSummarizerLength.c(result.f);
            AiSummarizerLength.b(result.f);

            {

                // Elements follow the array's own 8-byte header and take 8 bytes each, so element
                // 2 is read at 8 + 2 * 8 = 24. The -1 requires no fixed count, so the count read
                // from the wire sizes the Java array.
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

                // Same layout as the array at 32. An empty wire array gives a zero-length Java
                // array here.
                Decoder decoder1 = decoder.readPointer(40, false);
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.h = new AiLanguageCode[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; ++i) {

                    Decoder decoder2 =
                            decoder1.readPointer(8 + i * 8, false);
                    result.h[i] = AiLanguageCode.decode(decoder2);
                }
            }

            // Slot 48 plus its 8 bytes ends at 56, the size in j.
            result.i = AiLanguageCode.decode(decoder.readPointer(48, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiSummarizerCreateOptions g(ByteBuffer data) {
        // The Message gets an empty handle list, so the decoder has no handles to read from this
        // path.
        return h(new Message(data, new ArrayList<>()));
    }

    public static AiSummarizerCreateOptions h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // Offsets below count from the start of this struct's block, where the 8-byte header sits,
        // so the first field is at 8.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(l);

        encoder1.encode(c, 8, true);

        encoder1.encode(d, 16);

        encoder1.encode(e, 20);

        encoder1.encode(f, 24);

        if (g == null) {
            encoder1.encodeNullPointer(32, false);
        } else {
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
     * Uses version 0, the only version listed in k.
     */
    public AiSummarizerCreateOptions() {
        this(0);
    }
}
