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
public final class SafeUrlPatternOptions extends Struct {

    /**
     * The first field starts at offset 8, and ignoreCase takes the single slot after it, so 8 + 8
     * = 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean ignoreCase;

    public SafeUrlPatternOptions(int version) {
        super(STRUCT_SIZE, version);
        // Objects built directly rather than decoded start with ignoreCase off. decode always
        // overwrites it from bit 0 of offset 8.
        this.ignoreCase = false;
    }

    public SafeUrlPatternOptions() {
        this(0);
    }

    /**
     * Deserializes a new SafeUrlPatternOptions object from the given decoder.
     */
    public static SafeUrlPatternOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SafeUrlPatternOptions result =
                    new SafeUrlPatternOptions(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // This uses the same offset and bit index as encode(). A second flag would need a new index
            // at offset 8 on both sides.
            result.ignoreCase = decoder0.readBoolean(8, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SafeUrlPatternOptions decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static SafeUrlPatternOptions decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Serializes this SafeUrlPatternOptions into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.ignoreCase, 8, 0);
    }
}
