/*
 * Read-only accessors for a saved desk sync record, shared by the message and its builder. Every
 * getter has a matching has method for presence. Name, localized name and uuid also come as UTF-8
 * ByteString forms. The two time fields are longs.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkspaceDeskSpecificsOrBuilder extends MessageLiteOrBuilder {
    WorkspaceDeskSpecifics.CoralTabAppEntities getCoralTabAppEntities();

    long getCreatedTimeUsec();

    WorkspaceDeskSpecifics.Desk getDesk();

    WorkspaceDeskSpecifics.DeskType getDeskType();

    /**
     * Uses the enum from SyncEnums rather than one nested in this message type.
     */
    SyncEnums.DeviceFormFactor getDeviceFormFactor();

    String getLocalizedName();

    ByteString getLocalizedNameBytes();

    String getName();

    ByteString getNameBytes();

    long getUpdatedTimeUsec();

    String getUuid();

    ByteString getUuidBytes();

    boolean hasCoralTabAppEntities();

    boolean hasCreatedTimeUsec();

    boolean hasDesk();

    boolean hasDeskType();

    boolean hasDeviceFormFactor();

    boolean hasLocalizedName();

    boolean hasName();

    boolean hasUpdatedTimeUsec();

    boolean hasUuid();
}
