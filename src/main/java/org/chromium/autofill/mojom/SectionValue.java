/*
 * Holds one of three alternatives, chosen by mTag: a boolean, a SectionAutocomplete or a
 * SectionFieldIdentifier. An inline slot is 16 bytes, with the size at offset, the tag at offset+4
 * and the value at offset+8, where the two struct members are stored as pointers. e reads that
 * slot, f decodes a union serialized on its own, and encode writes the slot back. The setters j, k
 * and l keep mTag in line with the field they fill.
 */
package org.chromium.autofill.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class SectionValue extends Union {
    public boolean b;
    public SectionAutocomplete c;
    public SectionFieldIdentifier d;

    /** Tags of the members of this union. */
    public final static class Tag {
        /**
         * Value 0 selects the boolean b, 1 selects c and 2 selects d.
         */
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
    }

    public final static SectionValue e(Decoder decoder0, int offset) {
        DataHeader udh = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks a null union, so the caller gets null instead of an object.
        if (udh.size == 0) {
            return null;
        }
        SectionValue result = new SectionValue();
        switch (udh.elementsOrVersion) {
            case Tag.a:
                // The bool member is bit 0 of the value slot; encode() writes the same bit at offset+8.
                result.b = decoder0.readBoolean(offset + 8, 0);
                result.mTag = Tag.a;
                break;
            case Tag.b:
                result.c = SectionAutocomplete.f(decoder0.readPointer(offset + 8, false));
                result.mTag = Tag.b;
                break;
            case Tag.c:
                result.d = SectionFieldIdentifier.f(decoder0.readPointer(offset + 8, false));
                result.mTag = Tag.c;
                break;
            // An unknown tag yields an object with no member set and mTag left unassigned by this
            // method.
            default:{
        }
                break;
        }
        return result;
    }

    public final static SectionValue f(Message message) {
        return e(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder0, int offset) {
        // The size written is 16 for every member, since the inline form has a fixed width.
        encoder0.encode(16, offset);
        encoder0.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.a:
                encoder0.encode(this.b, offset + 8, 0);
                break;
            case Tag.b:
                encoder0.encode(this.c, offset + 8, false);
                break;
            case Tag.c:
                encoder0.encode(this.d, offset + 8, false);
                break;
            default:{
        }
                break;
        }
    }

    public SectionAutocomplete g() {
        return this.c;
    }

    public boolean h() {
        return this.b;
    }

    public SectionFieldIdentifier i() {
        return this.d;
    }

    /**
     * Setters switch mTag but leave the other members as they were; only the member for the
     * current tag is encoded.
     */
    public void j(SectionAutocomplete autocomplete) {
        this.mTag = Tag.b;
        this.c = autocomplete;
    }

    public void k(boolean defaultSection) {
        this.mTag = Tag.a;
        this.b = defaultSection;
    }

    public void l(SectionFieldIdentifier fieldIdentifier) {
        this.mTag = Tag.c;
        this.d = fieldIdentifier;
    }
}
