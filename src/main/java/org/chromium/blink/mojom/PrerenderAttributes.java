/*
 * Carries a prerender request's Url, an int trigger type, a Referrer and a Size as a 40-byte mojo
 * struct. f validates the header and reads the fields in offset order, and encode writes them back
 * at the same offsets. g and h wrap raw bytes or a Message and delegate to f.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

/**
 * Attributes of a prerender request: URL, trigger type, referrer and size.
 */
@NullMarked
public final class PrerenderAttributes extends Struct {

    /**
     * 40 is the 8-byte header plus a Url pointer at 8, the int at 16 padded to 8 bytes, and
     * pointers at 24 and 32.
     */
    public static final int g = 40;

    /**
     * Version 0 at size 40 is the only header listed here for f to validate against.
     */
    public static final DataHeader[] h = new DataHeader[] {new DataHeader(40, 0)};

    public static final DataHeader i = h[0];

    public Url c;

    public int d;

    public Referrer e;

    public Size f;

    public PrerenderAttributes() {
        this(0);
    }

    public PrerenderAttributes(int version) {
        super(g, version);
    }

    public static PrerenderAttributes f(Decoder decoder0) {
        if (decoder0 == null) {
            // A null decoder returns null instead of failing.
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a field fails to
        // decode.
        decoder0.increaseStackDepth();
        PrerenderAttributes result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(h);
            // The header's version is stored in the new object through the constructor.
            result = new PrerenderAttributes(mainDataHeader.elementsOrVersion);

            Decoder decoder1 = decoder0.readPointer(8, false);
            result.c = Url.f(decoder1);

            // d keeps the raw int, which is then passed to PrerenderTriggerType.c and
            // PrerenderTriggerType.b before the next field is read.
            result.d = decoder0.readInt(16);
            PrerenderTriggerType.c(result.d);
            PrerenderTriggerType.b(result.d);

            decoder1 = decoder0.readPointer(24, false);
            // The Referrer and the Size are both read through non-nullable pointers, as encode
            // writes them with false.
            result.e = Referrer.decode(decoder1);

            decoder1 = decoder0.readPointer(32, false);
            result.f = Size.f(decoder1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PrerenderAttributes g(ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    public static PrerenderAttributes h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(this.c, 8, false);
        // The int is written at 16, between the Url pointer at 8 and the Referrer pointer at 24,
        // matching the read order in f.
        encoder0.encode(this.d, 16);
        encoder0.encode(this.e, 24, false);
        encoder0.encode(this.f, 32, false);
    }
}
