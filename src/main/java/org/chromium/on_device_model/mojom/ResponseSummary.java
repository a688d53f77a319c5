/*
 * Struct summarizing a whole response: an optional SafetyInfo pointer at offset 8 and an int token
 * count at offset 16, in a 24-byte block with a single version. decode and encode must agree on
 * these offsets and on SafetyInfo being nullable.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ResponseSummary extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public SafetyInfo safetyInfo;
    public int tokenCount;

    public ResponseSummary(int i) {
        super(STRUCT_SIZE, i);
    }

    public ResponseSummary() {
        this(0);
    }

    public static ResponseSummary decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // The version from the validated header is kept on the struct; VERSION_ARRAY lists
            // only version 0.
            ResponseSummary result = new ResponseSummary(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // A nullable pointer: if readPointer yields null, SafetyInfo.decode returns null, so
            // safetyInfo stays null instead of failing the decode.
            result.safetyInfo = SafetyInfo.decode(decoder.readPointer(8, true));
            // tokenCount is a 4-byte int read at offset 16, the slot encode writes with the same
            // offset.
            result.tokenCount = decoder.readInt(16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ResponseSummary deserialize(ByteBuffer bytes) {
        return deserialize(new Message(bytes, new ArrayList<>()));
    }

    public static ResponseSummary deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderAtDataOffset = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The true flag matches the nullable read in decode, so a null safetyInfo can be encoded.
        encoderAtDataOffset.encode((Struct) this.safetyInfo, 8, true);
        encoderAtDataOffset.encode(this.tokenCount, 16);
    }
}
