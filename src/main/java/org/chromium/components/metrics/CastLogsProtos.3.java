/*
 * Defines protobuf-lite message types for a cast log record: a top-level CastLogsProto carrying
 * device info, mutable device info, repeated connection and event entries and int and long values,
 * plus a nested CastDeviceInfo whose HardwareInfo message holds eleven string properties and whose
 * DeviceEnvironment enum maps wire numbers to constants. Each message keeps its data in public
 * fields, and the int bitField0 records which optional fields are present. HardwareInfo is read
 * through its getters and changed through its Builder, which calls copyOnWrite() before handing
 * each store or clear to a static helper on the message. dynamicMethod is the single entry point
 * the GeneratedMessageLite runtime calls to get new instances, builders, message info, the default
 * instance and a lazily created shared parser.
 */
package org.chromium.components.metrics;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

import unnamed.DefaultConstructorMarker2;

/**
 * Acts only as a container: every member shown is a nested static type, and the outer class keeps
 * no state of its own.
 */
public final class CastLogsProtos {

    /**
     * Read-only view of the top-level record, so code can read from a message without knowing
     * which implementation it holds. Each optional singular field comes as a has/get pair in which
     * has reports presence. The repeated connection-info and event fields each have a list getter,
     * a count and an indexed getter.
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

        /**
         * Pairs with getConnectionInfoCount(): with a count of 3, the indexes to use are 0, 1 and
         * 2.
         */
        CastLogsProto.CastConnectionInfo getConnectionInfo(int index);

        long getFirstLongValue();

        CastLogsProto.CastDeviceMutableInfo getDeviceMutableInfo();

        boolean hasSecondLongValue();

        List<CastLogsProto.CastEventProto> getEventList();

        long getSecondLongValue();

        /**
         * Indexed like getConnectionInfo, against getEventCount(): with 2 events, only 0 and 1
         * address an entry.
         */
        CastLogsProto.CastEventProto getEvent(int index);
    }

    /**
     * Holds its state in public fields that the GeneratedMessageLite runtime reads and writes
     * directly when parsing and serializing. Reads go through the CastLogsProtoOrBuilder getters.
     */
    public static final class CastLogsProto extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {
        /**
         * Wire field numbers identify fields in the encoded bytes, not their names. Renumbering
         * one makes records written earlier decode into a different field.
         */
        public static final int FIRST_FIELD_NUMBER = 1;
        public static final int SECOND_FIELD_NUMBER = 2;
        public static final int THIRD_FIELD_NUMBER = 3;
        /**
         * Primitive fields start at 0, so a value of 0 alone can't show whether the field was ever
         * set. The presence bit in bitField0 is what hasFirstIntValue-style checks are meant to
         * reflect.
         */
        public int firstIntValue;
        public CastDeviceMutableInfo deviceMutableInfo;
        public long firstLongValue;
        public long secondLongValue;
        public int secondIntValue;
        /**
         * Bitmask of the optional singular fields that have been set on this message, kept apart
         * from the values themselves.
         */
        public int bitField0;
        /**
         * Has no initializer, so it is null until something assigns a CastDeviceInfo.
         */
        public CastDeviceInfo deviceInfo;
        /**
         * Both repeated fields start as the library's empty list instead of null. A record with no
         * connections or events still has a list that can be iterated or counted (size 0).
         */
        public Internal.ProtobufList<CastConnectionInfo> connectionInfos = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<CastEventProto> events = GeneratedMessageLite.emptyProtobufList();

        /**
         * Read-only view of a device description. Every text field has a String getter and a Bytes
         * getter that yields the same text as a UTF-8 ByteString. type and environment come back
         * as enum constants even though the message stores them as ints.
         */
        public interface CastDeviceInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasType();

            String getFirstText();

            String getSecondText();

            boolean hasFirstText();

            boolean hasSecondText();

            boolean hasThirdText();

            boolean hasFourthText();

            CastDeviceInfo.HardwareInfo getHardwareInfo();

            boolean hasHardwareInfo();

            boolean hasEnvironment();

            String getThirdText();

            CastDeviceInfo.CastProductType getType();

            ByteString getFirstTextBytes();

            CastDeviceInfo.DeviceEnvironment getEnvironment();

            ByteString getSecondTextBytes();

            ByteString getThirdTextBytes();

            ByteString getFourthTextBytes();

            String getFourthText();
        }

        /**
         * type and environment are kept as raw ints, not as enum references, so the message holds
         * exactly the number it was given. For environment, DeviceEnvironment.forNumber below
         * turns that number into a constant.
         */
        public static final class CastDeviceInfo extends GeneratedMessageLite<CastDeviceInfo, CastDeviceInfo.Builder>
                implements CastDeviceInfoOrBuilder {
            /**
             * These constants are declared out of order (2, 1, 3, 4). Their values, not their
             * order in the source, are what the encoding uses.
             */
            public static final int SECOND_FIELD_NUMBER = 2;
            public static final int FIRST_FIELD_NUMBER = 1;
            public static final int THIRD_FIELD_NUMBER = 3;
            public static final int FOURTH_FIELD_NUMBER = 4;
            /**
             * Has no initializer, so it is null until a HardwareInfo is assigned.
             */
            public HardwareInfo hardwareInfo;
            public int environment;
            public int bitField0;
            public int type;
            /**
             * Each text field starts as a non-null String, so an untouched instance can be read
             * without null checks.
             */
            public String firstText = "";
            public String secondText = "";
            public String thirdText = "";
            public String fourthText = "";

            /**
             * Read-only view of the hardware description. Each of the eleven string properties has
             * a has/get/getBytes trio.
             */
            public interface HardwareInfoOrBuilder extends MessageLiteOrBuilder {
                boolean hasFirstProperty();

                ByteString getFirstPropertyBytes();

                boolean hasThirdProperty();

                ByteString getThirdPropertyBytes();

                boolean hasFourthProperty();

                boolean hasFifthProperty();

                boolean hasEighthProperty();

                String getFourthProperty();

                ByteString getSixthPropertyBytes();

                ByteString getEleventhPropertyBytes();

                boolean hasDisplay();

                String getSixthProperty();

                boolean hasEleventhProperty();

                String getThirdProperty();

                boolean hasTenthProperty();

                boolean hasSecondProperty();

                ByteString getFourthPropertyBytes();

                String getFirstProperty();

                String getEighthProperty();

                ByteString getConfigBytes();

                ByteString getDisplayBytes();

                boolean hasConfig();

                String getConfig();

                String getDisplay();

                String getTenthProperty();

                boolean hasSixthProperty();

                ByteString getTenthPropertyBytes();

                String getEleventhProperty();

                ByteString getFifthPropertyBytes();

                ByteString getSecondPropertyBytes();

                String getFifthProperty();

                ByteString getEighthPropertyBytes();

                String getSecondProperty();
            }

            /**
             * Each property owns one presence bit, as its clear method shows: first 0x1, second
             * 0x2, third 0x4, fourth 0x8, fifth 0x10, sixth 0x20, config 0x40, eighth 0x80,
             * display 0x100, tenth 0x200 and eleventh 0x400. All eleven bits fit in the low 11
             * bits of bitField0. A new property would need the next free bit, 0x800.
             */
            public static final class HardwareInfo extends GeneratedMessageLite<HardwareInfo, HardwareInfo.Builder>
                    implements HardwareInfoOrBuilder {
                /**
                 * Declared volatile so that a parser created by one thread in dynamicMethod's
                 * double-checked setup is seen fully constructed by the others. It stays null
                 * until the first GET_PARSER request.
                 */
                public static volatile Parser<HardwareInfo> PARSER;
                /**
                 * Created once during class initialization and shared. dynamicMethod passes it to
                 * newMessageInfo, returns it for GET_DEFAULT_INSTANCE and hands it to the parser.
                 * Changing its fields would affect every user of those paths.
                 */
                public static final HardwareInfo DEFAULT_INSTANCE = new HardwareInfo();
                /**
                 * Starts at 0, so no property counts as present on a new instance.
                 */
                public int bitField0;
                /**
                 * Property values are stored separately from their presence bits. A clear method
                 * therefore has to update both.
                 */
                public String firstProperty = "";
                public String secondProperty = "";
                public String thirdProperty = "";
                public String fourthProperty = "";
                public String fifthProperty = "";
                public String sixthProperty = "";
                public String config = "";
                public String eighthProperty = "";
                public String display = "";
                public String tenthProperty = "";
                public String eleventhProperty = "";

                /**
                 * Clearing takes two steps. Dropping only the bit would leave the old text
                 * readable through getTenthProperty(), and resetting only the value would still
                 * report the field as present. After the call, hasTenthProperty() is false and the
                 * getter returns what getDefaultInstance() holds for this property.
                 */
                public final void clearTenthProperty() {
                    // Only bit 0x200 is removed; for example, 0x2FF & ~0x200 leaves 0x0FF, so the
                    // other properties' presence is unchanged.
                    bitField0 &= ~0x200;
                    tenthProperty = getDefaultInstance().getTenthProperty();
                }

                public final void clearEleventhProperty() {
                    bitField0 &= ~0x400;
                    eleventhProperty = getDefaultInstance().getEleventhProperty();
                }

                @Override
                public boolean hasTenthProperty() {
                    // 0x200 is 512, the tenth bit from the bottom. With bitField0 = 0x201 this
                    // returns true, and with 0x001 it returns false.
                    return (bitField0 & 0x200) != 0;
                }

                public final void clearSixthProperty() {
                    bitField0 &= ~0x20;
                    sixthProperty = getDefaultInstance().getSixthProperty();
                }

                public final void clearFirstProperty() {
                    // ~1 clears only the lowest bit, the one belonging to the first property.
                    bitField0 &= ~1;
                    firstProperty = getDefaultInstance().getFirstProperty();
                }

                @Override
                public boolean hasSecondProperty() {
                    // Tests bit 0x2, the bit clearSecondProperty removes.
                    return (bitField0 & 2) != 0;
                }

                public final void clearConfig() {
                    bitField0 &= ~0x40;
                    config = getDefaultInstance().getConfig();
                }

                @Override
                public ByteString getFourthPropertyBytes() {
                    // copyFromUtf8 encodes the String again on every call and returns a new
                    // ByteString. "abc" gives 3 bytes and "é" gives 2, so the byte length can
                    // exceed the character count. A caller that needs the bytes repeatedly should
                    // keep the result.
                    return ByteString.copyFromUtf8(fourthProperty);
                }

                @Override
                public String getFirstProperty() {
                    return firstProperty;
                }

                public final void clearDisplay() {
                    bitField0 &= ~0x100;
                    display = getDefaultInstance().getDisplay();
                }

                @Override
                public String getEighthProperty() {
                    return eighthProperty;
                }

                @Override
                public ByteString getConfigBytes() {
                    return ByteString.copyFromUtf8(config);
                }

                public final void clearEighthProperty() {
                    bitField0 &= ~0x80;
                    eighthProperty = getDefaultInstance().getEighthProperty();
                }

                @Override
                public ByteString getDisplayBytes() {
                    return ByteString.copyFromUtf8(display);
                }

                public final void clearThirdProperty() {
                    bitField0 &= ~4;
                    thirdProperty = getDefaultInstance().getThirdProperty();
                }

                @Override
                public boolean hasConfig() {
                    // Bit 0x40 sits between the sixth property's 0x20 and the eighth property's
                    // 0x80, matching clearConfig.
                    return (bitField0 & 0x40) != 0;
                }

                @Override
                public String getConfig() {
                    return config;
                }

                @Override
                public String getDisplay() {
                    return display;
                }

                // Generated-message dispatch: instance creation, message info, default instance and parser.
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    // Each MethodToInvoke value the runtime sends is answered by one case. No case
                    // reads arg0 or arg1.
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            // A new instance with every property at its initial value and
                            // bitField0 at 0, ready for the runtime to fill.
                            return new HardwareInfo();
                        case NEW_BUILDER:
                            // Passing null selects the marker constructor, which ignores its
                            // argument and runs the no-argument constructor.
                            return new HardwareInfo.Builder(null);
                        case BUILD_MESSAGE_INFO:
                            // Gives the runtime the default instance together with an info string
                            // and an object array, from which the library works out this class's
                            // field encoding.
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "",
                                    new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                // Fast path: one volatile read with no lock. Once the parser
                                // exists, every later call returns it from here.
                                Parser<HardwareInfo> parser = HardwareInfo.PARSER;
                                if (parser == null) {
                                    Parser localParser;
                                    // Locks on the class and then reads the field again, because
                                    // another thread may have created the parser between the first
                                    // check and taking the lock. Without the second check, two
                                    // parsers could be built and one could replace the other.
                                    synchronized (HardwareInfo.class) {
                                        localParser = HardwareInfo.PARSER;
                                        if (localParser == null) {
                                            // The parser is tied to DEFAULT_INSTANCE, so the
                                            // messages it produces are HardwareInfo messages.
                                            localParser = (Parser) new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            HardwareInfo.PARSER = localParser;
                                        }
                                    }
                                    // Returns the parser found or created while holding the lock,
                                    // so all callers share one instance.
                                    return localParser;
                                }
                                return parser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            // Reports the message as initialized (byte 1) without looking at any
                            // field, so the library's initialization check passes for any
                            // HardwareInfo.
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            // Nothing needs storing, because the answer above is constant.
                            return null;
                        default:
                            // Any other MethodToInvoke value is rejected rather than ignored.
                            throw new UnsupportedOperationException();
                    }
                }

                public final void clearFifthProperty() {
                    // Removes bit 0x10, then restores the default value. The order of the two
                    // steps doesn't matter, because neither reads the other.
                    bitField0 &= ~0x10;
                    fifthProperty = getDefaultInstance().getFifthProperty();
                }

                public final void clearSecondProperty() {
                    bitField0 &= ~2;
                    secondProperty = getDefaultInstance().getSecondProperty();
                }

                public final void clearFourthProperty() {
                    // Removes bit 0x8 (fourth property) and restores the default value, mirroring
                    // the other clear methods.
                    bitField0 &= ~8;
                    fourthProperty = getDefaultInstance().getFourthProperty();
                }

                @Override
                public String getTenthProperty() {
                    return tenthProperty;
                }

                @Override
                public boolean hasSixthProperty() {
                    // Tests bit 0x20, the sixth property's bit, which clearSixthProperty removes.
                    return (bitField0 & 0x20) != 0;
                }

                @Override
                public ByteString getTenthPropertyBytes() {
                    return ByteString.copyFromUtf8(tenthProperty);
                }

                @Override
                public String getEleventhProperty() {
                    return eleventhProperty;
                }

                @Override
                public ByteString getFifthPropertyBytes() {
                    return ByteString.copyFromUtf8(fifthProperty);
                }

                @Override
                public ByteString getSecondPropertyBytes() {
                    return ByteString.copyFromUtf8(secondProperty);
                }

                @Override
                public String getFifthProperty() {
                    return fifthProperty;
                }

                @Override
                public ByteString getEighthPropertyBytes() {
                    return ByteString.copyFromUtf8(eighthProperty);
                }

                @Override
                public String getSecondProperty() {
                    return secondProperty;
                }

                /**
                 * The mutable front end for HardwareInfo. Every set and clear method calls
                 * copyOnWrite() first, so the builder gets a private instance before any change
                 * and messages already built from it keep their values. Getters read the builder's
                 * current instance directly and copy nothing.
                 */
                public static final class Builder
                        extends GeneratedMessageLite.Builder<HardwareInfo, HardwareInfo.Builder>
                        implements HardwareInfoOrBuilder {
                    /**
                     * The marker argument is ignored and dynamicMethod passes null. The result is
                     * the same as the no-argument constructor.
                     */
                    public Builder(DefaultConstructorMarker2 marker) {
                        this();
                    }

                    /**
                     * Copies if needed, hands the store to the static HardwareInfo helper for the
                     * builder's instance, and returns this so calls chain, for example
                     * builder.setEighthProperty(a).setDisplay(b).
                     */
                    public HardwareInfo.Builder setEighthProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setEighthPropertyOf(instance, value);
                        return this;
                    }

                    @Override
                    public boolean hasFirstProperty() {
                        // Reads the builder's instance as it stands, so it reflects every earlier
                        // set or clear made on this builder.
                        return instance.hasFirstProperty();
                    }

                    /**
                     * Takes the value as a UTF-8 ByteString, the counterpart of
                     * getEighthPropertyBytes(), and otherwise follows the same copy-then-delegate
                     * steps as setEighthProperty.
                     */
                    public HardwareInfo.Builder setEighthPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setEighthPropertyBytesOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setDisplay(String value) {
                        copyOnWrite();
                        HardwareInfo.setDisplayOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setDisplayBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setDisplayBytesOf(instance, value);
                        return this;
                    }

                    @Override
                    public ByteString getFirstPropertyBytes() {
                        // Delegates to the instance, which encodes the text afresh on each call as
                        // shown for getFourthPropertyBytes.
                        return instance.getFirstPropertyBytes();
                    }

                    public HardwareInfo.Builder setTenthProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setTenthPropertyOf(instance, value);
                        return this;
                    }

                    @Override
                    public boolean hasThirdProperty() {
                        return instance.hasThirdProperty();
                    }

                    public HardwareInfo.Builder setTenthPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setTenthPropertyBytesOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setEleventhProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setEleventhPropertyOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setEleventhPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setEleventhPropertyBytesOf(instance, value);
                        return this;
                    }

                    @Override
                    public ByteString getThirdPropertyBytes() {
                        return instance.getThirdPropertyBytes();
                    }

                    @Override
                    public boolean hasFourthProperty() {
                        return instance.hasFourthProperty();
                    }

                    @Override
                    public boolean hasFifthProperty() {
                        return instance.hasFifthProperty();
                    }

                    @Override
                    public boolean hasEighthProperty() {
                        return instance.hasEighthProperty();
                    }

                    @Override
                    public String getFourthProperty() {
                        return instance.getFourthProperty();
                    }

                    @Override
                    public ByteString getSixthPropertyBytes() {
                        return instance.getSixthPropertyBytes();
                    }

                    @Override
                    public ByteString getEleventhPropertyBytes() {
                        return instance.getEleventhPropertyBytes();
                    }

                    @Override
                    public boolean hasDisplay() {
                        return instance.hasDisplay();
                    }

                    @Override
                    public String getSixthProperty() {
                        return instance.getSixthProperty();
                    }

                    @Override
                    public boolean hasEleventhProperty() {
                        return instance.hasEleventhProperty();
                    }

                    @Override
                    public String getThirdProperty() {
                        return instance.getThirdProperty();
                    }

                    @Override
                    public boolean hasTenthProperty() {
                        return instance.hasTenthProperty();
                    }

                    /**
                     * Copies if needed and then clears through the static helper. After this,
                     * hasFirstProperty() on the builder reflects the cleared instance.
                     */
                    public HardwareInfo.Builder clearFirstProperty() {
                        copyOnWrite();
                        HardwareInfo.clearFirstPropertyOf(instance);
                        return this;
                    }

                    public HardwareInfo.Builder clearSecondProperty() {
                        copyOnWrite();
                        HardwareInfo.clearSecondPropertyOf(instance);
                        return this;
                    }

                    @Override
                    public boolean hasSecondProperty() {
                        return instance.hasSecondProperty();
                    }

                    public HardwareInfo.Builder clearThirdProperty() {
                        copyOnWrite();
                        HardwareInfo.clearThirdPropertyOf(instance);
                        return this;
                    }

                    @Override
                    public ByteString getFourthPropertyBytes() {
                        return instance.getFourthPropertyBytes();
                    }

                    @Override
                    public String getFirstProperty() {
                        return instance.getFirstProperty();
                    }

                    public HardwareInfo.Builder clearFourthProperty() {
                        copyOnWrite();
                        HardwareInfo.clearFourthPropertyOf(instance);
                        return this;
                    }

                    @Override
                    public String getEighthProperty() {
                        return instance.getEighthProperty();
                    }

                    @Override
                    public ByteString getConfigBytes() {
                        return instance.getConfigBytes();
                    }

                    public HardwareInfo.Builder clearFifthProperty() {
                        copyOnWrite();
                        HardwareInfo.clearFifthPropertyOf(instance);
                        return this;
                    }

                    @Override
                    public ByteString getDisplayBytes() {
                        return instance.getDisplayBytes();
                    }

                    public HardwareInfo.Builder clearSixthProperty() {
                        copyOnWrite();
                        HardwareInfo.clearSixthPropertyOf(instance);
                        return this;
                    }

                    @Override
                    public boolean hasConfig() {
                        return instance.hasConfig();
                    }

                    @Override
                    public String getConfig() {
                        return instance.getConfig();
                    }

                    @Override
                    public String getDisplay() {
                        return instance.getDisplay();
                    }

                    /**
                     * Follows the same copy-then-clear pattern as the other clear methods, for the
                     * property at bit 0x40.
                     */
                    public HardwareInfo.Builder clearConfig() {
                        copyOnWrite();
                        HardwareInfo.clearConfigOf(instance);
                        return this;
                    }

                    public HardwareInfo.Builder clearEighthProperty() {
                        copyOnWrite();
                        HardwareInfo.clearEighthPropertyOf(instance);
                        return this;
                    }

                    public HardwareInfo.Builder clearDisplay() {
                        copyOnWrite();
                        HardwareInfo.clearDisplayOf(instance);
                        return this;
                    }

                    public HardwareInfo.Builder clearTenthProperty() {
                        copyOnWrite();
                        HardwareInfo.clearTenthPropertyOf(instance);
                        return this;
                    }

                    public HardwareInfo.Builder clearEleventhProperty() {
                        copyOnWrite();
                        HardwareInfo.clearEleventhPropertyOf(instance);
                        return this;
                    }

                    /**
                     * Each property has a String setter and a ByteString setter. Both go through
                     * copyOnWrite() and then a static helper on HardwareInfo.
                     */
                    public HardwareInfo.Builder setFirstProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setFirstPropertyOf(instance, value);
                        return this;
                    }

                    @Override
                    public String getTenthProperty() {
                        return instance.getTenthProperty();
                    }

                    @Override
                    public boolean hasSixthProperty() {
                        return instance.hasSixthProperty();
                    }

                    public HardwareInfo.Builder setFirstPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setFirstPropertyBytesOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setSecondProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setSecondPropertyOf(instance, value);
                        return this;
                    }

                    @Override
                    public ByteString getTenthPropertyBytes() {
                        return instance.getTenthPropertyBytes();
                    }

                    @Override
                    public String getEleventhProperty() {
                        return instance.getEleventhProperty();
                    }

                    public HardwareInfo.Builder setSecondPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setSecondPropertyBytesOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setThirdProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setThirdPropertyOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setThirdPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setThirdPropertyBytesOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setFourthProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setFourthPropertyOf(instance, value);
                        return this;
                    }

                    @Override
                    public ByteString getFifthPropertyBytes() {
                        return instance.getFifthPropertyBytes();
                    }

                    @Override
                    public ByteString getSecondPropertyBytes() {
                        return instance.getSecondPropertyBytes();
                    }

                    public HardwareInfo.Builder setFourthPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setFourthPropertyBytesOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setFifthProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setFifthPropertyOf(instance, value);
                        return this;
                    }

                    @Override
                    public String getFifthProperty() {
                        return instance.getFifthProperty();
                    }

                    public HardwareInfo.Builder setFifthPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setFifthPropertyBytesOf(instance, value);
                        return this;
                    }

                    @Override
                    public ByteString getEighthPropertyBytes() {
                        return instance.getEighthPropertyBytes();
                    }

                    @Override
                    public String getSecondProperty() {
                        return instance.getSecondProperty();
                    }

                    public HardwareInfo.Builder setSixthProperty(String value) {
                        copyOnWrite();
                        HardwareInfo.setSixthPropertyOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setSixthPropertyBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setSixthPropertyBytesOf(instance, value);
                        return this;
                    }

                    /**
                     * Sets the config property. Its presence bit is 0x40, per clearConfig.
                     */
                    public HardwareInfo.Builder setConfig(String value) {
                        copyOnWrite();
                        HardwareInfo.setConfigOf(instance, value);
                        return this;
                    }

                    public HardwareInfo.Builder setConfigBytes(ByteString value) {
                        copyOnWrite();
                        HardwareInfo.setConfigBytesOf(instance, value);
                        return this;
                    }

                    /**
                     * Starts the builder from the instance that
                     * HardwareInfo.accessDefaultInstance() returns.
                     */
                    public Builder() {
                        super(HardwareInfo.accessDefaultInstance());
                    }
                }
            }

            /**
             * Implements EnumLite, so the runtime reads each constant's wire number through
             * getNumber(). Numbers run from 0 (unknown) to 3.
             */
            public enum DeviceEnvironment implements Internal.EnumLite {
                DEVICE_ENVIRONMENT_UNKNOWN(0),
                DEVICE_ENVIRONMENT_HOTEL(1),
                DEVICE_ENVIRONMENT_HOME(2),
                DEVICE_ENVIRONMENT_AUTOMOTIVE(3);

                /**
                 * The _VALUE ints repeat the numbers passed to the constants, for code that needs
                 * a compile-time int such as a switch label. Each pair has to change together.
                 */
                public static final int DEVICE_ENVIRONMENT_UNKNOWN_VALUE = 0;
                public static final int DEVICE_ENVIRONMENT_HOTEL_VALUE = 1;
                public static final int DEVICE_ENVIRONMENT_HOME_VALUE = 2;
                public static final int DEVICE_ENVIRONMENT_AUTOMOTIVE_VALUE = 3;

                /**
                 * Map that the runtime uses for number-to-constant lookups. It delegates to
                 * forNumber, so the two always give the same answer.
                 */
                public static final Internal.EnumLiteMap<DeviceEnvironment> internalValueMap =
                        new Internal.EnumLiteMap<DeviceEnvironment>() {
                            @Override public DeviceEnvironment findValueByNumber(int number) {
                                return DeviceEnvironment.forNumber(number);
                            }
                        };

                /**
                 * Set once by the constructor and returned unchanged by getNumber().
                 */
                public final int number;

                DeviceEnvironment(int value) { this.number = value; }

                /**
                 * Maps a wire number to its constant: 2 gives DEVICE_ENVIRONMENT_HOME, while 7 or
                 * -1 gives null. Callers must handle null for numbers outside 0 to 3.
                 */
                public static DeviceEnvironment forNumber(int value) {
                    switch (value) {
                        case 0: return DEVICE_ENVIRONMENT_UNKNOWN;
                        case 1: return DEVICE_ENVIRONMENT_HOTEL;
                        case 2: return DEVICE_ENVIRONMENT_HOME;
                        case 3: return DEVICE_ENVIRONMENT_AUTOMOTIVE;
                        default: return null;
                    }
                }

                public static Internal.EnumLiteMap<DeviceEnvironment> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Returns the shared verifier, which accepts a number only when forNumber
                 * recognizes it.
                 */
                public static Internal.EnumVerifier internalGetVerifier() {
                    return DeviceEnvironmentVerifier.INSTANCE;
                }

                /**
                 * Same result as forNumber, including null for unknown numbers. It takes an int,
                 * unlike the built-in valueOf(String) that every enum has.
                 */
                @Deprecated
                public static DeviceEnvironment valueOf(int value) {
                    return forNumber(value);
                }

                public final int getNumber() {
                    return number;
                }

                /**
                 * Checks only whether a number is in range: 0 to 3 pass, and 4 or -1 fail.
                 * INSTANCE is the single shared verifier that internalGetVerifier returns.
                 */
                public static final class DeviceEnvironmentVerifier implements Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new DeviceEnvironmentVerifier();

                    /**
                     * Relies on forNumber returning null for unknown numbers, so adding a constant
                     * there widens the accepted range automatically.
                     */
                    @Override public boolean isInRange(int number) {
                        return DeviceEnvironment.forNumber(number) != null;
                    }
                }
            }
        }
    }
}
