/*
 * Pairs an Origin with a string and moves them through a Mojo struct message. f reads the Origin
 * pointer at offset 8 and the string at 16, and encode writes them back at the same offsets, so
 * the two methods must change together.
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
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class AdAuctionData extends Struct {
    /**
     * 24 bytes: an 8-byte header plus two 8-byte pointers, one for the Origin and one for the
     * string.
     */
    public static final int e = 24;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public Origin c;
    public String d;

    public AdAuctionData() {
        this(0);
    }

    public AdAuctionData(int version) {
        super(e, version);
    }

    public static AdAuctionData f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(f);
            AdAuctionData result = new AdAuctionData(eHeader.elementsOrVersion);
            // Both fields are read with nullable set to false.
            result.c = Origin.f(decoder.readPointer(8, false));
            result.d = decoder.readString(16, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Builds a handle-free Message from the bytes and decodes it through h and f.
     */
    public static AdAuctionData g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AdAuctionData h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Here g is the DataHeader field, which shares its name with the static g(ByteBuffer)
        // method.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
    }
}
