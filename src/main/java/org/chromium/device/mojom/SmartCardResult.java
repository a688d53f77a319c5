/*
 * Holds a call outcome as a tagged union of two ints: a success code (tag 0) or an error code (tag
 * 1). Both members sit at offset + 8 of a 16-byte inline union. The only difference between the
 * two branches in decode is which enum checks the value.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union holding either a success code or an error code. */
@NullMarked
public final class SmartCardResult extends Union {

    public int success;
    public int error;

    public int getSuccess() {
        return this.success;
    }

    public int getError() {
        return this.error;
    }

    /**
     * Setting a member also sets the tag, and the tag alone decides which int encode writes. The
     * other field is not cleared.
     */
    public void setSuccess(int success) {
        this.mTag = 0;
        this.success = success;
    }

    public void setError(int error) {
        this.mTag = 1;
        this.error = error;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Writes the size of 16, then the tag at offset + 4, then the chosen int at offset + 8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                encoder.encode(this.success, offset + 8);
                return;
            case 1:
                encoder.encode(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A zero-size header means a null union.
        if (si.size == 0) {
            return null;
        }
        SmartCardResult result = new SmartCardResult();
        switch (si.elementsOrVersion) {
            case Tag.SUCCESS:
                {
                    int success = decoder.readInt(offset + 8);
                    // SmartCardSuccess knows only 0, so a success code of 5 makes isKnownValue
                    // return false and validate throw DeserializationException.
                    SmartCardSuccess.validate(success);
                    SmartCardSuccess.toKnownValue(success);
                    result.mTag = 0;
                    result.success = success;
                    break;
                }
            case Tag.ERROR:
                {
                    int error = decoder.readInt(offset + 8);
                    SmartCardError.validate(error);
                    SmartCardError.toKnownValue(error);
                    result.mTag = 1;
                    result.error = error;
                    break;
                }
            // An unrecognised tag returns an object with no member set by decode.
            default:
                break;
        }
        return result;
    }

    public static SmartCardResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int SUCCESS = 0;

        public static final int ERROR = 1;
    }
}
