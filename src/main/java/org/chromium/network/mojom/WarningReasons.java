/*
 * Wraps one long in a 16-byte struct: the 8-byte header plus the long at offset 8. encode writes
 * the long, and f reads it back after it validates the header. g and h build the Decoder from a
 * ByteBuffer or a Message.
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
public final class WarningReasons extends Struct {

    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader f = e[0];

    public long c;

    public WarningReasons(int version) {
        super(d, version);
    }

    public WarningReasons() {
        this(0);
    }

    public static WarningReasons f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header's version goes to the constructor. decreaseStackDepth in finally undoes
            // the increase whether the read succeeds or throws.
            WarningReasons result = new WarningReasons(decoder0.readAndValidateDataHeader(e).elementsOrVersion);

            result.c = decoder0.readLong(8);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static WarningReasons g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static WarningReasons h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // Here f is the static DataHeader, not the decode method that shares its name.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);

        encoder1.encode(this.c, 8);
    }
    public static WarningReasons decode(Decoder a0) { return f(a0); }
}
