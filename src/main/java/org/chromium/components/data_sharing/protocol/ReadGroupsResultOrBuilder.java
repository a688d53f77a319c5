/*
 * Read-only view shared by the ReadGroupsResult message and its Builder, exposing two repeated
 * lists, groups and failed groups, by index, count and whole list.
 */
package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

import org.chromium.components.sync.protocol.GroupData;

public interface ReadGroupsResultOrBuilder extends MessageLiteOrBuilder {

    GroupData getGroups(int i);

    int getGroupsCount();

    /**
     * The Builder returns this wrapped as unmodifiable, while the message returns its own backing
     * list.
     */
    List<GroupData> getGroupsList();

    FailedReadGroupResult getFailedGroups(int i);

    int getFailedGroupsCount();

    List<FailedReadGroupResult> getFailedGroupsList();

}
