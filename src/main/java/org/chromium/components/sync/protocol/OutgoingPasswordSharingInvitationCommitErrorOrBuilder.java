/*
 * Read access to the error code, shared by the commit error message and its builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OutgoingPasswordSharingInvitationCommitErrorOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasErrorCode();
  OutgoingPasswordSharingInvitationCommitError.ErrorCode getErrorCode();
}
