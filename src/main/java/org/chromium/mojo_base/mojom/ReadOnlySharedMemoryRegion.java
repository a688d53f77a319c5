package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.SharedBufferHandle;

/**
 * Wraps the handle of a read-only shared memory region.
 */
@NullMarked
public final class ReadOnlySharedMemoryRegion extends Struct {

    /**
     * Sixteen bytes: the single handle slot starts at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public SharedBufferHandle handle;

    public ReadOnlySharedMemoryRegion(int version) {
        super(STRUCT_SIZE, version);
        // handle starts from InvalidHandle.b rather than Java's default null. Decode replaces it,
        // so this value is seen only on instances built directly.
        this.handle = InvalidHandle.INSTANCE;
    }

    public ReadOnlySharedMemoryRegion() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link ReadOnlySharedMemoryRegion} data decoded from the
     * given {@link Decoder} and returns it.
     */
    public static ReadOnlySharedMemoryRegion decode(Decoder decoder0) {
        // A null decoder yields null before the try block, so the finally call does not run.
        if (decoder0 == null) {
            return null;
        }
        ReadOnlySharedMemoryRegion result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ReadOnlySharedMemoryRegion(mainDataHeader.elementsOrVersion);
            // Offset 8 and the false flag match what encode(Encoder) writes, so the two must change
            // together.
            result.handle = decoder0.readSharedBufferHandle(8, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link ReadOnlySharedMemoryRegion} from the given data.
     */
    public static ReadOnlySharedMemoryRegion deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static ReadOnlySharedMemoryRegion deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.handle, 8, false);
    }
}
