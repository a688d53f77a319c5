package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WebAppSpecificsOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppId();

    boolean hasDescription();

    ByteString getAppIdBytes();

    boolean hasDisplayModeOverride();

    WebAppIconInfo getIconInfos(int index);

    boolean hasManifestId();

    String getAppId();

    String getDescription();

    ByteString getDescriptionBytes();

    WebAppSpecifics.UserDisplayMode getDisplayModeOverride();

    boolean hasScope();

    boolean hasSortIndex();

    String getManifestId();

    List<WebAppIconInfo> getIconInfosList();

    ByteString getManifestIdBytes();

    boolean hasStartUrl();

    ByteString getNameBytes();

    boolean hasName();

    String getName();

    ByteString getScopeBytes();

    int getIconInfosCount();

    boolean hasUserDisplayMode();

    String getScope();

    WebAppSpecifics.UserDisplayMode getUserDisplayMode();

    int getSortIndex();

    String getStartUrl();

    ByteString getStartUrlBytes();
}
