/*
 * Models a tagged union of four buffer kinds: two shared memory regions, a shared image handle set
 * and a GPU memory buffer handle. The tag stored in mTag picks which field is live, and each
 * setter stores its field and sets the matching tag. encode writes only the field the tag chooses.
 * On the wire the union takes 16 bytes: the size, the tag at offset+4 and a pointer to the payload
 * struct at offset+8. decodeAt reverses this, and deserialize starts it at offset 0 of a
 * serialized union.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.GpuMemoryBufferHandle;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.mojo_base.mojom.ReadOnlySharedMemoryRegion;
import org.chromium.mojo_base.mojom.UnsafeSharedMemoryRegion;

@NullMarked
public final class VideoBufferHandle extends Union {

    public SharedImageBufferHandleSet sharedImageBufferHandleSet;
    public UnsafeSharedMemoryRegion unsafeSharedMemoryRegion;
    public ReadOnlySharedMemoryRegion readOnlySharedMemoryRegion;
    public GpuMemoryBufferHandle gpuMemoryBufferHandle;

    public VideoBufferHandle() {
        super();
    }

    /**
     * These numbers are the tags written at offset+4. The setters below use the same literals, so
     * changing one means changing both.
     */
    public static final class Tag {
        public static final int UnsafeSharedMemoryRegion = 0;
        public static final int ReadOnlySharedMemoryRegion = 1;
        public static final int SharedImage = 2;
        public static final int GpuMemoryBuffer = 3;
    }

    /**
     * The union header's elementsOrVersion holds the tag, read from the same place encode writes
     * it.
     */
    public static final VideoBufferHandle decodeAt(Decoder decoder, int offset) {
        DataHeader dataHeader = decoder.readDataHeaderForUnion(offset);
        // An empty union header means a null union.
        if (dataHeader.size == 0) {
            return null;
        }
        VideoBufferHandle result = new VideoBufferHandle();
        // An unknown tag matches no case, so the result has every payload field null and its tag
        // left unset by this method.
        switch (dataHeader.elementsOrVersion) {
            case Tag.UnsafeSharedMemoryRegion:
                // Payload pointers are read as non-nullable, so an active variant must point to a
                // real struct.
                result.unsafeSharedMemoryRegion =
                        UnsafeSharedMemoryRegion.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.UnsafeSharedMemoryRegion;
                break;
            case Tag.ReadOnlySharedMemoryRegion:
                result.readOnlySharedMemoryRegion =
                        ReadOnlySharedMemoryRegion.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.ReadOnlySharedMemoryRegion;
                break;
            case Tag.SharedImage:
                result.sharedImageBufferHandleSet =
                        SharedImageBufferHandleSet.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SharedImage;
                break;
            case Tag.GpuMemoryBuffer:
                result.gpuMemoryBufferHandle =
                        GpuMemoryBufferHandle.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.GpuMemoryBuffer;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Union size followed by the active tag.
        encoder.encode(16, offset);
        // A tag outside 0 to 3 matches no case below, so only the size and tag are written and no
        // payload.
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.UnsafeSharedMemoryRegion:
                encoder.encode(unsafeSharedMemoryRegion, offset + 8, false);
                break;
            case Tag.ReadOnlySharedMemoryRegion:
                encoder.encode(readOnlySharedMemoryRegion, offset + 8, false);
                break;
            case Tag.SharedImage:
                encoder.encode(sharedImageBufferHandleSet, offset + 8, false);
                break;
            case Tag.GpuMemoryBuffer:
                encoder.encode(gpuMemoryBufferHandle, offset + 8, false);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the field whatever the current tag, so it may be stale or null if another variant
     * was set later.
     */
    public SharedImageBufferHandleSet getSharedImageBufferHandleSet() {
        return sharedImageBufferHandleSet;
    }

    public void setSharedImageBufferHandleSet(SharedImageBufferHandleSet sharedImageBufferHandleSet) {
        this.sharedImageBufferHandleSet = sharedImageBufferHandleSet;
        // 2 is Tag.SharedImage. Fields set earlier are not cleared; the new tag just stops encode
        // from using them.
        this.mTag = 2;
    }

    public UnsafeSharedMemoryRegion getUnsafeSharedMemoryRegion() {
        return unsafeSharedMemoryRegion;
    }

    public void setUnsafeSharedMemoryRegion(UnsafeSharedMemoryRegion unsafeSharedMemoryRegion) {
        this.unsafeSharedMemoryRegion = unsafeSharedMemoryRegion;
        // 0 is Tag.UnsafeSharedMemoryRegion.
        this.mTag = 0;
    }

    public ReadOnlySharedMemoryRegion getReadOnlySharedMemoryRegion() {
        return readOnlySharedMemoryRegion;
    }

    public void setReadOnlySharedMemoryRegion(ReadOnlySharedMemoryRegion readOnlySharedMemoryRegion) {
        this.readOnlySharedMemoryRegion = readOnlySharedMemoryRegion;
        // 1 is Tag.ReadOnlySharedMemoryRegion.
        this.mTag = 1;
    }

    public GpuMemoryBufferHandle getGpuMemoryBufferHandle() {
        return gpuMemoryBufferHandle;
    }

    public void setGpuMemoryBufferHandle(GpuMemoryBufferHandle gpuMemoryBufferHandle) {
        this.gpuMemoryBufferHandle = gpuMemoryBufferHandle;
        // 3 is Tag.GpuMemoryBuffer.
        this.mTag = 3;
    }

    public static VideoBufferHandle deserialize(Message message) {
        // The union is read at offset 0 of the decoder made for a standalone serialized union.
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

}
