/*
 * Wraps a single string in a Mojo struct. f reads the string from offset 8 and encode writes it
 * there. g and h build the Decoder from bytes or from a Message.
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
public final class AdCurrency extends Struct {
    /**
     * 16 bytes: an 8-byte header plus one 8-byte string pointer.
     */
    public static final int d = 16;
    public static final DataHeader[] e = {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public String c;

    public AdCurrency() {
        this(0);
    }

    public AdCurrency(int version) {
        super(d, version);
    }

    /**
     * Returns null for a null decoder; otherwise it validates the header against e, which lists
     * only version 0.
     */
    public static AdCurrency f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(e);
            AdCurrency result = new AdCurrency(eHeader.elementsOrVersion);
            // Non-nullable string read from offset 8.
            result.c = decoder.readString(8, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AdCurrency g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AdCurrency h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Here f is the DataHeader field, not the static f(Decoder) method.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
        encoder0.encode(this.c, 8, false);
    }
}
