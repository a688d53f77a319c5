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
 * Identifies a memory allocator dump across processes.
 */
@NullMarked
public final class MemoryAllocatorDumpCrossProcessUid extends Struct {

    /**
     * Sixteen bytes: a single long at offset 8 fills the last 8 bytes.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * The identifier is carried as one 64-bit long, and no range check is applied on decode or
     * encode.
     */
    public long value;

    public MemoryAllocatorDumpCrossProcessUid(int version) {
        super(STRUCT_SIZE, version);
    }

    public MemoryAllocatorDumpCrossProcessUid() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link MemoryAllocatorDumpCrossProcessUid} data decoded from
     * the given {@link Decoder} and returns it.
     */
    public static MemoryAllocatorDumpCrossProcessUid decode(Decoder decoder0) {
        // A null decoder returns null before the try block, so the finally call does not run.
        if (decoder0 == null) {
            return null;
        }
        MemoryAllocatorDumpCrossProcessUid result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new MemoryAllocatorDumpCrossProcessUid(mainDataHeader.elementsOrVersion);
            // Offset 8 must match the offset encode(Encoder) writes.
            result.value = decoder0.readLong(8);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link MemoryAllocatorDumpCrossProcessUid} from the given data.
     */
    public static MemoryAllocatorDumpCrossProcessUid deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static MemoryAllocatorDumpCrossProcessUid deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.value, 8);
    }
}
