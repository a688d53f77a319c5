package org.chromium.gfx.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.mojo_base.mojom.UnsafeSharedMemoryRegion;

@NullMarked
public final class GpuMemoryBufferPlatformHandle extends Union {

    /**
     * Both variants share the single value slot at byte 8, right after the 4-byte size and 4-byte
     * tag, so both offsets are 8.
     */
    private static final int ANDROID_HARDWARE_BUFFER_IN_UNION_OFFSET = 8;
    private static final int SHARED_MEMORY_IN_UNION_OFFSET = 8;

    /**
     * Tag values are the wire values read and written at offset + 4.
     */
    public static final class Tag {
        public static final int sharedMemory = 0;
        public static final int androidHardwareBuffer = 1;
    }

    // The following fields are discriminated by the tag "mTag".

    public AHardwareBufferHandle androidHardwareBuffer;
    public UnsafeSharedMemoryRegion sharedMemory;


    /**
     * Returns the value of androidHardwareBuffer, which is set when the tag is
     * Tag.androidHardwareBuffer.
     */
    public AHardwareBufferHandle getAndroidHardwareBuffer() {
        return androidHardwareBuffer;
    }

    /**
     * Returns the value of sharedMemory, which is set when the tag is Tag.sharedMemory.
     */
    public UnsafeSharedMemoryRegion getSharedMemory() {
        return sharedMemory;
    }

    /**
     * Sets androidHardwareBuffer and the value of the tag "mTag" to be Tag.androidHardwareBuffer.
     */
    public void setAndroidHardwareBuffer(AHardwareBufferHandle androidHardwareBuffer) {
        // The other field is not cleared, so readers must check mTag rather than test the fields
        // for null.
        super.mTag = Tag.androidHardwareBuffer;
        this.androidHardwareBuffer = androidHardwareBuffer;
    }

    /**
     * Sets sharedMemory and the value of the tag "mTag" to be Tag.sharedMemory.
     */
    public void setSharedMemory(UnsafeSharedMemoryRegion sharedMemory) {
        super.mTag = Tag.sharedMemory;
        this.sharedMemory = sharedMemory;
    }


    public static final GpuMemoryBufferPlatformHandle decodeAt(Decoder decoder, int offset) {
        DataHeader mainDataHeader = decoder.readDataHeaderForUnion(offset);
        // A header size of 0 marks a null union, so callers get null instead of an empty object.
        if (mainDataHeader.size == 0) {
            return null;
        }
        GpuMemoryBufferPlatformHandle result = new GpuMemoryBufferPlatformHandle();

        // A tag that matches neither case leaves both fields null.
        switch (mainDataHeader.elementsOrVersion) {
            case Tag.androidHardwareBuffer:
                // false: the value behind the pointer must be present.
                result.androidHardwareBuffer =
                        AHardwareBufferHandle.decode(
                                decoder.readPointer(offset + ANDROID_HARDWARE_BUFFER_IN_UNION_OFFSET, false));
                result.mTag = Tag.androidHardwareBuffer;
                break;
            case Tag.sharedMemory:
                result.sharedMemory =
                        UnsafeSharedMemoryRegion.decode(
                                decoder.readPointer(offset + SHARED_MEMORY_IN_UNION_OFFSET, false));
                result.mTag = Tag.sharedMemory;
                break;
        }
        return result;
    }

    /**
     * Deserializes the union from the given serialized message.
     */
    public static GpuMemoryBufferPlatformHandle decodeFromMessage(Message message) {
        // The decoder is repositioned onto the serialized union, so the union itself starts at
        // offset 0.
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Union size, then the tag, then the value.
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        // With a tag that matches neither case, only the size and tag are written and nothing goes
        // into the value slot.
        switch (super.mTag) {
            case Tag.androidHardwareBuffer:
                encoder.encode(androidHardwareBuffer, offset + ANDROID_HARDWARE_BUFFER_IN_UNION_OFFSET, false);
                break;
            case Tag.sharedMemory:
                encoder.encode(sharedMemory, offset + SHARED_MEMORY_IN_UNION_OFFSET, false);
                break;
        }
    }
}
