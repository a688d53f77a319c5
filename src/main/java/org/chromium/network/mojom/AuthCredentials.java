/*
 * Represents a struct with no fields: decode only reads and validates the 8-byte header, and
 * encode only writes it. decodeFromBuffer and decodeFromMessage wrap raw input and delegate to
 * decode.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AuthCredentials extends Struct {

    /**
     * 8 bytes is the header alone, so there is no data section.
     */
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public AuthCredentials() {
        this(0);
    }

    public AuthCredentials(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null if the decoder is null.
     */
    public static AuthCredentials decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in finally, even though only the header is read.
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

            // The instance takes its version from the validated header, not from the default 0.
            AuthCredentials result = new AuthCredentials(si0.elementsOrVersion);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AuthCredentials decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static AuthCredentials decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The returned encoder is discarded because there are no fields to write after the header.
        encoder.getEncoderAtDataOffset(VERSION_HEADER);
    }
}
