/*
 * Holds an autofill profile as a protobuf-lite message made of scalar fields, strings, repeated
 * strings and repeated VerificationStatus codes kept as raw ints. Optional fields pair each value
 * with a presence bit in bitField0, bitField1 or bitField2. Setters store the value and set the
 * bit, has methods test it, and clear methods drop it and restore the default instance's value, 0
 * or false. Repeated fields carry no presence bit: each starts as an empty unmodifiable list, an
 * ensure method swaps in a modifiable copy before any add or set, and a clear method reinstates an
 * empty list. Enum getters map stored numbers back through VerificationStatus.forNumber and fall
 * back to VERIFICATION_STATUS_UNSPECIFIED.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;
import java.util.Objects;

public final class AutofillProfileSpecifics
        extends GeneratedMessageLite<AutofillProfileSpecifics, AutofillProfileSpecifics.Builder>
        implements AutofillProfileSpecificsOrBuilder {

    public static final int FIELD_NUMBER_31 = 31;
    public static final int FIELD_NUMBER_78 = 78;

    /**
     * Enum-valued fields hold numbers rather than enum objects. Setters write value.getNumber(),
     * getters map the number back through forNumber, and clear methods reset it to 0.
     */
    public int streetNumberStatus;
    public int phoneStatus;
    public int companyStatus;
    public int streetAddressStatus;
    public int dependentLocalityStatus;
    public int honorificStatus;
    public int languageStatus;
    public int postalCodeStatus;
    public int emailStatus;
    public int regionStatus;
    public int cityStatus;
    public int addressLineStatus;
    public long longValue;
    public int countryStatus;
    public int languageCodeStatus;
    public int fullNameStatus;
    public int countryCodeStatus;
    public int addressStatus;
    public int sortingCodeStatus;
    public int streetStatus;
    /**
     * Tracked by bit 0x20 of bitField2, which clearIsDefault drops together with resetting the
     * value to false.
     */
    public boolean isDefault;
    public int localityStatus;
    public int organizationStatus;
    public int postalCodeValidation;

    // Presence bits of the optional fields.
    public int bitField0;
    /**
     * Each field has its own bit, and bits do not follow declaration order: fullName uses 0x1 of
     * bitField0, emailStatus uses 0x10000 of bitField1 and salutation uses 0x4 of bitField2. A
     * field's setter, has method and clear method have to agree on both the word and the mask.
     */
    public int bitField1;
    public int bitField2;

    /**
     * Strings start as "". The String setters reject null through Objects.requireNonNull, so a has
     * method, not an empty value, tells whether a field was set.
     */
    public String fullName_ = "";
    public String localeCode_ = "";
    /**
     * Each repeated string field starts as the shared empty unmodifiable list. Its ensure method
     * has to run before any mutation, otherwise the add or set throws.
     */
    public Internal.ProtobufList<String> middleNames = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> lastNames = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> addressLines = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> addressLines2 = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> honorifics = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> faxNumbers = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> companyNames = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> countryCodes = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> honorificPrefixes = GeneratedMessageLite.emptyProtobufList();
    public String localityName_ = "";
    public String regionName_ = "";
    public String countryNameValue = "";

    /**
     * Repeated VerificationStatus values are kept as primitive ints. They are read through
     * IntListAdapter views or through index getters that map each number via forNumber.
     */
    public Internal.IntList emailStatusList = GeneratedMessageLite.emptyIntList();
    public Internal.IntList labelStatuses = GeneratedMessageLite.emptyIntList();
    public Internal.IntList validityIds = GeneratedMessageLite.emptyIntList();
    public Internal.IntList honorificStatusList = GeneratedMessageLite.emptyIntList();
    public Internal.IntList localityStatusIds = GeneratedMessageLite.emptyIntList();
    public Internal.IntList companyStatusList = GeneratedMessageLite.emptyIntList();
    public Internal.IntList regionStatusIds = GeneratedMessageLite.emptyIntList();
    public Internal.IntList streetStatusIds = GeneratedMessageLite.emptyIntList();
    public Internal.IntList countryStatusList = GeneratedMessageLite.emptyIntList();
    public Internal.ProtobufList<String> fieldLabels = GeneratedMessageLite.emptyProtobufList();

    public String organizationName_ = "";
    public String streetAddress_ = "";
    public String dependentLocality_ = "";
    public String sortingCode_ = "";
    public String companyName_ = "";
    public String honorificPrefix_ = "";
    public String postalCodeValue_ = "";
    public String locality_ = "";
    public String dependentLocalityName_ = "";
    public String fullNameValue_ = "";
    public String streetAddressValue_ = "";
    public String dependentLocality2_ = "";
    public String localityValue = "";
    public String organizationValue_ = "";
    public String cityValue_ = "";
    public String countryValue_ = "";
    public String addressLine_ = "";
    public String companyValue_ = "";
    public String sortingCodeValue_ = "";
    public String phoneValue_ = "";
    public String honorificValue = "";
    public String dependentLocalityValue = "";
    public String languageTagValue = "";
    public String addressLineValue_ = "";
    public String countryName = "";

    public Internal.ProtobufList<String> languages = GeneratedMessageLite.emptyProtobufList();
    public String salutation = "";

    @Override
    public VerificationStatus getFullNameStatus() {
        // forNumber yields null when the stored number has no matching constant. Substituting
        // VERIFICATION_STATUS_UNSPECIFIED means this getter never returns null.
        VerificationStatus verificationStatus = VerificationStatus.forNumber(this.fullNameStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    public final void addAllFieldLabels(Iterable<String> values) {
        // ensureFieldLabels has to come first, because fieldLabels may still be the unmodifiable
        // empty list and appending to it would throw.
        ensureFieldLabels();
        AbstractMessageLite.addAll(values, fieldLabels);
    }

    public final void clearEmailStatus() {
        // Drops bit 0x10000 of bitField1, the bit hasEmailStatus tests, and zeroes the raw number
        // that getEmailStatus maps.
        this.bitField1 &= ~0x10000;
        this.emailStatus = 0;
    }

    @Override
    public List<String> getAddressLinesList() {
        // Returns the field itself, not a copy. Callers therefore see the current list, which
        // stays unmodifiable until ensureAddressLines has replaced it.
        return addressLines;
    }

    public final void clearCompanyStatus() {
        this.bitField1 &= ~0x400;
        this.companyStatus = 0;
    }

    public final void ensureStreetStatusIds() {
        Internal.IntList list = this.streetStatusIds;
        // This is copy-on-write: only an unmodifiable list is replaced, by a modifiable copy
        // holding the same ints. A list that is already modifiable is kept, so repeated calls do
        // not copy again.
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.streetStatusIds = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setFullNameValueBytes(ByteString value) {
        // The bytes are decoded as UTF-8 before they are stored. There is no requireNonNull here,
        // but a null argument still throws NullPointerException at toStringUtf8, before bit
        // 0x200000 is set.
        this.fullNameValue_ = value.toStringUtf8();
        this.bitField0 |= 0x200000;
    }

    public final void setCountryNameValueBytes(ByteString value) {
        this.countryNameValue = value.toStringUtf8();
        this.bitField0 |= 0x80;
    }

    @Override
    public boolean hasLanguageTagStatus() {
        // 0x4000000 is bit 26 of bitField1.
        return (this.bitField1 & 0x4000000) != 0;
    }

    @Override
    public ByteString getCountryCodesBytes(int index) {
        // A fresh ByteString is encoded from the stored string on every call. An index outside 0
        // to count-1 throws from get.
        return ByteString.copyFromUtf8(countryCodes.get(index));
    }

    @Override
    public List<VerificationStatus> getLocalityStatusIdsList() {
        // Returns a view, not a copy: the adapter converts each stored int through
        // localityStatusIdsConverter when it is read. If ensureLocalityStatusIds later swaps in a
        // copy, a view obtained earlier keeps reading the old list.
        return new Internal.IntListAdapter(localityStatusIds, localityStatusIdsConverter);
    }

    @Override
    @Deprecated
    public boolean hasLegacyStatus() {
        return (bitField2 & 0x10) != 0;
    }

    @Override
    public int getCountryStatusListCount() {
        return ((List) countryStatusList).size();
    }

    @Override
    public VerificationStatus getPhoneStatus() {
        // The raw number maps to UNSPECIFIED when forNumber finds no constant for it, so callers
        // can compare the result without a null check.
        VerificationStatus verificationStatus = VerificationStatus.forNumber(phoneStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    public final void addAllMiddleNames(Iterable<String> values) {
        // The list is made modifiable first, then every element of values is appended in iteration
        // order.
        ensureMiddleNames();
        AbstractMessageLite.addAll(values, middleNames);
    }

    public final void clearOrganizationValue() {
        // 0xf7ffffff equals ~0x08000000, so only bit 27 of bitField0 is dropped before the default
        // instance's value is restored.
        this.bitField0 &= 0xf7ffffff;
        this.organizationValue_ = getDefaultInstance().getOrganizationValue();
    }

    public final void clearCountryNameValue() {
        // Drops bit 0x80, the same bit that setCountryNameValueBytes sets and hasCountryNameValue
        // tests.
        this.bitField0 &= ~0x80;
        this.countryNameValue = getDefaultInstance().getCountryNameValue();
    }

    public final void ensureValidityIds() {
        Internal.IntList list = this.validityIds;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.validityIds = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setCountryStatus(VerificationStatus value) {
        // Stores the enum's number and sets bit 0x1000000 of bitField1. A null value throws
        // NullPointerException at getNumber before either field changes.
        this.countryStatus = value.getNumber();
        this.bitField1 |= 0x1000000;
    }

    public final void setPostalCodeValidation(VerificationStatus value) {
        // Stores value.getNumber() and sets bit 0x400 of bitField0, the bit
        // hasPostalCodeValidation tests and clearPostalCodeValidation drops.
        this.postalCodeValidation = value.getNumber();
        this.bitField0 |= 0x400;
    }

    @Override
    public boolean hasCompanyValue() {
        // 0x80000000 is the int's sign bit, so a set bit makes the masked result negative. That is
        // why the test is != 0 rather than > 0. setCompanyValue sets this same bit.
        return (bitField0 & 0x80000000) != 0;
    }

    @Override
    public VerificationStatus getEmailStatus() {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(emailStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public boolean hasStreetNumberStatus() {
        // Bit 0x100 of bitField1, which clearStreetNumberStatus drops with the mask 0xfffffeff.
        return (bitField1 & 0x100) != 0;
    }

    @Override
    public boolean hasCountryCodeValue() {
        return (bitField1 & 0x40) != 0;
    }

    @Override
    public boolean hasStreetNumberValue() {
        return (bitField0 & 0x800000) != 0;
    }

    @Override
    public int getHonorificStatusListCount() {
        return ((List) honorificStatusList).size();
    }

    @Override
    public boolean hasHonorificPrefix() {
        return (bitField0 & 0x10000) != 0;
    }

    public final void addAllStatusCodes(Iterable<? extends VerificationStatus> values) {
        // Appends to emailStatusList, the list that getEmailStatusListList and
        // getEmailStatusList(int) read and clearStatusCodes resets. Each status is stored as
        // getNumber(), so a null element throws partway through and the elements before it stay
        // added.
        ensureEmailStatusList();
        for (VerificationStatus status : values) {
            emailStatusList.addInt(status.getNumber());
        }
    }

    public final void clearCityValue() {
        // 0xefffffff equals ~0x10000000, so only bit 28 of bitField0 is dropped.
        this.bitField0 &= 0xefffffff;
        this.cityValue_ = getDefaultInstance().getCityValue();
    }

    public final void clearPostalCodeValidation() {
        this.bitField0 &= ~0x400;
        this.postalCodeValidation = 0;
    }

    public final void ensureLastNames() {
        Internal.ProtobufList<String> list = lastNames;
        // Same copy-on-write step as the other ensure methods: the list is copied only while it is
        // unmodifiable.
        if (!list.isModifiable()) {
            lastNames = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setAddressLine(String value) {
        // requireNonNull runs before the bit is set, so a null argument leaves both bit 0x40000000
        // and addressLine_ unchanged.
        Objects.requireNonNull(value);
        this.bitField0 |= 0x40000000;
        this.addressLine_ = value;
    }

    public final void setLocalityName(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 0x20;
        this.localityName_ = value;
    }

    @Override
    public boolean hasSortingCodeValue() {
        // Bit 1 of bitField1, the same bit that clearSortingCodeValue drops.
        return (bitField1 & 1) != 0;
    }

    @Override
    public boolean hasSortingCode() {
        // Bit 0x4000 of bitField0, which clearSortingCode drops.
        return (bitField0 & 0x4000) != 0;
    }

    @Override
    public ByteString getHonorificPrefixBytes() {
        // Encodes honorificPrefix_ anew on each call, so two calls return equal but separate
        // ByteString objects.
        return ByteString.copyFromUtf8(honorificPrefix_);
    }

    @Override
    public ByteString getHonorificPrefixesBytes(int index) {
        return ByteString.copyFromUtf8(honorificPrefixes.get(index));
    }

    @Override
    public VerificationStatus getStreetAddressStatus() {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(streetAddressStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    public final void addAllHonorificPrefixes(Iterable<String> values) {
        // ensureHonorificPrefixes comes first so that addAll never targets the unmodifiable empty
        // list.
        ensureHonorificPrefixes();
        AbstractMessageLite.addAll(values, honorificPrefixes);
    }

    public final void clearAddressStatus() {
        // 0x7fffffff clears only bit 31, the sign bit of bitField1, and leaves every other
        // presence bit in that word intact.
        this.bitField1 &= 0x7fffffff;
        this.addressStatus = 0;
    }

    public final void clearLocalityName() {
        this.bitField0 &= ~0x20;
        // Restores whatever string the default instance reports, and drops bit 0x20, which
        // setLocalityName and setLocalityNameBytes both set.
        this.localityName_ = getDefaultInstance().getLocalityName();
    }

    public final void ensureLabelStatuses() {
        Internal.IntList list = this.labelStatuses;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.labelStatuses = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setAddressLineBytes(ByteString value) {
        this.addressLine_ = value.toStringUtf8();
        this.bitField0 |= 0x40000000;
    }

    public final void setLocalityNameBytes(ByteString value) {
        // Decodes the bytes first, so a null ByteString throws before bit 0x20 is set.
        this.localityName_ = value.toStringUtf8();
        this.bitField0 |= 0x20;
    }

    @Override
    public String getFullNameValue() {
        return fullNameValue_;
    }

    @Override
    public boolean hasCountryNameStatus() {
        return (bitField1 & 0x800000) != 0;
    }

    public final void addAllPostalStatusIds(Iterable<? extends VerificationStatus> values) {
        // Appends to countryStatusList, which getCountryStatusListList and
        // getCountryStatusListCount read and clearPostalStatusIds resets.
        ensureCountryStatusList();
        for (VerificationStatus status : values) {
            countryStatusList.addInt(status.getNumber());
        }
    }

    public final void clearCountryCodeStatus() {
        // 0xbfffffff equals ~0x40000000, so bit 30 of bitField1 is dropped.
        this.bitField1 &= 0xbfffffff;
        this.countryCodeStatus = 0;
    }

    public final void clearOrganizationStatus() {
        this.bitField0 &= ~0x100;
        this.organizationStatus = 0;
    }

    public final void ensureLanguages() {
        Internal.ProtobufList<String> list = languages;
        // The list is replaced by a modifiable copy only when it cannot be changed in place.
        if (!list.isModifiable()) {
            languages = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void setStreetStatus(VerificationStatus value) {
        this.streetStatus = value.getNumber();
        // Sets bit 2 of bitField2, the bit hasStreetStatus tests.
        this.bitField2 |= 2;
    }

    public final void setOrganizationStatus(VerificationStatus value) {
        this.organizationStatus = value.getNumber();
        this.bitField0 |= 0x100;
    }

    @Override
    public boolean hasCountryNameValue() {
        return (bitField0 & 0x80) != 0;
    }

    @Override
    public String getFieldLabels(int index) {
        // Reads straight from the stored list. An index that is negative or not below
        // getFieldLabelsList().size() throws IndexOutOfBoundsException.
        return fieldLabels.get(index);
    }

    public final void addAllAddressLines(Iterable<String> values) {
        ensureAddressLines();
        AbstractMessageLite.addAll(values, addressLines);
    }

    public final void clearCountryValue() {
        // 0xdfffffff equals ~0x20000000, the bit hasCountryValue tests, so after this call
        // hasCountryValue returns false.
        this.bitField0 &= 0xdfffffff;
        this.countryValue_ = getDefaultInstance().getCountryValue();
    }

    public final void clearRegionName() {
        this.bitField0 &= ~0x40;
        this.regionName_ = getDefaultInstance().getRegionName();
    }

    public final void setCompanyValue(String value) {
        Objects.requireNonNull(value);
        // 0x80000000 is the sign bit of bitField0. Or-ing it in is safe regardless of the word's
        // sign.
        this.bitField0 |= 0x80000000;
        this.companyValue_ = value;
    }

    public final void setRegionName(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 0x40;
        this.regionName_ = value;
    }

    @Override
    public VerificationStatus getCompanyStatus() {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(this.companyStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public boolean hasPostalCodeValidation() {
        // Tests bit 0x400 of bitField0, shared with setPostalCodeValidation and
        // clearPostalCodeValidation.
        return (bitField0 & 0x400) != 0;
    }

    @Override
    public ByteString getDependentLocalityNameBytes() {
        return ByteString.copyFromUtf8(dependentLocalityName_);
    }

    @Override
    public boolean hasCountryName() {
        return (bitField1 & 0x80) != 0;
    }

    @Override
    public ByteString getPhoneValueBytes() {
        return ByteString.copyFromUtf8(phoneValue_);
    }

    public final void addAllCompanyNames(Iterable<String> values) {
        ensureCompanyNames();
        AbstractMessageLite.addAll(values, companyNames);
    }

    public final void clearSortingCodeStatus() {
        // Drops bit 1 of bitField2, which is separate from bit 1 of bitField1 used by the
        // sorting-code value.
        this.bitField2 &= ~1;
        this.sortingCodeStatus = 0;
    }

    public final void clearLocalityStatus() {
        this.bitField0 &= ~0x200;
        this.localityStatus = 0;
    }

    public final void setCompanyValueBytes(ByteString value) {
        this.companyValue_ = value.toStringUtf8();
        this.bitField0 |= 0x80000000;
    }

    public final void setRegionNameBytes(ByteString value) {
        this.regionName_ = value.toStringUtf8();
        this.bitField0 |= 0x40;
    }

    @Override
    public long getLongValue() {
        return longValue;
    }

    @Override
    public String getDependentLocality2() {
        return dependentLocality2_;
    }

    public final void addAllRegionStatusIds(Iterable<? extends VerificationStatus> values) {
        // Each status is converted to its number as it is appended to regionStatusIds, which
        // getRegionStatusIds(int) reads back.
        ensureRegionStatusIds();
        for (VerificationStatus status : values) {
            regionStatusIds.addInt(status.getNumber());
        }
    }

    public final void clearSortingCodeValue() {
        // Drops bit 1 of bitField1, which hasSortingCodeValue tests.
        this.bitField1 &= ~1;
        this.sortingCodeValue_ = getDefaultInstance().getSortingCodeValue();
    }

    public final void clearOrganizationName() {
        this.bitField0 &= ~0x800;
        this.organizationName_ = getDefaultInstance().getOrganizationName();
    }

    public final void setDependentLocalityStatus(VerificationStatus value) {
        this.dependentLocalityStatus = value.getNumber();
        this.bitField1 |= 0x1000;
    }

    @Override
    public List<VerificationStatus> getEmailStatusListList() {
        // A live view over emailStatusList, the list that addAllStatusCodes appends to. Each
        // element is converted when read.
        return new Internal.IntListAdapter(emailStatusList, emailStatusListConverter);
    }

    public final void setLocalityStatus(VerificationStatus value) {
        this.localityStatus = value.getNumber();
        this.bitField0 |= 0x200;
    }

    @Override
    public VerificationStatus getAddressLineStatus() {
        // Falls back to UNSPECIFIED when the stored number has no constant.
        VerificationStatus verificationStatus = VerificationStatus.forNumber(addressLineStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public ByteString getHonorificsBytes(int index) {
        return ByteString.copyFromUtf8(honorifics.get(index));
    }

    @Override
    public boolean hasMiddleNameValue() {
        return (bitField0 & 0x100000) != 0;
    }

    @Override
    public int getMiddleNamesCount() {
        // The raw List cast reaches size() without boxing any element.
        return ((List) middleNames).size();
    }

    @Override
    public boolean hasStreetAddress() {
        // Bit 0x1000 of bitField0, set by setStreetAddress and setStreetAddressBytes.
        return (bitField0 & 0x1000) != 0;
    }

    @Override
    public ByteString getFaxNumbersBytes(int index) {
        return ByteString.copyFromUtf8(faxNumbers.get(index));
    }

    public final void addAllHonorifics(Iterable<String> values) {
        ensureHonorifics();
        AbstractMessageLite.addAll(values, honorifics);
    }

    public final void clearPhoneValue() {
        // Drops bit 2 of bitField1 and restores the default instance's phone value.
        this.bitField1 &= ~2;
        this.phoneValue_ = getDefaultInstance().getPhoneValue();
    }

    public final void clearSalutation() {
        // Drops bit 4 of bitField2, which setSalutation and setSalutationBytes set.
        this.bitField2 &= ~4;
        this.salutation = getDefaultInstance().getSalutation();
    }

    public final void setStreetAddressValue(String value) {
        Objects.requireNonNull(value);
        // Bit 0x400000 of bitField0 is set only after the null check passes.
        this.bitField0 |= 0x400000;
        this.streetAddressValue_ = value;
    }

    @Override
    public int getCompanyNamesCount() {
        return ((List) companyNames).size();
    }

    public final void setOrganizationName(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 0x800;
        this.organizationName_ = value;
    }

    @Override
    public String getCountryValue() {
        return countryValue_;
    }

    @Override
    public boolean hasLocalityValue() {
        // 0x4000000 is bit 26 of bitField0.
        return (bitField0 & 0x4000000) != 0;
    }

    @Override
    public boolean hasRegionName() {
        return (bitField0 & 0x40) != 0;
    }

    @Override
    public ByteString getAddressLinesBytes(int index) {
        return ByteString.copyFromUtf8(addressLines.get(index));
    }

    @Override
    public VerificationStatus getStreetStatus() {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(streetStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public int getAddressLines2Count() {
        return ((List) addressLines2).size();
    }

    public final void addAllLocalityStatusIds(Iterable<? extends VerificationStatus> values) {
        // The target list is made modifiable first, then each value's number is appended in order.
        ensureLocalityStatusIds();
        for (VerificationStatus status : values) {
            localityStatusIds.addInt(status.getNumber());
        }
    }

    public final void clearLanguageStatus() {
        this.bitField1 &= ~0x4000;
        this.languageStatus = 0;
    }

    public final void clearLocaleCode() {
        // Drops bit 2 of bitField0, the bit setLocaleCode and setLocaleCodeBytes set.
        this.bitField0 &= ~2;
        this.localeCode_ = getDefaultInstance().getLocaleCode();
    }

    public final void setStreetAddressValueBytes(ByteString value) {
        this.streetAddressValue_ = value.toStringUtf8();
        this.bitField0 |= 0x400000;
    }

    public final void setOrganizationNameBytes(ByteString value) {
        this.organizationName_ = value.toStringUtf8();
        this.bitField0 |= 0x800;
    }

    @Override
    public boolean hasCityName() {
        return (bitField0 & 0x2000000) != 0;
    }

    @Override
    public ByteString getStreetAddressBytes() {
        return ByteString.copyFromUtf8(streetAddress_);
    }

    @Override
    public boolean hasStreetStatus() {
        // Bit 2 of bitField2, set by setStreetStatus.
        return (this.bitField2 & 2) != 0;
    }

    @Override
    public VerificationStatus getEmailStatusList(int index) {
        // Reads the raw int at index, then maps it. An unknown number yields UNSPECIFIED, and an
        // out-of-range index throws.
        VerificationStatus verificationStatus =
                VerificationStatus.forNumber(emailStatusList.getInt(index));
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public VerificationStatus getCityStatus() {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(cityStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    public final void addAllFaxNumbers(Iterable<String> values) {
        ensureFaxNumbers();
        AbstractMessageLite.addAll(values, faxNumbers);
    }

    public final void clearHonorificValue() {
        this.bitField1 &= ~4;
        this.honorificValue = getDefaultInstance().getHonorificValue();
    }

    public final void clearFieldLabels() {
        // Replaces the list rather than emptying it in place, so a list returned earlier by
        // getFieldLabelsList keeps its elements. The next addition goes through ensureFieldLabels,
        // which copies the new empty list.
        fieldLabels = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setLanguageCodeStatus(VerificationStatus value) {
        this.languageCodeStatus = value.getNumber();
        // Sets bit 0x2000000 of bitField1 after storing the number.
        this.bitField1 |= 0x2000000;
    }

    public final void setSalutation(String value) {
        Objects.requireNonNull(value);
        // The null check precedes the bit update, so a failed call leaves presence unchanged.
        this.bitField2 |= 4;
        this.salutation = value;
    }

    @Override
    public List<VerificationStatus> getCountryStatusListList() {
        // A view over countryStatusList, which addAllPostalStatusIds fills.
        return new Internal.IntListAdapter(countryStatusList, countryStatusListConverter);
    }

    @Override
    public ByteString getAddressLines2Bytes(int index) {
        return ByteString.copyFromUtf8(addressLines2.get(index));
    }

    @Override
    public VerificationStatus getStreetStatusIds(int index) {
        // Out-of-range indices throw from getInt. Numbers forNumber cannot map come back as
        // UNSPECIFIED.
        VerificationStatus verificationStatus = VerificationStatus.forNumber(streetStatusIds.getInt(index));
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public VerificationStatus getRegionStatusIds(int index) {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(regionStatusIds.getInt(index));
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    public final void addAllCompanyStatusList(Iterable<? extends VerificationStatus> values) {
        ensureCompanyStatusList();
        for (VerificationStatus status : values) {
            companyStatusList.addInt(status.getNumber());
        }
    }

    public final void clearPostalCodeStatus() {
        // 0xffff7fff equals ~0x8000, so bit 15 of bitField1 is dropped.
        this.bitField1 &= 0xffff7fff;
        this.postalCodeStatus = 0;
    }

    public final void clearFullName() {
        // Drops bit 1 of bitField0, the bit setFullName and setFullNameBytes set.
        this.bitField0 &= ~1;
        this.fullName_ = getDefaultInstance().getFullName();
    }

    public final void setStreetAddress(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 0x1000;
        this.streetAddress_ = value;
    }

    public final void setSalutationBytes(ByteString value) {
        this.salutation = value.toStringUtf8();
        this.bitField2 |= 4;
    }

    @Override
    public VerificationStatus getHonorificStatusList(int index) {
        VerificationStatus verificationStatus =
                VerificationStatus.forNumber(honorificStatusList.getInt(index));
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    public final void addAllAddressLines2(Iterable<String> values) {
        // ensureAddressLines2 runs before the append so that addAll writes into a modifiable list.
        ensureAddressLines2();
        AbstractMessageLite.addAll(values, addressLines2);
    }

    public final void clearLanguageTagValue() {
        // Drops bit 0x10 of bitField1 and restores the default instance's language tag.
        this.bitField1 &= ~0x10;
        this.languageTagValue = getDefaultInstance().getLanguageTagValue();
    }

    @Override
    public ByteString getRegionNameBytes() {
        return ByteString.copyFromUtf8(regionName_);
    }

    public final void clearIsDefault() {
        // The presence bit and the value are both reset, so hasIsDefault-style checks and the
        // value agree afterwards.
        this.bitField2 &= ~0x20;
        this.isDefault = false;
    }

    public final void setStreetAddressBytes(ByteString value) {
        this.streetAddress_ = value.toStringUtf8();
        this.bitField0 |= 0x1000;
    }

    public final void setLocaleCode(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 2;
        this.localeCode_ = value;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public ByteString getPostalCodeValueBytes() {
        return ByteString.copyFromUtf8(postalCodeValue_);
    }

    @Override
    public int getAddressLinesCount() {
        // The count reflects the list currently held in the field, which becomes 0 again after
        // clearAddressLines.
        return ((List) addressLines).size();
    }

    public final void addAllHonorificStatusList(Iterable<? extends VerificationStatus> values) {
        ensureHonorificStatusList();
        for (VerificationStatus status : values) {
            honorificStatusList.addInt(status.getNumber());
        }
    }

    public final void clearRegionStatus() {
        this.bitField1 &= ~0x40000;
        this.regionStatus = 0;
    }

    public final void clearMiddleNames() {
        // Reinstates the empty list rather than removing elements, so any list handed out earlier
        // keeps its contents.
        middleNames = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public List<String> getCountryCodesList() {
        return countryCodes;
    }

    public final void setDependentLocality(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 0x2000;
        this.dependentLocality_ = value;
    }

    public final void setLocaleCodeBytes(ByteString value) {
        this.localeCode_ = value.toStringUtf8();
        this.bitField0 |= 2;
    }

    @Override
    public boolean hasEmailStatus() {
        // Bit 0x10000 of bitField1, dropped by clearEmailStatus.
        return (bitField1 & 0x10000) != 0;
    }

    @Override
    public ByteString getAddressLineValueBytes() {
        return ByteString.copyFromUtf8(addressLineValue_);
    }

    @Override
    public ByteString getLanguageTagValueBytes() {
        return ByteString.copyFromUtf8(languageTagValue);
    }

    @Override
    public boolean hasStreetAddressValue() {
        return (bitField0 & 0x400000) != 0;
    }

    public final void addAllCountryCodes(Iterable<String> values) {
        ensureCountryCodes();
        AbstractMessageLite.addAll(values, countryCodes);
    }

    public final void clearHonorificStatus() {
        // 0xffffdfff equals ~0x2000, so bit 13 of bitField1 is dropped.
        this.bitField1 &= 0xffffdfff;
        this.honorificStatus = 0;
    }

    public final void clearStatusCodes() {
        // Resets emailStatusList, the list that addAllStatusCodes appends to.
        emailStatusList = GeneratedMessageLite.emptyIntList();
    }

    public final void setDependentLocalityBytes(ByteString value) {
        this.dependentLocality_ = value.toStringUtf8();
        this.bitField0 |= 0x2000;
    }

    public final void setFieldLabel(int index, String value) {
        // Only replaces an existing element: set requires 0 <= index < size, so an index equal to
        // the size throws IndexOutOfBoundsException instead of appending. The null check runs
        // before any copy is made.
        Objects.requireNonNull(value);
        ensureFieldLabels();
        fieldLabels.set(index, value);
    }

    @Override
    public String getHonorificValue() {
        return honorificValue;
    }

    @Override
    public String getCityValue() {
        return cityValue_;
    }

    @Override
    public ByteString getCountryValueBytes() {
        return ByteString.copyFromUtf8(countryValue_);
    }

    public final void addAllStreetStatusIds(Iterable<? extends VerificationStatus> values) {
        // Each status's number is appended to streetStatusIds after the list has been made
        // modifiable.
        ensureStreetStatusIds();
        for (VerificationStatus status : values) {
            streetStatusIds.addInt(status.getNumber());
        }
    }

    public final void clearSortingCode() {
        // Drops bit 0x4000 of bitField0, the bit hasSortingCode tests.
        this.bitField0 &= ~0x4000;
        this.sortingCode_ = getDefaultInstance().getSortingCode();
    }

    public final void clearHonorificPrefixes() {
        honorificPrefixes = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public String getCompanyName() {
        return companyName_;
    }

    public final void setDependentLocalityValue(String value) {
        Objects.requireNonNull(value);
        // Sets bit 8 of bitField1 after requireNonNull has accepted the value.
        this.bitField1 |= 8;
        this.dependentLocalityValue = value;
    }

    public final void setFullName(String value) {
        Objects.requireNonNull(value);
        // Bit 1 of bitField0 is the presence bit that clearFullName drops.
        this.bitField0 |= 1;
        this.fullName_ = value;
    }

    @Override
    public VerificationStatus getAddressStatus() {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(addressStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public List<String> getFieldLabelsList() {
        return fieldLabels;
    }

    @Override
    public boolean hasAddressLine() {
        return (bitField0 & 0x40000000) != 0;
    }

    @Override
    public String getSortingCode() {
        return sortingCode_;
    }

    @Override
    public String getPhoneValue() {
        return phoneValue_;
    }

    @Override
    public String getLanguageTagValue() {
        return languageTagValue;
    }

    @Override
    public VerificationStatus getCountryCodeStatus() {
        VerificationStatus verificationStatus = VerificationStatus.forNumber(countryCodeStatus);
        return verificationStatus == null
                ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED
                : verificationStatus;
    }

    @Override
    public boolean hasCountryValue() {
        return (bitField0 & 0x20000000) != 0;
    }

    public final void addAllValidityIds(Iterable<? extends VerificationStatus> values) {
        // validityIds is copied if needed, then each value's number is appended.
        ensureValidityIds();
        for (VerificationStatus status : values) {
            validityIds.addInt(status.getNumber());
        }
    }

    public final void clearStreetNumberStatus() {
        // 0xfffffeff equals ~0x100, the bit hasStreetNumberStatus tests.
        this.bitField1 &= 0xfffffeff;
        this.streetNumberStatus = 0;
    }

    @Override
    public int getHonorificPrefixesCount() {
        return ((List) honorificPrefixes).size();
    }

    public final void clearPostalStatusIds() {
        // Resets countryStatusList, the list that addAllPostalStatusIds appends to and
        // getCountryStatusListList views.
        countryStatusList = GeneratedMessageLite.emptyIntList();
    }

    public final void setAddressLineValue(String value) {
        Objects.requireNonNull(value);
        // Sets bit 0x20 of bitField1 once the null check passes.
        this.bitField1 |= 0x20;
        this.addressLineValue_ = value;
    }

    public final void setFullNameBytes(ByteString value) {
        this.fullName_ = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    @Override
    public ByteString getLocalityValueBytes() {
        return ByteString.copyFromUtf8(localityValue);
    }

    @Override
    public String getAddressLines(int index) {
        // An index outside 0 to getAddressLinesCount()-1 throws IndexOutOfBoundsException.
        return addressLines.get(index);
    }

    @Override
    public String getLanguages(int index) {
        return languages.get(index);
    }

    @Override
    public String getLocality() {
        return locality_;
    }

    public final void addAllLastNames(Iterable<String> values) {
        ensureLastNames();
        AbstractMessageLite.addAll(values, lastNames);
    }

    public final void clearPostalCodeValue() {
        // 0xfffdffff equals ~0x20000, so only bit 17 of bitField0 is dropped.
        this.bitField0 &= 0xfffdffff;
        this.postalCodeValue_ = getDefaultInstance().getPostalCodeValue();
    }

    public final void clearAddressLines() {
        // Reinstates the empty list. getAddressLinesCount returns 0 afterwards, and the next
        // addAllAddressLines copies before appending.
        addressLines = GeneratedMessageLite.emptyProtobufList();
    }
}
