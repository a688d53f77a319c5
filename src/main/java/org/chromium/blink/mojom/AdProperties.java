/*
 * Carries five strings and a double in one Mojo struct. The strings fill consecutive 8-byte
 * pointer slots from 8 to 40, and the double follows at 48. f and encode use the same offsets.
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
public final class AdProperties extends Struct {
    /**
     * 56 bytes: an 8-byte header, five 8-byte string pointers at 8 through 40, and the double at
     * 48, so 8 + 5*8 + 8 = 56.
     */
    public static final int i = 56;
    /**
     * Version 0 is the only known version, and f uses it to validate the header.
     */
    public static final DataHeader[] j = {new DataHeader(i, 0)};
    public static final DataHeader k = j[0];
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public double h;

    public AdProperties() {
        this(0);
    }

    public AdProperties(int version) {
        super(i, version);
    }

    /**
     * Returns null for a null decoder; f is also the name of a String field, which Java keeps
     * separate from this method.
     */
    public static AdProperties f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(j);
            AdProperties result = new AdProperties(eHeader.elementsOrVersion);
            result.c = decoder.readString(8, false);
            result.d = decoder.readString(16, false);
            result.e = decoder.readString(24, false);
            result.f = decoder.readString(32, false);
            result.g = decoder.readString(40, false);
            // The double is read in place at 48, right after the last string pointer at 40.
            result.h = decoder.readDouble(48);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AdProperties g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AdProperties h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Here k is the DataHeader used to size the output, and the fields are written back at the
        // offsets that f reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(k);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24, false);
        encoder0.encode(this.f, 32, false);
        encoder0.encode(this.g, 40, false);
        encoder0.encode(this.h, 48);
    }
}
