/*
 * Stores a boolean and two doubles as a version-0 mojo struct and converts it to and from the
 * wire. f validates the header and reads the three fields at fixed offsets, encode writes them at
 * the same offsets, and g and h reach f from raw bytes or a Message. The hover parameters and the
 * hover-timer struct nest it behind a pointer.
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
public final class AnchorElementPointerData extends Struct {

    /**
     * 32 = an 8-byte header, the boolean in bit 0 of byte 8 padded out to 16, then doubles at 16
     * and 24.
     */
    public static final int f = 32;
    public static final DataHeader[] g =
            new DataHeader[] {new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public boolean c;
    public double d;
    public double e;

    public AnchorElementPointerData(int version) {
        super(f, version);
    }

    public AnchorElementPointerData() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The offsets here must match encode(Encoder) exactly.
     */
    public static AnchorElementPointerData f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(g);
            AnchorElementPointerData result = new AnchorElementPointerData(mainDataHeader.elementsOrVersion);

            result.c = decoder.readBoolean(8, 0);
            result.d = decoder.readDouble(16);
            result.e = decoder.readDouble(24);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnchorElementPointerData g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList<>()));
    }

    public static AnchorElementPointerData h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * The boolean takes only bit 0 of byte 8; the rest of bytes 8 to 15 is left unwritten.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(c, 8, 0);
        encoder0.encode(d, 16);
        encoder0.encode(e, 24);
    }
}
