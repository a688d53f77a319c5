/*
 * Carries a frame deadline as a 32-byte mojom struct: a TimeTicks pointer at 8, an int sequence id
 * at 16, a flag in bit 0 of byte 20, and a TimeDelta pointer at 24. decode and encode use
 * identical offsets. The two time fields are decoded by TimeTicks and TimeDelta.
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
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class FrameDeadline extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS =
            new DataHeader[] {
                new DataHeader(32, 0),
            };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];
    public TimeTicks deadline;
    public int sequenceId;
    public boolean isPreferred;
    public TimeDelta interval;

    public FrameDeadline(int version) {
        super(STRUCT_SIZE, version);
    }

    public FrameDeadline() {
        this(0);
    }

    public static FrameDeadline decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is lowered in finally, so the nested TimeTicks and TimeDelta decodes cannot leave
        // it raised if they throw.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            FrameDeadline result = new FrameDeadline(mainHeader.elementsOrVersion);

            result.deadline = TimeTicks.decode(decoder0.readPointer(8, false));
            result.sequenceId = decoder0.readInt(16);
            // Bit 0 of byte 20 holds the flag. The remaining bytes up to 24 hold no fields, so the
            // interval pointer starts at a multiple of 8.
            result.isPreferred = decoder0.readBoolean(20, 0);
            result.interval = TimeDelta.decode(decoder0.readPointer(24, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty handle list before decoding.
     */
    public static FrameDeadline deserialize(ByteBuffer buf) {
        return deserialize(new Message(buf, new ArrayList<>()));
    }

    public static FrameDeadline deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder1.encode(this.deadline, 8, false);
        encoder1.encode(this.sequenceId, 16);
        encoder1.encode(this.isPreferred, 20, 0);
        encoder1.encode(this.interval, 24, false);
    }
}
