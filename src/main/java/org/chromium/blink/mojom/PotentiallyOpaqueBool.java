/*
 * Holds either a boolean (tag 0) or an int (tag 1) as a mojo union and moves it to and from a
 * 16-byte inline block. j and i each store one value and set mTag, and encode chooses what to
 * write from mTag, so the tag has to be set through a setter or by e before encoding. e reads a
 * union at a given offset and returns null when the header says the union is absent; f runs e from
 * offset 0 of a message holding one serialized union.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Wraps a bool that is either transparent or opaque.
 */
@NullMarked
public final class PotentiallyOpaqueBool extends Union {

    /**
     * The tag constants a and b match the mTag values 0 and 1 that j and i set.
     */
    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;
    }

    public boolean b;

    public int c;

    public PotentiallyOpaqueBool() {
        super();
    }

    public boolean h() {
        return this.b;
    }

    public void j(boolean transparent) {
        this.b = transparent;
        // Only mTag marks b as current; c keeps whatever value it held before.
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
        // The block is the size 16 at offset, the tag at offset + 4, and the payload in the 8
        // bytes from offset + 8.
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                // The boolean is stored as bit 0 of the byte at offset + 8, and e reads the same
                // bit.
                encoder0.encode(this.b, offset + 8, 0);
                break;
            case 1:
                encoder0.encode(this.c, offset + 8);
                break;
            default:
                break;
        }
    }

    public static final PotentiallyOpaqueBool e(Decoder decoder0, int index) {
        DataHeader si = decoder0.readDataHeaderForUnion(index);
        // A zero size in the union header stands for a null union, so no object is built.
        if (si.size == 0) {
            return null;
        }
        PotentiallyOpaqueBool result = new PotentiallyOpaqueBool();
        switch (si.elementsOrVersion) {
            case 0:
                result.b = decoder0.readBoolean(index + 8, 0);
                result.mTag = 0;
                break;
            case 1:
                result.c = decoder0.readInt(index + 8);
                // The int is passed through Opaque.validate and Opaque.toValue before mTag is set,
                // so if either throws, e leaves without setting a tag.
                Opaque.validate(result.c);
                Opaque.toValue(result.c);
                result.mTag = 1;
                break;
            default:
                break;
        }
        return result;
    }

    public static PotentiallyOpaqueBool f(Message message) {
        Decoder decoder0 = new Decoder(message).decoderForSerializedUnion();
        return e(decoder0, 0);
    }
}
