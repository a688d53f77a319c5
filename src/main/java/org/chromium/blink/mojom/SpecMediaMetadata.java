/*
 * Serializes a Mojo struct of three String16 values and two pointer arrays, one of MediaImage and
 * one of ChapterInformation, to and from wire form. encode writes every field at a fixed offset
 * and f reads each one back from the same offset, so the two must change together. g and h only
 * wrap raw data or a Message in a Decoder before calling f.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.media_session.mojom.ChapterInformation;
import org.chromium.media_session.mojom.MediaImage;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class SpecMediaMetadata extends Struct {
    /**
     * 48 = 8 header bytes plus five 8-byte pointers at offsets 8, 16, 24, 32 and 40.
     */
    public static final int h = 48;
    public static final DataHeader[] i = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader j = i[0];

    /**
     * c, d and e are String16 values written as non-nullable pointers at offsets 8, 16 and 24.
     */
    public String16 c;

    public String16 d;

    public String16 e;

    /**
     * The pointers to arrays f and g sit at 32 and 40; their elements live in separate
     * pointer-array blocks.
     */
    public MediaImage[] f;

    public ChapterInformation[] g;

    public SpecMediaMetadata(int version) {
        super(h, version);
    }

    public SpecMediaMetadata() {
        this(0);
    }

    public static SpecMediaMetadata g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SpecMediaMetadata h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Each field is read from the offset encode() writes it at, and
     * decreaseStackDepth() in finally always follows increaseStackDepth().
     */
    public static SpecMediaMetadata f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(i);
            SpecMediaMetadata result = new SpecMediaMetadata(mainDataHeader.elementsOrVersion);

            result.c = String16.f(decoder0.readPointer(8, false));

            result.d = String16.f(decoder0.readPointer(16, false));

            result.e = String16.f(decoder0.readPointer(24, false));

            {
                // The array pointer is read as non-nullable, so a null pointer at 32 makes
                // decoding fail instead of leaving f null.
                Decoder decoder1 = decoder0.readPointer(32, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The length comes from the element count in the array header, so an empty
                    // array gives a zero-length Java array and the loop does not run.
                    result.f = new MediaImage[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // Element pointers start after the 8-byte array header, one every 8
                            // bytes: element 0 at 8, element 2 at 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.f[i1] = MediaImage.decode(decoder2);
                        }
                    }
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.g = new ChapterInformation[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.g[i1] = ChapterInformation.decode(decoder2);
                        }
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);

        encoder0.encode(e, 24, false);

        // A null f is written with encodeNullPointer using the same false flag that the decoder
        // passes to readPointer at 32.
        if (f == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            // encodePointerArray reserves f.length slots at 32, and each element is written at 8 +
            // 8 * i0 inside that block, the same positions the decoder reads.
            Encoder encoder1 = encoder0.encodePointerArray(f.length, 32, -1);
            for (int i0 = 0; i0 < f.length; ++i0) {
                encoder1.encode(f[i0], 8 + 8 * i0, false);
            }
        }

        if (g == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(g.length, 40, -1);
            for (int i0 = 0; i0 < g.length; ++i0) {
                encoder1.encode(g[i0], 8 + 8 * i0, false);
            }
        }
    }
}
