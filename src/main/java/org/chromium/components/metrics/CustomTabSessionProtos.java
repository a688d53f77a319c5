package org.chromium.components.metrics;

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

import unnamed.ConstructorMarker;

public final class CustomTabSessionProtos {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public  static final class CustomTabSessionProto extends
            GeneratedMessageLite<
                CustomTabSessionProto, CustomTabSessionProto.Builder> implements
            CustomTabSessionProtoOrBuilder {
        public int bitField0_;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
        public String packageName_ = "";
        /**
         * <code>optional string package_name = 2;</code>
         * @return Whether the packageName field is set.
         */
        @Override
        public boolean hasPackageName() {
            return ((bitField0_ & 2) != 0);
        }
        /**
         * <code>optional string package_name = 2;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return packageName_;
        }
        /**
         * <code>optional string package_name = 2;</code>
         * @return The bytes for packageName.
         */
        @Override
        public ByteString
            getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
      }
        /**
         * <code>optional string package_name = 2;</code>
         * @param value The packageName to set.
         */
        public final void setPackageName(
                String value) {
            value.getClass();
            bitField0_ |= 2;
            packageName_ = value;
        }
        /**
         * <code>optional string package_name = 2;</code>
         */
        public final void clearPackageName() {
            bitField0_ = (bitField0_ & -3);
            packageName_ = getDefaultInstance().getPackageName();
        }
        /**
         * <code>optional string package_name = 2;</code>
         * @param value The bytes for packageName to set.
         */
        public final void setPackageNameBytes(
                ByteString value) {
            packageName_ = value.toStringUtf8();
            bitField0_ |= 2;
        }
        public static final int SESSION_ID_FIELD_NUMBER = 3;
        public int sessionId_;
        /**
         * <code>optional int32 session_id = 3;</code>
         * @return Whether the sessionId field is set.
         */
        @Override
        public boolean hasSessionId() {
            return ((bitField0_ & 4) != 0);
        }
        /**
         * <code>optional int32 session_id = 3;</code>
         * @return The sessionId.
         */
        @Override
        public int getSessionId() {
            return sessionId_;
        }
        /**
         * <code>optional int32 session_id = 3;</code>
         * @param value The sessionId to set.
         */
        public final void setSessionId(int value) {
            bitField0_ |= 4;
            sessionId_ = value;
        }
        /**
         * <code>optional int32 session_id = 3;</code>
         */
        public final void clearSessionId() {
            bitField0_ = (bitField0_ & -5);
            sessionId_ = 0;
        }
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public long timestamp_;
        /**
         * <code>optional int64 timestamp = 1;</code>
         * @return Whether the timestamp field is set.
         */
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 1) != 0);
        }
        /**
         * <code>optional int64 timestamp = 1;</code>
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <code>optional int64 timestamp = 1;</code>
         * @param value The timestamp to set.
         */
        private void setTimestamp(long value) {
            bitField0_ |= 1;
            timestamp_ = value;
        }
        /**
         * <code>optional int64 timestamp = 1;</code>
         */
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & -2);
            timestamp_ = 0L;
        }
        public static final int IS_INCOGNITO_FIELD_NUMBER = 5;
        public boolean isIncognito_;
        /**
         * <code>optional bool is_incognito = 5;</code>
         * @return Whether the isIncognito field is set.
         */
        @Override
        public boolean hasIsIncognito() {
            return ((bitField0_ & 16) != 0);
        }
        /**
         * <code>optional bool is_incognito = 5;</code>
         * @return The isIncognito.
         */
        @Override
        public boolean isIncognito() {
            return isIncognito_;
        }
        /**
         * <code>optional bool is_incognito = 5;</code>
         * @param value The isIncognito to set.
         */
        public final void setIsIncognito(boolean value) {
            bitField0_ |= 16;
            isIncognito_ = value;
        }
        /**
         * <code>optional bool is_incognito = 5;</code>
         */
        public final void clearIsIncognito() {
            bitField0_ = (bitField0_ & -17);
            isIncognito_ = false;
        }
        public static final int IS_FOREGROUND_FIELD_NUMBER = 4;
        public boolean isForeground_;
        /**
         * <code>optional bool is_foreground = 4;</code>
         * @return Whether the isForeground field is set.
         */
        @Override
        public boolean hasIsForeground() {
            return ((bitField0_ & 8) != 0);
        }
        /**
         * <code>optional bool is_foreground = 4;</code>
         * @return The isForeground.
         */
        @Override
        public boolean isForeground() {
            return isForeground_;
        }
        /**
         * <code>optional bool is_foreground = 4;</code>
         * @param value The isForeground to set.
         */
        public final void setIsForeground(boolean value) {
            bitField0_ |= 8;
            isForeground_ = value;
        }
        /**
         * <code>optional bool is_foreground = 4;</code>
         */
        public final void clearIsForeground() {
            bitField0_ = (bitField0_ & -9);
            isForeground_ = false;
        }
        public static final int IS_TRUSTED_FIELD_NUMBER = 6;
        public boolean isTrusted_;
        /**
         * <code>optional bool is_trusted = 6;</code>
         * @return Whether the isTrusted field is set.
         */
        @Override
        public boolean hasIsTrusted() {
            return ((bitField0_ & 32) != 0);
        }
        /**
         * <code>optional bool is_trusted = 6;</code>
         * @return The isTrusted.
         */
        @Override
        public boolean isTrusted() {
            return isTrusted_;
        }
        /**
         * <code>optional bool is_trusted = 6;</code>
         * @param value The isTrusted to set.
         */
        public final void setIsTrusted(boolean value) {
            bitField0_ |= 32;
            isTrusted_ = value;
        }
        /**
         * <code>optional bool is_trusted = 6;</code>
         */
        public final void clearIsTrusted() {
            bitField0_ = (bitField0_ & -33);
            isTrusted_ = false;
        }

        // Static entry points used by the Builder to mutate its instance.
        public static void setPackageNameBytes(CustomTabSessionProto proto, ByteString value) {
            proto.setPackageNameBytes(value);
        }
        public static void setSessionId(CustomTabSessionProto proto, int value) {
            proto.setSessionId(value);
        }
        public static void setTimestamp(CustomTabSessionProto proto, long value) {
            proto.setTimestamp(value);
        }
        public static void setIsIncognito(CustomTabSessionProto proto, boolean value) {
            proto.setIsIncognito(value);
        }
        public static void clearIsForeground(CustomTabSessionProto proto) {
            proto.clearIsForeground();
        }
        public static void clearIsTrusted(CustomTabSessionProto proto) {
            proto.clearIsTrusted();
        }
        public static void clearPackageName(CustomTabSessionProto proto) {
            proto.clearPackageName();
        }
        public static void clearSessionId(CustomTabSessionProto proto) {
            proto.clearSessionId();
        }
        public static void clearTimestamp(CustomTabSessionProto proto) {
            proto.clearTimestamp();
        }
        public static void clearIsIncognito(CustomTabSessionProto proto) {
            proto.clearIsIncognito();
        }
        public static void setIsForeground(CustomTabSessionProto proto, boolean value) {
            proto.setIsForeground(value);
        }
        public static void setIsTrusted(CustomTabSessionProto proto, boolean value) {
            proto.setIsTrusted(value);
        }
        public static void setPackageName(CustomTabSessionProto proto, String value) {
            proto.setPackageName(value);
        }

        public static CustomTabSessionProto parseFrom(
                 InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CustomTabSessionProto parseFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CustomTabSessionProto parseDelimitedFrom(
                 InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CustomTabSessionProto parseDelimitedFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CustomTabSessionProto parseFrom(
                 ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CustomTabSessionProto parseFrom(
                 ByteBuffer data,
                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CustomTabSessionProto parseFrom(
                 ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CustomTabSessionProto parseFrom(
                 ByteString data,
                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CustomTabSessionProto parseFrom(
                 byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CustomTabSessionProto parseFrom(
                 byte[] data,
                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CustomTabSessionProto parseFrom(
                 CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CustomTabSessionProto parseFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CustomTabSessionProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public  static final class Builder extends
                GeneratedMessageLite.Builder<
                    CustomTabSessionProto, Builder>
                implements
                CustomTabSessionProtoOrBuilder {
            // Construct using org.chromium.components.metrics.CustomTabSessionProtos.CustomTabSessionProto.newBuilder()
            public Builder() {
                super(CustomTabSessionProto.accessDefaultInstance());
            }

            public Builder(ConstructorMarker marker) {
                this();
            }

            /**
             * <code>optional string package_name = 2;</code>
             * @return Whether the packageName field is set.
             */
            @Override
            public boolean hasPackageName() {
                return super.instance.hasPackageName();
            }
            /**
             * <code>optional string package_name = 2;</code>
             * @return The packageName.
             */
            @Override
            public String getPackageName() {
                return super.instance.getPackageName();
            }
            /**
             * <code>optional string package_name = 2;</code>
             * @return The bytes for packageName.
             */
            @Override
            public ByteString
                getPackageNameBytes() {
              return super.instance.getPackageNameBytes();
            }
            /**
             * <code>optional string package_name = 2;</code>
             * @param value The packageName to set.
             * @return This builder for chaining.
             */
            public Builder setPackageName(
                    String value) {
                copyOnWrite();
                CustomTabSessionProto.setPackageName(super.instance, value);
                return this;
            }
            /**
             * <code>optional string package_name = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearPackageName() {
                copyOnWrite();
                CustomTabSessionProto.clearPackageName(super.instance);
                return this;
            }
            /**
             * <code>optional string package_name = 2;</code>
             * @param value The bytes for packageName to set.
             * @return This builder for chaining.
             */
            public Builder setPackageNameBytes(
                    ByteString value) {
                copyOnWrite();
                CustomTabSessionProto.setPackageNameBytes(super.instance, value);
                return this;
            }

            /**
             * <code>optional int32 session_id = 3;</code>
             * @return Whether the sessionId field is set.
             */
            @Override
            public boolean hasSessionId() {
                return super.instance.hasSessionId();
            }
            /**
             * <code>optional int32 session_id = 3;</code>
             * @return The sessionId.
             */
            @Override
            public int getSessionId() {
                return super.instance.getSessionId();
            }
            /**
             * <code>optional int32 session_id = 3;</code>
             * @param value The sessionId to set.
             * @return This builder for chaining.
             */
            public Builder setSessionId(int value) {
                copyOnWrite();
                CustomTabSessionProto.setSessionId(super.instance, value);
                return this;
            }
            /**
             * <code>optional int32 session_id = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearSessionId() {
                copyOnWrite();
                CustomTabSessionProto.clearSessionId(super.instance);
                return this;
            }

            /**
             * <code>optional int64 timestamp = 1;</code>
             * @return Whether the timestamp field is set.
             */
            @Override
            public boolean hasTimestamp() {
                return super.instance.hasTimestamp();
            }
            /**
             * <code>optional int64 timestamp = 1;</code>
             * @return The timestamp.
             */
            @Override
            public long getTimestamp() {
                return super.instance.getTimestamp();
            }
            /**
             * <code>optional int64 timestamp = 1;</code>
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                CustomTabSessionProto.setTimestamp(super.instance, value);
                return this;
            }
            /**
             * <code>optional int64 timestamp = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                CustomTabSessionProto.clearTimestamp(super.instance);
                return this;
            }

            /**
             * <code>optional bool is_incognito = 5;</code>
             * @return Whether the isIncognito field is set.
             */
            @Override
            public boolean hasIsIncognito() {
                return super.instance.hasIsIncognito();
            }
            /**
             * <code>optional bool is_incognito = 5;</code>
             * @return The isIncognito.
             */
            @Override
            public boolean isIncognito() {
                return super.instance.isIncognito();
            }
            /**
             * <code>optional bool is_incognito = 5;</code>
             * @param value The isIncognito to set.
             * @return This builder for chaining.
             */
            public Builder setIsIncognito(boolean value) {
                copyOnWrite();
                CustomTabSessionProto.setIsIncognito(super.instance, value);
                return this;
            }
            /**
             * <code>optional bool is_incognito = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsIncognito() {
                copyOnWrite();
                CustomTabSessionProto.clearIsIncognito(super.instance);
                return this;
            }

            /**
             * <code>optional bool is_foreground = 4;</code>
             * @return Whether the isForeground field is set.
             */
            @Override
            public boolean hasIsForeground() {
                return super.instance.hasIsForeground();
            }
            /**
             * <code>optional bool is_foreground = 4;</code>
             * @return The isForeground.
             */
            @Override
            public boolean isForeground() {
                return super.instance.isForeground();
            }
            /**
             * <code>optional bool is_foreground = 4;</code>
             * @param value The isForeground to set.
             * @return This builder for chaining.
             */
            public Builder setIsForeground(boolean value) {
                copyOnWrite();
                CustomTabSessionProto.setIsForeground(super.instance, value);
                return this;
            }
            /**
             * <code>optional bool is_foreground = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsForeground() {
                copyOnWrite();
                CustomTabSessionProto.clearIsForeground(super.instance);
                return this;
            }

            /**
             * <code>optional bool is_trusted = 6;</code>
             * @return Whether the isTrusted field is set.
             */
            @Override
            public boolean hasIsTrusted() {
                return super.instance.hasIsTrusted();
            }
            /**
             * <code>optional bool is_trusted = 6;</code>
             * @return The isTrusted.
             */
            @Override
            public boolean isTrusted() {
                return super.instance.isTrusted();
            }
            /**
             * <code>optional bool is_trusted = 6;</code>
             * @param value The isTrusted to set.
             * @return This builder for chaining.
             */
            public Builder setIsTrusted(boolean value) {
                copyOnWrite();
                CustomTabSessionProto.setIsTrusted(super.instance, value);
                return this;
            }
            /**
             * <code>optional bool is_trusted = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsTrusted() {
                copyOnWrite();
                CustomTabSessionProto.clearIsTrusted(super.instance);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CustomTabSessionProto();
                }
                case NEW_BUILDER: {
                    return new Builder(null);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects=new Object[]{"bitField0_", "timestamp_", "packageName_", "sessionId_", "isForeground_", "isIncognito_", "isTrusted_"};
                    String info =
                        "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005";
                    return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CustomTabSessionProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (CustomTabSessionProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<CustomTabSessionProto>(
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


        public static final CustomTabSessionProto DEFAULT_INSTANCE = new CustomTabSessionProto();
        static {
            registerDefaultInstance(
              CustomTabSessionProto.class, DEFAULT_INSTANCE);
        }

        public static CustomTabSessionProto accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CustomTabSessionProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CustomTabSessionProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<CustomTabSessionProto> PARSER;

    }
    public interface CustomTabSessionProtoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional string package_name = 2;</code>
         * @return Whether the packageName field is set.
         */
        boolean hasPackageName();
        /**
         * <code>optional string package_name = 2;</code>
         * @return The packageName.
         */
        String getPackageName();
        /**
         * <code>optional string package_name = 2;</code>
         * @return The bytes for packageName.
         */
        ByteString
            getPackageNameBytes();

        /**
         * <code>optional int32 session_id = 3;</code>
         * @return Whether the sessionId field is set.
         */
        boolean hasSessionId();
        /**
         * <code>optional int32 session_id = 3;</code>
         * @return The sessionId.
         */
        int getSessionId();

        /**
         * <code>optional int64 timestamp = 1;</code>
         * @return Whether the timestamp field is set.
         */
        boolean hasTimestamp();
        /**
         * <code>optional int64 timestamp = 1;</code>
         * @return The timestamp.
         */
        long getTimestamp();

        /**
         * <code>optional bool is_incognito = 5;</code>
         * @return Whether the isIncognito field is set.
         */
        boolean hasIsIncognito();
        /**
         * <code>optional bool is_incognito = 5;</code>
         * @return The isIncognito.
         */
        boolean isIncognito();

        /**
         * <code>optional bool is_foreground = 4;</code>
         * @return Whether the isForeground field is set.
         */
        boolean hasIsForeground();
        /**
         * <code>optional bool is_foreground = 4;</code>
         * @return The isForeground.
         */
        boolean isForeground();

        /**
         * <code>optional bool is_trusted = 6;</code>
         * @return Whether the isTrusted field is set.
         */
        boolean hasIsTrusted();
        /**
         * <code>optional bool is_trusted = 6;</code>
         * @return The isTrusted.
         */
        boolean isTrusted();
    }
}
