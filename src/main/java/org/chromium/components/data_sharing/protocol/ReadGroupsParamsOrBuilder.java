/*
 * Read-only access to the repeated groups field, shared by ReadGroupsParams and its Builder so
 * callers can read either.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ReadGroupsParamsOrBuilder extends MessageLiteOrBuilder {
    ReadGroupsParams.GroupParams getGroups(int i);

    int getGroupsCount();

    /**
     * The Builder wraps its list as unmodifiable, while the message returns its internal list
     * directly.
     */
    List<ReadGroupsParams.GroupParams> getGroupsList();
}
