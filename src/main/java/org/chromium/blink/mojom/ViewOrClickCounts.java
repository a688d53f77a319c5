/*
 * Mojo struct of five int counters packed back to back after the header; decode and encode read
 * and write them at the same offsets.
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

/**
 * Contains view or click counts.
 */
@NullMarked
public final class ViewOrClickCounts extends Struct {

    /**
     * Header 8 + five 4-byte ints at offsets 8, 12, 16, 20 and 24 = 28 bytes, padded to 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(32, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

    /**
     * All fields default to 0, so a struct built with the no-arg constructor encodes every counter
     * as zero.
     */
    public int viewCount = 0;
    public int clickCount = 0;
    public int viewCountSecondary = 0;
    public int clickCountSecondary = 0;
    public int eventCount = 0;

    public ViewOrClickCounts(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewOrClickCounts() {
        this(0);
    }

    public static ViewOrClickCounts deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ViewOrClickCounts deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @param decoder0 The decoder to read from.
     * 
     * @return The struct instance decoded by this decoder. May be {@code null}.
     */
    public static ViewOrClickCounts decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // All five fields exist in version 0, the only entry of STRUCT_VERSIONS, so every
            // field is read whatever the header's version.
            ViewOrClickCounts result = new ViewOrClickCounts(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            // Counters are signed 32-bit ints and get no range check, so negative values pass
            // through unchanged.
            result.viewCount = decoder0.readInt(8);
            result.clickCount = decoder0.readInt(12);
            result.viewCountSecondary = decoder0.readInt(16);
            result.clickCountSecondary = decoder0.readInt(20);
            result.eventCount = decoder0.readInt(24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Offsets step by 4 and must stay in step with decode; moving one field changes how the
        // other side reads it.
        encoder0.encode(viewCount, 8);
        encoder0.encode(clickCount, 12);
        encoder0.encode(viewCountSecondary, 16);
        encoder0.encode(clickCountSecondary, 20);
        encoder0.encode(eventCount, 24);
    }
}
