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
     * These values are written at offset + 4 and matched on decode, so renumbering them changes
     * the encoding.
     */
    public static final class Tag {
        public static final int PROMISE = 0;
        public static final int REPLACEMENTS = 1;
    }

    public int promiseId;
    public AdKeywordReplacement[] replacements;

    public AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements() {}

    public int getPromiseId() {
        return promiseId;
    }

    /**
     * Only the tag decides what a() writes; replacements keeps any earlier array but is not
     * encoded.
     */
    public void setPromiseId(int promiseId) {
        this.a = Tag.PROMISE;
        this.promiseId = promiseId;
    }

    public AdKeywordReplacement[] getReplacements() {
        return replacements;
    }

    public void setReplacements(AdKeywordReplacement[] replacements) {
        this.a = Tag.REPLACEMENTS;
        this.replacements = replacements;
    }

    public static AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements deserialize(Message message) {
        return decode(new Decoder(message).a(), 0);
    }

    /**
     * Returns null when h.a is 0. A tag matching no case leaves both payload fields unset.
     */
    public static AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements decode(Decoder decoder0, int offset) {
        DataHeader h = decoder0.y(offset);
        if (h.a == 0) {
            return null;
        }
        AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements result = new AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements();
        int i;
        switch (h.b) {
            case Tag.PROMISE:
                result.promiseId = decoder0.I(offset + 8);
                result.a = Tag.PROMISE;
                break;
            case Tag.REPLACEMENTS:

                {

                    Decoder decoder1 = decoder0.S(offset + 8, false);
                    {
                        DataHeader si1 = decoder1.x(-1);
                        // The array length comes from the header just read, and element i is read
                        // at 8 + 8 * i, so element 3 is at offset 32.
                        result.replacements = new AdKeywordReplacement[si1.b];
                        for (i = 0; i < si1.b; ++i) {

                            Decoder decoder2 = decoder1.S(8 + 8 * i, false);
                            result.replacements[i] = AdKeywordReplacement.f(decoder2);
                        }
                    }
                }
                result.a = Tag.REPLACEMENTS;
                break;
        }
        return result;
    }

    @Override
    public final void a(Encoder encoder0, int offset) {
        // The union is 16 bytes: size at offset, tag at offset + 4, payload at offset + 8.
        encoder0.r(16, offset);
        encoder0.r(a, offset + 4);
        int i;
        switch (a) {
            case Tag.PROMISE:
                encoder0.r(promiseId, offset + 8);
                return;
            case Tag.REPLACEMENTS:

                // This break leaves both the switch and the method, the same as the return below.
                if (replacements == null) {
                    encoder0.Y(offset + 8, false);
                    break;
                }
                {
                    Encoder encoder1 = encoder0.Z(replacements.length, offset + 8, -1);
                    for (i = 0; i < replacements.length; ++i) {
                        // Element i goes to 8 + 8 * i, matching the offsets read in decode.
                        encoder1.z(replacements[i], 8 + 8 * i, false);
                    }
                }
                return;
        }
    }
}
