/*
 * Carries one SectionValue union inline in a 24-byte struct: an 8-byte header followed by the
 * 16-byte union slot at offset 8. Decoding enters through g(ByteBuffer) or h(Message), which wrap
 * the input and hand a Decoder to f. encode() writes the same header and slot, so both directions
 * share offset 8.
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
public final class Section extends Struct {

    public static final int d = 24;
    public static final DataHeader[] e = new DataHeader[] {
        new DataHeader(d, 0)};
    public static final DataHeader f = e[0];

    public SectionValue c;

    public Section(int version) {
        super(d, version);
    }

    public Section() {
        this(0);
    }

    public static Section f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before the nested reads and lowered in finally, so it is restored even
        // when header validation throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            Section result = new Section(mainDataHeader.elementsOrVersion);
            // The union is read inline rather than through a pointer, which is why it takes 16 of
            // the struct's 24 bytes.
            result.c = SectionValue.e(decoder0, 8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static Section g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static Section h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
        encoder0.encode(this.c, 8, false);
    }
    public static Section decode(Decoder a0) { return f(a0); }
}
