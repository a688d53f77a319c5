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

    /**
     * Setting one member leaves the other as it was; only the one named by the last setter counts.
     */
    public byte[] data;
    public int error;

    public byte[] getData() {
        return this.data;
    }

    public int getError() {
        return this.error;
    }

    public void setData(byte[] data) {
        // 0 equals Tag.DATA, and 1 in setError equals Tag.ERROR; keep these in step with the Tag
        // class.
        this.a = 0;
        this.data = data;
    }

    public void setError(int error) {
        this.a = 1;
        this.error = error;
    }

    @Override
    public final void a(Encoder encoder, int offset) {
        encoder.r(16, offset);
        encoder.r(this.a, offset + 4);
        switch (this.a) {
            case 0:
                // The trailing 0, -1 must match the arguments decode passes when it reads the
                // bytes back.
                encoder.E(this.data, offset + 8, 0, -1);
                return;
            case 1:
                encoder.r(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardDataResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.y(offset);
        // A header whose a field is 0 yields null rather than a result.
        if (si.a == 0) {
            return null;
        }
        SmartCardDataResult result = new SmartCardDataResult();
        switch (si.b) {
            case Tag.DATA:
                {
                    byte[] data = decoder.p(offset + 8, 0, -1);
                    result.a = 0;
                    result.data = data;
                    break;
                }
            case Tag.ERROR:
                {
                    int error = decoder.I(offset + 8);
                    SmartCardError.validate(error);
                    SmartCardError.toKnownValue(error);
                    result.a = 1;
                    result.error = error;
                    break;
                }
            // An unknown tag still returns a non-null result with no member filled.
            default:
                break;
        }
        return result;
    }

    public static SmartCardDataResult deserialize(Message message) {
        return decode(new Decoder(message).a(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int DATA = 0;

        public static final int ERROR = 1;
    }
}
