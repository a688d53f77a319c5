/*
 * Pairs an Origin with an AdAuctionRequestOrError union and is the element type in the response to
 * AdAuctionService.getInterestGroupAdAuctionData. The union is stored inline in the struct rather
 * than behind a pointer. Because of that, its decoder is called with the parent decoder and an
 * offset instead of a pointer.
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
public final class AdAuctionPerSellerRequest extends Struct {
    /**
     * 32 bytes: an 8-byte header, the Origin pointer at 8, and the 16-byte inline union at 16, so
     * 8 + 8 + 16 = 32.
     */
    public static final int e = 32;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public Origin c;
    public AdAuctionRequestOrError d;

    public AdAuctionPerSellerRequest() {
        this(0);
    }

    public AdAuctionPerSellerRequest(int version) {
        super(e, version);
    }

    public static AdAuctionPerSellerRequest f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(f);
            AdAuctionPerSellerRequest result = new AdAuctionPerSellerRequest(eHeader.elementsOrVersion);
            result.c = Origin.f(decoder.readPointer(8, false));
            // The union slot at offset 16 starts with its own size and tag, and a size of zero
            // leaves d null.
            result.d = AdAuctionRequestOrError.e(decoder, 16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AdAuctionPerSellerRequest g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AdAuctionPerSellerRequest h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        // Writes the union inline at 16, matching the offset that f reads from.
        encoder0.encode(this.d, 16, false);
    }
}
