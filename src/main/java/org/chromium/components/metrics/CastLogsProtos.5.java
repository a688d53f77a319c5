/*
 * Defines protocol buffer lite message types for Cast log records. The top-level log message keeps
 * device data, a protocol version, a sequence number, a start and end time, and repeated lists of
 * events and connection infos. Each connection info can carry a nested sender info. Sender info
 * stores each optional field as a plain value and tracks whether the field is set with one bit in
 * a shared presence mask: setters turn the bit on, clear methods turn it off and reset the value,
 * and has-methods test it. Its builder changes a wrapped instance only through static helpers,
 * after calling copyOnWrite, while dynamicMethod supplies the protobuf runtime with the parser,
 * the default instance and the message layout.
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
 * Serves only as a container: its sole members are the nested log message class and the read
 * interface for that message, and it has no state of its own.
 */
public final class CastLogsProtos {

    /**
     * Top-level log record. Its fields are public and are read through the accessors declared in
     * CastLogsProtoOrBuilder, which callers can use without knowing whether they hold a built
     * message or a builder.
     */
    public static final class CastLogsProto extends GeneratedMessageLite<CastLogsProto, CastLogsProto.Builder>
            implements CastLogsProtoOrBuilder {
        /**
         * Wire tag of the device info field, for callers that refer to fields by number rather
         * than by accessor.
         */
        public static final int DEVICE_INFO_FIELD_NUMBER = 1;
        /**
         * Presence mask for this record's singular fields. Here a set bit means the field was
         * assigned, so a zero number or null reference can be told apart from an unset field.
         */
        public int bitField;
        /**
         * Nested message reference. It is null until one is assigned, because it has no
         * initializer.
         */
        public CastDeviceInfo deviceInfo;
        public CastDeviceMutableInfo mutableInfo;
        public int protocolVersion;
        public int sequenceNumber;
        public long startTimeMs;
        public long endTimeMs;
        /**
         * Both repeated fields start as the shared empty protobuf list rather than null, so a
         * record that never had events or connection infos added still yields a list of size zero.
         */
        public Internal.ProtobufList<CastEventProto> events = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<CastConnectionInfo> connectionInfos = GeneratedMessageLite.emptyProtobufList();

        /**
         * Read view shared by the connection info message and any builder for it. A has-method
         * reports whether its field was assigned, which a zero id or a null sender info alone
         * cannot show.
         */
        public interface CastConnectionInfoOrBuilder extends MessageLiteOrBuilder {
            boolean hasConnectionId();

            boolean hasChannelId();

            boolean hasSenderInfo();

            int getConnectionId();

            int getChannelId();

            CastConnectionInfo.SenderInfo getSenderInfo();
        }

        // Connection info proto
        public static final class CastConnectionInfo
                extends GeneratedMessageLite<CastConnectionInfo, CastConnectionInfo.Builder>
                implements CastConnectionInfoOrBuilder {
            /**
             * Wire tags of the three connection info fields, in the order connection id, channel
             * id, sender info.
             */
            public static final int CONNECTION_ID_FIELD_NUMBER = 1;
            public static final int CHANNEL_ID_FIELD_NUMBER = 2;
            public static final int SENDER_INFO_FIELD_NUMBER = 3;
            /**
             * Cached parser, filled lazily. Being volatile, a parser stored by one thread under
             * the class lock is seen fully built by every other thread.
             */
            public static volatile Parser<CastConnectionInfo> PARSER;
            /**
             * Shared instance with every field at its initial value. The runtime returns it as the
             * default for this type.
             */
            public static final CastConnectionInfo DEFAULT_INSTANCE = new CastConnectionInfo();
            /**
             * Presence bits for connectionId, channelId and senderInfo, so a zero id or a null
             * sender info can be told apart from an unset one.
             */
            public int bitField;
            public int connectionId;
            public int channelId;
            /**
             * Nested sender message. It is null until assigned.
             */
            public SenderInfo senderInfo;

            /**
             * Read view implemented by both SenderInfo and its Builder, so code that only reads
             * can take either one. Every field has a has-method backed by a presence bit, and each
             * string field also has a Bytes form that returns its UTF-8 encoding.
             */
            public interface SenderInfoOrBuilder extends MessageLiteOrBuilder {
                ByteString getVersionBytes();

                String getApplicationId();

                boolean hasBuildNumber();

                boolean hasPackageName();

                String getUserAgent();

                int getBuildNumber();

                boolean hasConnectionType();

                long getTimestampMs();

                ByteString getPackageNameBytes();

                SenderInfo.SDKType getSdkType();

                boolean hasUserAgent();

                ByteString getApplicationIdBytes();

                SenderInfo.ConnectionType getConnectionType();

                String getVersion();

                boolean hasVersion();

                ByteString getUserAgentBytes();

                boolean hasPlatform();

                boolean hasSdkType();

                boolean hasTimestampMs();

                SenderInfo.Platform getPlatform();

                boolean hasApplicationId();

                String getPackageName();
            }

            // Sender information
            public static final class SenderInfo extends GeneratedMessageLite<SenderInfo, SenderInfo.Builder>
                    implements SenderInfoOrBuilder {
                /**
                 * Parser for SenderInfo. It stays null until the first GET_PARSER request to
                 * dynamicMethod creates and stores it.
                 */
                public static volatile Parser<SenderInfo> PARSER;
                /**
                 * Built once at class initialisation with every field at its initializer. The
                 * clear methods copy string defaults from it, and the no-argument Builder starts
                 * from it.
                 */
                public static final SenderInfo DEFAULT_INSTANCE = new SenderInfo();
                /**
                 * Holds the raw wire number rather than the enum, so a number this code does not
                 * recognise is kept as is; getPlatform maps it to an enum constant on each read.
                 */
                public int platform;
                public int buildNumber;
                public int connectionType;
                /**
                 * Presence mask: 0x1 timestampMs, 0x2 sdkType, 0x4 version, 0x8 applicationId,
                 * 0x10 platform, 0x20 packageName, 0x40 connectionType, 0x80 userAgent, 0x100
                 * buildNumber. For example, setting the version and then the build number on a
                 * fresh message gives 0x4 | 0x100 = 0x104, while every other has-method still
                 * returns false.
                 */
                public int bitField;
                public long timestampMs;
                /**
                 * Like platform, sdkType and connectionType hold raw wire numbers and are
                 * converted to enums only in their getters.
                 */
                public int sdkType;
                /**
                 * String fields start non-null, so their getters never return null on a fresh
                 * message. The String setters reject null before changing anything.
                 */
                public String version_ = "";
                public String applicationId_ = "";
                public String packageName_ = "";
                public String userAgent_ = "";

                /**
                 * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so
                 * callers get the same lazily created parser the runtime uses.
                 */
                public static Parser<SenderInfo> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                /**
                 * Single dispatch point through which the GeneratedMessageLite base class obtains
                 * each per-type object. A request kind not listed here throws
                 * UnsupportedOperationException.
                 */
                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
                        Object arg1) {
                    switch (methodToInvoke) {
                        // Always reports 1, meaning initialized, because this message has no
                        // required-field check. The matching SET request stores nothing and
                        // returns null.
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        case BUILD_MESSAGE_INFO:
                            // Gives the runtime the default instance, a layout string and an
                            // object array. The SDKType, Platform and ConnectionType verifiers sit
                            // in that array so the runtime can test enum numbers with isInRange.
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "",
                                    new Object[]{"", "", "", SDKType.internalGetVerifier(), "", "", "",
                                    Platform.internalGetVerifier(), "", "", ConnectionType.internalGetVerifier(),
                                    "", ""});
                        // Fresh, empty message for the runtime to fill, for example when parsing
                        // or when a builder needs its own copy.
                        case NEW_MUTABLE_INSTANCE:
                            return new SenderInfo();
                        case NEW_BUILDER:
                            // Passes null to the marker constructor, which ignores it and runs the
                            // no-argument constructor.
                            return new SenderInfo.Builder(null);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            // Double-checked locking. The volatile field is read once without a
                            // lock. Only when it is null does the thread take the class lock,
                            // re-read it in case another thread stored a parser meanwhile, and
                            // then create and publish one. This keeps two threads racing on the
                            // first call from each storing their own parser.
                            Parser<SenderInfo> Parser = PARSER;
                            if (Parser == null) {
                                synchronized (SenderInfo.class) {
                                    Parser = PARSER;
                                    if (Parser == null) {
                                        Parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = Parser;
                                    }
                                }
                            }
                            return Parser;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                // Static helpers through which the builder changes its instance
                public static void accessClearApplicationId(SenderInfo info) {
                    info.clearApplicationId();
                }

                public static void accessClearUserAgent(SenderInfo info) {
                    info.clearUserAgent();
                }

                public static void accessClearPlatform(SenderInfo info) {
                    info.clearPlatform();
                }

                public static void accessClearSdkType(SenderInfo info) {
                    info.clearSdkType();
                }

                public static void accessClearTimestampMs(SenderInfo info) {
                    info.clearTimestampMs();
                }

                public static void accessClearBuildNumber(SenderInfo info) {
                    info.clearBuildNumber();
                }

                public static void accessClearPackageName(SenderInfo info) {
                    info.clearPackageName();
                }

                public static void accessClearConnectionType(SenderInfo info) {
                    info.clearConnectionType();
                }

                /**
                 * value.getClass() throws NullPointerException on null before the presence bit is
                 * touched, so a rejected call leaves both bit 0x4 and the old version unchanged.
                 */
                private void setVersion(String value) {
                    value.getClass();
                    bitField |= 4;
                    version_ = value;
                }

                public static void accessClearVersion(SenderInfo info) {
                    info.clearVersion();
                }

                /**
                 * The bytes are decoded into the stored String before the bit is set. A null
                 * ByteString therefore fails in toStringUtf8 with both field and bit left as they
                 * were.
                 */
                private void setVersionBytes(ByteString value) {
                    version_ = value.toStringUtf8();
                    bitField |= 4;
                }

                @Override
                public ByteString getVersionBytes() {
                    return ByteString.copyFromUtf8(version_);
                }

                @Override
                public String getApplicationId() {
                    return applicationId_;
                }

                /**
                 * Needed because the value alone is ambiguous. After setBuildNumber(0) this
                 * returns true and getBuildNumber returns 0, while on a fresh message it returns
                 * false and getBuildNumber still returns 0.
                 */
                @Override
                public boolean hasBuildNumber() {
                    return (bitField & 0x100) != 0;
                }

                @Override
                public boolean hasPackageName() {
                    return (bitField & 0x20) != 0;
                }

                @Override
                public String getUserAgent() {
                    return userAgent_;
                }

                /**
                 * Clears bit 0x8 and copies the value from the default instance rather than
                 * assigning null, so getApplicationId stays non-null after a clear.
                 */
                public final void clearApplicationId() {
                    bitField &= ~8;
                    applicationId_ = getDefaultInstance().getApplicationId();
                }

                public final void clearUserAgent() {
                    bitField &= ~0x80;
                    userAgent_ = getDefaultInstance().getUserAgent();
                }

                /**
                 * Resets to raw number 0, which getPlatform maps to PLATFORM_OTHER, and
                 * hasPlatform becomes false.
                 */
                public final void clearPlatform() {
                    bitField &= ~0x10;
                    platform = 0;
                }

                /**
                 * Resets to 0, which getSdkType maps to SDK_UNKNOWN. The same reading results from
                 * an unset field.
                 */
                public final void clearSdkType() {
                    bitField &= ~2;
                    sdkType = 0;
                }

                @Override
                public int getBuildNumber() {
                    return buildNumber;
                }

                /**
                 * Clears the lowest presence bit and zeroes the value, leaving every other bit as
                 * it was.
                 */
                public final void clearTimestampMs() {
                    bitField &= ~1;
                    timestampMs = 0L;
                }

                public final void clearBuildNumber() {
                    bitField &= ~0x100;
                    buildNumber = 0;
                }

                @Override
                public boolean hasConnectionType() {
                    return (bitField & 0x40) != 0;
                }

                public final void clearPackageName() {
                    bitField &= ~0x20;
                    packageName_ = getDefaultInstance().getPackageName();
                }

                @Override
                public long getTimestampMs() {
                    return timestampMs;
                }

                @Override
                public ByteString getPackageNameBytes() {
                    return ByteString.copyFromUtf8(packageName_);
                }

                /**
                 * Resets to 0, which getConnectionType maps to CONNECTION_TYPE_UNKNOWN.
                 */
                public final void clearConnectionType() {
                    bitField &= ~0x40;
                    connectionType = 0;
                }

                @Override
                public SDKType getSdkType() {
                    // forNumber returns null for any number outside 0 to 2, and this getter then
                    // returns SDK_UNKNOWN, so it never returns null. For example, a stored 3 reads
                    // as SDK_UNKNOWN, the same as a stored 0, and getSdkType cannot tell the two
                    // apart.
                    SDKType type = SDKType.forNumber(sdkType);
                    return type == null ? SDKType.SDK_UNKNOWN : type;
                }

                @Override
                public boolean hasUserAgent() {
                    return (bitField & 0x80) != 0;
                }

                @Override
                public ByteString getApplicationIdBytes() {
                    return ByteString.copyFromUtf8(applicationId_);
                }

                @Override
                public ConnectionType getConnectionType() {
                    // Same fallback rule as getSdkType, over the range 0 to 3. A stored 4 reads as
                    // CONNECTION_TYPE_UNKNOWN.
                    ConnectionType type = ConnectionType.forNumber(connectionType);
                    return type == null ? ConnectionType.CONNECTION_TYPE_UNKNOWN : type;
                }

                @Override
                public String getVersion() {
                    return version_;
                }

                @Override
                public boolean hasVersion() {
                    return (bitField & 4) != 0;
                }

                @Override
                public ByteString getUserAgentBytes() {
                    return ByteString.copyFromUtf8(userAgent_);
                }

                @Override
                public boolean hasPlatform() {
                    return (bitField & 0x10) != 0;
                }

                @Override
                public boolean hasSdkType() {
                    return (bitField & 2) != 0;
                }

                @Override
                public boolean hasTimestampMs() {
                    return (bitField & 1) != 0;
                }

                /**
                 * Null is rejected by getClass() before bit 0x8 changes. Any non-null string is
                 * accepted, and an empty string still sets the bit, so hasApplicationId returns
                 * true.
                 */
                public final void setApplicationId(String value) {
                    value.getClass();
                    bitField |= 8;
                    applicationId_ = value;
                }

                @Override
                public Platform getPlatform() {
                    // Known numbers are 0 to 7. For example, a stored 8 reads as PLATFORM_OTHER,
                    // the same as a stored 0.
                    Platform result = Platform.forNumber(platform);
                    return result == null ? Platform.PLATFORM_OTHER : result;
                }

                public final void setApplicationIdBytes(ByteString value) {
                    applicationId_ = value.toStringUtf8();
                    bitField |= 8;
                }

                /**
                 * Same null-first order as the other String setters. Bit 0x80 is only set once the
                 * value has passed the check.
                 */
                public final void setUserAgent(String value) {
                    value.getClass();
                    bitField |= 0x80;
                    userAgent_ = value;
                }

                public final void setUserAgentBytes(ByteString value) {
                    userAgent_ = value.toStringUtf8();
                    bitField |= 0x80;
                }

                @Override
                public boolean hasApplicationId() {
                    return (bitField & 8) != 0;
                }

                /**
                 * value.getNumber() runs first, so a null enum throws before bit 0x10 is set. Only
                 * the number is stored, and the enum is rebuilt from it on each read.
                 */
                public final void setPlatform(Platform value) {
                    platform = value.getNumber();
                    bitField |= 0x10;
                }

                public final void setSdkType(SDKType value) {
                    sdkType = value.getNumber();
                    bitField |= 2;
                }

                /**
                 * Accepts any long, zero and negatives included, and sets bit 0x1 even for 0.
                 * After setTimestampMs(0), hasTimestampMs is true.
                 */
                public final void setTimestampMs(long value) {
                    bitField |= 1;
                    timestampMs = value;
                }

                /**
                 * Accepts any int, including 0 and negatives. Bit 0x100 marks it set regardless of
                 * the value.
                 */
                public final void setBuildNumber(int value) {
                    bitField |= 0x100;
                    buildNumber = value;
                }

                /**
                 * Same order as the other String setters: the null check first, then bit 0x20,
                 * then the value.
                 */
                public final void setPackageName(String value) {
                    value.getClass();
                    bitField |= 0x20;
                    packageName_ = value;
                }

                public final void setPackageNameBytes(ByteString value) {
                    packageName_ = value.toStringUtf8();
                    bitField |= 0x20;
                }

                @Override
                public String getPackageName() {
                    return packageName_;
                }

                /**
                 * getNumber() is called before the bit is set, so a null argument leaves the field
                 * and bit 0x40 as they were.
                 */
                public final void setConnectionType(ConnectionType value) {
                    connectionType = value.getNumber();
                    bitField |= 0x40;
                }

                // Enums for SDK, platform and connection types
                public enum SDKType implements Internal.EnumLite {
                    /**
                     * The numbers in parentheses are the wire values returned by getNumber and
                     * accepted by forNumber.
                     */
                    SDK_UNKNOWN(0),
                    SDK_NATIVE(1),
                    SDK_CHROME_EXTENSION(2);

                    /**
                     * Plain int copies of the enum numbers, usable where a compile-time constant
                     * is needed, for example in a switch on a raw stored number.
                     */
                    public static final int SDK_UNKNOWN_VALUE = 0;
                    public static final int SDK_NATIVE_VALUE = 1;
                    public static final int SDK_CHROME_EXTENSION_VALUE = 2;
                    /**
                     * Delegates to forNumber, so a lookup of an unknown number returns null in the
                     * same way.
                     */
                    public static final Internal.EnumLiteMap<SDKType> internalValueMap = new Internal.EnumLiteMap<SDKType>() {
                        @Override
                        public SDKType findValueByNumber(int number) {
                            return SDKType.forNumber(number);
                        }
                    };
                    /**
                     * Wire number fixed by the constructor argument of each constant.
                     */
                    public final int number;

                    SDKType(int value) {
                        this.number = value;
                    }

                    /**
                     * Maps each number to its constant with a switch. Any other number, negatives
                     * included, returns null, and the getters and verifier turn that null into a
                     * fallback or a false.
                     */
                    public static SDKType forNumber(int value) {
                        switch (value) {
                            case 0:
                                return SDK_UNKNOWN;
                            case 1:
                                return SDK_NATIVE;
                            case 2:
                                return SDK_CHROME_EXTENSION;
                            default:
                                return null;
                        }
                    }

                    public static Internal.EnumLiteMap<SDKType> internalGetValueMap() {
                        return internalValueMap;
                    }

                    /**
                     * Returns the singleton verifier that dynamicMethod hands to the runtime in
                     * the message info array.
                     */
                    public static Internal.EnumVerifier internalGetVerifier() {
                        return SDKTypeVerifier.INSTANCE;
                    }

                    /**
                     * Kept as a number-based alias for forNumber. Its int parameter sets it apart
                     * from the String-based valueOf that every Java enum has.
                     */
                    @Deprecated
                    public static SDKType valueOf(int value) {
                        return forNumber(value);
                    }

                    @Override
                    public final int getNumber() {
                        return this.number;
                    }

                    /**
                     * isInRange holds exactly for the numbers forNumber recognises, so 0, 1 and 2
                     * pass and, for example, 3 or -1 fail.
                     */
                    public static final class SDKTypeVerifier implements Internal.EnumVerifier {
                        public static final Internal.EnumVerifier INSTANCE = new SDKTypeVerifier();
                        @Override
                        public boolean isInRange(int number) {
                            return SDKType.forNumber(number) != null;
                        }
                    }
                }

                /**
                 * Eight constants with contiguous numbers 0 to 7. PLATFORM_OTHER at 0 is also the
                 * fallback getPlatform uses for unknown numbers.
                 */
                public enum Platform implements Internal.EnumLite {
                    PLATFORM_OTHER(0),
                    PLATFORM_ANDROID(1),
                    PLATFORM_IOS(2),
                    PLATFORM_WINDOWS(3),
                    PLATFORM_OSX(4),
                    PLATFORM_CHROMEOS(5),
                    PLATFORM_LINUX(6),
                    PLATFORM_CAST(7);

                    /**
                     * Listed out of numeric order, but each value equals the constructor argument
                     * of the matching constant.
                     */
                    public static final int PLATFORM_ANDROID_VALUE = 1;
                    public static final int PLATFORM_CAST_VALUE = 7;
                    public static final int PLATFORM_CHROMEOS_VALUE = 5;
                    public static final int PLATFORM_IOS_VALUE = 2;
                    public static final int PLATFORM_LINUX_VALUE = 6;
                    public static final int PLATFORM_OSX_VALUE = 4;
                    public static final int PLATFORM_OTHER_VALUE = 0;
                    public static final int PLATFORM_WINDOWS_VALUE = 3;
                    /**
                     * Delegates to forNumber, so a lookup of any number outside 0 to 7 returns
                     * null.
                     */
                    public static final Internal.EnumLiteMap<Platform> internalValueMap = new Internal.EnumLiteMap<Platform>() {
                        @Override
                        public Platform findValueByNumber(int number) {
                            return Platform.forNumber(number);
                        }
                    };
                    public final int number;

                    Platform(int value) {
                        this.number = value;
                    }

                    /**
                     * Returns null for any number outside 0 to 7. getPlatform turns that null into
                     * PLATFORM_OTHER.
                     */
                    public static Platform forNumber(int value) {
                        switch (value) {
                            case 0:
                                return PLATFORM_OTHER;
                            case 1:
                                return PLATFORM_ANDROID;
                            case 2:
                                return PLATFORM_IOS;
                            case 3:
                                return PLATFORM_WINDOWS;
                            case 4:
                                return PLATFORM_OSX;
                            case 5:
                                return PLATFORM_CHROMEOS;
                            case 6:
                                return PLATFORM_LINUX;
                            case 7:
                                return PLATFORM_CAST;
                            default:
                                return null;
                        }
                    }

                    public static Internal.EnumLiteMap<Platform> internalGetValueMap() {
                        return internalValueMap;
                    }

                    /**
                     * Singleton verifier, placed in the message info array next to the Platform
                     * slot.
                     */
                    public static Internal.EnumVerifier internalGetVerifier() {
                        return PlatformVerifier.INSTANCE;
                    }

                    @Deprecated
                    public static Platform valueOf(int value) {
                        return forNumber(value);
                    }

                    @Override
                    public final int getNumber() {
                        return this.number;
                    }

                    /**
                     * Backed by forNumber, so isInRange(7) is true and isInRange(8) is false.
                     */
                    public static final class PlatformVerifier implements Internal.EnumVerifier {
                        public static final Internal.EnumVerifier INSTANCE = new PlatformVerifier();
                        @Override
                        public boolean isInRange(int number) {
                            return Platform.forNumber(number) != null;
                        }
                    }
                }

                /**
                 * Four constants numbered 0 to 3, with CONNECTION_TYPE_UNKNOWN at 0 as both the
                 * cleared value and the read fallback.
                 */
                public enum ConnectionType implements Internal.EnumLite {
                    CONNECTION_TYPE_UNKNOWN(0),
                    CONNECTION_TYPE_LOCAL(1),
                    CONNECTION_TYPE_RELAY(2),
                    CONNECTION_TYPE_INTERNAL(3);

                    public static final int CONNECTION_TYPE_UNKNOWN_VALUE = 0;
                    public static final int CONNECTION_TYPE_LOCAL_VALUE = 1;
                    public static final int CONNECTION_TYPE_RELAY_VALUE = 2;
                    public static final int CONNECTION_TYPE_INTERNAL_VALUE = 3;
                    /**
                     * Delegates to forNumber, so a lookup of any number above 3 or below 0 returns
                     * null.
                     */
                    public static final Internal.EnumLiteMap<ConnectionType> internalValueMap = new Internal.EnumLiteMap<ConnectionType>() {
                        @Override
                        public ConnectionType findValueByNumber(int number) {
                            return ConnectionType.forNumber(number);
                        }
                    };
                    public final int number;

                    ConnectionType(int value) {
                        this.number = value;
                    }

                    /**
                     * Returns null for any number outside 0 to 3. getConnectionType turns that
                     * null into CONNECTION_TYPE_UNKNOWN.
                     */
                    public static ConnectionType forNumber(int value) {
                        switch (value) {
                            case 0:
                                return CONNECTION_TYPE_UNKNOWN;
                            case 1:
                                return CONNECTION_TYPE_LOCAL;
                            case 2:
                                return CONNECTION_TYPE_RELAY;
                            case 3:
                                return CONNECTION_TYPE_INTERNAL;
                            default:
                                return null;
                        }
                    }

                    public static Internal.EnumLiteMap<ConnectionType> internalGetValueMap() {
                        return internalValueMap;
                    }

                    public static Internal.EnumVerifier internalGetVerifier() {
                        return ConnectionTypeVerifier.INSTANCE;
                    }

                    @Deprecated
                    public static ConnectionType valueOf(int value) {
                        return forNumber(value);
                    }

                    @Override
                    public final int getNumber() {
                        return this.number;
                    }

                    /**
                     * Accepts exactly 0 to 3, matching forNumber case by case.
                     */
                    public static final class ConnectionTypeVerifier implements Internal.EnumVerifier {
                        public static final Internal.EnumVerifier INSTANCE = new ConnectionTypeVerifier();
                        @Override
                        public boolean isInRange(int number) {
                            return ConnectionType.forNumber(number) != null;
                        }
                    }
                }

                // Builder for SenderInfo
                public static final class Builder extends GeneratedMessageLite.Builder<SenderInfo, Builder>
                        implements SenderInfoOrBuilder {
                    /**
                     * The marker argument is ignored. The constructor exists so dynamicMethod can
                     * build a builder with new SenderInfo.Builder(null), and the real setup
                     * happens in the no-argument constructor.
                     */
                    public Builder(DefaultConstructorMarker2 marker) {
                        this();
                    }

                    /**
                     * Every getter and has-method on the builder forwards to its current instance,
                     * so reads reflect all changes this builder has made so far.
                     */
                    @Override
                    public ByteString getVersionBytes() {
                        return instance.getVersionBytes();
                    }

                    @Override
                    public String getApplicationId() {
                        return instance.getApplicationId();
                    }

                    @Override
                    public boolean hasBuildNumber() {
                        return instance.hasBuildNumber();
                    }

                    @Override
                    public boolean hasPackageName() {
                        return instance.hasPackageName();
                    }

                    @Override
                    public String getUserAgent() {
                        return instance.getUserAgent();
                    }

                    @Override
                    public int getBuildNumber() {
                        return instance.getBuildNumber();
                    }

                    @Override
                    public boolean hasConnectionType() {
                        return instance.hasConnectionType();
                    }

                    @Override
                    public long getTimestampMs() {
                        return instance.getTimestampMs();
                    }

                    @Override
                    public ByteString getPackageNameBytes() {
                        return instance.getPackageNameBytes();
                    }

                    @Override
                    public SDKType getSdkType() {
                        return instance.getSdkType();
                    }

                    @Override
                    public boolean hasUserAgent() {
                        return instance.hasUserAgent();
                    }

                    @Override
                    public ByteString getApplicationIdBytes() {
                        return instance.getApplicationIdBytes();
                    }

                    /**
                     * copyOnWrite runs before the change, so a message already returned by build()
                     * keeps its value. The builder returns itself so calls can be chained, as in
                     * clearApplicationId().clearUserAgent().
                     */
                    public SenderInfo.Builder clearApplicationId() {
                        copyOnWrite();
                        SenderInfo.accessClearApplicationId(instance);
                        return this;
                    }

                    /**
                     * Same copy-then-change order as the other clear methods.
                     */
                    public SenderInfo.Builder clearUserAgent() {
                        copyOnWrite();
                        SenderInfo.accessClearUserAgent(instance);
                        return this;
                    }

                    public SenderInfo.Builder clearPlatform() {
                        copyOnWrite();
                        SenderInfo.accessClearPlatform(instance);
                        return this;
                    }

                    public SenderInfo.Builder clearSdkType() {
                        copyOnWrite();
                        SenderInfo.accessClearSdkType(instance);
                        return this;
                    }

                    @Override
                    public ConnectionType getConnectionType() {
                        return instance.getConnectionType();
                    }

                    /**
                     * Besides zeroing the value, the underlying clear resets presence bit 0x1, so
                     * hasTimestampMs on this builder becomes false.
                     */
                    public SenderInfo.Builder clearTimestampMs() {
                        copyOnWrite();
                        SenderInfo.accessClearTimestampMs(instance);
                        return this;
                    }

                    public SenderInfo.Builder clearBuildNumber() {
                        copyOnWrite();
                        SenderInfo.accessClearBuildNumber(instance);
                        return this;
                    }

                    @Override
                    public String getVersion() {
                        return instance.getVersion();
                    }

                    @Override
                    public boolean hasVersion() {
                        return instance.hasVersion();
                    }

                    public SenderInfo.Builder clearPackageName() {
                        copyOnWrite();
                        SenderInfo.accessClearPackageName(instance);
                        return this;
                    }

                    @Override
                    public ByteString getUserAgentBytes() {
                        return instance.getUserAgentBytes();
                    }

                    public SenderInfo.Builder clearConnectionType() {
                        copyOnWrite();
                        SenderInfo.accessClearConnectionType(instance);
                        return this;
                    }

                    @Override
                    public boolean hasPlatform() {
                        return instance.hasPlatform();
                    }

                    public SenderInfo.Builder clearVersion() {
                        copyOnWrite();
                        SenderInfo.accessClearVersion(instance);
                        return this;
                    }

                    @Override
                    public boolean hasSdkType() {
                        return instance.hasSdkType();
                    }

                    /**
                     * Copies the instance first if needed, then forwards to the static set helper
                     * on SenderInfo with the builder's instance and the value.
                     */
                    public SenderInfo.Builder setApplicationId(String value) {
                        copyOnWrite();
                        SenderInfo.accessSetApplicationId(instance, value);
                        return this;
                    }

                    /**
                     * Bytes variant of setApplicationId. It follows the same copy-then-forward
                     * order.
                     */
                    public SenderInfo.Builder setApplicationIdBytes(ByteString value) {
                        copyOnWrite();
                        SenderInfo.accessSetApplicationIdBytes(instance, value);
                        return this;
                    }

                    public SenderInfo.Builder setUserAgent(String value) {
                        copyOnWrite();
                        SenderInfo.accessSetUserAgent(instance, value);
                        return this;
                    }

                    @Override
                    public boolean hasTimestampMs() {
                        return instance.hasTimestampMs();
                    }

                    public SenderInfo.Builder setUserAgentBytes(ByteString value) {
                        copyOnWrite();
                        SenderInfo.accessSetUserAgentBytes(instance, value);
                        return this;
                    }

                    @Override
                    public Platform getPlatform() {
                        return instance.getPlatform();
                    }

                    /**
                     * Forwards the enum to the instance helper once copyOnWrite has run, and
                     * returns the builder for chaining.
                     */
                    public SenderInfo.Builder setPlatform(Platform value) {
                        copyOnWrite();
                        SenderInfo.accessSetPlatform(instance, value);
                        return this;
                    }

                    public SenderInfo.Builder setSdkType(SDKType value) {
                        copyOnWrite();
                        SenderInfo.accessSetSdkType(instance, value);
                        return this;
                    }

                    /**
                     * Same copy-then-forward order. Any long value is passed on unchanged.
                     */
                    public SenderInfo.Builder setTimestampMs(long value) {
                        copyOnWrite();
                        SenderInfo.accessSetTimestampMs(instance, value);
                        return this;
                    }

                    @Override
                    public boolean hasApplicationId() {
                        return instance.hasApplicationId();
                    }

                    /**
                     * Same copy-then-forward order as the other setters. The build number is
                     * passed on as given.
                     */
                    public SenderInfo.Builder setBuildNumber(int value) {
                        copyOnWrite();
                        SenderInfo.accessSetBuildNumber(instance, value);
                        return this;
                    }

                    public SenderInfo.Builder setPackageName(String value) {
                        copyOnWrite();
                        SenderInfo.accessSetPackageName(instance, value);
                        return this;
                    }

                    public SenderInfo.Builder setPackageNameBytes(ByteString value) {
                        copyOnWrite();
                        SenderInfo.accessSetPackageNameBytes(instance, value);
                        return this;
                    }

                    /**
                     * After copyOnWrite, hands the enum to the static helper, and returns this
                     * builder.
                     */
                    public SenderInfo.Builder setConnectionType(ConnectionType value) {
                        copyOnWrite();
                        SenderInfo.accessSetConnectionType(instance, value);
                        return this;
                    }

                    public SenderInfo.Builder setVersion(String value) {
                        copyOnWrite();
                        SenderInfo.accessSetVersion(instance, value);
                        return this;
                    }

                    /**
                     * Bytes variant of setVersion. Like every builder mutator, it calls
                     * copyOnWrite before changing the instance.
                     */
                    public SenderInfo.Builder setVersionBytes(ByteString value) {
                        copyOnWrite();
                        SenderInfo.accessSetVersionBytes(instance, value);
                        return this;
                    }

                    @Override
                    public String getPackageName() {
                        return instance.getPackageName();
                    }

                    /**
                     * Hands the default instance to the base Builder as its starting point, so a
                     * new builder begins with every field at its default and no presence bits set.
                     */
                    public Builder() {
                        super(SenderInfo.accessDefaultInstance());
                    }
                }
            }
        }
    }

    /**
     * Read view of the top-level log record. Repeated events and connection infos are read either
     * whole as a list or one at a time by index together with a count, and the singular fields
     * pair each getter with a has-method backed by presence bits.
     */
    public interface CastLogsProtoOrBuilder extends MessageLiteOrBuilder {
        int getConnectionInfoCount();

        CastLogsProto.CastConnectionInfo getConnectionInfo(int index);

        List<CastLogsProto.CastConnectionInfo> getConnectionInfoList();

        CastLogsProto.CastDeviceInfo getDeviceInfo();

        CastLogsProto.CastEventProto getEvent(int index);

        int getEventCount();

        List<CastLogsProto.CastEventProto> getEventList();

        CastLogsProto.CastDeviceMutableInfo getMutableInfo();

        int getProtocolVersion();

        int getSequenceNumber();

        long getStartTimeMs();

        long getEndTimeMs();

        boolean hasDeviceInfo();

        boolean hasMutableInfo();

        boolean hasProtocolVersion();

        boolean hasSequenceNumber();

        boolean hasStartTimeMs();

        boolean hasEndTimeMs();
    }
}
