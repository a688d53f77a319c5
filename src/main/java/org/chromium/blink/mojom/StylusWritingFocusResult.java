package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Stylus writing focus result carrying two rectangles.
 */
@NullMarked
public final class StylusWritingFocusResult extends Struct {

    /**
     * 24 bytes: an 8-byte header, then two 8-byte rect pointers at offsets 8 and 16.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public Rect c;
    public Rect d;

    public StylusWritingFocusResult(int version) {
        super(e, version);
    }

    public StylusWritingFocusResult() {
        this(0);
    }

    // Decodes an instance; returns null for a null decoder.
    public static StylusWritingFocusResult f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() in the finally block runs even when a nested rect decode throws.
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            StylusWritingFocusResult result = new StylusWritingFocusResult(mainDataHeader.elementsOrVersion);

            Decoder decoder1 = decoder0.readPointer(8, false);
            // Both rects are read with the flag false, as in encode(), so decode and encode agree field
            // by field.
            result.c = Rect.f(decoder1);
            decoder1 = decoder0.readPointer(16, false);
            result.d = Rect.f(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static StylusWritingFocusResult g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static StylusWritingFocusResult h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
        encoder1.encode(this.c, 8, false);
        encoder1.encode(this.d, 16, false);
    }
}
