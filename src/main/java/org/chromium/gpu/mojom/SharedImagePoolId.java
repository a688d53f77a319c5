/*
 * Wraps an unguessable token as a 16-byte Mojo struct: the 8-byte header followed by one pointer
 * to the token. decode validates the header and follows that pointer; encode writes the token at
 * the same offset.
 */
package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class SharedImagePoolId extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    /**
     * Both decode and encode pass nullable false for this field, so it cannot be null on either
     * side.
     */
    public UnguessableToken token;

    public SharedImagePoolId(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedImagePoolId() {
        this(0);
    }

    /**
     * Returns null only for a null decoder. The stack depth goes up before reading and back down
     * in finally, even if the header or token fails to decode.
     */
    public static SharedImagePoolId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SharedImagePoolId result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new SharedImagePoolId(mainDataHeader.elementsOrVersion);
            // The token is decoded through a separate decoder taken at offset 8. encode() writes it at
            // the same offset, and the two must stay in step.
            result.token = UnguessableToken.decode(decoder.readPointer(8, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * An empty handle list is enough because the struct carries no handles.
     */
    public static SharedImagePoolId deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SharedImagePoolId deserializeFromMessage(
            org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.token, 8, false);
    }
}
