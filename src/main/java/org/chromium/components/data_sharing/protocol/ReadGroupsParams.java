package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.SyntheticConstructorMarker;

public final class ReadGroupsParams extends GeneratedMessageLite<ReadGroupsParams, ReadGroupsParams.Builder> implements ReadGroupsParamsOrBuilder {
    public static final ReadGroupsParams DEFAULT_INSTANCE = new ReadGroupsParams();
    public static final int GROUPS_FIELD_NUMBER = 2;
    public static volatile Parser<ReadGroupsParams> PARSER;
    public Internal.ProtobufList<GroupParams> groups = GeneratedMessageLite.emptyProtobufList();

    public static final class GroupParams extends GeneratedMessageLite<GroupParams, GroupParams.Builder> implements GroupParamsOrBuilder {
        public static final GroupParams DEFAULT_INSTANCE = new GroupParams();
        public static final int GROUP_ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static volatile Parser<GroupParams> PARSER;
        public int bitField0_;
        public String groupId_ = "";
        public String name_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GroupParams.class, DEFAULT_INSTANCE);
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
        public boolean hasGroupId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
        public String getGroupId() {
            return this.groupId_;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
        public ByteString getGroupIdBytes() {
            return ByteString.copyFromUtf8(this.groupId_);
        }

        private void setGroupId(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.groupId_ = value;
        }

        private void clearGroupId() {
            this.bitField0_ &= -2;
            this.groupId_ = getDefaultInstance().getGroupId();
        }

        private void setGroupIdBytes(ByteString value) {
            this.groupId_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
        public String getName() {
            return this.name_;
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public final void setName(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.name_ = value;
        }

        public final void clearName() {
            this.bitField0_ &= -3;
            this.name_ = getDefaultInstance().getName();
        }

        public final void setNameBytes(ByteString value) {
            this.name_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        // Static accessors used by the Builder to modify the wrapped message.
        public static void clearName(GroupParams params) {
            params.clearName();
        }

        public static void clearGroupId(GroupParams params) {
            params.clearGroupId();
        }

        public static void setName(GroupParams params, String value) {
            params.setName(value);
        }

        public static void setNameBytes(GroupParams params, ByteString value) {
            params.setNameBytes(value);
        }

        public static void setGroupId(GroupParams params, String value) {
            params.setGroupId(value);
        }

        public static void setGroupIdBytes(GroupParams params, ByteString value) {
            params.setGroupIdBytes(value);
        }

        public static GroupParams defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GroupParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupParams parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupParams parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupParams parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GroupParams prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GroupParams, Builder> implements GroupParamsOrBuilder {
            public Builder(SyntheticConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(GroupParams.defaultInstance());
            }

            @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
            public boolean hasGroupId() {
                return this.instance.hasGroupId();
            }

            @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
            public String getGroupId() {
                return this.instance.getGroupId();
            }

            @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
            public ByteString getGroupIdBytes() {
                return this.instance.getGroupIdBytes();
            }

            public Builder setGroupId(String value) {
                copyOnWrite();
                GroupParams.setGroupId(this.instance, value);
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                GroupParams.clearGroupId(this.instance);
                return this;
            }

            public Builder setGroupIdBytes(ByteString value) {
                copyOnWrite();
                GroupParams.setGroupIdBytes(this.instance, value);
                return this;
            }

            @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
            public boolean hasName() {
                return this.instance.hasName();
            }

            @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
            public String getName() {
                return this.instance.getName();
            }

            @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParams.GroupParamsOrBuilder
            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                GroupParams.setName(this.instance, value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                GroupParams.clearName(this.instance);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                GroupParams.setNameBytes(this.instance, value);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<GroupParams> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GroupParams();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "groupId_", "name_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GroupParams> parser2 = PARSER;
                    if (parser2 == null) {
                        synchronized (GroupParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GroupParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GroupParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GroupParamsOrBuilder extends MessageLiteOrBuilder {
        String getGroupId();

        ByteString getGroupIdBytes();

        String getName();

        ByteString getNameBytes();

        boolean hasGroupId();

        boolean hasName();
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParamsOrBuilder
    public List<GroupParams> getGroupsList() {
        return this.groups;
    }

    public List<? extends GroupParamsOrBuilder> getGroupsOrBuilderList() {
        return this.groups;
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParamsOrBuilder
    public int getGroupsCount() {
        return this.groups.size();
    }

    @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParamsOrBuilder
    public GroupParams getGroups(int index) {
        return this.groups.get(index);
    }

    public GroupParamsOrBuilder getGroupsOrBuilder(int index) {
        return this.groups.get(index);
    }

    public final void ensureGroupsIsMutable() {
        Internal.ProtobufList<GroupParams> protobufList = this.groups;
        if (!protobufList.isModifiable()) {
            this.groups = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void setGroups(int index, GroupParams value) {
        value.getClass();
        ensureGroupsIsMutable();
        this.groups.set(index, value);
    }

    public final void addGroups(GroupParams value) {
        value.getClass();
        ensureGroupsIsMutable();
        this.groups.add(value);
    }

    public final void addGroups(int index, GroupParams value) {
        value.getClass();
        ensureGroupsIsMutable();
        this.groups.add(index, value);
    }

    public final void addAllGroups(Iterable<? extends GroupParams> values) {
        ensureGroupsIsMutable();
        AbstractMessageLite.addAll(values, this.groups);
    }

    public final void clearGroups() {
        this.groups = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeGroups(int index) {
        ensureGroupsIsMutable();
        this.groups.remove(index);
    }

    // Static accessors used by the Builder to modify the wrapped message.
    public static void addAllGroups(ReadGroupsParams params, Iterable values) {
        params.addAllGroups(values);
    }

    public static void addGroups(ReadGroupsParams params, int index, GroupParams value) {
        params.addGroups(index, value);
    }

    public static void addGroups(ReadGroupsParams params, GroupParams value) {
        params.addGroups(value);
    }

    public static void clearGroups(ReadGroupsParams params) {
        params.clearGroups();
    }

    public static void removeGroups(ReadGroupsParams params, int index) {
        params.removeGroups(index);
    }

    public static void setGroups(ReadGroupsParams params, int index, GroupParams value) {
        params.setGroups(index, value);
    }

    public static ReadGroupsParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReadGroupsParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReadGroupsParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReadGroupsParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReadGroupsParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReadGroupsParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReadGroupsParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReadGroupsParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadGroupsParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReadGroupsParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadGroupsParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReadGroupsParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadGroupsParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReadGroupsParams prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReadGroupsParams, Builder> implements ReadGroupsParamsOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(ReadGroupsParams.defaultInstance());
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParamsOrBuilder
        public List<GroupParams> getGroupsList() {
            return Collections.unmodifiableList(this.instance.getGroupsList());
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParamsOrBuilder
        public int getGroupsCount() {
            return this.instance.getGroupsCount();
        }

        @Override // org.chromium.components.data_sharing.protocol.ReadGroupsParamsOrBuilder
        public GroupParams getGroups(int index) {
            return this.instance.getGroups(index);
        }

        public Builder setGroups(int index, GroupParams value) {
            copyOnWrite();
            ReadGroupsParams.setGroups(this.instance, index, value);
            return this;
        }

        public Builder setGroups(int index, GroupParams.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsParams.setGroups(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addGroups(GroupParams value) {
            copyOnWrite();
            ReadGroupsParams.addGroups(this.instance, value);
            return this;
        }

        public Builder addGroups(int index, GroupParams value) {
            copyOnWrite();
            ReadGroupsParams.addGroups(this.instance, index, value);
            return this;
        }

        public Builder addGroups(GroupParams.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsParams.addGroups(this.instance, builderForValue.build());
            return this;
        }

        public Builder addGroups(int index, GroupParams.Builder builderForValue) {
            copyOnWrite();
            ReadGroupsParams.addGroups(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllGroups(Iterable<? extends GroupParams> values) {
            copyOnWrite();
            ReadGroupsParams.addAllGroups(this.instance, values);
            return this;
        }

        public Builder clearGroups() {
            copyOnWrite();
            ReadGroupsParams.clearGroups(this.instance);
            return this;
        }

        public Builder removeGroups(int index) {
            copyOnWrite();
            ReadGroupsParams.removeGroups(this.instance, index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ReadGroupsParams> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReadGroupsParams();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"groups", GroupParams.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReadGroupsParams> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ReadGroupsParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ReadGroupsParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ReadGroupsParams.class, DEFAULT_INSTANCE);
    }

    public static Parser<ReadGroupsParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
