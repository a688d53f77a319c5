/*
 * Packs three booleans into bits 0, 1 and 2 of the byte at offset 8, and reads them back from the
 * same bits. Method f decodes and encode() writes. g and h feed f from raw bytes or from a
 * Message.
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
public final class ChangedServiceWorkerObjectsMask extends Struct {

    /**
     * 16 bytes is the 8-byte header plus one 8-byte block, of which only the low three bits of the
     * first byte are used.
     */
    public static final int f = 16;
    public static final DataHeader[] g = new DataHeader[] {
        new DataHeader(f, 0)
    };

    public static final DataHeader h = g[0];

    public boolean c;

    public boolean d;

    public boolean e;

    public ChangedServiceWorkerObjectsMask(int version) {
        super(f, version);
    }

    public ChangedServiceWorkerObjectsMask() {
        this(0);
    }

    /**
     * A null decoder gives null. Otherwise the header is validated against g before any bit is
     * read.
     */
    public static ChangedServiceWorkerObjectsMask f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The matching decrease in finally keeps the depth counter balanced even when reading
        // fails.
        decoder0.increaseStackDepth();
        ChangedServiceWorkerObjectsMask result;
        try {
            result = new ChangedServiceWorkerObjectsMask(decoder0.readAndValidateDataHeader(g).elementsOrVersion);

            // The bit indices 0 to 2 must match the D() calls in encode() one for one.
            result.c = decoder0.readBoolean(8, 0);
            result.d = decoder0.readBoolean(8, 1);
            result.e = decoder0.readBoolean(8, 2);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ChangedServiceWorkerObjectsMask g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static ChangedServiceWorkerObjectsMask h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) { 
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8, 0);
        encoder0.encode(this.d, 8, 1);
        encoder0.encode(this.e, 8, 2);
    }
}
