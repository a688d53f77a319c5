/*
 * Moves two doubles through a Mojo struct, c at offset 8 and d at 16. Decoding and encoding use
 * matching offsets, and g and h are entry points that end in f.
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
public final class AdGeolocation extends Struct {
    /**
     * 24 bytes: an 8-byte header plus two 8-byte doubles, which need no padding.
     */
    public static final int e = 24;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public double c;
    public double d;

    public AdGeolocation() {
        this(0);
    }

    public AdGeolocation(int version) {
        super(e, version);
    }

    public static AdGeolocation f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(f);
            AdGeolocation result = new AdGeolocation(eHeader.elementsOrVersion);
            // Primitive fields are read in place, with no pointer and no nullability flag.
            result.c = decoder.readDouble(8);
            result.d = decoder.readDouble(16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AdGeolocation g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AdGeolocation h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        // Offsets 8 and 16 must stay in step with the reads in f.
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 16);
    }
}
