/*
 * Records a previous operator by name and time, and converts the pair to and from the mojo wire
 * form. decode reads a string pointer at 8 and hands the pointer at 16 to Time.f. encode writes
 * the same two slots, both as non-nullable.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Time;

@NullMarked
public final class PreviousOperatorEntry extends Struct {

    /**
     * An 8-byte header plus two 8-byte pointers makes 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public String operatorName;

    public Time timestamp;

    public PreviousOperatorEntry(int version) {
        super(STRUCT_SIZE, version);
    }

    public PreviousOperatorEntry() {
        this(0);
    }

    public static PreviousOperatorEntry deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link PreviousOperatorEntry}.
     */
    public static PreviousOperatorEntry deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. Both fields are read as non-nullable, and the stack
     * depth is lowered in finally even if a read fails.
     */
    public static PreviousOperatorEntry decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        PreviousOperatorEntry result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PreviousOperatorEntry(mainDataHeader.elementsOrVersion);

            result.operatorName = decoder0.readString(8, false);

            result.timestamp = Time.f(decoder0.readPointer(16, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * The offsets 8 and 16 and the non-nullable flags mirror decode.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        encoder1.encode(this.operatorName, 8, false);

        encoder1.encode(this.timestamp, 16, false);
    }
}
