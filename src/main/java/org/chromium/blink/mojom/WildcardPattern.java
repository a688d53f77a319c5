package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Struct of four strings, stored at byte offsets 8, 16, 24 and 32.
 */
@NullMarked
public final class WildcardPattern extends Struct {

    /**
     * Encoded size in bytes: an 8-byte header plus four 8-byte string slots at offsets 8, 16, 24
     * and 32 gives 8 + 4 * 8 = 40.
     */
    public static final int g = 40;
    public static final DataHeader[] h = new DataHeader[] {new DataHeader(g, 0)};
    public static final DataHeader i = h[0];

    public String c;

    public String d;

    public String e;

    public String f;

    public WildcardPattern(int version) {
        super(g, version);
    }

    public WildcardPattern() {
        this(0);
    }

    public static WildcardPattern g(ByteBuffer data) {
        return f(new Decoder(new Message(data, new ArrayList<>())));
    }
    /** Deserializes a new instance of this struct from a message. */
    public static WildcardPattern h(Message message) {
        return f(new Decoder(message));
    }

    /** Decodes a new instance; returns null when there is no decoder. */
    public static WildcardPattern f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The matching decreaseStackDepth() call sits in the finally block, so it runs even when a field read
        // throws.
        decoder0.increaseStackDepth();
        try {
            WildcardPattern result = new WildcardPattern(decoder0.readAndValidateDataHeader(h).elementsOrVersion);

            // These offsets must stay equal to the ones encode() writes, or fields land in the wrong
            // strings.
            result.c = decoder0.readString(8, false);

            result.d = decoder0.readString(16, false);

            result.e = decoder0.readString(24, false);

            result.f = decoder0.readString(32, false);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);

        encoder0.encode(e, 24, false);

        encoder0.encode(f, 32, false);

    }
}
