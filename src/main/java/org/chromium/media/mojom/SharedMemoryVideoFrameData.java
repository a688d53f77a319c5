/*
 * Describes a video frame held in a read-only shared memory region, with per-plane offset and
 * stride arrays, as a 32-byte Mojo struct. encode() writes the region pointer at 8 and the two int
 * array pointers at 16 and 24. decode() validates the header against version 0 and reads the same
 * offsets back. Each array takes its length from its own encoded data.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.ReadOnlySharedMemoryRegion;

@NullMarked
public final class SharedMemoryVideoFrameData extends Struct {

    /**
     * 32 is the 8-byte header plus three 8-byte pointer slots, with no padding.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public ReadOnlySharedMemoryRegion region;
    public int[] planeOffsets;
    public int[] planeStrides;

    public SharedMemoryVideoFrameData(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedMemoryVideoFrameData() {
        this(0);
    }

    public static SharedMemoryVideoFrameData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SharedMemoryVideoFrameData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static SharedMemoryVideoFrameData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SharedMemoryVideoFrameData result = new SharedMemoryVideoFrameData(mainDataHeader.elementsOrVersion);

            {

                // The region is read non-nullable, matching the false flag encode() writes it
                // with.
                result.region = ReadOnlySharedMemoryRegion.decode(decoder0.readPointer(8, false));
            }
            {

                // The 0, -1 arguments are repeated in the matching H calls in encode(). Both arrays use
                // identical arguments, so their rules stay the same.
                result.planeOffsets = decoder0.readInts(16, 0, -1);
            }
            {

                // Uses the same 0 and -1 arguments as planeOffsets, so no fixed length is required
                // and any number of strides is accepted, including zero.
                result.planeStrides = decoder0.readInts(24, 0, -1);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder1.encode(region, 8, false);

        encoder1.encode(planeOffsets, 16, 0, -1);

        encoder1.encode(planeStrides, 24, 0, -1);
    }
}
