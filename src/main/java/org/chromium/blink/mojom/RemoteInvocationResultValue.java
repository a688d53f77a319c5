/*
 * Represents a Mojo union of five members chosen by mTag, laid out inline in 16 bytes: size first,
 * tag at +4, value at +8. e decodes it at a given offset, f decodes a whole serialized union from
 * a Message, and encode writes the same layout. Unlike RemoteInvocationArgument it has no array or
 * typed-array member, so nothing here recurses, and the int f sits under tag 4 where
 * RemoteInvocationArgument uses tag 6.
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
public final class RemoteInvocationResultValue extends Union
{
    /**
     * Only the field named by mTag is meaningful. Setters change mTag and one field without
     * clearing the others, and getters never check the tag.
     */
    public double b;
    public boolean c;
    public String16 d;
    public int e;
    public int f;

    public RemoteInvocationResultValue() {
        super();
    }

    public static final RemoteInvocationResultValue e(final Decoder decoder, final int offset) {
        final DataHeader elementsOrVersion = decoder.readDataHeaderForUnion(offset);
        // Size 0 in the union header marks an absent value, so null is returned.
        // RemoteInvocationResult depends on this for its optional d.
        if (elementsOrVersion.size == 0) {
            return null;
        }
        final RemoteInvocationResultValue result = new RemoteInvocationResultValue();
        // The tag is stored in the header's elementsOrVersion slot, and each case writes the same
        // number into mTag.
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
                result.f = decoder.readInt(offset + 8);
                result.mTag = 4;
                break;
            }
        }
        return result;
    }

    public static RemoteInvocationResultValue f(final Message message) {
        // decoderForSerializedUnion points the decoder at a standalone union, so decoding starts
        // at offset 0.
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(final Encoder encoder, final int offset) {
        // 16 is written every time as the union size, so every encoded value takes a full 16-byte
        // slot whatever its member.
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
                encoder.encode(this.f, offset + 8);
                break;
            }
        }
    }

    public boolean g() {
        return this.c;
    }

    public double h() {
        return this.b;
    }

    public int i() {
        return this.f;
    }

    public int j() {
        return this.e;
    }

    public String16 k() {
        return this.d;
    }

    public void l(final boolean booleanValue) {
        this.mTag = 1;
        this.c = booleanValue;
    }

    public void m(final double numberValue) {
        this.mTag = 0;
        this.b = numberValue;
    }

    public void n(final int objectIdValue) {
        this.mTag = 4;
        this.f = objectIdValue;
    }

    public void o(final int singletonValue) {
        this.mTag = 3;
        this.e = singletonValue;
    }

    public void p(final String16 stringValue) {
        this.mTag = 2;
        this.d = stringValue;
    }

    /**
     * The constants match the decode and encode cases: a 0 for double b, b 1 for boolean c, c 2
     * for String16 d, d 3 for int e, and e 4 for int f.
     */
    public static final class Tag
    {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;
        public static final int e = 4;
    }
}
