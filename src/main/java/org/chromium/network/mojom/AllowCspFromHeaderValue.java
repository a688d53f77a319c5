/*
 * Represents a tagged union that holds one of three values: a boolean, an Origin or a string. mTag
 * records which one is current. Setters change mTag and store the value. encode writes a 16-byte
 * inline record of size, tag and an 8-byte payload slot, and decodeAt reads that layout back,
 * choosing the field by the tag. Getters return the stored field without checking mTag, so a
 * getter for a field other than the current tag returns whatever that field last held.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.url.internal.mojom.Origin;

/**
 * AllowCspFromHeaderValue
 *
 * <p>Holds one of: an "allow star" flag, an origin, or an error message string.
 */
@NullMarked
public final class AllowCspFromHeaderValue extends Union {

    public boolean allowStar;
    public Origin origin;
    public String errorMessage;

    public AllowCspFromHeaderValue() {
        super();
    }

    public static final AllowCspFromHeaderValue decodeAt(Decoder decoder, int offset) {
        DataHeader h = decoder.readDataHeaderForUnion(offset);
        // A zero size in the union header marks an absent union, so null is returned instead of an
        // empty object.
        if (h.size == 0) {
            return null;
        }
        AllowCspFromHeaderValue result = new AllowCspFromHeaderValue();
        // In a union header elementsOrVersion holds the tag. A tag outside 0 to 2 matches no case,
        // so the result comes back with no field set and mTag left at its initial value.
        switch(h.elementsOrVersion) {
            case Tag.allowStarTag:
                result.allowStar = decoder.readBoolean(offset + 8, 0);
                result.mTag = 0;
                break;
            case Tag.originTag:
                // The Origin is stored out of line: the 8-byte slot holds a pointer, and false
                // marks it as non-nullable.
                result.origin = Origin.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
            case Tag.errorMessageTag:
                result.errorMessage = decoder.readString(offset + 8, false);
                result.mTag = 2;
                break;
        }
        return result;
    }

    public static AllowCspFromHeaderValue decode(Message message) {
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        // The 16 bytes hold the size at offset, the tag at offset+4 and the payload at offset+8.
        // For example, with offset 0 and an error message, tag 2 goes at byte 4 and the string
        // pointer at byte 8.
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch(this.mTag) {
            case Tag.allowStarTag:
                encoder0.encode(this.allowStar, offset + 8, 0);
                return;
            case Tag.originTag:
                encoder0.encode(this.origin, offset + 8, false);
                return;
            case Tag.errorMessageTag:
                encoder0.encode(this.errorMessage, offset + 8, false);
                return;
            default:
                return;
        }
    }

    /**
     * Returns true if the allowed source is "*".
     */
    public boolean getAllowStar() {
        return allowStar;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Origin getOrigin() {
        return origin;
    }

    /**
     * Each setter changes mTag along with its own field but leaves the other two fields untouched.
     */
    public void setAllowStar(boolean allowStar) {
        this.mTag = 0;
        this.allowStar = allowStar;
    }

    public void setErrorMessage(String errorMessage) {
        this.mTag = 2;
        this.errorMessage = errorMessage;
    }

    public void setOrigin(Origin origin) {
        this.mTag = 1;
        this.origin = origin;
    }

    public static final class Tag {
        public static final int allowStarTag = 0;
        public static final int originTag = 1;
        public static final int errorMessageTag = 2;
    }
}
