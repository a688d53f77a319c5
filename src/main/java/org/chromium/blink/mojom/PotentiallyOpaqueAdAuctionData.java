/*
 * Holds one of two alternatives, an AdAuctionData reference or an int opaque value, and mTag
 * records which one is set. The setters change the tag together with the value. encode writes a
 * 16-byte union slot holding the tag and the chosen value, and decode reads the tag back to fill
 * the matching field.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class PotentiallyOpaqueAdAuctionData extends Union {

    /**
     * Tag 0 selects adAuctionData and tag 1 selects opaqueValue. decode, encode and the setters
     * all use these numbers directly.
     */
    public static final class Tag {
        public static final int adAuctionTag = 0;
        public static final int opaqueTag = 1;
    }

    public int opaqueValue;

    public AdAuctionData adAuctionData;

    public static final PotentiallyOpaqueAdAuctionData decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A zero size in the union header means no value was encoded, so decode returns null.
        if (si.size == 0) {
          return null;
        }
        PotentiallyOpaqueAdAuctionData result = new PotentiallyOpaqueAdAuctionData();
        switch (si.elementsOrVersion) {
            case 1: {
                int opaqueValue_1 = decoder.readInt(offset + 8);
                // Opaque.validate runs on the raw int before it is stored.
                Opaque.validate(opaqueValue_1);
                Opaque.toValue(opaqueValue_1);
                result.opaqueValue = opaqueValue_1;
                result.mTag = 1;
                break;
            }
            case 0: {
                AdAuctionData adAuctionData_1 = AdAuctionData.f(decoder.readPointer(offset + 8, false));
                result.adAuctionData = adAuctionData_1;
                result.mTag = 0;
                break;
            }
        }
        return result;
    }

    public final void encode(Encoder encoder, int offset) {
        // The slot is 16 bytes: 4 bytes of size at offset, 4 bytes of tag at offset+4, and 8 bytes
        // for the value at offset+8.
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);
        switch (this.mTag) {
            case 0:
            encoder.encode(adAuctionData, offset + 8, false);
            break;
      case 1:
            encoder.encode(opaqueValue, offset + 8);
            break;
    }
    }

    public int getOpaqueValue() {
        return opaqueValue;
    }
    public AdAuctionData getAdAuctionData() {
        return adAuctionData;
    }

    /**
     * Setting one alternative leaves the other field as it was, and only the tag decides which
     * field encode writes.
     */
    public void setOpaqueValue (int opaqueValue) {
        this.mTag = 1;
        this.opaqueValue = opaqueValue;
    }
    public void setAdAuctionData (AdAuctionData adAuctionData) {
        this.mTag = 0;
        this.adAuctionData = adAuctionData;
    }

    public static PotentiallyOpaqueAdAuctionData decodeFromMessage(Message message) {
        // The union is read at offset 0 of the decoder returned by encode().
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }
}
