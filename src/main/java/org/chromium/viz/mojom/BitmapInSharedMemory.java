/*
 * Describes a bitmap held in shared memory as a 32-byte Mojo struct: image info by pointer at
 * offset 8, a long byte offset at 16, and a shared memory region at 24. decode and encode use the
 * same offsets. Of the two pointer fields, only the region slot is marked nullable.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.WritableSharedMemoryRegion;
import org.chromium.skia.mojom.ImageInfo;

@NullMarked
public final class BitmapInSharedMemory extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public ImageInfo imageInfo;

    public long byteOffset;


    /**
     * Read and written with the nullable flag set, unlike imageInfo, so this pointer may be absent
     * on the wire.
     */
    public WritableSharedMemoryRegion sharedMemoryRegion;

    public BitmapInSharedMemory(int version) {
        super(STRUCT_SIZE, version);
    }

    public BitmapInSharedMemory() {
        this(0);
    }

    public static BitmapInSharedMemory decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        BitmapInSharedMemory result;
        // Depth bookkeeping wraps the nested decodes, and the finally block restores it even if
        // one of them throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new BitmapInSharedMemory(mainDataHeader.elementsOrVersion);
            result.imageInfo =
                    org.chromium.skia.mojom.ImageInfo.decode(decoder0.readPointer(8, false));
            result.byteOffset = decoder0.readLong(16);
            // This is a nullable read, so an absent region pointer is accepted here, while the
            // pointer at offset 8 must be present.
            result.sharedMemoryRegion =
                    org.chromium.mojo_base.mojom.WritableSharedMemoryRegion.decode(decoder0.readPointer(24, true));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static BitmapInSharedMemory decodeBuffer(java.nio.ByteBuffer bytes) {
        Message message = new Message(bytes, new java.util.ArrayList<>());
        return decodeMessage(message);
    }

    public static BitmapInSharedMemory decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The nullability flags mirror decode: true only for the region at offset 24.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(imageInfo, 8, false);
        encoder0.encode(byteOffset, 16);
        encoder0.encode(sharedMemoryRegion, 24, true);
    }
}
