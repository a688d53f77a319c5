/*
 * Holds two longs, c and d, in a 24-byte version-0 mojo struct. f validates the header, then reads
 * c at offset 8 and d at offset 16, and encode writes header g and the same two fields at the same
 * offsets. g and h wrap a ByteBuffer or a Message and call f. Here f and g each name both a field
 * and a method; Java keeps the two name spaces apart, so f(...) and g(...) are the methods.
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
public final class Token extends Struct {

    /**
     * 24 is the 8-byte header plus two 8-byte longs at offsets 8 and 16.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public long c;
    public long d;

    public Token(int version) {
        super(e, version);
    }

    public Token() {
        this(0);
    }

    public static Token f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        Token result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new Token(mainDataHeaderVersion);
            {
                result.c = decoder0.readLong(8);
            }
            {
                result.d = decoder0.readLong(16);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static Token g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Token h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
        encoder1.encode(c, 8);
        encoder1.encode(d, 16);
    }
    public static Token decode(Decoder a0) { return f(a0); }
}
