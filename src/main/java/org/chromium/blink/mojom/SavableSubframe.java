package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class SavableSubframe extends Struct {

    /**
     * url takes the slot at 8, and frameToken is stored in place from 16 to 31, giving a 32-byte
     * struct.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;
    public FrameToken frameToken;

    public SavableSubframe(int version) {
        super(STRUCT_SIZE, version);
    }

    public SavableSubframe() {
        this(0);
    }

    /**
     * Deserializes a new SavableSubframe object from the given decoder.
     */
    public static SavableSubframe decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SavableSubframe result = new SavableSubframe(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.url = Url.decode(decoder0.readPointer(8, false));
            // frameToken is read in place with decodeAt and written with A in encode(). It fills the
            // last 16 bytes, so any field added after it starts at 32 or later.
            result.frameToken = FrameToken.decodeAt(decoder0, 16);
            return result;
        } finally {
            // This runs on return and on any exception, pairing with the increaseStackDepth() call before try.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SavableSubframe decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static SavableSubframe decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Serializes this SavableSubframe into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.url, 8, false);
        encoder0.encode(this.frameToken, 16, false);
    }
}
