/*
 * Read-only accessor contract for a synced address-and-contact profile record, implemented by the
 * protobuf lite message and its builder so callers can read either one the same way. Nine name
 * components, email addresses and whole home phone numbers are repeated strings, each exposed as a
 * list, a count, an indexed getter and an indexed UTF-8 byte getter. The other strings, covering
 * company, address parts, honorific suffix, identifier hash and the city-and-number phone, come in
 * has, get and Bytes triples. Each repeated name component has a matching repeated
 * VerificationStatus list, while most address parts and the company name carry one optional
 * status. Several legacy fields remain as deprecated accessors.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AutofillProfileSpecificsOrBuilder extends MessageLiteOrBuilder {
    /**
     * Presence check for the guid: false means getGuid returns the field's protobuf default rather
     * than a stored value, so test this first when an unset guid must be told apart from one
     * explicitly set to that default.
     */
    boolean hasGuid();

    String getGuid();

    /**
     * Returns the same guid as its UTF-8 encoded bytes, so the raw value can be compared or copied
     * without decoding.
     */
    ByteString getGuidBytes();

    /**
     * Origin and label survive only as deprecated accessors; reading them still compiles and
     * works, but each use raises a deprecation warning.
     */
    @Deprecated
    boolean hasOrigin();

    @Deprecated
    String getOrigin();

    @Deprecated
    ByteString getOriginBytes();

    @Deprecated
    boolean hasLabel();

    @Deprecated
    String getLabel();

    @Deprecated
    ByteString getLabelBytes();

    /**
     * Use count and use date are single optional 64-bit values; check hasUseCount or hasUseDate
     * before treating a zero result as recorded data, since zero is also the unset default.
     */
    boolean hasUseCount();

    long getUseCount();

    boolean hasUseDate();

    long getUseDate();

    /**
     * The validity bitfield and its client-updated flag are deprecated; the flag has its own
     * presence bit, so hasIsClientValidityStatesUpdated separates an explicit false from an unset
     * field.
     */
    @Deprecated
    boolean hasValidityStateBitfield();

    @Deprecated
    long getValidityStateBitfield();

    @Deprecated
    boolean hasIsClientValidityStatesUpdated();

    @Deprecated
    boolean getIsClientValidityStatesUpdated();

    /**
     * Each repeated name component follows one pattern: the list view, the element count, and
     * index-based string and byte getters. Indexes run from 0 to count minus 1; for example, with
     * two first names stored, getFirstNameCount returns 2, getFirstName(1) returns the second and
     * getFirstName(2) throws an out-of-bounds exception.
     */
    List<String> getFirstNameList();

    int getFirstNameCount();

    String getFirstName(int index);

    /**
     * Returns the element at that index as UTF-8 bytes, matching getFirstName for the same index.
     */
    ByteString getFirstNameBytes(int index);

    List<String> getMiddleNameList();

    int getMiddleNameCount();

    String getMiddleName(int index);

    ByteString getMiddleNameBytes(int index);

    List<String> getLastNameList();

    int getLastNameCount();

    String getLastName(int index);

    ByteString getLastNameBytes(int index);

    /**
     * Repeated fields have no has method: an empty list with a count of 0 is their only form of
     * absence.
     */
    List<String> getFullNameList();

    int getFullNameCount();

    String getFullName(int index);

    ByteString getFullNameBytes(int index);

    List<String> getFullNameWithHonorificPrefixList();

    int getFullNameWithHonorificPrefixCount();

    String getFullNameWithHonorificPrefix(int index);

    ByteString getFullNameWithHonorificPrefixBytes(int index);

    List<String> getHonorificPrefixList();

    int getHonorificPrefixCount();

    String getHonorificPrefix(int index);

    ByteString getHonorificPrefixBytes(int index);

    /**
     * The split last-name parts are separate repeated fields beside the combined last-name list;
     * reading one does not fill or check the others.
     */
    List<String> getLastNameFirstList();

    int getLastNameFirstCount();

    String getLastNameFirst(int index);

    ByteString getLastNameFirstBytes(int index);

    List<String> getLastNameSecondList();

    int getLastNameSecondCount();

    String getLastNameSecond(int index);

    ByteString getLastNameSecondBytes(int index);

    List<String> getLastNameConjunctionList();

    int getLastNameConjunctionCount();

    String getLastNameConjunction(int index);

    ByteString getLastNameConjunctionBytes(int index);

    /**
     * Email addresses are repeated, so a profile can hold several, read back in index order.
     */
    List<String> getEmailAddressList();

    int getEmailAddressCount();

    String getEmailAddress(int index);

    ByteString getEmailAddressBytes(int index);

    List<String> getPhoneHomeWholeNumberList();

    int getPhoneHomeWholeNumberCount();

    String getPhoneHomeWholeNumber(int index);

    ByteString getPhoneHomeWholeNumberBytes(int index);

    /**
     * Status lists use the VerificationStatus enum and, like the string lists, offer a list view,
     * a count and an indexed getter, but no byte form.
     */
    List<AutofillProfileSpecifics.VerificationStatus> getFirstNameStatusList();

    int getFirstNameStatusCount();

    /**
     * Returns the enum at that index; valid indexes stop at getFirstNameStatusCount minus 1,
     * independent of the length of the first-name string list.
     */
    AutofillProfileSpecifics.VerificationStatus getFirstNameStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getMiddleNameStatusList();

    int getMiddleNameStatusCount();

    AutofillProfileSpecifics.VerificationStatus getMiddleNameStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getLastNameStatusList();

    int getLastNameStatusCount();

    AutofillProfileSpecifics.VerificationStatus getLastNameStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getFullNameStatusList();

    int getFullNameStatusCount();

    AutofillProfileSpecifics.VerificationStatus getFullNameStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getFullNameWithHonorificPrefixStatusList();

    int getFullNameWithHonorificPrefixStatusCount();

    AutofillProfileSpecifics.VerificationStatus getFullNameWithHonorificPrefixStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getHonorificPrefixStatusList();

    int getHonorificPrefixStatusCount();

    AutofillProfileSpecifics.VerificationStatus getHonorificPrefixStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getLastNameFirstStatusList();

    int getLastNameFirstStatusCount();

    AutofillProfileSpecifics.VerificationStatus getLastNameFirstStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getLastNameSecondStatusList();

    int getLastNameSecondStatusCount();

    AutofillProfileSpecifics.VerificationStatus getLastNameSecondStatus(int index);

    List<AutofillProfileSpecifics.VerificationStatus> getLastNameConjunctionStatusList();

    int getLastNameConjunctionStatusCount();

    AutofillProfileSpecifics.VerificationStatus getLastNameConjunctionStatus(int index);

    /**
     * Company name is singular: has reports presence, get returns the string and the Bytes form
     * returns its UTF-8 encoding, the same triple used by each single-valued string that follows.
     */
    boolean hasCompanyName();

    String getCompanyName();

    ByteString getCompanyNameBytes();

    boolean hasAddressHomeLine1();

    String getAddressHomeLine1();

    ByteString getAddressHomeLine1Bytes();

    boolean hasAddressHomeLine2();

    String getAddressHomeLine2();

    ByteString getAddressHomeLine2Bytes();

    boolean hasAddressHomeLine3();

    String getAddressHomeLine3();

    ByteString getAddressHomeLine3Bytes();

    boolean hasAddressHomeCity();

    String getAddressHomeCity();

    ByteString getAddressHomeCityBytes();

    boolean hasAddressHomeState();

    String getAddressHomeState();

    ByteString getAddressHomeStateBytes();

    boolean hasAddressHomeZip();

    String getAddressHomeZip();

    ByteString getAddressHomeZipBytes();

    boolean hasAddressHomeCountry();

    String getAddressHomeCountry();

    ByteString getAddressHomeCountryBytes();

    /**
     * Country and country code are separate fields, each with its own presence bit and status, so
     * one may be set while the other is absent.
     */
    boolean hasAddressHomeCountryCode();

    String getAddressHomeCountryCode();

    ByteString getAddressHomeCountryCodeBytes();

    /**
     * The whole street address sits beside finer parts such as street name, house number, premise
     * and floor; this interface reads each independently and derives none from another.
     */
    boolean hasAddressHomeStreetAddress();

    String getAddressHomeStreetAddress();

    ByteString getAddressHomeStreetAddressBytes();

    boolean hasAddressHomeSortingCode();

    String getAddressHomeSortingCode();

    ByteString getAddressHomeSortingCodeBytes();

    boolean hasAddressHomeDependentLocality();

    String getAddressHomeDependentLocality();

    ByteString getAddressHomeDependentLocalityBytes();

    /**
     * Language code is one of two address fields with no status accessor, the other being
     * getAddressHomeLine3.
     */
    boolean hasAddressHomeLanguageCode();

    String getAddressHomeLanguageCode();

    ByteString getAddressHomeLanguageCodeBytes();

    boolean hasAddressHomeStreetName();

    String getAddressHomeStreetName();

    ByteString getAddressHomeStreetNameBytes();

    boolean hasAddressHomeDependentStreetName();

    String getAddressHomeDependentStreetName();

    ByteString getAddressHomeDependentStreetNameBytes();

    boolean hasAddressHomeHouseNumber();

    String getAddressHomeHouseNumber();

    ByteString getAddressHomeHouseNumberBytes();

    boolean hasAddressHomePremiseName();

    String getAddressHomePremiseName();

    ByteString getAddressHomePremiseNameBytes();

    boolean hasAddressHomeSubpremiseName();

    String getAddressHomeSubpremiseName();

    ByteString getAddressHomeSubpremiseNameBytes();

    boolean hasAddressHomeApartmentNumber();

    String getAddressHomeApartmentNumber();

    ByteString getAddressHomeApartmentNumberBytes();

    boolean hasAddressHomeApartmentType();

    String getAddressHomeApartmentType();

    ByteString getAddressHomeApartmentTypeBytes();

    boolean hasAddressHomeFloor();

    String getAddressHomeFloor();

    ByteString getAddressHomeFloorBytes();

    boolean hasAddressHomeLandmark();

    String getAddressHomeLandmark();

    ByteString getAddressHomeLandmarkBytes();

    boolean hasAddressHomeBetweenStreets();

    String getAddressHomeBetweenStreets();

    ByteString getAddressHomeBetweenStreetsBytes();

    /**
     * The two numbered between-streets fields are distinct from the combined between-streets
     * field, each with its own presence check and status.
     */
    boolean hasAddressHomeBetweenStreets1();

    String getAddressHomeBetweenStreets1();

    ByteString getAddressHomeBetweenStreets1Bytes();

    boolean hasAddressHomeBetweenStreets2();

    String getAddressHomeBetweenStreets2();

    ByteString getAddressHomeBetweenStreets2Bytes();

    boolean hasAddressHomeAdminLevel2();

    String getAddressHomeAdminLevel2();

    ByteString getAddressHomeAdminLevel2Bytes();

    boolean hasAddressHomeOverflow();

    String getAddressHomeOverflow();

    ByteString getAddressHomeOverflowBytes();

    /**
     * Combined fields such as overflow-and-landmark, street-location-and-locality and
     * house-number-and-apartment are read as their own strings with their own presence bits, not
     * assembled from the separate parts here.
     */
    boolean hasAddressHomeOverflowAndLandmark();

    String getAddressHomeOverflowAndLandmark();

    ByteString getAddressHomeOverflowAndLandmarkBytes();

    boolean hasAddressHomeStreetLocation();

    String getAddressHomeStreetLocation();

    ByteString getAddressHomeStreetLocationBytes();

    boolean hasAddressHomeStreetLocationAndLocality();

    String getAddressHomeStreetLocationAndLocality();

    ByteString getAddressHomeStreetLocationAndLocalityBytes();

    boolean hasAddressHomeHouseNumberAndApartment();

    String getAddressHomeHouseNumberAndApartment();

    ByteString getAddressHomeHouseNumberAndApartmentBytes();

    /**
     * Unlike the repeated honorific prefix, the suffix is a single optional string and has no
     * status accessor.
     */
    boolean hasHonorificSuffix();

    String getHonorificSuffix();

    ByteString getHonorificSuffixBytes();

    boolean hasIdentifierHash();

    String getIdentifierHash();

    ByteString getIdentifierHashBytes();

    /**
     * This city-and-number phone form is singular, while the whole-number phone form above is a
     * repeated list.
     */
    boolean hasPhoneHomeCityAndNumber();

    String getPhoneHomeCityAndNumber();

    ByteString getPhoneHomeCityAndNumberBytes();

    /**
     * Address statuses are singular optional enums: each has method reports whether the status was
     * set, and when it was not the getter returns the enum's default entry rather than null.
     */
    boolean hasAddressHomeLine1Status();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeLine1Status();

    boolean hasAddressHomeLine2Status();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeLine2Status();

    boolean hasAddressHomeCityStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeCityStatus();

    boolean hasAddressHomeStateStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeStateStatus();

    boolean hasAddressHomeZipStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeZipStatus();

    boolean hasAddressHomeCountryStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeCountryStatus();

    boolean hasAddressHomeCountryCodeStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeCountryCodeStatus();

    boolean hasAddressHomeStreetAddressStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeStreetAddressStatus();

    boolean hasAddressHomeSortingCodeStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeSortingCodeStatus();

    boolean hasAddressHomeDependentLocalityStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeDependentLocalityStatus();

    boolean hasAddressHomeStreetNameStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeStreetNameStatus();

    boolean hasAddressHomeDependentStreetNameStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeDependentStreetNameStatus();

    boolean hasAddressHomeHouseNumberStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeHouseNumberStatus();

    boolean hasAddressHomePremiseNameStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomePremiseNameStatus();

    boolean hasAddressHomeSubpremiseNameStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeSubpremiseNameStatus();

    boolean hasAddressHomeApartmentNumberStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeApartmentNumberStatus();

    boolean hasAddressHomeApartmentTypeStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeApartmentTypeStatus();

    boolean hasAddressHomeFloorStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeFloorStatus();

    boolean hasAddressHomeLandmarkStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeLandmarkStatus();

    boolean hasAddressHomeBetweenStreetsStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeBetweenStreetsStatus();

    boolean hasAddressHomeBetweenStreets1Status();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeBetweenStreets1Status();

    boolean hasAddressHomeBetweenStreets2Status();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeBetweenStreets2Status();

    boolean hasAddressHomeAdminLevel2Status();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeAdminLevel2Status();

    boolean hasAddressHomeOverflowStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeOverflowStatus();

    boolean hasAddressHomeOverflowAndLandmarkStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeOverflowAndLandmarkStatus();

    boolean hasAddressHomeStreetLocationStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeStreetLocationStatus();

    boolean hasAddressHomeStreetLocationAndLocalityStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeStreetLocationAndLocalityStatus();

    boolean hasAddressHomeHouseNumberAndApartmentStatus();

    AutofillProfileSpecifics.VerificationStatus getAddressHomeHouseNumberAndApartmentStatus();

    /**
     * Company name status pairs with the company name the same way each address status pairs with
     * its address field: separate presence, read independently of whether the name itself is set.
     */
    boolean hasCompanyNameStatus();

    AutofillProfileSpecifics.VerificationStatus getCompanyNameStatus();
}
