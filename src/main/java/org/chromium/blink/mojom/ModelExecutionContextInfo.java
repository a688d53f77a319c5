/*
 * Wraps a single 64-bit context id as a 16-byte Mojo struct made of an 8-byte header followed by
 * the long at offset 8. encode() and decode() use that same offset. deserialize() and
 * fromMessage() only build a Decoder over bytes or a message and defer to decode().
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ModelExecutionContextInfo extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] HEADERS = {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];

    public long contextId;

    public ModelExecutionContextInfo(int version) {
        super(16, version);
    }

    public ModelExecutionContextInfo() {
        this(0);
    }

    /**
     * Returns null when given no decoder. Otherwise it checks the header against HEADERS, keeps
     * its version and copies the long unchanged, so any value, zero or negative included, is
     * accepted.
     */
    public static ModelExecutionContextInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        ModelExecutionContextInfo result = null;
        try {
            result = new ModelExecutionContextInfo(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

            long _originalValue;
            _originalValue = decoder0.readLong(8);
            result.contextId = _originalValue;
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ModelExecutionContextInfo deserialize(ByteBuffer data) {
        return ModelExecutionContextInfo.fromMessage(new Message(data, new ArrayList<>()));
    }

    public static ModelExecutionContextInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes contextId right after the header, at the offset decode() reads it from.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(contextId, 8);
    }
}
