/*
 * Holds either an array of FencedFrameConfig (tag 0) or an int (tag 1) as a mojo union. The array
 * goes out of line behind a pointer in the union's 8-byte payload slot, and each element is its
 * own pointer inside that array. j and i store a value and set mTag, which encode switches on. e
 * reads a union at an offset and returns null for a zero-size header, and f starts e at offset 0
 * of a serialized union message.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Wraps a vector of FencedFrameConfigs that is either transparent or opaque.
 */
@NullMarked
public final class PotentiallyOpaqueConfigVector extends Union {

    /**
     * The values a and b equal the mTag numbers 0 and 1 set by j and i.
     */
    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;
    }

    public FencedFrameConfig[] b;

    public int c;

    public PotentiallyOpaqueConfigVector() {
        super();
    }

    public FencedFrameConfig[] h() {
        return this.b;
    }

    public void j(FencedFrameConfig[] transparent) {
        this.b = transparent;
        // The setter keeps the array reference it is given; c is left untouched.
        this.mTag = 0;
    }

    public int g() {
        return this.c;
    }

    public void i(int opaque) {
        this.c = opaque;
        this.mTag = 1;
    }

    public final void encode(Encoder encoder0, int offset) {
        // The header is the size 16 followed by the tag at offset + 4, and the payload starts at
        // offset + 8.
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // A null array takes its own path; an empty array still goes through encodePointerArray with length
                // 0 and writes no elements.
                if (this.b == null) {
                    encoder0.encodeNullPointer(offset + 8, false);
                    break;
                } else {
                    // -1 is passed as the expected length, so any element count is written.
                    Encoder encoder1 = encoder0.encodePointerArray(this.b.length, offset + 8, -1);
                    for (int i0 = 0; i0 < this.b.length; ++i0) {
                        // Element i sits at 8 + i * 8 in the array, after its 8-byte header; three
                        // configs land at 8, 16 and 24. false makes a null element fail to encode
                        // instead of being written as null.
                        encoder1.encode(this.b[i0], 8 + i0 * 8, false);
                    }
                }
                break;
            case 1:
                encoder0.encode(this.c, offset + 8);
                break;
            default:
                break;
        }
    }

    public static final PotentiallyOpaqueConfigVector e(Decoder decoder0, int index) {
        DataHeader si = decoder0.readDataHeaderForUnion(index);
        if (si.size == 0) {
            return null;
        }
        PotentiallyOpaqueConfigVector result = new PotentiallyOpaqueConfigVector();
        switch (si.elementsOrVersion) {
            case 0:
                {
                    // false makes the array pointer non-nullable, the same as the encode side,
                    // which uses false for the null-pointer case.
                    Decoder decoder1 = decoder0.readPointer(index + 8, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        // The array is sized from the element count in the array header, so a
                        // count of 0 gives an empty array and no element reads.
                        result.b = new FencedFrameConfig[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Each element pointer is read at the same 8 + i * 8 offset that
                            // encode writes.
                            Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                            result.b[i1] = FencedFrameConfig.decode(decoder2);
                        }
                    }
                    result.mTag = 0;
                    break;
                }
            case 1:
                result.c = decoder0.readInt(index + 8);
                // Opaque.validate and Opaque.toValue run on the int before mTag is set; an
                // exception from either leaves e with no tag set.
                Opaque.validate(result.c);
                Opaque.toValue(result.c);
                result.mTag = 1;
                break;
            default:
                break;
        }
        return result;
    }

    public static PotentiallyOpaqueConfigVector f(Message message) {
        Decoder decoder0 = new Decoder(message).decoderForSerializedUnion();
        return e(decoder0, 0);
    }
}
