/*
 * Converts a point, a time value and an int of flags to and from a 32-byte Mojo struct. decode and
 * encode use the same offsets (8, 16 and 24), so they must change together. The struct travels as
 * the payload of the renderer's store message.
 */
package org.chromium.gfx.mojom;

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
public final class DelegatedInkPoint extends Struct {
    /**
     * The 32 bytes are an 8-byte header, two 8-byte pointers at 8 and 16, and a 4-byte int at 24,
     * padded up to 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public PointF point;
    public TimeTicks timeStamp;
    public int flags;

    public DelegatedInkPoint(int version) {
        super(STRUCT_SIZE, version);
    }

    public DelegatedInkPoint() {
        this(0);
    }

    public static DelegatedInkPoint deserialize(ByteBuffer buffer) {
        return DelegatedInkPoint.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static DelegatedInkPoint decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            DelegatedInkPoint result = new DelegatedInkPoint(i);

            // Passing false makes the pointer non-nullable, so a null point or time stamp in the
            // message makes decoding throw instead of leaving the field null.
            result.point = PointF.decode(d.readPointer(8, false));

            result.timeStamp = TimeTicks.decode(d.readPointer(16, false));

            result.flags = d.readInt(24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DelegatedInkPoint fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        encoder0.encode(this.point, 8, false);

        encoder0.encode(this.timeStamp, 16, false);

        encoder0.encode(this.flags, 24);
    }
}
