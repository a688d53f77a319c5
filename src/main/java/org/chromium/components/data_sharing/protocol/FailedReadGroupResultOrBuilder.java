/*
 * Read access to the group ID and failure reason, each with a presence check, shared by
 * FailedReadGroupResult and its Builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FailedReadGroupResultOrBuilder extends MessageLiteOrBuilder {
    String getGroupId();

    ByteString getGroupIdBytes();

    FailedReadGroupResult.FailureReason getReason();

    boolean hasGroupId();

    boolean hasReason();
}
