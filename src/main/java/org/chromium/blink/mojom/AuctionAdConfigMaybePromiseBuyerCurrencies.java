/*
 * Holds either an int promise id or an AuctionAdConfigBuyerCurrencies struct, with the inherited
 * mTag recording which one is set. The setters change mTag together with the value. encode writes
 * a 16-byte inline union made of size, tag, and a payload at offset + 8. decode reads that layout
 * back and returns null for a zero-size union. deserialize decodes the union at offset 0 of a
 * serialized-union decoder.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Either the id of a promise or an AuctionAdConfigBuyerCurrencies.
 */
@NullMarked
public final class AuctionAdConfigMaybePromiseBuyerCurrencies extends Union {

    /**
     * These numbers are written as the wire tag and compared against the header's
     * elementsOrVersion, so they must not change.
     */
    public static final class Tag {
        public static final int PROMISE = 0;
        public static final int CURRENCIES = 1;
    }

    /**
     * Meaningful only while mTag is PROMISE.
     */
    public int promiseId;
    public AuctionAdConfigBuyerCurrencies currencies;

    public AuctionAdConfigMaybePromiseBuyerCurrencies() {}

    public int getPromiseId() {
        return promiseId;
    }

    public void setPromiseId(int promiseId) {
        // Only the tag decides what encode() writes; currencies is left as it was but is no longer
        // encoded.
        this.mTag = Tag.PROMISE;
        this.promiseId = promiseId;
    }

    public AuctionAdConfigBuyerCurrencies getCurrencies() {
        return currencies;
    }

    public void setCurrencies(AuctionAdConfigBuyerCurrencies currencies) {
        this.mTag = Tag.CURRENCIES;
        this.currencies = currencies;
    }

    public static AuctionAdConfigMaybePromiseBuyerCurrencies deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static AuctionAdConfigMaybePromiseBuyerCurrencies decode(Decoder decoder0, int offset) {
        DataHeader h = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks a null union, so the caller gets null instead of an object.
        if (h.size == 0) {
            return null;
        }
        AuctionAdConfigMaybePromiseBuyerCurrencies result = new AuctionAdConfigMaybePromiseBuyerCurrencies();
        // The tag is read from elementsOrVersion. The payload always starts 8 bytes in, after the
        // 4-byte size and 4-byte tag.
        switch (h.elementsOrVersion) {
            case Tag.PROMISE:
                result.promiseId = decoder0.readInt(offset + 8);
                result.mTag = Tag.PROMISE;
                break;
            case Tag.CURRENCIES:
                // Non-nullable pointer to an out-of-line struct that
                // AuctionAdConfigBuyerCurrencies.decode reads.
                result.currencies =
                        AuctionAdConfigBuyerCurrencies.decode(decoder0.readPointer(offset + 8, false));
                result.mTag = Tag.CURRENCIES;
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        // 16 bytes covers the size, the tag, and an 8-byte slot holding either the int or a
        // pointer. At offset 32, the tag lands at 36 and the payload at 40.
        encoder0.encode(16, offset);
        encoder0.encode(mTag, offset + 4);
        switch (mTag) {
            case Tag.PROMISE:
                encoder0.encode(promiseId, offset + 8);
                return;
            case Tag.CURRENCIES:
                encoder0.encode(currencies, offset + 8, false);
                return;
        }
    }
}
