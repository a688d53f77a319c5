/*
 * Holds the result of a status query as a tagged union: either a SmartCardStatus struct (tag 0) or
 * an int error code (tag 1). The struct is written out of line, through a pointer in the slot at
 * offset + 8. decode follows that pointer and calls SmartCardStatus.decode, which also validates
 * the struct's enum fields. A zero-size union decodes to null.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union holding either a smart card status or an error code. */
@NullMarked
public final class SmartCardStatusResult extends Union {

    public SmartCardStatus status;
    public int error;

    public SmartCardStatus getStatus() {
        return this.status;
    }

    public int getError() {
        return this.error;
    }

    /**
     * The tag and status change together, and error keeps its old value.
     */
    public void setStatus(SmartCardStatus status) {
        this.mTag = 0;
        this.status = status;
    }

    public void setError(int error) {
        this.mTag = 1;
        this.error = error;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        // The tag at offset + 4 tells decode how to read the 8 bytes at offset + 8.
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // The false argument makes the status pointer required.
                encoder.encode(this.status, offset + 8, false);
                return;
            case 1:
                encoder.encode(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardStatusResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        if (si.size == 0) {
            // A null union is stored with a size of zero.
            return null;
        }
        SmartCardStatusResult result = new SmartCardStatusResult();
        switch (si.elementsOrVersion) {
            case Tag.STATUS:
                {
                    // Reading a required pointer and then decoding its target means a status with
                    // an unknown state or protocol fails here too.
                    SmartCardStatus status =
                            SmartCardStatus.decode(decoder.readPointer(offset + 8, false));
                    result.mTag = 0;
                    result.status = status;
                    break;
                }
            case Tag.ERROR:
                {
                    int error = decoder.readInt(offset + 8);
                    SmartCardError.validate(error);
                    // The error is checked against SmartCardError and then stored as the int that
                    // was read.
                    SmartCardError.toKnownValue(error);
                    result.mTag = 1;
                    result.error = error;
                    break;
                }
            default:
                // An unrecognised tag leaves both members as decode found them.
                break;
        }
        return result;
    }

    public static SmartCardStatusResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int STATUS = 0;

        public static final int ERROR = 1;
    }
}
