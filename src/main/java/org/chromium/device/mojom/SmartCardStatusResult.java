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

    public void setStatus(SmartCardStatus status) {
        // 0 equals Tag.STATUS, and 1 in setError equals Tag.ERROR; keep them in step with decode.
        this.a = 0;
        this.status = status;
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
                // The status is written at offset + 8, the same place decode reads it from.
                encoder.z(this.status, offset + 8, false);
                return;
            case 1:
                encoder.r(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardStatusResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.y(offset);
        if (si.a == 0) {
            // A header whose a field is 0 yields null rather than a result.
            return null;
        }
        SmartCardStatusResult result = new SmartCardStatusResult();
        switch (si.b) {
            case Tag.STATUS:
                {
                    // Uses SmartCardStatus.decode, so its state and protocol checks also apply
                    // here.
                    SmartCardStatus status =
                            SmartCardStatus.decode(decoder.S(offset + 8, false));
                    result.a = 0;
                    result.status = status;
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
            default:
                // An unknown tag still returns a non-null result with no member filled.
                break;
        }
        return result;
    }

    public static SmartCardStatusResult deserialize(Message message) {
        return decode(new Decoder(message).a(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int STATUS = 0;

        public static final int ERROR = 1;
    }
}
