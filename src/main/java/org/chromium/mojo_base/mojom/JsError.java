package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * A JavaScript error's name, message and stack.
 */
@NullMarked
public final class JsError extends Struct {

    /**
     * Thirty-two bytes: three string slots sit at 8, 16 and 24, and the last one ends at 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String name;
    public String message;
    public String stack;

    public JsError(int version) {
        super(STRUCT_SIZE, version);
    }

    public JsError() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link JsError} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static JsError decode(Decoder decoder0) {
        // A null decoder yields null and reads nothing.
        if (decoder0 == null) {
            return null;
        }
        JsError result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new JsError(mainDataHeader.elementsOrVersion);
            // All three strings pass true here, unlike the false used by FilePath. encode(Encoder)
            // passes true at the same offsets, and the two sides must stay in step.
            result.name = decoder0.readString(8, true);
            result.message = decoder0.readString(16, true);
            result.stack = decoder0.readString(24, true);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link JsError} from the given data.
     */
    public static JsError deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static JsError deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.name, 8, true);
        encoder0.encode(this.message, 16, true);
        encoder0.encode(this.stack, 24, true);
    }
}
