/*
 * Holds one printer event record as a protobuf-lite message, PrinterEventProto, along with a
 * Builder that collects values before a message is built, three enums for its coded fields, and a
 * read-only interface that both share. Presence of each singular field is tracked by a bit in
 * bitField0_. Repeated fields live in protobuf lists that are copied before their first change.
 * Every Builder write first calls copyOnWrite and then reaches the message's own setter through a
 * static access method, so writes land on the builder's own copy. Parsing, serializing and
 * comparing are done by the protobuf runtime, which gets the field layout and a cached parser from
 * dynamicMethod.
 */
package org.chromium.components.metrics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.AccessMarker;

/**
 * Outer holder that only groups the message, its enums and the read interface; it keeps no state
 * of its own.
 */
public final class PrinterEventProtos {
    /**
     * Has an empty body: this holder declares no extensions, so the registry passed in is left
     * untouched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * One event record that can be changed only through its Builder or while the runtime fills a
     * fresh instance during parsing. Enum fields are kept as raw numbers that readers map back
     * through forNumber.
     */
    public static final class PrinterEventProto extends GeneratedMessageLite<PrinterEventProto, PrinterEventProto.Builder> implements PrinterEventProtoOrBuilder {
        // Field numbers.
        public static final int stringField1Number = 1;
        /**
         * Each constant is a field's number on the wire. The numbers must stay in step with the
         * layout given in dynamicMethod and with data already written, or stored events will no
         * longer read back correctly.
         */
        public static final int stringField2Number = 2;
        public static final int intField3Number = 3;
        public static final int intField4Number = 4;
        public static final int stringField5Number = 5;
        public static final int boolField6Number = 6;
        public static final int stringField7Number = 7;
        /**
         * Field 8 carries an EventType, stored as an int in eventType_ with presence bit 0x80.
         */
        public static final int eventTypeNumber = 8;
        /**
         * Numbers 9, 12, 16 and 19 are repeated string fields, and 13 and 14 are repeated enum
         * fields. None of these six has a presence bit, only a count.
         */
        public static final int strings9Number = 9;
        public static final int stringField10Number = 10;
        public static final int stringField11Number = 11;
        public static final int strings12Number = 12;
        public static final int pdfVersionsNumber = 13;
        public static final int ippFeaturesNumber = 14;
        public static final int stringField15Number = 15;
        public static final int strings16Number = 16;
        public static final int boolField17Number = 17;
        public static final int stringField18Number = 18;
        public static final int strings19Number = 19;
        /**
         * Field 20 is the highest number; its presence bit, 0x2000, is the highest bit used in
         * bitField0_.
         */
        public static final int deviceIdNumber = 20;
        /**
         * Parser cache filled lazily by the GET_PARSER branch of dynamicMethod. It is volatile so
         * that a parser stored under the lock is seen fully built by threads that read it without
         * locking.
         */
        public static volatile Parser<PrinterEventProto> parser;
        // Unrecognized stored numbers read back as the unknown value.
        public static final Internal.IntListAdapter.IntConverter<PdfVersion> pdfVersions_converter_ = new Internal.IntListAdapter.IntConverter<PdfVersion>() {
            @Override
            public PdfVersion convert(int from) {
                // Called by the adapter from getPdfVersionsList for each element read. For
                // example, a stored 5 reads as ADOBE_1_7, while a stored 20 has no constant, so
                // forNumber gives null and the reader sees PDF_VERSION_UNKNOWN.
                PdfVersion version = PdfVersion.forNumber(from);
                return version == null ? PdfVersion.PDF_VERSION_UNKNOWN : version;
            }
        };
        /**
         * Same mapping for the ippFeatures_ list: a stored 28 reads as AIRPRINT_2_1, and 29 or any
         * negative number reads as IPP_FEATURE_UNKNOWN.
         */
        public static final Internal.IntListAdapter.IntConverter<IppFeature> ippFeatures_converter_ = new Internal.IntListAdapter.IntConverter<IppFeature>() {
            @Override
            public IppFeature convert(int from) {
                IppFeature feature = IppFeature.forNumber(from);
                return feature == null ? IppFeature.IPP_FEATURE_UNKNOWN : feature;
            }
        };
        /**
         * Shared prototype with every field at its default and no presence bits set. The runtime
         * builds new instances, builders and parsers from it, and the clear methods read their
         * reset values from it, so nothing may write to it.
         */
        public static final PrinterEventProto defaultInstance = new PrinterEventProto();
        /**
         * Presence bits for the fourteen singular fields: 0x1 stringField1, 0x2 stringField2, 0x4
         * intField3, 0x8 intField4, 0x10 stringField5, 0x20 boolField6, 0x40 stringField7, 0x80
         * eventType, 0x100 stringField10, 0x200 stringField11, 0x400 stringField15, 0x800
         * boolField17, 0x1000 stringField18, 0x2000 deviceId. For example, setting only intField3
         * and deviceId gives 0x2004.
         */
        public int bitField0_;
        /**
         * Value slots for the singular fields. A slot holding its default still counts as present
         * when its bit is set, so the has-methods and the getters answer different questions.
         */
        public int intField3_;
        public int intField4_;
        public boolean boolField6_;
        public boolean boolField17_;
        /**
         * Raw EventType number rather than the enum. getEventType maps it back, and clearEventType
         * resets it to 0, the number of UNKNOWN.
         */
        public int eventType_;
        public String stringField1_ = "";
        public String stringField2_ = "";
        public String stringField5_ = "";
        public String stringField7_ = "";
        /**
         * Repeated string fields start as the library's shared empty list, which is not
         * modifiable. Each ensure...IsMutable method swaps in a private copy before the first
         * write.
         */
        public Internal.ProtobufList<String> strings9_ = GeneratedMessageLite.emptyProtobufList();
        public String stringField10_ = "";
        public String stringField11_ = "";
        public Internal.ProtobufList<String> strings12_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * Repeated enum fields are primitive int lists of enum numbers, turned into enum constants
         * only when read.
         */
        public Internal.IntList pdfVersions_ = GeneratedMessageLite.emptyIntList();
        public Internal.IntList ippFeatures_ = GeneratedMessageLite.emptyIntList();
        public String stringField15_ = "";
        public Internal.ProtobufList<String> strings16_ = GeneratedMessageLite.emptyProtobufList();
        public String stringField18_ = "";
        public Internal.ProtobufList<String> strings19_ = GeneratedMessageLite.emptyProtobufList();
        public String deviceId_ = "";

        static {
            // Registers the prototype with the runtime when the class loads, so the runtime can
            // find the default instance by class before any parse.
            GeneratedMessageLite.registerDefaultInstance(PrinterEventProto.class, defaultInstance);
        }

        /**
         * Kind of printer event stored in field 8. Each constant carries its wire number in value.
         */
        public enum EventType implements Internal.EnumLite {
            UNKNOWN(0),
            SETUP_AUTOMATIC(1),
            SETUP_MANUAL(2),
            SETUP_ABANDONED(3),
            PRINTER_DELETED(4);
            
            /**
             * Int copies of each constant's number, usable in constant expressions. Each must
             * match the argument of the constant it mirrors.
             */
            public static final int unknownNumber = 0;
            public static final int setupAutomaticNumber = 1;
            public static final int setupManualNumber = 2;
            public static final int setupAbandonedNumber = 3;
            public static final int printerDeletedNumber = 4;
            /**
             * Lookup object returned by internalValueMap. It forwards to forNumber, so it also
             * returns null for numbers that have no constant.
             */
            public static final Internal.EnumLiteMap<EventType> valueMap = new Internal.EnumLiteMap<EventType>() {
                @Override
                public EventType findValueByNumber(int number) {
                    return EventType.forNumber(number);
                }
            };
            /**
             * Wire number fixed per constant. Here it equals the ordinal, but it must be read
             * through getNumber, because inserting a constant would shift ordinals and not
             * numbers.
             */
            public final int value;

            /**
             * Range check the runtime can apply to numbers for field 8. A number passes only when
             * forNumber knows it, so 0 through 4 pass and 5 fails.
             */
            public static final class EventTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

                @Override
                public boolean isInRange(int i) {
                    return EventType.forNumber(i) != null;
                }
            }

            /**
             * Builds a new array on each call, so a caller that changes it affects neither the
             * enum nor later callers.
             */
            public static EventType[] allValues() {
                return new EventType[]{UNKNOWN, SETUP_AUTOMATIC, SETUP_MANUAL, SETUP_ABANDONED, PRINTER_DELETED};
            }

            /**
             * Maps a wire number to its constant. It covers exactly 0 through 4 and returns null
             * for everything else, negatives included, which getEventType turns into UNKNOWN.
             */
            public static EventType forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return SETUP_AUTOMATIC;
                    case 2:
                        return SETUP_MANUAL;
                    case 3:
                        return SETUP_ABANDONED;
                    case 4:
                        return PRINTER_DELETED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<EventType> internalValueMap() {
                return valueMap;
            }

            public static Internal.EnumVerifier internalVerifier() {
                return EventTypeVerifier.INSTANCE;
            }

            /**
             * Returns exactly what forNumber returns, including null for unknown numbers.
             */
            @Deprecated
            public static EventType valueOf(int i) {
                return forNumber(i);
            }

            /**
             * Only the constants above call this, and value is final, so a constant's number
             * cannot change at run time.
             */
            EventType(int value) {
                this.value = value;
            }

            /**
             * Reports the stored number, which is what setEventType writes into eventType_.
             */
            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Printer capabilities stored in repeated field 14, numbered 0 through 28 without gaps.
         */
        public enum IppFeature implements Internal.EnumLite {
            IPP_FEATURE_UNKNOWN(0),
            ADF(1),
            FILM_READER(2),
            PLATEN(3),
            DOCUMENT_OBJECT(4),
            FAXOUT(5),
            ICC_COLOR_MATCHING(6),
            INFRASTRUCTURE_PRINTER(7),
            IPP_3D(8),
            IPP_EVERYWHERE(9),
            IPP_EVERYWHERE_SERVER(10),
            JOB_RELEASE(11),
            JOB_SAVE(12),
            JOB_STORAGE(13),
            NONE(14),
            PAGE_OVERRIDES(15),
            PRINT_POLICY(16),
            PRODUCTION(17),
            PROOF_AND_SUSPEND(18),
            PROOF_PRINT(19),
            RESOURCE_OBJECT(20),
            SCAN(21),
            SUBSCRIPTION_OBJECT(22),
            SYSTEM_OBJECT(23),
            WFDS_PRINT_1_0(24),
            AIRPRINT_1_6(25),
            AIRPRINT_1_7(26),
            AIRPRINT_1_8(27),
            AIRPRINT_2_1(28);
            
            /**
             * The number constants are listed in name order, not number order; only their values
             * matter, and each must equal the argument of its constant.
             */
            public static final int adfNumber = 1;
            public static final int airprint16Number = 25;
            public static final int airprint17Number = 26;
            public static final int airprint18Number = 27;
            public static final int airprint21Number = 28;
            public static final int documentObjectNumber = 4;
            public static final int faxoutNumber = 5;
            public static final int filmReaderNumber = 2;
            public static final int iccColorMatchingNumber = 6;
            public static final int infrastructurePrinterNumber = 7;
            public static final int ipp3dNumber = 8;
            public static final int ippEverywhereNumber = 9;
            public static final int ippEverywhereServerNumber = 10;
            public static final int ippFeatureUnknownNumber = 0;
            public static final int jobReleaseNumber = 11;
            public static final int jobSaveNumber = 12;
            public static final int jobStorageNumber = 13;
            public static final int noneNumber = 14;
            public static final int pageOverridesNumber = 15;
            public static final int platenNumber = 3;
            public static final int printPolicyNumber = 16;
            public static final int productionNumber = 17;
            public static final int proofAndSuspendNumber = 18;
            public static final int proofPrintNumber = 19;
            public static final int resourceObjectNumber = 20;
            public static final int scanNumber = 21;
            public static final int subscriptionObjectNumber = 22;
            public static final int systemObjectNumber = 23;
            public static final int wfdsPrint10Number = 24;
            /**
             * Forwards to forNumber like the EventType map, so numbers above 28 or below 0 give
             * null.
             */
            public static final Internal.EnumLiteMap<IppFeature> valueMap = new Internal.EnumLiteMap<IppFeature>() {
                @Override
                public IppFeature findValueByNumber(int number) {
                    return IppFeature.forNumber(number);
                }
            };
            public final int value;

            /**
             * Range check for field 14 numbers: 14 (NONE) passes and 29 fails.
             */
            public static final class IppFeatureVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new IppFeatureVerifier();

                @Override
                public boolean isInRange(int i) {
                    return IppFeature.forNumber(i) != null;
                }
            }

            /**
             * Fresh array holding all 29 constants in number order on every call.
             */
            public static IppFeature[] allValues() {
                return new IppFeature[]{IPP_FEATURE_UNKNOWN, ADF, FILM_READER, PLATEN, DOCUMENT_OBJECT, FAXOUT,
                        ICC_COLOR_MATCHING, INFRASTRUCTURE_PRINTER, IPP_3D, IPP_EVERYWHERE, IPP_EVERYWHERE_SERVER,
                        JOB_RELEASE, JOB_SAVE, JOB_STORAGE, NONE, PAGE_OVERRIDES, PRINT_POLICY, PRODUCTION,
                        PROOF_AND_SUSPEND, PROOF_PRINT, RESOURCE_OBJECT, SCAN, SUBSCRIPTION_OBJECT, SYSTEM_OBJECT,
                        WFDS_PRINT_1_0, AIRPRINT_1_6, AIRPRINT_1_7, AIRPRINT_1_8, AIRPRINT_2_1};
            }

            /**
             * Switch over 0 through 28. Any other number yields null, which getIppFeatures and
             * ippFeatures_converter_ replace with IPP_FEATURE_UNKNOWN.
             */
            public static IppFeature forNumber(int i) {
                switch (i) {
                    case 0:
                        return IPP_FEATURE_UNKNOWN;
                    case 1:
                        return ADF;
                    case 2:
                        return FILM_READER;
                    case 3:
                        return PLATEN;
                    case 4:
                        return DOCUMENT_OBJECT;
                    case 5:
                        return FAXOUT;
                    case 6:
                        return ICC_COLOR_MATCHING;
                    case 7:
                        return INFRASTRUCTURE_PRINTER;
                    case 8:
                        return IPP_3D;
                    case 9:
                        return IPP_EVERYWHERE;
                    case 10:
                        return IPP_EVERYWHERE_SERVER;
                    case 11:
                        return JOB_RELEASE;
                    case 12:
                        return JOB_SAVE;
                    case 13:
                        return JOB_STORAGE;
                    case 14:
                        return NONE;
                    case 15:
                        return PAGE_OVERRIDES;
                    case 16:
                        return PRINT_POLICY;
                    case 17:
                        return PRODUCTION;
                    case 18:
                        return PROOF_AND_SUSPEND;
                    case 19:
                        return PROOF_PRINT;
                    case 20:
                        return RESOURCE_OBJECT;
                    case 21:
                        return SCAN;
                    case 22:
                        return SUBSCRIPTION_OBJECT;
                    case 23:
                        return SYSTEM_OBJECT;
                    case 24:
                        return WFDS_PRINT_1_0;
                    case 25:
                        return AIRPRINT_1_6;
                    case 26:
                        return AIRPRINT_1_7;
                    case 27:
                        return AIRPRINT_1_8;
                    case 28:
                        return AIRPRINT_2_1;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<IppFeature> internalValueMap() {
                return valueMap;
            }

            public static Internal.EnumVerifier internalVerifier() {
                return IppFeatureVerifier.INSTANCE;
            }

            /**
             * Returns exactly what forNumber returns, including null for unknown numbers.
             */
            @Deprecated
            public static IppFeature valueOf(int i) {
                return forNumber(i);
            }

            IppFeature(int value) {
                this.value = value;
            }

            /**
             * Returns the number that setIppFeatures and addIppFeatures store in ippFeatures_.
             */
            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * PDF versions stored in repeated field 13, numbered 0 through 19 without gaps.
         */
        public enum PdfVersion implements Internal.EnumLite {
            PDF_VERSION_UNKNOWN(0),
            ADOBE_1_3(1),
            ADOBE_1_4(2),
            ADOBE_1_5(3),
            ADOBE_1_6(4),
            ADOBE_1_7(5),
            ISO_15930_1_2001(6),
            ISO_15930_3_2002(7),
            ISO_15930_4_2003(8),
            ISO_15930_6_2003(9),
            ISO_15930_7_2010(10),
            ISO_15930_8_2010(11),
            ISO_16612_2_2010(12),
            ISO_19005_1_2005(13),
            ISO_19005_2_2011(14),
            ISO_19005_3_2012(15),
            ISO_23504_1_2020(16),
            ISO_32000_1_2008(17),
            ISO_32000_2_2017(18),
            PWG_5102_3(19);
            
            /**
             * Grouped by name, so the constants for 0 and 19 come last. Each must match its enum
             * constant's argument.
             */
            public static final int adobe13Number = 1;
            public static final int adobe14Number = 2;
            public static final int adobe15Number = 3;
            public static final int adobe16Number = 4;
            public static final int adobe17Number = 5;
            public static final int iso15930_1_2001Number = 6;
            public static final int iso15930_3_2002Number = 7;
            public static final int iso15930_4_2003Number = 8;
            public static final int iso15930_6_2003Number = 9;
            public static final int iso15930_7_2010Number = 10;
            public static final int iso15930_8_2010Number = 11;
            public static final int iso16612_2_2010Number = 12;
            public static final int iso19005_1_2005Number = 13;
            public static final int iso19005_2_2011Number = 14;
            public static final int iso19005_3_2012Number = 15;
            public static final int iso23504_1_2020Number = 16;
            public static final int iso32000_1_2008Number = 17;
            public static final int iso32000_2_2017Number = 18;
            public static final int pdfVersionUnknownNumber = 0;
            public static final int pwg51023Number = 19;
            /**
             * Forwards to forNumber, so 20 or any negative number gives null.
             */
            public static final Internal.EnumLiteMap<PdfVersion> valueMap = new Internal.EnumLiteMap<PdfVersion>() {
                @Override
                public PdfVersion findValueByNumber(int number) {
                    return PdfVersion.forNumber(number);
                }
            };
            public final int value;

            /**
             * Range check for field 13 numbers: 19 passes and 20 fails.
             */
            public static final class PdfVersionVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new PdfVersionVerifier();

                @Override
                public boolean isInRange(int i) {
                    return PdfVersion.forNumber(i) != null;
                }
            }

            /**
             * Fresh array holding all 20 constants in number order on every call.
             */
            public static PdfVersion[] allValues() {
                return new PdfVersion[]{PDF_VERSION_UNKNOWN, ADOBE_1_3, ADOBE_1_4, ADOBE_1_5, ADOBE_1_6, ADOBE_1_7,
                        ISO_15930_1_2001, ISO_15930_3_2002, ISO_15930_4_2003, ISO_15930_6_2003, ISO_15930_7_2010,
                        ISO_15930_8_2010, ISO_16612_2_2010, ISO_19005_1_2005, ISO_19005_2_2011, ISO_19005_3_2012,
                        ISO_23504_1_2020, ISO_32000_1_2008, ISO_32000_2_2017, PWG_5102_3};
            }

            /**
             * Only 0 through 19 map to a constant; any other input gives null.
             */
            public static PdfVersion forNumber(int i) {
                switch (i) {
                    case 0:
                        return PDF_VERSION_UNKNOWN;
                    case 1:
                        return ADOBE_1_3;
                    case 2:
                        return ADOBE_1_4;
                    case 3:
                        return ADOBE_1_5;
                    case 4:
                        return ADOBE_1_6;
                    case 5:
                        return ADOBE_1_7;
                    case 6:
                        return ISO_15930_1_2001;
                    case 7:
                        return ISO_15930_3_2002;
                    case 8:
                        return ISO_15930_4_2003;
                    case 9:
                        return ISO_15930_6_2003;
                    case 10:
                        return ISO_15930_7_2010;
                    case 11:
                        return ISO_15930_8_2010;
                    case 12:
                        return ISO_16612_2_2010;
                    case 13:
                        return ISO_19005_1_2005;
                    case 14:
                        return ISO_19005_2_2011;
                    case 15:
                        return ISO_19005_3_2012;
                    case 16:
                        return ISO_23504_1_2020;
                    case 17:
                        return ISO_32000_1_2008;
                    case 18:
                        return ISO_32000_2_2017;
                    case 19:
                        return PWG_5102_3;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<PdfVersion> internalValueMap() {
                return valueMap;
            }

            public static Internal.EnumVerifier internalVerifier() {
                return PdfVersionVerifier.INSTANCE;
            }

            /**
             * Returns exactly what forNumber returns, including null for unknown numbers.
             */
            @Deprecated
            public static PdfVersion valueOf(int i) {
                return forNumber(i);
            }

            PdfVersion(int value) {
                this.value = value;
            }

            /**
             * Returns the number that setPdfVersions and addPdfVersions store in pdfVersions_.
             */
            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Mutable front end for assembling a PrinterEventProto. It wraps one message instance:
         * reads go to that instance directly, and each write first calls copyOnWrite so the
         * instance being changed is the builder's own.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PrinterEventProto, Builder> implements PrinterEventProtoOrBuilder {
            /* synthetic */ public Builder(AccessMarker marker) {
                // Used by the NEW_BUILDER branch of dynamicMethod with a null marker. The marker
                // is ignored and construction goes to the no-argument form.
                this();
            }

            public Builder() {
                // Starts from the shared default instance; copyOnWrite in every write method keeps
                // writes from reaching that prototype.
                super(PrinterEventProto.accessDefaultInstance());
            }

            // Field 1.

            @Override
            public boolean hasStringField1() {
                // Reads go straight to the wrapped instance without copying, so they reflect every
                // earlier write on this builder.
                return instance.hasStringField1();
            }

            @Override
            public String getStringField1() {
                return instance.getStringField1();
            }

            @Override
            public ByteString getStringField1Bytes() {
                return instance.getStringField1Bytes();
            }

            public Builder setStringField1(String value) {
                // copyOnWrite must come first. Without it, the write could land on an instance
                // shared with the default prototype or with a message already returned by build.
                copyOnWrite();
                // A null value makes the message setter throw NullPointerException after the copy
                // but before any field or bit changes.
                PrinterEventProto.accessSetStringField1(instance, value);
                return this;
            }

            public Builder setStringField1Bytes(ByteString value) {
                copyOnWrite();
                // Stores the bytes decoded as UTF-8 and sets the same presence bit, 0x1, as
                // setStringField1.
                PrinterEventProto.accessSetStringField1Bytes(instance, value);
                return this;
            }

            public Builder clearStringField1() {
                copyOnWrite();
                // Drops bit 0x1 and restores the default instance's value, so hasStringField1 then
                // returns false.
                PrinterEventProto.accessClearStringField1(instance);
                return this;
            }

            // Field 2.

            @Override
            public boolean hasStringField2() {
                return instance.hasStringField2();
            }

            @Override
            public String getStringField2() {
                return instance.getStringField2();
            }

            @Override
            public ByteString getStringField2Bytes() {
                return instance.getStringField2Bytes();
            }

            public Builder setStringField2(String value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField2(instance, value);
                return this;
            }

            public Builder setStringField2Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField2Bytes(instance, value);
                return this;
            }

            public Builder clearStringField2() {
                copyOnWrite();
                PrinterEventProto.accessClearStringField2(instance);
                return this;
            }

            // Field 3.

            @Override
            public boolean hasIntField3() {
                // Answers from the bit test, not the value, so an explicitly set 0 still counts as
                // present.
                return instance.hasIntField3();
            }

            @Override
            public int getIntField3() {
                return instance.getIntField3();
            }

            public Builder setIntField3(int value) {
                copyOnWrite();
                // Any int is accepted, including 0 and negatives, and sets bit 0x4.
                PrinterEventProto.accessSetIntField3(instance, value);
                return this;
            }

            public Builder clearIntField3() {
                copyOnWrite();
                PrinterEventProto.accessClearIntField3(instance);
                return this;
            }

            // Field 4.

            @Override
            public boolean hasIntField4() {
                return instance.hasIntField4();
            }

            @Override
            public int getIntField4() {
                return instance.getIntField4();
            }

            public Builder setIntField4(int value) {
                copyOnWrite();
                // Any int is accepted and sets bit 0x8; clearIntField4 resets the value to 0 and
                // drops the bit.
                PrinterEventProto.accessSetIntField4(instance, value);
                return this;
            }

            public Builder clearIntField4() {
                copyOnWrite();
                PrinterEventProto.accessClearIntField4(instance);
                return this;
            }

            // Field 5.

            @Override
            public boolean hasStringField5() {
                return instance.hasStringField5();
            }

            @Override
            public String getStringField5() {
                return instance.getStringField5();
            }

            @Override
            public ByteString getStringField5Bytes() {
                return instance.getStringField5Bytes();
            }

            public Builder setStringField5(String value) {
                copyOnWrite();
                // Null is rejected with NullPointerException inside the message setter; bit 0x10
                // is set only on success.
                PrinterEventProto.accessSetStringField5(instance, value);
                return this;
            }

            public Builder setStringField5Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField5Bytes(instance, value);
                return this;
            }

            public Builder clearStringField5() {
                copyOnWrite();
                PrinterEventProto.accessClearStringField5(instance);
                return this;
            }

            // Field 6.

            @Override
            public boolean hasBoolField6() {
                return instance.hasBoolField6();
            }

            @Override
            public boolean getBoolField6() {
                // Returns false both when the field was never set and when it was set to false;
                // hasBoolField6 tells the two apart.
                return instance.getBoolField6();
            }

            public Builder setBoolField6(boolean value) {
                copyOnWrite();
                // Setting false still sets bit 0x20, so the field counts as present.
                PrinterEventProto.accessSetBoolField6(instance, value);
                return this;
            }

            public Builder clearBoolField6() {
                copyOnWrite();
                PrinterEventProto.accessClearBoolField6(instance);
                return this;
            }

            // Field 7.

            @Override
            public boolean hasStringField7() {
                return instance.hasStringField7();
            }

            @Override
            public String getStringField7() {
                return instance.getStringField7();
            }

            @Override
            public ByteString getStringField7Bytes() {
                return instance.getStringField7Bytes();
            }

            public Builder setStringField7(String value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField7(instance, value);
                return this;
            }

            public Builder setStringField7Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField7Bytes(instance, value);
                return this;
            }

            public Builder clearStringField7() {
                copyOnWrite();
                PrinterEventProto.accessClearStringField7(instance);
                return this;
            }

            // Field 8.

            @Override
            public boolean hasEventType() {
                // True only while bit 0x80 is set, even if the stored number reads back as
                // UNKNOWN.
                return instance.hasEventType();
            }

            @Override
            public EventType getEventType() {
                // Never null: unknown stored numbers come back as UNKNOWN.
                return instance.getEventType();
            }

            public Builder setEventType(EventType value) {
                copyOnWrite();
                // A null value throws from getNumber inside the message setter, leaving eventType_
                // and its bit unchanged.
                PrinterEventProto.accessSetEventType(instance, value);
                return this;
            }

            public Builder clearEventType() {
                copyOnWrite();
                // Resets the number to 0 and drops bit 0x80 through the access method, since the
                // message's clear method is private.
                PrinterEventProto.accessClearEventType(instance);
                return this;
            }

            // Field 9.

            @Override
            public List<String> getStrings9List() {
                // Wrapped in an unmodifiable view so callers cannot change the builder's list
                // without going through copyOnWrite.
                return Collections.unmodifiableList(instance.getStrings9List());
            }

            @Override
            public int getStrings9Count() {
                return instance.getStrings9Count();
            }

            @Override
            public String getStrings9(int index) {
                // An index outside 0 to count-1 throws IndexOutOfBoundsException from the
                // underlying list.
                return instance.getStrings9(index);
            }

            @Override
            public ByteString getStrings9Bytes(int index) {
                return instance.getStrings9Bytes(index);
            }

            public Builder setStrings9(int index, String value) {
                copyOnWrite();
                // Replaces one element in place. The index must already exist, because set does
                // not grow the list.
                PrinterEventProto.accessSetStrings9(instance, index, value);
                return this;
            }

            public Builder addStrings9(String value) {
                copyOnWrite();
                // Appends at the end and keeps duplicates; elements stay in the order they were
                // added.
                PrinterEventProto.accessAddStrings9(instance, value);
                return this;
            }

            public Builder addStrings9Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessAddStrings9Bytes(instance, value);
                return this;
            }

            public Builder addAllStrings9(Iterable<String> values) {
                copyOnWrite();
                // Appends every element of values in iteration order.
                PrinterEventProto.accessAddAllStrings9(instance, values);
                return this;
            }

            public Builder clearStrings9() {
                copyOnWrite();
                // Replaces the list with the shared empty one instead of emptying it in place.
                PrinterEventProto.accessClearStrings9(instance);
                return this;
            }

            // Field 10.

            @Override
            public boolean hasStringField10() {
                return instance.hasStringField10();
            }

            @Override
            public String getStringField10() {
                return instance.getStringField10();
            }

            @Override
            public ByteString getStringField10Bytes() {
                return instance.getStringField10Bytes();
            }

            public Builder setStringField10(String value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField10(instance, value);
                return this;
            }

            public Builder setStringField10Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField10Bytes(instance, value);
                return this;
            }

            public Builder clearStringField10() {
                copyOnWrite();
                PrinterEventProto.accessClearStringField10(instance);
                return this;
            }

            // Field 11.

            @Override
            public boolean hasStringField11() {
                return instance.hasStringField11();
            }

            @Override
            public String getStringField11() {
                return instance.getStringField11();
            }

            @Override
            public ByteString getStringField11Bytes() {
                return instance.getStringField11Bytes();
            }

            public Builder setStringField11(String value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField11(instance, value);
                return this;
            }

            public Builder setStringField11Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField11Bytes(instance, value);
                return this;
            }

            public Builder clearStringField11() {
                copyOnWrite();
                PrinterEventProto.accessClearStringField11(instance);
                return this;
            }

            // Field 12.

            @Override
            public List<String> getStrings12List() {
                // Unmodifiable view over the wrapped instance's list, like getStrings9List.
                return Collections.unmodifiableList(instance.getStrings12List());
            }

            @Override
            public int getStrings12Count() {
                return instance.getStrings12Count();
            }

            @Override
            public String getStrings12(int index) {
                return instance.getStrings12(index);
            }

            @Override
            public ByteString getStrings12Bytes(int index) {
                return instance.getStrings12Bytes(index);
            }

            public Builder setStrings12(int index, String value) {
                copyOnWrite();
                PrinterEventProto.accessSetStrings12(instance, index, value);
                return this;
            }

            public Builder addStrings12(String value) {
                copyOnWrite();
                // Null values are rejected by the message's addStrings12 before the list is
                // touched.
                PrinterEventProto.accessAddStrings12(instance, value);
                return this;
            }

            public Builder addStrings12Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessAddStrings12Bytes(instance, value);
                return this;
            }

            public Builder addAllStrings12(Iterable<String> values) {
                copyOnWrite();
                PrinterEventProto.accessAddAllStrings12(instance, values);
                return this;
            }

            public Builder clearStrings12() {
                copyOnWrite();
                PrinterEventProto.accessClearStrings12(instance);
                return this;
            }

            // Field 13.

            @Override
            public List<PdfVersion> getPdfVersionsList() {
                // The list returned is a read-only adapter over the instance's int list,
                // converting each stored number to a PdfVersion on access.
                return instance.getPdfVersionsList();
            }

            @Override
            public int getPdfVersionsCount() {
                return instance.getPdfVersionsCount();
            }

            @Override
            public PdfVersion getPdfVersions(int index) {
                return instance.getPdfVersions(index);
            }

            public Builder setPdfVersions(int index, PdfVersion value) {
                copyOnWrite();
                // Stores value.getNumber() at index; a null value throws before the list is
                // touched.
                PrinterEventProto.accessSetPdfVersions(instance, index, value);
                return this;
            }

            public Builder addPdfVersions(PdfVersion value) {
                copyOnWrite();
                PrinterEventProto.accessAddPdfVersions(instance, value);
                return this;
            }

            public Builder addAllPdfVersions(Iterable<? extends PdfVersion> values) {
                copyOnWrite();
                // Adds each version's number in iteration order. A null element throws partway
                // through, after the earlier ones were already appended.
                PrinterEventProto.accessAddAllPdfVersions(instance, values);
                return this;
            }

            public Builder clearPdfVersions() {
                copyOnWrite();
                PrinterEventProto.accessClearPdfVersions(instance);
                return this;
            }

            // Field 14.

            @Override
            public List<IppFeature> getIppFeaturesList() {
                // Read-only adapter over the instance's int list, converting each stored number to
                // an IppFeature on access.
                return instance.getIppFeaturesList();
            }

            @Override
            public int getIppFeaturesCount() {
                return instance.getIppFeaturesCount();
            }

            @Override
            public IppFeature getIppFeatures(int index) {
                return instance.getIppFeatures(index);
            }

            public Builder setIppFeatures(int index, IppFeature value) {
                copyOnWrite();
                // For example, setIppFeatures(0, SCAN) stores 21 at the first position, which must
                // already exist.
                PrinterEventProto.accessSetIppFeatures(instance, index, value);
                return this;
            }

            public Builder addIppFeatures(IppFeature value) {
                copyOnWrite();
                PrinterEventProto.accessAddIppFeatures(instance, value);
                return this;
            }

            public Builder addAllIppFeatures(Iterable<? extends IppFeature> values) {
                copyOnWrite();
                // Each element is converted to its number as it is appended, in iteration order.
                PrinterEventProto.accessAddAllIppFeatures(instance, values);
                return this;
            }

            public Builder clearIppFeatures() {
                copyOnWrite();
                PrinterEventProto.accessClearIppFeatures(instance);
                return this;
            }

            // Field 15.

            @Override
            public boolean hasStringField15() {
                return instance.hasStringField15();
            }

            @Override
            public String getStringField15() {
                return instance.getStringField15();
            }

            @Override
            public ByteString getStringField15Bytes() {
                return instance.getStringField15Bytes();
            }

            public Builder setStringField15(String value) {
                copyOnWrite();
                // Sets bit 0x400 on success; null throws with nothing changed.
                PrinterEventProto.accessSetStringField15(instance, value);
                return this;
            }

            public Builder setStringField15Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField15Bytes(instance, value);
                return this;
            }

            public Builder clearStringField15() {
                copyOnWrite();
                PrinterEventProto.accessClearStringField15(instance);
                return this;
            }

            // Field 16.

            @Override
            public List<String> getStrings16List() {
                // Unmodifiable view over the wrapped instance's list, like getStrings9List.
                return Collections.unmodifiableList(instance.getStrings16List());
            }

            @Override
            public int getStrings16Count() {
                return instance.getStrings16Count();
            }

            @Override
            public String getStrings16(int index) {
                return instance.getStrings16(index);
            }

            @Override
            public ByteString getStrings16Bytes(int index) {
                return instance.getStrings16Bytes(index);
            }

            public Builder setStrings16(int index, String value) {
                copyOnWrite();
                PrinterEventProto.accessSetStrings16(instance, index, value);
                return this;
            }

            public Builder addStrings16(String value) {
                copyOnWrite();
                PrinterEventProto.accessAddStrings16(instance, value);
                return this;
            }

            public Builder addStrings16Bytes(ByteString value) {
                copyOnWrite();
                // Appends the bytes decoded as UTF-8.
                PrinterEventProto.accessAddStrings16Bytes(instance, value);
                return this;
            }

            public Builder addAllStrings16(Iterable<String> values) {
                copyOnWrite();
                PrinterEventProto.accessAddAllStrings16(instance, values);
                return this;
            }

            public Builder clearStrings16() {
                copyOnWrite();
                PrinterEventProto.accessClearStrings16(instance);
                return this;
            }

            // Field 17.

            @Override
            public boolean hasBoolField17() {
                return instance.hasBoolField17();
            }

            @Override
            public boolean getBoolField17() {
                return instance.getBoolField17();
            }

            public Builder setBoolField17(boolean value) {
                copyOnWrite();
                // Setting false still sets bit 0x800 and marks the field present.
                PrinterEventProto.accessSetBoolField17(instance, value);
                return this;
            }

            public Builder clearBoolField17() {
                copyOnWrite();
                PrinterEventProto.accessClearBoolField17(instance);
                return this;
            }

            // Field 18.

            @Override
            public boolean hasStringField18() {
                return instance.hasStringField18();
            }

            @Override
            public String getStringField18() {
                return instance.getStringField18();
            }

            @Override
            public ByteString getStringField18Bytes() {
                return instance.getStringField18Bytes();
            }

            public Builder setStringField18(String value) {
                copyOnWrite();
                // Sets bit 0x1000 on success; null throws with nothing changed.
                PrinterEventProto.accessSetStringField18(instance, value);
                return this;
            }

            public Builder setStringField18Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetStringField18Bytes(instance, value);
                return this;
            }

            public Builder clearStringField18() {
                copyOnWrite();
                PrinterEventProto.accessClearStringField18(instance);
                return this;
            }

            // Field 19.

            @Override
            public List<String> getStrings19List() {
                // Unmodifiable view over the wrapped instance's list, like getStrings9List.
                return Collections.unmodifiableList(instance.getStrings19List());
            }

            @Override
            public int getStrings19Count() {
                return instance.getStrings19Count();
            }

            @Override
            public String getStrings19(int index) {
                return instance.getStrings19(index);
            }

            @Override
            public ByteString getStrings19Bytes(int index) {
                return instance.getStrings19Bytes(index);
            }

            public Builder setStrings19(int index, String value) {
                copyOnWrite();
                PrinterEventProto.accessSetStrings19(instance, index, value);
                return this;
            }

            public Builder addStrings19(String value) {
                copyOnWrite();
                PrinterEventProto.accessAddStrings19(instance, value);
                return this;
            }

            public Builder addStrings19Bytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessAddStrings19Bytes(instance, value);
                return this;
            }

            public Builder addAllStrings19(Iterable<String> values) {
                copyOnWrite();
                // Appends every element of values in iteration order after the list is made
                // mutable.
                PrinterEventProto.accessAddAllStrings19(instance, values);
                return this;
            }

            public Builder clearStrings19() {
                copyOnWrite();
                PrinterEventProto.accessClearStrings19(instance);
                return this;
            }

            // Field 20.

            @Override
            public boolean hasDeviceId() {
                return instance.hasDeviceId();
            }

            @Override
            public String getDeviceId() {
                return instance.getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return instance.getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                copyOnWrite();
                // Sets bit 0x2000 on success; null throws with nothing changed.
                PrinterEventProto.accessSetDeviceId(instance, value);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                copyOnWrite();
                PrinterEventProto.accessSetDeviceIdBytes(instance, value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                // Drops bit 0x2000 and restores the prototype's value.
                PrinterEventProto.accessClearDeviceId(instance);
                return this;
            }
        }

        /**
         * Gives Builder the prototype its constructor starts from.
         */
        public static PrinterEventProto accessDefaultInstance() {
            return defaultInstance;
        }

        /**
         * The static access methods let Builder call the message's instance methods on its wrapped
         * instance; each one makes exactly one call.
         */
        public static void accessSetStringField1(PrinterEventProto proto, String s) {
            proto.setStringField1(s);
        }

        public static void accessSetStringField1Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField1Bytes(string);
        }

        public static void accessClearStringField1(PrinterEventProto proto) {
            proto.clearStringField1();
        }

        public static void accessSetStringField2(PrinterEventProto proto, String s) {
            proto.setStringField2(s);
        }

        public static void accessSetStringField2Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField2Bytes(string);
        }

        public static void accessClearStringField2(PrinterEventProto proto) {
            proto.clearStringField2();
        }

        public static void accessSetIntField3(PrinterEventProto proto, int i) {
            proto.setIntField3(i);
        }

        public static void accessClearIntField3(PrinterEventProto proto) {
            proto.clearIntField3();
        }

        public static void accessSetIntField4(PrinterEventProto proto, int i) {
            proto.setIntField4(i);
        }

        public static void accessClearIntField4(PrinterEventProto proto) {
            proto.clearIntField4();
        }

        public static void accessSetStringField5(PrinterEventProto proto, String s) {
            proto.setStringField5(s);
        }

        public static void accessSetStringField5Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField5Bytes(string);
        }

        public static void accessClearStringField5(PrinterEventProto proto) {
            proto.clearStringField5();
        }

        public static void accessSetBoolField6(PrinterEventProto proto, boolean z) {
            proto.setBoolField6(z);
        }

        public static void accessClearBoolField6(PrinterEventProto proto) {
            proto.clearBoolField6();
        }

        public static void accessSetStringField7(PrinterEventProto proto, String s) {
            proto.setStringField7(s);
        }

        public static void accessSetStringField7Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField7Bytes(string);
        }

        public static void accessClearStringField7(PrinterEventProto proto) {
            proto.clearStringField7();
        }

        /**
         * The only route from Builder to setEventType.
         */
        public static void accessSetEventType(PrinterEventProto proto, EventType type) {
            proto.setEventType(type);
        }

        /**
         * Lets Builder reach clearEventType, which is private to the message.
         */
        public static void accessClearEventType(PrinterEventProto proto) {
            proto.clearEventType();
        }

        public static void accessSetStrings9(PrinterEventProto proto, int i, String s) {
            proto.setStrings9(i, s);
        }

        public static void accessAddStrings9(PrinterEventProto proto, String s) {
            proto.addStrings9(s);
        }

        public static void accessAddStrings9Bytes(PrinterEventProto proto, ByteString string) {
            proto.addStrings9Bytes(string);
        }

        /**
         * Takes a raw Iterable; Builder passes only Iterable<String>, so the element type holds.
         */
        public static void accessAddAllStrings9(PrinterEventProto proto, Iterable iterable) {
            proto.addAllStrings9(iterable);
        }

        public static void accessClearStrings9(PrinterEventProto proto) {
            proto.clearStrings9();
        }

        public static void accessSetStringField10(PrinterEventProto proto, String s) {
            proto.setStringField10(s);
        }

        public static void accessSetStringField10Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField10Bytes(string);
        }

        public static void accessClearStringField10(PrinterEventProto proto) {
            proto.clearStringField10();
        }

        public static void accessSetStringField11(PrinterEventProto proto, String s) {
            proto.setStringField11(s);
        }

        public static void accessSetStringField11Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField11Bytes(string);
        }

        public static void accessClearStringField11(PrinterEventProto proto) {
            proto.clearStringField11();
        }

        public static void accessSetStrings12(PrinterEventProto proto, int i, String s) {
            proto.setStrings12(i, s);
        }

        public static void accessAddStrings12(PrinterEventProto proto, String s) {
            proto.addStrings12(s);
        }

        public static void accessAddStrings12Bytes(PrinterEventProto proto, ByteString string) {
            proto.addStrings12Bytes(string);
        }

        public static void accessAddAllStrings12(PrinterEventProto proto, Iterable iterable) {
            proto.addAllStrings12(iterable);
        }

        public static void accessClearStrings12(PrinterEventProto proto) {
            proto.clearStrings12();
        }

        public static void accessSetPdfVersions(PrinterEventProto proto, int i, PdfVersion version) {
            proto.setPdfVersions(i, version);
        }

        public static void accessAddPdfVersions(PrinterEventProto proto, PdfVersion version) {
            proto.addPdfVersions(version);
        }

        /**
         * Builder passes Iterable<? extends PdfVersion>, which matches what addAllPdfVersions
         * expects.
         */
        public static void accessAddAllPdfVersions(PrinterEventProto proto, Iterable iterable) {
            proto.addAllPdfVersions(iterable);
        }

        public static void accessClearPdfVersions(PrinterEventProto proto) {
            proto.clearPdfVersions();
        }

        public static void accessSetIppFeatures(PrinterEventProto proto, int i, IppFeature feature) {
            proto.setIppFeatures(i, feature);
        }

        public static void accessAddIppFeatures(PrinterEventProto proto, IppFeature feature) {
            proto.addIppFeatures(feature);
        }

        /**
         * Builder passes Iterable<? extends IppFeature>, which matches what addAllIppFeatures
         * expects.
         */
        public static void accessAddAllIppFeatures(PrinterEventProto proto, Iterable iterable) {
            proto.addAllIppFeatures(iterable);
        }

        public static void accessClearIppFeatures(PrinterEventProto proto) {
            proto.clearIppFeatures();
        }

        public static void accessSetStringField15(PrinterEventProto proto, String s) {
            proto.setStringField15(s);
        }

        public static void accessSetStringField15Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField15Bytes(string);
        }

        public static void accessClearStringField15(PrinterEventProto proto) {
            proto.clearStringField15();
        }

        public static void accessSetStrings16(PrinterEventProto proto, int i, String s) {
            proto.setStrings16(i, s);
        }

        public static void accessAddStrings16(PrinterEventProto proto, String s) {
            proto.addStrings16(s);
        }

        public static void accessAddStrings16Bytes(PrinterEventProto proto, ByteString string) {
            proto.addStrings16Bytes(string);
        }

        public static void accessAddAllStrings16(PrinterEventProto proto, Iterable iterable) {
            proto.addAllStrings16(iterable);
        }

        public static void accessClearStrings16(PrinterEventProto proto) {
            proto.clearStrings16();
        }

        public static void accessSetBoolField17(PrinterEventProto proto, boolean z) {
            proto.setBoolField17(z);
        }

        public static void accessClearBoolField17(PrinterEventProto proto) {
            proto.clearBoolField17();
        }

        public static void accessSetStringField18(PrinterEventProto proto, String s) {
            proto.setStringField18(s);
        }

        public static void accessSetStringField18Bytes(PrinterEventProto proto, ByteString string) {
            proto.setStringField18Bytes(string);
        }

        public static void accessClearStringField18(PrinterEventProto proto) {
            proto.clearStringField18();
        }

        public static void accessSetStrings19(PrinterEventProto proto, int i, String s) {
            proto.setStrings19(i, s);
        }

        public static void accessAddStrings19(PrinterEventProto proto, String s) {
            proto.addStrings19(s);
        }

        public static void accessAddStrings19Bytes(PrinterEventProto proto, ByteString string) {
            proto.addStrings19Bytes(string);
        }

        public static void accessAddAllStrings19(PrinterEventProto proto, Iterable iterable) {
            proto.addAllStrings19(iterable);
        }

        public static void accessClearStrings19(PrinterEventProto proto) {
            proto.clearStrings19();
        }

        public static void accessSetDeviceId(PrinterEventProto proto, String s) {
            proto.setDeviceId(s);
        }

        public static void accessSetDeviceIdBytes(PrinterEventProto proto, ByteString string) {
            proto.setDeviceIdBytes(string);
        }

        public static void accessClearDeviceId(PrinterEventProto proto) {
            proto.clearDeviceId();
        }

        /**
         * Single entry point through which the protobuf runtime asks for new instances, builders,
         * the field layout, the prototype and the parser. No branch here uses arg0 or arg1.
         */
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh message with all fields at their defaults and no bits set, for the
                    // runtime to fill during parsing or copying.
                    return new PrinterEventProto();
                case NEW_BUILDER:
                    // A null marker is fine because the marker constructor ignores it.
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    // Describes the field layout to the runtime, which uses it to parse,
                    // serialize, compare and hash messages. The three enum verifiers inside the
                    // object array let it check numbers read for the EventType, PdfVersion and
                    // IppFeature fields.
                    return GeneratedMessageLite.newMessageInfo(defaultInstance,
                            "",
                            new Object[]{"", "", "", "", "", "", "", "", "", EventType.internalVerifier(), "", "", "",
                            "", "", PdfVersion.internalVerifier(), "", IppFeature.internalVerifier(), "", "", "", "", "", ""});
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER: {
                    // Reads the volatile field once into a local, so the common path, where the
                    // parser already exists, makes a single volatile read.
                    Parser<PrinterEventProto> parser2 = parser;
                    if (parser2 == null) {
                        // Double-checked locking: the second read under the class lock stops two
                        // threads that both saw null from each storing a parser.
                        synchronized (PrinterEventProto.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // The parser creates each result from the default instance.
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Constant 1 means initialized, so the initialization check succeeds without
                    // walking any field.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    // Nothing is stored, because the answer above never changes.
                    return null;
                default:
                    // Any other request kind is refused.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Each parseFrom overload hands the default instance to the runtime as the prototype.
         * Malformed input fails with InvalidProtocolBufferException and no partial message is
         * returned.
         */
        public static PrinterEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static PrinterEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Same as the overload above, with the registry passed on to the runtime.
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static PrinterEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static PrinterEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static PrinterEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static PrinterEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static PrinterEventProto parseFrom(InputStream input) throws IOException {
            // Reads the stream to its end as one message, so a stream holding several messages
            // needs parseDelimitedFrom instead.
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static PrinterEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static PrinterEventProto parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can share a stream. Returns null if the stream is already at its end.
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
        }

        public static PrinterEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
        }

        public static PrinterEventProto parseFrom(CodedInputStream input) throws IOException {
            // Parses from the coded stream's current position.
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static PrinterEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts with every field at its default.
            return defaultInstance.createBuilder();
        }

        public static Builder newBuilder(PrinterEventProto prototype) {
            // The builder's instance starts with prototype's fields. Later writes go to a copy, so
            // prototype itself is never changed.
            return defaultInstance.createBuilder(prototype);
        }

        public static PrinterEventProto getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<PrinterEventProto> parser() {
            // Returns the same cached parser as the GET_PARSER branch of dynamicMethod.
            return defaultInstance.getParserForType();
        }

        @Override
        public boolean hasStringField1() {
            // Tests bit 0x1. It is true after either setter, even when the value equals the
            // default, and false after a clear.
            return (bitField0_ & 1) != 0;
        }

        @Override
        public String getStringField1() {
            return stringField1_;
        }

        @Override
        public ByteString getStringField1Bytes() {
            // Encodes to a new UTF-8 ByteString on each call, so repeated calls repeat the
            // encoding.
            return ByteString.copyFromUtf8(stringField1_);
        }

        public final void setStringField1(String value) {
            // Null check: throws NullPointerException before the bit is set, so a null leaves both
            // the field and its presence unchanged.
            value.getClass();
            bitField0_ |= 1;
            stringField1_ = value;
        }

        public final void setStringField1Bytes(ByteString value) {
            // toStringUtf8 runs before the bit is set, so a null ByteString throws with nothing
            // changed.
            stringField1_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        public final void clearStringField1() {
            // Drops the bit first and then restores the prototype's value, leaving the field as a
            // fresh message has it. For example, bits 0x3 become 0x2.
            bitField0_ &= ~1;
            stringField1_ = getDefaultInstance().getStringField1();
        }

        @Override
        public boolean hasStringField2() {
            // Tests bit 0x2. Each singular field has its own bit, so presence of one never affects
            // another.
            return (bitField0_ & 2) != 0;
        }

        @Override
        public String getStringField2() {
            return stringField2_;
        }

        @Override
        public ByteString getStringField2Bytes() {
            return ByteString.copyFromUtf8(stringField2_);
        }

        public final void setStringField2(String value) {
            value.getClass();
            bitField0_ |= 2;
            stringField2_ = value;
        }

        public final void setStringField2Bytes(ByteString value) {
            stringField2_ = value.toStringUtf8();
            bitField0_ |= 2;
        }

        public final void clearStringField2() {
            bitField0_ &= ~2;
            stringField2_ = getDefaultInstance().getStringField2();
        }

        @Override
        public boolean hasIntField3() {
            // For example, with bitField0_ at 0x14 (intField3 and stringField5 set), 0x14 & 4 is
            // 4, so this returns true.
            return (bitField0_ & 4) != 0;
        }

        @Override
        public int getIntField3() {
            return intField3_;
        }

        public final void setIntField3(int value) {
            // No null check is needed for an int; any value, 0 included, marks the field present.
            bitField0_ |= 4;
            intField3_ = value;
        }

        public final void clearIntField3() {
            // From 0x14, clearing leaves 0x10, and the value goes back to 0 so a later get matches
            // a fresh message.
            bitField0_ &= ~4;
            intField3_ = 0;
        }

        @Override
        public boolean hasIntField4() {
            return (bitField0_ & 8) != 0;
        }

        @Override
        public int getIntField4() {
            return intField4_;
        }

        public final void setIntField4(int value) {
            bitField0_ |= 8;
            intField4_ = value;
        }

        public final void clearIntField4() {
            bitField0_ &= ~8;
            intField4_ = 0;
        }

        @Override
        public boolean hasStringField5() {
            // Bit 0x10 is the fifth presence bit. Singular fields take successive bits in
            // field-number order, skipping repeated fields.
            return (bitField0_ & 0x10) != 0;
        }

        @Override
        public String getStringField5() {
            return stringField5_;
        }

        @Override
        public ByteString getStringField5Bytes() {
            return ByteString.copyFromUtf8(stringField5_);
        }

        public final void setStringField5(String value) {
            value.getClass();
            bitField0_ |= 0x10;
            stringField5_ = value;
        }

        public final void setStringField5Bytes(ByteString value) {
            stringField5_ = value.toStringUtf8();
            bitField0_ |= 0x10;
        }

        public final void clearStringField5() {
            bitField0_ &= ~0x10;
            stringField5_ = getDefaultInstance().getStringField5();
        }

        @Override
        public boolean hasBoolField6() {
            // Tests bit 0x20; setting boolField6 to false still makes this true.
            return (bitField0_ & 0x20) != 0;
        }

        @Override
        public boolean getBoolField6() {
            return boolField6_;
        }

        public final void setBoolField6(boolean value) {
            bitField0_ |= 0x20;
            boolField6_ = value;
        }

        public final void clearBoolField6() {
            bitField0_ &= ~0x20;
            // Resets to false, the same value a fresh message has.
            boolField6_ = false;
        }

        @Override
        public boolean hasStringField7() {
            return (bitField0_ & 0x40) != 0;
        }

        @Override
        public String getStringField7() {
            return stringField7_;
        }

        @Override
        public ByteString getStringField7Bytes() {
            return ByteString.copyFromUtf8(stringField7_);
        }

        public final void setStringField7(String value) {
            value.getClass();
            bitField0_ |= 0x40;
            stringField7_ = value;
        }

        public final void setStringField7Bytes(ByteString value) {
            stringField7_ = value.toStringUtf8();
            bitField0_ |= 0x40;
        }

        public final void clearStringField7() {
            bitField0_ &= ~0x40;
            stringField7_ = getDefaultInstance().getStringField7();
        }

        @Override
        public boolean hasEventType() {
            // Presence of field 8 is tracked apart from its value. A field set to UNKNOWN reports
            // true and a cleared one reports false, though both read back as UNKNOWN.
            return (bitField0_ & 0x80) != 0;
        }

        @Override
        public EventType getEventType() {
            // A stored number with no constant reads as UNKNOWN. For example, 3 gives
            // SETUP_ABANDONED and 7 gives UNKNOWN.
            EventType type = EventType.forNumber(eventType_);
            return type == null ? EventType.UNKNOWN : type;
        }

        public final void setEventType(EventType value) {
            // getNumber runs before the bit is set, so a null value throws with nothing changed.
            eventType_ = value.getNumber();
            bitField0_ |= 0x80;
        }

        /**
         * Private, so outside code clears field 8 only through the Builder and
         * accessClearEventType.
         */
        private void clearEventType() {
            bitField0_ &= ~0x80;
            eventType_ = 0;
        }

        @Override
        public List<String> getStrings9List() {
            // Returns the field's list itself, not a copy; Builder wraps it in an unmodifiable
            // view before handing it out.
            return strings9_;
        }

        @Override
        public int getStrings9Count() {
            return strings9_.size();
        }

        @Override
        public String getStrings9(int index) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
            return strings9_.get(index);
        }

        @Override
        public ByteString getStrings9Bytes(int index) {
            return ByteString.copyFromUtf8(strings9_.get(index));
        }

        /**
         * Copy on first write: the shared empty list, or any list that is not modifiable, is
         * replaced by a mutable copy with the same elements, so the shared list is never changed.
         */
        public final void ensureStrings9IsMutable() {
            Internal.ProtobufList<String> list = strings9_;
            if (!list.isModifiable()) {
                strings9_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void setStrings9(int index, String value) {
            // The null check comes before the list is copied or touched.
            value.getClass();
            ensureStrings9IsMutable();
            strings9_.set(index, value);
        }

        public final void addStrings9(String value) {
            value.getClass();
            ensureStrings9IsMutable();
            strings9_.add(value);
        }

        public final void addAllStrings9(Iterable<String> values) {
            // The list is made mutable before the library's addAll appends values in order.
            ensureStrings9IsMutable();
            AbstractMessageLite.addAll(values, strings9_);
        }

        public final void clearStrings9() {
            // Assigns the shared empty list rather than clearing in place, so a list returned
            // earlier by getStrings9List keeps its old elements.
            strings9_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void addStrings9Bytes(ByteString value) {
            // Decodes the bytes as UTF-8 and appends; a null argument throws from toStringUtf8
            // without adding an element.
            ensureStrings9IsMutable();
            strings9_.add(value.toStringUtf8());
        }

        @Override
        public boolean hasStringField10() {
            // Field 10 takes bit 0x100, directly after eventType's 0x80, because field 9 is
            // repeated and has no bit.
            return (bitField0_ & 0x100) != 0;
        }

        @Override
        public String getStringField10() {
            return stringField10_;
        }

        @Override
        public ByteString getStringField10Bytes() {
            return ByteString.copyFromUtf8(stringField10_);
        }

        public final void setStringField10(String value) {
            value.getClass();
            bitField0_ |= 0x100;
            stringField10_ = value;
        }

        public final void setStringField10Bytes(ByteString value) {
            stringField10_ = value.toStringUtf8();
            bitField0_ |= 0x100;
        }

        public final void clearStringField10() {
            bitField0_ &= ~0x100;
            stringField10_ = getDefaultInstance().getStringField10();
        }

        @Override
        public boolean hasStringField11() {
            // Tests bit 0x200.
            return (bitField0_ & 0x200) != 0;
        }

        @Override
        public String getStringField11() {
            return stringField11_;
        }

        @Override
        public ByteString getStringField11Bytes() {
            return ByteString.copyFromUtf8(stringField11_);
        }

        public final void setStringField11(String value) {
            value.getClass();
            bitField0_ |= 0x200;
            stringField11_ = value;
        }

        public final void setStringField11Bytes(ByteString value) {
            stringField11_ = value.toStringUtf8();
            bitField0_ |= 0x200;
        }

        public final void clearStringField11() {
            bitField0_ &= ~0x200;
            stringField11_ = getDefaultInstance().getStringField11();
        }

        @Override
        public List<String> getStrings12List() {
            // Returns the live list, which Builder wraps before handing out.
            return strings12_;
        }

        @Override
        public int getStrings12Count() {
            return strings12_.size();
        }

        @Override
        public String getStrings12(int index) {
            return strings12_.get(index);
        }

        @Override
        public ByteString getStrings12Bytes(int index) {
            return ByteString.copyFromUtf8(strings12_.get(index));
        }

        public final void ensureStrings12IsMutable() {
            Internal.ProtobufList<String> list = strings12_;
            if (!list.isModifiable()) {
                strings12_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void setStrings12(int index, String value) {
            value.getClass();
            ensureStrings12IsMutable();
            strings12_.set(index, value);
        }

        public final void addStrings12(String value) {
            value.getClass();
            ensureStrings12IsMutable();
            strings12_.add(value);
        }

        public final void addAllStrings12(Iterable<String> values) {
            ensureStrings12IsMutable();
            AbstractMessageLite.addAll(values, strings12_);
        }

        public final void clearStrings12() {
            // Shares the empty list again; the next add copies it through
            // ensureStrings12IsMutable.
            strings12_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void addStrings12Bytes(ByteString value) {
            ensureStrings12IsMutable();
            strings12_.add(value.toStringUtf8());
        }

        @Override
        public List<PdfVersion> getPdfVersionsList() {
            // Wraps the current int list with pdfVersions_converter_. A new adapter is made on
            // each call and reads through to the list, converting per element access; an adapter
            // taken before clearPdfVersions still views the old list.
            return new Internal.IntListAdapter<>(pdfVersions_, pdfVersions_converter_);
        }

        @Override
        public int getPdfVersionsCount() {
            return pdfVersions_.size();
        }

        @Override
        public PdfVersion getPdfVersions(int index) {
            // getInt throws for an out-of-range index. An in-range number without a constant reads
            // as PDF_VERSION_UNKNOWN.
            PdfVersion version = PdfVersion.forNumber(pdfVersions_.getInt(index));
            return version == null ? PdfVersion.PDF_VERSION_UNKNOWN : version;
        }

        /**
         * Same copy-on-first-write rule as the string lists, using the int-list copy.
         */
        public final void ensurePdfVersionsIsMutable() {
            Internal.IntList list = pdfVersions_;
            if (!list.isModifiable()) {
                pdfVersions_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void setPdfVersions(int index, PdfVersion value) {
            value.getClass();
            ensurePdfVersionsIsMutable();
            // Stores the number, not the constant; for example, ISO_32000_2_2017 is stored as 18.
            pdfVersions_.setInt(index, value.getNumber());
        }

        public final void addPdfVersions(PdfVersion value) {
            value.getClass();
            ensurePdfVersionsIsMutable();
            pdfVersions_.addInt(value.getNumber());
        }

        public final void addAllPdfVersions(Iterable<? extends PdfVersion> values) {
            ensurePdfVersionsIsMutable();
            // Each version is turned into its number as it is appended. A null element throws with
            // the earlier ones already added.
            for (PdfVersion version : values) {
                pdfVersions_.addInt(version.getNumber());
            }
        }

        public final void clearPdfVersions() {
            // Swaps in the shared empty int list rather than clearing in place.
            pdfVersions_ = GeneratedMessageLite.emptyIntList();
        }

        @Override
        public List<IppFeature> getIppFeaturesList() {
            // A new read-through adapter on each call, converting stored numbers with
            // ippFeatures_converter_.
            return new Internal.IntListAdapter<>(ippFeatures_, ippFeatures_converter_);
        }

        @Override
        public int getIppFeaturesCount() {
            return ippFeatures_.size();
        }

        @Override
        public IppFeature getIppFeatures(int index) {
            // For example, a stored 9 reads as IPP_EVERYWHERE, and a stored 40 reads as
            // IPP_FEATURE_UNKNOWN.
            IppFeature feature = IppFeature.forNumber(ippFeatures_.getInt(index));
            return feature == null ? IppFeature.IPP_FEATURE_UNKNOWN : feature;
        }

        public final void ensureIppFeaturesIsMutable() {
            Internal.IntList list = ippFeatures_;
            if (!list.isModifiable()) {
                ippFeatures_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void setIppFeatures(int index, IppFeature value) {
            value.getClass();
            ensureIppFeaturesIsMutable();
            // For example, JOB_SAVE is stored as 12.
            ippFeatures_.setInt(index, value.getNumber());
        }

        public final void addIppFeatures(IppFeature value) {
            value.getClass();
            ensureIppFeaturesIsMutable();
            ippFeatures_.addInt(value.getNumber());
        }

        public final void addAllIppFeatures(Iterable<? extends IppFeature> values) {
            ensureIppFeaturesIsMutable();
            for (IppFeature feature : values) {
                // A null element throws partway through, with earlier features already appended.
                ippFeatures_.addInt(feature.getNumber());
            }
        }

        public final void clearIppFeatures() {
            ippFeatures_ = GeneratedMessageLite.emptyIntList();
        }

        @Override
        public boolean hasStringField15() {
            // Field 15 takes bit 0x400 because fields 12 to 14 are repeated and have no bits.
            return (bitField0_ & 0x400) != 0;
        }

        @Override
        public String getStringField15() {
            return stringField15_;
        }

        @Override
        public ByteString getStringField15Bytes() {
            return ByteString.copyFromUtf8(stringField15_);
        }

        public final void setStringField15(String value) {
            value.getClass();
            bitField0_ |= 0x400;
            stringField15_ = value;
        }

        public final void setStringField15Bytes(ByteString value) {
            stringField15_ = value.toStringUtf8();
            bitField0_ |= 0x400;
        }

        public final void clearStringField15() {
            bitField0_ &= ~0x400;
            stringField15_ = getDefaultInstance().getStringField15();
        }

        @Override
        public List<String> getStrings16List() {
            // Returns the live list, which Builder wraps before handing out.
            return strings16_;
        }

        @Override
        public int getStrings16Count() {
            return strings16_.size();
        }

        @Override
        public String getStrings16(int index) {
            return strings16_.get(index);
        }

        @Override
        public ByteString getStrings16Bytes(int index) {
            return ByteString.copyFromUtf8(strings16_.get(index));
        }

        public final void ensureStrings16IsMutable() {
            Internal.ProtobufList<String> list = strings16_;
            if (!list.isModifiable()) {
                strings16_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void setStrings16(int index, String value) {
            value.getClass();
            ensureStrings16IsMutable();
            strings16_.set(index, value);
        }

        public final void addStrings16(String value) {
            value.getClass();
            ensureStrings16IsMutable();
            strings16_.add(value);
        }

        public final void addAllStrings16(Iterable<String> values) {
            ensureStrings16IsMutable();
            AbstractMessageLite.addAll(values, strings16_);
        }

        public final void clearStrings16() {
            // Assigns the shared empty list, so lists handed out earlier keep their elements.
            strings16_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void addStrings16Bytes(ByteString value) {
            ensureStrings16IsMutable();
            strings16_.add(value.toStringUtf8());
        }

        @Override
        public boolean hasBoolField17() {
            // Field 17 takes 0x800, directly after field 15, because field 16 is repeated.
            return (bitField0_ & 0x800) != 0;
        }

        @Override
        public boolean getBoolField17() {
            return boolField17_;
        }

        public final void setBoolField17(boolean value) {
            bitField0_ |= 0x800;
            boolField17_ = value;
        }

        public final void clearBoolField17() {
            bitField0_ &= ~0x800;
            // Resets to false and drops bit 0x800.
            boolField17_ = false;
        }

        @Override
        public boolean hasStringField18() {
            // Field 18 takes bit 0x1000.
            return (bitField0_ & 0x1000) != 0;
        }

        @Override
        public String getStringField18() {
            return stringField18_;
        }

        @Override
        public ByteString getStringField18Bytes() {
            return ByteString.copyFromUtf8(stringField18_);
        }

        public final void setStringField18(String value) {
            value.getClass();
            bitField0_ |= 0x1000;
            stringField18_ = value;
        }

        public final void setStringField18Bytes(ByteString value) {
            stringField18_ = value.toStringUtf8();
            bitField0_ |= 0x1000;
        }

        public final void clearStringField18() {
            bitField0_ &= ~0x1000;
            stringField18_ = getDefaultInstance().getStringField18();
        }

        @Override
        public List<String> getStrings19List() {
            return strings19_;
        }

        @Override
        public int getStrings19Count() {
            return strings19_.size();
        }

        @Override
        public String getStrings19(int index) {
            return strings19_.get(index);
        }

        @Override
        public ByteString getStrings19Bytes(int index) {
            return ByteString.copyFromUtf8(strings19_.get(index));
        }

        /**
         * Same copy-on-first-write rule as strings9_.
         */
        public final void ensureStrings19IsMutable() {
            Internal.ProtobufList<String> list = strings19_;
            if (!list.isModifiable()) {
                strings19_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void setStrings19(int index, String value) {
            value.getClass();
            ensureStrings19IsMutable();
            strings19_.set(index, value);
        }

        public final void addStrings19(String value) {
            value.getClass();
            ensureStrings19IsMutable();
            strings19_.add(value);
        }

        public final void addAllStrings19(Iterable<String> values) {
            ensureStrings19IsMutable();
            AbstractMessageLite.addAll(values, strings19_);
        }

        public final void clearStrings19() {
            // Assigns the shared empty list rather than clearing in place.
            strings19_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void addStrings19Bytes(ByteString value) {
            ensureStrings19IsMutable();
            strings19_.add(value.toStringUtf8());
        }

        @Override
        public boolean hasDeviceId() {
            // The deviceId bit, 0x2000, is the fourteenth and last presence bit.
            return (bitField0_ & 0x2000) != 0;
        }

        @Override
        public String getDeviceId() {
            return deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(deviceId_);
        }

        public final void setDeviceId(String value) {
            // Null check before the bit is set, so a null leaves the field unchanged.
            value.getClass();
            bitField0_ |= 0x2000;
            deviceId_ = value;
        }

        public final void setDeviceIdBytes(ByteString value) {
            deviceId_ = value.toStringUtf8();
            bitField0_ |= 0x2000;
        }

        public final void clearDeviceId() {
            bitField0_ &= ~0x2000;
            // Restores the prototype's value after dropping bit 0x2000.
            deviceId_ = getDefaultInstance().getDeviceId();
        }
    }

    /**
     * Read-only contract shared by PrinterEventProto and its Builder, so code can read a finished
     * message or a builder in progress through one type. It declares no mutators.
     */
    public interface PrinterEventProtoOrBuilder extends MessageLiteOrBuilder {
        boolean hasStringField1();

        String getStringField1();

        ByteString getStringField1Bytes();

        boolean hasStringField2();

        String getStringField2();

        ByteString getStringField2Bytes();

        boolean hasIntField3();

        int getIntField3();

        boolean hasIntField4();

        int getIntField4();

        boolean hasStringField5();

        String getStringField5();

        ByteString getStringField5Bytes();

        boolean hasBoolField6();

        boolean getBoolField6();

        boolean hasStringField7();

        String getStringField7();

        ByteString getStringField7Bytes();

        boolean hasEventType();

        /**
         * Never null: both implementations map unknown stored numbers to UNKNOWN.
         */
        PrinterEventProto.EventType getEventType();

        /**
         * Repeated fields offer a list, a count and indexed access but no has-method; an empty
         * list means the field is absent.
         */
        List<String> getStrings9List();

        int getStrings9Count();

        String getStrings9(int i);

        ByteString getStrings9Bytes(int i);

        boolean hasStringField10();

        String getStringField10();

        ByteString getStringField10Bytes();

        boolean hasStringField11();

        String getStringField11();

        ByteString getStringField11Bytes();

        List<String> getStrings12List();

        int getStrings12Count();

        String getStrings12(int i);

        ByteString getStrings12Bytes(int i);

        /**
         * Enum lists come back as converted views, where unknown numbers read as the enum's zero
         * constant.
         */
        List<PrinterEventProto.PdfVersion> getPdfVersionsList();

        int getPdfVersionsCount();

        PrinterEventProto.PdfVersion getPdfVersions(int i);

        List<PrinterEventProto.IppFeature> getIppFeaturesList();

        int getIppFeaturesCount();

        PrinterEventProto.IppFeature getIppFeatures(int i);

        boolean hasStringField15();

        String getStringField15();

        ByteString getStringField15Bytes();

        List<String> getStrings16List();

        int getStrings16Count();

        String getStrings16(int i);

        ByteString getStrings16Bytes(int i);

        boolean hasBoolField17();

        boolean getBoolField17();

        boolean hasStringField18();

        String getStringField18();

        ByteString getStringField18Bytes();

        List<String> getStrings19List();

        int getStrings19Count();

        String getStrings19(int i);

        ByteString getStrings19Bytes(int i);

        /**
         * As with the other singular fields, presence is reported separately from the value.
         */
        boolean hasDeviceId();

        String getDeviceId();

        ByteString getDeviceIdBytes();
    }
}
