/*
 * Encodes and decodes a 40-byte Mojo struct holding a String16 pointer, two longs and a Time
 * pointer. f validates the header, builds the object with the header's version, then reads the
 * fields in offset order, handing each pointer's sub-decoder to its struct type. g and h feed f
 * from a buffer or message, and encode writes the same four offsets.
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.Time;

@NullMarked
public final class File extends Struct {

    /**
     * 40 bytes: 8 header bytes, then four 8-byte slots at offsets 8, 16, 24 and 32 for c, d, e and
     * f.
     */
    public static final int g = 40;
    public static final DataHeader[] h = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader i = h[0];

    public String16 c;

    public long d;

    public long e;

    public Time f;

    public File() {
        this(0);
    }

    public File(int version) {
        super(g, version);
    }

    /**
     * Returns null for a null decoder. Both pointer fields are non-nullable, and decreaseStackDepth() runs even
     * when a read throws.
     */
    public static File f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        File result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(h);
            File copy = new File(mainDataHeader.elementsOrVersion);

            copy.c = String16.f(decoder0.readPointer(8, false));

            copy.d = decoder0.readLong((16));

            copy.e = decoder0.readLong((24));

            copy.f = Time.f(decoder0.readPointer(32, false));
            result = copy;
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static File g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static File h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Each offset here mirrors a read in f, so changing one side alone breaks decoding.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);

        encoder0.encode(this.c, 8, false);

        encoder0.encode(this.d, (16));

        encoder0.encode(this.e, (24));

        encoder0.encode(this.f, 32, false);
    }
}
