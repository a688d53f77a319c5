/*
 * Represents a tagged union that holds one of five worklet token structs and moves it in and out
 * of the mojo wire format. The inherited mTag records which field is live: setters set it,
 * decodeAt derives it from the header's elementsOrVersion, and encode switches on it to write the
 * matching field. On the wire the union takes 16 bytes at its offset: a size word, the tag at
 * offset + 4 and a pointer to the token struct at offset + 8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
Define the union for all types of the Worklet ids.
*/
@NullMarked
public final class WorkletToken extends Union {
    /**
     * Tag values are the numbers written at offset + 4 and read back from elementsOrVersion, so
     * they must match the case labels in decodeAt and encode and the values the setters store.
     */
    public static final class Tag {
        public static final int ANIMATION = 0;

        public static final int AUDIO = 1;

        public static final int LAYOUT = 2;

        public static final int PAINT = 3;

        public static final int SHARED_STORAGE = 4;
    }

    /**
     * Only the field whose tag equals mTag is meaningful. The setters do not clear the other four,
     * so a union reused across setters can keep stale references.
     */
    public AnimationWorkletToken animationToken;

    public AudioWorkletToken audioToken;

    public LayoutWorkletToken layoutToken;

    public PaintWorkletToken paintToken;

    public SharedStorageWorkletToken sharedStorageToken;

    public WorkletToken() {
        super();
    }

    /**
     * Returns null when header.size is 0. An unknown header.elementsOrVersion matches no case, so the result holds no
     * token and keeps the constructor's value of a.
     */
    public static final WorkletToken decodeAt(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A header size of 0 marks an absent union, so null is returned before any pointer is
        // read.
        if (header.size == 0) {
            return null;
        }
        WorkletToken result = new WorkletToken();

        // The header's elementsOrVersion carries the tag. Each case follows the pointer at offset
        // + 8 to decode the token struct and records the same number in mTag; for example, 3
        // yields paintToken and mTag 3.
        switch (header.elementsOrVersion) {
            case 0:
                result.animationToken = AnimationWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 0;
                break;
            case 1:
                result.audioToken = AudioWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
            case 2:
                result.layoutToken = LayoutWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 2;
                break;
            case 3:
                result.paintToken = PaintWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 3;
                break;
            case 4:
                result.sharedStorageToken = SharedStorageWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 4;
                break;
        }
        return result;
    }

    public static WorkletToken decode(Message message) {
        // The union decoder is built for a standalone serialized union, so the union starts at
        // offset 0 of it.
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // Writes the fixed union size 16 and then the tag, so decodeAt later sees a nonzero size
        // and dispatches on this tag.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);

        switch (this.mTag) {
            case 0:
                encoder.encode(animationToken, offset + 8, false);
                return;
            case 1:
                encoder.encode(audioToken, offset + 8, false);
                return;
            case 2:
                encoder.encode(layoutToken, offset + 8, false);
                return;
            case 3:
                encoder.encode(paintToken, offset + 8, false);
                return;
            case 4:
                encoder.encode(sharedStorageToken, offset + 8, false);
                return;
            // An unknown tag writes only the size and tag words and no pointer.
            default:
                break;
        }
    }

    /**
     * Getters return the field whatever mTag holds, so a getter for another variant may return
     * null or an earlier value.
     */
    public AnimationWorkletToken getAnimationToken() {

        return animationToken;
    }

    public AudioWorkletToken getAudioToken() {

        return audioToken;
    }

    public LayoutWorkletToken getLayoutToken() {

        return layoutToken;
    }

    public PaintWorkletToken getPaintToken() {

        return paintToken;
    }

    public SharedStorageWorkletToken getSharedStorageToken() {

        return sharedStorageToken;
    }

    public void setAnimationToken(AnimationWorkletToken animationToken) {
        this.mTag = 0;
        this.animationToken = animationToken;
    }

    public void setAudioToken(AudioWorkletToken audioToken) {
        this.mTag = 1;
        this.audioToken = audioToken;
    }

    public void setLayoutToken(LayoutWorkletToken layoutToken) {
        this.mTag = 2;
        this.layoutToken = layoutToken;
    }

    public void setPaintToken(PaintWorkletToken paintToken) {
        this.mTag = 3;
        this.paintToken = paintToken;
    }

    public void setSharedStorageToken(SharedStorageWorkletToken sharedStorageToken) {
        this.mTag = 4;
        this.sharedStorageToken = sharedStorageToken;
    }
}
