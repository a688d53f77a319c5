/*
 * Holds two arrays, of AxLocationChange and AxScrollChange, each reached through a pointer: the
 * first at offset 8, the second at 16, in a 24-byte struct. f reads each pointer, checks the
 * pointer-array header and decodes every element through that type's f. encode() writes the arrays
 * back at the same offsets. The two blocks are independent and differ only in offset and element
 * type.
 */
package org.chromium.ax.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AxLocationAndScrollUpdates extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {
        new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public AxLocationChange[] c;
    public AxScrollChange[] d;

    public AxLocationAndScrollUpdates(int version) {
        super(e, version);
    }

    public AxLocationAndScrollUpdates() {
        this(0);
    }

    public static AxLocationAndScrollUpdates f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            AxLocationAndScrollUpdates result = new AxLocationAndScrollUpdates(mainDataHeader.elementsOrVersion);

            {

                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // With -1 the header may give any element count, including 0, which yields an
                // empty array and no element reads.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.c = new AxLocationChange[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                    // The element pointer for index i1 sits at 8 * i1 + 8, past the 8-byte array
                    // header; for example, index 0 is at 8 and index 3 at 32.
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.c[i1] = AxLocationChange.f(decoder2);
                }
            }

            {

                // Follows the same steps as the first array, but starts from the pointer at 16 and
                // fills d.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.d = new AxScrollChange[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.d[i1] = AxScrollChange.f(decoder2);
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AxLocationAndScrollUpdates g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AxLocationAndScrollUpdates h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        // A null c is passed to encodeNullPointer with nullable false; a non-null c gets an array
        // of c.length pointer slots.
        if (this.c == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.c.length, 8, -1);
            for (int i0 = 0; i0 < this.c.length; ++i0) {

                encoder1.encode(this.c[i0], 8 * i0 + 8, false);
            }
        }

        if (this.d == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.d.length, 16, -1);
            for (int i0 = 0; i0 < this.d.length; ++i0) {

                // Each element is written at the same position the decoder reads it from.
                encoder1.encode(this.d[i0], 8 * i0 + 8, false);
            }
        }
    }
}
