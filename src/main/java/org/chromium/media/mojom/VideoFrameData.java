/*
 * Holds one of five frame-data variants, with the inherited mTag naming which one is active. Each
 * setter stores its value and sets the matching Tag. Getters return their field whatever the tag
 * is, so a getter for another variant may return null or a value left by an earlier setter.
 * decodeUnion reads the inline header to get the tag and decodes the variant pointer that follows
 * it; encode writes size 16, the tag and that pointer.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union of the possible sources of a video frame's data. */
@NullMarked
public final class VideoFrameData extends Union {

    public EosVideoFrameData eosData;

    public SharedMemoryVideoFrameData sharedMemoryData;

    public GpuMemoryBufferSharedImageVideoFrameData gpuMemoryBufferSharedImageData;

    public SharedImageVideoFrameData sharedImageData;

    public OpaqueVideoFrameData opaqueData;

    public EosVideoFrameData getEosData() {
        return eosData;
    }

    public void setEosData(EosVideoFrameData eosData) {
        // A setter updates the tag but leaves fields from earlier setters in place; encode still
        // writes only the variant the tag names.
        super.mTag = Tag.EOS;
        this.eosData = eosData;
    }

    public SharedMemoryVideoFrameData getSharedMemoryData() {
        return sharedMemoryData;
    }

    public void setSharedMemoryData(SharedMemoryVideoFrameData sharedMemoryData) {
        super.mTag = Tag.SHARED_MEMORY;
        this.sharedMemoryData = sharedMemoryData;
    }

    public GpuMemoryBufferSharedImageVideoFrameData getGpuMemoryBufferSharedImageData() {
        return gpuMemoryBufferSharedImageData;
    }

    public void setGpuMemoryBufferSharedImageData(
            GpuMemoryBufferSharedImageVideoFrameData gpuMemoryBufferSharedImageData) {
        super.mTag = Tag.GPU_MEMORY_BUFFER_SHARED_IMAGE;
        this.gpuMemoryBufferSharedImageData = gpuMemoryBufferSharedImageData;
    }

    public SharedImageVideoFrameData getSharedImageData() {
        return sharedImageData;
    }

    public void setSharedImageData(SharedImageVideoFrameData sharedImageData) {
        super.mTag = Tag.SHARED_IMAGE;
        this.sharedImageData = sharedImageData;
    }

    public OpaqueVideoFrameData getOpaqueData() {
        return opaqueData;
    }

    public void setOpaqueData(OpaqueVideoFrameData opaqueData) {
        super.mTag = Tag.OPAQUE;
        this.opaqueData = opaqueData;
    }

    public static VideoFrameData decode(Message message) {
        // Decodes a union serialized on its own, whose inline header starts at offset 0.
        return decodeUnion(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static VideoFrameData decodeUnion(Decoder decoder, int offset) {
        // The inline header holds the size, and its elementsOrVersion carries the tag.
        DataHeader unionDataHeader = decoder.readDataHeaderForUnion(offset);
        // Size 0 marks a null union, so the result is null rather than an empty VideoFrameData.
        if (unionDataHeader.size == 0) {
            return null;
        }
        VideoFrameData result = new VideoFrameData();
        // Each case reads its variant's pointer from offset + 8. An unknown tag falls to default
        // and returns a VideoFrameData with no variant field set.
        switch (unionDataHeader.elementsOrVersion) {
            case Tag.EOS:
                result.eosData = EosVideoFrameData.decode(decoder.readPointer(offset + 8, false));
                // The literals 0-4 set here must equal the Tag constants, because encode() switches on
                // the tag to choose the member it encodes.
                result.mTag = 0;
                break;
            case Tag.SHARED_MEMORY:
                result.sharedMemoryData = SharedMemoryVideoFrameData.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
            case Tag.GPU_MEMORY_BUFFER_SHARED_IMAGE:
                result.gpuMemoryBufferSharedImageData =
                        GpuMemoryBufferSharedImageVideoFrameData.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 2;
                break;
            case Tag.SHARED_IMAGE:
                result.sharedImageData =
                        SharedImageVideoFrameData.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 3;
                break;
            case Tag.OPAQUE:
                result.opaqueData = OpaqueVideoFrameData.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 4;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // The inline union takes 16 bytes: the size at offset, the tag at offset + 4 and the
        // variant pointer at offset + 8.
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        // For an unrecognized tag, only the size and the tag are written.
        switch (super.mTag) {
            case Tag.EOS:
                encoder.encode(eosData, offset + 8, false);
                break;
            case Tag.SHARED_MEMORY:
                encoder.encode(sharedMemoryData, offset + 8, false);
                break;
            case Tag.GPU_MEMORY_BUFFER_SHARED_IMAGE:
                encoder.encode(gpuMemoryBufferSharedImageData, offset + 8, false);
                break;
            case Tag.SHARED_IMAGE:
                encoder.encode(sharedImageData, offset + 8, false);
                break;
            case Tag.OPAQUE:
                encoder.encode(opaqueData, offset + 8, false);
                break;
            default:
                break;
        }
    }

    /**
     * Wire discriminants that decodeUnion and encode both switch on; they must stay equal to the
     * literals decodeUnion assigns to mTag.
     */
    public static final class Tag {

        public static final int EOS = 0;

        public static final int SHARED_MEMORY = 1;

        public static final int GPU_MEMORY_BUFFER_SHARED_IMAGE = 2;

        public static final int SHARED_IMAGE = 3;

        public static final int OPAQUE = 4;
    }
}
