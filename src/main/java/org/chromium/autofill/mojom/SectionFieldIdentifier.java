/*
 * Holds a string, a long and a FieldRendererId for the third variant of SectionValue in a 32-byte
 * struct: the string pointer at 8, the long at 16 and the FieldRendererId pointer at 24. f
 * reverses encode() field by field, and g and h are entry points that wrap raw bytes or a Message
 * before calling f.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SectionFieldIdentifier extends Struct {

    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {
        new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public String c;
    public long d;
    public FieldRendererId e;

    public SectionFieldIdentifier(int version) {
        super(f, version);
    }

    public SectionFieldIdentifier() {
        this(0);
    }

    public static SectionFieldIdentifier f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
            SectionFieldIdentifier result = new SectionFieldIdentifier(mainDataHeader.elementsOrVersion);
            result.c = decoder0.readString(8, false);

            // The long fills the whole 8-byte slot at 16, so no padding sits between it and the
            // pointer at 24.
            result.d = decoder0.readLong(16);

            // Reading with nullable false means e must be present in the message;
            // FieldRendererId.f decodes the struct the pointer leads to.
            result.e = FieldRendererId.f(decoder0.readPointer(24, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SectionFieldIdentifier g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SectionFieldIdentifier h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8, false);

        encoder0.encode(this.d, 16);
        // Uses the same offset 24 that f() reads; offsets in encode() and f() must change together.
        encoder0.encode(this.e, 24, false);
    }
}
