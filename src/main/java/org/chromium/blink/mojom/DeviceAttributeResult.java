/*
 * Holds the outcome of a device attribute lookup as a two-case union, where the tag says whether
 * errorMessage or attribute is active. Each setter changes the tag along with the value. encode()
 * writes a 16-byte inline slot holding the size, the tag and the active string pointer, and
 * decode() rebuilds an instance from the tag it reads.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class DeviceAttributeResult extends Union {
    /**
     * Only the field named by the tag is encoded. Setting one case does not clear the other field.
     */
    public String attribute;
    public String errorMessage;

    public static final class Tag {
        public static final int ATTRIBUTE = 1;
        public static final int ERROR = 0;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        super.mTag = 0;
        this.errorMessage = errorMessage;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public void setAttribute(String attribute) {
        super.mTag = 1;
        this.attribute = attribute;
    }

    // Encodes the union at the given offset: size, tag, then the active value.
    public final void encode(Encoder encoder, int offset) {
        // For a union placed at offset 16, the size goes at 16, the tag at 20 and the string
        // pointer at 24.
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case 0:
                encoder.encode(this.errorMessage, offset + 8, false);
                return;
            case 1:
                // The attribute string may be null on the wire, while the error message is encoded
                // as non-nullable.
                encoder.encode(this.attribute, offset + 8, true);
                return;
            default:
                return;
        }
    }

    public static final DeviceAttributeResult decode(Decoder decoder0, int offset) {
        DataHeader mainDataHeader = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks a null union, so null is returned instead of an instance.
        if (mainDataHeader.size == 0) {
            return null;
        }
        DeviceAttributeResult result = new DeviceAttributeResult();
        switch (mainDataHeader.elementsOrVersion) {
            case 0:
                result.errorMessage = decoder0.readString(offset + 8, false);
                result.mTag = 0;
                return result;
            case 1:
                result.attribute = decoder0.readString(offset + 8, true);
                result.mTag = 1;
                return result;
            // An unknown tag yields an instance with neither string read.
            default:
                return result;
        }
    }

    public static DeviceAttributeResult deserializeFromMessage(Message message) {
        // decoderForSerializedUnion lets a standalone union be read starting at offset 0.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }
}
