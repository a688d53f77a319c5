/*
 * Read-only view shared by GroupMember and its Builder, so code can read fields from either a
 * finished message or one still being built. Each of the six fields has a has* presence check and
 * a getter, and each string field also has a *Bytes getter that returns its UTF-8 encoding.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface GroupMemberOrBuilder
    extends MessageLiteOrBuilder
{
    public abstract String getAvatarUrl();

    public abstract ByteString getAvatarUrlBytes();

    public abstract String getDisplayName();

    public abstract ByteString getDisplayNameBytes();

    public abstract String getGroupId();

    public abstract ByteString getGroupIdBytes();

    public abstract String getMemberId();

    public abstract ByteString getMemberIdBytes();

    public abstract String getProfileImageUrl();

    public abstract ByteString getProfileImageUrlBytes();

    public abstract MemberRole getRole();

    public abstract boolean hasAvatarUrl();

    public abstract boolean hasDisplayName();

    public abstract boolean hasGroupId();

    public abstract boolean hasMemberId();

    public abstract boolean hasProfileImageUrl();

    public abstract boolean hasRole();
}
