/*
 * Carries one of four operation structs, selected by mTag, encoded as a 16-byte mojo union: a size
 * word at offset, the tag at offset + 4, and a pointer to the chosen struct at offset + 8. e
 * decodes in place at a given offset inside an enclosing struct, while f decodes a union
 * serialized on its own, starting at 0. The setters keep mTag and the matching field in step, and
 * encode switches on mTag to choose which field to write.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class SharedStorageModifierMethod extends Union {

    public static final class Tag {

        /**
         * Each constant is the integer written at offset + 4 and matched in e, so changing a value
         * changes what the other side decodes.
         */
        public static final int a = 0;

        public static final int b = 1;

        public static final int c = 2;

        public static final int d = 3;
    }

    public SharedStorageSetMethod b;

    public SharedStorageAppendMethod c;

    public SharedStorageDeleteMethod d;

    public SharedStorageClearMethod e;

    public static final SharedStorageModifierMethod e(Decoder decoder, int offset) {
        // A size of 0 marks a null union, which gives null here; any other size goes on to the tag
        // switch.
        DataHeader header0 = decoder.readDataHeaderForUnion(offset);
        if (header0.size == 0) {
            return null;
        }

        SharedStorageModifierMethod result = new SharedStorageModifierMethod();
        // A tag outside 0 to 3 falls to default, and the result comes back with no member set and
        // no tag assigned by this method.
        switch (header0.elementsOrVersion) {
            case Tag.a: {
                {
                    // Whichever member is chosen, its pointer sits 8 bytes past the union start
                    // and is non-nullable.
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);
                    result.b = SharedStorageSetMethod.f(decoder1);
                }
                result.mTag = Tag.a;

                break;
            }
            case Tag.b: {
                {
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);
                    result.c = SharedStorageAppendMethod.f(decoder1);
                }
                result.mTag = Tag.b;

                break;
            }
            case Tag.c: {
                {
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);
                    result.d = SharedStorageDeleteMethod.f(decoder1);
                }
                result.mTag = Tag.c;

                break;
            }
            case Tag.d: {
                {
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);
                    result.e = SharedStorageClearMethod.f(decoder1);
                }
                result.mTag = Tag.d;

                break;
            }

            default:
                break;
        }
        return result;
    }

    public static SharedStorageModifierMethod f(Message message) {
        // decoderForSerializedUnion sets up the decoder for a union with no enclosing struct,
        // which is why the offset passed to e is 0.
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // 16 is the union's fixed inline size, written first so that the decoder does not read the
        // 0 that marks a null union.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        // Only the field matching mTag is written. An unknown tag writes just the size and tag and
        // leaves the pointer slot untouched.
        switch (this.mTag) {
            case Tag.a:
                encoder.encode(this.b, offset + 8, false);
                break;
            case Tag.b:
                encoder.encode(this.c, offset + 8, false);
                break;
            case Tag.c:
                encoder.encode(this.d, offset + 8, false);
                break;
            case Tag.d:
                encoder.encode(this.e, offset + 8, false);
                break;
            default:
                break;
        }
    }

    public SharedStorageSetMethod j() {
        return this.b;
    }

    /**
     * Each setter changes the tag and one field but leaves the others as they were. encode(Encoder)
     * writes only the member matching this.a, so stale members are not sent. Getters return their
     * field whatever the tag.
     */
    public void n(SharedStorageSetMethod setMethod) {
        this.mTag = Tag.a;
        this.b = setMethod;
    }

    public SharedStorageAppendMethod g() {
        return this.c;
    }

    public void k(SharedStorageAppendMethod appendMethod) {
        this.mTag = Tag.b;
        this.c = appendMethod;
    }

    public SharedStorageDeleteMethod i() {
        return this.d;
    }

    public void m(SharedStorageDeleteMethod deleteMethod) {
        this.mTag = Tag.c;
        this.d = deleteMethod;
    }

    public SharedStorageClearMethod h() {
        return this.e;
    }

    public void l(SharedStorageClearMethod clearMethod) {
        this.mTag = Tag.d;
        this.e = clearMethod;
    }
}
