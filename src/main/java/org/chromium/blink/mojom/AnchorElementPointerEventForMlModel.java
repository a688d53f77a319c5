/*
 * Encodes an int, a boolean and a second int as a 24-byte version-0 mojo struct, and f decodes
 * them back at the same offsets. After reading the second int, f hands it to two static methods of
 * AnchorElementUserInteractionEventForMlModelType before returning, so decoding also runs that
 * class's code; encode makes no such call. g and h reach f from raw bytes or a Message.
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
public final class AnchorElementPointerEventForMlModel extends Struct {

    /**
     * 24 worked out: header 0–7, int 8–11, boolean at bit 0 of byte 12, int 16–19, then 4 padding
     * bytes to reach a multiple of 8.
     */
    public static final int f = 24;
    public static final DataHeader[] g =
            new DataHeader[] {new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public int c;
    public boolean d;
    public int e;

    public AnchorElementPointerEventForMlModel(int version) {
        super(f, version);
    }

    public AnchorElementPointerEventForMlModel() {
        this(0);
    }

    public static AnchorElementPointerEventForMlModel f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(g);
            AnchorElementPointerEventForMlModel result =
                    new AnchorElementPointerEventForMlModel(mainDataHeader.elementsOrVersion);

            result.c = decoder.readInt(8);
            result.d = decoder.readBoolean(12, 0);
            result.e = decoder.readInt(16);
            // If either call throws, f exits through finally and returns no result.
            AnchorElementUserInteractionEventForMlModelType.c(result.e);
            AnchorElementUserInteractionEventForMlModelType.b(
                    result.e);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AnchorElementPointerEventForMlModel g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList<>()));
    }

    public static AnchorElementPointerEventForMlModel h(Message message) {
        return f(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(c, 8);
        encoder0.encode(d, 12, 0);
        encoder0.encode(e, 16);
    }
}
