/*
 * Read-only accessors shared by the response message and its builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PasswordSharingRecipientsResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * The shown implementations return UNKNOWN when the stored number matches no constant.
     */
    PasswordSharingRecipientsResponse.PasswordSharingRecipientsResult getResult();

    UserInfo getRecipients(int i);

    int getRecipientsCount();

    List<UserInfo> getRecipientsList();

    boolean hasResult();
}
