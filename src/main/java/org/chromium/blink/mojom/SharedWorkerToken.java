/*
 * Wraps a single UnguessableToken as a 16-byte struct: the token is held out of line, and offset 8
 * stores the pointer to it. decode checks the data header, builds the struct at the received
 * version and reads the pointer as non-nullable. encode writes the header and then the token at
 * that same offset.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class SharedWorkerToken extends Struct {

    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public UnguessableToken token;

    public SharedWorkerToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedWorkerToken() {
        this(0);
    }

    public static SharedWorkerToken deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SharedWorkerToken fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only when given a null decoder. The stack depth is lowered in finally, so it is
     * restored even when reading the header or the token throws.
     */
    public static SharedWorkerToken decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SharedWorkerToken result = null;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int version = mainDataHeader.elementsOrVersion;
            result = new SharedWorkerToken(version);
            result.token = UnguessableToken.f(decoder.readPointer(8, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(token, 8, false);
    }
}
