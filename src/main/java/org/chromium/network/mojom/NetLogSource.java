/*
 * Mojo struct with two ints and a TimeTicks, stored as a 24-byte block: the data header, c at
 * offset 8, d at offset 12 and a pointer to e at offset 16. f reads this layout, encode writes it
 * in the same order, and g, h and decode all lead to f.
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
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class NetLogSource extends Struct {
    public static final int f = 24;
    public static final DataHeader[] g = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader h = g[0];
    /**
     * Wire order follows the offsets, c then d then e, not the order of these declarations.
     */
    public int c;
    public TimeTicks e;
    public int d;

    public NetLogSource() {
        this(0);
    }

    public NetLogSource(int version) {
        super(24, version);
    }

    public static NetLogSource g(ByteBuffer data) {
        return h(new Message(data, new ArrayList()));
    }

    public static NetLogSource h(Message message) {
        return f(new Decoder(message));
    }

    public static NetLogSource f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            NetLogSource result = new NetLogSource(decoder0.readAndValidateDataHeader(g).elementsOrVersion);
            result.c = decoder0.readInt(8);
            result.d = decoder0.readInt(12);
            // readPointer with false treats e as required, so a null pointer fails decoding;
            // TimeTicks.f then reads the pointed-to struct.
            result.e = TimeTicks.f(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(h);
        encoder1.encode(this.c, 8);
        encoder1.encode(this.d, 12);
        // false matches the non-nullable read in f.
        encoder1.encode(this.e, 16, false);
    }
    public static NetLogSource decode(Decoder a0) { return f(a0); }
}
