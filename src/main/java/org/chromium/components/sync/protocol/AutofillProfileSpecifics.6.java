/*
 * A protocol-buffer lite message that holds one address and contact profile. It stores single
 * strings, repeated strings, and verification statuses, both single and repeated, with each status
 * kept as its raw int number. Presence of single fields is tracked as bits in bitField0_,
 * bitField1_ and bitField2_. Each setter stores a value and ORs in its bit, and each clearer ANDs
 * that bit out and restores a default. Status getters turn stored numbers back into
 * VerificationStatus through forNumber, with a fallback for unknown numbers. The nested Builder
 * forwards reads to its wrapped instance, and calls copyOnWrite before it delegates any write to a
 * static helper on the message.
 */
package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;

public final class AutofillProfileSpecifics extends
        GeneratedMessageLite<AutofillProfileSpecifics, AutofillProfileSpecifics.Builder>
        implements AutofillProfileSpecificsOrBuilder {
    public static final int FIELD_NUMBER_31 = 31;
    public long longValue_;
    public int fullNameStatus_;
    public int middleNameStatus_;
    public int phoneStatus_;
    public int streetAddressStatus_;
    public int postalCodeStatus_;
    public int companyStatus2_;
    public int localityStatus_;
    public int countryStatus2_;
    public int intValue29_;
    /**
     * Presence bits for single fields in this word. Each setter ORs in one mask and its clearer
     * ANDs the same mask out, so for example setSortingCode sets 0x10000 and clearSortingCode
     * removes it again.
     */
    public int bitField0_;
    /**
     * Second presence word, holding the status bits among others. For example setFullNameStatus
     * sets 0x100 and setCompanyStatus sets 0x8000000.
     */
    public int bitField1_;
    /**
     * Third presence word; hasProfileFlag218 is the only member shown that reads it, testing bit
     * 4.
     */
    public int bitField2_;
    /**
     * String fields start as "" rather than null, so their getters return an empty string until a
     * value is set. The String setters reject null through value.getClass().
     */
    public String fullName_ = "";
    public String companyName_ = "";
    public String languageCode_ = "";
    /**
     * Repeated string fields start from emptyProtobufList(), which protobuf lite shares and
     * reports as not modifiable. Such a list has to be swapped for a mutable copy before anything
     * is added to it.
     */
    public Internal.ProtobufList<String> listValue1_ = emptyProtobufList();
    public Internal.ProtobufList<String> lastNames_ = emptyProtobufList();
    public Internal.ProtobufList<String> addressLines_ = emptyProtobufList();
    public Internal.ProtobufList<String> addressLines2_ = emptyProtobufList();
    public Internal.ProtobufList<String> honorifics_ = emptyProtobufList();
    public Internal.ProtobufList<String> faxNumbers_ = emptyProtobufList();
    public Internal.ProtobufList<String> countryCodes_ = emptyProtobufList();
    public String label_ = "";
    public String suffix_ = "";
    /**
     * Repeated status fields keep raw enum numbers as ints, not VerificationStatus objects.
     * Readers convert each number on access, so a number this build does not know is kept rather
     * than dropped.
     */
    public Internal.IntList emailStatusList_ = emptyIntList();
    public Internal.IntList intListValue2_ = emptyIntList();
    public Internal.IntList intListValue3_ = emptyIntList();
    public Internal.IntList honorificStatusList_ = emptyIntList();
    public Internal.IntList companyStatusList_ = emptyIntList();
    public Internal.IntList addressStatusList_ = emptyIntList();
    public Internal.IntList countryStatusList_ = emptyIntList();
    public Internal.ProtobufList<String> fieldLabels_ = emptyProtobufList();
    public String countryNameValue_ = "";
    public String sortingCode_ = "";
    public String firstName_ = "";
    public String honorificPrefix_ = "";
    public String firstNameValue_ = "";
    public String fullNameValue_ = "";
    public String locality_ = "";
    public String postalCode_ = "";
    public String dependentLocality2_ = "";
    public String sortingCode2_ = "";
    public String addressLine_ = "";
    public String organizationValue_ = "";
    public String countryName_ = "";
    public Internal.ProtobufList<String> languages_ = emptyProtobufList();

    @Override
    public String getProfileText212() {
        return fullName_;
    }

    @Override
    public String getProfileText213() {
        return label_;
    }

    /**
     * value.getClass() throws NullPointerException for a null status before the list is touched.
     * After that, ensureValidityIds is called and the status number is appended to intListValue3_.
     */
    public final void addNameStatus(VerificationStatus value) {
        value.getClass();
        ensureValidityIds();
        intListValue3_.addInt(value.getNumber());
    }

    /**
     * Drops presence bit 0x800000 from bitField0_ and copies the postal code back from the default
     * instance, so a later has-check on that bit reads false.
     */
    public final void clearPostalCode() {
        bitField0_ &= ~0x800000;
        postalCode_ = getDefaultInstance().getPostalCode();
    }

    /**
     * Replaces companyStatusList_ with a mutable copy only when the current list refuses changes.
     * An already mutable list is kept as it is, so repeated calls do not copy again.
     */
    public final void ensureCompanyStatusListIsMutable() {
        Internal.IntList tmp = companyStatusList_;
        if (!tmp.isModifiable()) {
            companyStatusList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * The null check runs before the bit is set, so a null argument throws and leaves both the
     * presence bit and the old value unchanged.
     */
    public final void setCountryNameValue(String value) {
        value.getClass();
        bitField0_ |= 0x4000;
        countryNameValue_ = value;
    }

    /**
     * A null status throws at getNumber() before the bit is ORed in, so presence stays as it was.
     * The number is stored as is and read back through forNumber.
     */
    public final void setStreetAddressStatus(VerificationStatus value) {
        streetAddressStatus_ = value.getNumber();
        bitField1_ |= 0x200000;
    }

    @Override
    public List<String> getProfileTextList214() {
        return listValue1_;
    }

    @Override
    public String getProfileText215() {
        return firstName_;
    }

    @Override
    public int getProfileNumber216() {
        return emailStatusList_.size();
    }

    @Override
    public int getProfileNumber217() {
        return honorifics_.size();
    }

    /**
     * Reads bit 4 of the third presence word; no setter shown here touches that bit.
     */
    @Override
    @Deprecated
    public boolean hasProfileFlag218() {
        return (bitField2_ & 4) != 0;
    }

    public final void addNickname(String value) {
        value.getClass();
        ensureLastNames();
        lastNames_.add(value);
    }

    /**
     * 0xfbffffff is ~0x4000000, so only the postal-code status bit is cleared. Resetting the field
     * to 0 makes its status read back as VERIFICATION_STATUS_UNSPECIFIED.
     */
    public final void clearPostalCodeStatus() {
        bitField1_ &= 0xfbffffff;
        postalCodeStatus_ = 0;
    }

    /**
     * Makes faxNumbers_ mutable in place when it is not modifiable, following the same copy-once
     * pattern as the other ensure methods.
     */
    public final void ensureOrganizationNamesIsMutable() {
        Internal.ProtobufList<String> tmp = faxNumbers_;
        if (!tmp.isModifiable()) {
            faxNumbers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * There is no explicit null check here: a null ByteString throws at toStringUtf8() before the
     * bit is set. Invalid UTF-8 sequences are decoded as replacement characters rather than
     * rejected.
     */
    public final void setCountryNameValueBytes(ByteString value) {
        countryNameValue_ = value.toStringUtf8();
        bitField0_ |= 0x4000;
    }

    public final void setDependentLocality2Bytes(ByteString value) {
        dependentLocality2_ = value.toStringUtf8();
        bitField0_ |= 0x1000000;
    }

    @Override
    public String getProfileText219() {
        return firstNameValue_;
    }

    /**
     * Status lookup pattern used by every single status getter here. A stored 4 maps to
     * USER_VERIFIED, while a stored 7 makes forNumber return null and the getter returns
     * VERIFICATION_STATUS_UNSPECIFIED instead. Callers therefore never receive null.
     */
    @Override
    public VerificationStatus getProfileStatus220() {
        VerificationStatus result = VerificationStatus.forNumber(countryStatus2_);
        return result == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : result;
    }

    /**
     * Encodes the string to UTF-8 into a new ByteString on each call. Callers that need the bytes
     * repeatedly should keep the result instead of calling this again.
     */
    @Override
    public ByteString getProfileBytes221() {
        return ByteString.copyFromUtf8(companyName_);
    }

    @Override
    public ByteString getProfileBytes222() {
        return ByteString.copyFromUtf8(fullName_);
    }

    /**
     * Decodes the bytes as UTF-8 and appends the text to lastNames_ after calling ensureLastNames.
     * Nothing is appended if value is null, because toStringUtf8 throws first.
     */
    public final void addNicknameBytes(ByteString value) {
        ensureLastNames();
        lastNames_.add(value.toStringUtf8());
    }

    /**
     * 0xfeffffff is ~0x1000000, which matches the bit that setDependentLocality2Bytes ORs in, so
     * this clearer undoes exactly that setter's presence mark.
     */
    public final void clearDependentLocality2() {
        bitField0_ &= 0xfeffffff;
        dependentLocality2_ = getDefaultInstance().getDependentLocality2();
    }

    public final void ensureAddressStatusListIsMutable() {
        Internal.IntList tmp = addressStatusList_;
        if (!tmp.isModifiable()) {
            addressStatusList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * Stores the status number and marks bit 0x100 of bitField1_; clearing that bit is how
     * presence would be dropped again.
     */
    public final void setFullNameStatus(VerificationStatus value) {
        fullNameStatus_ = value.getNumber();
        bitField1_ |= 0x100;
    }

    public final void setCompanyStatus(VerificationStatus value) {
        companyStatus2_ = value.getNumber();
        bitField1_ |= 0x8000000;
    }

    @Override
    public boolean hasProfileFlag223() {
        return (bitField0_ & 8) != 0;
    }

    /**
     * Indexed status read: an index outside 0 to size minus 1 throws from getInt. An in-range
     * entry holding an unknown number yields VERIFICATION_STATUS_UNSPECIFIED.
     */
    @Override
    public VerificationStatus getProfileStatus224(int index) {
        VerificationStatus result = VerificationStatus.forNumber(countryStatusList_.getInt(index));
        return result == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : result;
    }

    @Override
    public boolean hasProfileFlag225() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasProfileFlag226() {
        return (bitField0_ & 4) != 0;
    }

    /**
     * Null is rejected before ensureLabelStatuses runs, and the number is then appended to
     * intListValue2_, whose entries getProfileStatus229 reads back by index.
     */
    public final void addPhoneStatus(VerificationStatus value) {
        value.getClass();
        ensureLabelStatuses();
        intListValue2_.addInt(value.getNumber());
    }

    /**
     * Clears bit 0x80 in bitField1_, not in bitField0_, and restores countryName_ from the default
     * instance.
     */
    public final void clearCountryName() {
        bitField1_ &= ~0x80;
        countryName_ = getDefaultInstance().getCountryName();
    }

    public final void ensureAddressLinesIsMutable() {
        Internal.ProtobufList<String> tmp = addressLines_;
        if (!tmp.isModifiable()) {
            addressLines_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * Sets bit 0x20000 of bitField0_, the same bit that setFirstNameBytes sets, so both setters
     * mark the same presence.
     */
    public final void setFirstName(String value) {
        value.getClass();
        bitField0_ |= 0x20000;
        firstName_ = value;
    }

    public final void setSortingCode(String value) {
        value.getClass();
        bitField0_ |= 0x10000;
        sortingCode_ = value;
    }

    @Override
    public boolean hasProfileFlag227() {
        return (bitField1_ & 0x20000000) != 0;
    }

    @Override
    public boolean hasProfileFlag228() {
        return (bitField1_ & 0x1000) != 0;
    }

    @Override
    public VerificationStatus getProfileStatus229(int index) {
        VerificationStatus result = VerificationStatus.forNumber(intListValue2_.getInt(index));
        return result == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : result;
    }

    @Override
    public VerificationStatus getProfileStatus230() {
        VerificationStatus result = VerificationStatus.forNumber(intValue29_);
        return result == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : result;
    }

    @Override
    public boolean hasProfileFlag231() {
        return (bitField1_ & 8) != 0;
    }

    @Override
    public String getProfileText232() {
        return addressLine_;
    }

    @Override
    public boolean hasProfileFlag233() {
        return (bitField0_ & 0x800) != 0;
    }

    @Override
    public ByteString getProfileBytes234() {
        return ByteString.copyFromUtf8(addressLine_);
    }

    @Override
    public VerificationStatus getProfileStatus235() {
        VerificationStatus result = VerificationStatus.forNumber(localityStatus_);
        return result == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : result;
    }

    /**
     * Calls ensureOrganizationNames and then appends the string to languages_. The null check
     * comes first, so a null value leaves the list untouched.
     */
    public final void addLanguage(String value) {
        value.getClass();
        ensureOrganizationNames();
        languages_.add(value);
    }

    @Override
    public boolean hasProfileFlag236() {
        return (bitField0_ & 0x80000) != 0;
    }

    /**
     * Drops bit 0x200000 in bitField1_, the bit setStreetAddressStatus sets, and zeroes the stored
     * number.
     */
    public final void clearStreetAddressStatus() {
        bitField1_ &= ~0x200000;
        streetAddressStatus_ = 0;
    }

    public final void ensureAddressLines2IsMutable() {
        Internal.ProtobufList<String> tmp = addressLines2_;
        if (!tmp.isModifiable()) {
            addressLines2_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setFirstNameBytes(ByteString value) {
        firstName_ = value.toStringUtf8();
        bitField0_ |= 0x20000;
    }

    public final void setSortingCodeBytes(ByteString value) {
        sortingCode_ = value.toStringUtf8();
        bitField0_ |= 0x10000;
    }

    @Override
    public String getProfileText237() {
        return languageCode_;
    }

    @Override
    public String getProfileText238() {
        return locality_;
    }

    @Override
    public String getProfileText239() {
        return sortingCode2_;
    }

    @Override
    public boolean hasProfileFlag240() {
        return (bitField0_ & 0x10) != 0;
    }

    @Override
    public ByteString getProfileBytes241() {
        return ByteString.copyFromUtf8(organizationValue_);
    }

    /**
     * Counts fieldLabels_ entries; valid indexes for getProfileBytes246 run from 0 to this value
     * minus 1.
     */
    @Override
    public int getProfileNumber242() {
        return fieldLabels_.size();
    }

    public final void addLanguageBytes(ByteString value) {
        ensureOrganizationNames();
        languages_.add(value.toStringUtf8());
    }

    /**
     * 0xf7ffffff is ~0x8000000, the bit that setCompanyStatus sets, and zeroing the number makes
     * getProfileStatus248 return VERIFICATION_STATUS_UNSPECIFIED.
     */
    public final void clearCompanyStatus() {
        bitField1_ &= 0xf7ffffff;
        companyStatus2_ = 0;
    }

    public final void ensureHonorificStatusListIsMutable() {
        Internal.IntList tmp = honorificStatusList_;
        if (!tmp.isModifiable()) {
            honorificStatusList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setPhoneStatus(VerificationStatus value) {
        phoneStatus_ = value.getNumber();
        bitField1_ |= 0x800;
    }

    @Override
    public List<String> getProfileTextList243() {
        return faxNumbers_;
    }

    public final void setMiddleNameStatus(VerificationStatus value) {
        middleNameStatus_ = value.getNumber();
        bitField1_ |= 0x400;
    }

    /**
     * Returns a live adapter over intListValue3_, not a copy. Each element is converted through
     * statusConverter3 when it is read, so later appends show up in the same view.
     */
    @Override
    public List<VerificationStatus> getProfileStatusList244() {
        return new Internal.IntListAdapter<VerificationStatus>(intListValue3_, statusConverter3);
    }

    @Override
    public ByteString getProfileBytes245() {
        return ByteString.copyFromUtf8(fullNameValue_);
    }

    /**
     * Reads the label at the index and encodes it to a fresh UTF-8 ByteString; an out-of-range
     * index throws from the list.
     */
    @Override
    public ByteString getProfileBytes246(int index) {
        return ByteString.copyFromUtf8(fieldLabels_.get(index));
    }

    /**
     * Clears bit 0x40000 in bitField0_ before resetting the value, so presence and content change
     * together.
     */
    public final void clearHonorificPrefix() {
        bitField0_ &= ~0x40000;
        honorificPrefix_ = getDefaultInstance().getHonorificPrefix();
    }

    public final void clearSortingCode() {
        bitField0_ &= ~0x10000;
        sortingCode_ = getDefaultInstance().getSortingCode();
    }

    public final void ensureCountryCodesIsMutable() {
        Internal.ProtobufList<String> tmp = countryCodes_;
        if (!tmp.isModifiable()) {
            countryCodes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * Null is rejected before bit 0x200000 is set, keeping the presence bit and fullNameValue_
     * consistent on failure.
     */
    public final void setFullNameValue(String value) {
        value.getClass();
        bitField0_ |= 0x200000;
        fullNameValue_ = value;
    }

    public final void setSuffix(String value) {
        value.getClass();
        bitField0_ |= 0x80;
        suffix_ = value;
    }

    @Override
    public VerificationStatus getProfileStatus247() {
        VerificationStatus result = VerificationStatus.forNumber(fullNameStatus_);
        return result == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : result;
    }

    @Override
    public VerificationStatus getProfileStatus248() {
        VerificationStatus result = VerificationStatus.forNumber(companyStatus2_);
        return result == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : result;
    }

        /**
         * Verification states carried by the status fields. The wire numbers run from 0 to 5, and
         * 0 is both the default and the fallback for numbers this enum does not know.
         */
        public enum VerificationStatus
            implements Internal.EnumLite {
          VERIFICATION_STATUS_UNSPECIFIED(0),
          PARSED(1),
          FORMATTED(2),
          OBSERVED(3),
          USER_VERIFIED(4),
          SERVER_PARSED(5),
          ;

          /**
           * Plain int copies of each constant's number, usable where a compile-time constant is
           * needed, such as switch labels.
           */
          public static final int UNSPECIFIED_VALUE = 0;
          public static final int PARSED_VALUE = 1;
          public static final int FORMATTED_VALUE = 2;
          public static final int OBSERVED_VALUE = 3;
          public static final int USER_VERIFIED_VALUE = 4;
          public static final int SERVER_PARSED_VALUE = 5;


          @Override
          public final int getNumber() {
            return value;
          }

          /**
           * @param value The number of the enum to look for.
           * @return The enum associated with the given number.
           * @deprecated Use {@link #forNumber(int)} instead.
           */
          @Deprecated
          public static VerificationStatus valueOf(int value) {
            return forNumber(value);
          }

          /**
           * Maps a wire number back to its constant, and returns null for anything outside 0 to 5,
           * such as 6 or -1. Each caller in this class turns that null into
           * VERIFICATION_STATUS_UNSPECIFIED.
           */
          public static VerificationStatus forNumber(int value) {
            switch (value) {
              case 0: return VERIFICATION_STATUS_UNSPECIFIED;
              case 1: return PARSED;
              case 2: return FORMATTED;
              case 3: return OBSERVED;
              case 4: return USER_VERIFIED;
              case 5: return SERVER_PARSED;
              default: return null;
            }
          }

          public static Internal.EnumLiteMap<VerificationStatus>
              internalGetValueMap() {
            return internalValueMap;
          }
          /**
           * Lookup table handed to the protobuf runtime; it delegates to forNumber, so it agrees
           * exactly with the switch above.
           */
          public static final Internal.EnumLiteMap<
              VerificationStatus> internalValueMap =
                new Internal.EnumLiteMap<VerificationStatus>() {
                  @Override
                  public VerificationStatus findValueByNumber(int number) {
                    return VerificationStatus.forNumber(number);
                  }
                };

          public static Internal.EnumVerifier
              internalGetVerifier() {
            return VerificationStatusVerifier.INSTANCE;
          }

          /**
           * Lets the runtime check numbers while parsing: isInRange is true for 0 to 5 and false
           * otherwise, since it only asks whether forNumber found a constant.
           */
          public static final class VerificationStatusVerifier implements
               Internal.EnumVerifier {
              public static final Internal.EnumVerifier INSTANCE = new VerificationStatusVerifier();
              @Override
              public boolean isInRange(int number) {
                return forNumber(number) != null;
              }
            }

          /**
           * Wire number of this constant, fixed by the constructor and returned by getNumber.
           */
          public final int value;

          VerificationStatus(int s) {
              value = s;
          }
        }

        /**
         * Mutable front end for building a message. It wraps the instance field from
         * GeneratedMessageLite.Builder, and each write calls copyOnWrite first so a message that
         * was already built and handed out is copied rather than changed.
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<
              AutofillProfileSpecifics, Builder> implements
            AutofillProfileSpecificsOrBuilder {

          /**
           * Read methods forward straight to instance without calling copyOnWrite, so reading
           * never triggers a copy.
           */
          @Override
          public boolean hasProfileFlag1() {
            return instance.hasProfileFlag1();
          }

          @Override
          public VerificationStatus getProfileStatus2() {
            return instance.getProfileStatus2();
          }

          /**
           * Copies on write, lets the static helper store the value, and returns this so calls can
           * be chained.
           */
          public Builder setFullName(
              String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setFullNameField(instance, value);
            return this;
          }

          public Builder clearFullName() {
            copyOnWrite();
            AutofillProfileSpecifics.clearFullNameField(instance);
            return this;
          }

          public Builder clearCompanyName() {
            copyOnWrite();
            AutofillProfileSpecifics.clearCompanyNameField(instance);
            return this;
          }

          public Builder setCompanyNameBytes(
              ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setCompanyNameBytesField(instance, value);
            return this;
          }

          public Builder setLabelBytes(
              ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setLabelBytesField(instance, value);
            return this;
          }

          /**
           * Wraps the instance's list as unmodifiable, so callers cannot change the message's
           * state through the builder without going through copyOnWrite.
           */
          @Override
          public List<String>
              getProfileTextList3() {
            return Collections.unmodifiableList(
                instance.getProfileTextList3());
          }

          @Override
          public boolean hasProfileFlag4() {
            return instance.hasProfileFlag4();
          }

          @Override
          public ByteString getProfileBytes5(int index) {
            return instance.getProfileBytes5(index);
          }

          /**
           * Unlike getProfileTextList3, this returns the instance's result as is, without an extra
           * unmodifiable wrapper.
           */
          @Override
          public List<VerificationStatus>
              getProfileStatusList6() {
            return instance.getProfileStatusList6();
          }

          @Override
          @Deprecated
          public boolean hasProfileFlag7() {
            return instance.hasProfileFlag7();
          }

          @Override
          public int getProfileNumber8() {
            return instance.getProfileNumber8();
          }

          public Builder setLanguageCodeBytes(
              ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setLanguageCodeBytesField(instance, value);
            return this;
          }

          @Override
          public VerificationStatus getProfileStatus9() {
            return instance.getProfileStatus9();
          }

          public Builder clearLanguageCode() {
            copyOnWrite();
            AutofillProfileSpecifics.clearLanguageCodeField(instance);
            return this;
          }

          public Builder clearStreetAddress() {
            copyOnWrite();
            AutofillProfileSpecifics.clearStreetAddressField(instance);
            return this;
          }

          /**
           * Same copy-then-delegate order as every builder setter; the helper receives the enum
           * itself rather than its number.
           */
          public Builder setLanguageStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setLanguageStatusField(instance, value);
            return this;
          }

          /**
           * Deprecated but still working: copies on write and then delegates to
           * setSortingCodeField like the other setters.
           */
          @Deprecated
          public Builder setSortingCode(
              String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSortingCodeField(instance, value);
            return this;
          }

          @Override
          public boolean hasProfileFlag10() {
            return instance.hasProfileFlag10();
          }

          @Override
          public VerificationStatus getProfileStatus11() {
            return instance.getProfileStatus11();
          }

          @Override
          public boolean hasProfileFlag12() {
            return instance.hasProfileFlag12();
          }

          @Override
          public boolean hasProfileFlag13() {
            return instance.hasProfileFlag13();
          }

          @Override
          public boolean hasProfileFlag14() {
            return instance.hasProfileFlag14();
          }

          @Override
          public int getProfileNumber15() {
            return instance.getProfileNumber15();
          }

          @Override
          public boolean hasProfileFlag16() {
            return instance.hasProfileFlag16();
          }

          /**
           * Copies on write before handing the status to setCountryStatusField; clearCountryStatus
           * below undoes it through clearCountryStatusField.
           */
          public Builder setCountryStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setCountryStatusField(instance, value);
            return this;
          }

          public Builder clearCountryStatus() {
            copyOnWrite();
            AutofillProfileSpecifics.clearCountryStatusField(instance);
            return this;
          }

          public Builder clearRegion() {
            copyOnWrite();
            AutofillProfileSpecifics.clearRegionField(instance);
            return this;
          }

          public Builder setRegion(
              String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setRegionField(instance, value);
            return this;
          }

          /**
           * Deprecated byte form: the builder copies and then passes the raw ByteString to the
           * helper, which does any decoding.
           */
          @Deprecated
          public Builder setRegionBytes(
              ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setRegionBytesField(instance, value);
            return this;
          }

          @Override
          public boolean hasProfileFlag17() {
            return instance.hasProfileFlag17();
          }

          @Override
          public boolean hasProfileFlag18() {
            return instance.hasProfileFlag18();
          }

          @Override
          public ByteString getProfileBytes19() {
            return instance.getProfileBytes19();
          }

          @Override
          public ByteString getProfileBytes20(int index) {
            return instance.getProfileBytes20(index);
          }

          @Override
          public VerificationStatus getProfileStatus21() {
            return instance.getProfileStatus21();
          }

          /**
           * Writing the postal code from the builder goes through setPostalCodeField on a fresh
           * copy when needed, not through the instance method clearPostalCode shown above.
           */
          public Builder setPostalCode(
              String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setPostalCodeField(instance, value);
            return this;
          }

          public Builder clearPostalCode() {
            copyOnWrite();
            AutofillProfileSpecifics.clearPostalCodeField(instance);
            return this;
          }

          public Builder clearDependentLocality() {
            copyOnWrite();
            AutofillProfileSpecifics.clearDependentLocalityField(instance);
            return this;
          }

          public Builder setDependentLocalityBytes(
              ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setDependentLocalityBytesField(instance, value);
            return this;
          }

          public Builder setDependentLocality(
              String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setDependentLocalityField(instance, value);
            return this;
          }

          @Override
          public String getProfileText22() {
            return instance.getProfileText22();
          }

          @Override
          public boolean hasProfileFlag23() {
            return instance.hasProfileFlag23();
          }

          /**
           * Byte form of the sorting-code setter; clearSortingCode below resets the same field
           * through clearSortingCodeField.
           */
          public Builder setSortingCodeBytes(
              ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSortingCodeBytesField(instance, value);
            return this;
          }

          public Builder clearSortingCode() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSortingCodeField(instance);
            return this;
          }

          public Builder clearMiddleName() {
            copyOnWrite();
            AutofillProfileSpecifics.clearMiddleNameField(instance);
            return this;
          }

          public Builder setMiddleName(
              String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setMiddleNameField(instance, value);
            return this;
          }

          public Builder setMiddleNameBytes(
              ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setMiddleNameBytesField(instance, value);
            return this;
          }

          @Override
          public boolean hasProfileFlag24() {
            return instance.hasProfileFlag24();
          }

          /**
           * Last builder writer: copies on write, delegates to setOrganizationNameField and
           * returns this for chaining.
           */
          public Builder setOrganizationName(
              String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setOrganizationNameField(instance, value);
            return this;
          }
        }
}
