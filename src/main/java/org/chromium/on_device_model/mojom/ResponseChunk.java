/*
 * Serializable struct pairing a chunk of text with optional SafetyInfo. It is encoded as a 24-byte
 * block with one version: the header, then the text pointer at offset 8 and the SafetyInfo pointer
 * at offset 16. decode and encode must use the same offsets and nullability flags.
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
public final class ResponseChunk extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String text;
    public SafetyInfo safetyInfo;

    public ResponseChunk(int i) {
        super(STRUCT_SIZE, i);
    }

    public ResponseChunk() {
        this(0);
    }

    public static ResponseChunk decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ResponseChunk result = new ResponseChunk(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // text is read as non-nullable; safetyInfo is read through readPointer(16, true) as
            // nullable, and if that yields a null decoder, SafetyInfo.decode returns null.
            result.text = decoder.readString(8, false);
            result.safetyInfo = SafetyInfo.decode(decoder.readPointer(16, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ResponseChunk deserialize(ByteBuffer bytes) {
        return deserialize(new Message(bytes, new ArrayList<>()));
    }

    public static ResponseChunk deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderAtDataOffset = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The false and true flags here mirror decode: text is required and safetyInfo may be
        // null.
        encoderAtDataOffset.encode(this.text, 8, false);
        encoderAtDataOffset.encode((Struct) this.safetyInfo, 16, true);
    }
}
