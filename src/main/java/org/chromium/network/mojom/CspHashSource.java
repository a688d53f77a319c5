/*
 * Holds a hash source for a content security policy, an algorithm int and a byte array, and
 * converts it to and from a 24-byte struct. Reading goes g, then h, then f. encode writes the two
 * fields at the same offsets that f reads.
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
public final class CspHashSource extends Struct {
    /**
     * Layout: int at 8, four unused bytes, array pointer at 16; 16 + 8 = 24.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader g = f[0];
    public int c;
    public byte[] d;

    public CspHashSource(int version) {
        super(24, version);
    }

    public CspHashSource() {
        this(0);
    }

    public static CspHashSource g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static CspHashSource h(Message message) {
        return f(new Decoder(message));
    }

    public static CspHashSource f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader si = decoder.readAndValidateDataHeader(f);
            CspHashSource result = new CspHashSource(si.elementsOrVersion);

            result.c = decoder.readInt(8);
            // IntegrityAlgorithm.c and .b are called on the raw int and their results dropped, so
            // c keeps the value read.
            IntegrityAlgorithm.c(result.c);
            IntegrityAlgorithm.b(result.c);
            // Arguments 0 and -1 must match the E(...) call in encode(Encoder), so the array reads back
            // as it was written.
            result.d = decoder.readBytes(16, 0, -1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 16, 0, -1);
    }
    /**
     * Another entry point returning f's result, including null for a null decoder.
     */
    public static CspHashSource decode(Decoder a0) { return f(a0); }
}
