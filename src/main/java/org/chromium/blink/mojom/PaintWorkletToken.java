/*
 * Converts a paint-worklet token, a single UnguessableToken, to and from the Mojo wire format. The
 * struct is just the 8-byte header and one non-nullable pointer at offset 8. decode reads that
 * pointer under the decoder's stack-depth guard, and encode writes it back at the same offset.
 * decodeBuffer and decodeMessage wrap raw bytes so decode can be used directly on a buffer.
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
public final class PaintWorkletToken extends Struct {

    /**
     * 16 bytes is the 8-byte header plus one 8-byte pointer.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public UnguessableToken token;

    public PaintWorkletToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaintWorkletToken() {
        this(0);
    }

    public static PaintWorkletToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PaintWorkletToken result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PaintWorkletToken(elementsOrVersion0);

            {
                // The pointer is read as non-nullable, and the resulting decoder is handed to
                // UnguessableToken.f.
                result.token = UnguessableToken.f(decoder0.readPointer(8, false));
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PaintWorkletToken decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PaintWorkletToken decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // The token is written as non-nullable at offset 8, matching the read in decode.
        encoder0.encode(token, 8, false);
    }
}
