/*
 * Mojo struct that carries an error as two strings, name and message, either of which may be null.
 * decode validates the header and reads both string pointers, and encode writes them back at the
 * same offsets.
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
public final class TokenError extends Struct {
    /**
     * The 24 bytes hold an 8-byte header, the name pointer at 8 and the message pointer at 16.
     * Wire order follows these offsets, not the field declaration order.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public String message;
    public String name;

    public TokenError(int version) {
        super(STRUCT_SIZE, version);
    }

    public TokenError() {
        this(0);
    }

    public static TokenError deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static TokenError deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. The true flag on each readString allows a null string,
     * matching the true flag passed when encoding.
     */
    public static TokenError decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TokenError result = new TokenError(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.name = decoder0.readString(8, true);
            result.message = decoder0.readString(16, true);
            return result;
        } finally {
            // Runs even when a read throws, so the decoder's depth returns to where it started.
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.name, 8, true);
        encoder1.encode(this.message, 16, true);
    }
}
