/*
 * Read access to the group ID and its presence flag, shared by LeaveGroupParams and its Builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LeaveGroupParamsOrBuilder extends MessageLiteOrBuilder {
    String getGroupId();

    ByteString getGroupIdBytes();

    boolean hasGroupId();
}
