/*
 * Serializes a 16-byte struct holding one flag, which f reads and encode writes at bit 0 of byte
 * offset 8.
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
public final class PinchEndData extends Struct {

    /**
     * The 8-byte header plus one byte for the flag, padded to 8 bytes, gives 16.
     */
    public static final int d = 16;
    public static final DataHeader[] e =
            new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];

    public boolean c;

    public PinchEndData(int version) {
        super(d, version);
    }

    public PinchEndData() {
        this(0);
    }

    /**
     * Wraps a raw buffer in a Message with an empty handle list and decodes it through h and f.
     */
    public static PinchEndData g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static PinchEndData h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header against e and keeps the
     * version the header reports.
     */
    public static PinchEndData f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            PinchEndData result = new PinchEndData(decoder0.readAndValidateDataHeader(e).elementsOrVersion);

            // Offset 8 and bit 0 must match the write in encode().
            result.c = decoder0.readBoolean(8, 0);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

        encoder0.encode(this.c, 8, 0);
    }
}
