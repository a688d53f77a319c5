/*
 * Holds one prompt item that is text, a bitmap or audio, as a tagged union in which the tag says
 * which of the three fields is live. Each setter changes the tag together with its field. encode
 * writes a 16-byte slot holding the size, the tag and the value at offset+8. decode reads the tag
 * back to choose which field to fill.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.on_device_model.mojom.AudioData;
import org.chromium.skia.mojom.BitmapN32;

@NullMarked
public final class AiLanguageModelPromptContent extends Union {

    /**
     * These values are written at offset+4 by encode and read back from the header's
     * elementsOrVersion by decode, so both sides must agree on them.
     */
    public static final class Tag {
        public static final int TEXT = 0;
        public static final int BITMAP = 1;
        public static final int AUDIO = 2;
    }

    public String text;
    public BitmapN32 bitmap;
    public AudioData audio;

    public static final AiLanguageModelPromptContent decode(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A zero size marks a null union in this slot, so the caller gets null instead of an empty
        // instance.
        if (header.size == 0) {
            return null;
        }
        AiLanguageModelPromptContent aiLanguageModelPromptContent = new AiLanguageModelPromptContent();
        int i = header.elementsOrVersion;
        // Tag 0 reads a string, 1 a bitmap and 2 audio, each non-nullable at offset+8; any other
        // tag returns an instance with no field set.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return aiLanguageModelPromptContent;
                }
                aiLanguageModelPromptContent.setAudio(AudioData.decode(decoder.readPointer(offset + 8, false)));
                return aiLanguageModelPromptContent;
            }
            aiLanguageModelPromptContent.setBitmap(BitmapN32.decode(decoder.readPointer(offset + 8, false)));
            return aiLanguageModelPromptContent;
        }
        aiLanguageModelPromptContent.setText(decoder.readString(offset + 8, false));
        return aiLanguageModelPromptContent;
    }

    public static AiLanguageModelPromptContent parse(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // Always writes 16 as the slot size, then the tag, then only the field chosen by the tag;
        // for an unknown tag nothing is written at offset+8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        int i = this.mTag;
        if (i == 0) {
            encoder.encode(this.text, offset + 8, false);
        } else if (i == 1) {
            encoder.encode(this.bitmap, offset + 8, false);
        } else if (i == 2) {
            encoder.encode(this.audio, offset + 8, false);
        }
    }

    public AudioData getAudio() {
        return this.audio;
    }

    public BitmapN32 getBitmap() {
        return this.bitmap;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Setters do not clear the other fields: after setText then setAudio, text keeps its value,
     * but encode writes only audio.
     */
    public void setAudio(AudioData audio) {
        this.mTag = 2;
        this.audio = audio;
    }

    public void setBitmap(BitmapN32 bitmap) {
        this.mTag = 1;
        this.bitmap = bitmap;
    }

    public void setText(String text) {
        this.mTag = 0;
        this.text = text;
    }
}
