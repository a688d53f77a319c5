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

import unnamed.BuilderMarker;

public final class SessionTab extends GeneratedMessageLite<SessionTab, SessionTab.Builder> implements SessionTabOrBuilder {
    public int bitField0;
    public static final int WINDOW_ID_FIELD_NUMBER = 1;
    public int windowId_ = -1;
    public static final int TAB_ID_FIELD_NUMBER = 2;
    public int tabId_;
    public static final int CURRENT_NAVIGATION_INDEX_FIELD_NUMBER = 3;
    public int currentNavigationIndex_ = -1;
    public static final int NAVIGATION_INDEX_FIELD_NUMBER = 4;
    public int navigationIndex_ = -1;
    public static final int PINNED_FIELD_NUMBER = 5;
    public boolean pinned_;
    public static final int TITLE_FIELD_NUMBER = 6;
    public String title_;
    public static final int BROWSER_TYPE_FIELD_NUMBER = 7;
    public int browserType_;
    public static final int TIMESTAMP_FIELD_NUMBER = 8;
    public long timestamp_;
    public static final int EXTRA_BYTES_FIELD_NUMBER = 9;
    public ByteString extraBytes_;
    public static final int NAVIGATIONS_FIELD_NUMBER = 10000;
    public Internal.ProtobufList<TabNavigation> navigations_;
    public static final int FAVICON_TYPE_FIELD_NUMBER = 11;
    public int faviconType_;
    public static final int FAVICON_URL_FIELD_NUMBER = 12;
    public String faviconUrl_;
    public static final int HIDDEN_FIELD_NUMBER = 13;
    public boolean hidden_;
    public static final int TAB_POSITION_FIELD_NUMBER = 14;
    public int tabPosition_;
    public static final int LONG_VALUES_FIELD_NUMBER = 10001;
    public Internal.LongList longValues_;
    public static final int LAST_ACTIVE_TIME_FIELD_NUMBER = 10002;
    public long lastActiveTime_;
    public static final SessionTab DEFAULT_INSTANCE = new SessionTab();
    public static volatile Parser<SessionTab> PARSER;

    static {
        GeneratedMessageLite.oA0(SessionTab.class, DEFAULT_INSTANCE);
    }

    public SessionTab() {
        this.title_ = "";
        this.extraBytes_ = ByteString.m;
        this.navigations_ = GeneratedMessageLite.wz0();
        this.faviconType_ = 1;
        this.faviconUrl_ = "";
        this.longValues_ = GeneratedMessageLite.vz0();
        this.tabPosition_ = -1;
    }

    public enum FaviconType implements Internal.EnumLite {
        TYPE_WEB_FAVICON(1);
        
        public static final int TYPE_WEB_FAVICON_VALUE = 1;
        public static final Internal.EnumLiteMap<FaviconType> VALUE_MAP;
        public final int value;

        static {
            VALUE_MAP = new Internal.EnumLiteMap<FaviconType>() {
                @Override
                public FaviconType findValueByNumber(int number) {
                    return FaviconType.forNumber(number);
                }
            };
        }

        @Deprecated
        public static FaviconType valueOf(int value) {
            return forNumber(value);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static FaviconType forNumber(int value) {
            switch (value) {
                case 1:
                    return TYPE_WEB_FAVICON;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<FaviconType> internalGetValueMap() {
            return VALUE_MAP;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return FaviconTypeVerifier.INSTANCE;
        }

        public static final class FaviconTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new FaviconTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return FaviconType.forNumber(number) != null;
            }
        }

        FaviconType(int value) {
            this.value = value;
        }
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasWindowId() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public int getWindowId() {
        return this.windowId_;
    }

    private void setWindowId(int value) {
        this.bitField0 |= 1;
        this.windowId_ = value;
    }

    private void clearWindowId() {
        this.bitField0 &= -2;
        this.windowId_ = -1;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasTabId() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public int getTabId() {
        return this.tabId_;
    }

    private void setTabId(int value) {
        this.bitField0 |= 2;
        this.tabId_ = value;
    }

    private void clearTabId() {
        this.bitField0 &= -3;
        this.tabId_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasCurrentNavigationIndex() {
        return (this.bitField0 & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public int getCurrentNavigationIndex() {
        return this.currentNavigationIndex_;
    }

    public final void setCurrentNavigationIndex(int value) {
        this.bitField0 |= 4;
        this.currentNavigationIndex_ = value;
    }

    public final void clearCurrentNavigationIndex() {
        this.bitField0 &= -5;
        this.currentNavigationIndex_ = -1;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasPinned() {
        return (this.bitField0 & 16) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean getPinned() {
        return this.pinned_;
    }

    private void setPinned(boolean value) {
        this.bitField0 |= 16;
        this.pinned_ = value;
    }

    private void clearPinned() {
        this.bitField0 &= -17;
        this.pinned_ = false;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasNavigationIndex() {
        return (this.bitField0 & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public int getNavigationIndex() {
        return this.navigationIndex_;
    }

    public final void setNavigationIndex(int value) {
        this.bitField0 |= 8;
        this.navigationIndex_ = value;
    }

    public final void clearNavigationIndex() {
        this.bitField0 &= -9;
        this.navigationIndex_ = -1;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasTitle() {
        return (this.bitField0 & 32) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public ByteString getTitleBytes() {
        return ByteString.x(this.title_);
    }

    public final void setTitle(String value) {
        value.getClass();
        this.bitField0 |= 32;
        this.title_ = value;
    }

    public final void clearTitle() {
        this.bitField0 &= -33;
        this.title_ = getDefaultInstance().getTitle();
    }

    public final void setTitleBytes(ByteString value) {
        this.title_ = value.p0();
        this.bitField0 |= 32;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasBrowserType() {
        return (this.bitField0 & 64) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public SyncEnums.BrowserType getBrowserType() {
        SyncEnums.BrowserType result = SyncEnums.BrowserType.forNumber(this.browserType_);
        return result == null ? SyncEnums.BrowserType.BROWSER_TYPE_UNKNOWN : result;
    }

    private void setBrowserType(SyncEnums.BrowserType value) {
        this.browserType_ = value.getNumber();
        this.bitField0 |= 64;
    }

    private void clearBrowserType() {
        this.bitField0 &= -65;
        this.browserType_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasTimestamp() {
        return (this.bitField0 & 128) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public long getTimestamp() {
        return this.timestamp_;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 128;
        this.timestamp_ = value;
    }

    public final void clearTimestamp() {
        this.bitField0 &= -129;
        this.timestamp_ = 0L;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public boolean hasExtraBytes() {
        return (this.bitField0 & 256) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public ByteString getExtraBytes() {
        return this.extraBytes_;
    }

    private void setExtraBytes(ByteString value) {
        value.getClass();
        this.bitField0 |= 256;
        this.extraBytes_ = value;
    }

    private void clearExtraBytes() {
        this.bitField0 &= -257;
        this.extraBytes_ = getDefaultInstance().getExtraBytes();
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public List<TabNavigation> getNavigationList() {
        return this.navigations_;
    }

    public List<? extends TabNavigationOrBuilder> getNavigationOrBuilderList() {
        return this.navigations_;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public int getNavigationCount() {
        return this.navigations_.size();
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public TabNavigation getNavigation(int index) {
        return this.navigations_.get(index);
    }

    public TabNavigationOrBuilder getNavigationOrBuilder(int index) {
        return this.navigations_.get(index);
    }

    public final void ensureNavigationsMutable() {
        Internal.ProtobufList<TabNavigation> tmp = this.navigations_;
        if (!tmp.isModifiable()) {
            this.navigations_ = GeneratedMessageLite.Qz0(tmp);
        }
    }

    public final void setNavigation(int index, TabNavigation value) {
        value.getClass();
        ensureNavigationsMutable();
        this.navigations_.set(index, value);
    }

    public final void addNavigation(TabNavigation value) {
        value.getClass();
        ensureNavigationsMutable();
        this.navigations_.add(value);
    }

    public final void addNavigation(int index, TabNavigation value) {
        value.getClass();
        ensureNavigationsMutable();
        this.navigations_.add(index, value);
    }

    public final void addAllNavigations(Iterable<? extends TabNavigation> values) {
        ensureNavigationsMutable();
        AbstractMessageLite.a(values, this.navigations_);
    }

    public final void clearNavigations() {
        this.navigations_ = GeneratedMessageLite.wz0();
    }

    public final void removeNavigation(int index) {
        ensureNavigationsMutable();
        this.navigations_.remove(index);
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public boolean hasFaviconType() {
        return (this.bitField0 & 512) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public FaviconType getFaviconType() {
        FaviconType result = FaviconType.forNumber(this.faviconType_);
        return result == null ? FaviconType.TYPE_WEB_FAVICON : result;
    }

    public final void setFaviconType(FaviconType value) {
        this.faviconType_ = value.getNumber();
        this.bitField0 |= 512;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public boolean hasFaviconUrl() {
        return (this.bitField0 & 1024) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public String getFaviconUrl() {
        return this.faviconUrl_;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public ByteString getFaviconUrlBytes() {
        return ByteString.x(this.faviconUrl_);
    }

    public final void setFaviconUrl(String value) {
        value.getClass();
        this.bitField0 |= 1024;
        this.faviconUrl_ = value;
    }

    public final void clearFaviconUrl() {
        this.bitField0 &= -1025;
        this.faviconUrl_ = getDefaultInstance().getFaviconUrl();
    }

    public final void setFaviconUrlBytes(ByteString value) {
        this.faviconUrl_ = value.p0();
        this.bitField0 |= 1024;
    }

    public final void clearFaviconType() {
        this.bitField0 &= -513;
        this.faviconType_ = 1;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasHidden() {
        return (this.bitField0 & 2048) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean getHidden() {
        return this.hidden_;
    }

    public final void setHidden(boolean value) {
        this.bitField0 |= 2048;
        this.hidden_ = value;
    }

    public final void clearHidden() {
        this.bitField0 &= -2049;
        this.hidden_ = false;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public List<Long> getLongValuesList() {
        return this.longValues_;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public int getLongValuesCount() {
        return this.longValues_.size();
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    @Deprecated
    public long getLongValues(int index) {
        return this.longValues_.getLong(index);
    }

    public final void ensureLongValuesMutable() {
        Internal.LongList tmp = this.longValues_;
        if (!tmp.isModifiable()) {
            this.longValues_ = GeneratedMessageLite.Pz0(tmp);
        }
    }

    public final void setLongValues(int index, long value) {
        ensureLongValuesMutable();
        this.longValues_.setLong(index, value);
    }

    public final void addLongValues(long value) {
        ensureLongValuesMutable();
        this.longValues_.addLong(value);
    }

    public final void addAllLongValues(Iterable<? extends Long> values) {
        ensureLongValuesMutable();
        AbstractMessageLite.a(values, this.longValues_);
    }

    public final void clearLongValues() {
        this.longValues_ = GeneratedMessageLite.vz0();
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasTabPosition() {
        return (this.bitField0 & 4096) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public int getTabPosition() {
        return this.tabPosition_;
    }

    public final void setTabPosition(int value) {
        this.bitField0 |= 4096;
        this.tabPosition_ = value;
    }

    public final void clearTabPosition() {
        this.bitField0 &= -4097;
        this.tabPosition_ = -1;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public boolean hasLastActiveTime() {
        return (this.bitField0 & 8192) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
    public long getLastActiveTime() {
        return this.lastActiveTime_;
    }

    public final void setLastActiveTime(long value) {
        this.bitField0 |= 8192;
        this.lastActiveTime_ = value;
    }

    public final void clearLastActiveTime() {
        this.bitField0 &= -8193;
        this.lastActiveTime_ = 0L;
    }

    public static SessionTab parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SessionTab) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
    }

    public static SessionTab parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SessionTab) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionTab parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SessionTab) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
    }

    public static SessionTab parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SessionTab) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionTab parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SessionTab) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
    }

    public static SessionTab parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SessionTab) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionTab parseFrom(InputStream input) throws IOException {
        return (SessionTab) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
    }

    public static SessionTab parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SessionTab) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionTab parseDelimitedFrom(InputStream input) throws IOException {
        return (SessionTab) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
    }

    public static SessionTab parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SessionTab) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionTab parseFrom(CodedInputStream input) throws IOException {
        return (SessionTab) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
    }

    public static SessionTab parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SessionTab) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite) DEFAULT_INSTANCE).GK();
    }

    public static Builder newBuilder(SessionTab prototype) {
        return (Builder) ((GeneratedMessageLite) DEFAULT_INSTANCE).F80(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SessionTab, Builder> implements SessionTabOrBuilder {
        public Builder(BuilderMarker markerForLite) {
            this();
        }

        public Builder() {
            super(SessionTab.defaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasWindowId() {
            return ((SessionTab) super.e).hasWindowId();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getWindowId() {
            return ((SessionTab) super.e).getWindowId();
        }

        public Builder setWindowId(int value) {
            Rz0();
            SessionTab.setWindowIdOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearWindowId() {
            Rz0();
            SessionTab.clearWindowIdOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTabId() {
            return ((SessionTab) super.e).hasTabId();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getTabId() {
            return ((SessionTab) super.e).getTabId();
        }

        public Builder setTabId(int value) {
            Rz0();
            SessionTab.setTabIdOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearTabId() {
            Rz0();
            SessionTab.clearTabIdOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasCurrentNavigationIndex() {
            return ((SessionTab) super.e).hasCurrentNavigationIndex();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getCurrentNavigationIndex() {
            return ((SessionTab) super.e).getCurrentNavigationIndex();
        }

        public Builder setCurrentNavigationIndex(int value) {
            Rz0();
            SessionTab.setCurrentNavigationIndexOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearCurrentNavigationIndex() {
            Rz0();
            SessionTab.clearCurrentNavigationIndexOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasPinned() {
            return ((SessionTab) super.e).hasPinned();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean getPinned() {
            return ((SessionTab) super.e).getPinned();
        }

        public Builder setPinned(boolean value) {
            Rz0();
            SessionTab.setPinnedOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearPinned() {
            Rz0();
            SessionTab.clearPinnedOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasNavigationIndex() {
            return ((SessionTab) super.e).hasNavigationIndex();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getNavigationIndex() {
            return ((SessionTab) super.e).getNavigationIndex();
        }

        public Builder setNavigationIndex(int value) {
            Rz0();
            SessionTab.setNavigationIndexOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearNavigationIndex() {
            Rz0();
            SessionTab.clearNavigationIndexOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTitle() {
            return ((SessionTab) super.e).hasTitle();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public String getTitle() {
            return ((SessionTab) super.e).getTitle();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public ByteString getTitleBytes() {
            return ((SessionTab) super.e).getTitleBytes();
        }

        public Builder setTitle(String value) {
            Rz0();
            SessionTab.setTitleOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearTitle() {
            Rz0();
            SessionTab.clearTitleOf((SessionTab) super.e);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            Rz0();
            SessionTab.setTitleBytesOf((SessionTab) super.e, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasBrowserType() {
            return ((SessionTab) super.e).hasBrowserType();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public SyncEnums.BrowserType getBrowserType() {
            return ((SessionTab) super.e).getBrowserType();
        }

        public Builder setBrowserType(SyncEnums.BrowserType value) {
            Rz0();
            SessionTab.setBrowserTypeOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearBrowserType() {
            Rz0();
            SessionTab.clearBrowserTypeOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTimestamp() {
            return ((SessionTab) super.e).hasTimestamp();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public long getTimestamp() {
            return ((SessionTab) super.e).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            Rz0();
            SessionTab.setTimestampOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearTimestamp() {
            Rz0();
            SessionTab.clearTimestampOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public boolean hasExtraBytes() {
            return ((SessionTab) super.e).hasExtraBytes();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public ByteString getExtraBytes() {
            return ((SessionTab) super.e).getExtraBytes();
        }

        @Deprecated
        public Builder setExtraBytes(ByteString value) {
            Rz0();
            SessionTab.setExtraBytesOf((SessionTab) super.e, value);
            return this;
        }

        @Deprecated
        public Builder clearExtraBytes() {
            Rz0();
            SessionTab.clearExtraBytesOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public List<TabNavigation> getNavigationList() {
            return Collections.unmodifiableList(((SessionTab) super.e).getNavigationList());
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getNavigationCount() {
            return ((SessionTab) super.e).getNavigationCount();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public TabNavigation getNavigation(int index) {
            return ((SessionTab) super.e).getNavigation(index);
        }

        public Builder setNavigation(int index, TabNavigation value) {
            Rz0();
            SessionTab.setNavigationOf((SessionTab) super.e, index, value);
            return this;
        }

        public Builder setNavigation(int index, TabNavigation.Builder builderForValue) {
            Rz0();
            SessionTab.setNavigationOf((SessionTab) super.e, index, (TabNavigation) ((GeneratedMessageLite.Builder) builderForValue).Nz0());
            return this;
        }

        public Builder addNavigation(TabNavigation value) {
            Rz0();
            SessionTab.addNavigationOf((SessionTab) super.e, value);
            return this;
        }

        public Builder addNavigation(int index, TabNavigation value) {
            Rz0();
            SessionTab.addNavigationOf((SessionTab) super.e, index, value);
            return this;
        }

        public Builder addNavigation(TabNavigation.Builder builderForValue) {
            Rz0();
            SessionTab.addNavigationOf((SessionTab) super.e, (TabNavigation) ((GeneratedMessageLite.Builder) builderForValue).Nz0());
            return this;
        }

        public Builder addNavigation(int index, TabNavigation.Builder builderForValue) {
            Rz0();
            SessionTab.addNavigationOf((SessionTab) super.e, index, (TabNavigation) ((GeneratedMessageLite.Builder) builderForValue).Nz0());
            return this;
        }

        public Builder addAllNavigations(Iterable<? extends TabNavigation> values) {
            Rz0();
            SessionTab.addAllNavigationsOf((SessionTab) super.e, values);
            return this;
        }

        public Builder clearNavigations() {
            Rz0();
            SessionTab.clearNavigationsOf((SessionTab) super.e);
            return this;
        }

        public Builder removeNavigation(int index) {
            Rz0();
            SessionTab.removeNavigationOf((SessionTab) super.e, index);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public boolean hasFaviconType() {
            return ((SessionTab) super.e).hasFaviconType();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public FaviconType getFaviconType() {
            return ((SessionTab) super.e).getFaviconType();
        }

        @Deprecated
        public Builder setFaviconType(FaviconType value) {
            Rz0();
            SessionTab.setFaviconTypeOf((SessionTab) super.e, value);
            return this;
        }

        @Deprecated
        public Builder clearFaviconType() {
            Rz0();
            SessionTab.clearFaviconTypeOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public boolean hasFaviconUrl() {
            return ((SessionTab) super.e).hasFaviconUrl();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public String getFaviconUrl() {
            return ((SessionTab) super.e).getFaviconUrl();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public ByteString getFaviconUrlBytes() {
            return ((SessionTab) super.e).getFaviconUrlBytes();
        }

        @Deprecated
        public Builder setFaviconUrl(String value) {
            Rz0();
            SessionTab.setFaviconUrlOf((SessionTab) super.e, value);
            return this;
        }

        @Deprecated
        public Builder clearFaviconUrl() {
            Rz0();
            SessionTab.clearFaviconUrlOf((SessionTab) super.e);
            return this;
        }

        @Deprecated
        public Builder setFaviconUrlBytes(ByteString value) {
            Rz0();
            SessionTab.setFaviconUrlBytesOf((SessionTab) super.e, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasHidden() {
            return ((SessionTab) super.e).hasHidden();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean getHidden() {
            return ((SessionTab) super.e).getHidden();
        }

        public Builder setHidden(boolean value) {
            Rz0();
            SessionTab.setHiddenOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearHidden() {
            Rz0();
            SessionTab.clearHiddenOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public List<Long> getLongValuesList() {
            return Collections.unmodifiableList(((SessionTab) super.e).getLongValuesList());
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public int getLongValuesCount() {
            return ((SessionTab) super.e).getLongValuesCount();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public long getLongValues(int index) {
            return ((SessionTab) super.e).getLongValues(index);
        }

        @Deprecated
        public Builder setLongValues(int index, long value) {
            Rz0();
            SessionTab.setLongValuesOf((SessionTab) super.e, index, value);
            return this;
        }

        @Deprecated
        public Builder addLongValues(long value) {
            Rz0();
            SessionTab.addLongValuesOf((SessionTab) super.e, value);
            return this;
        }

        @Deprecated
        public Builder addAllLongValues(Iterable<? extends Long> values) {
            Rz0();
            SessionTab.addAllLongValuesOf((SessionTab) super.e, values);
            return this;
        }

        @Deprecated
        public Builder clearLongValues() {
            Rz0();
            SessionTab.clearLongValuesOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTabPosition() {
            return ((SessionTab) super.e).hasTabPosition();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getTabPosition() {
            return ((SessionTab) super.e).getTabPosition();
        }

        public Builder setTabPosition(int value) {
            Rz0();
            SessionTab.setTabPositionOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearTabPosition() {
            Rz0();
            SessionTab.clearTabPositionOf((SessionTab) super.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasLastActiveTime() {
            return ((SessionTab) super.e).hasLastActiveTime();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public long getLastActiveTime() {
            return ((SessionTab) super.e).getLastActiveTime();
        }

        public Builder setLastActiveTime(long value) {
            Rz0();
            SessionTab.setLastActiveTimeOf((SessionTab) super.e, value);
            return this;
        }

        public Builder clearLastActiveTime() {
            Rz0();
            SessionTab.clearLastActiveTimeOf((SessionTab) super.e);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case j:
                return new SessionTab();
            case k:
                return new Builder(null);
            case f:
                return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", TabNavigation.class, "", "", FaviconType.internalGetVerifier(), "", "", "", SyncEnums.BrowserType.internalGetVerifier(), "", "", "", ""});
            case m:
                return DEFAULT_INSTANCE;
            case n:
                Parser<SessionTab> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionTab.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case b:
                return (byte) 1;
            case e:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SessionTab getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionTab defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SessionTab> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public static void setWindowIdOf(SessionTab $this, int value) {
        $this.setWindowId(value);
    }

    public static void clearWindowIdOf(SessionTab $this) {
        $this.clearWindowId();
    }

    public static void setTabIdOf(SessionTab $this, int value) {
        $this.setTabId(value);
    }

    public static void clearTabIdOf(SessionTab $this) {
        $this.clearTabId();
    }

    public static void setCurrentNavigationIndexOf(SessionTab $this, int value) {
        $this.setCurrentNavigationIndex(value);
    }

    public static void clearCurrentNavigationIndexOf(SessionTab $this) {
        $this.clearCurrentNavigationIndex();
    }

    public static void setPinnedOf(SessionTab $this, boolean value) {
        $this.setPinned(value);
    }

    public static void clearPinnedOf(SessionTab $this) {
        $this.clearPinned();
    }

    public static void setNavigationIndexOf(SessionTab $this, int value) {
        $this.setNavigationIndex(value);
    }

    public static void clearNavigationIndexOf(SessionTab $this) {
        $this.clearNavigationIndex();
    }

    public static void setTitleOf(SessionTab $this, String value) {
        $this.setTitle(value);
    }

    public static void setTitleBytesOf(SessionTab $this, ByteString value) {
        $this.setTitleBytes(value);
    }

    public static void clearTitleOf(SessionTab $this) {
        $this.clearTitle();
    }

    public static void setBrowserTypeOf(SessionTab $this, SyncEnums.BrowserType value) {
        $this.setBrowserType(value);
    }

    public static void clearBrowserTypeOf(SessionTab $this) {
        $this.clearBrowserType();
    }

    public static void setTimestampOf(SessionTab $this, long value) {
        $this.setTimestamp(value);
    }

    public static void clearTimestampOf(SessionTab $this) {
        $this.clearTimestamp();
    }

    public static void setExtraBytesOf(SessionTab $this, ByteString value) {
        $this.setExtraBytes(value);
    }

    public static void clearExtraBytesOf(SessionTab $this) {
        $this.clearExtraBytes();
    }

    public static void addAllNavigationsOf(SessionTab $this, Iterable values) {
        $this.addAllNavigations(values);
    }

    public static void clearNavigationsOf(SessionTab $this) {
        $this.clearNavigations();
    }

    public static void removeNavigationOf(SessionTab $this, int index) {
        $this.removeNavigation(index);
    }

    public static void setNavigationOf(SessionTab $this, int index, TabNavigation value) {
        $this.setNavigation(index, value);
    }

    public static void addNavigationOf(SessionTab $this, int index, TabNavigation value) {
        $this.addNavigation(index, value);
    }

    public static void addNavigationOf(SessionTab $this, TabNavigation value) {
        $this.addNavigation(value);
    }

    public static void setFaviconTypeOf(SessionTab $this, FaviconType value) {
        $this.setFaviconType(value);
    }

    public static void clearFaviconTypeOf(SessionTab $this) {
        $this.clearFaviconType();
    }

    public static void setFaviconUrlOf(SessionTab $this, String value) {
        $this.setFaviconUrl(value);
    }

    public static void clearFaviconUrlOf(SessionTab $this) {
        $this.clearFaviconUrl();
    }

    public static void setFaviconUrlBytesOf(SessionTab $this, ByteString value) {
        $this.setFaviconUrlBytes(value);
    }

    public static void setHiddenOf(SessionTab $this, boolean value) {
        $this.setHidden(value);
    }

    public static void clearHiddenOf(SessionTab $this) {
        $this.clearHidden();
    }

    public static void setLongValuesOf(SessionTab $this, int index, long value) {
        $this.setLongValues(index, value);
    }

    public static void addLongValuesOf(SessionTab $this, long value) {
        $this.addLongValues(value);
    }

    public static void addAllLongValuesOf(SessionTab $this, Iterable values) {
        $this.addAllLongValues(values);
    }

    public static void clearLongValuesOf(SessionTab $this) {
        $this.clearLongValues();
    }

    public static void setTabPositionOf(SessionTab $this, int value) {
        $this.setTabPosition(value);
    }

    public static void clearTabPositionOf(SessionTab $this) {
        $this.clearTabPosition();
    }

    public static void setLastActiveTimeOf(SessionTab $this, long value) {
        $this.setLastActiveTime(value);
    }

    public static void clearLastActiveTimeOf(SessionTab $this) {
        $this.clearLastActiveTime();
    }
}
