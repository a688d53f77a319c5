/*
 * Read-only view of a sharing-message commit error and its error code.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SharingMessageCommitErrorOrBuilder extends MessageLiteOrBuilder {
    SharingMessageCommitError.ErrorCode getErrorCode();

    boolean hasErrorCode();
}
