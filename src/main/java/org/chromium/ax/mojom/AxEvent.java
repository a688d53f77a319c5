/*
 * Serializes a 40-byte struct of five ints and one EventIntent array. f reads four ints at 8 to
 * 20, follows the pointer at 24 to an array of element pointers and decodes each through
 * EventIntent.f, then reads the last int at 32. encode() mirrors this, writing the array through
 * encodePointerArray. g and h wrap raw input for f.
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
public final class AxEvent extends Struct {

    public static final int i = 40;
    public static final DataHeader[] j = new DataHeader[] {
        new DataHeader(i, 0)};
    public static final DataHeader k = j[0];

    public int c;
    public int d;
    public int e;
    public int f;
    public EventIntent[] g;
    public int h;

    public AxEvent(int version) {
        super(i, version);
    }

    public AxEvent() {
        this(0);
    }

    public static AxEvent f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(j);
            AxEvent result = new AxEvent(mainDataHeader.elementsOrVersion);

            result.c = decoder0.readInt(8);
            Event.c(result.c);
            result.c = Event.b(result.c);

            result.d = decoder0.readInt(12);

            result.e = decoder0.readInt(16);
            EventFrom.c(result.e);
            result.e = EventFrom.b(result.e);

            result.f = decoder0.readInt(20);
            Action.c(result.f);
            result.f = Action.b(result.f);

            {

                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(24, false);
                // -1 places no fixed length on the array, so the element count comes from the
                // array header itself.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.g = new EventIntent[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                    // Element pointers start after the 8-byte array header, one every 8 bytes; for
                    // example, element 2 is at 8 * 2 + 8 = 24.
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.g[i1] = EventIntent.f(decoder2);
                }
            }

            result.h = decoder0.readInt(32);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AxEvent g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AxEvent h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(k);
        encoder0.encode(this.c, 8);

        encoder0.encode(this.d, 12);

        encoder0.encode(this.e, 16);

        encoder0.encode(this.f, 20);

        // A null array is passed to encodeNullPointer with nullable false rather than being
        // skipped.
        if (this.g == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.g.length, 24, -1);
            for (int i0 = 0; i0 < this.g.length; ++i0) {

                // Each element is written as non-nullable at the same 8 * i0 + 8 position that f
                // reads.
                encoder1.encode(this.g[i0], 8 * i0 + 8, false);
            }
        }

        // Bytes 36 to 39 after this int are padding that fills the struct out to 40.
        encoder0.encode(this.h, 32);
    }
    public static AxEvent decode(Decoder a0) { return f(a0); }
}
