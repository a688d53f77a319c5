/*
 * Packs an int and a TimeDelta into a version-0 mojo struct with the same layout as
 * AnchorElementLeftViewport: the int at body offset 8 and a non-nullable pointer at 16. f decodes,
 * encode writes those offsets, and g and h reach f from raw bytes or a Message.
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
public final class AnchorElementPointerDown extends Struct {

    /**
     * 24 = an 8-byte header, the int at 8 with 4 padding bytes, and the 8-byte pointer at 16.
     */
    public static final int e = 24;
    public static final DataHeader[] f =
            new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public int c;
    public TimeDelta d;

    public AnchorElementPointerDown(int version) {
        super(e, version);
    }

    public AnchorElementPointerDown() {
        this(0);
    }

    /**
     * Returns null only for a null decoder; a bad header throws before the result is built.
     */
    public static AnchorElementPointerDown f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
            AnchorElementPointerDown result = new AnchorElementPointerDown(mainDataHeader.elementsOrVersion);

            result.c = decoder.readInt(8);
            Decoder decoder1 = decoder.readPointer(16, false);
            result.d = TimeDelta.f(decoder1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnchorElementPointerDown g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList<>()));
    }

    public static AnchorElementPointerDown h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Offsets 8 and 16 must match the reads in f.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(c, 8);
        encoder0.encode(d, 16, false);
    }
}
