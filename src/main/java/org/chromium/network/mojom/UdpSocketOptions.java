/*
 * Describes socket options as a 32-byte versioned struct that f decodes and encode writes back at
 * matching offsets. Four booleans are packed into bits of byte 8, and five ints follow at 12, 16,
 * 20, 24 and 28. g and h wrap raw bytes or a Message and end in f, and decode returns whatever f
 * returns.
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

/**
 * Options used when binding or connecting a UDP socket.
 */
@NullMarked
public final class UdpSocketOptions extends Struct {

    /**
     * l, m and n size and describe the body: one accepted header of 32 bytes at version 0.
     */
    public static final int l = 32;
    public static final DataHeader[] m = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader n = m[0];

    /**
     * These defaults apply only to structs built for encoding. f overwrites every field from the
     * wire, so a decoded struct keeps none of them.
     */
    public boolean c = false;
    public boolean d = false;
    public boolean e = false;
    /**
     * h defaults to true and is stored at bit 3 of byte 8, after c, d and e at bits 0 to 2.
     */
    public boolean h = true;
    public int f = 0;
    public int g = 1;
    public int i = 0;
    public int j = 0;
    // OptionalBool value.
    public int k;

    public UdpSocketOptions(int version) {
        super(l, version);
    }

    public UdpSocketOptions() {
        this(0);
    }

    public static UdpSocketOptions g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static UdpSocketOptions h(Message message) {
        return f(new Decoder(message));
    }

    public static UdpSocketOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        UdpSocketOptions result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(m);
            result = new UdpSocketOptions(mainDataHeader.elementsOrVersion);

            // Bits 0 to 3 of byte 8 hold c, d, e and h, and encode uses the same bits.
            result.c = decoder0.readBoolean(8, 0);
            result.d = decoder0.readBoolean(8, 1);
            result.e = decoder0.readBoolean(8, 2);
            result.h = decoder0.readBoolean(8, 3);

            // The ints follow the boolean byte at 4-byte steps, and k at 28 plus 4 bytes fills the
            // struct to 32.
            result.f = decoder0.readInt(12);

            result.g = decoder0.readInt(16);

            result.i = decoder0.readInt(20);

            result.j = decoder0.readInt(24);

            result.k = decoder0.readInt(28);
            OptionalBool.c(result.k);
            result.k = (int) result.k;
            OptionalBool.b(result.k);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(n);

        encoder1.encode(c, 8, 0);
        encoder1.encode(d, 8, 1);
        encoder1.encode(e, 8, 2);
        encoder1.encode(h, 8, 3);

        encoder1.encode(f, 12);

        encoder1.encode(g, 16);

        encoder1.encode(i, 20);

        encoder1.encode(j, 24);

        encoder1.encode(k, 28);
    }
    /**
     * Gives the same result as f, including null for a null decoder.
     */
    public static UdpSocketOptions decode(Decoder a0) { return f(a0); }
}
