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
 * A struct that contains a read-only buffer.
 */
@NullMarked
public final class ReadOnlyBuffer extends Struct {

    /**
     * Sixteen bytes: the array slot at offset 8 ends at 16. The array contents are not counted in
     * this size.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public byte[] data;

    public ReadOnlyBuffer(int version) {
        super(STRUCT_SIZE, version);
    }

    public ReadOnlyBuffer() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link ReadOnlyBuffer} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static ReadOnlyBuffer decode(Decoder decoder0) {
        // A null decoder yields null and reads nothing.
        if (decoder0 == null) {
            return null;
        }
        ReadOnlyBuffer result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ReadOnlyBuffer(mainDataHeader.elementsOrVersion);
            // The arguments 8, 0 and -1 match the ones encode(Encoder) passes, so change them together.
            result.data = decoder0.readBytes(8, 0, -1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link ReadOnlyBuffer} from the given data.
     */
    public static ReadOnlyBuffer deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static ReadOnlyBuffer deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.data, 8, 0, -1);
    }
    public static ReadOnlyBuffer f(Decoder a0) { return decode(a0); }
}
