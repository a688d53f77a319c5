/*
 * Read-only accessors, shared by the message and its builder, for a group id and token as text or
 * UTF-8 bytes.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReadGroupWithTokenParamsOrBuilder extends MessageLiteOrBuilder {
    ByteString getGroupIdBytes();

    ByteString getGroupTokenBytes();

    String getGroupId();

    String getGroupToken();

    /**
     * Separates an unset id from a set empty one; both read as an empty string.
     */
    boolean hasGroupId();

    boolean hasGroupToken();
}
