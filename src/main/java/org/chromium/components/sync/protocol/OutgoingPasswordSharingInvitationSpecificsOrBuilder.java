/*
 * Read-only view shared by the message and its Builder, whose getters forward to the message it
 * wraps; each has method reports that field's presence bit, while getters return defaults for
 * unset fields.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OutgoingPasswordSharingInvitationSpecificsOrBuilder extends MessageLiteOrBuilder {
    int getExpiryDays();

    ByteString getRecipientEmailBytes();

    int getRole();

    /**
     * Never null: an unset invitation yields the PasswordSharingInvitationData default value.
     */
    PasswordSharingInvitationData getInvitation();

    String getSenderName();

    ByteString getSenderSignature();

    boolean hasExpiryDays();

    boolean hasSenderName();

    ByteString getSenderNameBytes();

    boolean hasRole();

    boolean hasRecipientEmail();

    boolean hasInvitation();

    boolean hasSenderSignature();

    String getRecipientEmail();
}
