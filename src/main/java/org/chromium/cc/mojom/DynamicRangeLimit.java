/*
 * Carries two floats as a 16-byte mojo struct, value0 at offset 8 and value1 at offset 12, which
 * together fill the one 8-byte word after the header. decode() validates the header against
 * VERSIONS and reads the floats back from the same offsets encode() writes.
 */
package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DynamicRangeLimit extends Struct {

    /**
     * 16 is the 8-byte header plus two 4-byte floats.
     */
    public static final int SIZE = 16;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(16, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public float value0;

    public float value1;

    public DynamicRangeLimit(int version) {
        super(SIZE, version);
    }

    public DynamicRangeLimit() {
        this(0);
    }

    /**
     * A null decoder gives null. decreaseStackDepth() in finally follows increaseStackDepth() even if a read throws.
     */
    public static DynamicRangeLimit decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            DynamicRangeLimit result = new DynamicRangeLimit(mainDataHeader.elementsOrVersion);
            // Floats are 4 bytes each, so offsets 8 and 12 touch but do not overlap, and moving
            // one without the other in encode() would mix up the two values.
            result.value0 = decoder.readFloat(8);
            result.value1 = decoder.readFloat(12);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * deserialize() wraps the buffer with an empty handle list.
     */
    public static DynamicRangeLimit deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static DynamicRangeLimit deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.value0, 8);
        encoder0.encode(this.value1, 12);
    }
}
