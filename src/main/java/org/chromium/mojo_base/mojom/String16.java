/*
 * Holds a string as an array of 16-bit units (short[]) for the mojo wire format. f validates the
 * 16-byte version-0 header and reads the array pointer at offset 8, and encode writes header f and
 * the array at that offset with the same flag and length arguments. g and h wrap a ByteBuffer or a
 * Message into a Decoder for f, and decode is a second name for f.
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
public final class String16 extends Struct {

    /**
     * 16 bytes: 8 for the header and 8 for the pointer to the short array at offset 8.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public short[] c;

    public String16(int version) {
        super(d, version);
    }

    public String16() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally always follows increaseStackDepth(), even when reading
     * throws.
     */
    public static String16 f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        String16 result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new String16(mainDataHeaderVersion);
            {
                // The 0 and -1 arguments must match those given to encode in encode, or encoded arrays stop
                // matching what decoding expects.
                result.c = decoder0.readShorts(8, 0, -1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static String16 g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static String16 h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8, 0, -1);
    }
    /**
     * Delegates to f, so a null decoder also yields null here.
     */
    public static String16 decode(Decoder a0) { return f(a0); }
}
