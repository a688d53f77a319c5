/*
 * Holds either a gfx Size (tag 0) or an int (tag 1) as a mojo union. The Size is written behind a
 * pointer at offset + 8 and the int is written directly in that slot. Setters j and i record which
 * side is live in mTag, and encode reads mTag to decide what to write. e decodes from a given
 * offset and returns null for an absent union; f decodes from the start of a serialized union
 * message.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Wraps a Size that is either transparent or opaque.
 */
@NullMarked
public final class PotentiallyOpaqueSize extends Union {

    /**
     * The numbers 0 and 1 here are the mTag values that j and i assign.
     */
    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;
    }

    public Size b;

    public int c;

    public PotentiallyOpaqueSize() {
        super();
    }

    public Size h() {
        return this.b;
    }

    public void j(Size transparent) {
        this.b = transparent;
        // The Size side becomes current; the int field is not cleared.
        this.mTag = 0;
    }

    public int g() {
        return this.c;
    }

    public void i(int opaque) {
        this.c = opaque;
        this.mTag = 1;
    }

    public final void encode(Encoder encoder0, int offset) {
        // The size 16 comes first, then the tag at offset + 4, then the payload at offset + 8.
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // false writes the Size pointer as non-nullable, matching the false read in e.
                encoder0.encode(this.b, offset + 8, false);
                break;
            case 1:
                encoder0.encode(this.c, offset + 8);
                break;
            default:
                break;
        }
    }

    public static final PotentiallyOpaqueSize e(Decoder decoder0, int index) {
        DataHeader si = decoder0.readDataHeaderForUnion(index);
        // Zero size in the union header stands for null, so no object is made.
        if (si.size == 0) {
            return null;
        }
        PotentiallyOpaqueSize result = new PotentiallyOpaqueSize();
        switch (si.elementsOrVersion) {
            case 0:
                {
                    // The Size is decoded through Size.f from the decoder the pointer leads to.
                    Decoder decoder1 = decoder0.readPointer(index + 8, false);
                    result.b =
                            Size.f(decoder1);
                    result.mTag = 0;
                    break;
                }
            case 1:
                result.c = decoder0.readInt(index + 8);
                // Opaque.validate and Opaque.toValue are called on the int before mTag becomes 1.
                Opaque.validate(result.c);
                Opaque.toValue(result.c);
                result.mTag = 1;
                break;
            default:
                break;
        }
        return result;
    }

    public static PotentiallyOpaqueSize f(Message message) {
        Decoder decoder0 = new Decoder(message).decoderForSerializedUnion();
        return e(decoder0, 0);
    }
}
