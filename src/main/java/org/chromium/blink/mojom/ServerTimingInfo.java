/*
 * Stores two required strings around a double in a 32-byte struct: c at 8, d at 16 and e at 24. f
 * decodes them in that order, g and h feed a buffer or message into f, and encode writes the same
 * offsets, so any offset change has to be made on both sides.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ServerTimingInfo extends Struct {

    /**
     * 32 = 8 header + three 8-byte slots.
     */
    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader h = g[0];

    public String c;

    public double d;

    public String e;

    /**
     * Fields keep Java defaults here. c and e are written as non-nullable by encode, so both need
     * values before encoding.
     */
    public ServerTimingInfo(int version) {
        super(f, version);
    }

    public ServerTimingInfo() {
        this(0);
    }

    /**
     * A null decoder yields null. Stack depth is raised for the read and lowered in finally, so a
     * read that throws does not leave the count raised.
     */
    public static ServerTimingInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
            ServerTimingInfo result = new ServerTimingInfo(mainDataHeader.elementsOrVersion);
            // false marks the string as non-nullable, as encode does for c.
            result.c = decoder0.readString(8, false);
            // Reads the 8-byte double that the encoder writes with encode at offset 16.
            result.d = decoder0.readDouble(16);
            result.e = decoder0.readString(24, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static ServerTimingInfo g(ByteBuffer message0) {
        return h(new Message(message0, new ArrayList()));
    }

    public static ServerTimingInfo h(Message message0) {
        return f(new Decoder(message0));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16);
        encoder0.encode(this.e, 24, false);
    }
}
