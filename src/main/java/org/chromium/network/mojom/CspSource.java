/*
 * Holds one content security policy source entry, three strings, an int and two flags, and
 * converts it to and from a 40-byte struct. Reading goes g, then h, then f, and encode writes each
 * field at the offset f reads. Both deserialize and decode simply return f's result.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class CspSource extends Struct {
    /**
     * Layout: string pointers at 8 and 16, int at 24, the two flags as bits 0 and 1 of byte 28,
     * string pointer at 32; 32 + 8 = 40.
     */
    public static final int i = 40;
    public static final DataHeader[] j = new DataHeader[]{new DataHeader(40, 0)};
    public static final DataHeader k = j[0];
    public String d;
    public boolean g;
    public boolean h;
    public String f;
    public int e;
    public String c;

    public CspSource(int version) {
        super(40, version);
        // e starts at -1 and both flags at false for locally built structs; when decoding, the
        // values read replace these.
        this.e = -1;
        this.g = false;
        this.h = false;
    }

    public CspSource() {
        this(0);
    }

    public static CspSource g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static CspSource h(Message message) {
        return f(new Decoder(message));
    }

    public static CspSource f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader si = decoder.readAndValidateDataHeader(j);
            CspSource result = new CspSource(si.elementsOrVersion);

            // All three strings are read as not nullable.
            result.c = decoder.readString(8, false);
            result.d = decoder.readString(16, false);
            result.e = decoder.readInt(24);
            // g and h read the same offset, 28. Index 0 belongs to g and index 1 to h, matching
            // the D(...) calls in encode(Encoder), so swapping the indices swaps the two flags.
            result.g = decoder.readBoolean(28, 0);
            result.h = decoder.readBoolean(28, 1);
            result.f = decoder.readString(32, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(k);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24);
        encoder0.encode(this.g, 28, 0);
        encoder0.encode(this.h, 28, 1);
        encoder0.encode(this.f, 32, false);
    }
    /**
     * Both this and decode below forward to f, so they return the same result for the same
     * decoder.
     */
    public static CspSource deserialize(Decoder a0) { return f(a0); }
    public static CspSource decode(Decoder a0) { return f(a0); }
}
