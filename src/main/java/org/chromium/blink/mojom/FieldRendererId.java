/*
 * Encodes and decodes a 16-byte Mojo struct whose only field is a 64-bit value. f reads and
 * validates the header, builds the object with the header's version and reads the long at offset
 * 8. g and h wrap a buffer or message into a Decoder for f, and encode writes the header and then
 * the same long at the same offset.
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
public final class FieldRendererId extends Struct {

    /**
     * 16 bytes: 8 header bytes plus the 8-byte long at offset 8.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader f = e[0];

    public long c;

    public FieldRendererId() {
        this(0);
    }

    public FieldRendererId(int version) {
        super(d, version);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in the finally block balances increaseStackDepth() even when the read
     * throws.
     */
    public static FieldRendererId f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        FieldRendererId result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            FieldRendererId copy = new FieldRendererId(mainDataHeader.elementsOrVersion);

            copy.c = decoder0.readLong((8));
            result = copy;
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static FieldRendererId g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static FieldRendererId h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * getEncoderAtDataOffset writes the header held in the constant f and returns the body
     * encoder. Offset 8 below must match the read in the method f.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

        encoder0.encode(this.c, (8));
    }
}
