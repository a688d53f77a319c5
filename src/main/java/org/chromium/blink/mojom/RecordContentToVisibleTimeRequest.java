/*
 * Holds a timestamp and four boolean options for one content-to-visible timing request and
 * converts them to and from a 24-byte wire struct. decode reads the data header, the timeTicks
 * pointer at offset 8 and the four flags at offset 16, and encode writes the same positions, so
 * the two must change together.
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
import org.chromium.mojo_base.mojom.TimeTicks;

/**
 * Layout: 8-byte data header, timeTicks pointer at 8, and the four flags as bits 0 to 3 of the
 * byte at 16, padded out to 24 bytes.
 */
@NullMarked
public final class RecordContentToVisibleTimeRequest extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

    public TimeTicks timeTicks;
    public boolean forceUpdate;
    public boolean skipAnimation;
    public boolean skipPaint;
    public boolean forceFrameSwap;

    /**
     * All four flags start false, forceUpdate through Java's default and the other three
     * explicitly; timeTicks starts null until set or decoded.
     */
    public RecordContentToVisibleTimeRequest(int version) {
        super(STRUCT_SIZE, version);
        skipAnimation = false;
        skipPaint = false;
        forceFrameSwap = false;
    }

    public RecordContentToVisibleTimeRequest() {
        this(0);
    }

    public static RecordContentToVisibleTimeRequest deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static RecordContentToVisibleTimeRequest deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static RecordContentToVisibleTimeRequest decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        RecordContentToVisibleTimeRequest result = null;
        try {
            int version = decoder.readAndValidateDataHeader(VERSION_ARRAY)
                    .elementsOrVersion;
            result = new RecordContentToVisibleTimeRequest(version);
            result.timeTicks = TimeTicks.f(decoder.readPointer(8, false));
            // Indices 0 to 3 must match the D calls in encode(). Giving two flags the same index would
            // make them read and write the same value.
            result.forceUpdate = decoder.readBoolean(16, 0);
            result.skipAnimation = decoder.readBoolean(16, 1);
            result.skipPaint = decoder.readBoolean(16, 2);
            result.forceFrameSwap = decoder.readBoolean(16, 3);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Each boolean becomes one bit of the byte at offset 16; with forceUpdate and skipPaint true
     * and the rest false, bits 0 and 2 are set, giving the byte 5.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.timeTicks, 8, false);
        encoder0.encode(this.forceUpdate, 16, 0);
        encoder0.encode(this.skipAnimation, 16, 1);
        encoder0.encode(this.skipPaint, 16, 2);
        encoder0.encode(this.forceFrameSwap, 16, 3);
    }
}
