/*
 * Pairs two String16 values, each stored behind a pointer, in a 24-byte struct: c at offset 8 and
 * d at offset 16. encode() writes them in that order after the header, f reads them back from the
 * same offsets, and g, h and decode all lead into f.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class SelectOption extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {
        new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public String16 c;
    public String16 d;

    public SelectOption(int version) {
        super(e, version);
    }

    public SelectOption() {
        this(0);
    }

    public static SelectOption f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SelectOption result = new SelectOption(mainDataHeader.elementsOrVersion);

            // Both pointers are read as non-nullable, so a message lacking either string fails to
            // decode; String16.f decodes the data each pointer leads to.
            result.c = String16.f(decoder0.readPointer(8, false));

            result.d = String16.f(decoder0.readPointer(16, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SelectOption g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SelectOption h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);

        encoder0.encode(this.d, 16, false);
    }
    /**
     * Same as f; gives callers the usual decode(Decoder) name.
     */
    public static SelectOption decode(Decoder a0) { return f(a0); }
}
