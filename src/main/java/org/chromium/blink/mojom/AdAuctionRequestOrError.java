/*
 * Holds either a BigBuffer (tag 0) or a String (tag 1), and mTag records which one is set. The
 * setters j and i change mTag together with the value. e decodes a 16-byte union slot at a given
 * offset, and encode writes the same slot back as size, tag, then value.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.mojo_base.mojom.BigBuffer;

@NullMarked
public final class AdAuctionRequestOrError extends Union {
    public BigBuffer b;
    public String c;

    /**
     * Returns b without checking mTag.
     */
    public BigBuffer h() {
        return b;
    }

    public String g() {
        return c;
    }

    /**
     * Sets the tag to a (0) and stores the value, leaving c as it was.
     */
    public void j(BigBuffer value) {
        this.mTag = Tag.a;
        this.b = value;
    }

    public void i(String value) {
        this.mTag = Tag.b;
        this.c = value;
    }

    // Tag values of the union's members.
    public static final class Tag {
        public static final int a = 0;
        public static final int b = 1;
    }

    /**
     * Reads the union header at offset. A size of 0 means null; otherwise elementsOrVersion holds
     * the tag that selects which field to fill.
     */
    public static final AdAuctionRequestOrError e(Decoder decoder, int offset) {
        DataHeader eHeader = decoder.readDataHeaderForUnion(offset);
        if (eHeader.size == 0) {
            return null;
        }
        AdAuctionRequestOrError result = new AdAuctionRequestOrError();
        switch (eHeader.elementsOrVersion) {
            case 0:
                // BigBuffer is decoded as a union here, so inside this union it sits behind a
                // pointer at offset + 8 rather than inline.
                Decoder decoder1 = decoder.readPointer(offset + 8, false);
                // A null pointer leaves b null, but mTag is still set to 0 below.
                if (decoder1 == null) {
                    break;
                }
                result.b = BigBuffer.e(decoder1, 0);
                break;
            case 1:
                result.c = decoder.readString(offset + 8, false);
                break;
            default:
                // Unknown tags leave the union without a value.
                return result;
        }
        // Only known tags reach this line, because the default branch returns earlier.
        result.mTag = eHeader.elementsOrVersion;
        return result;
    }

    public static AdAuctionRequestOrError f(Message message) {
        // A standalone serialized union is decoded from offset 0 of its own buffer.
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Slot layout: size 16 at offset, tag at offset + 4, value at offset + 8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        // A tag other than 0 or 1 writes only the size and the tag.
        switch (this.mTag) {
            case 0:
                if (this.b == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                } else {
                    encoder.encoderForUnionPointer(offset + 8).encode(this.b, 0, false);
                }
                break;
            case 1:
                encoder.encode(this.c, offset + 8, false);
                break;
        }
    }
}
