package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AppSpecificsOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getAppId();

    com.google.protobuf.ByteString getAppIdBytes();

    ExtensionSpecifics getExtension();

    AppSpecifics.LaunchType getLaunchType();

    java.lang.String getLaunchUrl();

    com.google.protobuf.ByteString getLaunchUrlBytes();

    LinkedAppIconInfo getLinkedAppIcons(int index);

    int getLinkedAppIconsCount();

    java.util.List<LinkedAppIconInfo> getLinkedAppIconsList();

    java.lang.String getName();

    com.google.protobuf.ByteString getNameBytes();

    AppNotificationSettings getNotificationSettings();

    int getOrdinal();

    java.lang.String getPackageName();

    com.google.protobuf.ByteString getPackageNameBytes();

    java.lang.String getTitle();

    com.google.protobuf.ByteString getTitleBytes();

    java.lang.String getUrl();

    com.google.protobuf.ByteString getUrlBytes();

    boolean hasAppId();

    boolean hasExtension();

    boolean hasLaunchType();

    boolean hasLaunchUrl();

    boolean hasName();

    boolean hasNotificationSettings();

    boolean hasOrdinal();

    boolean hasPackageName();

    boolean hasTitle();

    boolean hasUrl();
}
