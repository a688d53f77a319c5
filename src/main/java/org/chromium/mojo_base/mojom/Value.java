package org.chromium.mojo_base.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Union of eight kinds. a holds the tag, and only the field the tag selects is encoded.
 */
@NullMarked
public final class Value extends Union {

    /**
     * These numbers must match the case labels in e and a and the tag each setter assigns.
     */
    public static final class Tag {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;
        public static final int e = 4;
        public static final int f = 5;
        public static final int g = 6;
        public static final int h = 7;
    }

    public byte b;
    public boolean c;
    public int d;
    public double e;
    public String f;
    public byte[] g;
    public DictionaryValue h;
    public ListValue i;

    /**
     * A zero leading word marks an absent union, and null is returned. An unknown tag matches no
     * case, so the result comes back with no field set and a left unassigned here.
     */
    public static final Value e(Decoder decoder, int offset) {
        DataHeader dataHeader = decoder.y(offset);
        if (dataHeader.a == 0) {
            return null;
        }
        Value result = new Value();
        switch (dataHeader.b) {
            case 0:
                result.b = decoder.n(8 + offset);
                result.a = 0;
                break;
            case 1:
                result.c = decoder.k(8 + offset, 0);
                result.a = 1;
                break;
            case 2:
                result.d = decoder.I(8 + offset);
                result.a = 2;
                break;
            case 3:
                result.e = decoder.A(8 + offset);
                result.a = 3;
                break;
            case 4:
                result.f = decoder.c0(8 + offset, false);
                result.a = 4;
                break;
            case 5:
                result.g = decoder.p(8 + offset, 0, -1);
                result.a = 5;
                break;
            case 6:
                result.h = DictionaryValue.f(
                        decoder.S(8 + offset, false));
                result.a = 6;
                break;
            case 7:
                result.i = ListValue.f(decoder.S(8 + offset, false));
                result.a = 7;
                break;
        }
        return result;
    }

    public static Value f(Message message) {
        // Reads the union at offset 0 of the decoder that a() returns.
        return e(new Decoder(message).a(), 0);
    }

    @Override
    public final void a(Encoder encoder, int offset) {
        // Inline layout is 16 bytes: size 16 at offset, tag at offset+4, value at offset+8. At
        // offset 24 the tag sits at 28 and the value at 32.
        encoder.r(16, offset);
        encoder.r(this.a, 4 + offset);
        switch (this.a) {
            case 0:
                encoder.o(this.b, 8 + offset);
                break;
            case 1:
                encoder.D(this.c, 8 + offset, 0);
                break;
            case 2:
                encoder.r(this.d, 8 + offset);
                break;
            case 3:
                encoder.p(this.e, 8 + offset);
                break;
            case 4:
                encoder.t(this.f, 8 + offset, false);
                break;
            case 5:
                encoder.E(this.g, 8 + offset, 0, -1);
                break;
            case 6:
                encoder.z(this.h, 8 + offset, false);
                break;
            case 7:
                encoder.z(this.i, 8 + offset, false);
                break;
        }
    }

    /**
     * Getters do not check a. One whose field does not match the tag returns a stale or default
     * value.
     */
    public byte[] g() {
        return this.g;
    }

    public boolean h() {
        return this.c;
    }

    public DictionaryValue i() {
        return this.h;
    }

    public double j() {
        return this.e;
    }

    public int k() {
        return this.d;
    }

    public ListValue l() {
        return this.i;
    }

    public byte m() {
        return this.b;
    }

    public String n() {
        return this.f;
    }

    /**
     * Each setter changes the tag and its own field but leaves the other fields as they were.
     */
    public void o(byte[] binaryValue) {
        this.a = 5;
        this.g = binaryValue;
    }

    public void p(boolean boolValue) {
        this.a = 1;
        this.c = boolValue;
    }

    public void q(DictionaryValue dictionaryValue) {
        this.a = 6;
        this.h = dictionaryValue;
    }

    public void r(double doubleValue) {
        this.a = 3;
        this.e = doubleValue;
    }

    public void s(int intValue) {
        this.a = 2;
        this.d = intValue;
    }

    public void t(ListValue listValue) {
        this.a = 7;
        this.i = listValue;
    }

    public void u(byte nullValue) {
        this.a = 0;
        this.b = nullValue;
    }

    public void v(String stringValue) {
        this.a = 4;
        this.f = stringValue;
    }
    public static Value decode(Decoder a0, int a1) { return e(a0, a1); }
}
