/*
 * Read access to the group field, shared alike by the message and its builder.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import org.chromium.components.sync.protocol.GroupData;

public interface CreateGroupResultOrBuilder extends MessageLiteOrBuilder {
    /**
     * Gives the default GroupData when unset; hasGroup tells the cases apart.
     */
    GroupData getGroup();

    boolean hasGroup();
}
