/*
 * Holds one contact record as a protobuf-lite message with dozens of optional fields: mostly
 * StringToken sub-messages, plus timestamps, ints, a boolean, an enum number and a plain email
 * string. Each field's presence is one bit in bitField0 or bitField1. Set and merge methods turn
 * that bit on, clear methods null or zero the field and turn it off, and the hasFlag methods test
 * it. Getters for sub-message fields substitute StringToken's default instance for an unset (null)
 * field, so they never return null. The static assign and clear helpers take the message as a
 * parameter and forward to its instance mutators.
 */
package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ContactInfoSpecifics extends GeneratedMessageLite<ContactInfoSpecifics, ContactInfoSpecifics.Builder>
        implements ContactInfoSpecificsOrBuilder {
    public static final int FIELD_NUMBER_17 = 17;
    public long createdTime;
    public boolean flagged;
    /**
     * Each StringToken field stays null until a set or merge method stores a value, and a clear
     * method puts it back to null; presence lives in the bit fields, not in the null.
     */
    public StringToken alternateEmail2;
    public long lastModified;
    public long creationTime;
    public long usageTime;
    public StringToken localeName;
    public StringToken emailAddress;
    public StringToken id;
    public StringToken workPhone;
    public StringToken middleName;
    public StringToken givenName;
    public StringToken emailLabel;
    public StringToken company;
    public StringToken honorificSuffix;
    public StringToken mobileNumber;
    public StringToken phoneLabel;
    public StringToken postalAddress;
    public StringToken postalCode;
    public StringToken fullName;
    public int sortOrder;
    public StringToken alternateEmail;
    public StringToken honorificPrefix;
    public StringToken languageCode;
    public StringToken zipCode;
    public StringToken stateName;
    public StringToken streetLine;
    public StringToken nickname;
    public StringToken jobTitle;
    public StringToken alternateName;
    public StringToken pagerNumber;
    public StringToken alternateName2;
    public StringToken secondaryEmail;
    public StringToken pronunciation;
    /** Presence bits of the first group of optional fields. */
    public int bitField0;
    public StringToken cityName;
    public int priority;
    public StringToken streetAddress;
    public StringToken countryName;
    /** Presence bits of the second group of optional fields. */
    public int bitField1;
    public StringToken homePhone;
    public StringToken faxNumber;
    public int addressType;
    public StringToken extra;
    /**
     * Unlike the StringToken fields, this starts non-null, so whether it was set is read from bit
     * 0x00000080 of bitField0 (hasFlag42) rather than from a null test.
     */
    public String email = "";

    /**
     * Forwards to setNickname, which rejects null and sets bit 0x08000000 of bitField0, so
     * hasFlag53 becomes true.
     */
    public static void assignNickname(ContactInfoSpecifics obj, StringToken token) {
        obj.setNickname(token);
    }

    public static void clearSlotA(ContactInfoSpecifics obj) {
        obj.clearPronunciation();
    }

    /**
     * Despite the assign name, this forwards to a merge, so it combines the token with any current
     * pronunciation rather than replacing it.
     */
    public static void assignSlotB(ContactInfoSpecifics obj, StringToken token) {
        obj.mergePronunciation(token);
    }

    /**
     * Forwards to setEmailAddress, which sets the top bit 0x80000000 of bitField0, the bit that
     * hasFlag54 reads.
     */
    public static void assignEmailAddress(ContactInfoSpecifics obj, StringToken token) {
        obj.setEmailAddress(token);
    }

    public static void clearSlotC(ContactInfoSpecifics obj) {
        obj.clearAddressLine();
    }

    public static void assignSlotC(ContactInfoSpecifics obj, StringToken token) {
        obj.mergeAddressLine(token);
    }

    /**
     * Forwards to setGivenName, which sets bit 0x00000200 of bitField1, read back by hasFlag38.
     */
    public static void assignGivenName(ContactInfoSpecifics obj, StringToken token) {
        obj.setGivenName(token);
    }

    public static void clearSlotD(ContactInfoSpecifics obj) {
        obj.clearSecondaryEmail2();
    }

    public static void assignSlotD(ContactInfoSpecifics obj, StringToken token) {
        obj.mergeSecondaryEmail2(token);
    }

    /**
     * Forwards to setHomePhone, which records presence in bit 0x00020000 of bitField1.
     */
    public static void assignHomePhone(ContactInfoSpecifics obj, StringToken token) {
        obj.setHomePhone(token);
    }

    public static void clearSlotE(ContactInfoSpecifics obj) {
        obj.clearSuffix();
    }

    public static void assignSlotE(ContactInfoSpecifics obj, StringToken token) {
        obj.mergeSuffix(token);
    }

    /**
     * Forwards to setWorkPhone, which records presence in bit 0x00000010 of bitField1.
     */
    public static void assignWorkPhone(ContactInfoSpecifics obj, StringToken token) {
        obj.setWorkPhone(token);
    }

    public final void clearEmailAddress() {
        emailAddress = null;
        // 0x7fffffff is every bit except the top one, the same as ~0x80000000, so only the
        // emailAddress bit is dropped; for example, 0x90000000 becomes 0x10000000, and the
        // fullName bit survives.
        bitField0 &= 0x7fffffff;
    }

    /** Merges into the current value, or replaces it when unset or the default instance. */
    public final void mergeNickname(StringToken value) {
        // getClass() on a null argument throws NullPointerException before anything is written, so
        // a null call leaves both the field and its presence bit unchanged.
        value.getClass();
        // Both null and the shared default instance (compared by reference) count as empty, so the
        // value is stored as-is. Otherwise a builder seeded from the current token merges value on
        // top by protobuf merge rules, and buildPartial builds it without checking required
        // fields.
        if (nickname != null
                && nickname != StringToken.getDefaultInstance()) {
            nickname =
                StringToken.newBuilder(nickname).mergeFrom(value)
                    .buildPartial();
        } else {
            nickname = value;
        }
        // The bit is set on both paths, so after a merge the field reads as present even if value
        // was itself the default instance.
        bitField0 |= 0x08000000;
    }

    /**
     * Presence goes in bit 0x00000800 of bitField1, which hasFlag27 tests.
     */
    public final void setPagerNumber(StringToken value) {
        value.getClass();
        pagerNumber = value;
        bitField1 |= 0x00000800;
    }

    public final void clearGivenName() {
        givenName = null;
        // Masks out only the givenName bit; for example, bitField1 0x00000201 becomes 0x00000001,
        // keeping the id bit that hasFlag2 reads.
        bitField1 = (bitField1 & ~0x00000200);
    }

    public final void mergeEmailAddress(StringToken value) {
        value.getClass();
        if (emailAddress != null
                && emailAddress != StringToken.getDefaultInstance()) {
            emailAddress =
                StringToken.newBuilder(emailAddress).mergeFrom(value)
                    .buildPartial();
        } else {
            emailAddress = value;
        }
        // Setting the top bit makes bitField0 negative as an int; hasFlag54 still works because it
        // compares the masked value with zero rather than testing for a positive value.
        bitField0 |= 0x80000000;
    }

    public final void setCountryName(StringToken value) {
        value.getClass();
        countryName = value;
        // countryName uses bit 0x00010000 of bitField1, read by hasFlag16; company uses the same
        // mask in bitField0, and the two do not collide.
        bitField1 |= 0x00010000;
    }

    @Override
    public long getInt64Field1() {
        // Returns the stored value whether or not it was ever assigned, so an unassigned field
        // reads as 0.
        return createdTime;
    }

    public final void clearHomePhone() {
        homePhone = null;
        bitField1 = (bitField1 & ~0x00020000);
    }

    /**
     * Same null, default-instance and merge rule as mergeNickname; it shares bit 0x00000200 of
     * bitField1 with setGivenName and clearGivenName.
     */
    public final void mergeGivenName(StringToken value) {
        value.getClass();
        if (givenName != null
                && givenName != StringToken.getDefaultInstance()) {
            givenName =
                StringToken.newBuilder(givenName).mergeFrom(value)
                    .buildPartial();
        } else {
            givenName = value;
        }
        bitField1 |= 0x00000200;
    }

    public final void setId(StringToken value) {
        value.getClass();
        id = value;
        // Bit 0x00000001 of bitField1 marks id as present and is what hasFlag2 reports.
        bitField1 |= 0x00000001;
    }

    @Override
    public boolean hasFlag2() {
        return (bitField1 & 0x00000001) != 0;
    }

    public final void clearWorkPhone() {
        workPhone = null;
        bitField1 = (bitField1 & ~0x00000010);
    }

    /**
     * Merges into homePhone with the same empty-or-default rule, then sets bit 0x00020000, which
     * clearHomePhone drops again.
     */
    public final void mergeHomePhone(StringToken value) {
        value.getClass();
        if (homePhone != null
                && homePhone != StringToken.getDefaultInstance()) {
            homePhone =
                StringToken.newBuilder(homePhone).mergeFrom(value)
                    .buildPartial();
        } else {
            homePhone = value;
        }
        bitField1 |= 0x00020000;
    }

    public final void setNickname(StringToken value) {
        value.getClass();
        nickname = value;
        bitField0 |= 0x08000000;
    }

    @Override
    public StringToken getStringTokenField3() {
        // Returns the default instance in place of null, so callers can read nested values without
        // a null check; use the matching presence bit to tell unset from set.
        return alternateName == null ? StringToken.getDefaultInstance() : alternateName;
    }

    public final void clearSecondaryEmail() {
        secondaryEmail = null;
        bitField1 = (bitField1 & ~0x00000004);
    }

    public final void mergeWorkPhone(StringToken value) {
        value.getClass();
        if (workPhone != null
                && workPhone != StringToken.getDefaultInstance()) {
            workPhone =
                StringToken.newBuilder(workPhone).mergeFrom(value)
                    .buildPartial();
        } else {
            workPhone = value;
        }
        bitField1 |= 0x00000010;
    }

    public final void setEmailAddress(StringToken value) {
        value.getClass();
        emailAddress = value;
        bitField0 |= 0x80000000;
    }

    @Override
    public StringToken getStringTokenField4() {
        return honorificPrefix == null ? StringToken.getDefaultInstance() : honorificPrefix;
    }

    /**
     * Reports stateName presence, the bit set by setStateName and mergeStateName.
     */
    @Override
    public boolean hasFlag5() {
        return (bitField0 & 0x00800000) != 0;
    }

    @Override
    public boolean hasFlag6() {
        return (bitField0 & 0x20000000) != 0;
    }

    public final void clearLocaleName() {
        localeName = null;
        // After this, getStringTokenField44 falls back to the default instance and the locale bit
        // 0x00000008 of bitField1 reads as unset.
        bitField1 = (bitField1 & ~0x00000008);
    }

    /**
     * Presence bit 0x00000004 of bitField1 is shared with setSecondaryEmail and
     * clearSecondaryEmail and read by hasFlag19.
     */
    public final void mergeSecondaryEmail(StringToken value) {
        value.getClass();
        if (secondaryEmail != null
                && secondaryEmail != StringToken.getDefaultInstance()) {
            secondaryEmail =
                StringToken.newBuilder(secondaryEmail).mergeFrom(value)
                    .buildPartial();
        } else {
            secondaryEmail = value;
        }
        bitField1 |= 0x00000004;
    }

    public final void setGivenName(StringToken value) {
        value.getClass();
        givenName = value;
        bitField1 |= 0x00000200;
    }

    @Override
    public StringToken getStringTokenField7() {
        return nickname == null ? StringToken.getDefaultInstance() : nickname;
    }

    public final void clearFaxNumber() {
        faxNumber = null;
        bitField1 = (bitField1 & ~0x00040000);
    }

    /**
     * Same merge rule as the other StringToken fields; the result is visible through
     * getStringTokenField44.
     */
    public final void mergeLocaleName(StringToken value) {
        value.getClass();
        if (localeName != null
                && localeName != StringToken.getDefaultInstance()) {
            localeName =
                StringToken.newBuilder(localeName).mergeFrom(value)
                    .buildPartial();
        } else {
            localeName = value;
        }
        bitField1 |= 0x00000008;
    }

    public final void setHomePhone(StringToken value) {
        value.getClass();
        homePhone = value;
        bitField1 |= 0x00020000;
    }

    @Override
    public long getInt64Field8() {
        // Reads 0 after clearUsageTime, and also when usageTime was never set.
        return usageTime;
    }

    /**
     * Reports presence of extra, whose bit 0x00080000 in bitField1 mergeExtra sets.
     */
    @Override
    public boolean hasFlag9() {
        return (bitField1 & 0x00080000) != 0;
    }

    public final void clearAddressType() {
        // Resets the stored enum number to 0 and drops bit 0x00000002; getAddressTypeField17 then
        // resolves 0 through forNumber like any other stored number.
        bitField0 = (bitField0 & ~0x00000002);
        addressType = 0;
    }

    public final void mergeFaxNumber(StringToken value) {
        value.getClass();
        if (faxNumber != null
                && faxNumber != StringToken.getDefaultInstance()) {
            faxNumber =
                StringToken.newBuilder(faxNumber).mergeFrom(value)
                    .buildPartial();
        } else {
            faxNumber = value;
        }
        // The bit goes on whichever branch ran, matching setFaxNumber, so hasFlag13 reports the
        // field either way.
        bitField1 |= 0x00040000;
    }

    public final void setWorkPhone(StringToken value) {
        value.getClass();
        workPhone = value;
        bitField1 |= 0x00000010;
    }

    @Override
    public boolean hasFlag10() {
        return (bitField0 & 0x40000000) != 0;
    }

    public final void clearFullName() {
        fullName = null;
        // 0xefffffff equals ~0x10000000, so only the fullName bit is cleared; for example,
        // 0x90000000 becomes 0x80000000.
        bitField0 &= 0xefffffff;
    }

    public final void mergeFullName(StringToken value) {
        value.getClass();
        if (fullName != null
                && fullName != StringToken.getDefaultInstance()) {
            fullName =
                StringToken.newBuilder(fullName).mergeFrom(value)
                    .buildPartial();
        } else {
            fullName = value;
        }
        bitField0 |= 0x10000000;
    }

    public final void setSecondaryEmail(StringToken value) {
        value.getClass();
        secondaryEmail = value;
        bitField1 |= 0x00000004;
    }

    /**
     * Reports languageCode presence (bit 0x00080000 of bitField0), set by mergeLanguageCode.
     */
    @Override
    public boolean hasFlag11() {
        return (bitField0 & 0x00080000) != 0;
    }

    /**
     * Reports phoneLabel presence, set by both setPhoneLabel and mergePhoneLabel.
     */
    @Override
    public boolean hasFlag12() {
        return (bitField0 & 0x00400000) != 0;
    }

    /**
     * Reports faxNumber presence, bit 0x00040000 of bitField1.
     */
    @Override
    public boolean hasFlag13() {
        return (bitField1 & 0x00040000) != 0;
    }

    @Override
    public StringToken getStringTokenField14() {
        return honorificSuffix == null ? StringToken.getDefaultInstance() : honorificSuffix;
    }

    /**
     * Merges into stateName and sets bit 0x00800000, which hasFlag5 reads.
     */
    public final void mergeStateName(StringToken value) {
        value.getClass();
        if (stateName != null
                && stateName != StringToken.getDefaultInstance()) {
            stateName =
                StringToken.newBuilder(stateName).mergeFrom(value)
                    .buildPartial();
        } else {
            stateName = value;
        }
        bitField0 |= 0x00800000;
    }

    public final void setLocaleName(StringToken value) {
        value.getClass();
        localeName = value;
        bitField1 |= 0x00000008;
    }

    /**
     * zipCode uses bit 0x00200000 of bitField0, tested by hasFlag35.
     */
    public final void mergeZipCode(StringToken value) {
        value.getClass();
        if (zipCode != null
                && zipCode != StringToken.getDefaultInstance()) {
            zipCode =
                StringToken.newBuilder(zipCode).mergeFrom(value)
                    .buildPartial();
        } else {
            zipCode = value;
        }
        bitField0 |= 0x00200000;
    }

    public final void setFaxNumber(StringToken value) {
        value.getClass();
        faxNumber = value;
        bitField1 |= 0x00040000;
    }

    @Override
    public boolean hasFlag15() {
        return (bitField1 & 0x00000400) != 0;
    }

    /**
     * Reports countryName presence, set by setCountryName.
     */
    @Override
    public boolean hasFlag16() {
        return (bitField1 & 0x00010000) != 0;
    }

    /** Unknown numbers fall back to REGULAR. */
    @Override
    public AddressType getAddressTypeField17() {
        // Reads the stored number regardless of presence bit 0x00000002, so presence must be
        // checked separately through hasFlag57.
        AddressType result = AddressType.forNumber(addressType);
        return result == null ? AddressType.REGULAR : result;
    }

    @Override
    public StringToken getStringTokenField18() {
        return postalAddress == null ? StringToken.getDefaultInstance() : postalAddress;
    }

    /**
     * Same merge rule; bit 0x00400000 of bitField0 is then reported by hasFlag12.
     */
    public final void mergePhoneLabel(StringToken value) {
        value.getClass();
        if (phoneLabel != null
                && phoneLabel != StringToken.getDefaultInstance()) {
            phoneLabel =
                StringToken.newBuilder(phoneLabel).mergeFrom(value)
                    .buildPartial();
        } else {
            phoneLabel = value;
        }
        bitField0 |= 0x00400000;
    }

    /**
     * Reports secondaryEmail presence, bit 0x00000004 of bitField1.
     */
    @Override
    public boolean hasFlag19() {
        return (bitField1 & 0x00000004) != 0;
    }

    public final void setAddressType(AddressType value) {
        // value.getNumber() throws on null before the bit is set; the field keeps the number, not
        // the enum constant, which the getter converts back.
        addressType = value.getNumber();
        bitField0 |= 0x00000002;
    }

    @Override
    public boolean hasFlag20() {
        return (bitField0 & 0x00000008) != 0;
    }

    /**
     * Reports honorificSuffix presence, bit 0x00040000 of bitField0.
     */
    @Override
    public boolean hasFlag21() {
        return (bitField0 & 0x00040000) != 0;
    }

    /**
     * Reports fullName presence, the bit that clearFullName masks away with 0xefffffff.
     */
    @Override
    public boolean hasFlag22() {
        return (bitField0 & 0x10000000) != 0;
    }

    @Override
    public StringToken getStringTokenField23() {
        return extra == null ? StringToken.getDefaultInstance() : extra;
    }

    /**
     * streetLine uses bit 0x02000000 of bitField0 for both this merge and setStreetLine.
     */
    public final void mergeStreetLine(StringToken value) {
        value.getClass();
        if (streetLine != null
                && streetLine != StringToken.getDefaultInstance()) {
            streetLine =
                StringToken.newBuilder(streetLine).mergeFrom(value)
                    .buildPartial();
        } else {
            streetLine = value;
        }
        bitField0 |= 0x02000000;
    }

    public final void setFullName(StringToken value) {
        value.getClass();
        fullName = value;
        bitField0 |= 0x10000000;
    }

    @Override
    public int getInt32Field24() {
        // Returns the raw int; 0 after clearSortOrder, and hasFlag45 separates an explicit 0 from
        // an unset field.
        return sortOrder;
    }

    public final void clearUsageTime() {
        // Drops presence bit 0x00000040 and zeroes the value, so the message reads as if usageTime
        // was never set.
        bitField0 = (bitField0 & ~0x00000040);
        usageTime = 0L;
    }

    /**
     * Same merge rule; postalAddress presence is bit 0x01000000 of bitField0.
     */
    public final void mergePostalAddress(StringToken value) {
        value.getClass();
        if (postalAddress != null
                && postalAddress != StringToken.getDefaultInstance()) {
            postalAddress =
                StringToken.newBuilder(postalAddress).mergeFrom(value)
                    .buildPartial();
        } else {
            postalAddress = value;
        }
        bitField0 |= 0x01000000;
    }

    public final void setStateName(StringToken value) {
        value.getClass();
        stateName = value;
        bitField0 |= 0x00800000;
    }

    @Override
    public StringToken getStringTokenField25() {
        return alternateName2 == null ? StringToken.getDefaultInstance() : alternateName2;
    }

    /**
     * emailLabel presence is bit 0x00001000 of bitField0, reported by hasFlag31.
     */
    public final void mergeEmailLabel(StringToken value) {
        value.getClass();
        if (emailLabel != null
                && emailLabel != StringToken.getDefaultInstance()) {
            emailLabel =
                StringToken.newBuilder(emailLabel).mergeFrom(value)
                    .buildPartial();
        } else {
            emailLabel = value;
        }
        bitField0 |= 0x00001000;
    }

    public final void setZipCode(StringToken value) {
        value.getClass();
        zipCode = value;
        bitField0 |= 0x00200000;
    }

    /**
     * mobileNumber presence is bit 0x00100000 of bitField0, shared with setMobileNumber.
     */
    public final void mergeMobileNumber(StringToken value) {
        value.getClass();
        if (mobileNumber != null
                && mobileNumber != StringToken.getDefaultInstance()) {
            mobileNumber =
                StringToken.newBuilder(mobileNumber).mergeFrom(value)
                    .buildPartial();
        } else {
            mobileNumber = value;
        }
        bitField0 |= 0x00100000;
    }

    public final void setPhoneLabel(StringToken value) {
        value.getClass();
        phoneLabel = value;
        bitField0 |= 0x00400000;
    }

    public final void clearSortOrder() {
        // Drops bit 0x00000200, the bit hasFlag45 tests, and zeroes sortOrder.
        bitField0 = (bitField0 & ~0x00000200);
        sortOrder = 0;
    }

    /**
     * streetAddress presence is bit 0x00004000 of bitField0, reported by hasFlag46.
     */
    public final void mergeStreetAddress(StringToken value) {
        value.getClass();
        if (streetAddress != null
                && streetAddress != StringToken.getDefaultInstance()) {
            streetAddress =
                StringToken.newBuilder(streetAddress).mergeFrom(value)
                    .buildPartial();
        } else {
            streetAddress = value;
        }
        bitField0 |= 0x00004000;
    }

    public final void setStreetLine(StringToken value) {
        value.getClass();
        streetLine = value;
        bitField0 |= 0x02000000;
    }

    public final void clearFlagged() {
        // Drops presence bit 0x00000800 and resets the value; hasFlag47 reads the value itself, so
        // it returns false after this too.
        bitField0 = (bitField0 & ~0x00000800);
        flagged = false;
    }

    /**
     * Merges into honorificSuffix and sets the bit that hasFlag21 reports.
     */
    public final void mergeHonorificSuffix(StringToken value) {
        value.getClass();
        if (honorificSuffix != null
                && honorificSuffix != StringToken.getDefaultInstance()) {
            honorificSuffix =
                StringToken.newBuilder(honorificSuffix).mergeFrom(value)
                    .buildPartial();
        } else {
            honorificSuffix = value;
        }
        bitField0 |= 0x00040000;
    }

    public final void setUsageTime(long value) {
        // No check can throw here, so the order of bit and assignment does not matter; any long,
        // negative included, is stored as given.
        bitField0 |= 0x00000040;
        usageTime = value;
    }

    @Override
    public String getStringField26() {
        // Returns email directly, non-null unless the public field was assigned null from outside.
        return email;
    }

    public final void clearText() {
        // Resets email to whatever the default instance's getter returns, so a cleared message
        // reads the same as a fresh one; this is the clear method for email.
        bitField0 = (bitField0 & ~0x00000080);
        email = getDefaultInstance().getStringField26();
    }

    /**
     * Merges into company and sets bit 0x00010000 of bitField0, distinct from countryName's
     * 0x00010000 in bitField1.
     */
    public final void mergeCompany(StringToken value) {
        value.getClass();
        if (company != null
                && company != StringToken.getDefaultInstance()) {
            company =
                StringToken.newBuilder(company).mergeFrom(value)
                    .buildPartial();
        } else {
            company = value;
        }
        bitField0 |= 0x00010000;
    }

    public final void setPostalAddress(StringToken value) {
        value.getClass();
        postalAddress = value;
        bitField0 |= 0x01000000;
    }

    /**
     * Reports pagerNumber presence, set by setPagerNumber.
     */
    @Override
    public boolean hasFlag27() {
        return (bitField1 & 0x00000800) != 0;
    }

    /**
     * Reports priority presence, bit 0x00000400 of bitField0.
     */
    @Override
    public boolean hasFlag28() {
        return (bitField0 & 0x00000400) != 0;
    }

    /**
     * Drops the priority bit and zeroes the value; getInt32Field50 then returns 0.
     */
    public final void clearPriority() {
        bitField0 = (bitField0 & ~0x00000400);
        priority = 0;
    }

    /**
     * honorificPrefix presence is bit 0x00020000 of bitField0, reported by hasFlag56.
     */
    public final void mergeHonorificPrefix(StringToken value) {
        value.getClass();
        if (honorificPrefix != null
                && honorificPrefix != StringToken.getDefaultInstance()) {
            honorificPrefix =
                StringToken.newBuilder(honorificPrefix).mergeFrom(value)
                    .buildPartial();
        } else {
            honorificPrefix = value;
        }
        bitField0 |= 0x00020000;
    }

    /**
     * Same merge rule; alternateEmail2 presence is bit 0x00008000 of bitField0.
     */
    public final void mergeAlternateEmail2(StringToken value) {
        value.getClass();
        if (alternateEmail2 != null
                && alternateEmail2 != StringToken.getDefaultInstance()) {
            alternateEmail2 =
                StringToken.newBuilder(alternateEmail2).mergeFrom(value)
                    .buildPartial();
        } else {
            alternateEmail2 = value;
        }
        bitField0 |= 0x00008000;
    }

    @Override
    public long getInt64Field29() {
        // Returns creationTime as stored; an unassigned field reads 0.
        return creationTime;
    }

    @Override
    public StringToken getStringTokenField30() {
        return pronunciation == null ? StringToken.getDefaultInstance() : pronunciation;
    }

    /**
     * Reports emailLabel presence, set by setEmailLabel and mergeEmailLabel.
     */
    @Override
    public boolean hasFlag31() {
        return (bitField0 & 0x00001000) != 0;
    }

    @Override
    public StringToken getStringTokenField32() {
        return jobTitle == null ? StringToken.getDefaultInstance() : jobTitle;
    }

    @Override
    public boolean hasFlag33() {
        return (bitField1 & 0x00000040) != 0;
    }

    /**
     * Merges into languageCode and sets the bit that hasFlag11 reports.
     */
    public final void mergeLanguageCode(StringToken value) {
        value.getClass();
        if (languageCode != null
                && languageCode != StringToken.getDefaultInstance()) {
            languageCode =
                StringToken.newBuilder(languageCode).mergeFrom(value)
                    .buildPartial();
        } else {
            languageCode = value;
        }
        bitField0 |= 0x00080000;
    }

    public final void setSortOrder(int value) {
        // The bit is set even for 0, so an explicit 0 still counts as present for hasFlag45.
        bitField0 |= 0x00000200;
        sortOrder = value;
    }

    @Override
    public StringToken getStringTokenField34() {
        return streetAddress == null ? StringToken.getDefaultInstance() : streetAddress;
    }

    @Override
    public boolean hasFlag35() {
        return (bitField0 & 0x00200000) != 0;
    }

    @Override
    public StringToken getStringTokenField36() {
        return postalCode == null ? StringToken.getDefaultInstance() : postalCode;
    }

    @Override
    public boolean hasFlag37() {
        return (bitField1 & 0x00001000) != 0;
    }

    /**
     * Same merge rule; alternateEmail presence is bit 0x00002000 of bitField0.
     */
    public final void mergeAlternateEmail(StringToken value) {
        value.getClass();
        if (alternateEmail != null
                && alternateEmail != StringToken.getDefaultInstance()) {
            alternateEmail =
                StringToken.newBuilder(alternateEmail).mergeFrom(value)
                    .buildPartial();
        } else {
            alternateEmail = value;
        }
        bitField0 |= 0x00002000;
    }

    public final void setFlagged(boolean value) {
        // Sets bit 0x00000800 even when value is false, so being present and being true are
        // tracked apart.
        bitField0 |= 0x00000800;
        flagged = value;
    }

    /**
     * Reports givenName presence, bit 0x00000200 of bitField1.
     */
    @Override
    public boolean hasFlag38() {
        return (bitField1 & 0x00000200) != 0;
    }

    @Override
    public StringToken getStringTokenField39() {
        return middleName == null ? StringToken.getDefaultInstance() : middleName;
    }

    @Override
    public long getInt64Field40() {
        return lastModified;
    }

    @Override
    public boolean hasFlag41() {
        return (bitField1 & 0x00008000) != 0;
    }

    /**
     * Merges into extra and sets bit 0x00080000 of bitField1, the bit that hasFlag9 tests.
     */
    public final void mergeExtra(StringToken value) {
        value.getClass();
        if (extra != null
                && extra != StringToken.getDefaultInstance()) {
            extra =
                StringToken.newBuilder(extra).mergeFrom(value)
                    .buildPartial();
        } else {
            extra = value;
        }
        bitField1 |= 0x00080000;
    }

    public final void setEmail(String value) {
        // Null throws here before the bit is set, so a failed call leaves both email and its
        // presence bit unchanged.
        value.getClass();
        bitField0 |= 0x00000080;
        email = value;
    }

    /**
     * Reports email presence, set by setEmail and setEmailBytes and cleared by clearText.
     */
    @Override
    public boolean hasFlag42() {
        return (bitField0 & 0x00000080) != 0;
    }

    @Override
    public StringToken getStringTokenField43() {
        return countryName == null ? StringToken.getDefaultInstance() : countryName;
    }

    @Override
    public StringToken getStringTokenField44() {
        return localeName == null ? StringToken.getDefaultInstance() : localeName;
    }

    public final void setEmailBytes(ByteString value) {
        // The bytes are decoded as UTF-8 before the bit is set; a null argument throws on this
        // line, so the bit stays unchanged.
        email = value.toStringUtf8();
        bitField0 |= 0x00000080;
    }

    /**
     * Reports sortOrder presence, the bit setSortOrder sets and clearSortOrder drops.
     */
    @Override
    public boolean hasFlag45() {
        return (bitField0 & 0x00000200) != 0;
    }

    public final void setPriority(int value) {
        // Marks priority present even for 0, which hasFlag28 then reports.
        bitField0 |= 0x00000400;
        priority = value;
    }

    /**
     * Reports streetAddress presence, set by setStreetAddress and mergeStreetAddress.
     */
    @Override
    public boolean hasFlag46() {
        return (bitField0 & 0x00004000) != 0;
    }

    @Override
    public boolean hasFlag47() {
        // Returns the boolean value rather than presence bit 0x00000800, so it is false both when
        // unset and when set to false.
        return flagged;
    }

    public final void setEmailLabel(StringToken value) {
        value.getClass();
        emailLabel = value;
        bitField0 |= 0x00001000;
    }

    @Override
    public StringToken getStringTokenField48() {
        return phoneLabel == null ? StringToken.getDefaultInstance() : phoneLabel;
    }

    @Override
    public StringToken getStringTokenField49() {
        return emailLabel == null ? StringToken.getDefaultInstance() : emailLabel;
    }

    @Override
    public int getInt32Field50() {
        // Returns the raw priority; use hasFlag28 to tell an explicit 0 from an unset field.
        return priority;
    }

    public final void setMobileNumber(StringToken value) {
        value.getClass();
        mobileNumber = value;
        bitField0 |= 0x00100000;
    }

    @Override
    public StringToken getStringTokenField51() {
        return mobileNumber == null ? StringToken.getDefaultInstance() : mobileNumber;
    }

    @Override
    public StringToken getStringTokenField52() {
        return cityName == null ? StringToken.getDefaultInstance() : cityName;
    }

    /**
     * Reports nickname presence, the bit set by setNickname, mergeNickname and assignNickname.
     */
    @Override
    public boolean hasFlag53() {
        return (bitField0 & 0x08000000) != 0;
    }

    public final void setStreetAddress(StringToken value) {
        value.getClass();
        streetAddress = value;
        bitField0 |= 0x00004000;
    }

    /**
     * Reports emailAddress presence through the top bit of bitField0, which clearEmailAddress
     * masks off.
     */
    @Override
    public boolean hasFlag54() {
        return (bitField0 & 0x80000000) != 0;
    }

    @Override
    public boolean hasFlag55() {
        return (bitField0 & 0x00000010) != 0;
    }

    /**
     * Reports honorificPrefix presence, bit 0x00020000 of bitField0.
     */
    @Override
    public boolean hasFlag56() {
        return (bitField0 & 0x00020000) != 0;
    }

    public final void setHonorificSuffix(StringToken value) {
        value.getClass();
        honorificSuffix = value;
        bitField0 |= 0x00040000;
    }

    /**
     * Reports addressType presence, the bit that setAddressType sets and clearAddressType drops.
     */
    @Override
    public boolean hasFlag57() {
        return (bitField0 & 0x00000002) != 0;
    }

    @Override
    public boolean hasFlag58() {
        return (bitField1 & 0x00000002) != 0;
    }

    /**
     * Replaces company outright, unlike mergeCompany; both use bit 0x00010000 of bitField0.
     */
    public final void setCompany(StringToken value) {
        value.getClass();
        company = value;
        bitField0 |= 0x00010000;
    }
}
