/*
 * Holds exactly one of eight kinds of value, as a mojo union selected by mTag. e reads a union at
 * a given offset: the header gives the size, where 0 means null, and the tag, which picks one
 * field to read from 8 bytes past the offset. encode writes size 16, the tag at offset+4 and the
 * same field at offset+8. Setters o through v set mTag and one field together, and getters g
 * through n return their field whatever mTag holds, so only the tag tells which field is current.
 */
package org.chromium.mojo_base.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class Value extends Union {

    /**
     * Tag values a through h are 0 through 7, the same numbers that e and encode use as literals,
     * so changing one means changing the other.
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
     * A tag outside 0 to 7 matches no case, so no field is read and the Value comes back as
     * constructed.
     */
    public static final Value e(Decoder decoder, int offset) {
        DataHeader dataHeader = decoder.readDataHeaderForUnion(offset);
        if (dataHeader.size == 0) {
            return null;
        }
        Value result = new Value();
        switch (dataHeader.elementsOrVersion) {
            case 0:
                result.b = decoder.readByte(8 + offset);
                result.mTag = 0;
                break;
            case 1:
                result.c = decoder.readBoolean(8 + offset, 0);
                result.mTag = 1;
                break;
            // Example: at offset 0 with tag 2, the int is read from byte 8 and mTag becomes 2.
            case 2:
                result.d = decoder.readInt(8 + offset);
                result.mTag = 2;
                break;
            case 3:
                result.e = decoder.readDouble(8 + offset);
                result.mTag = 3;
                break;
            case 4:
                result.f = decoder.readString(8 + offset, false);
                result.mTag = 4;
                break;
            case 5:
                result.g = decoder.readBytes(8 + offset, 0, -1);
                result.mTag = 5;
                break;
            case 6:
                // Dictionary and list values are reached by a non-nullable pointer and decoded by
                // their own f methods.
                result.h = DictionaryValue.f(
                        decoder.readPointer(8 + offset, false));
                result.mTag = 6;
                break;
            case 7:
                result.i = ListValue.f(decoder.readPointer(8 + offset, false));
                result.mTag = 7;
                break;
        }
        return result;
    }

    public static Value f(Message message) {
        // Reads the union at offset 0 of the decoder that encode() returns.
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Size 16 is the inline union size: the size at offset, the tag at offset+4 and 8 bytes of
        // payload at offset+8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, 4 + offset);
        switch (this.mTag) {
            case 0:
                encoder.encode(this.b, 8 + offset);
                break;
            case 1:
                encoder.encode(this.c, 8 + offset, 0);
                break;
            case 2:
                encoder.encode(this.d, 8 + offset);
                break;
            case 3:
                encoder.encode(this.e, 8 + offset);
                break;
            case 4:
                encoder.encode(this.f, 8 + offset, false);
                break;
            case 5:
                encoder.encode(this.g, 8 + offset, 0, -1);
                break;
            case 6:
                encoder.encode(this.h, 8 + offset, false);
                break;
            case 7:
                encoder.encode(this.i, 8 + offset, false);
                break;
        }
    }

    /**
     * Getters do not check mTag; on a mismatch they return whatever the field last held, or its
     * default.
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
     * Each setter sets mTag and its own field but leaves the other fields as they were.
     */
    public void o(byte[] binaryValue) {
        this.mTag = 5;
        this.g = binaryValue;
    }

    public void p(boolean boolValue) {
        this.mTag = 1;
        this.c = boolValue;
    }

    public void q(DictionaryValue dictionaryValue) {
        this.mTag = 6;
        this.h = dictionaryValue;
    }

    public void r(double doubleValue) {
        this.mTag = 3;
        this.e = doubleValue;
    }

    public void s(int intValue) {
        this.mTag = 2;
        this.d = intValue;
    }

    public void t(ListValue listValue) {
        this.mTag = 7;
        this.i = listValue;
    }

    public void u(byte nullValue) {
        this.mTag = 0;
        this.b = nullValue;
    }

    public void v(String stringValue) {
        this.mTag = 4;
        this.f = stringValue;
    }
    /**
     * Same as e, so a null union (size 0) yields null.
     */
    public static Value decode(Decoder a0, int a1) { return e(a0, a1); }
}
