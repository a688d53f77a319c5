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

import unnamed.GroupParamsBuilderTag;

public final class DeleteGroupParams extends GeneratedMessageLite<DeleteGroupParams, DeleteGroupParams.Builder> implements DeleteGroupParamsOrBuilder {
    public static final DeleteGroupParams DEFAULT_INSTANCE = new DeleteGroupParams();
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static volatile Parser<DeleteGroupParams> PARSER;
    public int bitField0;
    public String groupId = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeleteGroupParams.class, DEFAULT_INSTANCE);
    }

    private void clearGroupId() {
        this.bitField0 &= -2;
        this.groupId = getDefaultInstance().getGroupId();
    }

    public static DeleteGroupParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteGroupParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupParams parseFrom(ByteBuffer value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static DeleteGroupParams parseFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<DeleteGroupParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.groupId = value;
    }

    private void setGroupIdBytes(ByteString value) {
        this.groupId = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    public static void accessClearGroupId(DeleteGroupParams params) {
        params.clearGroupId();
    }

    public static void accessSetGroupId(DeleteGroupParams params, String value) {
        params.setGroupId(value);
    }

    public static void accessSetGroupIdBytes(DeleteGroupParams params, ByteString value) {
        params.setGroupIdBytes(value);
    }

    public static DeleteGroupParams accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // org.chromium.components.data_sharing.protocol.DeleteGroupParamsOrBuilder
    public String getGroupId() {
        return this.groupId;
    }

    @Override // org.chromium.components.data_sharing.protocol.DeleteGroupParamsOrBuilder
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId);
    }

    @Override // org.chromium.components.data_sharing.protocol.DeleteGroupParamsOrBuilder
    public boolean hasGroupId() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0", "groupId"});
            case NEW_MUTABLE_INSTANCE:
                return new DeleteGroupParams();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteGroupParams> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteGroupParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DeleteGroupParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteGroupParams parseFrom(ByteBuffer value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static DeleteGroupParams parseFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteGroupParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteGroupParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGroupParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteGroupParams parseFrom(byte[] value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static DeleteGroupParams parseFrom(byte[] value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static Builder newBuilder(DeleteGroupParams prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteGroupParams, Builder> implements DeleteGroupParamsOrBuilder {
        public Builder() {
            super(DeleteGroupParams.accessDefaultInstance());
        }

        public Builder clearGroupId() {
            copyOnWrite();
            DeleteGroupParams.accessClearGroupId(this.instance);
            return this;
        }

        @Override // org.chromium.components.data_sharing.protocol.DeleteGroupParamsOrBuilder
        public String getGroupId() {
            return this.instance.getGroupId();
        }

        @Override // org.chromium.components.data_sharing.protocol.DeleteGroupParamsOrBuilder
        public ByteString getGroupIdBytes() {
            return this.instance.getGroupIdBytes();
        }

        @Override // org.chromium.components.data_sharing.protocol.DeleteGroupParamsOrBuilder
        public boolean hasGroupId() {
            return this.instance.hasGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            DeleteGroupParams.accessSetGroupId(this.instance, value);
            return this;
        }

        public Builder setGroupIdBytes(ByteString value) {
            copyOnWrite();
            DeleteGroupParams.accessSetGroupIdBytes(this.instance, value);
            return this;
        }

        public Builder(GroupParamsBuilderTag tag) {
            this();
        }
    }
}
