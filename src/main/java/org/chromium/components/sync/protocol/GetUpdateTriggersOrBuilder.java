/*
 * Read-only view shared by the GetUpdateTriggers message and its Builder, so callers can read
 * fields from either; each has method reports whether that optional field's presence bit is set,
 * while its get method returns the stored value.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetUpdateTriggersOrBuilder extends MessageLiteOrBuilder {
    boolean getInvalidation();

    boolean getLocalChange();

    long getMaxVersion();

    boolean getNotificationsEnabled();

    String getNotifiedTypes(int i);

    ByteString getNotifiedTypesBytes(int i);

    int getNotifiedTypesCount();

    /**
     * The Builder wraps this list as unmodifiable; the message returns its own list.
     */
    List<String> getNotifiedTypesList();

    boolean getPendingInvalidation();

    boolean getResubscribe();

    long getSequenceNumber();

    boolean hasInvalidation();

    boolean hasLocalChange();

    boolean hasMaxVersion();

    boolean hasNotificationsEnabled();

    boolean hasPendingInvalidation();

    boolean hasResubscribe();

    boolean hasSequenceNumber();
}
