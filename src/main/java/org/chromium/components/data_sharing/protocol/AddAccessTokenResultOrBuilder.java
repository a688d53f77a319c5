/*
 * Group getters shared by the result message and its builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import org.chromium.components.sync.protocol.GroupData;

public interface AddAccessTokenResultOrBuilder extends
        MessageLiteOrBuilder {
    boolean hasGroup();

    /**
     * Gives the default GroupData, not null, when unset.
     */
    GroupData getGroup();
}
