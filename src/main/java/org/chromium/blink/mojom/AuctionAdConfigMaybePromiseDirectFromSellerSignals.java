package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Either the id of a promise or a DirectFromSellerSignals.
 */
@NullMarked
public final class AuctionAdConfigMaybePromiseDirectFromSellerSignals extends Union {

    /**
     * These values are written at offset + 4 and matched on decode, so renumbering them changes
     * the encoding.
     */
    public static final class Tag {
        public static final int PROMISE = 0;
        public static final int SIGNALS = 1;
    }

    public int promiseId;
    public DirectFromSellerSignals signals;

    public AuctionAdConfigMaybePromiseDirectFromSellerSignals() {}

    public int getPromiseId() {
        return promiseId;
    }

    /**
     * Only the tag decides what a() writes; signals is left as it was but is no longer encoded.
     */
    public void setPromiseId(int promiseId) {
        this.a = Tag.PROMISE;
        this.promiseId = promiseId;
    }

    public DirectFromSellerSignals getSignals() {
        return signals;
    }

    public void setSignals(DirectFromSellerSignals signals) {
        this.a = Tag.SIGNALS;
        this.signals = signals;
    }

    public static AuctionAdConfigMaybePromiseDirectFromSellerSignals deserialize(Message message) {
        return decode(new Decoder(message).a(), 0);
    }

    /**
     * Returns null when h.a is 0. A tag matching no case leaves both payload fields unset.
     */
    public static AuctionAdConfigMaybePromiseDirectFromSellerSignals decode(Decoder decoder0, int offset) {
        DataHeader h = decoder0.y(offset);
        if (h.a == 0) {
            return null;
        }
        AuctionAdConfigMaybePromiseDirectFromSellerSignals result = new AuctionAdConfigMaybePromiseDirectFromSellerSignals();
        switch (h.b) {
            case Tag.PROMISE:
                result.promiseId = decoder0.I(offset + 8);
                result.a = Tag.PROMISE;
                break;
            case Tag.SIGNALS:
                result.signals =
                        DirectFromSellerSignals.decode(decoder0.S(offset + 8, true));
                result.a = Tag.SIGNALS;
                break;
        }
        return result;
    }

    @Override
    public final void a(Encoder encoder0, int offset) {
        // The union is 16 bytes: size at offset, tag at offset + 4, payload at offset + 8.
        encoder0.r(16, offset);
        encoder0.r(a, offset + 4);
        switch (a) {
            case Tag.PROMISE:
                encoder0.r(promiseId, offset + 8);
                return;
            case Tag.SIGNALS:
                encoder0.z(signals, offset + 8, true);
                return;
        }
    }
}
