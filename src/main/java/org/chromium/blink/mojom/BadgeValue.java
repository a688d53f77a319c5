/*
 * Holds a badge value as either a byte flag or a long number, told apart by mTag, and reads and
 * writes it as an inline 16-byte Mojo union. deserialize reads the union header at the given
 * offset, returns null when the header size is zero and otherwise picks the field from the tag.
 * encode writes the size, the tag and the value at offset, offset+4 and offset+8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class BadgeValue extends Union {

    public static final class Tag {

        public static final int FLAG_TAG = 0;

        public static final int NUMBER_TAG = 1;
    }

    public byte flagValue;

    public long numberValue;

    /**
     * A header size of 0 marks a null union, so null is returned and the caller decides whether
     * that is allowed; BadgeServiceSetBadgeParams does not allow it.
     */
    public static final BadgeValue deserialize(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        boolean success = (header.size != 0);
        if (!success) {
            return null;
        }

        BadgeValue result = new BadgeValue();
        switch(header.elementsOrVersion) {
            case Tag.FLAG_TAG:


                result.flagValue = decoder.readByte(offset + 8);
                result.mTag = Tag.FLAG_TAG;
                break;
            case Tag.NUMBER_TAG:


                result.numberValue = decoder.readLong(offset + 8);
                result.mTag = Tag.NUMBER_TAG;
                break;
            // An unknown tag returns a BadgeValue in which neither value was read and mTag is left
            // as the Union base set it.
            default:
                break;
        }
        return result;
    }

    public static BadgeValue deserialize(Message message) {
        return deserialize(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Layout: the 4-byte size 16 at offset, the 4-byte tag at offset+4 and an 8-byte value
        // slot at offset+8; a flag byte fills only the first byte of that slot.
        encoder.encode(16, offset);

        encoder.encode(this.mTag, offset + 4);
        switch(this.mTag) {
            case Tag.FLAG_TAG:
                encoder.encode(this.flagValue, offset + 8);
                return;
            case Tag.NUMBER_TAG:
                encoder.encode(this.numberValue, offset + 8);
                return;
            default:
                break;
        }
    }

    /**
     * The getters do not check mTag. For example, after setNumberValue(5), getFlagValue still
     * returns whatever flagValue last held.
     */
    public byte getFlagValue() {
        return this.flagValue;
    }

    /**
     * Each setter switches mTag, so encode writes the field that was set last.
     */
    public void setFlagValue(byte value) {
        this.mTag = Tag.FLAG_TAG;

        this.flagValue = value;
    }

    public long getNumberValue() {
        return this.numberValue;
    }

    public void setNumberValue(long value) {
        this.mTag = Tag.NUMBER_TAG;

        this.numberValue = value;
    }
}
