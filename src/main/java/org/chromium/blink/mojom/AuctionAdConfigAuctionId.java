/*
 * Holds one of two int auction identifiers as a Mojo union, with the inherited mTag recording
 * which member is set. Setters change the tag together with the value, while the getters return a
 * member without checking the tag. encode and decode use a fixed 16-byte inline form: the size at
 * offset, the tag at offset + 4 and the value at offset + 8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class AuctionAdConfigAuctionId extends Union {
    public int mainAuction;
    public int componentAuction;

    public static final class Tag {
        public static final int MAIN_AUCTION_TAG = 0;
        public static final int COMPONENT_AUCTION_TAG = 1;
    }

    public int getMainAuction() {
        return mainAuction;
    }

    public int getComponentAuction() {
        return componentAuction;
    }

    public void setMainAuction(int data) {
        // Sets the tag first, so encode writes mainAuction; any earlier componentAuction value
        // stays in its field but is no longer encoded.
        super.mTag = 0;
        mainAuction = data;
    }

    public void setComponentAuction(int data) {
        super.mTag = 1;
        componentAuction = data;
    }

    public static final AuctionAdConfigAuctionId decode(Decoder decoder, int offset) {
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A size of 0 marks an absent union, which is returned as null.
        if (si.size == 0) {
            return null;
        }
        AuctionAdConfigAuctionId result = new AuctionAdConfigAuctionId();
        // The tag on the wire selects which member to fill, and mTag is set to match it.
        switch (si.elementsOrVersion) {
            case 0:
                result.mainAuction = decoder.readInt(offset + 8);
                result.mTag = 0;
                break;
            case 1:
                result.componentAuction = decoder.readInt(offset + 8);
                result.mTag = 1;
                break;
        }
        return result;
    }

    @Override // org.chromium.mojo.bindings.Union
    public final void encode(Encoder encoder, int offset) {
        // The size is 16 for this union (4 bytes of size, 4 of tag and an 8-byte value slot), so
        // the int value leaves 4 bytes unused.
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        // Only the member named by the current tag is written; the other member's field is
        // ignored.
        switch (super.mTag) {
            case 0:
                encoder.encode(this.mainAuction, offset + 8);
                break;
            case 1:
                encoder.encode(this.componentAuction, offset + 8);
                break;
        }
    }

    /**
     * Deserializes a new instance of this union from the given message.
     */
    public static AuctionAdConfigAuctionId deserialize(Message message) {
        // The serialized union starts at offset 0 of the decoder that decoderForSerializedUnion
        // returns.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }
}
