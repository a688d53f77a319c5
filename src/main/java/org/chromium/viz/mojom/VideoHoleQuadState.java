/*
 * Wraps a single token reference in a 16-byte struct, the 8-byte header plus one 8-byte slot at
 * offset 8, with decode() and encode() using that same slot.
 */
package org.chromium.viz.mojom;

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
public final class VideoHoleQuadState extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    /**
     * Required on the wire: both sides pass false for nullability at offset 8.
     */
    public UnguessableToken token;

    public VideoHoleQuadState(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoHoleQuadState() {
        this(0);
    }

    public static VideoHoleQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion;
            // The version recorded here comes from the incoming header, which must match the
            // single version 0 entry.
            VideoHoleQuadState result = new VideoHoleQuadState(elementsOrVersion);

            result.token =
                    UnguessableToken.decode(decoder0.readPointer(8, false));

            return result;
        } finally {
            // Runs in finally so it pairs with increaseStackDepth() even when the token fails to decode.
            decoder0.decreaseStackDepth();
        }
    }

    public static VideoHoleQuadState deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static VideoHoleQuadState deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * getEncoderAtDataOffset writes the header, and the token goes to the slot decode() reads.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(token, 8, false);
    }
}
