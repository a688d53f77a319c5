/*
 * Encodes and decodes a fixed 24-byte Mojo struct holding two ints and one URL pointer. Decoding
 * starts from a Decoder, or from a ByteBuffer or Message that g and h wrap into one. f reads and
 * validates the header, builds the object with the header's version, then reads each field at its
 * byte offset. encode writes the same offsets, so a change to one side must be made on the other
 * too.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class FetchClientSettingsObject extends Struct {

    /**
     * Byte size of the struct: 8 header bytes, ints at offsets 8 and 12, then an 8-byte pointer at
     * 16, for 24 in all. g holds the one accepted header (size 24, version 0), and h is that same
     * entry.
     */
    public static final int f = 24;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader h = g[0];

    public int c;

    /**
     * Declared after c and read at offset 12, while d below sits at 16. Declaration order does not
     * set the wire layout; the offsets in f and encode do.
     */
    public int e;

    public Url d;

    public FetchClientSettingsObject() {
        this(0);
    }

    public FetchClientSettingsObject(int version) {
        super(f, version);
    }

    /**
     * Returns null for a null decoder. Otherwise increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so
     * decreaseStackDepth() runs even when a read throws.
     */
    public static FetchClientSettingsObject f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        FetchClientSettingsObject result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
            FetchClientSettingsObject copy = new FetchClientSettingsObject(mainDataHeader.elementsOrVersion);

            copy.c = decoder0.readInt((8));
            org.chromium.network.mojom.ReferrerPolicy.validate(copy.c);
            copy.c =
                    org.chromium.network.mojom.ReferrerPolicy.validate(copy.c);

            copy.e = decoder0.readInt((12));
            InsecureRequestsPolicy.c(copy.e);
            InsecureRequestsPolicy.b(copy.e);

            copy.d = Url.f(decoder0.readPointer(16, false));
            result = copy;
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static FetchClientSettingsObject g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static FetchClientSettingsObject h(Message message) {
        return f(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        encoder0.encode(this.c, (8));

        encoder0.encode(this.e, (12));

        encoder0.encode(this.d, 16, false);
    }
}
