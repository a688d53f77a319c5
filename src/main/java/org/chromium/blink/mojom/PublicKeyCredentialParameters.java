/*
 * Reads and writes a 16-byte struct of two ints. Only the first int is checked against
 * PublicKeyCredentialType. g and h wrap the input and end in f, and encode writes the same
 * offsets.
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
public final class PublicKeyCredentialParameters extends Struct {

    /**
     * The 8-byte header is followed by two 4-byte ints at 8 and 12, so the struct ends at 12 + 4 =
     * 16.
     */
    public static final int e = 16;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public int c;
    public int d;

    public PublicKeyCredentialParameters(int version) {
        super(e, version);
    }

    public PublicKeyCredentialParameters() {
        this(0);
    }

    // Reads the struct from the decoder; a null decoder yields null.
    public static PublicKeyCredentialParameters f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(f);

            PublicKeyCredentialParameters result = new PublicKeyCredentialParameters(si0.elementsOrVersion);

            result.c = decoder0.readInt(8);
            // Any value other than 0 makes PublicKeyCredentialType.c throw
            // DeserializationException.
            PublicKeyCredentialType.c(result.c);
            result.c =
                    (PublicKeyCredentialType.b(result.c));

            // d gets no check, so any int read at 12 is kept as it is.
            result.d = decoder0.readInt(12);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PublicKeyCredentialParameters g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static PublicKeyCredentialParameters h(
            Message message) {
        return f(new Decoder(message));
    }

    // Writes the struct fields at their fixed offsets.
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

        encoder0.encode(c, 8);

        encoder0.encode(d, 12);
    }
}
