/*
 * Group id getters shared by the params message and its builder, as text or UTF-8 bytes.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddAccessTokenParamsOrBuilder extends MessageLiteOrBuilder {
    boolean hasGroupId();

    String getGroupId();

    ByteString getGroupIdBytes();
}
