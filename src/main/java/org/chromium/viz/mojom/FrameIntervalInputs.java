/*
 * Packs a frame time, three flags, a float interval and a list of ContentFrameIntervalInfo into a
 * 32-byte mojom struct. decode reads each field at the offset where encode writes it. Array
 * elements are decoded one by one through ContentFrameIntervalInfo.decode, and encode writes them
 * back in the same order.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class FrameIntervalInputs extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS =
            new DataHeader[] {
                new DataHeader(32, 0),
            };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];
    public TimeTicks frameTime;
    public boolean isContinuous;
    public boolean isTick;
    public boolean isPaused;
    public float interval;
    public ContentFrameIntervalInfo[] contentIntervals;

    public FrameIntervalInputs(int version) {
        super(STRUCT_SIZE, version);
        // Explicit default of false; decode overwrites it from bit 2 of byte 16.
        this.isPaused = false;
    }

    public FrameIntervalInputs() {
        this(0);
    }

    public static FrameIntervalInputs decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            FrameIntervalInputs result = new FrameIntervalInputs(mainHeader.elementsOrVersion);

            result.frameTime = TimeTicks.decode(decoder0.readPointer(8, false));
            // The three booleans share byte 16 as bits 0, 1 and 2; isPaused = true on its own sets
            // the byte to 4.
            result.isContinuous = decoder0.readBoolean(16, 0);
            result.isTick = decoder0.readBoolean(16, 1);
            result.isPaused = decoder0.readBoolean(16, 2);
            // The float follows at 20 and fills the rest of the 8-byte slot that starts at 16.
            result.interval = decoder0.readFloat(20);
            {
                // This pointer is read as non-nullable, and the element count comes from the array
                // header because -1 sets no fixed length.
                Decoder decoder1 = decoder0.readPointer(24, false);
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.contentIntervals = new ContentFrameIntervalInfo[header.elementsOrVersion];
                Decoder decoder2 = decoder1;
                for (int i = 0; i < header.elementsOrVersion; ++i) {
                    // Element pointers start after the 8-byte array header, so the second element
                    // is read at offset 16.
                    decoder2 = decoder1.readPointer(8 * i + 8, false);
                    result.contentIntervals[i] = ContentFrameIntervalInfo.decode(decoder2);
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FrameIntervalInputs deserialize(ByteBuffer buf) {
        return deserialize(new Message(buf, new ArrayList<>()));
    }

    public static FrameIntervalInputs deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // The header taken from DEFAULT_HEADER fixes the body at 32 bytes, which matches the
        // offsets decode reads.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder1.encode(this.frameTime, 8, false);
        encoder1.encode(this.isContinuous, 16, 0);
        encoder1.encode(this.isTick, 16, 1);
        encoder1.encode(this.isPaused, 16, 2);
        encoder1.encode(this.interval, 20);
        if (contentIntervals == null) {
            encoder1.encodeNullPointer(24, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray((contentIntervals).length, 24, -1);
            Encoder encoder3 = encoder2;
            for (int i = 0; i < contentIntervals.length; ++i) {
                encoder3.encode(contentIntervals[i], 8 * i + 8, false);
            }
        }
    }
}
