package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.chromium.components.sync.protocol.GroupData;
import org.chromium.components.sync.protocol.GroupDataOrBuilder;

import unnamed.DefaultConstructorMarker9;

public final class ReadGroupsResult extends GeneratedMessageLite<ReadGroupsResult, ReadGroupsResult.Builder> implements ReadGroupsResultOrBuilder {

    public static final int GROUPS_FIELD_NUMBER = 1;
    public static final ReadGroupsResult DEFAULT_INSTANCE;
    public static final int FAILED_GROUPS_FIELD_NUMBER = 2;
    public static volatile Parser<ReadGroupsResult> PARSER;

    public Internal.ProtobufList<GroupData> groups_ = GeneratedMessageLite.emptyProtobufList();

    public Internal.ProtobufList<FailedReadGroupResult> failedGroups_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ReadGroupsResult, Builder> implements
            ReadGroupsResultOrBuilder {

        public Builder() {
            super(ReadGroupsResult.defaultInstance());
        }

        // Variant used by the message's dynamicMethod; the marker argument is ignored.
        public Builder(DefaultConstructorMarker9 marker) {
            this();
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
        public int getFailedGroupsCount() {
            return instance.getFailedGroupsCount();
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
        public GroupData getGroups(int index) {
            return instance.getGroups(index);
        }

        public Builder addAllFailedGroups(Iterable<? extends FailedReadGroupResult> values) {
            copyOnWrite();
            ReadGroupsResult.addAllFailedGroups(instance, values);
            return this;
        }

        public Builder addAllGroups(Iterable<? extends GroupData> values) {
            copyOnWrite();
            ReadGroupsResult.addAllGroups(instance, values);
            return this;
        }

        public Builder addFailedGroup(int index, FailedReadGroupResult.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsResult.addFailedGroup(instance, index, builderForValue.build());
            return this;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
        public FailedReadGroupResult getFailedGroups(int index) {
            return instance.getFailedGroups(index);
        }

        public Builder addFailedGroup(int index, FailedReadGroupResult value) {
            copyOnWrite();
            ReadGroupsResult.addFailedGroup(instance, index, value);
            return this;
        }

        public Builder addFailedGroup(FailedReadGroupResult.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsResult.addFailedGroup(instance, builderForValue.build());
            return this;
        }

        public Builder addFailedGroup(FailedReadGroupResult value) {
            copyOnWrite();
            ReadGroupsResult.addFailedGroup(instance, value);
            return this;
        }

        public Builder addGroup(int index, GroupData.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsResult.addGroup(instance, index, builderForValue.build());
            return this;
        }

        public Builder addGroup(int index, GroupData value) {
            copyOnWrite();
            ReadGroupsResult.addGroup(instance, index, value);
            return this;
        }

        public Builder addGroup(GroupData.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsResult.addGroup(instance, builderForValue.build());
            return this;
        }

        public Builder addGroup(GroupData value) {
            copyOnWrite();
            ReadGroupsResult.addGroup(instance, value);
            return this;
        }

        public Builder clearFailedGroups() {
            copyOnWrite();
            ReadGroupsResult.clearFailedGroups(instance);
            return this;
        }

        public Builder clearGroups() {
            copyOnWrite();
            ReadGroupsResult.clearGroups(instance);
            return this;
        }

        public Builder removeFailedGroup(int index) {
            copyOnWrite();
            ReadGroupsResult.removeFailedGroup(instance, index);
            return this;
        }

        public Builder removeGroup(int index) {
            copyOnWrite();
            ReadGroupsResult.removeGroup(instance, index);
            return this;
        }

        public Builder setFailedGroup(int index, FailedReadGroupResult.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsResult.setFailedGroup(instance, index, builderForValue.build());
            return this;
        }

        public Builder setFailedGroup(int index, FailedReadGroupResult value) {
            copyOnWrite();
            ReadGroupsResult.setFailedGroup(instance, index, value);
            return this;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
        public List<GroupData> getGroupsList() {
            return Collections.unmodifiableList(instance.getGroupsList());
        }

        public Builder setGroup(int index, GroupData.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsResult.setGroup(instance, index, builderForValue.build());
            return this;
        }

        public Builder setGroup(int index, GroupData value) {
            copyOnWrite();
            ReadGroupsResult.setGroup(instance, index, value);
            return this;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
        public List<FailedReadGroupResult> getFailedGroupsList() {
            return Collections.unmodifiableList(instance.getFailedGroupsList());
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
        public int getGroupsCount() {
            return instance.getGroupsCount();
        }
    }

    static {
        ReadGroupsResult readGroupsResult = new ReadGroupsResult();
        DEFAULT_INSTANCE = readGroupsResult;
        GeneratedMessageLite.registerDefaultInstance(ReadGroupsResult.class, readGroupsResult);
    }

    public static void addAllGroups(ReadGroupsResult readGroupsResult, Iterable iterable) {
        readGroupsResult.addAllGroups(iterable);
    }

    public static void addAllFailedGroups(ReadGroupsResult readGroupsResult, Iterable iterable) {
        readGroupsResult.addAllFailedGroups(iterable);
    }

    public static void addGroup(ReadGroupsResult readGroupsResult, int i, GroupData groupData) {
        readGroupsResult.addGroup(i, groupData);
    }

    public static void addFailedGroup(ReadGroupsResult readGroupsResult, int i, FailedReadGroupResult failedReadGroupResult) {
        readGroupsResult.addFailedGroup(i, failedReadGroupResult);
    }

    public static void clearGroups(ReadGroupsResult readGroupsResult) {
        readGroupsResult.clearGroups();
    }

    public static void clearFailedGroups(ReadGroupsResult readGroupsResult) {
        readGroupsResult.clearFailedGroups();
    }

    public static void removeFailedGroup(ReadGroupsResult readGroupsResult, int i) {
        readGroupsResult.removeFailedGroup(i);
    }

    public static void setGroup(ReadGroupsResult readGroupsResult, int i, GroupData groupData) {
        readGroupsResult.setGroup(i, groupData);
    }

    public static void addGroup(ReadGroupsResult readGroupsResult, GroupData groupData) {
        readGroupsResult.addGroup(groupData);
    }

    public static void removeGroup(ReadGroupsResult readGroupsResult, int i) {
        readGroupsResult.removeGroup(i);
    }

    public static void addFailedGroup(ReadGroupsResult readGroupsResult, FailedReadGroupResult failedReadGroupResult) {
        readGroupsResult.addFailedGroup(failedReadGroupResult);
    }

    public static void setFailedGroup(ReadGroupsResult readGroupsResult, int i, FailedReadGroupResult failedReadGroupResult) {
        readGroupsResult.setFailedGroup(i, failedReadGroupResult);
    }

    public final void addGroup(int i, GroupData groupData) {
        groupData.getClass();
        ensureGroupsIsMutable();
        this.groups_.add(i, groupData);
    }

    public final void addFailedGroup(int i, FailedReadGroupResult failedReadGroupResult) {
        failedReadGroupResult.getClass();
        ensureFailedGroupsIsMutable();
        this.failedGroups_.add(i, failedReadGroupResult);
    }

    public final void addAllGroups(Iterable<? extends GroupData> iterable) {
        ensureGroupsIsMutable();
        AbstractMessageLite.addAll(iterable, this.groups_);
    }

    public final void addAllFailedGroups(Iterable<? extends FailedReadGroupResult> iterable) {
        ensureFailedGroupsIsMutable();
        AbstractMessageLite.addAll(iterable, this.failedGroups_);
    }

    public final void addGroup(GroupData groupData) {
        groupData.getClass();
        ensureGroupsIsMutable();
        this.groups_.add(groupData);
    }

    public final void addFailedGroup(FailedReadGroupResult failedReadGroupResult) {
        failedReadGroupResult.getClass();
        ensureFailedGroupsIsMutable();
        this.failedGroups_.add(failedReadGroupResult);
    }

    private void clearGroups() {
        this.groups_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void clearFailedGroups() {
        this.failedGroups_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureGroupsIsMutable() {
        Internal.ProtobufList<GroupData> protobufList = this.groups_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.groups_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public final void ensureFailedGroupsIsMutable() {
        Internal.ProtobufList<FailedReadGroupResult> protobufList = this.failedGroups_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.failedGroups_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public final void removeFailedGroup(int i) {
        ensureFailedGroupsIsMutable();
        this.failedGroups_.remove(i);
    }

    public final void removeGroup(int i) {
        ensureGroupsIsMutable();
        this.groups_.remove(i);
    }

    public final void setGroup(int i, GroupData groupData) {
        groupData.getClass();
        ensureGroupsIsMutable();
        this.groups_.set(i, groupData);
    }

    public final void setFailedGroup(int i, FailedReadGroupResult failedReadGroupResult) {
        failedReadGroupResult.getClass();
        ensureFailedGroupsIsMutable();
        this.failedGroups_.set(i, failedReadGroupResult);
    }

    public static ReadGroupsResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReadGroupsResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ReadGroupsResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ReadGroupsResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ReadGroupsResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ReadGroupsResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Parser<ReadGroupsResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ReadGroupsResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ReadGroupsResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ReadGroupsResult parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ReadGroupsResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ReadGroupsResult parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReadGroupsResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder(ReadGroupsResult readGroupsResult) {
        return DEFAULT_INSTANCE.createBuilder(readGroupsResult);
    }

    public static ReadGroupsResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReadGroupsResult parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"groups_", GroupData.class, "failedGroups_", FailedReadGroupResult.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReadGroupsResult> parser = PARSER;
                if (parser == null) {
                    synchronized (ReadGroupsResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_MUTABLE_INSTANCE:
                return new ReadGroupsResult();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
    public List<GroupData> getGroupsList() {
        return this.groups_;
    }

    public List<? extends GroupDataOrBuilder> getGroupsOrBuilderList() {
        return this.groups_;
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
    public GroupData getGroups(int i) {
        return this.groups_.get(i);
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
    public int getGroupsCount() {
        return this.groups_.size();
    }

    public GroupDataOrBuilder getGroupsOrBuilder(int i) {
        return this.groups_.get(i);
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
    public List<FailedReadGroupResult> getFailedGroupsList() {
        return this.failedGroups_;
    }

    public List<? extends FailedReadGroupResultOrBuilder> getFailedGroupsOrBuilderList() {
        return this.failedGroups_;
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
    public FailedReadGroupResult getFailedGroups(int i) {
        return this.failedGroups_.get(i);
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsResultOrBuilder
    public int getFailedGroupsCount() {
        return this.failedGroups_.size();
    }

    public FailedReadGroupResultOrBuilder getFailedGroupsOrBuilder(int i) {
        return this.failedGroups_.get(i);
    }
}
