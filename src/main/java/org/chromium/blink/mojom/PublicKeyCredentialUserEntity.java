/*
 * Reads and writes a 32-byte struct of a byte array and two strings. g and h wrap a buffer into a
 * Decoder for f, and encode writes the same three offsets.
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
public final class PublicKeyCredentialUserEntity extends Struct {

    /**
     * The last field, e, is a pointer at 24, so the struct ends at 24 + 8 = 32.
     */
    public static final int f = 32;
    public static final DataHeader[] g = {new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public byte[] c;
    public String d;
    public String e;

    public PublicKeyCredentialUserEntity(int version) {
        super(f, version);
    }

    public PublicKeyCredentialUserEntity() {
        this(0);
    }

    // Reads the struct from the decoder; a null decoder yields null.
    public static PublicKeyCredentialUserEntity f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header must pass validation against g before any field is read. Its
            // elementsOrVersion becomes the version of result.
            DataHeader si0 = decoder0.readAndValidateDataHeader(g);

            PublicKeyCredentialUserEntity result = new PublicKeyCredentialUserEntity(si0.elementsOrVersion);

            // The bytes at offset 8 pass 0 as the second argument, and the write in encode() does the
            // same.
            result.c = decoder0.readBytes(8, 0, -1);

            // Both strings pass false here and in encode. d is read before e, matching the order
            // they are written.
            result.d = decoder0.readString(16, false);

            result.e = decoder0.readString(24, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PublicKeyCredentialUserEntity g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static PublicKeyCredentialUserEntity h(
            Message message) {
        return f(new Decoder(message));
    }

    // Writes the struct fields at their fixed offsets.
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        // The byte array at 8 passes the same 0 argument that f uses when reading it.
        encoder0.encode(c, 8, 0, -1);

        encoder0.encode(d, 16, false);

        encoder0.encode(e, 24, false);
    }
}
