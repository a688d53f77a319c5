/*
 * Converts a stylus gesture record of two int codes, two rects and two String16 values to and from
 * its 48-byte wire layout. g turns a ByteBuffer into a Message, h wraps that in a Decoder, and f
 * reads the header, both ints, then the four pointers in offset order. encode writes the same
 * offsets in the same order. Each int that f reads is passed to two static methods of its enum
 * class before the pointers are read.
 */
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
import org.chromium.mojo_base.mojom.String16;

/**
 * Holds information identifying a stylus writing gesture.
 */
@NullMarked
public final class StylusWritingGestureData extends Struct {

    /**
     * 48 bytes: the 8-byte header, the two 4-byte ints at offsets 8 and 12 sharing one 8-byte
     * slot, and four 8-byte pointers at 16, 24, 32 and 40.
     */
    public static final int i = 48;
    public static final DataHeader[] j = new DataHeader[]{new DataHeader(i, 0)};
    public static final DataHeader k = j[0];

    // StylusWritingGestureAction value.
    public int c;
    // StylusWritingGestureGranularity value.
    public int d;
    public Rect e;
    public Rect f;
    public String16 g;
    public String16 h;

    public StylusWritingGestureData(int version) {
        super(i, version);
    }

    public StylusWritingGestureData() {
        this(0);
    }

    // Decodes an instance; returns null for a null decoder.
    public static StylusWritingGestureData f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(j);
            StylusWritingGestureData result = new StylusWritingGestureData(mainDataHeader.elementsOrVersion);

            // The ints sit inline in this struct rather than behind a pointer, so they are read
            // straight from decoder0.
            result.c = decoder0.readInt(8);
            StylusWritingGestureAction.c(result.c);
            StylusWritingGestureAction.b(result.c);
            result.d = decoder0.readInt(12);
            StylusWritingGestureGranularity.c(result.d);
            StylusWritingGestureGranularity.b(result.d);

            // Each pointer slot gets its own sub-decoder, which is handed to the field type's
            // decode method; decoder1 is reused for the next slot.
            Decoder decoder1 = decoder0.readPointer(16, false);
            result.e = Rect.f(decoder1);
            // Offsets 24 and 40 use the true flag both here and in encode(); the pointers at 16 and 32
            // use false.
            decoder1 = decoder0.readPointer(24, true);
            result.f = Rect.f(decoder1);
            decoder1 = decoder0.readPointer(32, false);
            result.g = String16.f(decoder1);
            decoder1 = decoder0.readPointer(40, true);
            result.h = String16.f(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static StylusWritingGestureData g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static StylusWritingGestureData h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(k);
        encoder1.encode(this.c, 8);
        encoder1.encode(this.d, 12);
        encoder1.encode(this.e, 16, false);
        // The flag passed at each offset mirrors the one f uses when reading that offset.
        encoder1.encode(this.f, 24, true);
        encoder1.encode(this.g, 32, false);
        encoder1.encode(this.h, 40, true);
    }
}
