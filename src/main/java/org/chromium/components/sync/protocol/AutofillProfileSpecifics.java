/*
 * Holds one protocol buffer lite message as a large set of public fields: single strings that
 * start empty, string lists, integer lists, and int, long and boolean slots starting at zero and
 * false, plus nine converters that turn an int into a VerificationStatus. Parsing enters through
 * the static parseFrom and parseDelimitedFrom overloads, which hand the input and the shared
 * DEFAULT_INSTANCE prototype to GeneratedMessageLite. Building enters through newBuilder, which
 * asks that same instance for a Builder. DEFAULT_INSTANCE is the one piece of shared state: it is
 * created during class initialization and registered in the static block that follows it, and it
 * must stay unmodified because every parse and new builder starts from it. The remaining static
 * methods take a message and call the instance method of the same name on it, passing their second
 * argument on unchanged where there is one.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Parameterised by itself and its Builder, so the generic parse and builder calls inherited from
 * GeneratedMessageLite work on this type; the casts in the static methods below hold because
 * DEFAULT_INSTANCE, the prototype they pass in, is an instance of this class.
 */
public final class AutofillProfileSpecifics
        extends GeneratedMessageLite<AutofillProfileSpecifics, AutofillProfileSpecifics.Builder>
        implements AutofillProfileSpecificsOrBuilder {
    /**
     * There are ninety int constants, ending at the one before the converters, and checked
     * together they hold ninety distinct values from 1 to 102, with 26, 30, 40, 41, 53, 54, 60, 61
     * and 63 to 66 unused. Each constant named FIELD_NUMBER_n holds n, while the four with
     * descriptive names hold 94, 43, 31 and 96. Protocol buffer field numbers must be unique
     * within one message, so a new constant needs a value absent from this set.
     */
    public static final int FIELD_NUMBER_93 = 93;
    public static final int FIELD_NUMBER_89 = 89;
    public static final int BOOL_VALUE1_FIELD_NUMBER = 94;
    public static final int FIELD_NUMBER_91 = 91;
    public static final int FIELD_NUMBER_95 = 95;
    public static final int STRING_VALUE8_FIELD_NUMBER = 43;
    public static final int HONORIFIC_STATUS_FIELD_NUMBER = 31;
    public static final int FIELD_NUMBER_44 = 44;
    public static final int FIELD_NUMBER_45 = 45;
    public static final int FIELD_NUMBER_32 = 32;
    public static final int FIELD_NUMBER_46 = 46;
    public static final int FIELD_NUMBER_68 = 68;
    public static final int FIELD_NUMBER_33 = 33;
    public static final int FIELD_NUMBER_70 = 70;
    public static final int FIELD_NUMBER_78 = 78;
    public static final int FIELD_NUMBER_101 = 101;
    public static final int FIELD_NUMBER_80 = 80;
    public static final int FIELD_NUMBER_72 = 72;
    public static final int FIELD_NUMBER_102 = 102;
    public static final int FIELD_NUMBER_76 = 76;
    public static final int FIELD_NUMBER_82 = 82;
    public static final int FIELD_NUMBER_34 = 34;
    public static final int FIELD_NUMBER_84 = 84;
    public static final int FIELD_NUMBER_90 = 90;
    public static final int FIELD_NUMBER_35 = 35;
    public static final int FIELD_NUMBER_92 = 92;
    public static final int FIELD_NUMBER_47 = 47;
    public static final int FIELD_NUMBER_36 = 36;
    public static final int FIELD_NUMBER_48 = 48;
    public static final int FIELD_NUMBER_49 = 49;
    public static final int FIELD_NUMBER_37 = 37;
    public static final int FIELD_NUMBER_50 = 50;
    public static final int FIELD_NUMBER_51 = 51;
    public static final int INT_LIST_VALUE2_FIELD_NUMBER = 96;
    public static final int FIELD_NUMBER_52 = 52;
    public static final int FIELD_NUMBER_97 = 97;
    public static final int FIELD_NUMBER_74 = 74;
    public static final int FIELD_NUMBER_98 = 98;
    public static final int FIELD_NUMBER_55 = 55;
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_86 = 86;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_58 = 58;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_88 = 88;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_59 = 59;
    public static final int FIELD_NUMBER_9 = 9;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_1 = 1;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_24 = 24;
    public static final int FIELD_NUMBER_71 = 71;
    public static final int FIELD_NUMBER_25 = 25;
    public static final int FIELD_NUMBER_17 = 17;
    public static final int FIELD_NUMBER_18 = 18;
    /**
     * Declared volatile so that a parser reference stored by one thread is seen by other threads
     * without extra locking.
     */
    public static volatile Parser<AutofillProfileSpecifics> PARSER;
    public static final int FIELD_NUMBER_19 = 19;
    public static final int FIELD_NUMBER_20 = 20;
    public static final int FIELD_NUMBER_38 = 38;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_39 = 39;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_73 = 73;
    public static final int FIELD_NUMBER_22 = 22;
    public static final int FIELD_NUMBER_42 = 42;
    public static final int FIELD_NUMBER_23 = 23;
    public static final int FIELD_NUMBER_85 = 85;
    public static final int FIELD_NUMBER_62 = 62;
    public static final int FIELD_NUMBER_56 = 56;
    public static final int FIELD_NUMBER_2 = 2;
    public static final int FIELD_NUMBER_87 = 87;
    public static final int FIELD_NUMBER_3 = 3;
    public static final int FIELD_NUMBER_57 = 57;
    public static final int FIELD_NUMBER_4 = 4;
    public static final int FIELD_NUMBER_67 = 67;
    public static final int FIELD_NUMBER_99 = 99;
    public static final int FIELD_NUMBER_69 = 69;
    public static final int FIELD_NUMBER_100 = 100;
    public static final int FIELD_NUMBER_77 = 77;
    public static final int FIELD_NUMBER_27 = 27;
    public static final int FIELD_NUMBER_79 = 79;
    public static final int FIELD_NUMBER_28 = 28;
    public static final int FIELD_NUMBER_75 = 75;
    public static final int FIELD_NUMBER_29 = 29;
    public static final int FIELD_NUMBER_81 = 81;
    public static final int FIELD_NUMBER_21 = 21;
    public static final int FIELD_NUMBER_83 = 83;

    // Converters from wire values to VerificationStatus; unknown numbers map to
    // VERIFICATION_STATUS_UNSPECIFIED.
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> uintValue2_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            // forNumber gives null rather than throwing for a number it does not recognise, which
            // is why the result is checked before it is returned; with the check, convert never
            // returns null.
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    /**
     * Same mapping as uintValue2_converter_. The nine converters differ only in name, and each
     * shares its name stem with one of the IntList fields declared further down, so a change to
     * the fallback status has to be made in all nine alike to keep them consistent.
     */
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> uintValue3_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> int1_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> uintValue5_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> uintValue6_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> int32_1_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> intListValue2_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> intListValue3_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    public static final Internal.IntListAdapter.IntConverter<VerificationStatus> intListValue5_converter_ = new Internal.IntListAdapter.IntConverter<VerificationStatus>() {
        @Override
        public VerificationStatus convert(int from) {
            VerificationStatus status = VerificationStatus.forNumber(from);
            return status == null ? VerificationStatus.VERIFICATION_STATUS_UNSPECIFIED : status;
        }
    };
    /**
     * Built by the no-argument constructor, so every field holds the initial value given in its
     * declaration: empty strings, shared empty lists, zeros and false. Static initializers run in
     * textual order, so this line runs after the converters are assigned and before the
     * registering static block; moving that block above this line would register null.
     */
    public static final AutofillProfileSpecifics DEFAULT_INSTANCE = new AutofillProfileSpecifics();
    /**
     * Numeric and boolean fields take Java's defaults of 0, 0L and false, so the field alone
     * cannot tell an unset value from one explicitly set to zero or false.
     */
    public long lastUpdatedTimestamp_;
    public int intValue1_;
    public int intValue2_;
    public int intValue3_;
    public int intValue4_;
    public int intValue5_;
    public int intValue6_;
    public int intValue7_;
    public int intValue8_;
    public int intValue9_;
    public int intValue10_;
    public int intValue11_;
    public int intValue12_;
    public int intValue13_;
    public int intValue14_;
    public int intValue15_;
    public int intValue16_;
    public long longValue2_;
    public int intValue17_;
    public int intValue18_;
    public int intValue19_;
    public int intValue20_;
    public int intValue21_;
    public int intValue22_;
    public int intValue23_;
    public int intValue24_;
    public int intValue25_;
    public int intValue26_;
    public long longValue3_;
    public boolean boolValue1_;
    public int int32Value_;
    /**
     * Kept as a raw int rather than as an enum object, so it can hold any number, including one
     * with no matching constant.
     */
    public int honorificStatus_;
    public int int32Value1_;
    /**
     * Three int words of separate state, 32 bit positions each; they start at 0 in every new
     * instance, including DEFAULT_INSTANCE.
     */
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    /**
     * Single string fields start as the empty string rather than null, so reading an untouched
     * message yields "" and never a null reference.
     */
    public String fullName_ = "";
    public String companyName_ = "";
    public String languageCode_ = "";
    /**
     * Each list starts as the library's shared empty list, which is immutable, so code that
     * appends must first put a mutable copy in the field; adding straight to the shared list
     * throws UnsupportedOperationException.
     */
    public Internal.ProtobufList<String> stringValue3_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue4_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue1_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue2_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue5_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue6_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue7_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue8_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<String> stringValue9_ = GeneratedMessageLite.emptyProtobufList();
    public String label_ = "";
    public String regionName_ = "";
    public String countryNameValue_ = "";
    /**
     * Integer lists start as the shared immutable empty IntList and store raw ints. A converter
     * above with the same name stem can present such a list as VerificationStatus values without
     * changing the ints it holds.
     */
    public Internal.IntList uintValue2_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList uintValue3_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList int1_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList uintValue5_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList uintValue6_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList int32_1_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue2_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue3_ = GeneratedMessageLite.emptyIntList();
    public Internal.IntList intListValue5_ = GeneratedMessageLite.emptyIntList();
    public Internal.ProtobufList<String> label2_ = GeneratedMessageLite.emptyProtobufList();
    public String organizationName_ = "";
    public String id = "";
    public String dependentLocality_ = "";
    public String sortingCode_ = "";
    public String languageCode2_ = "";
    public String honorificPrefix_ = "";
    public String firstName_ = "";
    public String suffix_ = "";
    public String dependentLocalityName_ = "";
    public String fullNameValue_ = "";
    public String firstNameValue_ = "";
    public String locality_ = "";
    public String postalCode_ = "";
    public String dependentLocality2_ = "";
    public String sortingCode2_ = "";
    public String localityValue_ = "";
    public String organizationValue_ = "";
    public String cityValue_ = "";
    public String countryValue_ = "";
    public String addressLine_ = "";
    public String companyValue_ = "";
    public String sortingCodeValue_ = "";
    public String phoneValue_ = "";
    public String honorificValue_ = "";
    public String dependentLocalityValue_ = "";
    public String addressLineValue_ = "";
    public String streetAddressValue_ = "";
    public String languageTagValue_ = "";
    public String countryName_ = "";
    public Internal.ProtobufList<String> stringValue10_ = GeneratedMessageLite.emptyProtobufList();
    public String salutation_ = "";
    public String streetAddress_ = "";

    // Registers the default instance with the protobuf runtime.
    static {
        // Runs after DEFAULT_INSTANCE has been assigned because it sits below that declaration;
        // lookups of the default instance by class through the runtime then return this same
        // object.
        GeneratedMessageLite.registerDefaultInstance(AutofillProfileSpecifics.class, DEFAULT_INSTANCE);
    }

    // Static forwarders to the instance mutators.
    public static void addAllLocalityStatusIds(AutofillProfileSpecifics specifics, Iterable iterable) {
        // Performs no checks of its own: a null specifics throws NullPointerException at this
        // call, and the Iterable goes on as given. The Iterable is a raw type, so the compiler
        // does not check its element type here; which elements are accepted is up to the instance
        // method.
        specifics.addAllLocalityStatusIds(iterable);
    }

    /**
     * Passing DEFAULT_INSTANCE to this or any other forwarder would change the shared prototype
     * that every parse and newBuilder call starts from, so callers must pass only messages of
     * their own.
     */
    public static void clearLanguageStatus(AutofillProfileSpecifics specifics) {
        specifics.clearLanguageStatus();
    }

    public static void clearLocaleCode(AutofillProfileSpecifics specifics) {
        specifics.clearLocaleCode();
    }

    public static void setStreetAddress2(AutofillProfileSpecifics specifics, String s) {
        specifics.setStreetAddress2(s);
    }

    public static void setAddressStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setAddressStatus(status);
    }

    public static void addAllFaxNumbers(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllFaxNumbers(iterable);
    }

    public static void clearHonorificValue(AutofillProfileSpecifics specifics) {
        specifics.clearHonorificValue();
    }

    public static void clearFieldLabels(AutofillProfileSpecifics specifics) {
        specifics.clearFieldLabels();
    }

    /**
     * Several fields have both a String and a ByteString forwarder; both hand their argument over
     * unchanged, so any difference between the two forms lies only in the instance methods they
     * call.
     */
    public static void setStreetAddressBytes3(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setStreetAddressBytes3(string);
    }

    public static void setDependentLocalityBytes2(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setDependentLocalityBytes2(string);
    }

    public static void addAllLocalityStatusIds2(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllLocalityStatusIds2(iterable);
    }

    public static void clearPostalCodeStatus(AutofillProfileSpecifics specifics) {
        specifics.clearPostalCodeStatus();
    }

    public static void clearFullName(AutofillProfileSpecifics specifics) {
        specifics.clearFullName();
    }

    public static void setNameStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setNameStatus(status);
    }

    public static void setCompanyStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setCompanyStatus(status);
    }

    public static void addAllAddressLines2(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllAddressLines2(iterable);
    }

    public static void clearLanguageTagValue(AutofillProfileSpecifics specifics) {
        specifics.clearLanguageTagValue();
    }

    public static void clearIsDefault(AutofillProfileSpecifics specifics) {
        specifics.clearIsDefault();
    }

    public static void setFirstName(AutofillProfileSpecifics specifics, String s) {
        specifics.setFirstName(s);
    }

    public static void setMiddleName(AutofillProfileSpecifics specifics, String s) {
        specifics.setMiddleName(s);
    }

    public static void addAllStatusJ(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllStatusJ(iterable);
    }

    public static void clearRegionStatus(AutofillProfileSpecifics specifics) {
        specifics.clearRegionStatus();
    }

    public static void clearMiddleNames(AutofillProfileSpecifics specifics) {
        specifics.clearMiddleNames();
    }

    public static void setFirstNameBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setFirstNameBytes(string);
    }

    public static void setMiddleNameBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setMiddleNameBytes(string);
    }

    public static void addAllStatusK(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllStatusK(iterable);
    }

    public static void clearStatusK(AutofillProfileSpecifics specifics) {
        specifics.clearStatusK();
    }

    public static void clearStatusK2(AutofillProfileSpecifics specifics) {
        specifics.clearStatusK2();
    }

    public static void setPhoneStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setPhoneStatus(status);
    }

    public static void setEmailStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setEmailStatus(status);
    }

    /**
     * Returns the shared singleton rather than a new message, so every call yields the same object
     * with all fields at their initial values; it must not be passed to the mutating forwarders
     * above.
     */
    public static AutofillProfileSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllStatusL(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllStatusL(iterable);
    }

    public static void clearStatusL(AutofillProfileSpecifics specifics) {
        specifics.clearStatusL();
    }

    public static void clearStatusL2(AutofillProfileSpecifics specifics) {
        specifics.clearStatusL2();
    }

    public static void setOrganizationName2(AutofillProfileSpecifics specifics, String s) {
        specifics.setOrganizationName2(s);
    }

    public static void setLocalityName2(AutofillProfileSpecifics specifics, String s) {
        specifics.setLocalityName2(s);
    }

    /**
     * The builder starts from an empty message with every field at its initial value; the cast is
     * needed because createBuilder is declared to return the library's generic builder type.
     */
    public static AutofillProfileSpecifics.Builder newBuilder() {
        return (AutofillProfileSpecifics.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllStatusM(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllStatusM(iterable);
    }

    public static void clearStatusM(AutofillProfileSpecifics specifics) {
        specifics.clearStatusM();
    }

    public static void clearStatusM2(AutofillProfileSpecifics specifics) {
        specifics.clearStatusM2();
    }

    public static void setFullNameValueBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setFullNameValueBytes(string);
    }

    public static void setCountryNameValueBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setCountryNameValueBytes(string);
    }

    /**
     * createBuilder(prototype) starts from the default and merges prototype into it, so the
     * builder begins with prototype's values; since the default's lists are empty, each merged
     * list ends up with exactly the prototype's elements. The merge reads prototype without
     * changing it.
     */
    public static AutofillProfileSpecifics.Builder newBuilder(AutofillProfileSpecifics prototype) {
        return (AutofillProfileSpecifics.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void addAllStatusN(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllStatusN(iterable);
    }

    public static void clearStatusN(AutofillProfileSpecifics specifics) {
        specifics.clearStatusN();
    }

    public static void clearStatusN2(AutofillProfileSpecifics specifics) {
        specifics.clearStatusN2();
    }

    public static void setCountryStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setCountryStatus(status);
    }

    public static void setPostalCodeValidation(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setPostalCodeValidation(status);
    }

    /**
     * Reads a varint byte count, then exactly that many bytes as one message, leaving the stream
     * just after them so a loop can read several messages written back to back. If the stream is
     * already at its end it returns null instead of throwing, so callers must test for null;
     * truncated or malformed data throws InvalidProtocolBufferException.
     */
    public static AutofillProfileSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static void addAllSlotS(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllSlotS(iterable);
    }

    public static void clearSlotS(AutofillProfileSpecifics specifics) {
        specifics.clearSlotS();
    }

    public static void clearSlotS2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotS2();
    }

    public static void setRegionValue2(AutofillProfileSpecifics specifics, String s) {
        specifics.setRegionValue2(s);
    }

    public static void setLocalityName(AutofillProfileSpecifics specifics, String s) {
        specifics.setLocalityName(s);
    }

    public static AutofillProfileSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Same framing as the overload above, with the registry offered to the parser for any
        // extension fields; the default instance is still the prototype.
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void addAllSlotT(AutofillProfileSpecifics specifics, Iterable iterable) {
        specifics.addAllSlotT(iterable);
    }

    public static void clearSlotT(AutofillProfileSpecifics specifics) {
        specifics.clearSlotT();
    }

    public static void clearSlotT2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotT2();
    }

    public static void setRegionValue2Bytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setRegionValue2Bytes(string);
    }

    public static void setLocalityNameBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setLocalityNameBytes(string);
    }

    /**
     * Treats the whole ByteString as one message; an empty ByteString parses to a message equal to
     * the default, because no field appears. Malformed wire data throws
     * InvalidProtocolBufferException rather than returning a partly filled message.
     */
    public static AutofillProfileSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void setSlotUValue(AutofillProfileSpecifics specifics, String s) {
        specifics.setSlotUValue(s);
    }

    public static void clearSlotU(AutofillProfileSpecifics specifics) {
        specifics.clearSlotU();
    }

    public static void clearSlotU2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotU2();
    }

    public static void setStreetStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setStreetStatus(status);
    }

    public static void setOrganizationStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setOrganizationStatus(status);
    }

    public static AutofillProfileSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Same as the single-argument form, with the registry available to the parser for
        // extension fields.
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setSlotVValue(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setSlotVValue(string);
    }

    public static void clearSlotV(AutofillProfileSpecifics specifics) {
        specifics.clearSlotV();
    }

    public static void clearSlotV2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotV2();
    }

    public static void setCompanyValue(AutofillProfileSpecifics specifics, String s) {
        specifics.setCompanyValue(s);
    }

    public static void setRegionName(AutofillProfileSpecifics specifics, String s) {
        specifics.setRegionName(s);
    }

    /**
     * Reads fields from the stream's current position until it reaches the end of its input or its
     * current limit; the caller owns the stream and any limit set on it.
     */
    public static AutofillProfileSpecifics parseFrom(CodedInputStream input) throws IOException {
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void setSlotWValue(AutofillProfileSpecifics specifics, String s) {
        specifics.setSlotWValue(s);
    }

    public static void clearSlotW(AutofillProfileSpecifics specifics) {
        specifics.clearSlotW();
    }

    public static void clearSlotW2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotW2();
    }

    public static void setCompanyValueBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setCompanyValueBytes(string);
    }

    public static void setRegionNameBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setRegionNameBytes(string);
    }

    public static AutofillProfileSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setSlotXValue(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setSlotXValue(string);
    }

    public static void clearSlotX(AutofillProfileSpecifics specifics) {
        specifics.clearSlotX();
    }

    public static void clearSlotX2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotX2();
    }

    public static void setDependentLocalityStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setDependentLocalityStatus(status);
    }

    public static void setLocalityStatus(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setLocalityStatus(status);
    }

    /**
     * Unlike parseDelimitedFrom, consumes the stream to its end and treats all of it as one
     * message, so it cannot separate several messages written back to back; an empty stream gives
     * a default-valued message rather than null.
     */
    public static AutofillProfileSpecifics parseFrom(InputStream input) throws IOException {
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void setSlotYValue(AutofillProfileSpecifics specifics, VerificationStatus status) {
        specifics.setSlotYValue(status);
    }

    public static void clearSlotY(AutofillProfileSpecifics specifics) {
        specifics.clearSlotY();
    }

    public static void clearSlotY2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotY2();
    }

    public static void setStreetAddressValue(AutofillProfileSpecifics specifics, String s) {
        specifics.setStreetAddressValue(s);
    }

    public static void setOrganizationName(AutofillProfileSpecifics specifics, String s) {
        specifics.setOrganizationName(s);
    }

    public static AutofillProfileSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Same whole-stream reading as the overload above, with the registry supplied for
        // extension fields.
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setSlotZValue(AutofillProfileSpecifics specifics, String s) {
        specifics.setSlotZValue(s);
    }

    public static void clearSlotZ(AutofillProfileSpecifics specifics) {
        specifics.clearSlotZ();
    }

    public static void clearSlotZ2(AutofillProfileSpecifics specifics) {
        specifics.clearSlotZ2();
    }

    public static void setStreetAddressValueBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setStreetAddressValueBytes(string);
    }

    public static void setOrganizationNameBytes(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setOrganizationNameBytes(string);
    }

    /**
     * Parses the buffer's remaining bytes as one message; bad wire data throws
     * InvalidProtocolBufferException.
     */
    public static AutofillProfileSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AutofillProfileSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Like every forwarder it returns nothing, so the caller sees the effect only through the
     * message it passed in.
     */
    public static void setBytesRValue(AutofillProfileSpecifics specifics, ByteString string) {
        specifics.setBytesRValue(string);
    }
}
