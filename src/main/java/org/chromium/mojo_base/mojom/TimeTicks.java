/*
 * Serializes one long to and from the mojo wire format. f validates the header against e, which
 * allows only size 16 at version 0, then reads c at offset 8. encode gets an encoder for header f
 * and writes c at that offset, and g, h and decode all end in f.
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
public final class TimeTicks extends Struct {

    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public long c;

    public TimeTicks(int version) {
        super(d, version);
    }

    public TimeTicks() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The result keeps the version from the header, and
     * decreaseStackDepth() runs in finally after increaseStackDepth() on every path.
     */
    public static TimeTicks f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TimeTicks result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new TimeTicks(mainDataHeaderVersion);
            {
                // Offset 8 is the first byte after the header, matching the offset used in encode.
                result.c = decoder0.readLong(8);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static TimeTicks g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static TimeTicks h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8);
    }
    public static TimeTicks decode(Decoder a0) { return f(a0); }
}
