/*
 * Holds a list of int components in the mojo wire format. f validates the 16-byte version-0 header
 * and reads the int array pointer at offset 8, and encode writes header f and the array at that
 * offset with the same arguments. g and h wrap a ByteBuffer or a Message and call f, and decode
 * forwards to f.
 */
package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Version extends Struct {

    /**
     * The 8-byte header plus one 8-byte array pointer at offset 8.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public int[] c;

    public Version(int version) {
        super(d, version);
    }

    public Version() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally undoes increaseStackDepth()
     * even if the array read throws.
     */
    public static Version f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        Version result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new Version(mainDataHeaderVersion);
            {
                // The 0 and -1 arguments must match those passed to encode in encode.
                result.c = decoder0.readInts(8, 0, -1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static Version g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Version h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8, 0, -1);
    }
    public static Version decode(Decoder a0) { return f(a0); }
}
