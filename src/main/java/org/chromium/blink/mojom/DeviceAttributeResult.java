package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class DeviceAttributeResult extends Union {
    public String attribute;
    public String errorMessage;

    public static final class Tag {
        public static final int ATTRIBUTE = 1;
        public static final int ERROR = 0;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * A setter changes the tag but leaves the other member's field as it was. Read only the getter
     * that matches the tag.
     */
    public void setErrorMessage(String errorMessage) {
        super.a = 0;
        this.errorMessage = errorMessage;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public void setAttribute(String attribute) {
        super.a = 1;
        this.attribute = attribute;
    }

    // Encodes the union at the given offset: size, tag, then the active value.
    public final void a(Encoder encoder, int offset) {
        // The inline size is always 16 bytes: size at offset, tag at offset+4, and the active
        // value's 8-byte slot at offset+8.
        encoder.r(16, offset);
        encoder.r(super.a, offset + 4);
        switch (super.a) {
            case 0:
                encoder.t(this.errorMessage, offset + 8, false);
                return;
            case 1:
                // The attribute is written with true and the error with false. decode() uses the
                // same flag for each tag, so the two must change together.
                encoder.t(this.attribute, offset + 8, true);
                return;
            default:
                return;
        }
    }

    public static final DeviceAttributeResult decode(Decoder decoder0, int offset) {
        DataHeader mainDataHeader = decoder0.y(offset);
        // A header size of 0 decodes as a null union.
        if (mainDataHeader.a == 0) {
            return null;
        }
        DeviceAttributeResult result = new DeviceAttributeResult();
        switch (mainDataHeader.b) {
            case 0:
                result.errorMessage = decoder0.c0(offset + 8, false);
                result.a = 0;
                return result;
            case 1:
                result.attribute = decoder0.c0(offset + 8, true);
                result.a = 1;
                return result;
            default:
                // An unknown tag yields a union with neither field set.
                return result;
        }
    }

    public static DeviceAttributeResult deserializeFromMessage(Message message) {
        return decode(new Decoder(message).a(), 0);
    }
}
