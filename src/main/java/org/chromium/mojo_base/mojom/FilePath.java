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
 * A file path in serializable form.
 */
@NullMarked
public final class FilePath extends Struct {

    /**
     * Sixteen bytes, because the single path slot starts at offset 8 and ends at 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String path;

    public FilePath(int version) {
        super(STRUCT_SIZE, version);
    }

    public FilePath() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link FilePath} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static FilePath decode(Decoder decoder0) {
        // A null decoder yields null instead of an exception, and nothing else runs.
        if (decoder0 == null) {
            return null;
        }
        FilePath result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new FilePath(mainDataHeader.elementsOrVersion);
            // The false flag matches the one encode(Encoder) passes at the same offset. Changing one
            // without the other breaks the round trip.
            result.path = decoder0.readString(8, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link FilePath} from the given data.
     */
    public static FilePath deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static FilePath deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.path, 8, false);
    }
    public static FilePath f(Decoder a0) { return decode(a0); }
}
