/*
 * Holds the outcome of a smart-card connect as a Mojo union carrying either a
 * SmartCardConnectSuccess or an integer SmartCardError code, with mTag saying which. decode reads
 * the union header at an offset, picks the field by tag and validates error codes. encode writes
 * the 16-byte inline form, and the setters switch the tag as they store a value.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class SmartCardConnectResult extends Union {
    public static final class Tag {
        public static final int SUCCESS = 0;
        public static final int ERROR   = 1;
    }
    public SmartCardConnectSuccess success;
    public int                     error;
    public static final SmartCardConnectResult decode(Decoder decoder,
                                                      int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A zero-size union header denotes a null union, so decode returns null.
        if (header.size == 0) {
            return null;
        }
        SmartCardConnectResult result =
                new SmartCardConnectResult();
        // The tag comes from elementsOrVersion; an unknown tag leaves both fields and the tag
        // unassigned by this switch.
        switch (header.elementsOrVersion) {
        case Tag.SUCCESS:
            result.success =
                    SmartCardConnectSuccess.decode(
                            decoder.readPointer(offset + 8, false));
            result.mTag = Tag.SUCCESS;
            break;
        case Tag.ERROR:
            result.error =  decoder.readInt(offset + 8);
            // The raw code read at offset + 8 is validated and then normalized through
            // toKnownValue before it is kept.
            SmartCardError.validate(result.error);
            result.error = SmartCardError.toKnownValue(result.error);
            result.mTag = Tag.ERROR;
            break;
        default:
            break;
        }
        return result;
    }
    public static SmartCardConnectResult decodeMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }
    public final void encode(Encoder encoder, int offset) {
        // The inline layout is 16 bytes: size at offset, tag at offset + 4 and value at offset +
        // 8. For SUCCESS the value is a non-nullable pointer, and for ERROR it is the int itself.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
        case Tag.SUCCESS:
            encoder.encode(success, 8 + offset, false);
            break;
        case Tag.ERROR:
            encoder.encode(error, 8 + offset);
            break;
        default:
            break;
        }
    }
    public SmartCardConnectSuccess getSuccess() {
        return success;
    }
    /**
     * The setters change the tag but leave the other field's old value in place; only the field
     * named by the tag is encoded.
     */
    public void setSuccess(SmartCardConnectSuccess success) {
        this.mTag = SmartCardConnectResult.Tag.SUCCESS;
        this.success = success;
    }
    public int getError() {
        return error;
    }
    public void setError(int error) {
        this.mTag = SmartCardConnectResult.Tag.ERROR;
        this.error = error;
    }
}
