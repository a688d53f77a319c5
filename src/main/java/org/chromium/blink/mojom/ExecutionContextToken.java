package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * A union over ten execution context token kinds. Field a is set to one Tag constant and picks
 * which member field counts. Setters change a but leave the other member fields as they were.
 */
@NullMarked
public final class ExecutionContextToken extends Union {
    public LocalFrameToken localFrameToken;
    public DedicatedWorkerToken dedicatedWorkerToken;
    public ServiceWorkerToken serviceWorkerToken;
    public SharedWorkerToken sharedWorkerToken;
    public AnimationWorkletToken animationWorkletToken;
    public AudioWorkletToken audioWorkletToken;
    public LayoutWorkletToken layoutWorkletToken;
    public PaintWorkletToken paintWorkletToken;
    public SharedStorageWorkletToken sharedStorageWorkletToken;
    public ShadowRealmToken shadowRealmToken;

    /**
     * Returns null when header.size is 0. Otherwise header.elementsOrVersion picks the member. The case literals 0 to
     * 9 must stay equal to the Tag constants, because each case sets a from Tag by name and the
     * encoder writes a back out.
     */
    public static final ExecutionContextToken decodeAt(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        if (header.size == 0) {
            return null;
        }
        ExecutionContextToken result = new ExecutionContextToken();
        switch (header.elementsOrVersion) {
            case 0:
                // Every member is read from offset + 8 with false as the flag. This is the same
                // slot and the same flag that the encoder uses for each member.
                result.localFrameToken =
                        org.chromium.blink.mojom.LocalFrameToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.LOCAL_FRAME_TAG;
                break;
            case 1:
                result.dedicatedWorkerToken =
                        org.chromium.blink.mojom.DedicatedWorkerToken.decode(
                                decoder.readPointer(offset + 8, false));
                result.mTag = Tag.DEDICATED_WORKER_TAG;
                break;
            case 2:
                result.serviceWorkerToken =
                        org.chromium.blink.mojom.ServiceWorkerToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SERVICE_WORKER_TAG;
                break;
            case 3:
                result.sharedWorkerToken =
                        org.chromium.blink.mojom.SharedWorkerToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SHARED_WORKER_TAG;
                break;
            case 4:
                result.animationWorkletToken =
                        org.chromium.blink.mojom.AnimationWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.ANIMATION_WORKLET_TAG;
                break;
            case 5:
                result.audioWorkletToken =
                        org.chromium.blink.mojom.AudioWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.AUDIO_WORKLET_TAG;
                break;
            case 6:
                result.layoutWorkletToken =
                        org.chromium.blink.mojom.LayoutWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.LAYOUT_WORKLET_TAG;
                break;
            case 7:
                result.paintWorkletToken =
                        org.chromium.blink.mojom.PaintWorkletToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.PAINT_WORKLET_TAG;
                break;
            case 8:
                result.sharedStorageWorkletToken =
                        org.chromium.blink.mojom.SharedStorageWorkletToken.decode(
                                decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SHARED_STORAGE_WORKLET_TAG;
                break;
            case 9:
                result.shadowRealmToken =
                        org.chromium.blink.mojom.ShadowRealmToken.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SHADOW_REALM_TAG;
                break;
            // An unknown value is not rejected. The union is returned with every member null and
            // with a not assigned here, so every getter returns null.
            default:
                break;
        }
        return result;
    }

    /** Returns an instance of ExecutionContextToken decoded from the given message. */
    public static ExecutionContextToken decode(Message message) {
        // Always decodes from offset 0 of the decoder returned by encode().
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Encodes this union into the given encoder at the given offset. */
    public final void encode(Encoder encoder, int offset) {
        // Writes 16 at offset and the tag a at offset + 4, then the selected member at offset + 8.
        // If a is outside the Tag constants, only the first two values are written and no member
        // follows.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.LOCAL_FRAME_TAG:
                encoder.encode(localFrameToken, offset + 8, false);
                break;
            case Tag.DEDICATED_WORKER_TAG:
                encoder.encode(dedicatedWorkerToken, offset + 8, false);
                break;
            case Tag.SERVICE_WORKER_TAG:
                encoder.encode(serviceWorkerToken, offset + 8, false);
                break;
            case Tag.SHARED_WORKER_TAG:
                encoder.encode(sharedWorkerToken, offset + 8, false);
                break;
            case Tag.ANIMATION_WORKLET_TAG:
                encoder.encode(animationWorkletToken, offset + 8, false);
                break;
            case Tag.AUDIO_WORKLET_TAG:
                encoder.encode(audioWorkletToken, offset + 8, false);
                break;
            case Tag.LAYOUT_WORKLET_TAG:
                encoder.encode(layoutWorkletToken, offset + 8, false);
                break;
            case Tag.PAINT_WORKLET_TAG:
                encoder.encode(paintWorkletToken, offset + 8, false);
                break;
            case Tag.SHARED_STORAGE_WORKLET_TAG:
                encoder.encode(sharedStorageWorkletToken, offset + 8, false);
                break;
            case Tag.SHADOW_REALM_TAG:
                encoder.encode(shadowRealmToken, offset + 8, false);
                break;
            default:
                break;
        }
    }

    /** Returns the animation worklet token. */
    public AnimationWorkletToken getAnimationWorkletToken() {
        // Returns the field whatever a holds. The result can be null, or a value left from an
        // earlier setter after another member was selected.
        return animationWorkletToken;
    }

    /** Returns the audio worklet token. */
    public AudioWorkletToken getAudioWorkletToken() {
        return audioWorkletToken;
    }

    /** Returns the dedicated worker token. */
    public DedicatedWorkerToken getDedicatedWorkerToken() {
        return dedicatedWorkerToken;
    }

    /** Returns the layout worklet token. */
    public LayoutWorkletToken getLayoutWorkletToken() {
        return layoutWorkletToken;
    }

    /** Returns the local frame token. */
    public LocalFrameToken getLocalFrameToken() {
        return localFrameToken;
    }

    /** Returns the paint worklet token. */
    public PaintWorkletToken getPaintWorkletToken() {
        return paintWorkletToken;
    }

    /** Returns the service worker token. */
    public ServiceWorkerToken getServiceWorkerToken() {
        return serviceWorkerToken;
    }

    /** Returns the shadow realm token. */
    public ShadowRealmToken getShadowRealmToken() {
        return shadowRealmToken;
    }

    /** Returns the shared storage worklet token. */
    public SharedStorageWorkletToken getSharedStorageWorkletToken() {
        return sharedStorageWorkletToken;
    }

    /** Returns the shared worker token. */
    public SharedWorkerToken getSharedWorkerToken() {
        return sharedWorkerToken;
    }

    /** Selects the animation worklet token member and sets its value. */
    public void setAnimationWorkletToken(AnimationWorkletToken animationWorkletToken) {
        // The tag is set first and no other field is cleared. A getter for a member set earlier
        // still returns its old value after this call.
        this.mTag = Tag.ANIMATION_WORKLET_TAG;
        this.animationWorkletToken = animationWorkletToken;
    }

    /** Selects the audio worklet token member and sets its value. */
    public void setAudioWorkletToken(AudioWorkletToken audioWorkletToken) {
        this.mTag = Tag.AUDIO_WORKLET_TAG;
        this.audioWorkletToken = audioWorkletToken;
    }

    /** Selects the dedicated worker token member and sets its value. */
    public void setDedicatedWorkerToken(DedicatedWorkerToken dedicatedWorkerToken) {
        this.mTag = Tag.DEDICATED_WORKER_TAG;
        this.dedicatedWorkerToken = dedicatedWorkerToken;
    }

    /** Selects the layout worklet token member and sets its value. */
    public void setLayoutWorkletToken(LayoutWorkletToken layoutWorkletToken) {
        this.mTag = Tag.LAYOUT_WORKLET_TAG;
        this.layoutWorkletToken = layoutWorkletToken;
    }

    /** Selects the local frame token member and sets its value. */
    public void setLocalFrameToken(LocalFrameToken localFrameToken) {
        this.mTag = Tag.LOCAL_FRAME_TAG;
        this.localFrameToken = localFrameToken;
    }

    /** Selects the paint worklet token member and sets its value. */
    public void setPaintWorkletToken(PaintWorkletToken paintWorkletToken) {
        this.mTag = Tag.PAINT_WORKLET_TAG;
        this.paintWorkletToken = paintWorkletToken;
    }

    /** Selects the service worker token member and sets its value. */
    public void setServiceWorkerToken(ServiceWorkerToken serviceWorkerToken) {
        this.mTag = Tag.SERVICE_WORKER_TAG;
        this.serviceWorkerToken = serviceWorkerToken;
    }

    /** Selects the shadow realm token member and sets its value. */
    public void setShadowRealmToken(ShadowRealmToken shadowRealmToken) {
        this.mTag = Tag.SHADOW_REALM_TAG;
        this.shadowRealmToken = shadowRealmToken;
    }

    /** Selects the shared storage worklet token member and sets its value. */
    public void setSharedStorageWorkletToken(SharedStorageWorkletToken sharedStorageWorkletToken) {
        this.mTag = Tag.SHARED_STORAGE_WORKLET_TAG;
        this.sharedStorageWorkletToken = sharedStorageWorkletToken;
    }

    /** Selects the shared worker token member and sets its value. */
    public void setSharedWorkerToken(SharedWorkerToken sharedWorkerToken) {
        this.mTag = Tag.SHARED_WORKER_TAG;
        this.sharedWorkerToken = sharedWorkerToken;
    }

    /** Tags of the union's members; only one member is present at a time. */
    public static final class Tag {
        /**
         * decodeAt matches these numbers as the literals 0 to 9, and the encoder writes them at
         * offset + 4. Renumbering one breaks decoding of anything written with the old number.
         */
        public static final int LOCAL_FRAME_TAG = 0;

        public static final int DEDICATED_WORKER_TAG = 1;

        public static final int SERVICE_WORKER_TAG = 2;

        public static final int SHARED_WORKER_TAG = 3;

        public static final int ANIMATION_WORKLET_TAG = 4;

        public static final int AUDIO_WORKLET_TAG = 5;

        public static final int LAYOUT_WORKLET_TAG = 6;

        public static final int PAINT_WORKLET_TAG = 7;

        public static final int SHARED_STORAGE_WORKLET_TAG = 8;

        public static final int SHADOW_REALM_TAG = 9;
    }
}
