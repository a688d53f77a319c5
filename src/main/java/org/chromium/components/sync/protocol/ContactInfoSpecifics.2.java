/*
 * Holds one protobuf-lite message made of optional StringToken sub-messages, 64-bit values and
 * three text strings, plus a nested enum of address types with a range verifier. Presence is
 * tracked in two int words, bitField0_ and bitField1_, which every has, set, clear and merge
 * method for a field reads or writes at that field's own bit. Getters never return a null
 * sub-message; they substitute StringToken's default instance, so presence must be read from the
 * has methods. Setters and merges reject null arguments before changing any state, and
 * dynamicMethod is the single entry point the protobuf-lite runtime uses for new instances,
 * builders, schema, default instance and parser.
 */
package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ContactInfoSpecifics extends GeneratedMessageLite<ContactInfoSpecifics, ContactInfoSpecifics.Builder>
        implements ContactInfoSpecificsOrBuilder {
    /**
     * Created lazily under GET_PARSER; being volatile lets the unlocked first read there see a
     * fully constructed parser once another thread has published it.
     */
    public static volatile Parser<ContactInfoSpecifics> PARSER;
    public static final int FIELD_NUMBER = 41;
    /**
     * Shared empty message with no presence bits set; it is returned for GET_DEFAULT_INSTANCE and
     * used as the template for the parser and the message info.
     */
    public static final ContactInfoSpecifics DEFAULT_INSTANCE = new ContactInfoSpecifics();
    /**
     * No presence bit is read for this value: getLongValue returns it as is, so an unassigned
     * value and an explicit 0 look the same.
     */
    public long longValue_;
    /**
     * Paired with bit 3 (mask 8) of bitField0_ by setField0Bit3 and clearField0Bit3.
     */
    public long field0Bit3_;
    /**
     * Each StringToken reference is null until set or merged; the getters turn null into
     * StringToken.getDefaultInstance().
     */
    public StringToken firstName_;
    /**
     * Written by setTokenModifiedTime and clearTokenModifiedTime, with presence at bit 4 (mask
     * 0x10) of bitField0_.
     */
    public long lastModified_;
    /**
     * Presence at bit 5 (mask 0x20) of bitField0_, read by hasBillingAddressId.
     */
    public long billingAddressId_;
    public StringToken otherToken1_;
    public StringToken field1Bit0_;
    public StringToken otherToken2_;
    public StringToken field1Bit5_;
    public StringToken field1Bit6_;
    public StringToken field1Bit7_;
    public StringToken field1Bit8_;
    public StringToken otherToken3_;
    public StringToken otherToken4_;
    public StringToken field0Bit26_;
    public StringToken otherToken5_;
    public StringToken field1Bit10_;
    public StringToken streetAddress_;
    public StringToken zip_;
    public StringToken field0Bit19_;
    public StringToken otherToken6_;
    public StringToken otherToken7_;
    public StringToken otherToken8_;
    public StringToken field0Bit27_;
    public StringToken field0Bit29_;
    public StringToken field1Bit1_;
    public StringToken field1Bit11_;
    public StringToken field1Bit12_;
    public StringToken field0Bit30_;
    public StringToken otherToken9_;
    public StringToken field1Bit13_;
    public StringToken field1Bit14_;
    // Presence bits of the optional fields, first word.
    public int bitField0_;
    public StringToken field1Bit15_;
    public StringToken field1Bit16_;
    // Presence bits of the optional fields, second word.
    public int bitField1_;
    public StringToken otherToken10_;
    public StringToken otherToken11_;
    public StringToken field1Bit19_;
    /**
     * These three strings carry no presence bit; their getters return the stored reference and the
     * Bytes getters encode it on each call.
     */
    public String primaryText_ = "";
    public String secondaryText_ = "";
    public String tertiaryText_ = "";

    @Override
    public StringToken getField1Bit7() {
        // Falling back to the default instance lets callers chain calls without null checks, but
        // it hides whether the field was set; hasField1Bit7 answers that.
        StringToken stringToken = this.field1Bit7_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public boolean hasField1Bit17() {
        // 0x20000 is 1 << 17, so this tests bit 17 of the second word, not of bitField0_.
        return (bitField1_ & 0x20000) != 0;
    }

    @Override
    public StringToken getField0Bit19() {
        StringToken stringToken = this.field0Bit19_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public boolean hasField0Bit16() {
        // 0x10000 is 1 << 16 in the first word; a different bit from zip's 0x20000, which is bit
        // 17.
        return (bitField0_ & 0x10000) != 0;
    }

    public final void setZip(StringToken stringToken) {
        // Calling getClass on the argument throws NullPointerException for null before the field
        // or the bit is touched, so a failed set leaves the message unchanged.
        stringToken.getClass();
        zip_ = stringToken;
        // The bit is set only after the reference is stored, so hasZip never reports a field whose
        // value was not assigned.
        bitField0_ |= 0x20000;
    }

    public final void clearTokenModifiedTime() {
        // Both the bit and the value are reset, so after clearing, the stored value is back to 0
        // and the field reads as absent.
        bitField0_ &= ~0x10;
        lastModified_ = 0L;
    }

    public final void setFirstName(StringToken stringToken) {
        stringToken.getClass();
        firstName_ = stringToken;
        // Bit 15 (0x8000) of bitField0_; hasFirstName tests the same mask.
        bitField0_ |= 0x8000;
    }

    @Override
    public boolean hasFirstName() {
        return (bitField0_ & 0x8000) != 0;
    }

    // Protobuf-lite dispatch: new instances and builders, message schema, default instance and parser.
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each MethodToInvoke value the runtime sends is handled by exactly one case; anything not
        // listed falls to the default and throws.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Returns a fresh message with all fields unset, independent of DEFAULT_INSTANCE,
                // for the runtime to fill while parsing or building.
                return new ContactInfoSpecifics();
            case NEW_BUILDER:
                return new ContactInfoSpecifics.Builder(null);
            case BUILD_MESSAGE_INFO:
                // Schema for the runtime, built once per request from DEFAULT_INSTANCE; the
                // AddressType verifier placed in the object array lets the runtime check enum
                // numbers for that field, and only 0, 1 and 2 pass it.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", AddressType.internalVerifier(), "", "", "", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Reading the volatile field once into a local avoids a second volatile read
                    // on the common path where the parser already exists.
                    Parser<ContactInfoSpecifics> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        // Locking on the class object makes concurrent first callers agree on one
                        // parser; the field is re-read inside because another thread may have
                        // created it while this one waited.
                        synchronized (ContactInfoSpecifics.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                // The parser builds messages starting from the shared default
                                // instance.
                                lockedParser = (Parser) new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        // Returns the parser seen or created under the lock, so the caller never
                        // gets null even if it lost the race to create it.
                        return lockedParser;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every call reports 1, meaning initialized, so initialization checks on this
                // message succeed without walking its fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // The runtime's request to store the memoized state is accepted and ignored, since
                // the answer above is constant.
                return null;
            default:
                // Any other method value is rejected rather than answered with a wrong object.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean hasField1Bit5() {
        // 0x20 is 1 << 5 in the second word; setField1Bit5, mergeField1Bit5 and clearField1Bit5
        // use the same mask.
        return (bitField1_ & 0x20) != 0;
    }

    @Override
    public StringToken getOtherToken7() {
        // Same null-to-default fallback as the other StringToken getters; the default instance is
        // shared, not a new object per call.
        StringToken stringToken = this.otherToken7_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearBillingAddressId() {
        // Clearing resets the value to 0 as well as the bit, so a later set followed by a read
        // cannot see the old number.
        bitField0_ &= ~0x20;
        billingAddressId_ = 0L;
    }

    public final void setField0Bit19(StringToken stringToken) {
        // Null check before assignment, as in every StringToken setter here.
        stringToken.getClass();
        field0Bit19_ = stringToken;
        // 0x80000 is 1 << 19 of bitField0_.
        bitField0_ |= 0x80000;
    }

    @Override
    public StringToken getOtherToken5() {
        StringToken stringToken = this.otherToken5_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public boolean hasField1Bit3() {
        // Mask 8 is bit 3 of the second word.
        return (bitField1_ & 8) != 0;
    }

    @Override
    public StringToken getOtherToken11() {
        StringToken stringToken = this.otherToken11_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public StringToken getField1Bit8() {
        StringToken stringToken = this.field1Bit8_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField0Bit3() {
        // Mask 8 is bit 3 of bitField0_; ~8 clears only that bit, and the value returns to 0.
        bitField0_ &= ~8;
        field0Bit3_ = 0L;
    }

    public final void setStreetAddress(StringToken stringToken) {
        stringToken.getClass();
        streetAddress_ = stringToken;
        // Bit 13 (0x2000) of bitField0_, matching hasStreetAddress.
        bitField0_ |= 0x2000;
    }

    @Override
    public StringToken getFirstName() {
        StringToken stringToken = firstName_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField0Bit30() {
        // The reference is dropped first, so the getter would fall back to the default instance;
        // 0xbfffffff equals ~0x40000000, which clears only bit 30.
        field0Bit30_ = null;
        bitField0_ &= 0xbfffffff;
    }

    public final void setField1Bit19(StringToken stringToken) {
        stringToken.getClass();
        field1Bit19_ = stringToken;
        bitField1_ |= 0x80000;
    }

    public final void clearField1Bit5() {
        field1Bit5_ = null;
        bitField1_ &= ~0x20;
    }

    /**
     * Unlike setField0Bit30, which replaces the value, this combines the incoming token with any
     * existing one.
     */
    public final void mergeField0Bit30(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field0Bit30_;
        // The comparison is by identity: when the field is unset or holds the shared default
        // instance, there is nothing to combine and the argument is stored directly.
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            // Otherwise a builder is started from the current token, the incoming one is merged in
            // by protobuf merge rules, and buildPartial produces the result without an
            // initialization check.
            this.field0Bit30_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field0Bit30_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field0Bit30_ = stringToken;
        }
        // The bit is set on both branches, so after a merge the field always reads as present.
        bitField0_ |= 0x40000000;
    }

    @Override
    public StringToken getField1Bit12() {
        StringToken stringToken = this.field1Bit12_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField1Bit6() {
        field1Bit6_ = null;
        bitField1_ &= ~0x40;
    }

    @Override
    public boolean hasField1Bit7() {
        return (bitField1_ & 0x80) != 0;
    }

    /**
     * Same merge pattern as mergeField0Bit30, applied to field1Bit5_ and bit 5 (0x20) of the
     * second word.
     */
    public final void mergeField1Bit5(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit5_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit5_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit5_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            // The caller's object itself is kept, not a copy, when there was nothing to merge
            // with.
            this.field1Bit5_ = stringToken;
        }
        // Setting the bit only after the field is assigned keeps presence and value consistent in
        // both branches.
        bitField1_ |= 0x20;
    }

    @Override
    public StringToken getField1Bit11() {
        StringToken stringToken = this.field1Bit11_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public boolean hasField0Bit24() {
        return (bitField0_ & 0x1000000) != 0;
    }

    @Override
    public boolean hasStreetAddress() {
        // 0x2000 is 1 << 13.
        return (bitField0_ & 0x2000) != 0;
    }

    public final void clearField1Bit7() {
        field1Bit7_ = null;
        bitField1_ &= ~0x80;
    }

    public final void mergeField1Bit6(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit6_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit6_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit6_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit6_ = stringToken;
        }
        // Bit 6 (0x40) of bitField1_; clearField1Bit6 removes the same mask.
        bitField1_ |= 0x40;
    }

    @Override
    public StringToken getStreetAddress() {
        StringToken stringToken = this.streetAddress_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public ByteString getTertiaryTextBytes() {
        // A new ByteString is encoded from the text on every call; for example a one-character "é"
        // becomes two UTF-8 bytes.
        return ByteString.copyFromUtf8(tertiaryText_);
    }

    @Override
    public StringToken getOtherToken10() {
        StringToken stringToken = this.otherToken10_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField1Bit12() {
        field1Bit12_ = null;
        // ~0x1000 clears bit 12 of the second word only.
        bitField1_ &= ~0x1000;
    }

    @Override
    public boolean hasField1Bit4() {
        return (bitField1_ & 0x10) != 0;
    }

    public final void mergeField1Bit7(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit7_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit7_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit7_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit7_ = stringToken;
        }
        bitField1_ |= 0x80;
    }

    public final void setField0Bit30(StringToken stringToken) {
        stringToken.getClass();
        field0Bit30_ = stringToken;
        bitField0_ |= 0x40000000;
    }

    public final void setTokenModifiedTime(long value) {
        // No range check: any long, including 0 or a negative, is stored, and 0 with the bit set
        // is distinguishable from a cleared field.
        bitField0_ |= 0x10;
        lastModified_ = value;
    }

    @Override
    public StringToken getField1Bit0() {
        StringToken stringToken = this.field1Bit0_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField1Bit13() {
        field1Bit13_ = null;
        bitField1_ &= ~0x2000;
    }

    public final void mergeField1Bit12(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit12_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            // An existing non-default token is combined with the argument through a builder copy
            // of it.
            this.field1Bit12_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit12_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit12_ = stringToken;
        }
        bitField1_ |= 0x1000;
    }

    public final void setField1Bit5(StringToken stringToken) {
        stringToken.getClass();
        field1Bit5_ = stringToken;
        bitField1_ |= 0x20;
    }

    public final void setBillingAddressId(long billingAddressId) {
        // Setting the bit marks the id present even when billingAddressId is 0, unlike a cleared
        // field.
        bitField0_ |= 0x20;
        billingAddressId_ = billingAddressId;
    }

    @Override
    public StringToken getOtherToken4() {
        StringToken stringToken = this.otherToken4_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField1Bit14() {
        field1Bit14_ = null;
        bitField1_ &= ~0x4000;
    }

    public final void mergeField1Bit13(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit13_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit13_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit13_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit13_ = stringToken;
        }
        bitField1_ |= 0x2000;
    }

    public final void setField1Bit6(StringToken stringToken) {
        stringToken.getClass();
        field1Bit6_ = stringToken;
        bitField1_ |= 0x40;
    }

    public final void setField0Bit3(long value) {
        // Bit 3 (mask 8) of bitField0_, the same bit cleared by clearField0Bit3.
        bitField0_ |= 8;
        field0Bit3_ = value;
    }

    @Override
    public boolean hasField1Bit8() {
        return (bitField1_ & 0x100) != 0;
    }

    @Override
    public boolean hasField0Bit6() {
        return (bitField0_ & 0x40) != 0;
    }

    @Override
    public boolean hasField0Bit26() {
        return (bitField0_ & 0x4000000) != 0;
    }

    @Override
    public long getLongValue() {
        // Returned without consulting any presence bit, so 0 may mean unset.
        return longValue_;
    }

    public final void clearField1Bit15() {
        field1Bit15_ = null;
        bitField1_ &= ~0x8000;
    }

    public final void mergeField1Bit14(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit14_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit14_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit14_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit14_ = stringToken;
        }
        bitField1_ |= 0x4000;
    }

    public final void setField1Bit7(StringToken stringToken) {
        stringToken.getClass();
        field1Bit7_ = stringToken;
        bitField1_ |= 0x80;
    }

    @Override
    public boolean hasField1Bit13() {
        // 0x2000 here is bit 13 of the second word, the same mask streetAddress uses in the first
        // word.
        return (bitField1_ & 0x2000) != 0;
    }

    @Override
    public StringToken getField1Bit14() {
        StringToken stringToken = this.field1Bit14_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField0Bit26() {
        field0Bit26_ = null;
        // 0xfbffffff equals ~0x4000000, so only bit 26 is cleared, the bit set by setField0Bit26
        // and mergeField0Bit26.
        bitField0_ &= 0xfbffffff;
    }

    public final void mergeField1Bit15(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit15_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit15_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit15_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit15_ = stringToken;
        }
        // Bit 15 (0x8000) of the second word; firstName uses the same mask in bitField0_.
        bitField1_ |= 0x8000;
    }

    public final void setField1Bit12(StringToken stringToken) {
        stringToken.getClass();
        field1Bit12_ = stringToken;
        bitField1_ |= 0x1000;
    }

    @Override
    public boolean hasField0Bit11() {
        return (bitField0_ & 0x800) != 0;
    }

    @Override
    public StringToken getOtherToken8() {
        StringToken stringToken = this.otherToken8_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField0Bit29() {
        field0Bit29_ = null;
        // 0xdfffffff equals ~0x20000000, clearing only bit 29.
        bitField0_ &= 0xdfffffff;
    }

    public final void mergeField0Bit26(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field0Bit26_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field0Bit26_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field0Bit26_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field0Bit26_ = stringToken;
        }
        bitField0_ |= 0x4000000;
    }

    public final void setField1Bit13(StringToken stringToken) {
        stringToken.getClass();
        field1Bit13_ = stringToken;
        bitField1_ |= 0x2000;
    }

    @Override
    public String getPrimaryText() {
        // Returns the stored String without checking presence or copying.
        return primaryText_;
    }

    @Override
    public StringToken getOtherToken6() {
        StringToken stringToken = this.otherToken6_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField1Bit1() {
        field1Bit1_ = null;
        // ~2 clears bit 1 of the second word, matching the mask 2 used by setField1Bit1 and
        // mergeField1Bit1.
        bitField1_ &= ~2;
    }

    public final void mergeField0Bit29(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field0Bit29_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field0Bit29_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field0Bit29_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field0Bit29_ = stringToken;
        }
        bitField0_ |= 0x20000000;
    }

    public final void setField1Bit14(StringToken stringToken) {
        stringToken.getClass();
        field1Bit14_ = stringToken;
        bitField1_ |= 0x4000;
    }

    public final void clearField1Bit8() {
        field1Bit8_ = null;
        bitField1_ &= ~0x100;
    }

    public final void mergeField1Bit1(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit1_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit1_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit1_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit1_ = stringToken;
        }
        bitField1_ |= 2;
    }

    public final void setField1Bit15(StringToken stringToken) {
        stringToken.getClass();
        field1Bit15_ = stringToken;
        bitField1_ |= 0x8000;
    }

    @Override
    public boolean hasField1Bit14() {
        return (bitField1_ & 0x4000) != 0;
    }

    @Override
    public ByteString getPrimaryTextBytes() {
        // Each call encodes the current text to UTF-8 into a fresh ByteString, so the text getter
        // and this one agree on content.
        return ByteString.copyFromUtf8(primaryText_);
    }

    public final void clearField1Bit10() {
        field1Bit10_ = null;
        bitField1_ &= ~0x400;
    }

    public final void mergeField1Bit8(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit8_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit8_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit8_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit8_ = stringToken;
        }
        // Bit 8 (0x100) of bitField1_, which hasField1Bit8 tests.
        bitField1_ |= 0x100;
    }

    public final void setField0Bit26(StringToken stringToken) {
        stringToken.getClass();
        field0Bit26_ = stringToken;
        bitField0_ |= 0x4000000;
    }

    @Override
    public StringToken getOtherToken2() {
        StringToken stringToken = this.otherToken2_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public boolean hasField0Bit0() {
        // Mask 1 is bit 0 of the first word.
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasField0Bit2() {
        return (bitField0_ & 4) != 0;
    }

    public final void clearField1Bit11() {
        field1Bit11_ = null;
        bitField1_ &= ~0x800;
    }

    public final void mergeField1Bit10(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit10_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit10_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit10_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit10_ = stringToken;
        }
        // Bit 10 (0x400) in the second word, cleared again by clearField1Bit10.
        bitField1_ |= 0x400;
    }

    public final void setField0Bit29(StringToken stringToken) {
        stringToken.getClass();
        field0Bit29_ = stringToken;
        bitField0_ |= 0x20000000;
    }

    @Override
    public StringToken getOtherToken3() {
        StringToken stringToken = this.otherToken3_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public boolean hasField0Bit20() {
        return (bitField0_ & 0x100000) != 0;
    }

    @Override
    public StringToken getOtherToken1() {
        StringToken stringToken = this.otherToken1_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public ByteString getSecondaryTextBytes() {
        return ByteString.copyFromUtf8(secondaryText_);
    }

    @Override
    public boolean hasField0Bit25() {
        return (bitField0_ & 0x2000000) != 0;
    }

    public final void clearField1Bit16() {
        field1Bit16_ = null;
        bitField1_ &= ~0x10000;
    }

    public final void mergeField1Bit11(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit11_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit11_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit11_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit11_ = stringToken;
        }
        bitField1_ |= 0x800;
    }

    public final void setField1Bit1(StringToken stringToken) {
        stringToken.getClass();
        field1Bit1_ = stringToken;
        bitField1_ |= 2;
    }

    @Override
    public String getTertiaryText() {
        return tertiaryText_;
    }

    @Override
    public boolean hasField0Bit8() {
        return (bitField0_ & 0x100) != 0;
    }

    public final void clearField1Bit0() {
        field1Bit0_ = null;
        // ~1 clears bit 0 of the second word only.
        bitField1_ &= ~1;
    }

    public final void mergeField1Bit16(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit16_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit16_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit16_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit16_ = stringToken;
        }
        bitField1_ |= 0x10000;
    }

    public final void setField1Bit8(StringToken stringToken) {
        stringToken.getClass();
        field1Bit8_ = stringToken;
        bitField1_ |= 0x100;
    }

    @Override
    public StringToken getOtherToken9() {
        StringToken stringToken = this.otherToken9_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public StringToken getField1Bit5() {
        StringToken stringToken = this.field1Bit5_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    public final void clearField0Bit27() {
        field0Bit27_ = null;
        // 0xf7ffffff equals ~0x8000000, so only bit 27 is cleared.
        bitField0_ &= 0xf7ffffff;
    }

    public final void mergeField1Bit0(StringToken stringToken) {
        stringToken.getClass();
        StringToken stringToken2 = this.field1Bit0_;
        if (stringToken2 != null && stringToken2 != StringToken.getDefaultInstance()) {
            this.field1Bit0_ = (StringToken) ((StringToken.Builder) ((GeneratedMessageLite.Builder) StringToken.newBuilder(this.field1Bit0_))
                    .mergeFrom(stringToken)).buildPartial();
        } else {
            this.field1Bit0_ = stringToken;
        }
        // Bit 0 of the second word, the lowest presence bit in bitField1_.
        bitField1_ |= 1;
    }

    public final void setField1Bit10(StringToken stringToken) {
        stringToken.getClass();
        field1Bit10_ = stringToken;
        bitField1_ |= 0x400;
    }

    @Override
    public StringToken getField1Bit10() {
        StringToken stringToken = this.field1Bit10_;
        return stringToken == null ? StringToken.getDefaultInstance() : stringToken;
    }

    @Override
    public boolean hasBillingAddressId() {
        // Tests mask 0x20, the bit setBillingAddressId sets and clearBillingAddressId removes.
        return (bitField0_ & 0x20) != 0;
    }

    /**
     * Wire numbers 0, 1 and 2 map to REGULAR, HOME and WORK; other numbers have no constant here.
     */
    public enum AddressType implements Internal.EnumLite {
        REGULAR(0),
        HOME(1),
        WORK(2);

        public static final int REGULAR_VALUE = 0;
        public static final int HOME_VALUE = 1;
        public static final int WORK_VALUE = 2;
        /**
         * Lookups go through forNumber, so an unknown number yields null instead of throwing.
         */
        public static final Internal.EnumLiteMap<AddressType> VALUE_MAP = new Internal.EnumLiteMap<AddressType>() {
            @Override
            public AddressType findValueByNumber(int number) {
                return AddressType.forNumber(number);
            }
        };
        /**
         * The wire number given to each constant's constructor, returned by getNumber.
         */
        public final int number;

        AddressType(int value) {
            number = value;
        }

        /**
         * The nested tests pick the constant for the number: for 2 the first two tests pass and
         * WORK is returned; for 5 all three pass and the result is null.
         */
        public static AddressType forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    if (value != 2) {
                        return null;
                    }
                    return WORK;
                }
                return HOME;
            }
            return REGULAR;
        }

        public static Internal.EnumLiteMap<AddressType> internalValueMap() {
            return VALUE_MAP;
        }

        public static Internal.EnumVerifier internalVerifier() {
            // Returns one shared verifier object, the one passed to the runtime in
            // BUILD_MESSAGE_INFO.
            return AddressTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static AddressType fromNumber(int value) {
            return forNumber(value);
        }

        public final int getNumber() {
            return number;
        }

        public static final class AddressTypeVerifier implements Internal.EnumVerifier {
            /**
             * Single shared verifier; it holds no state, so one instance serves every caller.
             */
            public static final Internal.EnumVerifier INSTANCE = new AddressTypeVerifier();

            public boolean isInRange(int number) {
                // True only for 0, 1 and 2, because only those make forNumber non-null; for
                // example 3 gives false.
                return AddressType.forNumber(number) != null;
            }
        }
    }
}
