/*
 * Holds a cross-origin opener policy record, three ints and two optional strings, and turns it to
 * and from its 40-byte wire form. Reading goes g, then h, then f, and f reads each field at a
 * fixed offset that encode writes to in the same way. Field declaration order differs from wire
 * order; only the offsets matter.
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
public final class CrossOriginOpenerPolicy extends Struct {
    /**
     * Layout: ints at 8 and 12, nullable string pointers at 16 and 24, an int at 32; 32 + 4 = 36
     * rounds up to 40.
     */
    public static final int h = 40;
    public static final DataHeader[] i = new DataHeader[]{new DataHeader(40, 0)};
    public static final DataHeader j = i[0];
    public int g;
    public int e;
    public String f;
    public String d;
    public int c;

    /**
     * c, e and g start at 0, while d and f stay null, which the nullable string reads and writes
     * allow.
     */
    public CrossOriginOpenerPolicy(int version) {
        super(40, version);
        this.c = 0;
        this.e = 0;
        this.g = 0;
    }

    public CrossOriginOpenerPolicy() {
        this(0);
    }

    public static CrossOriginOpenerPolicy g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static CrossOriginOpenerPolicy h(Message message) {
        return f(new Decoder(message));
    }

    public static CrossOriginOpenerPolicy f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader si = decoder.readAndValidateDataHeader(i);
            CrossOriginOpenerPolicy result = new CrossOriginOpenerPolicy(si.elementsOrVersion);

            result.c = decoder.readInt(8);
            // Each of the three ints is passed to CrossOriginOpenerPolicyValue.c and .b, and
            // neither return value is stored, so the field keeps the raw number.
            CrossOriginOpenerPolicyValue.c(result.c);
            CrossOriginOpenerPolicyValue.b(result.c);
            result.e = decoder.readInt(12);
            CrossOriginOpenerPolicyValue.c(result.e);
            CrossOriginOpenerPolicyValue.b(result.e);
            // The true flag lets both strings be absent, and they then decode to null.
            result.d = decoder.readString(16, true);
            result.f = decoder.readString(24, true);
            result.g = decoder.readInt(32);
            CrossOriginOpenerPolicyValue.c(result.g);
            CrossOriginOpenerPolicyValue.b(result.g);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.e, 12);
        encoder0.encode(this.d, 16, true);
        encoder0.encode(this.f, 24, true);
        encoder0.encode(this.g, 32);
    }
    /**
     * Another entry point with the same result as f, including null for a null decoder.
     */
    public static CrossOriginOpenerPolicy decode(Decoder a0) { return f(a0); }
}
