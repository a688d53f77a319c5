/*
 * Read access to the group id, shared by the message and its builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteGroupParamsOrBuilder extends MessageLiteOrBuilder {
    String getGroupId();

    /**
     * UTF-8 encoding of getGroupId, built anew on each call.
     */
    ByteString getGroupIdBytes();

    boolean hasGroupId();
}
