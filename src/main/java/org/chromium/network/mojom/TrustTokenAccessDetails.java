/*
 * Holds one of three kinds of trust token access details as a tagged union and converts it to and
 * from the binding wire format. decodeAt reads a 16-byte inline union made of a size word, a tag
 * word at offset + 4 and a pointer slot at offset + 8. It decodes that pointer with the struct
 * type the tag selects, and encode writes the same three parts. The setters keep mTag in step with
 * the field they assign, and encode reads only the field that mTag names.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
* The types of details provided depend on the type of operation.
*/
@NullMarked
public final  class TrustTokenAccessDetails extends Union {
    /**
     * Each tag pairs with exactly one details field. decodeAt switches on these values, and
     * encode(Encoder) writes the same value at offset + 4.
     */
    public static final class Tag {
        public static final int ISSUANCE = 0;
        public static final int REDEMPTION = 1;
        public static final int SIGNING = 2;

    }

    /**
     * encode writes only the field that matches mTag. Setters never clear the other two, so those
     * may still hold values from earlier setter calls.
     */
    public TrustTokenIssuanceDetails issuanceDetails;
    public TrustTokenRedemptionDetails redemptionDetails;
    public TrustTokenSigningDetails signingDetails;

    public static final TrustTokenAccessDetails decodeAt(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A size of zero marks an absent union, so the caller gets null rather than an empty
        // object.
        if (header.size == 0) {
            return null;
        }
        TrustTokenAccessDetails result = new TrustTokenAccessDetails();
        // An unknown tag matches no case, so the returned object has no details field set and mTag
        // keeps whatever value the constructor gave it.
        switch(header.elementsOrVersion) {
            case Tag.ISSUANCE:
                result.issuanceDetails = TrustTokenIssuanceDetails.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.ISSUANCE;
                break;
    
            case Tag.REDEMPTION:
                result.redemptionDetails = TrustTokenRedemptionDetails.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.REDEMPTION;
                break;
    
            case Tag.SIGNING:
                result.signingDetails = TrustTokenSigningDetails.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.SIGNING;
                break;
    
            default:
                break;
        }
        return result;
    }

    public static TrustTokenAccessDetails decode(Message message) {
        // Decoding starts at offset 0 of the union decoder, so the size, tag and pointer are read
        // at 0, 4 and 8.
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }


    public final void encode(Encoder encoder, int offset) {
        // The 16 written here is the inline union size that decodeAt checks. For a union placed at
        // offset 8, the size lands at 8, the tag at 12 and the pointer at 16.
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);
        switch (mTag) {
            case Tag.ISSUANCE:
                encoder.encode(issuanceDetails, offset + 8, false);
                break;

            case Tag.REDEMPTION:
                encoder.encode(redemptionDetails, offset + 8, false);
                break;

            case Tag.SIGNING:
                encoder.encode(signingDetails, offset + 8, false);
                break;

            default:
                break;
        }
    }

    public TrustTokenIssuanceDetails getIssuanceDetails() {
        return issuanceDetails;
    }

    public TrustTokenRedemptionDetails getRedemptionDetails() {
        return redemptionDetails;
    }

    public TrustTokenSigningDetails getSigningDetails() {
        return signingDetails;
    }

    public void setIssuanceDetails(TrustTokenIssuanceDetails issuanceDetails) {
        mTag = Tag.ISSUANCE;
        this.issuanceDetails = issuanceDetails;
    }

    public void setRedemptionDetails(TrustTokenRedemptionDetails redemptionDetails) {
        mTag = Tag.REDEMPTION;
        this.redemptionDetails = redemptionDetails;
    }

    public void setSigningDetails(TrustTokenSigningDetails signingDetails) {
        mTag = Tag.SIGNING;
        this.signingDetails = signingDetails;
    }

}
