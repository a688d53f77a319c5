/*
 * Carries a single int value as a fixed 16-byte mojo struct and converts it to and from the wire
 * form. decode reads and checks the 8-byte header, then reads value at offset 8; encode writes the
 * header and then value at that same offset, so the two offsets must stay equal. fromBuffer and
 * fromMessage only wrap their input and delegate to decode.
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

@NullMarked
public final class TaskAttributionId extends Struct {

    /**
     * 8 header bytes plus the 4-byte int at offset 8, padded up to 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int value;

    public TaskAttributionId(int version) {
        super(STRUCT_SIZE, version);
    }

    public TaskAttributionId() {
        this(0);
    }

    public static TaskAttributionId decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            TaskAttributionId result = new TaskAttributionId(mainDataHeader.elementsOrVersion);
            result.value = decoder0.readInt(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static TaskAttributionId fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static TaskAttributionId fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.value, 8);
    }
}
