/*
 * Pairs an int with a nested AnchorElementPointerData in a 24-byte version-0 mojo struct. f reads
 * the int at body offset 8 and then decodes the nested struct from the non-nullable pointer at
 * offset 16 through AnchorElementPointerData.f; encode writes the same two offsets. g and h reach
 * f from raw bytes or a Message.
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
public final class AnchorElementPointerDataOnHoverTimerFired extends Struct {

    /**
     * 24 = an 8-byte header, a 4-byte int at 8 padded to 16, then the 8-byte pointer at 16.
     */
    public static final int e = 24;
    public static final DataHeader[] f =
            new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public int c;
    public AnchorElementPointerData d;

    public AnchorElementPointerDataOnHoverTimerFired(int version) {
        super(e, version);
    }

    public AnchorElementPointerDataOnHoverTimerFired() {
        this(0);
    }

    public static AnchorElementPointerDataOnHoverTimerFired f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
            AnchorElementPointerDataOnHoverTimerFired result =
                    new AnchorElementPointerDataOnHoverTimerFired(mainDataHeader.elementsOrVersion);

            result.c = decoder.readInt(8);
            Decoder decoder1 = decoder.readPointer(16, false);
            // AnchorElementPointerData.f returns null only for a null decoder, and it validates
            // its own header at the pointed-to data.
            result.d = AnchorElementPointerData.f(decoder1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnchorElementPointerDataOnHoverTimerFired g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList<>()));
    }

    public static AnchorElementPointerDataOnHoverTimerFired h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Writes at the offsets f reads; the false nullable flag matches the decode side.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(c, 8);
        encoder0.encode(d, 16, false);
    }
}
