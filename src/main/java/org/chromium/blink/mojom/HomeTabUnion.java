/*
 * Mojo union that holds either a visibility enum value or a HomeTabParams struct, selected by the
 * tag in mTag. The setters change the tag along with the field. encode writes the size, the tag
 * and the chosen field at fixed offsets, and decode rebuilds the union from the tag it reads.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class HomeTabUnion extends Union {

    /**
     * These tag values match the literal numbers used in the setters, encode and decode.
     */
    public static final class Tag {
        public static final int TAG_VISIBILITY = 0;
        public static final int TAG_PARAMS = 1;
    }

    public int visibility;

    public HomeTabParams params;

    public HomeTabParams getParams() {
        return params;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * Setting one member does not clear the other; only the tag decides which one encode writes.
     */
    public void setParams(HomeTabParams params) {
        super.mTag = 1;
        this.params = params;
    }

    public void setVisibility(int visibility) {
        super.mTag = 0;
        this.visibility = visibility;
    }

    /**
     * Layout: size 16 at offset, the tag at offset + 4, and the value or pointer at offset + 8.
     */
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case 0:
            {
                encoder.encode(visibility, offset + 8);
                break;
            }
            case 1:
            {
                encoder.encode(params, offset + 8, false);
                break;
            }
        }
    }

    public static final HomeTabUnion decode(Decoder decoder, int offset) {
        DataHeader dataHeader = decoder.readDataHeaderForUnion(offset);
        // A size of 0 marks an absent union, which is returned as null.
        if (dataHeader.size == 0) {
            return null;
        }

        HomeTabUnion result = new HomeTabUnion();

        // For a union, elementsOrVersion carries the tag. A tag other than 0 or 1 falls through
        // and returns a union with neither field set.
        switch (dataHeader.elementsOrVersion) {
            case 0:
            {
                result.visibility = decoder.readInt(offset + 8);
                TabStripMemberVisibility.validate(result.visibility);
                result.visibility = TabStripMemberVisibility.toValue(result.visibility);
                result.mTag = 0;
                break;
            }
            case 1:
            {
                result.params = HomeTabParams.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
            }
        }
        return result;
    }

    /**
     * Decodes a union that was serialized on its own, starting at offset 0 of the message.
     */
    public static HomeTabUnion deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }
}
