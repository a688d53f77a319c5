package org.chromium.chrome.browser.tab.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker;

public final class ArchivePersistedTabData {
    public static void registerExtensions(ExtensionRegistryLite registry) {
    }

    public interface ArchivePersistedTabDataProtoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return Whether the timestamp field is set.
         */
        boolean hasTimestamp();
        /**
         * @return The timestamp.
         */
        long getTimestamp();
    }

    public  static final class ArchivePersistedTabDataProto extends
            GeneratedMessageLite<
                ArchivePersistedTabDataProto, ArchivePersistedTabDataProto.Builder> implements
            ArchivePersistedTabDataProtoOrBuilder {
        public int bitField0_;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public long timestamp_;
        /**
         * @return Whether the timestamp field is set.
         */
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * @param value The timestamp to set.
         */
        public final void setTimestamp(long value) {
            bitField0_ |= 0x00000001;
            timestamp_ = value;
        }
        public final void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000001);
            timestamp_ = 0L;
        }

        // Static entry points used by the builder to mutate its message.
        public static void clearTimestampOn(ArchivePersistedTabDataProto proto) {
            proto.clearTimestamp();
        }
        public static void setTimestampOn(ArchivePersistedTabDataProto proto, long value) {
            proto.setTimestamp(value);
        }

        public static ArchivePersistedTabDataProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ArchivePersistedTabDataProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ArchivePersistedTabDataProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ArchivePersistedTabDataProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ArchivePersistedTabDataProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ArchivePersistedTabDataProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ArchivePersistedTabDataProto parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ArchivePersistedTabDataProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ArchivePersistedTabDataProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ArchivePersistedTabDataProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ArchivePersistedTabDataProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ArchivePersistedTabDataProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ArchivePersistedTabDataProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ArchivePersistedTabDataProto, Builder> implements
                ArchivePersistedTabDataProtoOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(ArchivePersistedTabDataProto.defaultInstance());
            }

            /**
             * @return Whether the timestamp field is set.
             */
            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            /**
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                ArchivePersistedTabDataProto.setTimestampOn(instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                ArchivePersistedTabDataProto.clearTimestampOn(instance);
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0_", "timestamp_"};
                    String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new ArchivePersistedTabDataProto();
                }
                case NEW_BUILDER: {
                    return new Builder(null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ArchivePersistedTabDataProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArchivePersistedTabDataProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ArchivePersistedTabDataProto>(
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


        public static final ArchivePersistedTabDataProto DEFAULT_INSTANCE;
        static {
            ArchivePersistedTabDataProto defaultInstance = new ArchivePersistedTabDataProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                ArchivePersistedTabDataProto.class, defaultInstance);
        }

        public static ArchivePersistedTabDataProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArchivePersistedTabDataProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<ArchivePersistedTabDataProto> PARSER;

        public static com.google.protobuf.Parser<ArchivePersistedTabDataProto> getParser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
