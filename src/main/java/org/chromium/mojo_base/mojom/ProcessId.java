package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * An operating system process identifier.
 */
@NullMarked
public final class ProcessId extends Struct {

    /**
     * Sixteen bytes even though value is a 4-byte int at offset 8. Bytes 12 to 15 are not written
     * by encode(Encoder).
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int value;

    public ProcessId(int version) {
        super(STRUCT_SIZE, version);
    }

    public ProcessId() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link ProcessId} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static ProcessId decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ProcessId result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ProcessId(mainDataHeader.elementsOrVersion);
            // Read as an int at offset 8. encode(Encoder) writes the same offset, and no range check is
            // applied.
            result.value = decoder0.readInt(8);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link ProcessId} from the given data.
     */
    public static ProcessId deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static ProcessId deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.value, 8);
    }
}
