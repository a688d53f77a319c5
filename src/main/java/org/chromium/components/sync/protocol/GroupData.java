package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import unnamed.AccessMarker;

/**
 * Lite protocol buffer message describing a group, its members and its metadata.
 */
public final class GroupData extends GeneratedMessageLite<GroupData, GroupData.Builder>
        implements
        GroupDataOrBuilder {
    public GroupData() {
        groupId_ = "";
        displayName_ = "";
        members_ = GeneratedMessageLite.emptyProtobufList();
        email_ = "";
        pendingMembers_ = GeneratedMessageLite.emptyProtobufList();
    }

    public int bitField0_;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public java.lang.String groupId_;
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @return Whether the groupId field is set.
     */
    @java.lang.Override
    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @return The groupId.
     */
    @java.lang.Override
    public java.lang.String getGroupId() {
        return groupId_;
    }
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @return The bytes for groupId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
    }
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @param value The groupId to set.
     */
    private void setGroupId(java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        bitField0_ |= 0x00000001;
        groupId_ = value;
    }
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     */
    private void clearGroupId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = getDefaultInstance().getGroupId();
    }
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @param value The bytes for groupId to set.
     */
    private void setGroupIdBytes(com.google.protobuf.ByteString value) {
        groupId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public java.lang.String displayName_;
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @return Whether the displayName field is set.
     */
    @java.lang.Override
    public boolean hasDisplayName() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @return The displayName.
     */
    @java.lang.Override
    public java.lang.String getDisplayName() {
        return displayName_;
    }
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @return The bytes for displayName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getDisplayNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @param value The displayName to set.
     */
    private void setDisplayName(java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        bitField0_ |= 0x00000002;
        displayName_ = value;
    }
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     */
    private void clearDisplayName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        displayName_ = getDefaultInstance().getDisplayName();
    }
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(com.google.protobuf.ByteString value) {
        displayName_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int MEMBERS_FIELD_NUMBER = 3;
    public Internal.ProtobufList<GroupMember> members_;
    @java.lang.Override
    public java.util.List<GroupMember> getMembersList() {
        return members_;
    }
    public java.util.List<? extends GroupMemberOrBuilder> getMembersOrBuilderList() {
        return members_;
    }
    @java.lang.Override
    public int getMembersCount() {
        return members_.size();
    }
    @java.lang.Override
    public GroupMember getMembers(int index) {
        return members_.get(index);
    }
    public GroupMemberOrBuilder getMembersOrBuilder(int index) {
        return members_.get(index);
    }
    public final void ensureMembersIsMutable() {
        Internal.ProtobufList<GroupMember> tmp = members_;
        if (!tmp.isModifiable()) {
            members_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    public final void setMembers(int index, GroupMember value) {
        value.getClass();
        ensureMembersIsMutable();
        members_.set(index, value);
    }
    public final void addMembers(GroupMember value) {
        value.getClass();
        ensureMembersIsMutable();
        members_.add(value);
    }
    public final void addMembers(int index, GroupMember value) {
        value.getClass();
        ensureMembersIsMutable();
        members_.add(index, value);
    }
    public final void addAllMembers(java.lang.Iterable<? extends GroupMember> values) {
        ensureMembersIsMutable();
        AbstractMessageLite.addAll(values, members_);
    }
    public final void clearMembers() {
        members_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void removeMembers(int index) {
        ensureMembersIsMutable();
        members_.remove(index);
    }

    public static final int EMAIL_FIELD_NUMBER = 4;
    public java.lang.String email_;
    /**
     * @return Whether the email field is set.
     */
    @java.lang.Override
    public boolean hasEmail() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The email.
     */
    @java.lang.Override
    public java.lang.String getEmail() {
        return email_;
    }
    /**
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    /**
     * @param value The email to set.
     */
    private void setEmail(java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        bitField0_ |= 0x00000004;
        email_ = value;
    }
    private void clearEmail() {
        bitField0_ = (bitField0_ & ~0x00000004);
        email_ = getDefaultInstance().getEmail();
    }
    /**
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(com.google.protobuf.ByteString value) {
        email_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int PENDING_MEMBERS_FIELD_NUMBER = 5;
    public Internal.ProtobufList<GroupMember> pendingMembers_;
    @java.lang.Override
    public java.util.List<GroupMember> getPendingMembersList() {
        return pendingMembers_;
    }
    public java.util.List<? extends GroupMemberOrBuilder> getPendingMembersOrBuilderList() {
        return pendingMembers_;
    }
    @java.lang.Override
    public int getPendingMembersCount() {
        return pendingMembers_.size();
    }
    @java.lang.Override
    public GroupMember getPendingMembers(int index) {
        return pendingMembers_.get(index);
    }
    public GroupMemberOrBuilder getPendingMembersOrBuilder(int index) {
        return pendingMembers_.get(index);
    }
    public final void ensurePendingMembersIsMutable() {
        Internal.ProtobufList<GroupMember> tmp = pendingMembers_;
        if (!tmp.isModifiable()) {
            pendingMembers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    public final void setPendingMembers(int index, GroupMember value) {
        value.getClass();
        ensurePendingMembersIsMutable();
        pendingMembers_.set(index, value);
    }
    public final void addPendingMembers(GroupMember value) {
        value.getClass();
        ensurePendingMembersIsMutable();
        pendingMembers_.add(value);
    }
    public final void addPendingMembers(int index, GroupMember value) {
        value.getClass();
        ensurePendingMembersIsMutable();
        pendingMembers_.add(index, value);
    }
    public final void addAllPendingMembers(java.lang.Iterable<? extends GroupMember> values) {
        ensurePendingMembersIsMutable();
        AbstractMessageLite.addAll(values, pendingMembers_);
    }
    public final void clearPendingMembers() {
        pendingMembers_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void removePendingMembers(int index) {
        ensurePendingMembersIsMutable();
        pendingMembers_.remove(index);
    }

    public static final int METADATA_FIELD_NUMBER = 6;
    public CollaborationGroupMetadata metadata_;
    /**
     *
     *
     * <pre>
     * Group metadata.
     * </pre>
     *
     * @return Whether the metadata field is set.
     */
    @java.lang.Override
    public boolean hasMetadata() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     *
     *
     * <pre>
     * Group metadata.
     * </pre>
     *
     * @return The metadata.
     */
    @java.lang.Override
    public CollaborationGroupMetadata getMetadata() {
        return metadata_ == null
                ? CollaborationGroupMetadata.getDefaultInstance()
                : metadata_;
    }
    /**
     *
     *
     * <pre>
     * Group metadata.
     * </pre>
     */
    private void setMetadata(CollaborationGroupMetadata value) {
        value.getClass();
        metadata_ = value;
        bitField0_ |= 0x00000008;
    }
    /**
     *
     *
     * <pre>
     * Group metadata.
     * </pre>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadata(CollaborationGroupMetadata value) {
        value.getClass();
        if (metadata_ != null
                && metadata_ != CollaborationGroupMetadata.getDefaultInstance()) {
            metadata_ =
                    CollaborationGroupMetadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        bitField0_ |= 0x00000008;
    }
    /**
     *
     *
     * <pre>
     * Group metadata.
     * </pre>
     */
    private void clearMetadata() {
        metadata_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static GroupData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupData parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link GroupData}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupData, Builder>
            implements
            GroupDataOrBuilder {
        public Builder(AccessMarker marker) {
            this();
        }

        public Builder() {
            super(GroupData.defaultInstance());
        }

        /**
         *
         *
         * <pre>
         * Id of the group.
         * </pre>
         *
         * @return Whether the groupId field is set.
         */
        @java.lang.Override
        public boolean hasGroupId() {
            return instance.hasGroupId();
        }
        /**
         *
         *
         * <pre>
         * Id of the group.
         * </pre>
         *
         * @return The groupId.
         */
        @java.lang.Override
        public java.lang.String getGroupId() {
            return instance.getGroupId();
        }
        /**
         *
         *
         * <pre>
         * Id of the group.
         * </pre>
         *
         * @return The bytes for groupId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }
        /**
         *
         *
         * <pre>
         * Id of the group.
         * </pre>
         *
         * @param value The groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupId(
                java.lang.String value) {
            copyOnWrite();
            GroupData.setGroupIdOn(this.instance, value);
            return this;
        }
        /**
         *
         *
         * <pre>
         * Id of the group.
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearGroupId() {
            copyOnWrite();
            GroupData.clearGroupIdOn(this.instance);
            return this;
        }
        /**
         *
         *
         * <pre>
         * Id of the group.
         * </pre>
         *
         * @param value The bytes for groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            GroupData.setGroupIdBytesOn(this.instance, value);
            return this;
        }

        /**
         *
         *
         * <pre>
         * Display name of the group.
         * </pre>
         *
         * @return Whether the displayName field is set.
         */
        @java.lang.Override
        public boolean hasDisplayName() {
            return instance.hasDisplayName();
        }
        /**
         *
         *
         * <pre>
         * Display name of the group.
         * </pre>
         *
         * @return The displayName.
         */
        @java.lang.Override
        public java.lang.String getDisplayName() {
            return instance.getDisplayName();
        }
        /**
         *
         *
         * <pre>
         * Display name of the group.
         * </pre>
         *
         * @return The bytes for displayName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getDisplayNameBytes() {
            return instance.getDisplayNameBytes();
        }
        /**
         *
         *
         * <pre>
         * Display name of the group.
         * </pre>
         *
         * @param value The displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayName(
                java.lang.String value) {
            copyOnWrite();
            GroupData.setDisplayNameOn(this.instance, value);
            return this;
        }
        /**
         *
         *
         * <pre>
         * Display name of the group.
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearDisplayName() {
            copyOnWrite();
            GroupData.clearDisplayNameOn(this.instance);
            return this;
        }
        /**
         *
         *
         * <pre>
         * Display name of the group.
         * </pre>
         *
         * @param value The bytes for displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            GroupData.setDisplayNameBytesOn(this.instance, value);
            return this;
        }

        @java.lang.Override
        public java.util.List<GroupMember> getMembersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMembersList());
        }
        @java.lang.Override
        public int getMembersCount() {
            return instance.getMembersCount();
        }
        @java.lang.Override
        public GroupMember getMembers(int index) {
            return instance.getMembers(index);
        }
        public Builder setMembers(
                int index, GroupMember value) {
            copyOnWrite();
            GroupData.setMembersOn(this.instance, index, value);
            return this;
        }
        public Builder setMembers(
                int index, GroupMember.Builder builderForValue) {
            copyOnWrite();
            GroupData.setMembersOn(
                    this.instance, index, builderForValue.build());
            return this;
        }
        public Builder addMembers(GroupMember value) {
            copyOnWrite();
            GroupData.addMembersOn(this.instance, value);
            return this;
        }
        public Builder addMembers(
                int index, GroupMember value) {
            copyOnWrite();
            GroupData.addMembersOn(this.instance, index, value);
            return this;
        }
        public Builder addMembers(
                GroupMember.Builder builderForValue) {
            copyOnWrite();
            GroupData.addMembersOn(
                    this.instance, builderForValue.build());
            return this;
        }
        public Builder addMembers(
                int index, GroupMember.Builder builderForValue) {
            copyOnWrite();
            GroupData.addMembersOn(
                    this.instance, index, builderForValue.build());
            return this;
        }
        public Builder addAllMembers(
                java.lang.Iterable<? extends GroupMember> values) {
            copyOnWrite();
            GroupData.addAllMembersOn(
                    this.instance, values);
            return this;
        }
        public Builder clearMembers() {
            copyOnWrite();
            GroupData.clearMembersOn(this.instance);
            return this;
        }
        public Builder removeMembers(int index) {
            copyOnWrite();
            GroupData.removeMembersOn(this.instance, index);
            return this;
        }

        /**
         * @return Whether the email field is set.
         */
        @java.lang.Override
        public boolean hasEmail() {
            return instance.hasEmail();
        }
        /**
         * @return The email.
         */
        @java.lang.Override
        public java.lang.String getEmail() {
            return instance.getEmail();
        }
        /**
         * @return The bytes for email.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
                java.lang.String value) {
            copyOnWrite();
            GroupData.setEmailOn(this.instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            GroupData.clearEmailOn(this.instance);
            return this;
        }
        /**
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            GroupData.setEmailBytesOn(this.instance, value);
            return this;
        }

        @java.lang.Override
        public java.util.List<GroupMember> getPendingMembersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getPendingMembersList());
        }
        @java.lang.Override
        public int getPendingMembersCount() {
            return instance.getPendingMembersCount();
        }
        @java.lang.Override
        public GroupMember getPendingMembers(int index) {
            return instance.getPendingMembers(index);
        }
        public Builder setPendingMembers(
                int index, GroupMember value) {
            copyOnWrite();
            GroupData.setPendingMembersOn(this.instance, index, value);
            return this;
        }
        public Builder setPendingMembers(
                int index, GroupMember.Builder builderForValue) {
            copyOnWrite();
            GroupData.setPendingMembersOn(
                    this.instance, index, builderForValue.build());
            return this;
        }
        public Builder addPendingMembers(GroupMember value) {
            copyOnWrite();
            GroupData.addPendingMembersOn(this.instance, value);
            return this;
        }
        public Builder addPendingMembers(
                int index, GroupMember value) {
            copyOnWrite();
            GroupData.addPendingMembersOn(this.instance, index, value);
            return this;
        }
        public Builder addPendingMembers(
                GroupMember.Builder builderForValue) {
            copyOnWrite();
            GroupData.addPendingMembersOn(
                    this.instance, builderForValue.build());
            return this;
        }
        public Builder addPendingMembers(
                int index, GroupMember.Builder builderForValue) {
            copyOnWrite();
            GroupData.addPendingMembersOn(
                    this.instance, index, builderForValue.build());
            return this;
        }
        public Builder addAllPendingMembers(
                java.lang.Iterable<? extends GroupMember> values) {
            copyOnWrite();
            GroupData.addAllPendingMembersOn(
                    this.instance, values);
            return this;
        }
        public Builder clearPendingMembers() {
            copyOnWrite();
            GroupData.clearPendingMembersOn(this.instance);
            return this;
        }
        public Builder removePendingMembers(int index) {
            copyOnWrite();
            GroupData.removePendingMembersOn(this.instance, index);
            return this;
        }

        /**
         *
         *
         * <pre>
         * Group metadata.
         * </pre>
         *
         * @return Whether the metadata field is set.
         */
        @java.lang.Override
        public boolean hasMetadata() {
            return instance.hasMetadata();
        }
        /**
         *
         *
         * <pre>
         * Group metadata.
         * </pre>
         *
         * @return The metadata.
         */
        @java.lang.Override
        public CollaborationGroupMetadata getMetadata() {
            return instance.getMetadata();
        }
        /**
         *
         *
         * <pre>
         * Group metadata.
         * </pre>
         */
        public Builder setMetadata(
                CollaborationGroupMetadata.Builder builderForValue) {
            copyOnWrite();
            GroupData.setMetadataOn(
                    this.instance, builderForValue.build());
            return this;
        }
        /**
         *
         *
         * <pre>
         * Group metadata.
         * </pre>
         */
        public Builder setMetadata(CollaborationGroupMetadata value) {
            copyOnWrite();
            GroupData.setMetadataOn(this.instance, value);
            return this;
        }
        /**
         *
         *
         * <pre>
         * Group metadata.
         * </pre>
         */
        @java.lang.SuppressWarnings({"ReferenceEquality"})
        public Builder mergeMetadata(CollaborationGroupMetadata value) {
            copyOnWrite();
            GroupData.mergeMetadataOn(this.instance, value);
            return this;
        }
        /**
         *
         *
         * <pre>
         * Group metadata.
         * </pre>
         */
        public Builder clearMetadata() {
            copyOnWrite();
            GroupData.clearMetadataOn(this.instance);
            return this;
        }
    }
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0,
            java.lang.Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "groupId_", "displayName_", "members_", GroupMember.class, "email_", "pendingMembers_", GroupMember.class, "metadata_"};
                java.lang.String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u001b\u0004\u1008\u0002\u0005\u001b\u0006\u1009\u0003";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new GroupData();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GroupData> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupData>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final GroupData DEFAULT_INSTANCE;
    static {
        GroupData defaultInstance = new GroupData();
        GeneratedMessageLite.registerDefaultInstance(
                GroupData.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GroupData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<GroupData> PARSER;

    public static com.google.protobuf.Parser<GroupData> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points through which the builder changes the message it wraps.
    public static void setGroupIdOn(GroupData instance, String value) { instance.setGroupId(value); }

    public static void setGroupIdBytesOn(GroupData instance, ByteString value) {
        instance.setGroupIdBytes(value);
    }

    public static void setDisplayNameOn(GroupData instance, String value) { instance.setDisplayName(value); }

    public static void setDisplayNameBytesOn(GroupData instance, ByteString value) {
        instance.setDisplayNameBytes(value);
    }

    public static void setMembersOn(GroupData instance, int idx, GroupMember value) {
        instance.setMembers(idx, value);
    }

    public static void addMembersOn(GroupData instance, GroupMember value) { instance.addMembers(value); }

    public static void addMembersOn(GroupData instance, int idx, GroupMember value) {
        instance.addMembers(idx, value);
    }

    public static void addAllMembersOn(GroupData instance, Iterable<? extends GroupMember> values) {
        instance.addAllMembers(values);
    }

    public static void clearMembersOn(GroupData instance) { instance.clearMembers(); }

    public static void removeMembersOn(GroupData instance, int idx) { instance.removeMembers(idx); }

    public static void setEmailOn(GroupData instance, String value) { instance.setEmail(value); }

    public static void setEmailBytesOn(GroupData instance, ByteString value) { instance.setEmailBytes(value); }

    public static void setPendingMembersOn(GroupData instance, int idx, GroupMember value) {
        instance.setPendingMembers(idx, value);
    }

    public static void addPendingMembersOn(GroupData instance, GroupMember value) {
        instance.addPendingMembers(value);
    }

    public static void addPendingMembersOn(GroupData instance, int idx, GroupMember value) {
        instance.addPendingMembers(idx, value);
    }

    public static void addAllPendingMembersOn(GroupData instance, Iterable<? extends GroupMember> values) {
        instance.addAllPendingMembers(values);
    }

    public static void clearPendingMembersOn(GroupData instance) {
        instance.clearPendingMembers();
    }

    public static void removePendingMembersOn(GroupData instance, int idx) {
        instance.removePendingMembers(idx);
    }

    public static void mergeMetadataOn(GroupData instance, CollaborationGroupMetadata value) {
        instance.mergeMetadata(value);
    }

    public static void setMetadataOn(GroupData instance, CollaborationGroupMetadata value) {
        instance.setMetadata(value);
    }

    public static void clearDisplayNameOn(GroupData instance) {
        instance.clearDisplayName();
    }

    public static void clearEmailOn(GroupData instance) {
        instance.clearEmail();
    }

    public static void clearGroupIdOn(GroupData instance) {
        instance.clearGroupId();
    }

    public static void clearMetadataOn(GroupData instance) {
        instance.clearMetadata();
    }

}
