package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ConstructorTag;

public final class ReadGroupWithTokenParams extends GeneratedMessageLite<org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams, org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams.Builder> implements ReadGroupWithTokenParamsOrBuilder {
    public static final int GROUP_TOKEN_FIELD_NUMBER = 2;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public int bitField0_;
    public String groupId_ = "";
    public String groupToken_ = "";
    public static final org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams DEFAULT_INSTANCE = new org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams();
    public static volatile Parser<org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams, org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams.Builder> implements ReadGroupWithTokenParamsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(ConstructorTag tag) {
            this();
        }

        @Override
        public boolean hasGroupToken() {
            return this.instance.hasGroupToken();
        }

        @Override
        public ByteString getGroupIdBytes() {
            return this.instance.getGroupIdBytes();
        }

        @Override
        public ByteString getGroupTokenBytes() {
            return this.instance.getGroupTokenBytes();
        }

        @Override
        public String getGroupToken() {
            return this.instance.getGroupToken();
        }

        public Builder clearGroupToken() {
            copyOnWrite();
            ReadGroupWithTokenParams.clearGroupTokenFor(this.instance);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ReadGroupWithTokenParams.clearGroupIdFor(this.instance);
            return this;
        }

        public Builder setGroupToken(String value) {
            copyOnWrite();
            ReadGroupWithTokenParams.setGroupTokenFor(this.instance, value);
            return this;
        }

        public Builder setGroupTokenBytes(ByteString value) {
            copyOnWrite();
            ReadGroupWithTokenParams.setGroupTokenBytesFor(this.instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            ReadGroupWithTokenParams.setGroupIdFor(this.instance, value);
            return this;
        }

        public Builder setGroupIdBytes(ByteString value) {
            copyOnWrite();
            ReadGroupWithTokenParams.setGroupIdBytesFor(this.instance, value);
            return this;
        }

        @Override
        public String getGroupId() {
            return this.instance.getGroupId();
        }

        @Override
        public boolean hasGroupId() {
            return this.instance.hasGroupId();
        }
    }

    @Override
    public boolean hasGroupToken() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    @Override
    public ByteString getGroupTokenBytes() {
        return ByteString.copyFromUtf8(this.groupToken_);
    }

    @Override
    public String getGroupToken() {
        return this.groupToken_;
    }

    private void clearGroupToken() {
        this.bitField0_ &= -3;
        this.groupToken_ = getDefaultInstance().getGroupToken();
    }

    private void setGroupToken(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.groupToken_ = value;
    }

    private void setGroupTokenBytes(ByteString value) {
        this.groupToken_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public String getGroupId() {
        return this.groupId_;
    }

    @Override
    public boolean hasGroupId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void clearGroupId() {
        this.bitField0_ &= -2;
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void setGroupId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.groupId_ = value;
    }

    private void setGroupIdBytes(ByteString value) {
        this.groupId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    // Static accessors through which the Builder mutates the wrapped message.
    public static void clearGroupTokenFor(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams params) {
        params.clearGroupToken();
    }

    public static void clearGroupIdFor(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams params) {
        params.clearGroupId();
    }

    public static void setGroupTokenFor(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams params, String s) {
        params.setGroupToken(s);
    }

    public static void setGroupTokenBytesFor(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams params, ByteString string) {
        params.setGroupTokenBytes(string);
    }

    public static void setGroupIdFor(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams params, String s) {
        params.setGroupId(s);
    }

    public static void setGroupIdBytesFor(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams params, ByteString string) {
        params.setGroupIdBytes(string);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "groupId_", "groupToken_"});
            case NEW_MUTABLE_INSTANCE:
                return new org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams> parser = PARSER;
                if (parser == null) {
                    synchronized (org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams.class, DEFAULT_INSTANCE);
    }

    public static org.chromium.components.data_sharing.protocol.ReadGroupWithTokenParams getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
