package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupDataOrBuilder extends
MessageLiteOrBuilder {

    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @return Whether the groupId field is set.
     */
    boolean hasGroupId();
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @return The groupId.
     */
    java.lang.String getGroupId();
    /**
     *
     *
     * <pre>
     * Id of the group.
     * </pre>
     *
     * @return The bytes for groupId.
     */
    com.google.protobuf.ByteString getGroupIdBytes();

    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @return Whether the displayName field is set.
     */
    boolean hasDisplayName();
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @return The displayName.
     */
    java.lang.String getDisplayName();
    /**
     *
     *
     * <pre>
     * Display name of the group.
     * </pre>
     *
     * @return The bytes for displayName.
     */
    com.google.protobuf.ByteString getDisplayNameBytes();

    java.util.List<GroupMember>
            getMembersList();
    GroupMember getMembers(int index);
    int getMembersCount();

    /**
     * @return Whether the email field is set.
     */
    boolean hasEmail();
    /**
     * @return The email.
     */
    java.lang.String getEmail();
    /**
     * @return The bytes for email.
     */
    com.google.protobuf.ByteString getEmailBytes();

    java.util.List<GroupMember>
            getPendingMembersList();
    GroupMember getPendingMembers(int index);
    int getPendingMembersCount();

    /**
     *
     *
     * <pre>
     * Group metadata.
     * </pre>
     *
     * @return Whether the metadata field is set.
     */
    boolean hasMetadata();
    /**
     *
     *
     * <pre>
     * Group metadata.
     * </pre>
     *
     * @return The metadata.
     */
    CollaborationGroupMetadata getMetadata();
}
