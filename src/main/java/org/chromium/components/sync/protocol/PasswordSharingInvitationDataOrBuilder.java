package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PasswordSharingInvitationDataOrBuilder extends MessageLiteOrBuilder {
    PasswordSharingInvitationData.PasswordGroupData getPasswordGroup();

    boolean hasPasswordGroup();
}
