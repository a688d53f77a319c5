/*
 * Holds one of two alternatives, a list of origin strings or a single wildcard byte, and reads and
 * writes it as a 16-byte Mojo union. decode chooses the field from the tag in the union header and
 * records that tag. Each setter switches the tag along with its value, and encode writes whichever
 * field the tag names. So the tag must stay in step with the field that was set.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final  class TimingAllowOrigin extends Union {

    public static final class Tag {

        public static final int ORIGINS = 0;

        public static final int WILDCARD = 1;

    }

    public static final TimingAllowOrigin decode(
        Decoder decoder0, int offset) {
        DataHeader header =
            decoder0.readDataHeaderForUnion(offset);
        // A union of size 0 encodes an absent value, so null is returned instead of an object.
        if (header.size == 0) {
            return null;
        }

        TimingAllowOrigin result = new TimingAllowOrigin();
        // A tag that matches neither case fills neither field, and no tag is assigned here.
        switch (header.elementsOrVersion) {
            case Tag.ORIGINS:
                {
                    Decoder decoder1;
                    decoder1 = decoder0.readPointer(offset + 8, false);
                    {
                        DataHeader arrayHeader =
                            decoder1.readDataHeaderForPointerArray(-1);
                        result.origins = new String[arrayHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < arrayHeader.elementsOrVersion;   ++i1) {
                            result.origins[i1] = decoder1
                                .readString(8 + 8 * i1, false);
                        }
                    }
                    result.mTag = Tag.ORIGINS;
                    break;
                }
            case Tag.WILDCARD:
                {
                    // The wildcard byte is stored inline in the union's 8-byte value slot, not
                    // behind a pointer.
                    result.wildcard = decoder0.readByte(offset + 8);
                    result.mTag = Tag.WILDCARD;
                    break;
                }
        }
        return result;
    }

    public static TimingAllowOrigin decodeMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    /** All serialized origins in the header value. */
    public String[] origins;

    public byte wildcard;

    public byte getWildcard() {
        return this.wildcard;
    }

    public String[] getOrigins() {
        return this.origins;
    }

    public void setWildcard(byte wildcard) {
        this.mTag = Tag.WILDCARD;
        this.wildcard = wildcard;
    }

    public void setOrigins(String[] origins) {
        this.mTag = Tag.ORIGINS;
        this.origins = origins;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Union size, then the tag.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.WILDCARD:
                encoder.encode(this.wildcard, offset + 8);
                return;
            case Tag.ORIGINS:
                if (this.origins == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                    break;
                }
                // Elements are written at the same 8 + 8 * i offsets that decode reads them from.
                Encoder encoder1 = encoder.encodePointerArray(this.origins.length, offset + 8, -1);
                for (int i0 = 0; i0 < this.origins.length; ++i0) {
                    encoder1.encode(this.origins[i0],
                            8 + 8 * i0, false);
                }
                break;
        }
    }

}
