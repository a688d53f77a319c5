/*
 * A 16-byte mojo struct wrapping one byte array of 32 bytes, stored through a pointer at offset 8.
 * f reads the array and encode writes it with the same offset and length; g and h reach f as in
 * the other structs.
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
public final class Sha256HashValue extends Struct {

    /**
     * An 8-byte header plus one 8-byte pointer to the byte array.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader f = e[0];

    public byte[] c;

    public Sha256HashValue(int version) {
        super(d, version);
    }

    public Sha256HashValue() {
        this(0);
    }

    public static Sha256HashValue f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            Sha256HashValue result = new Sha256HashValue(decoder.readAndValidateDataHeader(e).elementsOrVersion);

            // Fixed-size array of 32 bytes.
            result.c = decoder.readBytes(8, 0, 32);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Sha256HashValue g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Sha256HashValue h(Message mess) {
        return f(new Decoder(mess));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

        // The 32 here must equal the length given to readBytes in f, and both calls pass 0 for the
        // nullability flags.
        encoder0.encode(this.c, 8, 0, 32);
    }
}
