package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppListSpecifics extends GeneratedMessageLite<AppListSpecifics, AppListSpecifics.Builder> implements AppListSpecificsOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 10;
    public static final int COLOR_FIELD_NUMBER = 8;
    public static final AppListSpecifics DEFAULT_INSTANCE = new AppListSpecifics();
    public static final int FOLDER_ID_FIELD_NUMBER = 6;
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    public static final int ITEM_NAME_FIELD_NUMBER = 3;
    public static final int ITEM_TYPE_FIELD_NUMBER = 2;
    public static final int LEGACY_NAME_FIELD_NUMBER = 5;
    public static volatile Parser<AppListSpecifics> PARSER = null;
    public static final int PARENT_ID_FIELD_NUMBER = 4;
    public static final int UNIQUE_ID_FIELD_NUMBER = 7;
    public String appId_ = "";
    public int bitField0_;
    public IconColor color_;
    public String folderId_ = "";
    public String itemId_ = "";
    public String itemName_ = "";
    public int itemType_ = 1;
    public String legacyName_ = "";
    public String parentId_ = "";
    public String uniqueId_ = "";

    public static final class IconColor extends GeneratedMessageLite<IconColor, IconColor.Builder> implements IconColorOrBuilder {
        public static final IconColor DEFAULT_INSTANCE = new IconColor();
        public static final int GROUP_FIELD_NUMBER = 1;
        public static final int NUMBER_FIELD_NUMBER = 2;
        public static volatile Parser<IconColor> PARSER = null;
        public int bitField0_;
        public int group_ = 0;
        public int number_;

        static {
            GeneratedMessageLite.registerDefaultInstance(IconColor.class, DEFAULT_INSTANCE);
        }

        public static void applyClearGroup(IconColor iconColor) {
            iconColor.clearGroup();
        }

        public static void applyClearNumber(IconColor iconColor) {
            iconColor.clearNumber();
        }

        public static void applySetGroup(IconColor iconColor, ColorGroup colorGroup) {
            iconColor.setGroup(colorGroup);
        }

        public static void applySetNumber(IconColor iconColor, int i) {
            iconColor.setNumber(i);
        }

        public final void clearGroup() {
            this.bitField0_ &= -2;
            this.group_ = 0;
        }

        public final void clearNumber() {
            this.bitField0_ &= -3;
            this.number_ = 0;
        }

        public final void setGroup(ColorGroup colorGroup) {
            this.group_ = colorGroup.getNumber();
            this.bitField0_ |= 1;
        }

        public final void setNumber(int i) {
            this.bitField0_ |= 2;
            this.number_ = i;
        }

        // Default instance handed to new builders.
        public static IconColor accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static IconColor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IconColor iconColor) {
            return DEFAULT_INSTANCE.createBuilder(iconColor);
        }

        public static IconColor parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IconColor parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static IconColor parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static IconColor parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static IconColor parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static IconColor parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static IconColor parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IconColor parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static IconColor parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static IconColor parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static IconColor parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static IconColor parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<IconColor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object objArr) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new IconColor();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "group_", ColorGroup.getVerifier(), "number_"});
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<IconColor> parser = PARSER;
                    if (parser == null) {
                        synchronized (IconColor.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
        public boolean hasGroup() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
        public ColorGroup getGroup() {
            ColorGroup forNumber = ColorGroup.forNumber(this.group_);
            return forNumber == null ? ColorGroup.COLOR_EMPTY : forNumber;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
        public boolean hasNumber() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
        public int getNumber() {
            return this.number_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IconColor, Builder> implements IconColorOrBuilder {
            public Builder() {
                super(IconColor.accessDefaultInstance());
            }

            @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
            public boolean hasGroup() {
                return super.instance.hasGroup();
            }

            @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
            public ColorGroup getGroup() {
                return super.instance.getGroup();
            }

            public Builder setGroup(ColorGroup colorGroup) {
                copyOnWrite();
                IconColor.applySetGroup(super.instance, colorGroup);
                return this;
            }

            public Builder clearGroup() {
                copyOnWrite();
                IconColor.applyClearGroup(super.instance);
                return this;
            }

            @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
            public boolean hasNumber() {
                return super.instance.hasNumber();
            }

            @Override // org.chromium.components.sync.protocol.AppListSpecifics.IconColorOrBuilder
            public int getNumber() {
                return super.instance.getNumber();
            }

            public Builder setNumber(int i) {
                copyOnWrite();
                IconColor.applySetNumber(super.instance, i);
                return this;
            }

            public Builder clearNumber() {
                copyOnWrite();
                IconColor.applyClearNumber(super.instance);
                return this;
            }
        }
    }

    public interface IconColorOrBuilder extends MessageLiteOrBuilder {
        ColorGroup getGroup();

        int getNumber();

        boolean hasGroup();

        boolean hasNumber();
    }

    public enum AppListItemType implements Internal.EnumLite {
        TYPE_APP(1),
        TYPE_REMOVE_DEFAULT_APP(2),
        TYPE_FOLDER(3),
        TYPE_OBSOLETE_URL(4),
        TYPE_PAGE_BREAK(5);
        
        public static final int TYPE_APP_VALUE = 1;
        public static final int TYPE_FOLDER_VALUE = 3;
        public static final int TYPE_OBSOLETE_URL_VALUE = 4;
        public static final int TYPE_PAGE_BREAK_VALUE = 5;
        public static final int TYPE_REMOVE_DEFAULT_APP_VALUE = 2;
        public static final Internal.EnumLiteMap<AppListItemType> internalValueMap = new Internal.EnumLiteMap<AppListItemType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public AppListItemType findValueByNumber(int i) {
                return AppListItemType.forNumber(i);
            }
        };
        public final int number;

        @Deprecated
        public static AppListItemType valueOf(int i) {
            return forNumber(i);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.number;
        }

        public static AppListItemType forNumber(int i) {
            if (i == 1) {
                return TYPE_APP;
            }
            if (i == 2) {
                return TYPE_REMOVE_DEFAULT_APP;
            }
            if (i == 3) {
                return TYPE_FOLDER;
            }
            if (i == 4) {
                return TYPE_OBSOLETE_URL;
            }
            if (i != 5) {
                return null;
            }
            return TYPE_PAGE_BREAK;
        }

        public static Internal.EnumLiteMap<AppListItemType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return AppListItemTypeVerifier.INSTANCE;
        }

        public static final class AppListItemTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new AppListItemTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return AppListItemType.forNumber(i) != null;
            }
        }

        private AppListItemType(int i) {
            this.number = i;
        }
    }

    public enum ColorGroup implements Internal.EnumLite {
        COLOR_EMPTY(0),
        COLOR_WHITE(1),
        COLOR_RED(2),
        COLOR_ORANGE(3),
        COLOR_YELLOW(4),
        COLOR_GREEN(5),
        COLOR_BLUE(6),
        COLOR_MAGENTA(7),
        COLOR_BLACK(8);
        
        public static final int COLOR_BLACK_VALUE = 8;
        public static final int COLOR_BLUE_VALUE = 6;
        public static final int COLOR_EMPTY_VALUE = 0;
        public static final int COLOR_GREEN_VALUE = 5;
        public static final int COLOR_MAGENTA_VALUE = 7;
        public static final int COLOR_ORANGE_VALUE = 3;
        public static final int COLOR_RED_VALUE = 2;
        public static final int COLOR_WHITE_VALUE = 1;
        public static final int COLOR_YELLOW_VALUE = 4;
        public static final Internal.EnumLiteMap<ColorGroup> internalValueMap = new Internal.EnumLiteMap<ColorGroup>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ColorGroup findValueByNumber(int i) {
                return ColorGroup.forNumber(i);
            }
        };
        public final int number;

        @Deprecated
        public static ColorGroup valueOf(int i) {
            return forNumber(i);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.number;
        }

        public static ColorGroup forNumber(int i) {
            switch (i) {
                case 0:
                    return COLOR_EMPTY;
                case 1:
                    return COLOR_WHITE;
                case 2:
                    return COLOR_RED;
                case 3:
                    return COLOR_ORANGE;
                case 4:
                    return COLOR_YELLOW;
                case 5:
                    return COLOR_GREEN;
                case 6:
                    return COLOR_BLUE;
                case 7:
                    return COLOR_MAGENTA;
                case 8:
                    return COLOR_BLACK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ColorGroup> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return ColorGroupVerifier.INSTANCE;
        }

        public static final class ColorGroupVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ColorGroupVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return ColorGroup.forNumber(i) != null;
            }
        }

        private ColorGroup(int i) {
            this.number = i;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppListSpecifics.class, DEFAULT_INSTANCE);
    }

    public static void applyClearAppId(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearAppId();
    }

    public static void applyClearColor(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearColor();
    }

    public static void applyClearFolderId(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearFolderId();
    }

    public static void applyClearItemId(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearItemId();
    }

    public static void applyClearItemName(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearItemName();
    }

    public static void applyClearItemType(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearItemType();
    }

    public static void applyClearLegacyName(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearLegacyName();
    }

    public static void applyClearParentId(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearParentId();
    }

    public static void applyClearUniqueId(AppListSpecifics appListSpecifics) {
        appListSpecifics.clearUniqueId();
    }

    public static void applyMergeColor(AppListSpecifics appListSpecifics, IconColor iconColor) {
        appListSpecifics.mergeColor(iconColor);
    }

    public static void applySetAppId(AppListSpecifics appListSpecifics, String str) {
        appListSpecifics.setAppId(str);
    }

    public static void applySetAppIdBytes(AppListSpecifics appListSpecifics, ByteString byteString) {
        appListSpecifics.setAppIdBytes(byteString);
    }

    public static void applySetColor(AppListSpecifics appListSpecifics, IconColor iconColor) {
        appListSpecifics.setColor(iconColor);
    }

    public static void applySetFolderId(AppListSpecifics appListSpecifics, String str) {
        appListSpecifics.setFolderId(str);
    }

    public static void applySetFolderIdBytes(AppListSpecifics appListSpecifics, ByteString byteString) {
        appListSpecifics.setFolderIdBytes(byteString);
    }

    public static void applySetItemId(AppListSpecifics appListSpecifics, String str) {
        appListSpecifics.setItemId(str);
    }

    public static void applySetItemIdBytes(AppListSpecifics appListSpecifics, ByteString byteString) {
        appListSpecifics.setItemIdBytes(byteString);
    }

    public static void applySetItemName(AppListSpecifics appListSpecifics, String str) {
        appListSpecifics.setItemName(str);
    }

    public static void applySetItemNameBytes(AppListSpecifics appListSpecifics, ByteString byteString) {
        appListSpecifics.setItemNameBytes(byteString);
    }

    public static void applySetItemType(AppListSpecifics appListSpecifics, AppListItemType appListItemType) {
        appListSpecifics.setItemType(appListItemType);
    }

    public static void applySetLegacyName(AppListSpecifics appListSpecifics, String str) {
        appListSpecifics.setLegacyName(str);
    }

    public static void applySetLegacyNameBytes(AppListSpecifics appListSpecifics, ByteString byteString) {
        appListSpecifics.setLegacyNameBytes(byteString);
    }

    public static void applySetParentId(AppListSpecifics appListSpecifics, String str) {
        appListSpecifics.setParentId(str);
    }

    public static void applySetParentIdBytes(AppListSpecifics appListSpecifics, ByteString byteString) {
        appListSpecifics.setParentIdBytes(byteString);
    }

    public static void applySetUniqueId(AppListSpecifics appListSpecifics, String str) {
        appListSpecifics.setUniqueId(str);
    }

    public static void applySetUniqueIdBytes(AppListSpecifics appListSpecifics, ByteString byteString) {
        appListSpecifics.setUniqueIdBytes(byteString);
    }

    public final void clearAppId() {
        this.bitField0_ &= -257;
        this.appId_ = getDefaultInstance().getAppId();
    }

    public final void clearColor() {
        this.color_ = null;
        this.bitField0_ &= -129;
    }

    public final void clearFolderId() {
        this.bitField0_ &= -33;
        this.folderId_ = getDefaultInstance().getFolderId();
    }

    public final void clearItemId() {
        this.bitField0_ &= -2;
        this.itemId_ = getDefaultInstance().getItemId();
    }

    public final void clearItemName() {
        this.bitField0_ &= -5;
        this.itemName_ = getDefaultInstance().getItemName();
    }

    public final void clearItemType() {
        this.bitField0_ &= -3;
        this.itemType_ = 1;
    }

    public final void clearLegacyName() {
        this.bitField0_ &= -17;
        this.legacyName_ = getDefaultInstance().getLegacyName();
    }

    public final void clearParentId() {
        this.bitField0_ &= -9;
        this.parentId_ = getDefaultInstance().getParentId();
    }

    public final void clearUniqueId() {
        this.bitField0_ &= -65;
        this.uniqueId_ = getDefaultInstance().getUniqueId();
    }

    public final void mergeColor(IconColor iconColor) {
        iconColor.getClass();
        IconColor iconColor2 = this.color_;
        if (iconColor2 == null || iconColor2 == IconColor.getDefaultInstance()) {
            this.color_ = iconColor;
        } else {
            this.color_ = IconColor.newBuilder(this.color_).mergeFrom(iconColor).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    public final void setAppId(String str) {
        str.getClass();
        this.bitField0_ |= 256;
        this.appId_ = str;
    }

    public final void setAppIdBytes(ByteString byteString) {
        this.appId_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public final void setColor(IconColor iconColor) {
        iconColor.getClass();
        this.color_ = iconColor;
        this.bitField0_ |= 128;
    }

    public final void setFolderId(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.folderId_ = str;
    }

    public final void setFolderIdBytes(ByteString byteString) {
        this.folderId_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public final void setItemId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.itemId_ = str;
    }

    public final void setItemIdBytes(ByteString byteString) {
        this.itemId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void setItemName(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.itemName_ = str;
    }

    public final void setItemNameBytes(ByteString byteString) {
        this.itemName_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public final void setItemType(AppListItemType appListItemType) {
        this.itemType_ = appListItemType.getNumber();
        this.bitField0_ |= 2;
    }

    public final void setLegacyName(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.legacyName_ = str;
    }

    public final void setLegacyNameBytes(ByteString byteString) {
        this.legacyName_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public final void setParentId(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.parentId_ = str;
    }

    public final void setParentIdBytes(ByteString byteString) {
        this.parentId_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public final void setUniqueId(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.uniqueId_ = str;
    }

    public final void setUniqueIdBytes(ByteString byteString) {
        this.uniqueId_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    // Default instance handed to new builders.
    public static AppListSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppListSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppListSpecifics appListSpecifics) {
        return DEFAULT_INSTANCE.createBuilder(appListSpecifics);
    }

    public static AppListSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppListSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppListSpecifics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppListSpecifics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AppListSpecifics parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppListSpecifics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AppListSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppListSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppListSpecifics parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AppListSpecifics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppListSpecifics parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppListSpecifics parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<AppListSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object objArr) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppListSpecifics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\n\u0009\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\u0008\u1009\u0007\n\u1008\u0008", new Object[]{"bitField0_", "itemId_", "itemType_", AppListItemType.getVerifier(), "itemName_", "parentId_", "legacyName_", "folderId_", "uniqueId_", "color_", "appId_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppListSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (AppListSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasItemId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public ByteString getItemIdBytes() {
        return ByteString.copyFromUtf8(this.itemId_);
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public String getItemId() {
        return this.itemId_;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasItemType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public AppListItemType getItemType() {
        AppListItemType forNumber = AppListItemType.forNumber(this.itemType_);
        return forNumber == null ? AppListItemType.TYPE_APP : forNumber;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public ByteString getItemNameBytes() {
        return ByteString.copyFromUtf8(this.itemName_);
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public String getItemName() {
        return this.itemName_;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasItemName() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasParentId() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public ByteString getParentIdBytes() {
        return ByteString.copyFromUtf8(this.parentId_);
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public String getParentId() {
        return this.parentId_;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    @Deprecated
    public boolean hasLegacyName() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    @Deprecated
    public ByteString getLegacyNameBytes() {
        return ByteString.copyFromUtf8(this.legacyName_);
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    @Deprecated
    public String getLegacyName() {
        return this.legacyName_;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasFolderId() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public ByteString getFolderIdBytes() {
        return ByteString.copyFromUtf8(this.folderId_);
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public String getFolderId() {
        return this.folderId_;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasUniqueId() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public ByteString getUniqueIdBytes() {
        return ByteString.copyFromUtf8(this.uniqueId_);
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public String getUniqueId() {
        return this.uniqueId_;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasColor() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public IconColor getColor() {
        IconColor iconColor = this.color_;
        return iconColor == null ? IconColor.getDefaultInstance() : iconColor;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public boolean hasAppId() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
    public String getAppId() {
        return this.appId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppListSpecifics, Builder> implements AppListSpecificsOrBuilder {
        public Builder() {
            super(AppListSpecifics.accessDefaultInstance());
        }

        public Builder setItemId(String str) {
            copyOnWrite();
            AppListSpecifics.applySetItemId(super.instance, str);
            return this;
        }

        public Builder setItemIdBytes(ByteString byteString) {
            copyOnWrite();
            AppListSpecifics.applySetItemIdBytes(super.instance, byteString);
            return this;
        }

        public Builder setItemType(AppListItemType appListItemType) {
            copyOnWrite();
            AppListSpecifics.applySetItemType(super.instance, appListItemType);
            return this;
        }

        public Builder setItemName(String str) {
            copyOnWrite();
            AppListSpecifics.applySetItemName(super.instance, str);
            return this;
        }

        public Builder setItemNameBytes(ByteString byteString) {
            copyOnWrite();
            AppListSpecifics.applySetItemNameBytes(super.instance, byteString);
            return this;
        }

        public Builder setParentId(String str) {
            copyOnWrite();
            AppListSpecifics.applySetParentId(super.instance, str);
            return this;
        }

        public Builder setParentIdBytes(ByteString byteString) {
            copyOnWrite();
            AppListSpecifics.applySetParentIdBytes(super.instance, byteString);
            return this;
        }

        @Deprecated
        public Builder setLegacyName(String str) {
            copyOnWrite();
            AppListSpecifics.applySetLegacyName(super.instance, str);
            return this;
        }

        @Deprecated
        public Builder setLegacyNameBytes(ByteString byteString) {
            copyOnWrite();
            AppListSpecifics.applySetLegacyNameBytes(super.instance, byteString);
            return this;
        }

        public Builder setFolderId(String str) {
            copyOnWrite();
            AppListSpecifics.applySetFolderId(super.instance, str);
            return this;
        }

        public Builder setFolderIdBytes(ByteString byteString) {
            copyOnWrite();
            AppListSpecifics.applySetFolderIdBytes(super.instance, byteString);
            return this;
        }

        public Builder setUniqueId(String str) {
            copyOnWrite();
            AppListSpecifics.applySetUniqueId(super.instance, str);
            return this;
        }

        public Builder setUniqueIdBytes(ByteString byteString) {
            copyOnWrite();
            AppListSpecifics.applySetUniqueIdBytes(super.instance, byteString);
            return this;
        }

        public Builder setColor(IconColor iconColor) {
            copyOnWrite();
            AppListSpecifics.applySetColor(super.instance, iconColor);
            return this;
        }

        public Builder setColor(IconColor.Builder builder) {
            copyOnWrite();
            AppListSpecifics.applySetColor(super.instance, builder.build());
            return this;
        }

        public Builder mergeColor(IconColor iconColor) {
            copyOnWrite();
            AppListSpecifics.applyMergeColor(super.instance, iconColor);
            return this;
        }

        public Builder clearColor() {
            copyOnWrite();
            AppListSpecifics.applyClearColor(super.instance);
            return this;
        }

        public Builder setAppId(String str) {
            copyOnWrite();
            AppListSpecifics.applySetAppId(super.instance, str);
            return this;
        }

        public Builder setAppIdBytes(ByteString byteString) {
            copyOnWrite();
            AppListSpecifics.applySetAppIdBytes(super.instance, byteString);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasItemId() {
            return super.instance.hasItemId();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public ByteString getItemIdBytes() {
            return super.instance.getItemIdBytes();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public String getItemId() {
            return super.instance.getItemId();
        }

        public Builder clearItemId() {
            copyOnWrite();
            AppListSpecifics.applyClearItemId(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasItemType() {
            return super.instance.hasItemType();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public AppListItemType getItemType() {
            return super.instance.getItemType();
        }

        public Builder clearItemType() {
            copyOnWrite();
            AppListSpecifics.applyClearItemType(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public ByteString getItemNameBytes() {
            return super.instance.getItemNameBytes();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public String getItemName() {
            return super.instance.getItemName();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasItemName() {
            return super.instance.hasItemName();
        }

        public Builder clearItemName() {
            copyOnWrite();
            AppListSpecifics.applyClearItemName(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasParentId() {
            return super.instance.hasParentId();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public ByteString getParentIdBytes() {
            return super.instance.getParentIdBytes();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public String getParentId() {
            return super.instance.getParentId();
        }

        public Builder clearParentId() {
            copyOnWrite();
            AppListSpecifics.applyClearParentId(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        @Deprecated
        public boolean hasLegacyName() {
            return super.instance.hasLegacyName();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        @Deprecated
        public ByteString getLegacyNameBytes() {
            return super.instance.getLegacyNameBytes();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        @Deprecated
        public String getLegacyName() {
            return super.instance.getLegacyName();
        }

        @Deprecated
        public Builder clearLegacyName() {
            copyOnWrite();
            AppListSpecifics.applyClearLegacyName(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasFolderId() {
            return super.instance.hasFolderId();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public ByteString getFolderIdBytes() {
            return super.instance.getFolderIdBytes();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public String getFolderId() {
            return super.instance.getFolderId();
        }

        public Builder clearFolderId() {
            copyOnWrite();
            AppListSpecifics.applyClearFolderId(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasUniqueId() {
            return super.instance.hasUniqueId();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public ByteString getUniqueIdBytes() {
            return super.instance.getUniqueIdBytes();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public String getUniqueId() {
            return super.instance.getUniqueId();
        }

        public Builder clearUniqueId() {
            copyOnWrite();
            AppListSpecifics.applyClearUniqueId(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasColor() {
            return super.instance.hasColor();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public IconColor getColor() {
            return super.instance.getColor();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public boolean hasAppId() {
            return super.instance.hasAppId();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public ByteString getAppIdBytes() {
            return super.instance.getAppIdBytes();
        }

        @Override // org.chromium.components.sync.protocol.AppListSpecificsOrBuilder
        public String getAppId() {
            return super.instance.getAppId();
        }

        public Builder clearAppId() {
            copyOnWrite();
            AppListSpecifics.applyClearAppId(super.instance);
            return this;
        }
    }
}
