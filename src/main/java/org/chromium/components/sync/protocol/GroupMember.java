/*
 * Holds one group member record as a protobuf lite message with five string fields and a role
 * enum, each tracked by a presence bit in bitField0_. Messages come from the static parseFrom and
 * parseDelimitedFrom entry points or from a Builder. The Builder calls copyOnWrite on its wrapped
 * instance and then calls the static apply* helpers, which reach the instance setters and clear
 * methods. Every setter stores its value and sets its bit, every clear method drops the bit and
 * restores the default instance's value, and the has* methods read the bits back. dynamicMethod is
 * the hook through which the protobuf runtime asks for new instances, builders, the parser and the
 * default instance.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker10;

public final class GroupMember
    extends GeneratedMessageLite<GroupMember, GroupMember.Builder>
    implements GroupMemberOrBuilder
{
    /**
     * Wire field numbers. The presence bit for field n is 1 << (n - 1): roleNumber 4 maps to bit
     * 8, and avatarUrlNumber 6 maps to 0x20.
     */
    public static final int avatarUrlNumber = 6;
    public static final int displayNameNumber = 3;
    public static final int groupIdNumber = 2;
    public static final int memberIdNumber = 1;
    public static final int profileImageUrlNumber = 5;
    public static final int roleNumber = 4;
    /**
     * Single shared instance created in the static block. Parsers and builders start from it, and
     * the clear methods copy their default values from it.
     */
    public static final GroupMember defaultInstance;
    /**
     * Created lazily by dynamicMethod GET_PARSER. It is volatile so the double-checked locking
     * there publishes a fully constructed parser to other threads.
     */
    public static volatile Parser<GroupMember> parser;
    /**
     * Presence bits: 1 memberId, 2 groupId, 4 displayName, 8 role, 0x10 profileImageUrl, 0x20
     * avatarUrl.
     */
    public int bitField0_;
    public String avatarUrl_;
    public String displayName_;
    public String groupId_;
    public String memberId_;
    public String profileImageUrl_;
    /**
     * Holds the enum's number rather than the constant; getRole converts it back on each call.
     */
    public int role_;

    static 
    {
        GroupMember localGroupMember = new GroupMember();
        defaultInstance = localGroupMember;
        // Registering by class lets the protobuf runtime look up this prototype when it parses or
        // builds GroupMember messages.
        GeneratedMessageLite.registerDefaultInstance(GroupMember.class, localGroupMember);
    }

    /**
     * Gives every string field the value that the getters and clear methods treat as default.
     * role_ and bitField0_ stay 0, so no field is marked present.
     */
    public GroupMember()
    {
        memberId_ = "";
        groupId_ = "";
        displayName_ = "";
        profileImageUrl_ = "";
        avatarUrl_ = "";
    }

    public static GroupMember getDefaultInstance()
    {
        return defaultInstance;
    }

    /**
     * Returns the same object as getDefaultInstance. The clear methods read their default values
     * through it.
     */
    public static GroupMember getDefaultMember()
    {
        return defaultInstance;
    }

    /**
     * The builder starts from the default instance, so no field is set.
     */
    public static Builder newBuilder()
    {
        return defaultInstance.createBuilder();
    }

    /**
     * The builder is pre-filled with the fields of the given message.
     */
    public static Builder newBuilder(GroupMember paramGroupMember)
    {
        return defaultInstance.createBuilder(paramGroupMember);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, which lets
     * several messages share one stream.
     */
    public static GroupMember parseDelimitedFrom(InputStream paramInputStream)
        throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, paramInputStream);
    }

    public static GroupMember parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, paramInputStream, paramExtensionRegistryLite);
    }

    /**
     * Every parseFrom overload hands the input to the runtime with defaultInstance as the
     * prototype. Malformed input raises InvalidProtocolBufferException, which is an IOException
     * for the stream overloads.
     */
    public static GroupMember parseFrom(ByteString paramByteString)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramByteString);
    }

    public static GroupMember parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramByteString, paramExtensionRegistryLite);
    }

    public static GroupMember parseFrom(CodedInputStream paramCodedInputStream)
        throws IOException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramCodedInputStream);
    }

    public static GroupMember parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramCodedInputStream, paramExtensionRegistryLite);
    }

    public static GroupMember parseFrom(InputStream paramInputStream)
        throws IOException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramInputStream);
    }

    public static GroupMember parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws IOException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramInputStream, paramExtensionRegistryLite);
    }

    public static GroupMember parseFrom(ByteBuffer paramByteBuffer)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramByteBuffer);
    }

    public static GroupMember parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramByteBuffer, paramExtensionRegistryLite);
    }

    public static GroupMember parseFrom(byte[] paramArrayOfByte)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramArrayOfByte);
    }

    public static GroupMember parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramArrayOfByte, paramExtensionRegistryLite);
    }

    /**
     * Returns the parser that dynamicMethod GET_PARSER creates lazily.
     */
    public static Parser<GroupMember> parser()
    {
        return defaultInstance.getParserForType();
    }

    // Static entry points through which the Builder mutates its wrapped message.
    public static void applyGroupIdBytes(GroupMember paramGroupMember, ByteString paramByteString)
    {
        paramGroupMember.setGroupIdBytes(paramByteString);
    }

    public static void applyDisplayName(GroupMember paramGroupMember, String paramString)
    {
        paramGroupMember.setDisplayName(paramString);
    }

    public static void applyDisplayNameBytes(GroupMember paramGroupMember, ByteString paramByteString)
    {
        paramGroupMember.setDisplayNameBytes(paramByteString);
    }

    public static void applyMemberId(GroupMember paramGroupMember, String paramString)
    {
        paramGroupMember.setMemberId(paramString);
    }

    public static void applyMemberIdBytes(GroupMember paramGroupMember, ByteString paramByteString)
    {
        paramGroupMember.setMemberIdBytes(paramByteString);
    }

    public static void applyAvatarUrl(GroupMember paramGroupMember, String paramString)
    {
        paramGroupMember.setAvatarUrl(paramString);
    }

    public static void applyAvatarUrlBytes(GroupMember paramGroupMember, ByteString paramByteString)
    {
        paramGroupMember.setAvatarUrlBytes(paramByteString);
    }

    public static void applyRole(GroupMember paramGroupMember, MemberRole paramMemberRole)
    {
        paramGroupMember.setRole(paramMemberRole);
    }

    public static void applyClearProfileImageUrl(GroupMember paramGroupMember)
    {
        paramGroupMember.clearProfileImageUrl();
    }

    public static void applyClearGroupId(GroupMember paramGroupMember)
    {
        paramGroupMember.clearGroupId();
    }

    public static void applyClearDisplayName(GroupMember paramGroupMember)
    {
        paramGroupMember.clearDisplayName();
    }

    public static void applyClearMemberId(GroupMember paramGroupMember)
    {
        paramGroupMember.clearMemberId();
    }

    public static void applyClearAvatarUrl(GroupMember paramGroupMember)
    {
        paramGroupMember.clearAvatarUrl();
    }

    public static void applyClearRole(GroupMember paramGroupMember)
    {
        paramGroupMember.clearRole();
    }

    public static void applyProfileImageUrl(GroupMember paramGroupMember, String paramString)
    {
        paramGroupMember.setProfileImageUrl(paramString);
    }

    public static void applyProfileImageUrlBytes(GroupMember paramGroupMember, ByteString paramByteString)
    {
        paramGroupMember.setProfileImageUrlBytes(paramByteString);
    }

    public static void applyGroupId(GroupMember paramGroupMember, String paramString)
    {
        paramGroupMember.setGroupId(paramString);
    }

    private void setGroupId(String paramString)
    {
        // getClass() throws NullPointerException on null before the bit is set, so a null argument
        // leaves the message unchanged.
        paramString.getClass();
        bitField0_ |= 2;
        groupId_ = paramString;
    }

    private void setGroupIdBytes(ByteString paramByteString)
    {
        // The ByteString is decoded as UTF-8 before the bit is set, so a null ByteString throws
        // and changes nothing. Malformed byte sequences are replaced, not rejected.
        groupId_ = paramByteString.toStringUtf8();
        bitField0_ |= 2;
    }

    private void setDisplayName(String paramString)
    {
        // Uses the same null check as setGroupId; bit 4 marks displayName present.
        paramString.getClass();
        bitField0_ |= 4;
        displayName_ = paramString;
    }

    private void setDisplayNameBytes(ByteString paramByteString)
    {
        displayName_ = paramByteString.toStringUtf8();
        bitField0_ |= 4;
    }

    private void setMemberId(String paramString)
    {
        // Uses the same null check; bit 1 marks memberId present.
        paramString.getClass();
        bitField0_ |= 1;
        memberId_ = paramString;
    }

    private void setMemberIdBytes(ByteString paramByteString)
    {
        memberId_ = paramByteString.toStringUtf8();
        bitField0_ |= 1;
    }

    public final void setProfileImageUrl(String paramString)
    {
        // A null URL throws here, before bit 0x10 is touched.
        paramString.getClass();
        bitField0_ |= 0x10;
        profileImageUrl_ = paramString;
    }

    public final void setProfileImageUrlBytes(ByteString paramByteString)
    {
        profileImageUrl_ = paramByteString.toStringUtf8();
        bitField0_ |= 0x10;
    }

    public final void setAvatarUrl(String paramString)
    {
        // A null URL throws here, before bit 0x20 is touched.
        paramString.getClass();
        bitField0_ |= 0x20;
        avatarUrl_ = paramString;
    }

    public final void setAvatarUrlBytes(ByteString paramByteString)
    {
        avatarUrl_ = paramByteString.toStringUtf8();
        bitField0_ |= 0x20;
    }

    public final void setRole(MemberRole paramMemberRole)
    {
        // Calling getNumber() on a null role throws NullPointerException before bit 8 is set.
        role_ = paramMemberRole.getNumber();
        bitField0_ |= 8;
    }

    private void clearDisplayName()
    {
        // -5 is ~4, so only the displayName bit drops. For example, 0b0111 & ~0b0100 = 0b0011.
        bitField0_ &= -5;
        displayName_ = getDefaultMember().getDisplayName();
    }

    private void clearGroupId()
    {
        // -3 is ~2, so only the groupId bit is cleared.
        bitField0_ &= -3;
        groupId_ = getDefaultMember().getGroupId();
    }

    private void clearMemberId()
    {
        // -2 is ~1, so only the memberId bit is cleared.
        bitField0_ &= -2;
        memberId_ = getDefaultMember().getMemberId();
    }

    private void clearRole()
    {
        // -9 is ~8. role_ goes back to number 0, the same as in a new instance.
        bitField0_ &= -9;
        role_ = 0;
    }

    @Override
    public String getAvatarUrl()
    {
        return avatarUrl_;
    }

    @Override
    public ByteString getAvatarUrlBytes()
    {
        // Encodes a fresh ByteString on each call, so every call pays the UTF-8 encoding cost.
        return ByteString.copyFromUtf8(avatarUrl_);
    }

    @Override
    public String getDisplayName()
    {
        return displayName_;
    }

    @Override
    public ByteString getDisplayNameBytes()
    {
        return ByteString.copyFromUtf8(displayName_);
    }

    @Override
    public String getGroupId()
    {
        return groupId_;
    }

    @Override
    public ByteString getGroupIdBytes()
    {
        return ByteString.copyFromUtf8(groupId_);
    }

    @Override
    public String getMemberId()
    {
        return memberId_;
    }

    @Override
    public ByteString getMemberIdBytes()
    {
        return ByteString.copyFromUtf8(memberId_);
    }

    @Override
    public String getProfileImageUrl()
    {
        return profileImageUrl_;
    }

    @Override
    public ByteString getProfileImageUrlBytes()
    {
        return ByteString.copyFromUtf8(profileImageUrl_);
    }

    @Override
    public MemberRole getRole()
    {
        // When forNumber yields null, the getter reports MEMBER_ROLE_UNSPECIFIED instead of
        // returning null. role_ itself keeps its raw number.
        MemberRole localMemberRole = MemberRole.forNumber(role_);
        if (localMemberRole == null)
            localMemberRole = MemberRole.MEMBER_ROLE_UNSPECIFIED;
        return localMemberRole;
    }

    @Override
    public boolean hasAvatarUrl()
    {
        // Reads only the presence bit, so a field explicitly set to its default value still counts
        // as present.
        if ((0x20 & bitField0_) != 0)
            return true;
        return false;
    }

    @Override
    public boolean hasDisplayName()
    {
        if ((0x4 & bitField0_) != 0)
            return true;
        return false;
    }

    @Override
    public boolean hasGroupId()
    {
        if ((0x2 & bitField0_) != 0)
            return true;
        return false;
    }

    @Override
    public boolean hasMemberId()
    {
        if ((0x1 & bitField0_) != 0)
            return true;
        return false;
    }

    @Override
    public boolean hasProfileImageUrl()
    {
        if ((0x10 & bitField0_) != 0)
            return true;
        return false;
    }

    @Override
    public boolean hasRole()
    {
        if ((0x8 & bitField0_) != 0)
            return true;
        return false;
    }

    public final void clearAvatarUrl()
    {
        // -33 is ~0x20, so only the avatarUrl bit is cleared before the default value is restored.
        bitField0_ &= -33;
        avatarUrl_ = getDefaultMember().getAvatarUrl();
    }

    public final void clearProfileImageUrl()
    {
        // -17 is ~0x10, so only the profileImageUrl bit is cleared.
        bitField0_ &= -17;
        profileImageUrl_ = getDefaultMember().getProfileImageUrl();
    }

    /**
     * The protobuf runtime calls this dispatch point. No case here reads the two Object arguments.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2)
    {
        switch (paramMethodToInvoke)
        {
        case NEW_MUTABLE_INSTANCE:
            // A fresh instance with default field values, which the runtime uses as a mutable
            // target, for example when parsing.
            return new GroupMember();
        case NEW_BUILDER:
            return new Builder(null);
        case BUILD_MESSAGE_INFO:
            // Describes the message layout to the runtime. MemberRole.internalVerifier() is passed
            // so the runtime can check role numbers.
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[] { "", "", "", "", "", MemberRole.internalVerifier(), "", "" });
        case GET_DEFAULT_INSTANCE:
            return defaultInstance;
        case GET_PARSER:
        {
            // Double-checked locking: the volatile field is read once, and the code locks and
            // rechecks only while it is still null, so at most one parser is published.
            Parser<GroupMember> localParser = parser;
            if (localParser == null)
            {
                synchronized (GroupMember.class)
                {
                    localParser = parser;
                    if (localParser == null)
                    {
                        localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<GroupMember>(defaultInstance);
                        parser = localParser;
                    }
                }
            }
            return localParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
            // Reports 1 (initialized) unconditionally; no field check happens here.
            return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
            // Nothing is memoized, because the answer above is fixed.
            return null;
        default:
            // Any other runtime request is rejected.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutable front end to a wrapped GroupMember. Reads go straight to instance, and writes call
     * copyOnWrite and then the static apply* helpers.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GroupMember, Builder> implements GroupMemberOrBuilder
    {
        /**
         * dynamicMethod NEW_BUILDER calls this overload with null. The argument is ignored, and
         * construction goes to the no-argument constructor.
         */
        public Builder(BuilderMarker10 paramBuilderMarker10)
        {
            this();
        }

        @Override
        public String getAvatarUrl()
        {
            // Reads show every builder change made so far, because they query the wrapped instance
            // directly.
            return instance.getAvatarUrl();
        }

        @Override
        public ByteString getAvatarUrlBytes()
        {
            return instance.getAvatarUrlBytes();
        }

        @Override
        public String getDisplayName()
        {
            return instance.getDisplayName();
        }

        @Override
        public ByteString getDisplayNameBytes()
        {
            return instance.getDisplayNameBytes();
        }

        @Override
        public String getGroupId()
        {
            return instance.getGroupId();
        }

        @Override
        public ByteString getGroupIdBytes()
        {
            return instance.getGroupIdBytes();
        }

        @Override
        public String getMemberId()
        {
            return instance.getMemberId();
        }

        @Override
        public ByteString getMemberIdBytes()
        {
            return instance.getMemberIdBytes();
        }

        @Override
        public String getProfileImageUrl()
        {
            return instance.getProfileImageUrl();
        }

        @Override
        public ByteString getProfileImageUrlBytes()
        {
            return instance.getProfileImageUrlBytes();
        }

        @Override
        public MemberRole getRole()
        {
            return instance.getRole();
        }

        @Override
        public boolean hasAvatarUrl()
        {
            return instance.hasAvatarUrl();
        }

        @Override
        public boolean hasDisplayName()
        {
            return instance.hasDisplayName();
        }

        @Override
        public boolean hasGroupId()
        {
            return instance.hasGroupId();
        }

        @Override
        public boolean hasMemberId()
        {
            return instance.hasMemberId();
        }

        @Override
        public boolean hasProfileImageUrl()
        {
            return instance.hasProfileImageUrl();
        }

        @Override
        public boolean hasRole()
        {
            return instance.hasRole();
        }

        public Builder clearProfileImageUrl()
        {
            // copyOnWrite makes instance a private mutable copy before it is changed, so a message
            // already returned by build() is not altered.
            copyOnWrite();
            GroupMember.applyClearProfileImageUrl(instance);
            return this;
        }

        public Builder clearGroupId()
        {
            copyOnWrite();
            GroupMember.applyClearGroupId(instance);
            return this;
        }

        public Builder clearDisplayName()
        {
            copyOnWrite();
            GroupMember.applyClearDisplayName(instance);
            return this;
        }

        public Builder clearMemberId()
        {
            copyOnWrite();
            GroupMember.applyClearMemberId(instance);
            return this;
        }

        public Builder clearAvatarUrl()
        {
            copyOnWrite();
            GroupMember.applyClearAvatarUrl(instance);
            return this;
        }

        public Builder clearRole()
        {
            copyOnWrite();
            GroupMember.applyClearRole(instance);
            // Both the role bit and the raw number are reset in the wrapped message.
            return this;
        }

        public Builder setAvatarUrl(String paramString)
        {
            copyOnWrite();
            // The null check happens in the message setter, after copyOnWrite has already run, so
            // a null argument throws and the builder keeps its earlier values.
            GroupMember.applyAvatarUrl(instance, paramString);
            return this;
        }

        public Builder setAvatarUrlBytes(ByteString paramByteString)
        {
            copyOnWrite();
            // A null ByteString fails inside the message setter, after copyOnWrite, and the
            // builder keeps its earlier values.
            GroupMember.applyAvatarUrlBytes(instance, paramByteString);
            return this;
        }

        public Builder setDisplayName(String paramString)
        {
            copyOnWrite();
            GroupMember.applyDisplayName(instance, paramString);
            return this;
        }

        public Builder setDisplayNameBytes(ByteString paramByteString)
        {
            copyOnWrite();
            GroupMember.applyDisplayNameBytes(instance, paramByteString);
            return this;
        }

        public Builder setGroupId(String paramString)
        {
            copyOnWrite();
            GroupMember.applyGroupId(instance, paramString);
            return this;
        }

        public Builder setGroupIdBytes(ByteString paramByteString)
        {
            copyOnWrite();
            GroupMember.applyGroupIdBytes(instance, paramByteString);
            return this;
        }

        public Builder setMemberId(String paramString)
        {
            copyOnWrite();
            GroupMember.applyMemberId(instance, paramString);
            return this;
        }

        public Builder setMemberIdBytes(ByteString paramByteString)
        {
            copyOnWrite();
            GroupMember.applyMemberIdBytes(instance, paramByteString);
            return this;
        }

        public Builder setProfileImageUrl(String paramString)
        {
            copyOnWrite();
            GroupMember.applyProfileImageUrl(instance, paramString);
            return this;
        }

        public Builder setProfileImageUrlBytes(ByteString paramByteString)
        {
            copyOnWrite();
            GroupMember.applyProfileImageUrlBytes(instance, paramByteString);
            return this;
        }

        public Builder setRole(MemberRole paramMemberRole)
        {
            copyOnWrite();
            GroupMember.applyRole(instance, paramMemberRole);
            // Returning this lets calls chain, for example
            // newBuilder().setMemberId(id).setRole(role).build().
            return this;
        }

        public Builder()
        {
            // Wraps the shared default instance. The first write copies it, so the default itself
            // is never modified through a builder.
            super(GroupMember.getDefaultInstance());
        }
    }
}
