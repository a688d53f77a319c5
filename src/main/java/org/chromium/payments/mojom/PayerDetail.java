/*
 * Encodes and decodes a 32-byte, version 0 mojo struct holding three nullable strings at offsets
 * 8, 16 and 24. Raw bytes pass from g to h to f. f validates the header against the field g, then
 * reads each string. encode writes the same offsets under header h.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Contains payer's details. */
@NullMarked
public final class PayerDetail extends Struct {

    public static final int f = 32;
    public static final DataHeader[] g = {new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public String c;

    public String d;

    public String e;

    public PayerDetail(int version) {
        super(f, version);
    }

    public PayerDetail() {
        this(0);
    }

    public static PayerDetail f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        PayerDetail result;
        decoder.increaseStackDepth();
        try {

            int mainDataHeaderVersion = decoder.readAndValidateDataHeader(g).elementsOrVersion;
            result = new PayerDetail(mainDataHeaderVersion);

            // All three reads pass true, so any of the strings may be absent and is then decoded
            // as null.
            result.c = decoder.readString(8, true);

            result.d = decoder.readString(16, true);

            result.e = decoder.readString(24, true);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static PayerDetail g(ByteBuffer b) {
        Message msg = new org.chromium.mojo.bindings.Message(b, new ArrayList<>());
        return h(msg);
    }

    public static PayerDetail h(Message message) {
        Decoder decoder = new Decoder(message);
        return f(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        // The nullability flags match those in f, so a null field is written as a null pointer and
        // read back as null.
        encoder0.encode(this.c, 8, true);

        encoder0.encode(this.d, 16, true);

        encoder0.encode(this.e, 24, true);
    }
}
