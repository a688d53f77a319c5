/*
 * Reads and writes a 16-byte struct with two booleans packed as bits 0 and 1 of byte 8 and a
 * single byte at offset 9. f and encode use the same slots, and g, h and decode all route to f.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Vp8Metadata extends Struct {

    /**
     * 16 bytes hold an 8-byte header, then bytes 8 and 9 in use, with the rest padding up to a
     * multiple of 8.
     */
    public static final int f = 16;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader h = g[0];

    /**
     * c is bit 0 and e is bit 1 of byte 8. d, though declared after them, is the whole of byte 9.
     */
    public boolean c;
    public boolean e;
    public byte d;

    public Vp8Metadata(int version) {
        super(f, version);
    }

    public Vp8Metadata() {
        this(0);
    }

    public static Vp8Metadata f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        Vp8Metadata result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(g);
            result = new Vp8Metadata(mainDataHeader.elementsOrVersion);
            result.c = decoder.readBoolean(8, 0);

            result.e = decoder.readBoolean(8, 1);

            // d is a signed Java byte, so wire values 128 to 255 read back as -128 to -1.
            result.d = decoder.readByte(9);

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static Vp8Metadata g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Vp8Metadata h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        encoder0.encode(c, 8, 0);
        encoder0.encode(e, 8, 1);
        encoder0.encode(d, 9);
    }
    /**
     * Same as f, so a null decoder gives null.
     */
    public static Vp8Metadata decode(Decoder a0) { return f(a0); }
}
