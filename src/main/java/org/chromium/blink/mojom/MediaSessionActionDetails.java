/*
 * A tagged union with one variant, seekTo (tag 0), stored inline as 16 bytes. Those bytes hold a
 * size word at offset, the tag at offset + 4, and a pointer to the MediaSessionSeekToDetails
 * struct at offset + 8. setSeekTo sets the tag and the value together, and decode rebuilds both
 * from the header read at the given offset.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class MediaSessionActionDetails extends Union {
    public MediaSessionSeekToDetails seekTo;

    public static MediaSessionActionDetails deserialize(org.chromium.mojo.bindings.Message mess) {
        // Starts decoding at offset 0 of a decoder prepared for a standalone serialized union.
        return decode(new org.chromium.mojo.bindings.Decoder(mess).decoderForSerializedUnion(), 0);
    }

    public static final MediaSessionActionDetails decode(
            org.chromium.mojo.bindings.Decoder decoder0, int offset) {
        DataHeader si0 = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks an absent union and gives null.
        if (si0.size == 0) {
            return null;
        }
        MediaSessionActionDetails result = new MediaSessionActionDetails();

        switch (si0.elementsOrVersion) {
            case Tag.seekTo:
                result.seekTo =
                        MediaSessionSeekToDetails.decode(decoder0.readPointer((int) offset + 8, false));
                result.mTag = Tag.seekTo;
                break;
            // An unknown tag still yields a non-null object, with seekTo left null and the tag not
            // set here.
            default:
                break;
        }

        return result;
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder0, int offset) {
        // The size is always written as 16, the inline footprint that the enclosing params struct
        // reserves from offset 16 to 32.
        encoder0.encode(16, (int) offset);
        encoder0.encode((int) this.mTag, (int) offset + 4);
        switch (this.mTag) {
            case Tag.seekTo:
                encoder0.encode(this.seekTo, (int) offset + 8, false);
                break;

            default:
                break;
        }
    }

    public static final class Tag {
        public static final int seekTo = 0;
    }

    public MediaSessionSeekToDetails getSeekTo() {
        return seekTo;
    }

    /**
     * The tag is set along with the value, because encode(Encoder) writes seekTo only when the tag is
     * Tag.seekTo.
     */
    public void setSeekTo(MediaSessionSeekToDetails seekTo) {
        this.mTag = Tag.seekTo;
        this.seekTo = seekTo;
    }
}
