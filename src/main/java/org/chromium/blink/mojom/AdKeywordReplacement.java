/*
 * Holds a pair of strings, c at offset 8 and d at 16. It is the element type of the arrays passed
 * to AbortableAdAuction.resolvedDeprecatedRenderUrlReplacementsPromise and
 * AdAuctionService.deprecatedReplaceInUrn.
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
public final class AdKeywordReplacement extends Struct {
    /**
     * 24 bytes: an 8-byte header plus two string pointers.
     */
    public static final int e = 24;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public String c;
    public String d;

    public AdKeywordReplacement() {
        this(0);
    }

    public AdKeywordReplacement(int version) {
        super(e, version);
    }

    public static AdKeywordReplacement f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(f);
            AdKeywordReplacement result = new AdKeywordReplacement(eHeader.elementsOrVersion);
            // Both strings are read as non-nullable.
            result.c = decoder.readString(8, false);
            result.d = decoder.readString(16, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AdKeywordReplacement g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AdKeywordReplacement h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Uses the same offsets as f; reordering either side breaks the round trip.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
    }
}
