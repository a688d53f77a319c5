/*
 * Holds either an audio or a video decoder configuration as a Mojo union, with mTag recording
 * which one is set. decode reads the union header at the given offset and returns null when the
 * header size is 0. Otherwise it uses the header's tag to choose which config to decode from the
 * pointer 8 bytes further in. encode writes the size, the tag and that pointer in the same layout.
 * deserialize first positions the decoder for a serialized union and then decodes at offset 0.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class DecoderBufferSideDataNextConfig extends Union {
    /**
     * 16 bytes is a 4-byte size, a 4-byte tag at +4 and an 8-byte value slot at +8.
     */
    private static final int UNION_SIZE = 16;

    public AudioDecoderConfig audioConfig;
    public VideoDecoderConfig videoConfig;

    public static final class Tag {
        public static final int AUDIO = 0;
        public static final int VIDEO = 1;
    }

    /**
     * Setting one arm does not clear the other field, and the getters return their field without
     * checking mTag, so callers should read the tag first.
     */
    public void setAudioConfig(AudioDecoderConfig audioConfig) {
        this.mTag = Tag.AUDIO;
        this.audioConfig = audioConfig;
    }

    public AudioDecoderConfig getAudioConfig() {
        return this.audioConfig;
    }

    public void setVideoConfig(VideoDecoderConfig videoConfig) {
        this.mTag = Tag.VIDEO;
        this.videoConfig = videoConfig;
    }

    public VideoDecoderConfig getVideoConfig() {
        return this.videoConfig;
    }

    public static DecoderBufferSideDataNextConfig deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Returns null when the union header has size 0. */
    public static final DecoderBufferSideDataNextConfig decode(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        if (header.size == 0) {
            return null;
        }
        DecoderBufferSideDataNextConfig result = new DecoderBufferSideDataNextConfig();
        // The tag travels in the header's elementsOrVersion slot. For example, a tag of 1 decodes
        // a VideoDecoderConfig from the pointer at offset + 8.
        switch (header.elementsOrVersion) {
            case Tag.AUDIO:
                {
                    Decoder inlineDecoder = decoder.readPointer(offset + 8, false);
                    result.audioConfig = AudioDecoderConfig.decode(inlineDecoder);
                    result.mTag = Tag.AUDIO;
                    break;
                }
            case Tag.VIDEO:
                {
                    Decoder inlineDecoder = decoder.readPointer(offset + 8, false);
                    result.videoConfig = VideoDecoderConfig.decode(inlineDecoder);
                    result.mTag = Tag.VIDEO;
                    break;
                }
            // An unknown tag still yields a non-null result, but neither config is read and this
            // method does not set mTag.
            default:
                {
                    break;
                }
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder, int baseOffset) {
        encoder.encode(UNION_SIZE, baseOffset);
        encoder.encode(this.mTag, baseOffset + 4);
        // Only the selected arm is written. With any other tag, nothing is written to the value
        // slot after the size and tag.
        switch (this.mTag) {
            case Tag.AUDIO:
                {
                    encoder.encode(
                            this.audioConfig,
                            baseOffset + 8,
                            false);
                    break;
                }
            case Tag.VIDEO:
                {
                    encoder.encode(
                            this.videoConfig,
                            baseOffset + 8,
                            false);
                    break;
                }
            default:
                {
                    break;
                }
        }
    }
}
