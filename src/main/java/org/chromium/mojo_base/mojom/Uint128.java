/*
 * Stores a 128-bit value across two longs, c at offset 8 and d at offset 16, in a 24-byte
 * version-0 mojo struct. f checks the header against the array field f and reads both longs, and
 * encode writes header g and the two longs at those offsets. g, h and decode reach f through a
 * Message and a Decoder.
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

/**
 * 128-bit unsigned integer.
 */
@NullMarked
public final class Uint128 extends Struct {

    /**
     * The 8-byte header plus two 8-byte halves, for 24 bytes in all.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public long c;
    public long d;

    public Uint128(int version) {
        super(e, version);
    }

    public Uint128() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally balances
     * increaseStackDepth() even if a read throws.
     */
    public static Uint128 f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        Uint128 result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new Uint128(mainDataHeaderVersion);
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

    public static Uint128 g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Uint128 h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
        encoder1.encode(c, 8);
        encoder1.encode(d, 16);
    }
    public static Uint128 decode(Decoder a0) { return f(a0); }
}
