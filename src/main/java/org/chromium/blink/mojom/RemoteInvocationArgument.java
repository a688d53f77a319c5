/*
 * Represents a Mojo union whose active member is chosen by mTag, and converts it to and from a
 * 16-byte inline wire form. That form holds the union size at the start, the tag four bytes later,
 * and the value, or a pointer to it, eight bytes in. e decodes from a Decoder at a given offset, f
 * starts the same decode from a whole Message, and encode writes the layout back. Tag 4 holds an
 * array of these unions, so e and encode call themselves for each element.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class RemoteInvocationArgument extends Union
{
    /**
     * Only the field selected by mTag carries meaning. The getters return their field whatever
     * mTag is, and switching members leaves the earlier fields holding old values.
     */
    public double b;
    public boolean c;
    public String16 d;
    public int e;
    public RemoteInvocationArgument[] f;
    public RemoteTypedArray g;
    public int h;

    public RemoteInvocationArgument() {
        super();
    }

    public static final RemoteInvocationArgument e(final Decoder decoder, final int offset) {
        final DataHeader elementsOrVersion = decoder.readDataHeaderForUnion(offset);
        // A union header with size 0 marks an absent union, so null is returned before any member
        // is read.
        if (elementsOrVersion.size == 0) {
            return null;
        }
        final RemoteInvocationArgument result = new RemoteInvocationArgument();
        // The tag sits in the header's elementsOrVersion slot. Each case reads its member at
        // offset + 8 and stores the same tag in mTag.
        switch (elementsOrVersion.elementsOrVersion) {
            case 0: {
                result.b = decoder.readDouble(offset + 8);
                result.mTag = 0;
                break;
            }
            case 1: {
                result.c = decoder.readBoolean(offset + 8, 0);
                result.mTag = 1;
                break;
            }
            case 2: {
                result.d = String16.f(decoder.readPointer(offset + 8, false));
                result.mTag = 2;
                break;
            }
            case 3: {
                result.e = decoder.readInt(offset + 8);
                SingletonJavaScriptValue.c(result.e);
                SingletonJavaScriptValue.b(result.e);
                result.mTag = 3;
                break;
            }
            case 4: {
                final Decoder decoder2 = decoder.readPointer(offset + 8, false);
                // The header's elementsOrVersion gives the element count, and that count sizes the
                // Java array.
                final DataHeader si = decoder2.readDataHeaderForUnionArray(-1);
                result.f = new RemoteInvocationArgument[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; ++i) {
                    // Elements are 16-byte inline unions placed after the array's 8-byte header,
                    // so element i starts at i * 16 + 8; element 2, for example, starts at 40.
                    // Each element decodes through e again, so nested arrays recurse.
                    result.f[i] = e(decoder2, i * 16 + 8);
                }
                result.mTag = 4;
                break;
            }
            case 5: {
                result.g = RemoteTypedArray.decode(decoder.readPointer(offset + 8, false));
                result.mTag = 5;
                break;
            }
            case 6: {
                result.h = decoder.readInt(offset + 8);
                result.mTag = 6;
                break;
            }
        }
        return result;
    }

    public static RemoteInvocationArgument f(final Message message) {
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(final Encoder encoder, final int offset) {
        // The union size written is always 16, whatever the member, and mTag follows at offset +
        // 4.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0: {
                encoder.encode(this.b, offset + 8);
                break;
            }
            case 1: {
                encoder.encode(this.c, offset + 8, 0);
                break;
            }
            case 2: {
                encoder.encode(this.d, offset + 8, false);
                break;
            }
            case 3: {
                encoder.encode(this.e, offset + 8);
                break;
            }
            case 4: {
                // A null f under tag 4 goes to encodeNullPointer with nullable false instead of
                // being encoded as an array.
                if (this.f == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                    break;
                }
                // Elements use the same 16-byte stride after the 8-byte array header that e reads
                // back, so element i lands at i * 16 + 8.
                final Encoder encoder2 = encoder.encodeUnionArray(this.f.length, offset + 8, -1);
                for (int i = 0; i < this.f.length; ++i) {
                    encoder2.encode(this.f[i], i * 16 + 8, false);
                }
                break;
            }
            case 5: {
                encoder.encode(this.g, offset + 8, false);
                break;
            }
            case 6: {
                encoder.encode(this.h, offset + 8);
                break;
            }
        }
    }

    public RemoteInvocationArgument[] g() {
        return this.f;
    }

    public boolean h() {
        return this.c;
    }

    public double i() {
        return this.b;
    }

    public int j() {
        return this.h;
    }

    public int k() {
        return this.e;
    }

    public String16 l() {
        return this.d;
    }

    public RemoteTypedArray m() {
        return this.g;
    }

    /**
     * Each setter switches mTag and stores one field. The other fields are left as they were.
     */
    public void n(final RemoteInvocationArgument[] arrayValue) {
        this.mTag = 4;
        this.f = arrayValue;
    }

    public void o(final boolean booleanValue) {
        this.mTag = 1;
        this.c = booleanValue;
    }

    public void p(final double numberValue) {
        this.mTag = 0;
        this.b = numberValue;
    }

    public void q(final int objectIdValue) {
        this.mTag = 6;
        this.h = objectIdValue;
    }

    public void r(final int singletonValue) {
        this.mTag = 3;
        this.e = singletonValue;
    }

    public void s(final String16 stringValue) {
        this.mTag = 2;
        this.d = stringValue;
    }

    public void t(final RemoteTypedArray typedArrayValue) {
        this.mTag = 5;
        this.g = typedArrayValue;
    }

    /**
     * Each constant equals one case in e and encode: a 0 for double b, b 1 for boolean c, c 2 for
     * String16 d, d 3 for int e, e 4 for array f, f 5 for RemoteTypedArray g, and g 6 for int h.
     */
    public static final class Tag
    {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;
        public static final int e = 4;
        public static final int f = 5;
        public static final int g = 6;
    }
}
