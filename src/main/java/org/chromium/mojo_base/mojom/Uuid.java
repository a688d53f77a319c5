/*
 * Carries one string in the mojo wire format, inside a 16-byte version-0 struct. f checks the
 * header and reads the string pointer at offset 8, and encode writes header f and the string at
 * that offset. g wraps a ByteBuffer in a Message, h wraps a Message in a Decoder, and decode is
 * another name for f.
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
public final class Uuid extends Struct {

    /**
     * The 8-byte header plus the 8-byte string pointer at offset 8.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public String c;

    public Uuid(int version) {
        super(d, version);
    }

    public Uuid() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally always follows increaseStackDepth().
     */
    public static Uuid f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        Uuid result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new Uuid(mainDataHeaderVersion);
            {
                // false means the string is not nullable, the same flag that encode passes.
                result.c = decoder0.readString(8, false);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static Uuid g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Uuid h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8, false);
    }
    public static Uuid decode(Decoder a0) { return f(a0); }
}
