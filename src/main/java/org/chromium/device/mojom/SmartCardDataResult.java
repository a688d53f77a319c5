/*
 * Holds the result of a data-returning smart card call as a tagged union: either a byte array (tag
 * 0) or an int error code (tag 1). encode writes a 16-byte inline union whose member sits at
 * offset + 8. decode reverses this and returns null for a zero-size union.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union holding either data bytes or an error code. */
@NullMarked
public final class SmartCardDataResult extends Union {

    public byte[] data;
    public int error;

    public byte[] getData() {
        return this.data;
    }

    public int getError() {
        return this.error;
    }

    /**
     * Only the tag and data change, and error keeps any earlier value, so callers must use getData
     * only while mTag is 0.
     */
    public void setData(byte[] data) {
        this.mTag = 0;
        this.data = data;
    }

    public void setError(int error) {
        this.mTag = 1;
        this.error = error;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // The 0 and -1 match the arguments that decode passes to readBytes, so bytes
                // written here read back the same way.
                encoder.encode(this.data, offset + 8, 0, -1);
                return;
            case 1:
                encoder.encode(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardDataResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // Zero size marks a null union, which is returned as null.
        if (si.size == 0) {
            return null;
        }
        SmartCardDataResult result = new SmartCardDataResult();
        switch (si.elementsOrVersion) {
            case Tag.DATA:
                {
                    byte[] data = decoder.readBytes(offset + 8, 0, -1);
                    result.mTag = 0;
                    result.data = data;
                    break;
                }
            case Tag.ERROR:
                {
                    int error = decoder.readInt(offset + 8);
                    SmartCardError.validate(error);
                    // Only validate can reject the code; the stored error is the raw int that was
                    // read.
                    SmartCardError.toKnownValue(error);
                    result.mTag = 1;
                    result.error = error;
                    break;
                }
            default:
                // An unknown tag yields an object with no member filled in.
                break;
        }
        return result;
    }

    public static SmartCardDataResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int DATA = 0;

        public static final int ERROR = 1;
    }
}
