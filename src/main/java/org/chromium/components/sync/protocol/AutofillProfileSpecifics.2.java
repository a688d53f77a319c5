/*
 * Exposes the AutofillProfileSpecifics protocol-buffer lite message through two kinds of static
 * entry points: call* helpers that change an existing instance in place, and parse helpers that
 * build a new instance from serialized input. Each call* helper takes the target instance
 * explicitly and passes its remaining arguments, unchanged and in order, to the instance method of
 * the same name without the call prefix. The parse helpers and parser() all go through
 * DEFAULT_INSTANCE, the shared prototype the protobuf runtime uses to tell which message type to
 * build. DEFAULT_INSTANCE is created during class initialization, so it exists before any static
 * method here can run. One presence flag is read from the public bitField1 word.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Each call* helper casts a parameter already declared as AutofillProfileSpecifics, and each parse
 * helper casts a result already of that type, so every one of these casts does nothing at run
 * time. This annotation stops the redundant-cast warning for them, and taking a cast out would not
 * change behaviour.
 */
@SuppressWarnings("UnnecessaryTypeCast")
public final class AutofillProfileSpecifics extends
        GeneratedMessageLite<
                AutofillProfileSpecifics, AutofillProfileSpecifics.Builder> implements
        AutofillProfileSpecificsOrBuilder {

    /**
     * Forwards to addEmailBytes on the caller's own object; nothing here copies it, so that exact
     * object receives the call. If instance is null, casting it still yields null and the method
     * call throws NullPointerException before any forwarding. The same holds for every call*
     * helper below.
     */
    public static void callAddEmailBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addEmailBytes(value);
    }


    /**
     * Takes only the instance; with no value to pass, the call can only act on state already held
     * by that object.
     */
    public static void callClearFullName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearFullName();
    }


    /**
     * Forwards to clearFullNameStatus, a separate method from clearFullName above, so one call
     * does not stand in for the other.
     */
    public static void callClearFullNameStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearFullNameStatus();
    }


    /**
     * The String is passed through as given; this wrapper does no null, empty or format check, so
     * any validation belongs to setDependentLocality.
     */
    public static void callSetDependentLocality(AutofillProfileSpecifics instance,
            java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setDependentLocality(value);
    }


    /**
     * Bytes variant: it takes a com.google.protobuf.ByteString rather than a java.lang.String, so
     * a caller already holding a ByteString does not need to convert it to text first.
     */
    public static void callSetLocaleCodeBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setLocaleCodeBytes(value);
    }


    /**
     * Forwards with no argument; calling it twice in a row just makes two identical calls to
     * clearHonorificPrefix.
     */
    public static void callClearHonorificPrefix(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearHonorificPrefix();
    }


    /**
     * Forwards to clearHonorificPrefixStatus, which is kept apart from clearHonorificPrefix just
     * above.
     */
    public static void callClearHonorificPrefixStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearHonorificPrefixStatus();
    }


    /**
     * The VerificationStatus argument goes through untouched; this helper neither maps nor checks
     * it.
     */
    public static void callSetLanguageCodeStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setLanguageCodeStatus(value);
    }


    /**
     * A single-String setter; setSalutationBytes further down reaches a ByteString counterpart.
     */
    public static void callSetSalutation(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setSalutation(value);
    }


    /**
     * Calls addEmailStatus, so each call is a new append request rather than a replacement; three
     * calls mean three separate requests on the same instance.
     */
    public static void callAddEmailStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addEmailStatus(value);
    }


    /**
     * Calls clearFirstName on the given object; separate call* helpers exist for
     * clearFirstNameStatus and for the first-name setters.
     */
    public static void callClearFirstName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearFirstName();
    }


    /**
     * Forwards to clearFirstNameStatus, which is kept apart from clearFirstName above.
     */
    public static void callClearFirstNameStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearFirstNameStatus();
    }


    /**
     * Passes the String through as given; setStreetAddressBytes and setStreetAddressBytes2 below
     * take ByteString instead.
     */
    public static void callSetStreetAddress(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setStreetAddress(value);
    }


    /**
     * ByteString counterpart of callSetSalutation; the two reach different instance methods.
     */
    public static void callSetSalutationBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setSalutationBytes(value);
    }


    /**
     * Each call forwards one addEmail request; to append several values, call it once per value in
     * the order you want them.
     */
    public static void callAddEmail(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addEmail(value);
    }


    /**
     * Calls clearLastName; the companion clearLastNameStatus has its own helper just below.
     */
    public static void callClearLastName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearLastName();
    }


    /**
     * Forwards to clearLastNameStatus, which is separate from clearLastName above.
     */
    public static void callClearLastNameStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearLastNameStatus();
    }


    /**
     * ByteString counterpart of callSetStreetAddress.
     */
    public static void callSetStreetAddressBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setStreetAddressBytes(value);
    }


    /**
     * Single-String setter; the ByteString form goes through callSetLocaleCodeBytes above.
     */
    public static void callSetLocaleCode(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setLocaleCode(value);
    }


    /**
     * Parses a whole byte array into a new message. DEFAULT_INSTANCE tells the library which
     * message type to build, and extensionRegistry supplies any extensions to recognise. Input
     * that is not a valid encoding of this message raises InvalidProtocolBufferException instead
     * of returning a partial object.
     */
    public static org.chromium.components.sync.protocol.AutofillProfileSpecifics parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // GeneratedMessageLite.parseFrom already returns this message type when given
        // DEFAULT_INSTANCE, so this cast is one of the no-op casts the class-level annotation
        // covers.
        return (org.chromium.components.sync.protocol.AutofillProfileSpecifics)
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    /**
     * Appends through addPhoneNumber; use callSetPhoneNumberAt to replace an entry at a given
     * position instead.
     */
    public static void callAddPhoneNumber(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addPhoneNumber(value);
    }


    /**
     * Forwards to clearStreetAddress on the passed object only; other instances and
     * DEFAULT_INSTANCE are not touched by this helper.
     */
    public static void callClearStreetAddress(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearStreetAddress();
    }


    /**
     * Separate from callClearStreetAddress; call both if both the value and its status should be
     * cleared.
     */
    public static void callClearStreetAddressStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearStreetAddressStatus();
    }


    /**
     * ByteString form of callSetDependentLocality; callSetDependentLocalityValue and
     * callSetDependentLocality2 reach yet other methods.
     */
    public static void callSetDependentLocalityBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setDependentLocalityBytes(value);
    }


    /**
     * Passes index and value straight through with no arithmetic or bounds check here. For
     * example, callSetFieldLabel(p, 2, "x") becomes p.setFieldLabel(2, "x"), so whatever happens
     * for an out-of-range index is decided by setFieldLabel.
     */
    public static void callSetFieldLabel(AutofillProfileSpecifics instance, int index,
            java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setFieldLabel(index, value);
    }


    /**
     * ByteString append counterpart of callAddPhoneNumber.
     */
    public static void callAddPhoneNumberBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addPhoneNumberBytes(value);
    }


    /**
     * Forwards to clearCity; clearCityStatus and clearCityValue each have their own helpers.
     */
    public static void callClearCity(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCity();
    }


    /**
     * Forwards to clearCityStatus, which is separate from clearCity and clearCityValue.
     */
    public static void callClearCityStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCityStatus();
    }


    /**
     * Forwards to setDependentLocalityValue, which is a different method from setDependentLocality
     * above even though both take a String.
     */
    public static void callSetDependentLocalityValue(AutofillProfileSpecifics instance,
            java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setDependentLocalityValue(value);
    }


    /**
     * String form; setFullNameBytes is reached through the helper below.
     */
    public static void callSetFullName(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setFullName(value);
    }


    /**
     * Appends a VerificationStatus through addMiddleNameStatus, one value per call.
     */
    public static void callAddMiddleNameStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addMiddleNameStatus(value);
    }


    /**
     * Forwards to clearState; clearStateStatus has its own helper just below.
     */
    public static void callClearState(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearState();
    }


    /**
     * Forwards to clearStateStatus, which is separate from clearState above.
     */
    public static void callClearStateStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearStateStatus();
    }


    /**
     * Single-String form; callSetAddressLineAt below takes an index as well.
     */
    public static void callSetAddressLineValue(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setAddressLineValue(value);
    }


    /**
     * ByteString counterpart of callSetFullName.
     */
    public static void callSetFullNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setFullNameBytes(value);
    }


    /**
     * Appends one String per call through addNameList; the ByteString form is
     * callAddNameListBytes.
     */
    public static void callAddNameList(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addNameList(value);
    }


    /**
     * Forwards to clearPhoneNumber; callClearPhoneValue further down reaches a different method.
     */
    public static void callClearPhoneNumber(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearPhoneNumber();
    }


    /**
     * Forwards to clearName; there is no argument to check.
     */
    public static void callClearName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearName();
    }


    /**
     * ByteString form; callClearHonorificPrefix clears what this and the status setter write
     * through their own methods.
     */
    public static void callSetHonorificPrefixBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setHonorificPrefixBytes(value);
    }


    /**
     * The primitive boolean is passed as is; a primitive cannot be null, so callers can only pass
     * true or false.
     */
    public static void callSetReadOnly(AutofillProfileSpecifics instance, boolean value) {
        ((AutofillProfileSpecifics) instance).setReadOnly(value);
    }


    /**
     * ByteString counterpart of callAddNameList.
     */
    public static void callAddNameListBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addNameListBytes(value);
    }


    /**
     * Takes only the instance and forwards to clearSortKey; callSetSortKeyVerification sets a
     * related value through a different method.
     */
    public static void callClearSortKey(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSortKey();
    }


    /**
     * Forwards to clearModificationDate; callSetModificationDate below writes a long through its
     * own method.
     */
    public static void callClearModificationDate(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearModificationDate();
    }


    /**
     * Sets one VerificationStatus; callClearHonorificPrefixStatus above reaches the matching clear
     * method.
     */
    public static void callSetHonorificPrefixStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setHonorificPrefixStatus(value);
    }


    /**
     * Index-taking form: index and value go through together unchanged, so callers must supply a
     * position that setFirstNameAt accepts.
     */
    public static void callSetFirstNameAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setFirstNameAt(index, value);
    }


    /**
     * Forwards a VerificationStatus to addAddressType; the argument type is VerificationStatus,
     * not String, whatever the name suggests.
     */
    public static void callAddAddressType(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addAddressType(value);
    }


    /**
     * Forwards to clearSourceCountry; callClearSourceCountryValue below reaches a separate method.
     */
    public static void callClearSourceCountry(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSourceCountry();
    }


    /**
     * Forwards to clearUseCount; callSetUseCountValue below reaches setUseCountValue, which takes
     * a long.
     */
    public static void callClearUseCount(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearUseCount();
    }


    /**
     * ByteString counterpart of callSetFirstName.
     */
    public static void callSetFirstNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setFirstNameBytes(value);
    }


    /**
     * Indexed status setter: the int index and the VerificationStatus go straight through, with no
     * check here that the index is in range.
     */
    public static void callSetFirstNameStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setFirstNameStatusAt(index, value);
    }


    /**
     * Appends one String through addFieldType; callAddFieldTypeValue takes a VerificationStatus
     * instead.
     */
    public static void callAddFieldType(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addFieldType(value);
    }


    /**
     * Forwards to clearValidityState; callSetValidityState below reaches the matching setter.
     */
    public static void callClearValidityState(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearValidityState();
    }


    /**
     * Forwards to clearUseDate; callSetUseDate below takes a long.
     */
    public static void callClearUseDate(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearUseDate();
    }


    /**
     * Whole-value status setter; callSetFirstNameStatusAt above takes an index for a single
     * position.
     */
    public static void callSetFirstNameStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setFirstNameStatus(value);
    }


    /**
     * Index-taking form; callSetLastName below has no index.
     */
    public static void callSetLastNameAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setLastNameAt(index, value);
    }


    /**
     * ByteString append; there is no String-taking helper for addName anywhere in this class.
     */
    public static void callAddNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addNameBytes(value);
    }


    /**
     * Forwards to clearSortingCode2, which is separate from clearSortingCodeStatus and
     * clearSortingCodeValue.
     */
    public static void callClearSortingCode2(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSortingCode2();
    }


    /**
     * String form; callSetFirstNameBytes is the ByteString counterpart.
     */
    public static void callSetFirstName(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setFirstName(value);
    }


    /**
     * String form; callSetLastNameBytes is the ByteString counterpart.
     */
    public static void callSetLastName(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setLastName(value);
    }


    /**
     * Indexed status setter; index and status pass through unchanged together.
     */
    public static void callSetLastNameStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setLastNameStatusAt(index, value);
    }


    /**
     * Despite the Value suffix, this takes a VerificationStatus and passes it to
     * addFieldTypeValue.
     */
    public static void callAddFieldTypeValue(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addFieldTypeValue(value);
    }


    /**
     * Forwards to clearUsageCount, which is a separate method from clearUseCount above.
     */
    public static void callClearUsageCount(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearUsageCount();
    }


    /**
     * ByteString counterpart of callSetLastName.
     */
    public static void callSetLastNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setLastNameBytes(value);
    }


    /**
     * ByteString counterpart of callSetMiddleName.
     */
    public static void callSetMiddleNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setMiddleNameBytes(value);
    }


    /**
     * Index-taking form; callSetMiddleName below takes no index.
     */
    public static void callSetMiddleNameAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setMiddleNameAt(index, value);
    }


    /**
     * Appends one String per call through addFieldNameList.
     */
    public static void callAddFieldNameList(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addFieldNameList(value);
    }


    /**
     * Forwards to clearSourceCountryValue, which is separate from clearSourceCountry.
     */
    public static void callClearSourceCountryValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSourceCountryValue();
    }


    /**
     * Appends a VerificationStatus through addCountryVerification, one value per call.
     */
    public static void callAddCountryVerification(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addCountryVerification(value);
    }


    /**
     * Whole-value status setter; callSetLastNameStatusAt above takes an index.
     */
    public static void callSetLastNameStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setLastNameStatus(value);
    }


    /**
     * Whole-value status setter; callSetMiddleNameStatusAt below takes an index.
     */
    public static void callSetMiddleNameStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setMiddleNameStatus(value);
    }


    /**
     * Index and value pass straight to setEmailAt; callAddEmail appends instead of replacing.
     */
    public static void callSetEmailAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setEmailAt(index, value);
    }


    /**
     * ByteBuffer overload of the parse helper: it reads from data with the same DEFAULT_INSTANCE
     * prototype and extensionRegistry, and malformed content raises
     * InvalidProtocolBufferException.
     */
    public static org.chromium.components.sync.protocol.AutofillProfileSpecifics parseFrom(
            java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Same no-op cast as in the byte-array overload; the library already types the result
        // through DEFAULT_INSTANCE.
        return (org.chromium.components.sync.protocol.AutofillProfileSpecifics)
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    /**
     * ByteString append through addFieldNameBytes.
     */
    public static void callAddFieldNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addFieldNameBytes(value);
    }


    /**
     * Forwards to clearDependentLocality; clearDependentLocality2 and clearDependentLocalityValue
     * each have their own helpers.
     */
    public static void callClearDependentLocality(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearDependentLocality();
    }


    /**
     * String form; callSetMiddleNameAt takes an index as well.
     */
    public static void callSetMiddleName(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setMiddleName(value);
    }


    /**
     * String form; callSetCityBytes and callSetCityStatus reach the related methods.
     */
    public static void callSetCity(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setCity(value);
    }


    /**
     * Index and status go through unchanged; whether an index is valid is up to
     * setMiddleNameStatusAt.
     */
    public static void callSetMiddleNameStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setMiddleNameStatusAt(index, value);
    }


    /**
     * Appends a VerificationStatus through addValidityValue.
     */
    public static void callAddValidityValue(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addValidityValue(value);
    }


    /**
     * Forwards to clearValidityFlag; callSetValidityFlag below reaches the matching setter.
     */
    public static void callClearValidityFlag(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearValidityFlag();
    }


    /**
     * ByteString counterpart of callSetCity.
     */
    public static void callSetCityBytes(AutofillProfileSpecifics instance, com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setCityBytes(value);
    }


    /**
     * ByteString counterpart of callSetState.
     */
    public static void callSetStateBytes(AutofillProfileSpecifics instance, com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setStateBytes(value);
    }


    /**
     * Index-taking replacement; callAddPhoneNumber appends instead.
     */
    public static void callSetPhoneNumberAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setPhoneNumberAt(index, value);
    }


    /**
     * Appends one String per call through addValidityList.
     */
    public static void callAddValidityList(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addValidityList(value);
    }


    /**
     * Forwards to clearCountryFlag with no other argument.
     */
    public static void callClearCountryFlag(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCountryFlag();
    }


    /**
     * Returns the parser tied to DEFAULT_INSTANCE, so callers that take a
     * com.google.protobuf.Parser, such as stream readers, build this message type.
     */
    public static com.google.protobuf.Parser<AutofillProfileSpecifics> parser() {
        // Asking the shared default instance means every caller gets the parser for exactly this
        // message type.
        return DEFAULT_INSTANCE.getParserForType();
    }


    /**
     * String form; callSetStateBytes and callSetStateStatus reach the related methods.
     */
    public static void callSetState(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setState(value);
    }


    /**
     * Sets one VerificationStatus through setCityStatus; callClearCityStatus reaches the matching
     * clear method.
     */
    public static void callSetCityStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setCityStatus(value);
    }


    /**
     * Indexed status setter for email; index and status pass through unchanged.
     */
    public static void callSetEmailStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setEmailStatusAt(index, value);
    }


    /**
     * ByteString counterpart of callAddValidityList, reaching addValidityBytes.
     */
    public static void callAddValidityBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addValidityBytes(value);
    }


    /**
     * Forwards to clearDependentLocalityValue, which is separate from clearDependentLocality.
     */
    public static void callClearDependentLocalityValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearDependentLocalityValue();
    }


    /**
     * ByteString counterpart of callSetZipCode.
     */
    public static void callSetZipCodeBytes(AutofillProfileSpecifics instance, com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setZipCodeBytes(value);
    }


    /**
     * String form; callSetZipCodeStatus reaches the related status setter.
     */
    public static void callSetZipCode(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setZipCode(value);
    }


    /**
     * Index-taking replacement; callAddNickname appends instead.
     */
    public static void callSetNicknameAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setNicknameAt(index, value);
    }


    /**
     * Byte-array overload without an extension registry: DEFAULT_INSTANCE picks the message type,
     * and invalid input raises InvalidProtocolBufferException.
     */
    public static org.chromium.components.sync.protocol.AutofillProfileSpecifics parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // No-op cast, as in the other parse overloads.
        return (org.chromium.components.sync.protocol.AutofillProfileSpecifics)
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Forwards to clearLanguageFlag; this helper takes no value.
     */
    public static void callClearLanguageFlag(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearLanguageFlag();
    }


    /**
     * Sets one VerificationStatus through setStateStatus.
     */
    public static void callSetStateStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setStateStatus(value);
    }


    /**
     * ByteString counterpart of callSetCountry.
     */
    public static void callSetCountryBytes(AutofillProfileSpecifics instance, com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setCountryBytes(value);
    }


    /**
     * Indexed status setter; index and VerificationStatus pass through unchanged.
     */
    public static void callSetPhoneNumberStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setPhoneNumberStatusAt(index, value);
    }


    /**
     * Appends a VerificationStatus through addNameStatus; callSetNameStatusAt replaces one at an
     * index.
     */
    public static void callAddNameStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addNameStatus(value);
    }


    /**
     * Forwards to clearPostalCode; callClearPostalCodeValidation reaches a separate method.
     */
    public static void callClearPostalCode(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearPostalCode();
    }


    /**
     * Sets one VerificationStatus through setZipCodeStatus.
     */
    public static void callSetZipCodeStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setZipCodeStatus(value);
    }


    /**
     * Sets one VerificationStatus through setCountryStatus.
     */
    public static void callSetCountryStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setCountryStatus(value);
    }


    /**
     * Index-taking replacement; callAddLanguage appends instead.
     */
    public static void callSetLanguageAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setLanguageAt(index, value);
    }


    /**
     * Appends one String per call through addNickname.
     */
    public static void callAddNickname(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addNickname(value);
    }


    /**
     * Forwards to clearLanguageStatus2; there is no argument.
     */
    public static void callClearLanguageStatus2(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearLanguageStatus2();
    }


    /**
     * String form; callSetCountryBytes and callSetCountryStatus reach the related methods.
     */
    public static void callSetCountry(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setCountry(value);
    }


    /**
     * String form; callSetHouseNumberBytes and callSetHouseNumberStatus reach the related methods.
     */
    public static void callSetHouseNumber(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setHouseNumber(value);
    }


    /**
     * Index and status pass through together; no range check is made before forwarding.
     */
    public static void callSetNameStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setNameStatusAt(index, value);
    }


    /**
     * ByteString counterpart of callAddNickname.
     */
    public static void callAddNicknameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addNicknameBytes(value);
    }


    /**
     * Forwards to clearDependentLocality2, which is separate from clearDependentLocality.
     */
    public static void callClearDependentLocality2(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearDependentLocality2();
    }


    /**
     * ByteString counterpart of callSetHouseNumber.
     */
    public static void callSetHouseNumberBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setHouseNumberBytes(value);
    }


    /**
     * String form; callSetStreetNameBytes is the ByteString counterpart.
     */
    public static void callSetStreetName(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setStreetName(value);
    }


    /**
     * Index-taking form; callSetAddressLineValue takes no index.
     */
    public static void callSetAddressLineAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setAddressLineAt(index, value);
    }


    /**
     * Appends a VerificationStatus through addPhoneStatus; callSetPhoneStatusAt replaces one at an
     * index.
     */
    public static void callAddPhoneStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).addPhoneStatus(value);
    }


    /**
     * Forwards to clearCountryName; clearCountryNameValue is a separate method.
     */
    public static void callClearCountryName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCountryName();
    }


    /**
     * Sets one VerificationStatus through setHouseNumberStatus.
     */
    public static void callSetHouseNumberStatus(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setHouseNumberStatus(value);
    }


    /**
     * ByteString counterpart of callSetStreetName.
     */
    public static void callSetStreetNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setStreetNameBytes(value);
    }


    /**
     * Indexed status setter; index and value pass through unchanged.
     */
    public static void callSetPhoneStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setPhoneStatusAt(index, value);
    }


    /**
     * Appends one String per call through addLanguage.
     */
    public static void callAddLanguage(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).addLanguage(value);
    }


    /**
     * Forwards to clearAddressStatus2, which is separate from clearAddressStatus.
     */
    public static void callClearAddressStatus2(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearAddressStatus2();
    }


    /**
     * String form; callSetCountryCodeBytes is the ByteString counterpart.
     */
    public static void callSetCountryCode(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setCountryCode(value);
    }


    /**
     * Sets one VerificationStatus through setAddressVerification.
     */
    public static void callSetAddressVerification(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setAddressVerification(value);
    }


    /**
     * Indexed status setter; index and VerificationStatus pass straight through.
     */
    public static void callSetVerificationStatusAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setVerificationStatusAt(index, value);
    }


    /**
     * ByteString counterpart of callAddLanguage.
     */
    public static void callAddLanguageBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).addLanguageBytes(value);
    }


    /**
     * Forwards to clearCompanyStatus2, which is separate from clearCompanyStatus.
     */
    public static void callClearCompanyStatus2(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCompanyStatus2();
    }


    /**
     * String form; callSetLanguageTag reaches a different method.
     */
    public static void callSetLanguageCode(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setLanguageCode(value);
    }


    /**
     * ByteString form; callSetCompanyNameValueBytes reaches a different method.
     */
    public static void callSetCompanyNameBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setCompanyNameBytes(value);
    }


    /**
     * Index and value pass through unchanged; setFieldAt decides what a given index means.
     */
    public static void callSetFieldAt(AutofillProfileSpecifics instance, int index, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setFieldAt(index, value);
    }


    /**
     * Forwards to clearSuffix; no value is involved.
     */
    public static void callClearSuffix(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSuffix();
    }


    /**
     * Forwards to clearMiddleName; the status and indexed setters have their own helpers.
     */
    public static void callClearMiddleName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearMiddleName();
    }


    /**
     * ByteString form passed to setOriginBytes.
     */
    public static void callSetOriginBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setOriginBytes(value);
    }


    /**
     * Sets one VerificationStatus; callClearValidityState reaches the matching clear method.
     */
    public static void callSetValidityState(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setValidityState(value);
    }


    /**
     * Index-taking form that passes a VerificationStatus, not a String, to setFieldTypeAt.
     */
    public static void callSetFieldTypeAt(AutofillProfileSpecifics instance, int index,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setFieldTypeAt(index, value);
    }


    /**
     * Returns the single shared prototype, so repeated calls give the same object and ==
     * comparisons against it hold.
     */
    public static AutofillProfileSpecifics getDefaultInstance() {
        // Callers that change this object through a call* helper change the prototype every parse
        // helper here starts from.
        return DEFAULT_INSTANCE;
    }


    /**
     * Takes a raw java.lang.Iterable, so the compiler checks no element type at the call site;
     * what the elements must be is up to addAllFieldLabels.
     */
    public static void callAddAllFieldLabels(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllFieldLabels(value);
    }


    /**
     * Forwards to clearEmailStatus; callAddEmailStatus appends one value.
     */
    public static void callClearEmailStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearEmailStatus();
    }


    /**
     * Forwards to clearCompanyStatus, which is separate from clearCompanyStatus2.
     */
    public static void callClearCompanyStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCompanyStatus();
    }


    /**
     * Sets one VerificationStatus through setStateVerification.
     */
    public static void callSetStateVerification(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setStateVerification(value);
    }


    /**
     * String form; callSetSourceCountryBytes is the ByteString counterpart.
     */
    public static void callSetSourceCountry(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setSourceCountry(value);
    }


    /**
     * String form; callSetOriginPlaceholderBytes is the ByteString counterpart.
     */
    public static void callSetOriginPlaceholder(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setOriginPlaceholder(value);
    }


    /**
     * Raw Iterable passed whole to addAllMiddleNames; an empty Iterable is forwarded like any
     * other.
     */
    public static void callAddAllMiddleNames(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllMiddleNames(value);
    }


    /**
     * Forwards to clearOrganizationValue; no value is involved.
     */
    public static void callClearOrganizationValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearOrganizationValue();
    }


    /**
     * Forwards to clearCountryNameValue, which is separate from clearCountryName.
     */
    public static void callClearCountryNameValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCountryNameValue();
    }


    /**
     * String form; callSetLanguageTagBytes is the ByteString counterpart.
     */
    public static void callSetLanguageTag(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setLanguageTag(value);
    }


    /**
     * ByteString counterpart of callSetSourceCountry.
     */
    public static void callSetSourceCountryBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setSourceCountryBytes(value);
    }


    /**
     * ByteString counterpart of callSetOriginPlaceholder.
     */
    public static void callSetOriginPlaceholderBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setOriginPlaceholderBytes(value);
    }


    /**
     * Raw Iterable forwarded whole to addAllStatusCodes; this helper does not iterate it.
     */
    public static void callAddAllStatusCodes(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllStatusCodes(value);
    }


    /**
     * Forwards to clearCityValue, which is separate from clearCity.
     */
    public static void callClearCityValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCityValue();
    }


    /**
     * Forwards to clearPostalCodeValidation; no value is involved.
     */
    public static void callClearPostalCodeValidation(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearPostalCodeValidation();
    }


    /**
     * ByteString counterpart of callSetLanguageTag.
     */
    public static void callSetLanguageTagBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setLanguageTagBytes(value);
    }


    /**
     * Sets one VerificationStatus; callClearValidityFlag reaches the matching clear method.
     */
    public static void callSetValidityFlag(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setValidityFlag(value);
    }


    /**
     * Despite the name, this passes a String with the index to setAddressTypeAt, while
     * callAddAddressType passes a VerificationStatus.
     */
    public static void callSetAddressTypeAt(AutofillProfileSpecifics instance, int index,
            java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setAddressTypeAt(index, value);
    }


    /**
     * Raw Iterable forwarded whole to addAllHonorificPrefixes.
     */
    public static void callAddAllHonorificPrefixes(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllHonorificPrefixes(value);
    }


    /**
     * Forwards to clearAddressStatus, which is separate from clearAddressStatus2.
     */
    public static void callClearAddressStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearAddressStatus();
    }


    /**
     * Forwards to clearLocalityName; no value is involved.
     */
    public static void callClearLocalityName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearLocalityName();
    }


    /**
     * Sets one VerificationStatus through setOriginVerification.
     */
    public static void callSetOriginVerification(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setOriginVerification(value);
    }


    /**
     * String form; callSetLocalityBytes is the ByteString counterpart.
     */
    public static void callSetLocality(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setLocality(value);
    }


    /**
     * String form; callSetSortingCodeBytes is the ByteString counterpart.
     */
    public static void callSetSortingCode(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setSortingCode(value);
    }


    /**
     * Raw Iterable forwarded whole to addAllPostalStatusIds.
     */
    public static void callAddAllPostalStatusIds(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllPostalStatusIds(value);
    }


    /**
     * Forwards to clearCountryCodeStatus; no value is involved.
     */
    public static void callClearCountryCodeStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCountryCodeStatus();
    }


    /**
     * Forwards to clearOrganizationStatus, which is separate from clearOrganizationValue and
     * clearOrganizationName.
     */
    public static void callClearOrganizationStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearOrganizationStatus();
    }


    /**
     * ByteString counterpart of callSetCountryCode.
     */
    public static void callSetCountryCodeBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setCountryCodeBytes(value);
    }


    /**
     * ByteString counterpart of callSetLocality.
     */
    public static void callSetLocalityBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setLocalityBytes(value);
    }


    /**
     * ByteString counterpart of callSetSortingCode.
     */
    public static void callSetSortingCodeBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setSortingCodeBytes(value);
    }


    /**
     * Raw Iterable forwarded whole to addAllAddressLines; callSetAddressLineAt replaces one entry
     * instead.
     */
    public static void callAddAllAddressLines(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllAddressLines(value);
    }


    /**
     * Forwards to clearCountryValue; no value is involved.
     */
    public static void callClearCountryValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearCountryValue();
    }


    /**
     * Forwards to clearRegionName; no value is involved.
     */
    public static void callClearRegionName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearRegionName();
    }


    /**
     * Forwards to setStreetAddressText, which is separate from setStreetAddress even though both
     * take a String.
     */
    public static void callSetStreetAddressText(AutofillProfileSpecifics instance,
            java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setStreetAddressText(value);
    }


    /**
     * Sets one VerificationStatus through setDependentLocalityVerification.
     */
    public static void callSetDependentLocalityVerification(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setDependentLocalityVerification(value);
    }


    /**
     * Passes a signed 64-bit long unchanged, with no range check here; for example, -1 reaches
     * setUseCountValue as -1.
     */
    public static void callSetUseCountValue(AutofillProfileSpecifics instance, long value) {
        ((AutofillProfileSpecifics) instance).setUseCountValue(value);
    }


    /**
     * Raw Iterable forwarded whole to addAllCompanyNames.
     */
    public static void callAddAllCompanyNames(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllCompanyNames(value);
    }


    /**
     * Forwards to clearSortingCodeStatus, which is separate from clearSortingCodeValue and
     * clearSortingCode2.
     */
    public static void callClearSortingCodeStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSortingCodeStatus();
    }


    /**
     * Forwards to clearLocalityStatus; no value is involved.
     */
    public static void callClearLocalityStatus(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearLocalityStatus();
    }


    /**
     * Forwards to setStreetAddressBytes2, which is separate from setStreetAddressBytes even though
     * both take a ByteString.
     */
    public static void callSetStreetAddressBytes2(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setStreetAddressBytes2(value);
    }


    /**
     * Forwards to setDependentLocality2, one of the several separate dependent-locality setters.
     */
    public static void callSetDependentLocality2(AutofillProfileSpecifics instance,
            java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setDependentLocality2(value);
    }


    /**
     * The long is passed through unconverted; this helper gives it no units or bounds.
     */
    public static void callSetUseDate(AutofillProfileSpecifics instance, long value) {
        ((AutofillProfileSpecifics) instance).setUseDate(value);
    }


    /**
     * Raw Iterable forwarded whole to addAllRegionStatusIds.
     */
    public static void callAddAllRegionStatusIds(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllRegionStatusIds(value);
    }


    /**
     * Forwards to clearSortingCodeValue; no value is involved.
     */
    public static void callClearSortingCodeValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSortingCodeValue();
    }


    /**
     * Forwards to clearOrganizationName; no value is involved.
     */
    public static void callClearOrganizationName(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearOrganizationName();
    }


    /**
     * Sets one VerificationStatus; callClearSortKey reaches a related clear method.
     */
    public static void callSetSortKeyVerification(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setSortKeyVerification(value);
    }


    /**
     * String form; callSetCompanyNameValueBytes is the ByteString counterpart.
     */
    public static void callSetCompanyNameValue(AutofillProfileSpecifics instance, java.lang.String value) {
        ((AutofillProfileSpecifics) instance).setCompanyNameValue(value);
    }


    /**
     * The long is passed through unchanged; callClearModificationDate reaches the matching clear
     * method.
     */
    public static void callSetModificationDate(AutofillProfileSpecifics instance, long value) {
        ((AutofillProfileSpecifics) instance).setModificationDate(value);
    }


    /**
     * Raw Iterable forwarded whole to addAllSortingCodes.
     */
    public static void callAddAllSortingCodes(AutofillProfileSpecifics instance,
            java.lang.Iterable value) {
        ((AutofillProfileSpecifics) instance).addAllSortingCodes(value);
    }


    /**
     * Forwards to clearPhoneValue, which is separate from clearPhoneNumber.
     */
    public static void callClearPhoneValue(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearPhoneValue();
    }


    /**
     * Forwards to clearSalutation; the salutation setters have their own helpers.
     */
    public static void callClearSalutation(AutofillProfileSpecifics instance) {
        ((AutofillProfileSpecifics) instance).clearSalutation();
    }


    /**
     * Sets one VerificationStatus through setSourceVerification.
     */
    public static void callSetSourceVerification(AutofillProfileSpecifics instance,
            VerificationStatus value) {
        ((AutofillProfileSpecifics) instance).setSourceVerification(value);
    }


    /**
     * ByteString counterpart of callSetCompanyNameValue.
     */
    public static void callSetCompanyNameValueBytes(AutofillProfileSpecifics instance,
            com.google.protobuf.ByteString value) {
        ((AutofillProfileSpecifics) instance).setCompanyNameValueBytes(value);
    }


    /**
     * Implements the presence check declared by AutofillProfileSpecificsOrBuilder by reading a
     * single bit from bitField1.
     */
    @Override
    public boolean hasProfileFlag1() {
        // The mask keeps only one bit. For example, bitField1 = 0x00000401 gives 0x401 & 0x400 =
        // 0x400, so the result is true; 0x000003FF gives 0, so it is false. No other bit of
        // bitField1 affects the result.
        return ((bitField1 & 0x00000400) != 0);
    }


    /**
     * Built once when the class is initialized, before any static method here runs, and shared by
     * getDefaultInstance, parser() and every parseFrom overload.
     */
    public static final AutofillProfileSpecifics DEFAULT_INSTANCE = new AutofillProfileSpecifics();

    /**
     * Public and mutable, so any code can set or clear bits here directly; hasProfileFlag1 reports
     * only the 0x00000400 bit.
     */
    public int bitField1;


}
