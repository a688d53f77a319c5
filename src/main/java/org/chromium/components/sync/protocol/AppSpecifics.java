package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.ConstructorMarker2;

public final class AppSpecifics extends
        GeneratedMessageLite<AppSpecifics, AppSpecifics.Builder> implements
        AppSpecificsOrBuilder {
    public AppSpecifics() {
        appId_ = "";
        name_ = "";
        title_ = "";
        url_ = "";
        launchUrl_ = "";
        linkedAppIcons_ = GeneratedMessageLite.emptyProtobufList();
        packageName_ = "";
    }
    public int bitField0_;
    public static final int EXTENSION_FIELD_NUMBER = 1;
    public ExtensionSpecifics extension_;
    public static final int NOTIFICATION_SETTINGS_FIELD_NUMBER = 2;
    public AppNotificationSettings notificationSettings_;
    public static final int APP_ID_FIELD_NUMBER = 3;
    public String appId_;
    public static final int NAME_FIELD_NUMBER = 4;
    public String name_;
    public static final int LAUNCH_TYPE_FIELD_NUMBER = 5;
    public int launchType_;
    public static final int TITLE_FIELD_NUMBER = 6;
    public String title_;
    public static final int URL_FIELD_NUMBER = 7;
    public String url_;
    public static final int LAUNCH_URL_FIELD_NUMBER = 8;
    public String launchUrl_;
    public static final int LINKED_APP_ICONS_FIELD_NUMBER = 9;
    public Internal.ProtobufList<LinkedAppIconInfo> linkedAppIcons_;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 10;
    public String packageName_;
    public static final int ORDINAL_FIELD_NUMBER = 11;
    public int ordinal_;

    public enum LaunchType
        implements Internal.EnumLite {
        PINNED(0),
        REGULAR(1),
        FULLSCREEN(2),
        WINDOW(3),
        ;

        public static final int PINNED_VALUE = 0;
        public static final int REGULAR_VALUE = 1;
        public static final int FULLSCREEN_VALUE = 2;
        public static final int WINDOW_VALUE = 3;


        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static LaunchType valueOf(int value) {
            return forNumber(value);
        }

        // Returns null for numbers that have no constant.
        public static LaunchType forNumber(int value) {
            switch (value) {
                case 0: return PINNED;
                case 1: return REGULAR;
                case 2: return FULLSCREEN;
                case 3: return WINDOW;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<LaunchType>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<
                LaunchType> internalValueMap =
            new Internal.EnumLiteMap<LaunchType>() {
                @Override
                public LaunchType findValueByNumber(int number) {
                    return LaunchType.forNumber(number);
                }
            };

        public static Internal.EnumVerifier 
                internalGetVerifier() {
            return LaunchTypeVerifier.INSTANCE;
        }

        public static final class LaunchTypeVerifier implements 
                 Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           
                INSTANCE = new LaunchTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return LaunchType.forNumber(number) != null;
            }
        }

        public final int value;

        private LaunchType(int value) {
            this.value = value;
        }
    }

    @Override
    public boolean hasName() {
        return ((bitField0_ & 8) != 0);
    }
    @Override
    public java.lang.String getName() {
        return name_;
    }
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    @Deprecated
    @Override
    public boolean hasTitle() {
        return ((bitField0_ & 32) != 0);
    }
    @Deprecated
    @Override
    public java.lang.String getTitle() {
        return title_;
    }
    @Deprecated
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    @Deprecated
    @Override
    public boolean hasUrl() {
        return ((bitField0_ & 64) != 0);
    }
    @Deprecated
    @Override
    public java.lang.String getUrl() {
        return url_;
    }
    @Deprecated
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }

    @Deprecated
    @Override
    public boolean hasLaunchUrl() {
        return ((bitField0_ & 128) != 0);
    }
    @Deprecated
    @Override
    public java.lang.String getLaunchUrl() {
        return launchUrl_;
    }
    @Deprecated
    @Override
    public com.google.protobuf.ByteString
        getLaunchUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(launchUrl_);
    }

    @Deprecated
    @Override
    public boolean hasPackageName() {
        return ((bitField0_ & 256) != 0);
    }
    @Deprecated
    @Override
    public java.lang.String getPackageName() {
        return packageName_;
    }
    @Deprecated
    @Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }

    @Deprecated
    @Override
    public boolean hasOrdinal() {
        return ((bitField0_ & 512) != 0);
    }
    @Deprecated
    @Override
    public int getOrdinal() {
        return ordinal_;
    }

    @Override
    public boolean hasExtension() {
        return ((bitField0_ & 1) != 0);
    }
    @Override
    public ExtensionSpecifics getExtension() {
        return extension_ == null ? ExtensionSpecifics.getDefaultInstance() : extension_;
    }

    @Override
    public boolean hasNotificationSettings() {
        return ((bitField0_ & 2) != 0);
    }
    @Override
    public AppNotificationSettings getNotificationSettings() {
        return notificationSettings_ == null ? AppNotificationSettings.getDefaultInstance() : notificationSettings_;
    }

    @Override
    public boolean hasAppId() {
        return ((bitField0_ & 4) != 0);
    }
    @Override
    public java.lang.String getAppId() {
        return appId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }

    @Override
    public boolean hasLaunchType() {
        return ((bitField0_ & 16) != 0);
    }
    // Unknown numbers fall back to PINNED.
    @Override
    public LaunchType getLaunchType() {
        LaunchType result = LaunchType.forNumber(launchType_);
        return result == null ? LaunchType.PINNED : result;
    }

    @Override
    public java.util.List<LinkedAppIconInfo> getLinkedAppIconsList() {
        return linkedAppIcons_;
    }
    public List<? extends LinkedAppIconInfoOrBuilder> getLinkedAppIconsOrBuilderList() {
        return linkedAppIcons_;
    }
    @Override
    public int getLinkedAppIconsCount() {
        return linkedAppIcons_.size();
    }
    @Override
    public LinkedAppIconInfo getLinkedAppIcons(int index) {
        return linkedAppIcons_.get(index);
    }
    public LinkedAppIconInfoOrBuilder getLinkedAppIconsOrBuilder(
            int index) {
        return (LinkedAppIconInfoOrBuilder) linkedAppIcons_.get(index);
    }

    public final void clearOrdinal() {
        bitField0_ = (bitField0_ & ~512);
        ordinal_ = 0;
    }

    private void clearExtension() {
        extension_ = null;
        bitField0_ = (bitField0_ & ~1);
    }

    public final void clearNotificationSettings() {
        notificationSettings_ = null;
        bitField0_ = (bitField0_ & ~2);
    }

    // Replaces a shared, unmodifiable list with a mutable copy before the first write.
    public final void ensureLinkedAppIconsIsMutable() {
        Internal.ProtobufList<LinkedAppIconInfo> tmp = linkedAppIcons_;
        if (!tmp.isModifiable()) {
            linkedAppIcons_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void clearName() {
        bitField0_ = (bitField0_ & ~8);
        name_ = getDefaultInstance().getName();
    }

    public final void clearTitle() {
        bitField0_ = (bitField0_ & ~32);
        title_ = getDefaultInstance().getTitle();
    }

    public final void clearUrl() {
        bitField0_ = (bitField0_ & ~64);
        url_ = getDefaultInstance().getUrl();
    }

    public final void clearLaunchUrl() {
        bitField0_ = (bitField0_ & ~128);
        launchUrl_ = getDefaultInstance().getLaunchUrl();
    }

    public final void clearPackageName() {
        bitField0_ = (bitField0_ & ~256);
        packageName_ = getDefaultInstance().getPackageName();
    }

    public final void clearAppId() {
        bitField0_ = (bitField0_ & ~4);
        appId_ = getDefaultInstance().getAppId();
    }

    private void clearLaunchType() {
        bitField0_ = (bitField0_ & ~16);
        launchType_ = 0;
    }

    public final void clearLinkedAppIcons() {
        linkedAppIcons_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setName(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 8;
        name_ = value;
    }
    public final void setNameBytes(
            com.google.protobuf.ByteString value) {
        name_ = value.toStringUtf8();
        bitField0_ |= 8;
    }

    public final void setTitle(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 32;
        title_ = value;
    }
    public final void setTitleBytes(
            com.google.protobuf.ByteString value) {
        title_ = value.toStringUtf8();
        bitField0_ |= 32;
    }

    public final void setUrl(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 64;
        url_ = value;
    }
    public final void setUrlBytes(
            com.google.protobuf.ByteString value) {
        url_ = value.toStringUtf8();
        bitField0_ |= 64;
    }

    public final void setLaunchUrl(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 128;
        launchUrl_ = value;
    }
    public final void setLaunchUrlBytes(
            com.google.protobuf.ByteString value) {
        launchUrl_ = value.toStringUtf8();
        bitField0_ |= 128;
    }

    public final void setPackageName(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 256;
        packageName_ = value;
    }
    public final void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        packageName_ = value.toStringUtf8();
        bitField0_ |= 256;
    }

    public final void setOrdinal(int value) {
        bitField0_ |= 512;
        ordinal_ = value;
    }

    public final void setExtension(ExtensionSpecifics value) {
        value.getClass();
        extension_ = value;
        bitField0_ |= 1;
    }

    // Merges into the current value unless it is unset or the default instance.
    public final void mergeExtension(ExtensionSpecifics value) {
        value.getClass();
        if (extension_ != null &&
                extension_ != ExtensionSpecifics.getDefaultInstance()) {
            extension_ =
                ExtensionSpecifics.newBuilder(extension_).mergeFrom(value).buildPartial();
        } else {
            extension_ = value;
        }
        bitField0_ |= 1;
    }

    public final void setNotificationSettings(AppNotificationSettings value) {
        value.getClass();
        notificationSettings_ = value;
        bitField0_ |= 2;
    }

    // Merges into the current value unless it is unset or the default instance.
    public final void mergeNotificationSettings(AppNotificationSettings value) {
        value.getClass();
        if (notificationSettings_ != null &&
                notificationSettings_ != AppNotificationSettings.getDefaultInstance()) {
            notificationSettings_ =
                AppNotificationSettings.newBuilder(notificationSettings_).mergeFrom(value).buildPartial();
        } else {
            notificationSettings_ = value;
        }
        bitField0_ |= 2;
    }

    public final void setAppId(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 4;
        appId_ = value;
    }
    public final void setAppIdBytes(
            com.google.protobuf.ByteString value) {
        appId_ = value.toStringUtf8();
        bitField0_ |= 4;
    }

    public final void setLaunchType(LaunchType value) {
        launchType_ = value.getNumber();
        bitField0_ |= 16;
    }

    public final void setLinkedAppIcons(
            int index, LinkedAppIconInfo value) {
        value.getClass();
        ensureLinkedAppIconsIsMutable();
        linkedAppIcons_.set(index, value);
    }

    public final void addLinkedAppIcons(LinkedAppIconInfo value) {
        value.getClass();
        ensureLinkedAppIconsIsMutable();
        linkedAppIcons_.add(value);
    }

    public final void addLinkedAppIcons(
            int index, LinkedAppIconInfo value) {
        value.getClass();
        ensureLinkedAppIconsIsMutable();
        linkedAppIcons_.add(index, value);
    }

    public final void addAllLinkedAppIcons(
        Iterable<? extends LinkedAppIconInfo> values) {
        ensureLinkedAppIconsIsMutable();
        AbstractMessageLite.addAll(
                values, linkedAppIcons_);
    }

    public final void removeLinkedAppIcons(int index) {
        ensureLinkedAppIconsIsMutable();
        linkedAppIcons_.remove(index);
    }

    public static AppSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
            GeneratedMessageLite.Builder<
                AppSpecifics, Builder> implements
            AppSpecificsOrBuilder {
        public Builder() {
            super(AppSpecifics.defaultInstanceForBuilder());
        }

        // Marker overload used by dynamicMethod when it creates a builder.
        public Builder(ConstructorMarker2 marker) {
            this();
        }


        @Override
        public boolean hasName() {
            return super.instance.hasName();
        }
        @Override
        public java.lang.String getName() {
            return super.instance.getName();
        }
        @Override
        public com.google.protobuf.ByteString
            getNameBytes() {
            return super.instance.getNameBytes();
        }
        public Builder setName(
            java.lang.String value) {
            copyOnWrite();
            AppSpecifics.setNameOn(super.instance, value);
            return this;
        }
        public Builder setNameBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            AppSpecifics.setNameBytesOn(super.instance, value);
            return this;
        }
        public Builder clearName() {
            copyOnWrite();
            AppSpecifics.clearNameOn(super.instance);
            return this;
        }

        @Deprecated
        @Override
        public boolean hasTitle() {
            return super.instance.hasTitle();
        }
        @Deprecated
        @Override
        public java.lang.String getTitle() {
            return super.instance.getTitle();
        }
        @Deprecated
        @Override
        public com.google.protobuf.ByteString
            getTitleBytes() {
            return super.instance.getTitleBytes();
        }
        @Deprecated
        public Builder setTitle(
            java.lang.String value) {
            copyOnWrite();
            AppSpecifics.setTitleOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder setTitleBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            AppSpecifics.setTitleBytesOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder clearTitle() {
            copyOnWrite();
            AppSpecifics.clearTitleOn(super.instance);
            return this;
        }

        @Deprecated
        @Override
        public boolean hasUrl() {
            return super.instance.hasUrl();
        }
        @Deprecated
        @Override
        public java.lang.String getUrl() {
            return super.instance.getUrl();
        }
        @Deprecated
        @Override
        public com.google.protobuf.ByteString
            getUrlBytes() {
            return super.instance.getUrlBytes();
        }
        @Deprecated
        public Builder setUrl(
            java.lang.String value) {
            copyOnWrite();
            AppSpecifics.setUrlOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder setUrlBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            AppSpecifics.setUrlBytesOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder clearUrl() {
            copyOnWrite();
            AppSpecifics.clearUrlOn(super.instance);
            return this;
        }

        @Deprecated
        @Override
        public boolean hasLaunchUrl() {
            return super.instance.hasLaunchUrl();
        }
        @Deprecated
        @Override
        public java.lang.String getLaunchUrl() {
            return super.instance.getLaunchUrl();
        }
        @Deprecated
        @Override
        public com.google.protobuf.ByteString
            getLaunchUrlBytes() {
            return super.instance.getLaunchUrlBytes();
        }
        @Deprecated
        public Builder setLaunchUrl(
            java.lang.String value) {
            copyOnWrite();
            AppSpecifics.setLaunchUrlOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder setLaunchUrlBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            AppSpecifics.setLaunchUrlBytesOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder clearLaunchUrl() {
            copyOnWrite();
            AppSpecifics.clearLaunchUrlOn(super.instance);
            return this;
        }

        @Deprecated
        @Override
        public boolean hasPackageName() {
            return super.instance.hasPackageName();
        }
        @Deprecated
        @Override
        public java.lang.String getPackageName() {
            return super.instance.getPackageName();
        }
        @Deprecated
        @Override
        public com.google.protobuf.ByteString
            getPackageNameBytes() {
            return super.instance.getPackageNameBytes();
        }
        @Deprecated
        public Builder setPackageName(
            java.lang.String value) {
            copyOnWrite();
            AppSpecifics.setPackageNameOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder setPackageNameBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            AppSpecifics.setPackageNameBytesOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder clearPackageName() {
            copyOnWrite();
            AppSpecifics.clearPackageNameOn(super.instance);
            return this;
        }

        @Deprecated
        @Override
        public boolean hasOrdinal() {
            return super.instance.hasOrdinal();
        }
        @Deprecated
        @Override
        public int getOrdinal() {
            return super.instance.getOrdinal();
        }
        @Deprecated
        public Builder setOrdinal(int value) {
            copyOnWrite();
            AppSpecifics.setOrdinalOn(super.instance, value);
            return this;
        }
        @Deprecated
        public Builder clearOrdinal() {
            copyOnWrite();
            AppSpecifics.clearOrdinalOn(super.instance);
            return this;
        }

        @Override
        public boolean hasExtension() {
            return super.instance.hasExtension();
        }
        @Override
        public ExtensionSpecifics getExtension() {
            return super.instance.getExtension();
        }
        public Builder setExtension(ExtensionSpecifics value) {
            copyOnWrite();
            AppSpecifics.setExtensionOn(super.instance, value);
            return this;
        }
        public Builder setExtension(
            ExtensionSpecifics.Builder builderForValue) {
            copyOnWrite();
            AppSpecifics.setExtensionOn(super.instance, builderForValue.build());
            return this;
        }
        public Builder mergeExtension(ExtensionSpecifics value) {
            copyOnWrite();
            AppSpecifics.mergeExtensionOn(super.instance, value);
            return this;
        }
        public Builder clearExtension() {
            copyOnWrite();
            AppSpecifics.clearExtensionOn(super.instance);
            return this;
        }

        @Override
        public boolean hasNotificationSettings() {
            return super.instance.hasNotificationSettings();
        }
        @Override
        public AppNotificationSettings getNotificationSettings() {
            return super.instance.getNotificationSettings();
        }
        public Builder setNotificationSettings(AppNotificationSettings value) {
            copyOnWrite();
            AppSpecifics.setNotificationSettingsOn(super.instance, value);
            return this;
        }
        public Builder setNotificationSettings(
            AppNotificationSettings.Builder builderForValue) {
            copyOnWrite();
            AppSpecifics.setNotificationSettingsOn(super.instance, builderForValue.build());
            return this;
        }
        public Builder mergeNotificationSettings(AppNotificationSettings value) {
            copyOnWrite();
            AppSpecifics.mergeNotificationSettingsOn(super.instance, value);
            return this;
        }
        public Builder clearNotificationSettings() {
            copyOnWrite();
            AppSpecifics.clearNotificationSettingsOn(super.instance);
            return this;
        }

        @Override
        public boolean hasAppId() {
            return super.instance.hasAppId();
        }
        @Override
        public java.lang.String getAppId() {
            return super.instance.getAppId();
        }
        @Override
        public com.google.protobuf.ByteString
            getAppIdBytes() {
            return super.instance.getAppIdBytes();
        }
        public Builder setAppId(
            java.lang.String value) {
            copyOnWrite();
            AppSpecifics.setAppIdOn(super.instance, value);
            return this;
        }
        public Builder setAppIdBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            AppSpecifics.setAppIdBytesOn(super.instance, value);
            return this;
        }
        public Builder clearAppId() {
            copyOnWrite();
            AppSpecifics.clearAppIdOn(super.instance);
            return this;
        }

        @Override
        public boolean hasLaunchType() {
            return super.instance.hasLaunchType();
        }
        @Override
        public LaunchType getLaunchType() {
            return super.instance.getLaunchType();
        }
        public Builder setLaunchType(LaunchType value) {
            copyOnWrite();
            AppSpecifics.setLaunchTypeOn(super.instance, value);
            return this;
        }
        public Builder clearLaunchType() {
            copyOnWrite();
            AppSpecifics.clearLaunchTypeOn(super.instance);
            return this;
        }

        @Override
        public java.util.List<LinkedAppIconInfo> getLinkedAppIconsList() {
            return Collections.unmodifiableList(
                super.instance.getLinkedAppIconsList());
        }
        @Override
        public int getLinkedAppIconsCount() {
            return super.instance.getLinkedAppIconsCount();
        }
        @Override
        public LinkedAppIconInfo getLinkedAppIcons(int index) {
            return super.instance.getLinkedAppIcons(index);
        }
        public Builder setLinkedAppIcons(
            int index, LinkedAppIconInfo value) {
            copyOnWrite();
            AppSpecifics.setLinkedAppIconsOn(super.instance, index, value);
            return this;
        }
        public Builder setLinkedAppIcons(
            int index, LinkedAppIconInfo.Builder builderForValue) {
            copyOnWrite();
            AppSpecifics.setLinkedAppIconsOn(super.instance,
                index, builderForValue.build());
            return this;
        }
        public Builder addLinkedAppIcons(LinkedAppIconInfo value) {
            copyOnWrite();
            AppSpecifics.addLinkedAppIconsOn(super.instance, value);
            return this;
        }
        public Builder addLinkedAppIcons(
            LinkedAppIconInfo.Builder builderForValue) {
            copyOnWrite();
            AppSpecifics.addLinkedAppIconsOn(super.instance, builderForValue.build());
            return this;
        }
        public Builder addLinkedAppIcons(
            int index, LinkedAppIconInfo value) {
            copyOnWrite();
            AppSpecifics.addLinkedAppIconsOn(super.instance, index, value);
            return this;
        }
        public Builder addLinkedAppIcons(
            int index, LinkedAppIconInfo.Builder builderForValue) {
            copyOnWrite();
            AppSpecifics.addLinkedAppIconsOn(super.instance,
                index, builderForValue.build());
            return this;
        }
        public Builder addAllLinkedAppIcons(
            Iterable<? extends LinkedAppIconInfo> values) {
            copyOnWrite();
            AppSpecifics.addAllLinkedAppIconsOn(super.instance, values);
            return this;
        }
        public Builder clearLinkedAppIcons() {
            copyOnWrite();
            AppSpecifics.clearLinkedAppIconsOn(super.instance);
            return this;
        }
        public Builder removeLinkedAppIcons(int index) {
            copyOnWrite();
            AppSpecifics.removeLinkedAppIconsOn(super.instance, index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "extension_", "notificationSettings_", "appId_", "name_", "launchType_", LaunchType.internalGetVerifier(), "title_", "url_", "launchUrl_", "linkedAppIcons_", LinkedAppIconInfo.class, "packageName_", "ordinal_"};
                String info = "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u180c\u0004\u0006\u1008\u0005\u0007\u1008\u0006\u0008\u1008\u0007\u0009\u001b\n\u1008\u0008\u000b\u1004\u0009";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, with double-checked locking.
                Parser<AppSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (AppSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<AppSpecifics>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final AppSpecifics DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AppSpecifics();
        GeneratedMessageLite.registerDefaultInstance(AppSpecifics.class, DEFAULT_INSTANCE);
    }
    public static AppSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSpecifics defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<AppSpecifics> PARSER;

    public static Parser<AppSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points through which Builder mutates its message instance.
    public static void setNameOn(AppSpecifics specifics, java.lang.String value) { specifics.setName(value); }
    public static void setNameBytesOn(AppSpecifics specifics, com.google.protobuf.ByteString value) { specifics.setNameBytes(value); }
    public static void setTitleOn(AppSpecifics specifics, java.lang.String value) { specifics.setTitle(value); }
    public static void setTitleBytesOn(AppSpecifics specifics, com.google.protobuf.ByteString value) { specifics.setTitleBytes(value); }
    public static void setUrlOn(AppSpecifics specifics, java.lang.String value) { specifics.setUrl(value); }
    public static void setUrlBytesOn(AppSpecifics specifics, com.google.protobuf.ByteString value) { specifics.setUrlBytes(value); }
    public static void setLaunchUrlOn(AppSpecifics specifics, java.lang.String value) { specifics.setLaunchUrl(value); }
    public static void setLaunchUrlBytesOn(AppSpecifics specifics, com.google.protobuf.ByteString value) { specifics.setLaunchUrlBytes(value); }
    public static void setPackageNameOn(AppSpecifics specifics, java.lang.String value) { specifics.setPackageName(value); }
    public static void setPackageNameBytesOn(AppSpecifics specifics, com.google.protobuf.ByteString value) { specifics.setPackageNameBytes(value); }
    public static void setOrdinalOn(AppSpecifics specifics, int value) { specifics.setOrdinal(value); }
    public static void setExtensionOn(AppSpecifics specifics, ExtensionSpecifics value) { specifics.setExtension(value); }
    public static void setNotificationSettingsOn(AppSpecifics specifics, AppNotificationSettings value) { specifics.setNotificationSettings(value); }
    public static void mergeExtensionOn(AppSpecifics specifics, ExtensionSpecifics value) { specifics.mergeExtension(value); }
    public static void mergeNotificationSettingsOn(AppSpecifics specifics, AppNotificationSettings value) { specifics.mergeNotificationSettings(value); }
    public static void setAppIdOn(AppSpecifics specifics, java.lang.String value) { specifics.setAppId(value); }
    public static void setAppIdBytesOn(AppSpecifics specifics, com.google.protobuf.ByteString value) { specifics.setAppIdBytes(value); }
    public static void setLaunchTypeOn(AppSpecifics specifics, AppSpecifics.LaunchType value) { specifics.setLaunchType(value); }
    public static void setLinkedAppIconsOn(AppSpecifics specifics, int index, LinkedAppIconInfo value) { specifics.setLinkedAppIcons(index, value); }
    public static void addLinkedAppIconsOn(AppSpecifics specifics, LinkedAppIconInfo value) { specifics.addLinkedAppIcons(value); }
    public static void addLinkedAppIconsOn(AppSpecifics specifics, int index, LinkedAppIconInfo value) { specifics.addLinkedAppIcons(index, value); }
    public static void addAllLinkedAppIconsOn(AppSpecifics specifics, Iterable values) { specifics.addAllLinkedAppIcons(values); }
    public static void removeLinkedAppIconsOn(AppSpecifics specifics, int index) { specifics.removeLinkedAppIcons(index); }
    public static void clearOrdinalOn(AppSpecifics specifics) { specifics.clearOrdinal(); }
    public static void clearExtensionOn(AppSpecifics specifics) { specifics.clearExtension(); }
    public static void clearNotificationSettingsOn(AppSpecifics specifics) { specifics.clearNotificationSettings(); }
    public static void clearNameOn(AppSpecifics specifics) { specifics.clearName(); }
    public static void clearTitleOn(AppSpecifics specifics) { specifics.clearTitle(); }
    public static void clearUrlOn(AppSpecifics specifics) { specifics.clearUrl(); }
    public static void clearLaunchUrlOn(AppSpecifics specifics) { specifics.clearLaunchUrl(); }
    public static void clearPackageNameOn(AppSpecifics specifics) { specifics.clearPackageName(); }
    public static void clearAppIdOn(AppSpecifics specifics) { specifics.clearAppId(); }
    public static void clearLaunchTypeOn(AppSpecifics specifics) { specifics.clearLaunchType(); }
    public static void clearLinkedAppIconsOn(AppSpecifics specifics) { specifics.clearLinkedAppIcons(); }
}
