package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class SameDocNavigationScreenshotDestinationToken extends Struct {

    /**
     * token is the only field. It takes the 8-byte slot at offset 8, so the struct is 8 + 8 = 16
     * bytes.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public UnguessableToken token;

    public SameDocNavigationScreenshotDestinationToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public SameDocNavigationScreenshotDestinationToken() {
        this(0);
    }

    /**
     * Deserializes a new SameDocNavigationScreenshotDestinationToken object from the given decoder.
     */
    public static SameDocNavigationScreenshotDestinationToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version read here goes into the new object. VERSION_ARRAY lists only version 0,
            // at 16 bytes.
            SameDocNavigationScreenshotDestinationToken result =
                    new SameDocNavigationScreenshotDestinationToken(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // token is read at offset 8 with the false flag, and encode() writes it with the same
            // offset and flag. Changing one side alone breaks round-tripping.
            result.token = UnguessableToken.f(decoder0.readPointer(8, false));
            return result;
        } finally {
            // This runs on return and on any exception, pairing with the increaseStackDepth() call before try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SameDocNavigationScreenshotDestinationToken decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static SameDocNavigationScreenshotDestinationToken decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Serializes this SameDocNavigationScreenshotDestinationToken into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.token, 8, false);
    }
}
