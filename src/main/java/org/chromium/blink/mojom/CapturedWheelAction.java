/*
 * Carries two doubles and two ints as a fixed 32-byte struct. Method f decodes them and encode()
 * writes them at identical offsets. g and h only build a Decoder from bytes or from a Message.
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
public final class CapturedWheelAction extends Struct {

    /**
     * 32 works out as 8 for the header, 8 for c, 8 for d, and 4 each for e and f. The two ints
     * share the last 8-byte block, at offsets 24 and 28.
     */
    public static final int g = 32;
    public static final DataHeader[] h = new DataHeader[] {
        new DataHeader(g, 0)
    };

    public static final DataHeader i = h[0];

    public double c;

    public double d;

    public int e;

    public int f;

    public CapturedWheelAction(int version) {
        super(g, version);
    }

    public CapturedWheelAction() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise the header is validated against h, and the four
     * fields are read in offset order.
     */
    public static CapturedWheelAction f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        CapturedWheelAction result;
        try {
            result = new CapturedWheelAction(decoder0.readAndValidateDataHeader(h).elementsOrVersion);

            // These offsets must match the p() and r() calls in encode(); a mismatch would swap or
            // garble the fields.
            result.c = decoder0.readDouble(8);
            result.d = decoder0.readDouble(16);
            result.e = decoder0.readInt(24);
            result.f = decoder0.readInt(28);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static CapturedWheelAction g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static CapturedWheelAction h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) { 
        // No pointers are written, so this struct carries no nested data after its 32 bytes.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 16);
        encoder0.encode(this.e, 24);
        encoder0.encode(this.f, 28);
    }
}
