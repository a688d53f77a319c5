package org.chromium.gpu.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Video memory usage for allocation attributed to a single process.
 */
@NullMarked
public final class VideoMemoryProcessStats extends Struct {

    /**
     * 24 bytes is the 8-byte header, plus bytesAllocated in bytes 8 to 15, plus hasDuplicates in
     * byte 16, padded up to a multiple of 8. This must agree with the single entry in VERSIONS.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(24, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Size of video memory allocation.
    **/
    public long bytesAllocated;

    /**
     * True if there are duplicate allocations that overlap with this one.
    **/
    public boolean hasDuplicates;


    public VideoMemoryProcessStats(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoMemoryProcessStats() {
        this(0);
    }

    /**
     * Rebuilds the struct from the same offsets that encode writes. A null decoder yields null
     * rather than an exception.
     */
    public static VideoMemoryProcessStats decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // The finally makes the call paired with increaseStackDepth() run on every exit, including when a read
        // throws partway through.
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            VideoMemoryProcessStats result = new VideoMemoryProcessStats(si0.elementsOrVersion);

            result.bytesAllocated = decoder0.readLong(8);

            // Offset 16, bit 0 must stay identical to the D call in encode, or the flag is taken
            // from the wrong place.
            result.hasDuplicates = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    public static VideoMemoryProcessStats deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoMemoryProcessStats deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * These offsets are the wire layout. Any change has to be mirrored in decode and on the other
     * end of the pipe.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(bytesAllocated, 8);

        encoder0.encode(hasDuplicates, 16, 0);
    }
}
