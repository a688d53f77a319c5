/*
 * Mojo union whose active member is recorded in mTag: 0 for an int checked against
 * NodeLocationType, 1 for a String, 2 for a nested InnerTextFrame. Each setter stores its value
 * and switches mTag, while the getters return their field without looking at the tag. On the wire
 * a union takes 16 bytes inline: size, tag, then an 8-byte value or pointer. e reads that form
 * from any offset, which is how InnerTextFrame reads its array elements.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class InnerTextSegment extends Union {

    /**
     * These values are the wire tags that e switches on and that encode writes: a is 0, b is 1, c
     * is 2.
     */
    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;

        public static final int c = 2;
    }

    public String i() {
        return this.c;
    }

    public void l(String value) {
        this.mTag = Tag.b;
        this.c = value;
    }
    public String c;

    public int h() {
        return this.b;
    }

    public void k(int value) {
        this.mTag = Tag.a;
        this.b = value;
    }
    public int b;

    public InnerTextFrame g() {
        return this.d;
    }

    public void j(InnerTextFrame value) {
        this.mTag = Tag.c;
        this.d = value;
    }
    public InnerTextFrame d;

    public InnerTextSegment() {
        super();
    }

    public static final InnerTextSegment e(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A zero-size header marks a null union.
        if (header.size == 0) {
            return null;
        }
        InnerTextSegment result = new InnerTextSegment();
        switch (header.elementsOrVersion) {

            case 0:
                // The int goes through NodeLocationType.checkValue as soon as it is read, before
                // the tag is set.
                NodeLocationType.checkValue(result.b = decoder.readInt(offset + 8));
                NodeLocationType.toValue(result.b);
                result.mTag = Tag.a;
                break;

            case 1:
                result.c = decoder.readString(offset + 8, false);
                result.mTag = Tag.b;
                break;

            case 2:
                // A nested frame is reached through a pointer at offset + 8, so decoding reenters
                // InnerTextFrame.f and adds stack depth.
                result.d = InnerTextFrame.f(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.c;
                break;
        }
        return result;
    }

    public static InnerTextSegment f(Message message) {
        // Standalone form: decoderForSerializedUnion positions the decoder so the union sits at
        // offset 0.
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Size 16 goes at offset, the tag at offset + 4 and the member at offset + 8; for example,
        // the second element of an InnerTextFrame array lands at 24, with its tag at 28 and its
        // value at 32.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {

            case 0:
                encoder.encode(this.b, offset + 8);
                break;

            case 1:
                encoder.encode(this.c, offset + 8, false);
                break;

            case 2:
                encoder.encode(this.d, offset + 8, false);
                break;
        }
    }
}
