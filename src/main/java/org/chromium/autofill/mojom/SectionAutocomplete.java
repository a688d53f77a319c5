/*
 * Holds a string and an int for one variant of SectionValue in 24 bytes: the string pointer at 8,
 * the int at 16 and 4 bytes of padding after it. f reads the fields back from the offsets encode()
 * writes, and g and h only build the Message and Decoder that f needs.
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
public final class SectionAutocomplete extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {
        new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public String c;
    public int d;

    public SectionAutocomplete(int version) {
        super(e, version);
    }

    public SectionAutocomplete() {
        this(0);
    }

    public static SectionAutocomplete f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SectionAutocomplete result = new SectionAutocomplete(mainDataHeader.elementsOrVersion);
            // Offsets 8 and 16 here must match those written in encode(); moving a field in only one
            // method breaks round trips.
            result.c = decoder0.readString(8, false);

            result.d = decoder0.readInt(16);
            // The raw int from offset 16 is what stays in d; the two HtmlFieldMode calls run on
            // it, but their return values are not stored.
            HtmlFieldMode.c(result.d);
            HtmlFieldMode.b(result.d);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty handle list; this struct has no handle fields,
     * so none are needed.
     */
    public static SectionAutocomplete g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SectionAutocomplete h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16);
    }
}
