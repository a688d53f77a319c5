/*
 * Holds a Mojo union that carries one of four metadata structs, chosen by an integer tag. Each
 * setter stores its struct and switches the tag, and encode reads the tag to pick the one field it
 * writes. decodeAtOffset reverses this: it reads the tag from the inline union header and decodes
 * the matching struct through the pointer that follows.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class OptionalMetadata extends Union {
    public DropFrameMetadata dropFrameMetadata;
    public H264Metadata h264Metadata;
    public Vp8Metadata vp8Metadata;
    public Vp9Metadata vp9Metadata;

    /**
     * These are the tag values written to and read from the wire, equal to the public Tag
     * constants 0 to 3.
     */
    private static final int TAG_DROP_FRAME_METADATA = 0;
    private static final int TAG_H_264METADATA = 1;
    private static final int TAG_VP_8METADATA = 2;
    private static final int TAG_VP_9METADATA = 3;

    public OptionalMetadata() {
        super();
    }

    public static OptionalMetadata decode(Message message) {
        return decodeAtOffset(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /**
     * Reads a union laid out inline at offset i, with the size at i, the tag at i+4 and an 8-byte
     * pointer to the struct at i+8.
     */
    public static final OptionalMetadata decodeAtOffset(Decoder decoder, int i) {
        DataHeader baseHeader = decoder.readDataHeaderForUnion(i);
        // A zero size marks a null union, so null is returned instead of an empty object.
        if (baseHeader.size == 0) {
            return null;
        }

        OptionalMetadata result = new OptionalMetadata();
        // The tag travels in the header's elementsOrVersion slot. A tag outside 0 to 3 matches no
        // case, and the result comes back with no member field set.
        switch (baseHeader.elementsOrVersion) {
            case TAG_DROP_FRAME_METADATA:
                // Passing false marks the struct pointer as non-nullable.
                result.dropFrameMetadata = DropFrameMetadata.decode(decoder.readPointer(i + 8, false));
                result.mTag = TAG_DROP_FRAME_METADATA;
                break;
            case TAG_H_264METADATA:
                result.h264Metadata = H264Metadata.decode(decoder.readPointer(i + 8, false));
                result.mTag = TAG_H_264METADATA;
                break;
            case TAG_VP_8METADATA:
                result.vp8Metadata = Vp8Metadata.decode(decoder.readPointer(i + 8, false));
                result.mTag = TAG_VP_8METADATA;
                break;
            case TAG_VP_9METADATA:
                result.vp9Metadata = Vp9Metadata.decode(decoder.readPointer(i + 8, false));
                result.mTag = TAG_VP_9METADATA;
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder, int i) {
        // Each union is written as 16 bytes: the size here, the tag at i+4 and the selected
        // struct's pointer at i+8, mirroring decodeAtOffset.
        encoder.encode(16, i);
        encoder.encode(this.mTag, i + 4);
        // A tag matching no case writes no pointer, leaving only the size and tag.
        switch (this.mTag) {
            case TAG_DROP_FRAME_METADATA:
                encoder.encode(dropFrameMetadata, i + 8, false);
                return;
            case TAG_H_264METADATA:
                encoder.encode(h264Metadata, i + 8, false);
                return;
            case TAG_VP_8METADATA:
                encoder.encode(vp8Metadata, i + 8, false);
                return;
            case TAG_VP_9METADATA:
                encoder.encode(vp9Metadata, i + 8, false);
                return;
        }
    }

    public DropFrameMetadata getDropFrameMetadata() {
        return dropFrameMetadata;
    }

    public H264Metadata getH264Metadata() {
        return h264Metadata;
    }

    public Vp8Metadata getVp8Metadata() {
        return vp8Metadata;
    }

    public Vp9Metadata getVp9Metadata() {
        return vp9Metadata;
    }

    public void setDropFrameMetadata(DropFrameMetadata dropFrameMetadata) {
        this.mTag = TAG_DROP_FRAME_METADATA;
        this.dropFrameMetadata = dropFrameMetadata;
    }

    public void setH264Metadata(H264Metadata h264Metadata) {
        this.mTag = TAG_H_264METADATA;
        this.h264Metadata = h264Metadata;
    }

    public void setVp8Metadata(Vp8Metadata vp8Metadata) {
        this.mTag = TAG_VP_8METADATA;
        this.vp8Metadata = vp8Metadata;
    }

    public void setVp9Metadata(Vp9Metadata vp9Metadata) {
        this.mTag = TAG_VP_9METADATA;
        this.vp9Metadata = vp9Metadata;
    }

    /**
     * Public names for the tag values: DROP_FRAME is 0 and each next constant adds one, so VP9 is
     * 3, matching the private TAG_ constants.
     */
    public static final class Tag {
        public static final int DROP_FRAME = 0;
        public static final int H264 = DROP_FRAME + 1;
        public static final int VP8 = H264 + 1;
        public static final int VP9 = VP8 + 1;
    }
    /**
     * Delegates straight to decodeAtOffset with the same decoder and offset.
     */
    public static OptionalMetadata e(Decoder a0, int a1) { return decodeAtOffset(a0, a1); }
}
