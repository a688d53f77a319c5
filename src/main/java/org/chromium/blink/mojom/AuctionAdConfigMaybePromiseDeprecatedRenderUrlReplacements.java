/*
 * Holds either an int promise id or an array of AdKeywordReplacement, with mTag telling which is
 * set. The setters switch mTag along with the value. encode writes a 16-byte inline union whose
 * payload slot holds the int or a pointer to an out-of-line pointer array. decode reverses this,
 * returning null for a zero-size union.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Either the id of a promise or an array of AdKeywordReplacement.
 */
@NullMarked
public final class AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements extends Union {

    /**
     * These values are written as the union tag and matched against elementsOrVersion when
     * decoding.
     */
    public static final class Tag {
        public static final int PROMISE = 0;
        public static final int REPLACEMENTS = 1;
    }

    public int promiseId;
    /**
     * Meaningful while mTag is REPLACEMENTS. Each element is encoded as a pointer.
     */
    public AdKeywordReplacement[] replacements;

    public AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements() {}

    public int getPromiseId() {
        return promiseId;
    }

    /**
     * Only the tag decides what encode() writes; replacements keeps any earlier array but is not
     * encoded.
     */
    public void setPromiseId(int promiseId) {
        this.mTag = Tag.PROMISE;
        this.promiseId = promiseId;
    }

    public AdKeywordReplacement[] getReplacements() {
        return replacements;
    }

    public void setReplacements(AdKeywordReplacement[] replacements) {
        this.mTag = Tag.REPLACEMENTS;
        this.replacements = replacements;
    }

    public static AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements decode(Decoder decoder0, int offset) {
        DataHeader h = decoder0.readDataHeaderForUnion(offset);
        // Size 0 marks a null union.
        if (h.size == 0) {
            return null;
        }
        AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements result = new AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements();
        int i;
        // The tag is taken from elementsOrVersion; both alternatives keep their payload at offset
        // + 8.
        switch (h.elementsOrVersion) {
            case Tag.PROMISE:
                result.promiseId = decoder0.readInt(offset + 8);
                result.mTag = Tag.PROMISE;
                break;
            case Tag.REPLACEMENTS:

                {

                    // Non-nullable pointer from the payload slot to the out-of-line array.
                    Decoder decoder1 = decoder0.readPointer(offset + 8, false);
                    {
                        // With -1 there is no expected length, and the array is sized from its
                        // header.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.replacements = new AdKeywordReplacement[si1.elementsOrVersion];
                        for (i = 0; i < si1.elementsOrVersion; ++i) {

                            // Element i's pointer is at 8 + 8 * i past the array header, so the
                            // third element is at 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                            result.replacements[i] = AdKeywordReplacement.f(decoder2);
                        }
                    }
                }
                result.mTag = Tag.REPLACEMENTS;
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        // 16 bytes: 4 for the size, 4 for the tag, and an 8-byte payload slot.
        encoder0.encode(16, offset);
        encoder0.encode(mTag, offset + 4);
        int i;
        switch (mTag) {
            case Tag.PROMISE:
                encoder0.encode(promiseId, offset + 8);
                return;
            case Tag.REPLACEMENTS:

                // A null array writes a null pointer into the payload slot and writes no elements.
                if (replacements == null) {
                    encoder0.encodeNullPointer(offset + 8, false);
                    break;
                }
                {
                    // Writes an array header with the element count and puts the pointer to it in
                    // the payload slot; -1 sets no expected length.
                    Encoder encoder1 = encoder0.encodePointerArray(replacements.length, offset + 8, -1);
                    for (i = 0; i < replacements.length; ++i) {
                        // Each element is written as a non-nullable pointer at 8 + 8 * i, the
                        // positions decode reads.
                        encoder1.encode(replacements[i], 8 + 8 * i, false);
                    }
                }
                return;
        }
    }
}
