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

import unnamed.UserActionBuilderMarker;

public final class UserActionEventProtos {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface UserActionEventProtoOrBuilder extends MessageLiteOrBuilder {
        long getCount();

        long getValue();

        boolean hasCount();

        boolean hasValue();
    }

    public static final class UserActionEventProto
            extends GeneratedMessageLite<UserActionEventProto, UserActionEventProto.Builder>
            implements UserActionEventProtoOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 2;
        public static final UserActionEventProto DEFAULT_INSTANCE;
        public static volatile Parser<UserActionEventProto> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        public int bitField0_;
        public long count_;
        public long value_;

        public static final class Builder
                extends GeneratedMessageLite.Builder<UserActionEventProto, UserActionEventProto.Builder>
                implements UserActionEventProtoOrBuilder {
            public Builder() {
                super(UserActionEventProto.getDefaultInstance());
            }

            public Builder(UserActionBuilderMarker marker) {
                this();
            }

            public Builder clearCount() {
                copyOnWrite();
                UserActionEventProto.clearCountOf(this.instance);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                UserActionEventProto.clearValueOf(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
            public long getCount() {
                return this.instance.getCount();
            }

            @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
            public long getValue() {
                return this.instance.getValue();
            }

            @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
            public boolean hasCount() {
                return this.instance.hasCount();
            }

            @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
            public boolean hasValue() {
                return this.instance.hasValue();
            }

            public Builder setCount(long value) {
                copyOnWrite();
                UserActionEventProto.setCountOf(this.instance, value);
                return this;
            }

            public Builder setValue(long value) {
                copyOnWrite();
                UserActionEventProto.setValueOf(this.instance, value);
                return this;
            }
        }

        static {
            UserActionEventProto userActionEventProto = new UserActionEventProto();
            DEFAULT_INSTANCE = userActionEventProto;
            GeneratedMessageLite.registerDefaultInstance(UserActionEventProto.class, userActionEventProto);
        }

        private void clearCount() {
            this.bitField0_ &= -3;
            this.count_ = 0;
        }

        private void clearValue() {
            this.bitField0_ &= -2;
            this.value_ = 0;
        }

        // Static accessors through which the Builder mutates its message.
        public static void clearValueOf(UserActionEventProto proto) {
            proto.clearValue();
        }

        public static void clearCountOf(UserActionEventProto proto) {
            proto.clearCount();
        }

        public static void setValueOf(UserActionEventProto proto, long value) {
            proto.setValue(value);
        }

        public static void setCountOf(UserActionEventProto proto, long value) {
            proto.setCount(value);
        }

        public static UserActionEventProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserActionEventProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserActionEventProto userActionEventProto) {
            return DEFAULT_INSTANCE.createBuilder(userActionEventProto);
        }

        public static UserActionEventProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserActionEventProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserActionEventProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UserActionEventProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UserActionEventProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UserActionEventProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UserActionEventProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserActionEventProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserActionEventProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UserActionEventProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UserActionEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserActionEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Parser<UserActionEventProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCount(long value) {
            this.bitField0_ |= 2;
            this.count_ = value;
        }

        private void setValue(long value) {
            this.bitField0_ |= 1;
            this.value_ = value;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserActionEventProto();
                case NEW_BUILDER:
                    return new Builder((UserActionBuilderMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", new Object[]{"bitField0_", "value_", "count_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserActionEventProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserActionEventProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserActionEventProto>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
        public long getCount() {
            return this.count_;
        }

        @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
        public long getValue() {
            return this.value_;
        }

        @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
        public boolean hasCount() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.metrics.UserActionEventProtos.UserActionEventProtoOrBuilder
        public boolean hasValue() {
            return (this.bitField0_ & 1) != 0;
        }
    }
}
