package org.chromium.components.metrics;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChromeOsAppListLaunchEvent {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }


    public static final class ChromeOSAppListLaunchEventProto extends
        com.google.protobuf.GeneratedMessageLite<
            ChromeOSAppListLaunchEventProto,
            ChromeOSAppListLaunchEventProto.Builder> implements
        ChromeOSAppListLaunchEventProtoOrBuilder {
        // Presence bits of the optional fields.
        public int bitField0_;

        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        public final void setTimestamp(long value) {
            bitField0_ |= 0x00000001;
            timestamp_ = value;
        }
        public final void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000001);
            timestamp_ = 0L;
        }

        public static final int LAUNCH_TYPE_FIELD_NUMBER = 2;
        public int launchType_;

        @Override
        public boolean hasLaunchType() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public LaunchType getLaunchType() {
            LaunchType result = LaunchType.forNumber(launchType_);
            return result == null ? LaunchType.LAUNCH_TYPE_UNSPECIFIED : result;
        }
        public final void setLaunchType(LaunchType value) {
            launchType_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }
        public final void clearLaunchType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            launchType_ = 0;
        }

        public static final int RANK_FIELD_NUMBER = 3;
        public int rank_;

        @Override
        public boolean hasRank() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public int getRank() {
            return rank_;
        }
        public final void setRank(int value) {
            bitField0_ |= 0x00000008;
            rank_ = value;
        }
        public final void clearRank() {
            bitField0_ = (bitField0_ & ~0x00000008);
            rank_ = 0;
        }

        public static final int POSITION_FIELD_NUMBER = 4;
        public int position_;

        @Override
        public boolean hasPosition() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public int getPosition() {
            return position_;
        }
        public final void setPosition(int value) {
            bitField0_ |= 0x00000004;
            position_ = value;
        }
        public final void clearPosition() {
            bitField0_ = (bitField0_ & ~0x00000004);
            position_ = 0;
        }

        public static final int START_TIME_FIELD_NUMBER = 5;
        public long startTime_;

        @Override
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @Override
        public long getStartTime() {
            return startTime_;
        }
        public final void setStartTime(long value) {
            bitField0_ |= 0x00000040;
            startTime_ = value;
        }
        public final void clearStartTime() {
            bitField0_ = (bitField0_ & ~0x00000040);
            startTime_ = 0L;
        }

        public static final int SESSION_TIME_FIELD_NUMBER = 6;
        public long sessionTime_;

        @Override
        public boolean hasSessionTime() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @Override
        public long getSessionTime() {
            return sessionTime_;
        }
        public final void setSessionTime(long value) {
            bitField0_ |= 0x00000020;
            sessionTime_ = value;
        }
        public final void clearSessionTime() {
            bitField0_ = (bitField0_ & ~0x00000020);
            sessionTime_ = 0L;
        }

        public static final int LATENCY_FIELD_NUMBER = 7;
        public long latency_;

        @Override
        public boolean hasLatency() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @Override
        public long getLatency() {
            return latency_;
        }
        public final void setLatency(long value) {
            bitField0_ |= 0x00000010;
            latency_ = value;
        }
        public final void clearLatency() {
            bitField0_ = (bitField0_ & ~0x00000010);
            latency_ = 0L;
        }

        public static final int END_TIME_FIELD_NUMBER = 8;
        public long endTime_;

        @Override
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        @Override
        public long getEndTime() {
            return endTime_;
        }
        public final void setEndTime(long value) {
            bitField0_ |= 0x00000080;
            endTime_ = value;
        }
        public final void clearEndTime() {
            bitField0_ = (bitField0_ & ~0x00000080);
            endTime_ = 0L;
        }

        public static final int SEARCH_PROVIDER_TYPE_FIELD_NUMBER = 9;
        public int searchProviderType_;

        @Override
        public boolean hasSearchProviderType() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        @Override
        public SearchProviderType getSearchProviderType() {
            SearchProviderType result = SearchProviderType.forNumber(searchProviderType_);
            return result == null ? SearchProviderType.PROVIDER_UNSPECIFIED : result;
        }
        public final void setSearchProviderType(SearchProviderType value) {
            searchProviderType_ = value.getNumber();
            bitField0_ |= 0x00000100;
        }
        public final void clearSearchProviderType() {
            bitField0_ = (bitField0_ & ~0x00000100);
            searchProviderType_ = 0;
        }

        public static ChromeOSAppListLaunchEventProto parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChromeOSAppListLaunchEventProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ChromeOSAppListLaunchEventProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ChromeOSAppListLaunchEventProto parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ChromeOSAppListLaunchEventProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                    ChromeOSAppListLaunchEventProto, Builder>
                implements
                ChromeOSAppListLaunchEventProtoOrBuilder {

            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasTimestamp() {
                return super.instance.hasTimestamp();
            }
            @Override
            public long getTimestamp() {
                return super.instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                super.instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                super.instance.clearTimestamp();
                return this;
            }

            @Override
            public boolean hasLaunchType() {
                return super.instance.hasLaunchType();
            }
            @Override
            public LaunchType getLaunchType() {
                return super.instance.getLaunchType();
            }
            public Builder setLaunchType(LaunchType value) {
                copyOnWrite();
                super.instance.setLaunchType(value);
                return this;
            }
            public Builder clearLaunchType() {
                copyOnWrite();
                super.instance.clearLaunchType();
                return this;
            }

            @Override
            public boolean hasRank() {
                return super.instance.hasRank();
            }
            @Override
            public int getRank() {
                return super.instance.getRank();
            }
            public Builder setRank(int value) {
                copyOnWrite();
                super.instance.setRank(value);
                return this;
            }
            public Builder clearRank() {
                copyOnWrite();
                super.instance.clearRank();
                return this;
            }

            @Override
            public boolean hasPosition() {
                return super.instance.hasPosition();
            }
            @Override
            public int getPosition() {
                return super.instance.getPosition();
            }
            public Builder setPosition(int value) {
                copyOnWrite();
                super.instance.setPosition(value);
                return this;
            }
            public Builder clearPosition() {
                copyOnWrite();
                super.instance.clearPosition();
                return this;
            }

            @Override
            public boolean hasStartTime() {
                return super.instance.hasStartTime();
            }
            @Override
            public long getStartTime() {
                return super.instance.getStartTime();
            }
            public Builder setStartTime(long value) {
                copyOnWrite();
                super.instance.setStartTime(value);
                return this;
            }
            public Builder clearStartTime() {
                copyOnWrite();
                super.instance.clearStartTime();
                return this;
            }

            @Override
            public boolean hasSessionTime() {
                return super.instance.hasSessionTime();
            }
            @Override
            public long getSessionTime() {
                return super.instance.getSessionTime();
            }
            public Builder setSessionTime(long value) {
                copyOnWrite();
                super.instance.setSessionTime(value);
                return this;
            }
            public Builder clearSessionTime() {
                copyOnWrite();
                super.instance.clearSessionTime();
                return this;
            }

            @Override
            public boolean hasLatency() {
                return super.instance.hasLatency();
            }
            @Override
            public long getLatency() {
                return super.instance.getLatency();
            }
            public Builder setLatency(long value) {
                copyOnWrite();
                super.instance.setLatency(value);
                return this;
            }
            public Builder clearLatency() {
                copyOnWrite();
                super.instance.clearLatency();
                return this;
            }

            @Override
            public boolean hasEndTime() {
                return super.instance.hasEndTime();
            }
            @Override
            public long getEndTime() {
                return super.instance.getEndTime();
            }
            public Builder setEndTime(long value) {
                copyOnWrite();
                super.instance.setEndTime(value);
                return this;
            }
            public Builder clearEndTime() {
                copyOnWrite();
                super.instance.clearEndTime();
                return this;
            }

            @Override
            public boolean hasSearchProviderType() {
                return super.instance.hasSearchProviderType();
            }
            @Override
            public SearchProviderType getSearchProviderType() {
                return super.instance.getSearchProviderType();
            }
            public Builder setSearchProviderType(SearchProviderType value) {
                copyOnWrite();
                super.instance.setSearchProviderType(value);
                return this;
            }
            public Builder clearSearchProviderType() {
                copyOnWrite();
                super.instance.clearSearchProviderType();
                return this;
            }

        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChromeOSAppListLaunchEventProto();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0_", "timestamp_", "launchType_", LaunchType.internalGetVerifier(), "rank_", "position_", "startTime_", "sessionTime_", "latency_", "endTime_", "searchProviderType_", SearchProviderType.internalGetVerifier()};
                    String info = "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u180c\u0001\u0003\u1004\u0003\u0004\u1004\u0002\u0005\u1002\u0006\u0006\u1002\u0005\u0007\u1002\u0004\u0008\u1002\u0007\u0009\u180c\u0008";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ChromeOSAppListLaunchEventProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChromeOSAppListLaunchEventProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ChromeOSAppListLaunchEventProto>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final ChromeOSAppListLaunchEventProto DEFAULT_INSTANCE;
        static {
            ChromeOSAppListLaunchEventProto defaultInstance =
                    new ChromeOSAppListLaunchEventProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              ChromeOSAppListLaunchEventProto.class, defaultInstance);
        }

        public static ChromeOSAppListLaunchEventProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<ChromeOSAppListLaunchEventProto> PARSER;

        public static com.google.protobuf.Parser<ChromeOSAppListLaunchEventProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        public enum LaunchType implements com.google.protobuf.Internal.EnumLite {
            LAUNCH_TYPE_UNSPECIFIED(0),
            APP_TILES(1),
            RESULTS_LIST(2),
            ;

            public static final int UNSPECIFIED_VALUE = 0;
            public static final int APP_TILES_VALUE = 1;
            public static final int RESULTS_LIST_VALUE = 2;


            @Override
            public final int getNumber() {
                return value;
            }


            @Deprecated
            public static LaunchType valueOf(int value) {
                return forNumber(value);
            }

            public static LaunchType forNumber(int value) {
                switch (value) {
                    case 0: return LAUNCH_TYPE_UNSPECIFIED;
                    case 1: return APP_TILES;
                    case 2: return RESULTS_LIST;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<LaunchType>
                    internalGetValueMap() {
                return internalValueMap;
            }
            public static final com.google.protobuf.Internal.EnumLiteMap<
                    LaunchType> internalValueMap =
                      new com.google.protobuf.Internal.EnumLiteMap<LaunchType>() {
                        @Override
                        public LaunchType findValueByNumber(int number) {
                          return LaunchType.forNumber(number);
                        }
                      };

            public static com.google.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                return LaunchTypeVerifier.INSTANCE;
            }

            public static final class LaunchTypeVerifier implements
                     com.google.protobuf.Internal.EnumVerifier {
                public static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new LaunchTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return LaunchType.forNumber(number) != null;
                }
            };

            public final int value;

            private LaunchType(int value) {
                this.value = value;
            }

        }


        public enum SearchProviderType implements com.google.protobuf.Internal.EnumLite {
            PROVIDER_UNSPECIFIED(0),
            OMNIBOX(1),
            ZERO_STATE_FILE(2),
            DRIVE_QUICK_ACCESS(3),
            ;

            public static final int UNSPECIFIED_VALUE = 0;
            public static final int OMNIBOX_VALUE = 1;
            public static final int ZERO_STATE_FILE_VALUE = 2;
            public static final int DRIVE_QUICK_ACCESS_VALUE = 3;


            @Override
            public final int getNumber() {
                return value;
            }


            @Deprecated
            public static SearchProviderType valueOf(int value) {
                return forNumber(value);
            }

            public static SearchProviderType forNumber(int value) {
                switch (value) {
                    case 0: return PROVIDER_UNSPECIFIED;
                    case 1: return OMNIBOX;
                    case 2: return ZERO_STATE_FILE;
                    case 3: return DRIVE_QUICK_ACCESS;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<SearchProviderType>
                    internalGetValueMap() {
                return internalValueMap;
            }
            public static final com.google.protobuf.Internal.EnumLiteMap<
                    SearchProviderType> internalValueMap =
                      new com.google.protobuf.Internal.EnumLiteMap<SearchProviderType>() {
                        @Override
                        public SearchProviderType findValueByNumber(int number) {
                          return SearchProviderType.forNumber(number);
                        }
                      };

            public static com.google.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                return SearchProviderTypeVerifier.INSTANCE;
            }

            public static final class SearchProviderTypeVerifier implements
                     com.google.protobuf.Internal.EnumVerifier {
                public static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new SearchProviderTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return SearchProviderType.forNumber(number) != null;
                }
            };

            public final int value;

            private SearchProviderType(int value) {
                this.value = value;
            }

        }
    }

    public interface ChromeOSAppListLaunchEventProtoOrBuilder
        extends MessageLiteOrBuilder {
        boolean hasTimestamp();

        long getTimestamp();

        boolean hasLaunchType();

        ChromeOSAppListLaunchEventProto.LaunchType getLaunchType();

        boolean hasRank();

        int getRank();

        boolean hasPosition();

        int getPosition();

        boolean hasStartTime();

        long getStartTime();

        boolean hasSessionTime();

        long getSessionTime();

        boolean hasLatency();

        long getLatency();

        boolean hasEndTime();

        long getEndTime();

        boolean hasSearchProviderType();

        ChromeOSAppListLaunchEventProto.SearchProviderType getSearchProviderType();
    }
}
