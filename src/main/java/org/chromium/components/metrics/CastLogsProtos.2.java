/*
 * Defines protobuf-lite message types for Cast log records: a top-level record with a device info
 * message, a mutable-info message, repeated connection and event entries and optional int and long
 * values, plus a nested device info that carries hardware details and a product-type enum. Each
 * message records which optional fields are present in its own bitField0_ word: setters store the
 * value and set one bit, has-methods test that bit, and getters fall back to defaults when nothing
 * is stored. Static parseFrom methods hand the bytes and DEFAULT_INSTANCE to the protobuf runtime.
 * The runtime calls back into dynamicMethod for new instances, builders and a lazily created
 * parser. Enum fields are kept as raw numbers and turned into constants through forNumber, with an
 * UNKNOWN constant as the fallback.
 */
package org.chromium.components.metrics;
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
import java.util.List;

/**
 * Only a namespace for the nested message types; it has no state or methods of its own.
 */
public final class CastLogsProtos {

    /**
     * Read-only view of the top-level record; presence of singular fields is asked with
     * has-methods, and the repeated connection and event fields are read through a count, an index
     * getter and a whole-list getter.
     */
    public interface CastLogsProtoOrBuilder extends MessageLiteOrBuilder {
        int getConnectionInfoCount();

        CastLogsProto.CastDeviceInfo getDeviceInfo();

        int getEventCount();

        boolean hasDeviceInfo();

        boolean hasDeviceMutableInfo();

        boolean hasFirstIntValue();

        List<CastLogsProto.CastConnectionInfo> getConnectionInfoList();

        boolean hasSecondIntValue();

        int getFirstIntValue();

        int getSecondIntValue();

        boolean hasFirstLongValue();

        CastLogsProto.CastConnectionInfo getConnectionInfo(int index);

        long getFirstLongValue();

        CastLogsProto.CastDeviceMutableInfo getDeviceMutableInfo();

        boolean hasSecondLongValue();

        List<CastLogsProto.CastEventProto> getEventList();

        long getSecondLongValue();

        CastLogsProto.CastEventProto getEvent(int index);
    }

    /**
     * Top-level log record; repeated fields live in ProtobufList fields, and singular fields rely
     * on presence bits in bitField0_.
     */
    public static final class CastLogsProto extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {
        /**
         * Field numbers are the tags written on the wire, so changing any of them makes previously
         * encoded records decode into the wrong fields.
         */
        public static final int DEVICE_INFO_FIELD_NUMBER = 1;
        public static final int CONNECTION_INFO_FIELD_NUMBER = 2;
        public static final int THIRD_FIELD_NUMBER = 3;
        public static final int SEVENTH_FIELD_NUMBER = 7;
        public static final int EVENT_FIELD_NUMBER = 8;
        public int firstIntValue_;
        public CastDeviceMutableInfo deviceMutableInfo_;
        public long firstLongValue_;
        public long secondLongValue_;
        public int secondIntValue_;
        // Bits marking which optional fields are set.
        public int bitField0_;
        /**
         * Stays null until a value is stored, so any reader has to treat null as the empty default
         * message.
         */
        public CastDeviceInfo deviceInfo_;
        /**
         * Both lists start as the runtime's shared empty list, which cannot be modified, so
         * appending must first replace it with a mutable list.
         */
        public Internal.ProtobufList<CastConnectionInfo> connectionInfos_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<CastEventProto> events_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * String fields are exposed twice: as a Java String and as its UTF-8 encoding in a
         * ByteString.
         */
        public interface CastDeviceInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasEnvironment();

            String getModelName();

            String getDeviceId();

            boolean hasFriendlyName();

            boolean hasModelName();

            boolean hasDeviceId();

            boolean hasHardwareInfo();

            CastDeviceInfo.HardwareInfo getHardwareInfo();

            boolean hasType();

            boolean hasSerialNumber();

            String getSerialNumber();

            CastDeviceInfo.CastProductType getType();

            ByteString getDeviceIdBytes();

            CastDeviceInfo.DeviceEnvironment getEnvironment();

            ByteString getModelNameBytes();

            ByteString getFriendlyNameBytes();

            ByteString getSerialNumberBytes();

            String getFriendlyName();
        }

        /**
         * Bit layout of bitField0_: type 0x1, model name 0x2, friendly name 0x4, device id 0x8,
         * serial number 0x10, hardware info 0x20, environment 0x40; the bits do not follow field
         * numbers, since hardware info is field 1 but uses 0x20.
         */
        public static final class CastDeviceInfo extends GeneratedMessageLite<CastDeviceInfo, CastDeviceInfo.Builder>
                implements CastDeviceInfoOrBuilder {
            public static final int HARDWARE_INFO_FIELD_NUMBER = 1;
            public static final int MODEL_NAME_FIELD_NUMBER = 2;
            public static final int ENVIRONMENT_FIELD_NUMBER = 3;
            public static final int DEVICE_ID_FIELD_NUMBER = 4;
            /**
             * Created on first GET_PARSER request; volatile so the double-checked locking in
             * dynamicMethod publishes a fully built parser to other threads.
             */
            public static volatile Parser<CastDeviceInfo> PARSER;
            /**
             * Prototype with every field at its default; parsing and builders start from it, so it
             * must never be mutated.
             */
            public static final CastDeviceInfo DEFAULT_INSTANCE = new CastDeviceInfo();
            /**
             * Null until set or merged; getHardwareInfo hides the null by returning HardwareInfo's
             * default instance.
             */
            public HardwareInfo hardwareInfo_;
            /**
             * Holds the raw enum number rather than the constant, so a number with no matching
             * constant is stored as is and only mapped at read time.
             */
            public int environment_;
            // Bits marking which optional fields are set.
            public int bitField0_;
            public int type_;
            /**
             * The String fields start as "" and the shown setters never store null, so the String
             * getters hand back a non-null value.
             */
            public String modelName_ = "";
            public String friendlyName_ = "";
            public String deviceId_ = "";
            public String serialNumber_ = "";

            public interface HardwareInfoOrBuilder extends MessageLiteOrBuilder {
                boolean hasProduct();

                ByteString getFingerprintBytes();

                boolean hasHardware();

                ByteString getBuildIdBytes();

                boolean hasRadioVersion();

                boolean hasBuildId();

                boolean hasKernelVersion();

                String getProduct();

                ByteString getHardwareBytes();

                ByteString getManufacturerBytes();

                boolean hasBootloader();

                String getFingerprint();

                boolean hasManufacturer();

                String getHardware();

                boolean hasModel();

                boolean hasFingerprint();

                ByteString getModelBytes();

                String getManufacturer();

                String getModel();

                ByteString getProductBytes();

                ByteString getBootloaderBytes();

                boolean hasConfig();

                String getConfig();

                String getDisplay();

                String getBootloader();

                boolean hasSerialNumber();

                ByteString getConfigBytes();

                String getRadioVersion();

                ByteString getRadioVersionBytes();

                ByteString getKernelVersionBytes();

                String getSerialNumber();

                ByteString getSerialNumberBytes();

                String getBuildId();
            }

            /**
             * Combines value into the stored hardware info instead of replacing it, when a real
             * one is already present.
             */
            public final void mergeHardwareInfo(HardwareInfo value) {
                // Throws NullPointerException on a null value before any state changes.
                value.getClass();
                HardwareInfo info = hardwareInfo_;
                // A stored non-default value is copied into a builder and value's set fields
                // overwrite it; e.g. stored manufacturer "A" and model "B" merged with a value
                // setting only model "C" gives manufacturer "A", model "C". buildPartial skips the
                // initialization check.
                if (info != null && info != HardwareInfo.getDefaultInstance()) {
                    hardwareInfo_ = HardwareInfo.newBuilder(hardwareInfo_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing stored, or only the default instance, value itself is kept by
                    // reference rather than copied.
                    hardwareInfo_ = value;
                }
                // Marks hardware info present even if value is the empty default, so
                // hasHardwareInfo reports true afterwards.
                bitField0_ |= 0x20;
            }

            @Override
            public boolean hasModelName() {
                // Bit 0x2 is the model name bit; it stays set even if the stored name is "", so
                // presence and emptiness are separate questions.
                return (bitField0_ & 2) != 0;
            }

            @Override
            public boolean hasDeviceId() {
                return (bitField0_ & 8) != 0;
            }

            @Override
            public boolean hasHardwareInfo() {
                return (bitField0_ & 0x20) != 0;
            }

            @Override
            public HardwareInfo getHardwareInfo() {
                // The null check lets callers chain getters without checking presence; use
                // hasHardwareInfo to tell an unset field from an empty one.
                HardwareInfo info = hardwareInfo_;
                return info == null ? HardwareInfo.getDefaultInstance() : info;
            }

            @Override
            public boolean hasType() {
                // Bit 0x1 is set by setType; it says a number was stored, not that the number
                // matches a known constant.
                return (bitField0_ & 1) != 0;
            }

            @Override
            public boolean hasSerialNumber() {
                return (bitField0_ & 0x10) != 0;
            }

            @Override
            public String getSerialNumber() {
                return serialNumber_;
            }

            @Override
            public CastProductType getType() {
                // A stored number outside 0..13 makes forNumber return null, so e.g. type_ 14 is
                // reported as CAST_PRODUCT_TYPE_UNKNOWN while hasType can still return true.
                CastProductType type = CastProductType.forNumber(type_);
                return type == null ? CastProductType.CAST_PRODUCT_TYPE_UNKNOWN : type;
            }

            // Dispatches the generic message operations requested by the protobuf runtime.
            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                // The protobuf runtime drives instance creation, builders and parsing through this
                // switch instead of through reflection on the class.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        // A fresh mutable instance that the runtime fills while parsing; it is not
                        // the shared default.
                        return new CastDeviceInfo();
                    case NEW_BUILDER:
                        return new CastDeviceInfo.Builder();
                    // Hands the runtime the enum verifiers for the product-type and environment
                    // fields, so that it can check incoming enum numbers against forNumber while
                    // parsing.
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                new Object[]{"", "", CastProductType.internalGetVerifier(), "", "", "", "", "", "",
                                DeviceEnvironment.internalGetVerifier()});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    // Double-checked locking: the unsynchronized read is the common fast path, and
                    // the second read inside the lock stops two threads that both saw null from
                    // creating two parsers.
                    case GET_PARSER: {
                        Parser<CastDeviceInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (CastDeviceInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CastDeviceInfo>(
                                            DEFAULT_INSTANCE);
                                    // Assigned only after construction completes; the field being
                                    // volatile ensures other threads never see a partly built
                                    // parser.
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        // The value 1 reports the message as initialized, so builds and parses
                        // never fail an initialization check here.
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        // No state is kept for the memoized flag, so the set request is accepted
                        // and ignored.
                        return null;
                    default:
                        // Any operation this message does not handle fails loudly rather than
                        // returning a wrong default.
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public ByteString getDeviceIdBytes() {
                // Encodes the String into a new ByteString on every call, so callers that need the
                // bytes repeatedly should keep the result.
                return ByteString.copyFromUtf8(deviceId_);
            }

            public final void setEnvironment(DeviceEnvironment value) {
                // Stores only the number; a null value fails on getNumber before the presence bit
                // 0x40 is set.
                environment_ = value.getNumber();
                bitField0_ |= 0x40;
            }

            /**
             * Replaces any stored hardware info outright, unlike mergeHardwareInfo, which keeps
             * fields that value leaves unset.
             */
            public final void setHardwareInfo(HardwareInfo value) {
                value.getClass();
                hardwareInfo_ = value;
                bitField0_ |= 0x20;
            }

            public final void setModelName(String value) {
                // The null check comes first, so a null argument leaves both the bit and the field
                // unchanged.
                value.getClass();
                bitField0_ |= 2;
                modelName_ = value;
            }

            public final void setModelNameBytes(ByteString value) {
                // Decodes the bytes as UTF-8 before setting bit 0x2, so a failed call leaves the
                // presence bit untouched.
                modelName_ = value.toStringUtf8();
                bitField0_ |= 2;
            }

            @Override
            public DeviceEnvironment getEnvironment() {
                // Mirrors getType: numbers without a constant come back as
                // DEVICE_ENVIRONMENT_UNKNOWN instead of null.
                DeviceEnvironment environment = DeviceEnvironment.forNumber(environment_);
                return environment == null ? DeviceEnvironment.DEVICE_ENVIRONMENT_UNKNOWN : environment;
            }

            public final void setFriendlyName(String value) {
                value.getClass();
                bitField0_ |= 4;
                friendlyName_ = value;
            }

            public final void setFriendlyNameBytes(ByteString value) {
                friendlyName_ = value.toStringUtf8();
                bitField0_ |= 4;
            }

            @Override
            public ByteString getModelNameBytes() {
                return ByteString.copyFromUtf8(modelName_);
            }

            /**
             * Serial number presence uses bit 0x10 of this message, separate from the serial
             * number bit inside HardwareInfo.
             */
            public final void setSerialNumber(String value) {
                value.getClass();
                bitField0_ |= 0x10;
                serialNumber_ = value;
            }

            @Override
            public ByteString getFriendlyNameBytes() {
                return ByteString.copyFromUtf8(friendlyName_);
            }

            public final void setSerialNumberBytes(ByteString value) {
                serialNumber_ = value.toStringUtf8();
                bitField0_ |= 0x10;
            }

            @Override
            public ByteString getSerialNumberBytes() {
                return ByteString.copyFromUtf8(serialNumber_);
            }

            public final void setType(CastProductType value) {
                // A null value throws from getNumber, leaving the stored type and bit 0x1
                // unchanged.
                type_ = value.getNumber();
                bitField0_ |= 1;
            }

            @Override
            public String getFriendlyName() {
                return friendlyName_;
            }

            /**
             * Constants carry contiguous numbers 0 through 13; the number, not the ordinal, is
             * what gets stored and encoded.
             */
            public enum CastProductType
                    implements Internal.EnumLite {
                CAST_PRODUCT_TYPE_UNKNOWN(0),
                CAST_PRODUCT_TYPE_CHROMECAST(1),
                CAST_PRODUCT_TYPE_TV(2),
                CAST_PRODUCT_TYPE_AUDIO(3),
                CAST_PRODUCT_TYPE_ANDROID_TV(4),
                CAST_PRODUCT_TYPE_ASSISTANT(5),
                CAST_PRODUCT_TYPE_ANDROID_THINGS(6),
                CAST_PRODUCT_TYPE_CHROME_OS(7),
                CAST_PRODUCT_TYPE_FUCHSIA_OS(8),
                CAST_PRODUCT_TYPE_LITE(9),
                CAST_PRODUCT_TYPE_CORE(10),
                CAST_PRODUCT_TYPE_ANDROID_TABLET(11),
                CAST_PRODUCT_TYPE_ANDROID_AUTOMOTIVE(12),
                CAST_PRODUCT_TYPE_ANDROID(13),
                ;

                /**
                 * <code>CAST_PRODUCT_TYPE_UNKNOWN = 0;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_UNKNOWN_VALUE = 0;
                /**
                 * <code>CAST_PRODUCT_TYPE_CHROMECAST = 1;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_CHROMECAST_VALUE = 1;
                /**
                 * <code>CAST_PRODUCT_TYPE_TV = 2;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_TV_VALUE = 2;
                /**
                 * <code>CAST_PRODUCT_TYPE_AUDIO = 3;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_AUDIO_VALUE = 3;
                /**
                 * <code>CAST_PRODUCT_TYPE_ANDROID_TV = 4;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_ANDROID_TV_VALUE = 4;
                /**
                 * <code>CAST_PRODUCT_TYPE_ASSISTANT = 5;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_ASSISTANT_VALUE = 5;
                /**
                 * <code>CAST_PRODUCT_TYPE_ANDROID_THINGS = 6;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_ANDROID_THINGS_VALUE = 6;
                /**
                 * <code>CAST_PRODUCT_TYPE_CHROME_OS = 7;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_CHROME_OS_VALUE = 7;
                /**
                 * <code>CAST_PRODUCT_TYPE_FUCHSIA_OS = 8;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_FUCHSIA_OS_VALUE = 8;
                /**
                 * <code>CAST_PRODUCT_TYPE_LITE = 9;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_LITE_VALUE = 9;
                /**
                 * <code>CAST_PRODUCT_TYPE_CORE = 10;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_CORE_VALUE = 10;
                /**
                 * <code>CAST_PRODUCT_TYPE_ANDROID_TABLET = 11;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_ANDROID_TABLET_VALUE = 11;
                /**
                 * <code>CAST_PRODUCT_TYPE_ANDROID_AUTOMOTIVE = 12;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_ANDROID_AUTOMOTIVE_VALUE = 12;
                /**
                 * <code>CAST_PRODUCT_TYPE_ANDROID = 13;</code>
                 */
                public static final int CAST_PRODUCT_TYPE_ANDROID_VALUE = 13;


                /**
                 * Returns the stored number used on the wire, which here equals the ordinal only
                 * because the constants are contiguous from 0.
                 */
                public final int getNumber() {
                    return value;
                }

                /**
                 * @param value The number of the enum to look for.
                 * @return The enum associated with the given number.
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static CastProductType valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * Maps each known number to its constant and returns null for anything else, e.g.
                 * -1 or 14; callers in this file turn that null into CAST_PRODUCT_TYPE_UNKNOWN.
                 */
                public static CastProductType forNumber(int value) {
                    switch (value) {
                        case 0: return CAST_PRODUCT_TYPE_UNKNOWN;
                        case 1: return CAST_PRODUCT_TYPE_CHROMECAST;
                        case 2: return CAST_PRODUCT_TYPE_TV;
                        case 3: return CAST_PRODUCT_TYPE_AUDIO;
                        case 4: return CAST_PRODUCT_TYPE_ANDROID_TV;
                        case 5: return CAST_PRODUCT_TYPE_ASSISTANT;
                        case 6: return CAST_PRODUCT_TYPE_ANDROID_THINGS;
                        case 7: return CAST_PRODUCT_TYPE_CHROME_OS;
                        case 8: return CAST_PRODUCT_TYPE_FUCHSIA_OS;
                        case 9: return CAST_PRODUCT_TYPE_LITE;
                        case 10: return CAST_PRODUCT_TYPE_CORE;
                        case 11: return CAST_PRODUCT_TYPE_ANDROID_TABLET;
                        case 12: return CAST_PRODUCT_TYPE_ANDROID_AUTOMOTIVE;
                        case 13: return CAST_PRODUCT_TYPE_ANDROID;
                        default: return null;
                    }
                }

                public static Internal.EnumLiteMap<CastProductType>
                        internalGetValueMap() {
                    return internalValueMap;
                }
                /**
                 * Lookup table for the runtime that delegates to forNumber, so adding a constant
                 * only needs a new case there.
                 */
                public static final Internal.EnumLiteMap<
                        CastProductType> internalValueMap =
                                new Internal.EnumLiteMap<CastProductType>() {
                                    @Override
                                    public CastProductType findValueByNumber(int number) {
                                        return CastProductType.forNumber(number);
                                    }
                                };

                /**
                 * Returns the single shared verifier instance used when message info is built.
                 */
                public static Internal.EnumVerifier
                        internalGetVerifier() {
                    return CastProductTypeVerifier.INSTANCE;
                }

                public static final class CastProductTypeVerifier implements
                        Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new CastProductTypeVerifier();

                    @Override
                    public boolean isInRange(int number) {
                        // A number counts as valid exactly when forNumber knows it, so the
                        // verifier and the switch cannot disagree.
                        return CastProductType.forNumber(number) != null;
                    }
                }

                /**
                 * Set once by the constructor from the number in each constant's declaration.
                 */
                public final int value;

                CastProductType(int value) {
                    this.value = value;
                }
            }

            /**
             * Every field is a string, and field number n uses presence bit 1 << (n - 1); e.g.
             * serial number, field 10, uses 1 << 9 = 0x200.
             */
            public static final class HardwareInfo extends GeneratedMessageLite<HardwareInfo, HardwareInfo.Builder>
                    implements HardwareInfoOrBuilder {
                public static final int MANUFACTURER_FIELD_NUMBER = 1;
                public static final int MODEL_FIELD_NUMBER = 2;
                public static final int HARDWARE_FIELD_NUMBER = 3;
                public static final int PRODUCT_FIELD_NUMBER = 4;
                public static final int BOOTLOADER_FIELD_NUMBER = 5;
                public static final int FINGERPRINT_FIELD_NUMBER = 6;
                public static final int CONFIG_FIELD_NUMBER = 7;
                public static final int RADIO_VERSION_FIELD_NUMBER = 8;
                public static final int KERNEL_VERSION_FIELD_NUMBER = 9;
                public static final int SERIAL_NUMBER_FIELD_NUMBER = 10;
                public static final int BUILD_ID_FIELD_NUMBER = 11;
                /**
                 * Volatile holder for the lazily created parser; parser() obtains it through
                 * getParserForType.
                 */
                public static volatile Parser<HardwareInfo> PARSER;
                public static final HardwareInfo DEFAULT_INSTANCE = new HardwareInfo();
                // Bits marking which optional fields are set.
                public int bitField0_;
                public String manufacturer_ = "";
                public String model_ = "";
                public String hardware_ = "";
                public String product_ = "";
                public String bootloader_ = "";
                public String fingerprint_ = "";
                public String config_ = "";
                public String radioVersion_ = "";
                public String kernelVersion_ = "";
                public String serialNumber_ = "";
                public String buildId_ = "";

                static {
                    // Registering the default instance lets the runtime find the prototype from
                    // the class alone, for example when HardwareInfo is parsed as a field of
                    // CastDeviceInfo.
                    GeneratedMessageLite.registerDefaultInstance(HardwareInfo.class, DEFAULT_INSTANCE);
                }

                public static HardwareInfo getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static HardwareInfo.Builder newBuilder() {
                    // The builder starts from the all-default prototype, with no presence bits
                    // set.
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static HardwareInfo.Builder newBuilder(HardwareInfo prototype) {
                    // The builder starts with prototype's field values and presence bits;
                    // mergeHardwareInfo relies on this to keep fields that the merged value leaves
                    // unset.
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static HardwareInfo parseDelimitedFrom(InputStream input) throws IOException {
                    // Reads a varint length prefix and then exactly that many bytes, so several
                    // messages can be written back to back on one stream.
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static HardwareInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * All parseFrom overloads differ only in input type; invalid or truncated bytes
                 * raise InvalidProtocolBufferException, or IOException for the stream inputs.
                 */
                public static HardwareInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static HardwareInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // The registry variants let the runtime recognize extension fields; the plain
                    // variants parse without one.
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static HardwareInfo parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static HardwareInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static HardwareInfo parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static HardwareInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static HardwareInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static HardwareInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static HardwareInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static HardwareInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Parser<HardwareInfo> parser() {
                    // Returns the same parser the runtime uses for this type, so callers parse
                    // with identical rules.
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public final void setSerialNumber(String value) {
                    // Null is rejected before bit 0x200 is set, keeping presence and value in
                    // step.
                    value.getClass();
                    bitField0_ |= 0x200;
                    serialNumber_ = value;
                }

                @Override
                public boolean hasProduct() {
                    // Bit 0x8 belongs to product, field 4.
                    return (bitField0_ & 8) != 0;
                }

                public final void setSerialNumberBytes(ByteString value) {
                    // Decodes UTF-8 first and sets the bit afterwards, so a failing conversion
                    // leaves the presence bit untouched.
                    serialNumber_ = value.toStringUtf8();
                    bitField0_ |= 0x200;
                }

                public final void setBuildId(String value) {
                    value.getClass();
                    // Bit 0x400 belongs to build id, field 11, the highest bit used in this
                    // message.
                    bitField0_ |= 0x400;
                    buildId_ = value;
                }

                public final void setBuildIdBytes(ByteString value) {
                    buildId_ = value.toStringUtf8();
                    bitField0_ |= 0x400;
                }

                @Override
                public ByteString getFingerprintBytes() {
                    // Builds a new ByteString on each call rather than caching the encoding.
                    return ByteString.copyFromUtf8(fingerprint_);
                }

                public final void setFingerprint(String value) {
                    value.getClass();
                    // Bit 0x20 belongs to fingerprint, field 6.
                    bitField0_ |= 0x20;
                    fingerprint_ = value;
                }

                @Override
                public boolean hasHardware() {
                    // Bit 0x4 belongs to hardware, field 3.
                    return (bitField0_ & 4) != 0;
                }

                public final void setFingerprintBytes(ByteString value) {
                    fingerprint_ = value.toStringUtf8();
                    bitField0_ |= 0x20;
                }

                public final void setManufacturer(String value) {
                    value.getClass();
                    // Bit 0x1 belongs to manufacturer, field 1.
                    bitField0_ |= 1;
                    manufacturer_ = value;
                }

                public final void setManufacturerBytes(ByteString value) {
                    manufacturer_ = value.toStringUtf8();
                    bitField0_ |= 1;
                }

                @Override
                public ByteString getBuildIdBytes() {
                    return ByteString.copyFromUtf8(buildId_);
                }

                public final void setConfig(String value) {
                    value.getClass();
                    // Bit 0x40 belongs to config, field 7.
                    bitField0_ |= 0x40;
                    config_ = value;
                }

                @Override
                public boolean hasRadioVersion() {
                    // Bit 0x80 belongs to radio version, field 8.
                    return (bitField0_ & 0x80) != 0;
                }

                public final void setConfigBytes(ByteString value) {
                    config_ = value.toStringUtf8();
                    bitField0_ |= 0x40;
                }

                @Override
                public boolean hasBuildId() {
                    return (bitField0_ & 0x400) != 0;
                }

                public final void setKernelVersion(String value) {
                    value.getClass();
                    // Bit 0x100 belongs to kernel version, field 9; setKernelVersion and
                    // hasKernelVersion must agree on this bit.
                    bitField0_ |= 0x100;
                    kernelVersion_ = value;
                }

                @Override
                public boolean hasKernelVersion() {
                    return (bitField0_ & 0x100) != 0;
                }

                public final void setKernelVersionBytes(ByteString value) {
                    kernelVersion_ = value.toStringUtf8();
                    bitField0_ |= 0x100;
                }

                public final void setRadioVersion(String value) {
                    value.getClass();
                    bitField0_ |= 0x80;
                    radioVersion_ = value;
                }

                @Override
                public String getProduct() {
                    // Returns "" when product was never set, so use hasProduct to tell unset from
                    // an empty value.
                    return product_;
                }

                public final void setRadioVersionBytes(ByteString value) {
                    radioVersion_ = value.toStringUtf8();
                    bitField0_ |= 0x80;
                }

                @Override
                public ByteString getHardwareBytes() {
                    return ByteString.copyFromUtf8(hardware_);
                }

                public final void setHardware(String value) {
                    value.getClass();
                    // Hardware, field 3, uses bit 0x4, the same bit hasHardware tests.
                    bitField0_ |= 4;
                    hardware_ = value;
                }

                public final void setHardwareBytes(ByteString value) {
                    hardware_ = value.toStringUtf8();
                    bitField0_ |= 4;
                }

                @Override
                public ByteString getManufacturerBytes() {
                    return ByteString.copyFromUtf8(manufacturer_);
                }

                public final void setBootloader(String value) {
                    value.getClass();
                    // Bit 0x10 belongs to bootloader, field 5.
                    bitField0_ |= 0x10;
                    bootloader_ = value;
                }

                public final void setBootloaderBytes(ByteString value) {
                    bootloader_ = value.toStringUtf8();
                    bitField0_ |= 0x10;
                }

                public final void setModel(String value) {
                    value.getClass();
                    // Bit 0x2 belongs to model, field 2.
                    bitField0_ |= 2;
                    model_ = value;
                }

                @Override
                public boolean hasBootloader() {
                    return (bitField0_ & 0x10) != 0;
                }

                public final void setModelBytes(ByteString value) {
                    model_ = value.toStringUtf8();
                    bitField0_ |= 2;
                }

                public final void setProduct(String value) {
                    value.getClass();
                    // Setting product turns on bit 0x8; no shown method clears it again.
                    bitField0_ |= 8;
                    product_ = value;
                }

                @Override
                public String getFingerprint() {
                    // Holds whatever the last setter stored, including "" after an explicit empty
                    // set.
                    return fingerprint_;
                }

                public final void setProductBytes(ByteString value) {
                    product_ = value.toStringUtf8();
                    bitField0_ |= 8;
                }

                @Override
                public boolean hasManufacturer() {
                    // Tests bit 0x1, which only setManufacturer and setManufacturerBytes set among
                    // the shown methods.
                    return (bitField0_ & 1) != 0;
                }

                @Override
                public String getHardware() {
                    // Returns "" when hardware was never set; hasHardware distinguishes that from
                    // an explicit empty string.
                    return hardware_;
                }
            }
        }
    }
}
