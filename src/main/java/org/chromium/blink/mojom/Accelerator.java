/*
 * Serializes a struct made of a short and an int to and from Mojo wire format. encode writes c and
 * d at the same offsets that f reads them from. g and h are entry points that build the Decoder f
 * needs.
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
public final class Accelerator extends Struct {
    /**
     * 16 bytes: an 8-byte header, the short c at 8, two padding bytes, and the int d at 12 so that
     * it is aligned to 4.
     */
    public static final int e = 16;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public short c;
    public int d;

    public Accelerator() {
        this(0);
    }

    public Accelerator(int version) {
        super(e, version);
    }

    public static Accelerator f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(f);
            Accelerator result = new Accelerator(eHeader.elementsOrVersion);
            // The offsets 8 and 12 must match the two encode calls below, or a round trip swaps or
            // corrupts the values.
            result.c = decoder.readShort(8);
            result.d = decoder.readInt(12);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Accelerator g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Accelerator h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Here g is the DataHeader field, not the static method with the same name.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 12);
    }
}
