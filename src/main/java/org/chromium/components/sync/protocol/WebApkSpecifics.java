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

import unnamed.ConstructorMarker;

public final class WebApkSpecifics extends GeneratedMessageLite<WebApkSpecifics, WebApkSpecifics.Builder> implements WebApkSpecificsOrBuilder {
    // Presence bits of the optional fields.
    public int bitField;
    public static final int SHORT_NAME_FIELD_NUMBER = 1;
    public String shortName_ = "";
    public static final int SCOPE_FIELD_NUMBER = 2;
    public String scope_ = "";
    public static final int NAME_FIELD_NUMBER = 3;
    public String name_ = "";
    public static final int ICON_URL_FIELD_NUMBER = 4;
    public String iconUrl_ = "";
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public long timestamp_ = 0;
    public static final int ICON_TYPE_FIELD_NUMBER = 6;
    public int iconType_ = 0;
    public static final int ICONS_FIELD_NUMBER = 7;
    public Internal.ProtobufList<WebApkIconInfo> icons_ = emptyProtobufList();
    public static final WebApkSpecifics DEFAULT_INSTANCE;
    public static volatile Parser<WebApkSpecifics> PARSER;

    @Override
    public boolean hasShortName() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public String getShortName() {
        return this.shortName_;
    }

    @Override
    public ByteString getShortNameBytes() {
        return ByteString.copyFromUtf8(this.shortName_);
    }

    public final void setShortName(String str) {
        str.getClass();
        this.bitField |= 1;
        this.shortName_ = str;
    }

    public final void setShortNameBytes(ByteString byteString) {
        this.shortName_ = byteString.toStringUtf8();
        this.bitField |= 1;
    }

    public final void clearShortName() {
        this.bitField &= -2;
        this.shortName_ = getDefaultInstance().getShortName();
    }

    @Override
    public boolean hasScope() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public String getScope() {
        return this.scope_;
    }

    @Override
    public ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
    }

    public final void setScope(String str) {
        str.getClass();
        this.bitField |= 2;
        this.scope_ = str;
    }

    public final void setScopeBytes(ByteString byteString) {
        this.scope_ = byteString.toStringUtf8();
        this.bitField |= 2;
    }

    public final void clearScope() {
        this.bitField &= -3;
        this.scope_ = getDefaultInstance().getScope();
    }

    @Override
    public boolean hasName() {
        return (this.bitField & 4) != 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String str) {
        str.getClass();
        this.bitField |= 4;
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        this.name_ = byteString.toStringUtf8();
        this.bitField |= 4;
    }

    private void clearName() {
        this.bitField &= -5;
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public boolean hasIconUrl() {
        return (this.bitField & 16) != 0;
    }

    @Override
    public String getIconUrl() {
        return this.iconUrl_;
    }

    @Override
    public ByteString getIconUrlBytes() {
        return ByteString.copyFromUtf8(this.iconUrl_);
    }

    public final void setIconUrl(String str) {
        str.getClass();
        this.bitField |= 16;
        this.iconUrl_ = str;
    }

    public final void setIconUrlBytes(ByteString byteString) {
        this.iconUrl_ = byteString.toStringUtf8();
        this.bitField |= 16;
    }

    public final void clearIconUrl() {
        this.bitField &= -17;
        this.iconUrl_ = getDefaultInstance().getIconUrl();
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField & 32) != 0;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp_;
    }

    public final void setTimestamp(long j) {
        this.bitField |= 32;
        this.timestamp_ = j;
    }

    public final void clearTimestamp() {
        this.bitField &= -33;
        this.timestamp_ = 0;
    }

    @Override
    public boolean hasIconType() {
        return (this.bitField & 8) != 0;
    }

    @Override
    public int getIconType() {
        return this.iconType_;
    }

    public final void setIconType(int i) {
        this.bitField |= 8;
        this.iconType_ = i;
    }

    public final void clearIconType() {
        this.bitField &= -9;
        this.iconType_ = 0;
    }

    @Override
    public List<WebApkIconInfo> getIconsList() {
        return this.icons_;
    }

    public List<? extends WebApkIconInfoOrBuilder> getIconsOrBuilderList() {
        return this.icons_;
    }

    @Override
    public int getIconsCount() {
        return this.icons_.size();
    }

    @Override
    public WebApkIconInfo getIcons(int i) {
        return this.icons_.get(i);
    }

    public WebApkIconInfoOrBuilder getIconsOrBuilder(int i) {
        return this.icons_.get(i);
    }

    public final void ensureIconsIsMutable() {
        Internal.ProtobufList<WebApkIconInfo> protobufList = this.icons_;
        if (!protobufList.isModifiable()) {
            this.icons_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void setIconAt(int i, WebApkIconInfo webApkIconInfo) {
        webApkIconInfo.getClass();
        ensureIconsIsMutable();
        this.icons_.set(i, webApkIconInfo);
    }

    public final void addIcon(WebApkIconInfo webApkIconInfo) {
        webApkIconInfo.getClass();
        ensureIconsIsMutable();
        this.icons_.add(webApkIconInfo);
    }

    public final void addIconAt(int i, WebApkIconInfo webApkIconInfo) {
        webApkIconInfo.getClass();
        ensureIconsIsMutable();
        this.icons_.add(i, webApkIconInfo);
    }

    public final void addAllIcons(Iterable<? extends WebApkIconInfo> iterable) {
        ensureIconsIsMutable();
        AbstractMessageLite.addAll(iterable, this.icons_);
    }

    public final void removeIconAt(int i) {
        ensureIconsIsMutable();
        this.icons_.remove(i);
    }

    public final void clearIcons() {
        this.icons_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearIconType(WebApkSpecifics specifics) {
        specifics.clearIconType();
    }

    public static void removeIconAt(WebApkSpecifics specifics, int i) {
        specifics.removeIconAt(i);
    }

    public static void setIconAt(WebApkSpecifics specifics, int i, WebApkIconInfo info) {
        specifics.setIconAt(i, info);
    }

    public static void setTimestamp(WebApkSpecifics specifics, long l) {
        specifics.setTimestamp(l);
    }

    public static void setShortName(WebApkSpecifics specifics, String s) {
        specifics.setShortName(s);
    }

    public static void setShortNameBytes(WebApkSpecifics specifics, ByteString string) {
        specifics.setShortNameBytes(string);
    }

    public static void setName(WebApkSpecifics specifics, String s) {
        specifics.setName(s);
    }

    public static void setNameBytes(WebApkSpecifics specifics, ByteString string) {
        specifics.setNameBytes(string);
    }

    public static void setIconUrl(WebApkSpecifics specifics, String s) {
        specifics.setIconUrl(s);
    }

    public static void setIconUrlBytes(WebApkSpecifics specifics, ByteString string) {
        specifics.setIconUrlBytes(string);
    }

    public static void setScope(WebApkSpecifics specifics, String s) {
        specifics.setScope(s);
    }

    public static void setScopeBytes(WebApkSpecifics specifics, ByteString string) {
        specifics.setScopeBytes(string);
    }

    public static void setIconType(WebApkSpecifics specifics, int i) {
        specifics.setIconType(i);
    }

    public static void addAllIcons(WebApkSpecifics specifics, Iterable iterable) {
        specifics.addAllIcons(iterable);
    }

    public static void addIconAt(WebApkSpecifics specifics, int i, WebApkIconInfo info) {
        specifics.addIconAt(i, info);
    }

    public static void addIcon(WebApkSpecifics specifics, WebApkIconInfo info) {
        specifics.addIcon(info);
    }

    public static void clearIcons(WebApkSpecifics specifics) {
        specifics.clearIcons();
    }

    public static void clearTimestamp(WebApkSpecifics specifics) {
        specifics.clearTimestamp();
    }

    public static void clearShortName(WebApkSpecifics specifics) {
        specifics.clearShortName();
    }

    public static void clearName(WebApkSpecifics specifics) {
        specifics.clearName();
    }

    public static void clearIconUrl(WebApkSpecifics specifics) {
        specifics.clearIconUrl();
    }

    public static void clearScope(WebApkSpecifics specifics) {
        specifics.clearScope();
    }

    public static WebApkSpecifics parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WebApkSpecifics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WebApkSpecifics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WebApkSpecifics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WebApkSpecifics parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WebApkSpecifics parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static WebApkSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebApkSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebApkSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebApkSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebApkSpecifics parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WebApkSpecifics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WebApkSpecifics webApkSpecifics) {
        return DEFAULT_INSTANCE.createBuilder(webApkSpecifics);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WebApkSpecifics, Builder> implements WebApkSpecificsOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(WebApkSpecifics.DEFAULT_INSTANCE);
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public boolean hasShortName() {
            return super.instance.hasShortName();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public String getShortName() {
            return super.instance.getShortName();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public ByteString getShortNameBytes() {
            return super.instance.getShortNameBytes();
        }

        public Builder setShortName(String str) {
            copyOnWrite();
            WebApkSpecifics.setShortName(super.instance, str);
            return this;
        }

        public Builder clearShortName() {
            copyOnWrite();
            WebApkSpecifics.clearShortName(super.instance);
            return this;
        }

        public Builder setShortNameBytes(ByteString byteString) {
            copyOnWrite();
            WebApkSpecifics.setShortNameBytes(super.instance, byteString);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public boolean hasScope() {
            return super.instance.hasScope();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public String getScope() {
            return super.instance.getScope();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public ByteString getScopeBytes() {
            return super.instance.getScopeBytes();
        }

        public Builder setScope(String str) {
            copyOnWrite();
            WebApkSpecifics.setScope(super.instance, str);
            return this;
        }

        public Builder clearScope() {
            copyOnWrite();
            WebApkSpecifics.clearScope(super.instance);
            return this;
        }

        public Builder setScopeBytes(ByteString byteString) {
            copyOnWrite();
            WebApkSpecifics.setScopeBytes(super.instance, byteString);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public boolean hasName() {
            return super.instance.hasName();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public String getName() {
            return super.instance.getName();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public ByteString getNameBytes() {
            return super.instance.getNameBytes();
        }

        public Builder setName(String str) {
            copyOnWrite();
            WebApkSpecifics.setName(super.instance, str);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            WebApkSpecifics.clearName(super.instance);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            WebApkSpecifics.setNameBytes(super.instance, byteString);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public boolean hasIconUrl() {
            return super.instance.hasIconUrl();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public String getIconUrl() {
            return super.instance.getIconUrl();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public ByteString getIconUrlBytes() {
            return super.instance.getIconUrlBytes();
        }

        public Builder setIconUrl(String str) {
            copyOnWrite();
            WebApkSpecifics.setIconUrl(super.instance, str);
            return this;
        }

        public Builder clearIconUrl() {
            copyOnWrite();
            WebApkSpecifics.clearIconUrl(super.instance);
            return this;
        }

        public Builder setIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            WebApkSpecifics.setIconUrlBytes(super.instance, byteString);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public boolean hasTimestamp() {
            return super.instance.hasTimestamp();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public long getTimestamp() {
            return super.instance.getTimestamp();
        }

        public Builder setTimestamp(long j) {
            copyOnWrite();
            WebApkSpecifics.setTimestamp(super.instance, j);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            WebApkSpecifics.clearTimestamp(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public boolean hasIconType() {
            return super.instance.hasIconType();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public int getIconType() {
            return super.instance.getIconType();
        }

        public Builder setIconType(int i) {
            copyOnWrite();
            WebApkSpecifics.setIconType(super.instance, i);
            return this;
        }

        public Builder clearIconType() {
            copyOnWrite();
            WebApkSpecifics.clearIconType(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public List<WebApkIconInfo> getIconsList() {
            return Collections.unmodifiableList(super.instance.getIconsList());
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public int getIconsCount() {
            return super.instance.getIconsCount();
        }

        @Override // org.chromium.components.sync.protocol.WebApkSpecificsOrBuilder
        public WebApkIconInfo getIcons(int i) {
            return super.instance.getIcons(i);
        }

        public Builder setIconAt(int i, WebApkIconInfo webApkIconInfo) {
            copyOnWrite();
            WebApkSpecifics.setIconAt(super.instance, i, webApkIconInfo);
            return this;
        }

        public Builder setIconAt(int i, WebApkIconInfo.Builder builder) {
            copyOnWrite();
            WebApkSpecifics.setIconAt(super.instance, i, builder.build());
            return this;
        }

        public Builder addIcon(WebApkIconInfo webApkIconInfo) {
            copyOnWrite();
            WebApkSpecifics.addIcon(super.instance, webApkIconInfo);
            return this;
        }

        public Builder addIconAt(int i, WebApkIconInfo webApkIconInfo) {
            copyOnWrite();
            WebApkSpecifics.addIconAt(super.instance, i, webApkIconInfo);
            return this;
        }

        public Builder addIcon(WebApkIconInfo.Builder builder) {
            copyOnWrite();
            WebApkSpecifics.addIcon(super.instance, builder.build());
            return this;
        }

        public Builder addIconAt(int i, WebApkIconInfo.Builder builder) {
            copyOnWrite();
            WebApkSpecifics.addIconAt(super.instance, i, builder.build());
            return this;
        }

        public Builder addAllIcons(Iterable<? extends WebApkIconInfo> iterable) {
            copyOnWrite();
            WebApkSpecifics.addAllIcons(super.instance, iterable);
            return this;
        }

        public Builder removeIconAt(int i) {
            copyOnWrite();
            WebApkSpecifics.removeIconAt(super.instance, i);
            return this;
        }

        public Builder clearIcons() {
            copyOnWrite();
            WebApkSpecifics.clearIcons(super.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        ConstructorMarker marker = null;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WebApkSpecifics();
            case NEW_BUILDER:
                return new Builder(marker);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0004\u0005\u1002\u0005\u0006\u1004\u0003\u0007\u001b", new Object[]{"bitField", "shortName_", "scope_", "name_", "iconUrl_", "timestamp_", "iconType_", "icons_", WebApkIconInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WebApkSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (WebApkSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        WebApkSpecifics webApkSpecifics = new WebApkSpecifics();
        DEFAULT_INSTANCE = webApkSpecifics;
        GeneratedMessageLite.registerDefaultInstance(WebApkSpecifics.class, webApkSpecifics);
    }

    public static WebApkSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WebApkSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WebApkSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
