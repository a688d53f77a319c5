/*
 * Serializes a dedicated worker's token as a Mojo struct holding a single UnguessableToken. decode
 * and encode agree on a 16-byte layout, an 8-byte header followed by one pointer at offset 8.
 * fromBuffer and fromMessage both lead into decode, which returns null for a null decoder.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class DedicatedWorkerToken extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Required: both encode and decode pass nullable false for offset 8.
     */
    public UnguessableToken value;

    public DedicatedWorkerToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public DedicatedWorkerToken() {
        this(0);
    }

    public static DedicatedWorkerToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header must match the single 16-byte, version 0 layout, and the version read is
            // kept on the result.
            DedicatedWorkerToken result =
                    new DedicatedWorkerToken(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.value = UnguessableToken.f(decoder0.readPointer(8, false));
            return result;
        } finally {
            // Runs even when decoding throws, so the shared decoder's depth count stays balanced.
            decoder0.decreaseStackDepth();
        }
    }

    public static DedicatedWorkerToken fromBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static DedicatedWorkerToken fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.value, 8, false);
    }
}
