package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Two pointer fields make it 24 bytes: 8 header bytes, text at offset 8 and safetyInfo at offset
 * 16.
 */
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
        decoder.d();
        try {
            ResponseChunk result = new ResponseChunk(decoder.e(VERSION_ARRAY).b);
            // The flag is false for text and true for safetyInfo. Encode passes the same flag per
            // field, so change both sides together.
            result.text = decoder.c0(8, false);
            result.safetyInfo = SafetyInfo.decode(decoder.S(16, true));
            return result;
        } finally {
            decoder.b();
        }
    }

    public static ResponseChunk deserialize(ByteBuffer bytes) {
        return deserialize(new Message(bytes, new ArrayList<>()));
    }

    public static ResponseChunk deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoderAtDataOffset = encoder.i0(DEFAULT_STRUCT_INFO);
        // The offsets and flags here must match decode exactly.
        encoderAtDataOffset.t(this.text, 8, false);
        encoderAtDataOffset.z((Struct) this.safetyInfo, 16, true);
    }
}
