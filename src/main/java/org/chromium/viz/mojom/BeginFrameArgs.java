/*
 * Carries begin-frame timing and identity as an 80-byte Mojo struct. decode turns a validated
 * Decoder into a populated instance, and encode writes the same fields back at the same byte
 * offsets. decodeBuffer and decodeMessage both lead into decode. Nested fields such as the tick,
 * delta and BeginFrameId values go through those types' own decode and encode methods. The offsets
 * in decode and encode must stay in step, because each one names a fixed slot in the 80-byte
 * layout.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class BeginFrameArgs extends Struct {

    /**
     * Eight header bytes plus 72 bytes of fields; the last slot is the packed boolean byte at 76,
     * and bytes 77 to 79 stay unused.
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(80, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public TimeTicks frameTime;

    public TimeTicks deadline;

    public TimeDelta interval;

    public BeginFrameId frameId;

    public long sourceId;

    public long sequenceNumber;

    public TimeTicks expectedFrameTime;

    public TimeTicks lastFrameTime;

    public int type;

    public boolean onCriticalPath;

    public boolean animateOnly;

    public BeginFrameArgs(int version) {
        super(STRUCT_SIZE, version);
    }

    public BeginFrameArgs() {
        this(0);
    }

    public static BeginFrameArgs decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        BeginFrameArgs result;
        // Nesting depth is counted around the reads, and the finally block lowers it again even
        // when a read throws, so the count stays balanced for any enclosing decode.
        decoder0.increaseStackDepth();
        try {
            // The header must match an entry in VERSION_ARRAY, and its elementsOrVersion becomes
            // this instance's version.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BeginFrameArgs(mainDataHeader.elementsOrVersion);
            result.frameTime =
                    org.chromium.mojo_base.mojom.TimeTicks.decode(decoder0.readPointer(8, false));
            result.deadline =
                    org.chromium.mojo_base.mojom.TimeTicks.decode(decoder0.readPointer(16, false));
            result.interval =
                    org.chromium.mojo_base.mojom.TimeDelta.decode(decoder0.readPointer(24, false));
            result.frameId =
                    BeginFrameId.decode(decoder0.readPointer(32, false));
            result.sourceId = decoder0.readLong(40);
            result.sequenceNumber = decoder0.readLong(48);
            result.expectedFrameTime =
                    org.chromium.mojo_base.mojom.TimeTicks.decode(decoder0.readPointer(56, false));
            result.lastFrameTime =
                    org.chromium.mojo_base.mojom.TimeTicks.decode(decoder0.readPointer(64, false));
            int type;
            type = decoder0.readInt(72);
            // The raw wire int is checked first, and the stored value is whatever toKnownValue
            // maps it to, not necessarily the number that was read.
            BeginFrameArgsType.validate(type);
            result.type = type;
            result.type = BeginFrameArgsType.toKnownValue(result.type);
            // Both flags share the byte at offset 76, as bit 0 and bit 1, and encode writes them
            // to the same bits.
            result.onCriticalPath = decoder0.readBoolean(76, 0);
            result.animateOnly = decoder0.readBoolean(76, 1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BeginFrameArgs decodeBuffer(java.nio.ByteBuffer bytes) {
        // Wraps the bytes in a Message with an empty handle list and decodes from the start of
        // that message.
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static BeginFrameArgs decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes the version-0 header and returns an encoder whose offsets are relative to the
        // struct start, so the field offsets here equal the ones decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(frameTime, 8, false);
        encoder0.encode(deadline, 16, false);
        encoder0.encode(interval, 24, false);
        encoder0.encode(frameId, 32, false);
        encoder0.encode(sourceId, 40);
        encoder0.encode(sequenceNumber, 48);
        encoder0.encode(expectedFrameTime, 56, false);
        encoder0.encode(lastFrameTime, 64, false);
        encoder0.encode(type, 72);
        encoder0.encode(onCriticalPath, 76, 0);
        encoder0.encode(animateOnly, 76, 1);
    }
}
