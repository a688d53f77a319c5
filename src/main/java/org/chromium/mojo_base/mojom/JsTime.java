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
 * A time value as JavaScript stores it, in milliseconds.
 */
@NullMarked
public final class JsTime extends Struct {

    /**
     * Sixteen bytes, because the single double at offset 8 takes 8 bytes.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Held as a double, so fractional milliseconds fit in this field.
     */
    public double milliseconds;

    public JsTime(int version) {
        super(STRUCT_SIZE, version);
    }

    public JsTime() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link JsTime} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static JsTime decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        JsTime result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new JsTime(mainDataHeader.elementsOrVersion);
            // Offset 8 must match the offset encode(Encoder) writes.
            result.milliseconds = decoder0.readDouble(8);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link JsTime} from the given data.
     */
    public static JsTime deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static JsTime deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.milliseconds, 8);
    }
}
