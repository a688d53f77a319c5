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

import org.chromium.components.sync.protocol.GroupData;

import unnamed.GroupResultBuilderTag;

public final class CreateGroupResult extends GeneratedMessageLite<CreateGroupResult, CreateGroupResult.Builder> implements CreateGroupResultOrBuilder {
    public static final CreateGroupResult DEFAULT_INSTANCE = new CreateGroupResult();
    public static final int GROUP_FIELD_NUMBER = 1;
    public static volatile Parser<CreateGroupResult> PARSER;
    public int bitField0;
    public GroupData group;

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateGroupResult.class, DEFAULT_INSTANCE);
    }

    private void clearGroup() {
        this.group = null;
        this.bitField0 &= -2;
    }

    public static CreateGroupResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeGroup(GroupData groupData) {
        groupData.getClass();
        GroupData groupData2 = this.group;
        if (groupData2 != null && groupData2 != GroupData.getDefaultInstance()) {
            this.group = GroupData.newBuilder(this.group).mergeFrom(groupData).buildPartial();
        } else {
            this.group = groupData;
        }
        this.bitField0 = 1 | this.bitField0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateGroupResult parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupResult parseFrom(ByteBuffer value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static CreateGroupResult parseFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<CreateGroupResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroup(GroupData groupData) {
        groupData.getClass();
        this.group = groupData;
        this.bitField0 |= 1;
    }

    public static void accessClearGroup(CreateGroupResult result) {
        result.clearGroup();
    }

    public static void accessMergeGroup(CreateGroupResult result, GroupData data) {
        result.mergeGroup(data);
    }

    public static void accessSetGroup(CreateGroupResult result, GroupData data) {
        result.setGroup(data);
    }

    public static CreateGroupResult accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // org.chromium.components.data_sharing.protocol.CreateGroupResultOrBuilder
    public GroupData getGroup() {
        GroupData groupData = this.group;
        return groupData == null ? GroupData.getDefaultInstance() : groupData;
    }

    @Override // org.chromium.components.data_sharing.protocol.CreateGroupResultOrBuilder
    public boolean hasGroup() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0", "group"});
            case NEW_MUTABLE_INSTANCE:
                return new CreateGroupResult();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateGroupResult> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupResult.class) {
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

    public static CreateGroupResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupResult parseFrom(ByteBuffer value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static CreateGroupResult parseFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupResult parseFrom(byte[] value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static CreateGroupResult parseFrom(byte[] value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static Builder newBuilder(CreateGroupResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateGroupResult, Builder> implements CreateGroupResultOrBuilder {
        public Builder() {
            super(CreateGroupResult.accessDefaultInstance());
        }

        public Builder clearGroup() {
            copyOnWrite();
            CreateGroupResult.accessClearGroup(this.instance);
            return this;
        }

        @Override // org.chromium.components.data_sharing.protocol.CreateGroupResultOrBuilder
        public GroupData getGroup() {
            return this.instance.getGroup();
        }

        @Override // org.chromium.components.data_sharing.protocol.CreateGroupResultOrBuilder
        public boolean hasGroup() {
            return this.instance.hasGroup();
        }

        public Builder mergeGroup(GroupData value) {
            copyOnWrite();
            CreateGroupResult.accessMergeGroup(this.instance, value);
            return this;
        }

        public Builder setGroup(GroupData.Builder builderForValue) {
            copyOnWrite();
            CreateGroupResult.accessSetGroup(this.instance, builderForValue.build());
            return this;
        }

        public Builder setGroup(GroupData value) {
            copyOnWrite();
            CreateGroupResult.accessSetGroup(this.instance, value);
            return this;
        }

        public Builder(GroupResultBuilderTag tag) {
            this();
        }
    }
}
