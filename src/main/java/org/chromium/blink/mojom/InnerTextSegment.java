package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Union of three alternatives: tag a holds int b, tag b holds String c and tag c holds
 * InnerTextFrame d.
 */
@NullMarked
public final class InnerTextSegment extends Union {

    public static final class Tag {

        public static final int a = 0;

        public static final int b = 1;

        public static final int c = 2;
    }

    public String i() {
        return this.c;
    }

    /**
     * Each setter updates the tag with its field but leaves the other fields untouched, so only
     * the field matching the tag is meaningful.
     */
    public void l(String value) {
        this.a = Tag.b;
        this.c = value;
    }
    public String c;

    public int h() {
        return this.b;
    }

    public void k(int value) {
        this.a = Tag.a;
        this.b = value;
    }
    public int b;

    public InnerTextFrame g() {
        return this.d;
    }

    public void j(InnerTextFrame value) {
        this.a = Tag.c;
        this.d = value;
    }
    public InnerTextFrame d;

    public InnerTextSegment() {
        super();
    }

    /**
     * Reads a 16-byte inline union at offset: size and tag in the first 8 bytes, the value in the
     * next 8.
     */
    public static final InnerTextSegment e(Decoder decoder, int offset) {
        DataHeader header = decoder.y(offset);
        // A zero-size header marks a null union.
        if (header.a == 0) {
            return null;
        }
        InnerTextSegment result = new InnerTextSegment();
        // An unknown tag matches no case, and the result comes back with no field filled.
        switch (header.b) {

            case 0:
                NodeLocationType.checkValue(result.b = decoder.I(offset + 8));
                NodeLocationType.toValue(result.b);
                result.a = Tag.a;
                break;

            case 1:
                result.c = decoder.c0(offset + 8, false);
                result.a = Tag.b;
                break;

            case 2:
                // A nested frame is reached through a non-nullable pointer.
                result.d = InnerTextFrame.f(decoder.S(offset + 8, false));
                result.a = Tag.c;
                break;
        }
        return result;
    }

    public static InnerTextSegment f(Message message) {
        return e(new Decoder(message).a(), 0);
    }

    @Override
    public final void a(Encoder encoder, int offset) {
        // Always writes size 16, then the tag at offset + 4; the value follows at offset + 8.
        encoder.r(16, offset);
        encoder.r(this.a, offset + 4);
        switch (this.a) {

            case 0:
                encoder.r(this.b, offset + 8);
                break;

            case 1:
                encoder.t(this.c, offset + 8, false);
                break;

            case 2:
                encoder.z(this.d, offset + 8, false);
                break;
        }
    }
}
