/*
 * Holds one profile record as a protobuf-lite message: optional strings, optional
 * VerificationStatus values stored as raw ints, one optional boolean, repeated strings, and
 * repeated status lists stored as int lists. Presence of optional fields is tracked as single bits
 * spread over bitField0, bitField1 and bitField2. Setters set a field's bit along with its value,
 * clear methods drop the bit and restore the default, and has methods test the bit. Enum getters
 * map the stored int back through VerificationStatus.forNumber. Repeated fields start as shared
 * empty lists, are made mutable before each write, and are cleared by replacing the whole list.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

/**
 * Extends GeneratedMessageLite with itself and its nested Builder as type arguments, so the lite
 * runtime can build and parse instances of this class.
 */
public final class AutofillProfileSpecifics extends
        GeneratedMessageLite<AutofillProfileSpecifics, AutofillProfileSpecifics.Builder> implements AutofillProfileSpecificsOrBuilder {
    public static final int FIELD_NUMBER_37 = 37;
    public static final int FIELD_NUMBER_96 = 96;
    /**
     * Stored as the enum's number rather than the enum; its getter falls back to
     * VERIFICATION_STATUS_UNSPECIFIED when forNumber finds no match, and its presence is a
     * separate bit, so 0 alone does not mean unset.
     */
    public int labelStatus;
    public int phoneStatus;
    public int dependentLocalityStatus;
    public int honorificStatus;
    public int streetAddressStatus;
    public int organizationStatus;
    public int emailStatus;
    public int addressLineStatus;
    public int regionStatus;
    public int addressLineStatus2;
    public int cityStatus;
    public int cityValueStatus;
    public int countryStatus;
    public int postalCodeStatus;
    public int sortingCodeStatus;
    public int countryCodeStatus;
    public int addressStatus2;
    public int countryStatus2;
    public int fullNameStatus;
    /**
     * Its presence is bit 0x20 of bitField2, set by setBoolValue1 and read by hasBoolValue1.
     */
    public boolean booleanValue1;
    public int addressStatus;
    /**
     * Each bit marks one optional field as set; for example bit 0x1000 is id, 0x2000 is
     * dependentLocality and 0x200000 is fullName, so a field's value and its bit must be changed
     * together.
     */
    public int bitField0;
    /**
     * Second presence word, e.g. 0x800 for phoneStatus, 0x40 for postalCode and 0x1000000 for
     * countryStatus.
     */
    public int bitField1;
    /**
     * Third presence word, holding bits for countryStatus2 (1), fullNameStatus (2), origin (8) and
     * booleanValue1 (0x20).
     */
    public int bitField2;
    /**
     * Starts as the shared empty list from emptyProtobufList, which must not be written to; writes
     * go through the matching ensure call first.
     */
    public Internal.ProtobufList<String> names = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> lastNames = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> addressLines = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> addressLines2 = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> honorifics = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> faxNumbers = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> companyNames = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> countryCodes = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> honorificPrefixes = GeneratedMessageLite.emptyProtobufList();
    /**
     * String fields default to the empty string; an explicitly set empty string still differs from
     * an unset one through its presence bit.
     */
    public String label = "";
    public String regionName = "";
    /**
     * Repeated statuses are kept as raw enum numbers; the list getters wrap them in an adapter
     * that converts on read.
     */
    public Internal.IntList emailStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList labelStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList phoneStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList honorificStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList validityStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList companyStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList verificationStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList addressStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList countryStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.ProtobufList<String> fieldLabels = GeneratedMessageLite.emptyProtobufList();
    public String id = "";
    public String dependentLocality = "";
    public String languageCode = "";
    public String suffix = "";
    public String dependentLocalityName = "";
    public String firstNameValue = "";
    public String fullName = "";
    public String locality = "";
    public String sortingCode = "";
    public String organizationValue = "";
    public String cityValue = "";
    public String countryValue = "";
    public String addressLine = "";
    public String companyValue = "";
    public String middleNameValue = "";
    public String dependentLocalityValue = "";
    public String addressLineValue = "";
    public String postalCode = "";
    public String streetAddress = "";
    public Internal.ProtobufList<String> languages = GeneratedMessageLite.emptyProtobufList();
    public String origin = "";

    /**
     * Decodes the bytes as UTF-8 and marks bit 0x20 of bitField1, the same bit
     * clearAddressLineValue drops; the field is assigned before the bit, so a null argument throws
     * before either changes.
     */
    public final void setAddressLinesValueBytes(final ByteString byteString) {
        this.addressLineValue = byteString.toStringUtf8();
        this.bitField1 |= 0x20;
    }

    /**
     * Sets bit 0x20 of bitField2 before storing the value, which hasBoolValue1 then reports as
     * true.
     */
    public final void setBoolValue1(final boolean booleanValue1) {
        this.bitField2 |= 0x20;
        this.booleanValue1 = booleanValue1;
    }

    @Override
    public String getDependentLocality() {
        // Returns the field even when its presence bit is clear, so an unset value reads as the
        // empty string.
        return this.dependentLocality;
    }

    @Override
    public int getCompanyStatusesCount() {
        // Counts the raw stored numbers, so it matches the size of the list from
        // getCompanyStatusesList.
        return this.companyStatuses.size();
    }

    @Override
    public ByteString getLabelBytes() {
        // Encodes the current label into a new ByteString on each call.
        return ByteString.copyFromUtf8(this.label);
    }

    // Presence bits of fields whose values are kept in other parts of the message.
    @Override
    public boolean hasBitField0Bit9() {
        // Mask 0x200 is bit 9 of bitField0.
        return (this.bitField0 & 0x200) != 0;
    }

    /**
     * The ensure call runs once before the loop; if an element is null, getNumber throws and the
     * statuses already appended stay in the list.
     */
    public final void addAllLabelStatuses(final Iterable<? extends VerificationStatus> iterable) {
        this.ensureLabelStatusesIsMutable();
        for (final VerificationStatus status : iterable) {
            this.labelStatuses.addInt(status.getNumber());
        }
    }

    public final void clearPhoneStatus() {
        // Dropping the bit makes hasPhoneStatus return false; the value is then zeroed.
        this.bitField1 &= ~0x800;
        this.phoneStatus = 0;
    }

    public final void clearCompanyNames() {
        // Swaps in the shared empty list instead of emptying the old one, so a list obtained
        // earlier from getCompanyNamesList keeps its contents.
        this.companyNames = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setAddressLineStatus2(final VerificationStatus verificationStatus) {
        // Sets bit 0x80000 of bitField1, the bit hasAddressLineStatus2 tests and
        // clearAddressLineStatus2 drops.
        this.addressLineStatus2 = verificationStatus.getNumber();
        this.bitField1 |= 0x80000;
    }

    public final void setNames(final int n, final String s) {
        // The getClass call throws NullPointerException for a null string before the list is
        // touched; n must lie in 0 to size minus one or set throws.
        s.getClass();
        this.ensureNamesIsMutable();
        this.names.set(n, s);
    }

    @Override
    public ByteString getLanguagesBytes(final int n) {
        // Index n must be within the list's bounds; the string is encoded into a new ByteString on
        // each call.
        return ByteString.copyFromUtf8(this.languages.get(n));
    }

    @Override
    public boolean hasBitField1Bit13() {
        // Mask 0x2000 is bit 13 of bitField1, not the dependentLocality bit, which uses the same
        // mask in bitField0.
        return (this.bitField1 & 0x2000) != 0;
    }

    @Override
    public boolean hasPhoneStatus() {
        // Reads the same 0x800 bit that clearPhoneStatus drops.
        return (this.bitField1 & 0x800) != 0;
    }

    public final void addAllLanguages(final Iterable<String> iterable) {
        // The list is made mutable first, then AbstractMessageLite.addAll appends the iterable's
        // strings in order.
        this.ensureLanguagesIsMutable();
        AbstractMessageLite.addAll(iterable, this.languages);
    }

    public final void clearFullName() {
        // Mask 0x200000 is bit 21 of bitField0, the bit hasFullName tests; the value is then reset
        // from the default instance.
        this.bitField0 &= ~0x200000;
        this.fullName = getDefaultInstance().getFullName();
    }

    @Override
    public boolean hasCountryStatus() {
        // Bit 0x1000000 of bitField1 is dropped by clearCountryStatus through the mask 0xfeffffff.
        return (this.bitField1 & 0x1000000) != 0;
    }

    public final void clearVerificationStatuses() {
        // Repeated fields have no presence bit, so replacing the list is the whole clear.
        this.verificationStatuses = GeneratedMessageLite.emptyIntList();
    }

    public final void setDependentLocalityValueBytes(final ByteString byteString) {
        // Marks bit 8 of bitField1, the bit clearDependentLocalityValue drops with mask ~8.
        this.dependentLocalityValue = byteString.toStringUtf8();
        this.bitField1 |= 8;
    }

    public final void setEmailStatuses(final int n, final VerificationStatus verificationStatus) {
        // The null check comes before the ensure call, so a null status leaves the list untouched;
        // n must be a valid index.
        verificationStatus.getClass();
        this.ensureEmailStatusListIsMutable();
        this.emailStatuses.setInt(n, verificationStatus.getNumber());
    }

    @Override
    public String getCountryCodes(final int n) {
        return this.countryCodes.get(n);
    }

    @Override
    public VerificationStatus getRegionStatus() {
        // For example a stored regionStatus whose number has no constant makes forNumber return
        // null, and VERIFICATION_STATUS_UNSPECIFIED is returned instead.
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.regionStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    @Override
    public VerificationStatus getCityValueStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.cityValueStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    public final void addFieldLabels(final String s) {
        // Null check first, then the list is made mutable and the string appended at the end.
        s.getClass();
        this.ensureFieldLabelsIsMutable();
        this.fieldLabels.add(s);
    }

    public final void clearCountryStatus() {
        // 0xfeffffff equals ~0x1000000, so only the country-status bit is cleared before the value
        // is zeroed.
        this.bitField1 &= 0xfeffffff;
        this.countryStatus = 0;
    }

    public final void clearHonorifics() {
        // Replaces the list with the shared empty one.
        this.honorifics = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setAddressLineStatus(final VerificationStatus verificationStatus) {
        // Bit 0x20000 of bitField1 is what hasAddressLineStatus reads.
        this.addressLineStatus = verificationStatus.getNumber();
        this.bitField1 |= 0x20000;
    }

    public final void setHonorificPrefixes(final int n, final String s) {
        // Null-checked before the mutable copy is ensured; the index must already exist, since set
        // does not grow the list.
        s.getClass();
        this.ensureHonorificPrefixesIsMutable();
        this.honorificPrefixes.set(n, s);
    }

    @Override
    public ByteString getPostalCodeBytes() {
        // Encodes postalCode into a fresh ByteString each call.
        return ByteString.copyFromUtf8(this.postalCode);
    }

    @Override
    public VerificationStatus getValidityStatuses(final int n) {
        // Reads the raw int at index n, which must be in range, and maps an unmatched number to
        // VERIFICATION_STATUS_UNSPECIFIED.
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.validityStatuses.getInt(n));
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    public final void addFieldLabelsBytes(final ByteString byteString) {
        // The ensure call runs before decoding, so a null argument throws after the list was made
        // mutable but before anything is added.
        this.ensureFieldLabelsIsMutable();
        this.fieldLabels.add(byteString.toStringUtf8());
    }

    public final void clearAddressLine() {
        // 0xbfffffff equals ~0x40000000, clearing bit 30 of bitField0 before the value is reset.
        this.bitField0 &= 0xbfffffff;
        this.addressLine = getDefaultInstance().getAddressLine();
    }

    @Override
    public VerificationStatus getAddressStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.addressStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    public final void clearValidityStatuses() {
        // Empties the validity list by replacing it; other status lists are unaffected.
        this.validityStatuses = GeneratedMessageLite.emptyIntList();
    }

    public final void setSuffix(final String suffix) {
        // Rejects null before the bit is set; setSuffixBytes shares the bit 0x40000.
        suffix.getClass();
        this.bitField0 |= 0x40000;
        this.suffix = suffix;
    }

    public final void setFirstNameValue(final String firstNameValue) {
        // Bit 0x100000 of bitField0 is shared with setFirstNameValueBytes.
        firstNameValue.getClass();
        this.bitField0 |= 0x100000;
        this.firstNameValue = firstNameValue;
    }

    public final void setCountryStatuses(final int n, final VerificationStatus verificationStatus) {
        // Null check, then ensure, then the number is written at index n.
        verificationStatus.getClass();
        this.ensureCountryStatusesIsMutable();
        this.countryStatuses.setInt(n, verificationStatus.getNumber());
    }

    @Override
    public boolean hasBitField0Bit5() {
        // Mask 0x20 is bit 5 of bitField0.
        return (this.bitField0 & 0x20) != 0;
    }

    @Override
    public List<String> getAddressLines2List() {
        // Returns the field itself rather than a copy.
        return this.addressLines2;
    }

    @Override
    public List<String> getLastNamesList() {
        return this.lastNames;
    }

    public final void addNames(final String s) {
        // Null is rejected before the list is made mutable.
        s.getClass();
        this.ensureNamesIsMutable();
        this.names.add(s);
    }

    public final void clearFullNameStatus() {
        // Drops bit 2 of bitField2 and zeroes the stored number.
        this.bitField2 &= ~2;
        this.fullNameStatus = 0;
    }

    public final void clearFaxNumbers() {
        this.faxNumbers = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public boolean hasBitField1Bit21() {
        // Mask 0x200000 is bit 21 of bitField1; the fullName bit uses the same mask but in
        // bitField0.
        return (this.bitField1 & 0x200000) != 0;
    }

    public final void setSuffixBytes(final ByteString byteString) {
        // Value first, then bit 0x40000, the same bit setSuffix sets.
        this.suffix = byteString.toStringUtf8();
        this.bitField0 |= 0x40000;
    }

    public final void setFirstNameValueBytes(final ByteString byteString) {
        // Decodes UTF-8 and marks the same 0x100000 bit as setFirstNameValue.
        this.firstNameValue = byteString.toStringUtf8();
        this.bitField0 |= 0x100000;
    }

    public final void setAddressLines(final int n, final String s) {
        // Replaces the address line at index n, which must already exist.
        s.getClass();
        this.ensureAddressLinesIsMutable();
        this.addressLines.set(n, s);
    }

    @Override
    public List<VerificationStatus> getVerificationStatusesList() {
        // Builds a new adapter per call that views the current int list through its converter;
        // after clearVerificationStatuses swaps the field, an older adapter still views the old
        // list.
        return new Internal.IntListAdapter<>(this.verificationStatuses, verificationStatusesConverter);
    }

    @Override
    public boolean hasBitField0Bit8() {
        // Mask 0x100 is bit 8 of bitField0.
        return (this.bitField0 & 0x100) != 0;
    }

    @Override
    public String getAddressLines2(final int n) {
        return this.addressLines2.get(n);
    }

    @Override
    public ByteString getLastNamesBytes(final int n) {
        return ByteString.copyFromUtf8(this.lastNames.get(n));
    }

    public final void addNamesBytes(final ByteString byteString) {
        // No explicit null check; toStringUtf8 on a null argument throws after the ensure call.
        this.ensureNamesIsMutable();
        this.names.add(byteString.toStringUtf8());
    }

    public final void clearCompanyValue() {
        // 0x7fffffff drops only the top bit 0x80000000 of bitField0, the companyValue bit.
        this.bitField0 &= 0x7fffffff;
        this.companyValue = getDefaultInstance().getCompanyValue();
    }

    public final void clearCompanyStatuses() {
        this.companyStatuses = GeneratedMessageLite.emptyIntList();
    }

    public final void setEmailStatus(final VerificationStatus verificationStatus) {
        // Bit 0x10000 of bitField1 marks the email status as present.
        this.emailStatus = verificationStatus.getNumber();
        this.bitField1 |= 0x10000;
    }

    public final void setCityValueStatus(final VerificationStatus verificationStatus) {
        // Bit 0x800000 of bitField1; cityStatus uses the neighbouring bit 0x400000.
        this.cityValueStatus = verificationStatus.getNumber();
        this.bitField1 |= 0x800000;
    }

    public final void setCompanyNames(final int n, final String s) {
        s.getClass();
        this.ensureCompanyNamesIsMutable();
        this.companyNames.set(n, s);
    }

    @Override
    public boolean hasBitField1Bit27() {
        // Mask 0x8000000 is bit 27 of bitField1.
        return (this.bitField1 & 0x8000000) != 0;
    }

    public final void addEmailStatuses(final VerificationStatus verificationStatus) {
        // Rejects null before ensuring mutability, then appends the enum's number.
        verificationStatus.getClass();
        this.ensureEmailStatusListIsMutable();
        this.emailStatuses.addInt(verificationStatus.getNumber());
    }

    public final void clearDependentLocalityStatus() {
        // Clears bit 0x1000 of bitField1 and zeroes the status.
        this.bitField1 &= ~0x1000;
        this.dependentLocalityStatus = 0;
    }

    @Override
    @Deprecated
    public boolean hasBoolValue1() {
        // Tests the bit setBoolValue1 sets.
        return (this.bitField2 & 0x20) != 0;
    }

    public final void clearAddressLines2() {
        this.addressLines2 = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setOrganizationValue(final String organizationValue) {
        // Bit 0x8000000 of bitField0 is set before the value is stored.
        organizationValue.getClass();
        this.bitField0 |= 0x8000000;
        this.organizationValue = organizationValue;
    }

    public final void setLanguageCode(final String languageCode) {
        languageCode.getClass();
        // Bit 0x8000 of bitField0, shared with setLanguageCodeBytes.
        this.bitField0 |= 0x8000;
        this.languageCode = languageCode;
    }

    public final void setVerificationStatuses(final int n, final VerificationStatus verificationStatus) {
        verificationStatus.getClass();
        this.ensureVerificationStatusesIsMutable();
        this.verificationStatuses.setInt(n, verificationStatus.getNumber());
    }

    @Override
    public boolean hasCityStatus() {
        // Bit 0x400000 of bitField1 is set by setCityStatus.
        return (this.bitField1 & 0x400000) != 0;
    }

    @Override
    public VerificationStatus getAddressLineStatus2() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.addressLineStatus2);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    @Override
    public List<VerificationStatus> getLabelStatusesList() {
        return new Internal.IntListAdapter<>(this.labelStatuses, labelStatusesConverter);
    }

    @Override
    public boolean hasBitField1Bit2() {
        // Mask 4 is bit 2 of bitField1.
        return (this.bitField1 & 4) != 0;
    }

    @Override
    public boolean hasBitField1Bit20() {
        return (this.bitField1 & 0x100000) != 0;
    }

    @Override
    public VerificationStatus getAddressLineStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.addressLineStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    public final void addHonorificPrefixes(final String s) {
        s.getClass();
        this.ensureHonorificPrefixesIsMutable();
        this.honorificPrefixes.add(s);
    }

    public final void clearLocality() {
        // Mask 0x400000 here is in bitField0, unlike the cityStatus bit with the same mask in
        // bitField1.
        this.bitField0 &= ~0x400000;
        this.locality = getDefaultInstance().getLocality();
    }

    public final void clearHonorificStatuses() {
        this.honorificStatuses = GeneratedMessageLite.emptyIntList();
    }

    public final void setOrganizationValueBytes(final ByteString byteString) {
        this.organizationValue = byteString.toStringUtf8();
        this.bitField0 |= 0x8000000;
    }

    public final void setLanguageCodeBytes(final ByteString byteString) {
        // Decodes UTF-8 and marks the languageCode bit 0x8000.
        this.languageCode = byteString.toStringUtf8();
        this.bitField0 |= 0x8000;
    }

    public final void setHonorifics(final int n, final String s) {
        s.getClass();
        this.ensureHonorificsIsMutable();
        this.honorifics.set(n, s);
    }

    @Override
    public VerificationStatus getCountryStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.countryStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    @Override
    public boolean hasAddressLineStatus2() {
        return (this.bitField1 & 0x80000) != 0;
    }

    @Override
    public int getValidityStatusesCount() {
        return this.validityStatuses.size();
    }

    @Override
    public List<String> getCompanyNamesList() {
        return this.companyNames;
    }

    @Override
    public String getHonorificPrefixes(final int n) {
        return this.honorificPrefixes.get(n);
    }

    @Override
    public boolean hasCountryCodeStatus() {
        // Bit 0x40000000 of bitField1, set by setCountryCodeStatus.
        return (this.bitField1 & 0x40000000) != 0;
    }

    @Override
    public int getCountryCodesCount() {
        return this.countryCodes.size();
    }

    public final void addHonorificPrefixesBytes(final ByteString byteString) {
        this.ensureHonorificPrefixesIsMutable();
        this.honorificPrefixes.add(byteString.toStringUtf8());
    }

    public final void clearPostalCodeStatus() {
        // 0xfdffffff equals ~0x2000000, clearing only the postal-code-status bit of bitField1.
        this.bitField1 &= 0xfdffffff;
        this.postalCodeStatus = 0;
    }

    public final void clearCountryCodes() {
        this.countryCodes = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setCityValue(final String cityValue) {
        cityValue.getClass();
        // Bit 0x10000000 of bitField0, shared with setCityValueBytes.
        this.bitField0 |= 0x10000000;
        this.cityValue = cityValue;
    }

    public final void setLabelStatus(final VerificationStatus verificationStatus) {
        this.labelStatus = verificationStatus.getNumber();
        // Bit 0x200 of bitField1 marks the label status as set.
        this.bitField1 |= 0x200;
    }

    public final void setValidityStatuses(final int n, final VerificationStatus verificationStatus) {
        verificationStatus.getClass();
        this.ensureValidityStatusesIsMutable();
        this.validityStatuses.setInt(n, verificationStatus.getNumber());
    }

    @Override
    public boolean hasBitField1Bit4() {
        return (this.bitField1 & 0x10) != 0;
    }

    @Override
    public String getRegionName() {
        return this.regionName;
    }

    @Override
    public List<VerificationStatus> getCompanyStatusesList() {
        return new Internal.IntListAdapter<>(this.companyStatuses, companyStatusesConverter);
    }

    @Override
    @Deprecated
    public String getOrigin() {
        // Returns origin whose presence is bit 8 of bitField2, the bit clearOrigin drops.
        return this.origin;
    }

    @Override
    public VerificationStatus getStreetAddressStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.streetAddressStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    @Override
    public boolean hasAddressLineStatus() {
        return (this.bitField1 & 0x20000) != 0;
    }

    public final void addCountryStatuses(final VerificationStatus verificationStatus) {
        verificationStatus.getClass();
        this.ensureCountryStatusesIsMutable();
        this.countryStatuses.addInt(verificationStatus.getNumber());
    }

    public final void clearId() {
        // Clears bit 0x1000 of bitField0, then restores the default instance's id.
        this.bitField0 &= ~0x1000;
        this.id = getDefaultInstance().getId();
    }

    public final void clearAddressStatuses() {
        this.addressStatuses = GeneratedMessageLite.emptyIntList();
    }

    public final void setCityValueBytes(final ByteString byteString) {
        this.cityValue = byteString.toStringUtf8();
        this.bitField0 |= 0x10000000;
    }

    public final void setDependentLocalityName(final String s) {
        s.getClass();
        // Null-checked, then bit 0x80000 of bitField0 is set.
        this.bitField0 |= 0x80000;
        this.dependentLocalityName = s;
    }

    public final void setFaxNumbers(final int n, final String s) {
        s.getClass();
        this.ensureFaxNumbersIsMutable();
        this.faxNumbers.set(n, s);
    }

    @Override
    public String getLastNames(final int n) {
        return this.lastNames.get(n);
    }

    @Override
    public VerificationStatus getOrganizationStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.organizationStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    @Override
    public List<String> getHonorificPrefixesList() {
        return this.honorificPrefixes;
    }

    @Override
    public String getCompanyNames(final int n) {
        return this.companyNames.get(n);
    }

    @Override
    public boolean hasFullName() {
        return (this.bitField0 & 0x200000) != 0;
    }

    public final void addAddressLines(final String s) {
        s.getClass();
        this.ensureAddressLinesIsMutable();
        this.addressLines.add(s);
    }

    public final void clearDependentLocality() {
        // Drops bit 0x2000 of bitField0, the same bit hasDependentLocality reads.
        this.bitField0 &= ~0x2000;
        this.dependentLocality = getDefaultInstance().getDependentLocality();
    }

    public final void clearPhoneStatuses() {
        this.phoneStatuses = GeneratedMessageLite.emptyIntList();
    }

    public final void setAddressStatus2(final VerificationStatus verificationStatus) {
        this.addressStatus2 = verificationStatus.getNumber();
        // 0x80000000 is the sign bit, so bitField1 turns negative once it is set; presence tests
        // mask and compare with zero, so the sign does not affect them.
        this.bitField1 |= 0x80000000;
    }

    public final void setDependentLocalityNameBytes(final ByteString byteString) {
        this.dependentLocalityName = byteString.toStringUtf8();
        this.bitField0 |= 0x80000;
    }

    public final void setCompanyStatuses(final int n, final VerificationStatus verificationStatus) {
        verificationStatus.getClass();
        this.ensureCompanyStatusesIsMutable();
        this.companyStatuses.setInt(n, verificationStatus.getNumber());
    }

    @Override
    public VerificationStatus getDependentLocalityStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.dependentLocalityStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    @Override
    public String getMiddleNameValue() {
        return this.middleNameValue;
    }

    @Override
    public String getPostalCode() {
        return this.postalCode;
    }

    public final void addAddressLinesBytes(final ByteString byteString) {
        this.ensureAddressLinesIsMutable();
        this.addressLines.add(byteString.toStringUtf8());
    }

    public final void clearDependentLocalityValue() {
        // Mask ~8 clears only the bit setDependentLocalityValueBytes sets.
        this.bitField1 &= ~8;
        this.dependentLocalityValue = getDefaultInstance().getDependentLocalityValue();
    }

    public final void clearLastNames() {
        this.lastNames = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setCountryCodeStatus(final VerificationStatus verificationStatus) {
        this.countryCodeStatus = verificationStatus.getNumber();
        // Bit 0x40000000 of bitField1 is the one hasCountryCodeStatus tests.
        this.bitField1 |= 0x40000000;
    }

    public final void setCityStatus(final VerificationStatus verificationStatus) {
        this.cityStatus = verificationStatus.getNumber();
        this.bitField1 |= 0x400000;
    }

    public final void setAddressLines2(final int n, final String s) {
        s.getClass();
        this.ensureAddressLines2IsMutable();
        this.addressLines2.set(n, s);
    }

    @Override
    public String getSuffix() {
        return this.suffix;
    }

    @Override
    public String getCompanyValue() {
        return this.companyValue;
    }

    @Override
    public ByteString getStreetAddressBytes() {
        return ByteString.copyFromUtf8(this.streetAddress);
    }

    public final void addCompanyNames(final String s) {
        s.getClass();
        this.ensureCompanyNamesIsMutable();
        this.companyNames.add(s);
    }

    public final void clearAddressLineValue() {
        // Drops bit 0x20 of bitField1, which setAddressLinesValueBytes sets.
        this.bitField1 &= ~0x20;
        this.addressLineValue = getDefaultInstance().getAddressLineValue();
    }

    public final void clearLabelStatuses() {
        this.labelStatuses = GeneratedMessageLite.emptyIntList();
    }

    public final void setCountryValue(final String countryValue) {
        countryValue.getClass();
        // Bit 0x20000000 of bitField0, shared with setCountryValueBytes.
        this.bitField0 |= 0x20000000;
        this.countryValue = countryValue;
    }

    public final void setSortingCode(final String sortingCode) {
        sortingCode.getClass();
        // Bit 0x2000000 of bitField0; postalCodeStatus uses the same mask in bitField1.
        this.bitField0 |= 0x2000000;
        this.sortingCode = sortingCode;
    }

    public final void setHonorificStatuses(final int n, final VerificationStatus verificationStatus) {
        verificationStatus.getClass();
        this.ensureHonorificStatusesIsMutable();
        this.honorificStatuses.setInt(n, verificationStatus.getNumber());
    }

    @Override
    public List<String> getLanguagesList() {
        return this.languages;
    }

    @Override
    public ByteString getNamesBytes(final int n) {
        return ByteString.copyFromUtf8(this.names.get(n));
    }

    @Override
    public ByteString getDependentLocalityNameBytes() {
        return ByteString.copyFromUtf8(this.dependentLocalityName);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public List<VerificationStatus> getHonorificStatusesList() {
        return new Internal.IntListAdapter<>(this.honorificStatuses, honorificStatusesConverter);
    }

    @Override
    public VerificationStatus getHonorificStatus() {
        final VerificationStatus forNumber = VerificationStatus.forNumber(this.honorificStatus);
        return (forNumber == null) ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : forNumber;
    }

    public final void addCompanyNamesBytes(final ByteString byteString) {
        this.ensureCompanyNamesIsMutable();
        this.companyNames.add(byteString.toStringUtf8());
    }

    public final void clearAddressLineStatus2() {
        this.bitField1 &= ~0x80000;
        this.addressLineStatus2 = 0;
    }

    public final void clearOrigin() {
        // Clears bit 8 of bitField2 and resets origin from the default instance.
        this.bitField2 &= ~8;
        this.origin = getDefaultInstance().getOrigin();
    }

    public final void setCountryValueBytes(final ByteString byteString) {
        this.countryValue = byteString.toStringUtf8();
        this.bitField0 |= 0x20000000;
    }

    public final void setPostalCode(final String postalCode) {
        postalCode.getClass();
        // postalCode's presence lives in bitField1 at 0x40, not in bitField0.
        this.bitField1 |= 0x40;
        this.postalCode = postalCode;
    }

    @Override
    public ByteString getCompanyNamesBytes(final int n) {
        return ByteString.copyFromUtf8(this.companyNames.get(n));
    }

    public final void setCountryCodes(final int n, final String s) {
        s.getClass();
        this.ensureCountryCodesIsMutable();
        this.countryCodes.set(n, s);
    }

    @Override
    public int getFaxNumbersCount() {
        return this.faxNumbers.size();
    }

    public final void addVerificationStatuses(final VerificationStatus verificationStatus) {
        verificationStatus.getClass();
        this.ensureVerificationStatusesIsMutable();
        this.verificationStatuses.addInt(verificationStatus.getNumber());
    }

    public final void clearAddressLineStatus() {
        this.bitField1 &= ~0x20000;
        this.addressLineStatus = 0;
    }

    public final void clearLanguages() {
        this.languages = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setCountryStatus2(final VerificationStatus verificationStatus) {
        this.countryStatus2 = verificationStatus.getNumber();
        // Bit 1 of bitField2 marks countryStatus2, separate from countryStatus in bitField1.
        this.bitField2 |= 1;
    }

    public final void setPostalCodeBytes(final ByteString byteString) {
        this.postalCode = byteString.toStringUtf8();
        this.bitField1 |= 0x40;
    }

    @Override
    public boolean hasDependentLocality() {
        // Reads bit 0x2000 of bitField0, the bit clearDependentLocality drops.
        return (this.bitField0 & 0x2000) != 0;
    }

    public final void setAddressStatuses(final int n, final VerificationStatus verificationStatus) {
        // Null is rejected before the list is made mutable; index n must already exist in
        // addressStatuses.
        verificationStatus.getClass();
        this.ensureAddressStatusesIsMutable();
        this.addressStatuses.setInt(n, verificationStatus.getNumber());
    }
}
