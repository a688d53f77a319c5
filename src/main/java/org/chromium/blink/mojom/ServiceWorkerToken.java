/*
 * Serializable struct that holds one UnguessableToken, stored by pointer. Decode validates the
 * single version-0 header, reads the non-nullable pointer at offset 8 and passes it to
 * UnguessableToken.f to fill token. Encode writes token back to the same slot.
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
public final class ServiceWorkerToken extends Struct {

    /**
     * 8-byte header plus one 8-byte pointer slot at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
    /**
     * Both constructors leave this null; only decode or the caller sets it.
     */
    public UnguessableToken token;

    public ServiceWorkerToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public ServiceWorkerToken() {
        this(0);
    }

    public static ServiceWorkerToken decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            ServiceWorkerToken result =
                    new ServiceWorkerToken(mainDataHeader.elementsOrVersion);
            // The non-nullable pointer at offset 8 is read, and the result goes to
            // UnguessableToken.f to produce the token.
            result.token = UnguessableToken.f(decoder.readPointer(8, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ServiceWorkerToken decode(ByteBuffer byteBuffer) {
        return decode(new Message(byteBuffer, new ArrayList<>()));
    }

    public static ServiceWorkerToken decode(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // Offset 8 matches the pointer slot that decode reads.
        encoder0.encode(token, 8, false);
    }
}
