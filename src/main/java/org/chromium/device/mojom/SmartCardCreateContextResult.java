/*
 * Holds the result of creating a smart card context as a tagged union: either a SmartCardContext
 * interface (tag 0) or an int error code (tag 1). The setters pick the member by writing mTag.
 * encode writes the 16-byte inline form and decode reads it back. deserialize decodes a whole
 * serialized message from offset 0.
 */
package org.chromium.device.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/** Union holding either a smart card context or an error code. */
@NullMarked
public final class SmartCardCreateContextResult extends Union {

    public SmartCardContext context;
    public int error;

    public SmartCardContext getContext() {
        return this.context;
    }

    public int getError() {
        return this.error;
    }

    public void setContext(SmartCardContext context) {
        // Changing the tag leaves the other field as it was, and neither getter checks mTag, so
        // read the tag before choosing a getter.
        this.mTag = 0;
        this.context = context;
    }

    public void setError(int error) {
        this.mTag = 1;
        this.error = error;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // The inline union is 16 bytes: its size at offset, the tag at offset + 4, and the member
        // in the 8 bytes from offset + 8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // The false argument marks the context as non-nullable, and decode reads it with
                // the same flag and manager.
                encoder.encode(this.context, offset + 8, false, SmartCardContext.MANAGER);
                return;
            case 1:
                encoder.encode(this.error, offset + 8);
                return;
            default:
                return;
        }
    }

    public static final SmartCardCreateContextResult decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A size of zero is how a null union is stored, so callers get null here rather than an
        // empty result.
        if (si.size == 0) {
            return null;
        }
        SmartCardCreateContextResult result = new SmartCardCreateContextResult();
        switch (si.elementsOrVersion) {
            case Tag.CONTEXT:
                {
                    SmartCardContext context = (SmartCardContext)
                            decoder.readServiceInterface(offset + 8, false, SmartCardContext.MANAGER);
                    result.mTag = 0;
                    result.context = context;
                    break;
                }
            case Tag.ERROR:
                {
                    int error = decoder.readInt(offset + 8);
                    // Error codes are checked against SmartCardError before they are stored in the
                    // result.
                    SmartCardError.validate(error);
                    SmartCardError.toKnownValue(error);
                    result.mTag = 1;
                    result.error = error;
                    break;
                }
            // An unrecognised tag is skipped, so the returned object has neither member set by
            // decode.
            default:
                break;
        }
        return result;
    }

    public static SmartCardCreateContextResult deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** Tags of the members of this union. */
    public static final class Tag {
        public static final int CONTEXT = 0;

        public static final int ERROR = 1;
    }
}
