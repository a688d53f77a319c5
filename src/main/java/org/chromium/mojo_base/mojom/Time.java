/*
 * Stores one 64-bit value in the mojo wire format. f reads and validates a 16-byte version-0
 * header and the long at offset 8, and encode writes header f and the long at the same offset. g
 * and h wrap a ByteBuffer or a Message and call f, and decode forwards to f.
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
public final class Time extends Struct {

    /**
     * The 8-byte header plus the 8-byte long at offset 8.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public long c;

    public Time(int version) {
        super(d, version);
    }

    public Time() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally always follows
     * increaseStackDepth(), even when the header check throws.
     */
    public static Time f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        Time result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new Time(mainDataHeaderVersion);
            {
                result.c = decoder0.readLong(8);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static Time g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Time h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8);
    }
    public static Time decode(Decoder a0) { return f(a0); }
}
