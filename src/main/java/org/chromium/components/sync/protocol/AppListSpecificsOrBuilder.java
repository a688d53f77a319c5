package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppListSpecificsOrBuilder extends MessageLiteOrBuilder {
String getAppId();

    ByteString getAppIdBytes();

    AppListSpecifics.IconColor getColor();

    String getFolderId();

    ByteString getFolderIdBytes();

    String getItemId();

    ByteString getItemIdBytes();

    String getItemName();

    ByteString getItemNameBytes();

    AppListSpecifics.AppListItemType getItemType();

    String getLegacyName();

    ByteString getLegacyNameBytes();

    String getParentId();

    ByteString getParentIdBytes();

    String getUniqueId();

    ByteString getUniqueIdBytes();

    boolean hasAppId();

    boolean hasColor();

    boolean hasFolderId();

    boolean hasItemId();

    boolean hasItemName();

    boolean hasItemType();

    boolean hasLegacyName();

    boolean hasParentId();

    boolean hasUniqueId();
}
