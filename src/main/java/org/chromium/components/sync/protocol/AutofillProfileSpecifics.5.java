/*
 * Stores one protobuf-lite message made of strings, string lists, longs, a boolean, and ints and
 * int lists that hold VerificationStatus numbers. Scalar presence is tracked by single bits spread
 * over three int words, bitField0_ through bitField2_. Setters set a field's bit, clear methods
 * drop the bit and restore the default instance's value, and has methods test the bit. Repeated
 * fields start as shared immutable empty lists and are copied into a mutable list by their ensure
 * method before the first write. The protobuf runtime drives creation, parsing and schema lookup
 * through dynamicMethod.
 */
package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Fields and mutators are public and work on the message in place; no locking guards them, so
 * concurrent writers must be kept apart by the caller.
 */
public final class AutofillProfileSpecifics
        extends GeneratedMessageLite<AutofillProfileSpecifics, AutofillProfileSpecifics.Builder>
        implements AutofillProfileSpecificsOrBuilder {
    /**
     * Volatile so that the double-checked locking in GET_PARSER hands every thread a fully built
     * parser.
     */
    public static volatile Parser<AutofillProfileSpecifics> PARSER;
    public static final int FIFTEENTH_FIELD_NUMBER = 15;
    public static final int SECOND_FIELD_NUMBER = 2;
    /**
     * Shared template: clear methods read their reset values from it, and the parser and message
     * info are built from it, so it must never be mutated.
     */
    public static final AutofillProfileSpecifics DEFAULT_INSTANCE = new AutofillProfileSpecifics();
    public long longValue1_;
    /**
     * The int fields of this kind hold raw VerificationStatus numbers; their getters map them back
     * to the enum and fall back to VERIFICATION_STATUS_UNSPECIFIED when no constant matches.
     */
    public int intValue9_;
    public int intValue6_;
    public int intValue7_;
    public int intValue8_;
    public int intValue11_;
    public int intValue13_;
    public int intValue15_;
    public int intValue16_;
    public long longValue2_;
    public int intValue18_;
    public int intValue19_;
    public int intValue20_;
    public int intValue21_;
    public long longValue3_;
    public boolean boolValue1_;
    public int intValue22_;
    /**
     * Presence bits for word 0, for example 4 for longValue1_, 0x10 for languageCode_, 0x8000 for
     * companyValue_ and 0x100000 for streetValue_; each bit is owned by exactly one accessor
     * group.
     */
    public int bitField0_;
    /**
     * Presence bits for word 1, for example 1 for sortingCodeValue_, 2 for phoneValue_, 0x200 for
     * intValue9_, and the sign bit 0x80000000 tested by hasWord1Bit31.
     */
    public int bitField1_;
    /**
     * Presence bits for word 2: 1 for hasWord2Bit0, 8 for stringValue23_ and 0x10 for longValue3_.
     */
    public int bitField2_;
    public String stringValue1_ = "";
    public String languageCode_ = "";
    /**
     * Starts as the library's shared empty list, which cannot be modified; the matching ensure
     * method must run before any add or set.
     */
    public Internal.ProtobufList<String> stringList1_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringList2_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringList3_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> honorifics_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringList4_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringList5_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringList6_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringList7_ = GeneratedMessageLite.emptyProtobufList();
    public String stringValue2_ = "";
    /**
     * Int lists store VerificationStatus numbers rather than enum objects; the index getters and
     * list adapters convert on read.
     */
    public Internal.IntList intListValue1_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue2_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue3_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue4_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue5_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue6_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue7_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue8_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue9_ = GeneratedMessageLite.emptyIntList();
    public Internal.ProtobufList<String> stringList8_ = GeneratedMessageLite.emptyProtobufList();
    public String stringValue3_ = "";
    public String stringValue4_ = "";
    public String stringValue5_ = "";
    public String companyValue_ = "";
    public String stringValue6_ = "";
    public String stringValue7_ = "";
    public String stringValue8_ = "";
    public String streetValue_ = "";
    public String stringValue9_ = "";
    public String stringValue10_ = "";
    public String stringValue11_ = "";
    public String stringValue12_ = "";
    public String stringValue13_ = "";
    public String stringValue14_ = "";
    public String stringValue15_ = "";
    public String stringValue16_ = "";
    public String sortingCodeValue_ = "";
    public String phoneValue_ = "";
    public String languageTagValue_ = "";
    public String stringValue17_ = "";
    public String stringValue18_ = "";
    public String stringValue19_ = "";
    public String stringValue20_ = "";
    public String stringValue21_ = "";
    public Internal.ProtobufList<String> stringList9_ = GeneratedMessageLite.emptyProtobufList();
    public String stringValue22_ = "";
    public String stringValue23_ = "";

    /**
     * Single entry point the protobuf-lite runtime calls for per-type operations, chosen by the
     * MethodToInvoke value.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AutofillProfileSpecifics();
            case NEW_BUILDER:
                return new AutofillProfileSpecifics.Builder(null);
            case BUILD_MESSAGE_INFO:
                // Schema for reflection-free parsing and serializing, built once from the default
                // instance; VerificationStatus's verifier appears at each enum-typed position so
                // the runtime can test parsed numbers against that enum.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(),
                        "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "",
                        VerificationStatus.internalGetVerifier(), "", "", "", "", VerificationStatus.internalGetVerifier(), "",
                        VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "",
                        VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "",
                        VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "",
                        VerificationStatus.internalGetVerifier(), "", "", "", VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(),
                        "", "", "", VerificationStatus.internalGetVerifier(), "", "", VerificationStatus.internalGetVerifier(), "", "",
                        VerificationStatus.internalGetVerifier(), "", "", VerificationStatus.internalGetVerifier(), "", "", VerificationStatus.internalGetVerifier(),
                        "", "", VerificationStatus.internalGetVerifier(), "", "", VerificationStatus.internalGetVerifier(), "", "",
                        VerificationStatus.internalGetVerifier(), "", "", VerificationStatus.internalGetVerifier(), "", "", VerificationStatus.internalGetVerifier(),
                        "", "", VerificationStatus.internalGetVerifier(), "", "", VerificationStatus.internalGetVerifier(), "", "",
                        VerificationStatus.internalGetVerifier(), "", "", "", "", VerificationStatus.internalGetVerifier(), "",
                        VerificationStatus.internalGetVerifier(), "", VerificationStatus.internalGetVerifier(), "", "", "", VerificationStatus.internalGetVerifier(),
                        "", VerificationStatus.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Parser is created on first request only; the second null check inside the lock stops
            // two racing threads from each creating one.
            case GET_PARSER:
                {
                    // Lazily created with double-checked locking.
                    Parser<AutofillProfileSpecifics> parser = PARSER;
                    if (parser == null) {
                        synchronized (AutofillProfileSpecifics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AutofillProfileSpecifics>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            // Reports the message as initialized without inspecting any field.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            // Nothing is stored, because the initialized state is fixed at 1.
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any operation not handled above fails fast instead of returning a value the runtime
            // would misuse.
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getStringList1(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return stringList1_.get(index);
    }

    @Override
    public ByteString getStringValue17Bytes() {
        // Encodes a new ByteString from the string on every call, so callers in loops pay the
        // UTF-8 cost each time.
        return ByteString.copyFromUtf8(stringValue17_);
    }

    @Override
    public boolean hasPhoneValue() {
        return (bitField1_ & 2) != 0;
    }

    @Override
    public boolean hasIntValue11() {
        return (bitField1_ & 0x40000) != 0;
    }

    @Override
    public String getStringValue2() {
        return stringValue2_;
    }

    public final void addHonorifics(String value) {
        // Throws NullPointerException on null before the list is copied or changed, so a null
        // never enters honorifics_.
        value.getClass();
        // Must precede the add, because honorifics_ may still be the immutable shared empty list.
        ensureHonorificsIsMutable();
        honorifics_.add(value);
    }

    public final void clearStreetValue() {
        bitField0_ &= ~0x100000;
        // Reads the reset value from the default instance so that a cleared field matches a fresh
        // message.
        streetValue_ = getDefaultInstance().getStreetValue();
    }

    public final void clearLanguageCode() {
        bitField0_ &= ~0x10;
        languageCode_ = getDefaultInstance().getLanguageCode();
    }

    public final void setSortingCodeValue(String value) {
        // The null check comes before the presence bit is set, so a failed call leaves both the
        // bit and the value unchanged.
        value.getClass();
        bitField1_ |= 1;
        sortingCodeValue_ = value;
    }

    public final void setIntValue13(VerificationStatus value) {
        // No explicit null check: getNumber on null throws before the bit is set on the next line,
        // so the field stays as it was.
        intValue13_ = value.getNumber();
        bitField1_ |= 0x100000;
    }

    public final void setIntListValue3(int index, VerificationStatus value) {
        value.getClass();
        ensureIntListValue3IsMutable();
        // Replaces an existing element only; an index outside the current size throws instead of
        // growing the list.
        intListValue3_.setInt(index, value.getNumber());
    }

    @Override
    public int getIntListValue3Count() {
        return intListValue3_.size();
    }

    @Override
    public boolean hasIntValue8() {
        return (bitField1_ & 0x8000) != 0;
    }

    @Override
    public List<String> getHonorificsList() {
        // Returns the field itself, not a copy, so it reflects later adds until an ensure method
        // swaps in a new list.
        return honorifics_;
    }

    @Override
    public VerificationStatus getIntValue18() {
        VerificationStatus status = VerificationStatus.forNumber(intValue18_);
        // Example: if intValue18_ holds a number with no VerificationStatus constant, forNumber
        // yields null and the getter reports VERIFICATION_STATUS_UNSPECIFIED while the raw number
        // stays stored.
        return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
    }

    public final void addHonorificsBytes(ByteString value) {
        ensureHonorificsIsMutable();
        // No getClass check here; a null ByteString still throws, but at toStringUtf8, after the
        // list may already have been copied.
        honorifics_.add(value.toStringUtf8());
    }

    @Override
    public VerificationStatus getIntValue13() {
        VerificationStatus status = VerificationStatus.forNumber(intValue13_);
        return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
    }

    public final void clearIntValue16() {
        bitField1_ &= ~0x800000;
        // Int fields reset to 0 directly rather than through the default instance; the bit mask
        // 0x800000 clears only this field's presence.
        intValue16_ = 0;
    }

    public final void clearLongValue1() {
        bitField0_ &= ~4;
        longValue1_ = 0L;
    }

    public final void setPhoneValue(String value) {
        value.getClass();
        bitField1_ |= 2;
        phoneValue_ = value;
    }

    public final void setStringValue12Bytes(ByteString value) {
        // Decodes the bytes as UTF-8 and stores the string, then marks presence; a null argument
        // throws before the bit changes.
        stringValue12_ = value.toStringUtf8();
        bitField0_ |= 0x2000000;
    }

    @Override
    public ByteString getStringValue14Bytes() {
        return ByteString.copyFromUtf8(stringValue14_);
    }

    public final void setStringList2(int index, String value) {
        value.getClass();
        ensureStringList2IsMutable();
        // Like the other index setters, this copies a shared list first, so the default instance's
        // empty list is never written.
        stringList2_.set(index, value);
    }

    @Override
    public ByteString getLanguageTagValueBytes() {
        return ByteString.copyFromUtf8(languageTagValue_);
    }

    @Override
    public String getStringValue19() {
        return stringValue19_;
    }

    @Override
    public boolean hasWord0Bit1() {
        // Tests bit 2 of bitField0_.
        return (bitField0_ & 2) != 0;
    }

    @Override
    public String getStringValue1() {
        return stringValue1_;
    }

    public final void addIntListValue5(VerificationStatus value) {
        value.getClass();
        ensureIntListValue5IsMutable();
        // Stores the enum's number, so the list holds ints that getIntListValue5-style readers
        // convert back.
        intListValue5_.addInt(value.getNumber());
    }

    public final void clearCompanyValue() {
        bitField0_ &= ~0x8000;
        companyValue_ = getDefaultInstance().getCompanyValue();
    }

    public final void clearLongValue2() {
        bitField0_ &= ~8;
        // The bit 8 here is owned by longValue2_, separate from bit 4 for longValue1_.
        longValue2_ = 0L;
    }

    public final void setPhoneValueBytes(ByteString value) {
        phoneValue_ = value.toStringUtf8();
        bitField1_ |= 2;
    }

    public final void setIntValue20(VerificationStatus value) {
        intValue20_ = value.getNumber();
        // Bit 0x10000000 matches the mask 0xefffffff used by clearIntValue20.
        bitField1_ |= 0x10000000;
    }

    public final void setIntListValue2(int index, VerificationStatus value) {
        value.getClass();
        ensureIntListValue2IsMutable();
        intListValue2_.setInt(index, value.getNumber());
    }

    @Override
    public ByteString getStringValue4Bytes() {
        return ByteString.copyFromUtf8(stringValue4_);
    }

    @Override
    public boolean hasCompanyValue() {
        return (bitField0_ & 0x8000) != 0;
    }

    @Override
    public boolean hasStringValue11() {
        return (bitField0_ & 0x1000000) != 0;
    }

    @Override
    public int getStringList9Count() {
        return stringList9_.size();
    }

    @Override
    @Deprecated
    public long getLongValue3() {
        // Deprecated but still readable; the value survives until clearLongValue3 or a new set.
        return longValue3_;
    }

    public final void addStringList4(String value) {
        value.getClass();
        ensureStringList4IsMutable();
        stringList4_.add(value);
    }

    public final void clearIntValue9() {
        bitField1_ &= ~0x200;
        intValue9_ = 0;
    }

    public final void clearLongValue3() {
        // longValue3_ keeps its presence in bitField2_, not bitField0_ like the other longs.
        bitField2_ &= ~0x10;
        longValue3_ = 0L;
    }

    public final void setIntValue7(VerificationStatus value) {
        intValue7_ = value.getNumber();
        bitField1_ |= 0x4000;
    }

    public final void setStringValue13(String value) {
        value.getClass();
        bitField0_ |= 0x4000000;
        stringValue13_ = value;
    }

    public final void setStringValue23(String value) {
        value.getClass();
        bitField2_ |= 8;
        stringValue23_ = value;
    }

    @Override
    public int getIntListValue7Count() {
        return intListValue7_.size();
    }

    @Override
    public List<VerificationStatus> getIntListValue8List() {
        // Wraps intListValue8_ in a live IntListAdapter using statusConverter8, so each read
        // converts a stored number on access instead of copying the list.
        return new Internal.IntListAdapter<>(intListValue8_, statusConverter8);
    }

    @Override
    public ByteString getStringValue10Bytes() {
        return ByteString.copyFromUtf8(stringValue10_);
    }

    @Override
    public ByteString getStringValue9Bytes() {
        return ByteString.copyFromUtf8(stringValue9_);
    }

    public final void addStringList4Bytes(ByteString value) {
        ensureStringList4IsMutable();
        stringList4_.add(value.toStringUtf8());
    }

    public final void clearStringValue8() {
        bitField0_ &= ~0x80000;
        stringValue8_ = getDefaultInstance().getStringValue8();
    }

    public final void ensureStringList8IsMutable() {
        Internal.ProtobufList<String> list = stringList8_;
        if (!list.isModifiable()) {
            // Copy-on-write: the shared list is replaced by a private mutable copy, leaving the
            // original untouched for any other holder.
            stringList8_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setLanguageTagValue(String value) {
        value.getClass();
        bitField1_ |= 4;
        languageTagValue_ = value;
    }

    public final void setStringValue13Bytes(ByteString value) {
        stringValue13_ = value.toStringUtf8();
        bitField0_ |= 0x4000000;
    }

    public final void setStringValue23Bytes(ByteString value) {
        stringValue23_ = value.toStringUtf8();
        bitField2_ |= 8;
    }

    @Override
    @Deprecated
    public String getStringValue22() {
        return stringValue22_;
    }

    @Override
    public ByteString getStringValue7Bytes() {
        return ByteString.copyFromUtf8(stringValue7_);
    }

    @Override
    public boolean hasWord0Bit28() {
        // Tests bit 28 (0x10000000) of bitField0_.
        return (bitField0_ & 0x10000000) != 0;
    }

    @Override
    public boolean hasWord1Bit5() {
        return (bitField1_ & 0x20) != 0;
    }

    @Override
    public ByteString getSortingCodeValueBytes() {
        // Returns a fresh ByteString on each call; mutating sortingCodeValue_ later does not
        // change one already returned.
        return ByteString.copyFromUtf8(sortingCodeValue_);
    }

    @Override
    public String getStringValue10() {
        return stringValue10_;
    }

    @Override
    public boolean hasIntValue9() {
        return (bitField1_ & 0x200) != 0;
    }

    @Override
    public int getIntListValue2Count() {
        return intListValue2_.size();
    }

    public final void addIntListValue6(VerificationStatus value) {
        value.getClass();
        ensureIntListValue6IsMutable();
        intListValue6_.addInt(value.getNumber());
    }

    public final void clearIntValue15() {
        bitField1_ &= ~0x400000;
        intValue15_ = 0;
    }

    public final void ensureStringList1IsMutable() {
        Internal.ProtobufList<String> list = stringList1_;
        if (!list.isModifiable()) {
            stringList1_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setLanguageTagValueBytes(ByteString value) {
        languageTagValue_ = value.toStringUtf8();
        bitField1_ |= 4;
    }

    public final void setIntValue21(VerificationStatus value) {
        intValue21_ = value.getNumber();
        // Bit 0x20000000 is cleared again by the mask 0xdfffffff in clearIntValue21.
        bitField1_ |= 0x20000000;
    }

    public final void setStringList9(int index, String value) {
        value.getClass();
        ensureStringList9IsMutable();
        stringList9_.set(index, value);
    }

    @Override
    public ByteString getLanguageCodeBytes() {
        return ByteString.copyFromUtf8(languageCode_);
    }

    @Override
    public ByteString getStringValue2Bytes() {
        return ByteString.copyFromUtf8(stringValue2_);
    }

    @Override
    public ByteString getStringValue12Bytes() {
        return ByteString.copyFromUtf8(stringValue12_);
    }

    @Override
    public boolean hasWord2Bit0() {
        // Tests the lowest bit of bitField2_.
        return (bitField2_ & 1) != 0;
    }

    public final void addStringList3(String value) {
        value.getClass();
        ensureStringList3IsMutable();
        stringList3_.add(value);
    }

    public final void clearStringValue12() {
        // 0xfdffffff equals ~0x2000000, so only the bit set by setStringValue12 and
        // setStringValue12Bytes is cleared and every other word-0 presence bit is kept.
        bitField0_ &= 0xfdffffff;
        stringValue12_ = getDefaultInstance().getStringValue12();
    }

    public final void ensureIntListValue1IsMutable() {
        Internal.IntList list = intListValue1_;
        if (!list.isModifiable()) {
            // Runs before any write to intListValue1_, because the initial empty int list cannot
            // be modified.
            intListValue1_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setIntValue8(VerificationStatus value) {
        intValue8_ = value.getNumber();
        bitField1_ |= 0x8000;
    }

    public final void setStringValue10(String value) {
        value.getClass();
        bitField0_ |= 0x800000;
        stringValue10_ = value;
    }

    public final void setLanguageCode(String value) {
        value.getClass();
        bitField0_ |= 0x10;
        languageCode_ = value;
    }

    @Override
    public VerificationStatus getIntValue19() {
        VerificationStatus status = VerificationStatus.forNumber(intValue19_);
        return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
    }

    @Override
    public int getStringList2Count() {
        return stringList2_.size();
    }

    @Override
    public boolean hasWord1Bit31() {
        // 0x80000000 is the int sign bit; when it is set the masked value is negative, which still
        // compares as non-zero and reads as present.
        return (bitField1_ & 0x80000000) != 0;
    }

    @Override
    public VerificationStatus getIntListValue6(int index) {
        // The index must lie within intListValue6_; unknown stored numbers map to
        // VERIFICATION_STATUS_UNSPECIFIED as in the scalar getters.
        VerificationStatus status = VerificationStatus.forNumber(intListValue6_.getInt(index));
        return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
    }

    @Override
    public boolean hasWord1Bit25() {
        return (bitField1_ & 0x2000000) != 0;
    }

    @Override
    public boolean hasWord0Bit17() {
        return (bitField0_ & 0x20000) != 0;
    }

    @Override
    public String getStringList4(int index) {
        return stringList4_.get(index);
    }

    public final void addStringList3Bytes(ByteString value) {
        ensureStringList3IsMutable();
        stringList3_.add(value.toStringUtf8());
    }

    public final void clearStringValue20() {
        bitField1_ &= ~0x40;
        stringValue20_ = getDefaultInstance().getStringValue20();
    }

    public final void ensureStringList7IsMutable() {
        Internal.ProtobufList<String> list = stringList7_;
        if (!list.isModifiable()) {
            stringList7_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setSortingCodeValueBytes(ByteString value) {
        sortingCodeValue_ = value.toStringUtf8();
        bitField1_ |= 1;
    }

    public final void setStringValue10Bytes(ByteString value) {
        stringValue10_ = value.toStringUtf8();
        bitField0_ |= 0x800000;
    }

    public final void setLanguageCodeBytes(ByteString value) {
        languageCode_ = value.toStringUtf8();
        bitField0_ |= 0x10;
    }

    @Override
    @Deprecated
    public boolean getBoolValue1() {
        // Has no presence bit check; an unset field simply reads false.
        return boolValue1_;
    }

    @Override
    @Deprecated
    public ByteString getStringValue22Bytes() {
        return ByteString.copyFromUtf8(stringValue22_);
    }

    @Override
    @Deprecated
    public boolean hasStringValue23() {
        // Presence for stringValue23_ is bit 8 of bitField2_, matching both setStringValue23
        // variants.
        return (bitField2_ & 8) != 0;
    }

    @Override
    public String getStringValue6() {
        return stringValue6_;
    }

    @Override
    @Deprecated
    public ByteString getStringValue23Bytes() {
        return ByteString.copyFromUtf8(stringValue23_);
    }

    @Override
    public int getIntListValue8Count() {
        return intListValue8_.size();
    }

    @Override
    public boolean hasWord0Bit27() {
        return (bitField0_ & 0x8000000) != 0;
    }

    public final void addIntListValue4(VerificationStatus value) {
        value.getClass();
        ensureIntListValue4IsMutable();
        intListValue4_.addInt(value.getNumber());
    }

    public final void clearIntValue13() {
        bitField1_ &= ~0x100000;
        intValue13_ = 0;
    }

    public final void ensureIntListValue9IsMutable() {
        Internal.IntList list = intListValue9_;
        if (!list.isModifiable()) {
            // Same copy-on-write step as the other ensure methods; the int list is replaced, not
            // modified in place.
            intListValue9_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setStringValue18(String value) {
        value.getClass();
        bitField1_ |= 0x10;
        stringValue18_ = value;
    }

    public final void setIntValue19(VerificationStatus value) {
        intValue19_ = value.getNumber();
        bitField1_ |= 0x4000000;
    }

    public final void setLongValue1(long value) {
        // Setting the bit before the value is harmless here, because a long argument cannot fail.
        bitField0_ |= 4;
        longValue1_ = value;
    }

    @Override
    public VerificationStatus getIntListValue3(int index) {
        VerificationStatus status = VerificationStatus.forNumber(intListValue3_.getInt(index));
        return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
    }

    @Override
    public ByteString getCompanyValueBytes() {
        return ByteString.copyFromUtf8(companyValue_);
    }

    @Override
    public long getLongValue1() {
        return longValue1_;
    }

    @Override
    public ByteString getStringValue16Bytes() {
        return ByteString.copyFromUtf8(stringValue16_);
    }

    @Override
    public ByteString getStringValue3Bytes() {
        return ByteString.copyFromUtf8(stringValue3_);
    }

    @Override
    public String getHonorifics(int index) {
        // The index must be within honorifics_, otherwise IndexOutOfBoundsException is thrown.
        return honorifics_.get(index);
    }

    public final void addStringList6(String value) {
        value.getClass();
        ensureStringList6IsMutable();
        stringList6_.add(value);
    }

    public final void clearIntValue20() {
        // 0xefffffff equals ~0x10000000, the bit set by setIntValue20.
        bitField1_ &= 0xefffffff;
        intValue20_ = 0;
    }

    public final void ensureStringList5IsMutable() {
        Internal.ProtobufList<String> list = stringList5_;
        if (!list.isModifiable()) {
            stringList5_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setStringValue18Bytes(ByteString value) {
        stringValue18_ = value.toStringUtf8();
        bitField1_ |= 0x10;
    }

    public final void setStringValue11(String value) {
        value.getClass();
        bitField0_ |= 0x1000000;
        stringValue11_ = value;
    }

    public final void setLongValue2(long value) {
        bitField0_ |= 8;
        longValue2_ = value;
    }

    @Override
    public ByteString getStringValue11Bytes() {
        return ByteString.copyFromUtf8(stringValue11_);
    }

    @Override
    public VerificationStatus getIntValue22() {
        VerificationStatus status = VerificationStatus.forNumber(intValue22_);
        return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
    }

    public final void addStringList6Bytes(ByteString value) {
        ensureStringList6IsMutable();
        stringList6_.add(value.toStringUtf8());
    }

    public final void clearStringValue13() {
        // 0xfbffffff equals ~0x4000000, the same bit setStringValue13 sets.
        bitField0_ &= 0xfbffffff;
        stringValue13_ = getDefaultInstance().getStringValue13();
    }

    public final void ensureIntListValue7IsMutable() {
        Internal.IntList list = intListValue7_;
        if (!list.isModifiable()) {
            intListValue7_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setIntValue11(VerificationStatus value) {
        intValue11_ = value.getNumber();
        bitField1_ |= 0x40000;
    }

    public final void setStringValue21(String value) {
        value.getClass();
        bitField1_ |= 0x80;
        stringValue21_ = value;
    }

    public final void setLongValue3(long value) {
        // Writes to bitField2_ bit 0x10, the same bit clearLongValue3 removes.
        bitField2_ |= 0x10;
        longValue3_ = value;
    }

    @Override
    public String getStringValue15() {
        return stringValue15_;
    }

    @Override
    public boolean hasIntValue7() {
        return (bitField1_ & 0x4000) != 0;
    }

    @Override
    public String getStringValue13() {
        return stringValue13_;
    }

    @Override
    public boolean hasIntValue20() {
        return (bitField1_ & 0x10000000) != 0;
    }

    @Override
    public String getStringValue3() {
        return stringValue3_;
    }

    public final void addIntListValue8(VerificationStatus value) {
        value.getClass();
        ensureIntListValue8IsMutable();
        // A null status throws at getClass before the list is copied or grown.
        intListValue8_.addInt(value.getNumber());
    }

    public final void clearIntValue21() {
        // 0xdfffffff equals ~0x20000000, the bit setIntValue21 sets.
        bitField1_ &= 0xdfffffff;
        intValue21_ = 0;
    }

    public final void ensureHonorificsIsMutable() {
        Internal.ProtobufList<String> list = honorifics_;
        if (!list.isModifiable()) {
            // After this call honorifics_ is modifiable, so addHonorifics and addHonorificsBytes
            // may write to it directly.
            honorifics_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setIntValue6(VerificationStatus value) {
        // getNumber runs before the bit is set, so a null argument leaves presence bit 0x2000
        // unchanged.
        intValue6_ = value.getNumber();
        bitField1_ |= 0x2000;
    }

    public final void setStringValue21Bytes(ByteString value) {
        stringValue21_ = value.toStringUtf8();
        bitField1_ |= 0x80;
    }

    @Override
    public ByteString getStringValue5Bytes() {
        return ByteString.copyFromUtf8(stringValue5_);
    }

    @Override
    public String getStringValue17() {
        return stringValue17_;
    }

    @Override
    public boolean hasWord0Bit18() {
        // Tests bit 18 (0x40000) of bitField0_.
        return (bitField0_ & 0x40000) != 0;
    }
}
