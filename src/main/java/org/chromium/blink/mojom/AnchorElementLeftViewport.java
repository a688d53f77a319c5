/*
 * Carries an int and a TimeDelta as a version-0 mojo struct and moves it to and from the wire. f
 * validates the header, reads the int at body offset 8 and decodes the TimeDelta from the
 * non-nullable pointer at offset 16; encode writes the same two offsets, so both sides must change
 * together. g and h reach f from raw bytes or a Message.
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
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class AnchorElementLeftViewport extends Struct {

    /**
     * 24 = an 8-byte header, a 4-byte int at 8 followed by 4 bytes of padding, then the 8-byte
     * pointer at 16.
     */
    public static final int e = 24;
    public static final DataHeader[] f =
            new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public int c;
    public TimeDelta d;

    public AnchorElementLeftViewport(int version) {
        super(e, version);
    }

    public AnchorElementLeftViewport() {
        this(0);
    }

    /**
     * Returns null only for a null decoder; depth is lowered in finally even if a read throws.
     */
    public static AnchorElementLeftViewport f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
            AnchorElementLeftViewport result = new AnchorElementLeftViewport(mainDataHeader.elementsOrVersion);

            result.c = decoder.readInt(8);
            Decoder decoder1 = decoder.readPointer(16, false);
            result.d = TimeDelta.f(decoder1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnchorElementLeftViewport g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList<>()));
    }

    public static AnchorElementLeftViewport h(Message message) {
        return f(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(c, 8);
        encoder0.encode(d, 16, false);
    }
}
