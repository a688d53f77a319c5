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
        GeneratedMessageLite.registerDefaultInstance(SessionTab.class, DEFAULT_INSTANCE);
    }

    public SessionTab() {
        this.title_ = "";
        this.extraBytes_ = ByteString.EMPTY;
        this.navigations_ = GeneratedMessageLite.emptyProtobufList();
        this.faviconType_ = 1;
        this.faviconUrl_ = "";
        this.longValues_ = GeneratedMessageLite.emptyLongList();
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
        return ByteString.copyFromUtf8(this.title_);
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
        this.title_ = value.toStringUtf8();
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
            this.navigations_ = GeneratedMessageLite.mutableCopy(tmp);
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
        AbstractMessageLite.addAll(values, this.navigations_);
    }

    public final void clearNavigations() {
        this.navigations_ = GeneratedMessageLite.emptyProtobufList();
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
        return ByteString.copyFromUtf8(this.faviconUrl_);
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
        this.faviconUrl_ = value.toStringUtf8();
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
            this.longValues_ = GeneratedMessageLite.mutableCopy(tmp);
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
        AbstractMessageLite.addAll(values, this.longValues_);
    }

    public final void clearLongValues() {
        this.longValues_ = GeneratedMessageLite.emptyLongList();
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
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionTab parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionTab parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionTab parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionTab parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionTab parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionTab parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionTab parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionTab parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionTab parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionTab parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionTab parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SessionTab prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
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
            return super.instance.hasWindowId();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getWindowId() {
            return super.instance.getWindowId();
        }

        public Builder setWindowId(int value) {
            copyOnWrite();
            SessionTab.setWindowIdOf(super.instance, value);
            return this;
        }

        public Builder clearWindowId() {
            copyOnWrite();
            SessionTab.clearWindowIdOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTabId() {
            return super.instance.hasTabId();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getTabId() {
            return super.instance.getTabId();
        }

        public Builder setTabId(int value) {
            copyOnWrite();
            SessionTab.setTabIdOf(super.instance, value);
            return this;
        }

        public Builder clearTabId() {
            copyOnWrite();
            SessionTab.clearTabIdOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasCurrentNavigationIndex() {
            return super.instance.hasCurrentNavigationIndex();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getCurrentNavigationIndex() {
            return super.instance.getCurrentNavigationIndex();
        }

        public Builder setCurrentNavigationIndex(int value) {
            copyOnWrite();
            SessionTab.setCurrentNavigationIndexOf(super.instance, value);
            return this;
        }

        public Builder clearCurrentNavigationIndex() {
            copyOnWrite();
            SessionTab.clearCurrentNavigationIndexOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasPinned() {
            return super.instance.hasPinned();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean getPinned() {
            return super.instance.getPinned();
        }

        public Builder setPinned(boolean value) {
            copyOnWrite();
            SessionTab.setPinnedOf(super.instance, value);
            return this;
        }

        public Builder clearPinned() {
            copyOnWrite();
            SessionTab.clearPinnedOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasNavigationIndex() {
            return super.instance.hasNavigationIndex();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getNavigationIndex() {
            return super.instance.getNavigationIndex();
        }

        public Builder setNavigationIndex(int value) {
            copyOnWrite();
            SessionTab.setNavigationIndexOf(super.instance, value);
            return this;
        }

        public Builder clearNavigationIndex() {
            copyOnWrite();
            SessionTab.clearNavigationIndexOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTitle() {
            return super.instance.hasTitle();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public String getTitle() {
            return super.instance.getTitle();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public ByteString getTitleBytes() {
            return super.instance.getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            SessionTab.setTitleOf(super.instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            SessionTab.clearTitleOf(super.instance);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            SessionTab.setTitleBytesOf(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasBrowserType() {
            return super.instance.hasBrowserType();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public SyncEnums.BrowserType getBrowserType() {
            return super.instance.getBrowserType();
        }

        public Builder setBrowserType(SyncEnums.BrowserType value) {
            copyOnWrite();
            SessionTab.setBrowserTypeOf(super.instance, value);
            return this;
        }

        public Builder clearBrowserType() {
            copyOnWrite();
            SessionTab.clearBrowserTypeOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTimestamp() {
            return super.instance.hasTimestamp();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public long getTimestamp() {
            return super.instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            SessionTab.setTimestampOf(super.instance, value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            SessionTab.clearTimestampOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public boolean hasExtraBytes() {
            return super.instance.hasExtraBytes();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public ByteString getExtraBytes() {
            return super.instance.getExtraBytes();
        }

        @Deprecated
        public Builder setExtraBytes(ByteString value) {
            copyOnWrite();
            SessionTab.setExtraBytesOf(super.instance, value);
            return this;
        }

        @Deprecated
        public Builder clearExtraBytes() {
            copyOnWrite();
            SessionTab.clearExtraBytesOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public List<TabNavigation> getNavigationList() {
            return Collections.unmodifiableList(super.instance.getNavigationList());
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getNavigationCount() {
            return super.instance.getNavigationCount();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public TabNavigation getNavigation(int index) {
            return super.instance.getNavigation(index);
        }

        public Builder setNavigation(int index, TabNavigation value) {
            copyOnWrite();
            SessionTab.setNavigationOf(super.instance, index, value);
            return this;
        }

        public Builder setNavigation(int index, TabNavigation.Builder builderForValue) {
            copyOnWrite();
            SessionTab.setNavigationOf(super.instance, index, (TabNavigation) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addNavigation(TabNavigation value) {
            copyOnWrite();
            SessionTab.addNavigationOf(super.instance, value);
            return this;
        }

        public Builder addNavigation(int index, TabNavigation value) {
            copyOnWrite();
            SessionTab.addNavigationOf(super.instance, index, value);
            return this;
        }

        public Builder addNavigation(TabNavigation.Builder builderForValue) {
            copyOnWrite();
            SessionTab.addNavigationOf(super.instance, (TabNavigation) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addNavigation(int index, TabNavigation.Builder builderForValue) {
            copyOnWrite();
            SessionTab.addNavigationOf(super.instance, index, (TabNavigation) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addAllNavigations(Iterable<? extends TabNavigation> values) {
            copyOnWrite();
            SessionTab.addAllNavigationsOf(super.instance, values);
            return this;
        }

        public Builder clearNavigations() {
            copyOnWrite();
            SessionTab.clearNavigationsOf(super.instance);
            return this;
        }

        public Builder removeNavigation(int index) {
            copyOnWrite();
            SessionTab.removeNavigationOf(super.instance, index);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public boolean hasFaviconType() {
            return super.instance.hasFaviconType();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public FaviconType getFaviconType() {
            return super.instance.getFaviconType();
        }

        @Deprecated
        public Builder setFaviconType(FaviconType value) {
            copyOnWrite();
            SessionTab.setFaviconTypeOf(super.instance, value);
            return this;
        }

        @Deprecated
        public Builder clearFaviconType() {
            copyOnWrite();
            SessionTab.clearFaviconTypeOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public boolean hasFaviconUrl() {
            return super.instance.hasFaviconUrl();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public String getFaviconUrl() {
            return super.instance.getFaviconUrl();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public ByteString getFaviconUrlBytes() {
            return super.instance.getFaviconUrlBytes();
        }

        @Deprecated
        public Builder setFaviconUrl(String value) {
            copyOnWrite();
            SessionTab.setFaviconUrlOf(super.instance, value);
            return this;
        }

        @Deprecated
        public Builder clearFaviconUrl() {
            copyOnWrite();
            SessionTab.clearFaviconUrlOf(super.instance);
            return this;
        }

        @Deprecated
        public Builder setFaviconUrlBytes(ByteString value) {
            copyOnWrite();
            SessionTab.setFaviconUrlBytesOf(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasHidden() {
            return super.instance.hasHidden();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean getHidden() {
            return super.instance.getHidden();
        }

        public Builder setHidden(boolean value) {
            copyOnWrite();
            SessionTab.setHiddenOf(super.instance, value);
            return this;
        }

        public Builder clearHidden() {
            copyOnWrite();
            SessionTab.clearHiddenOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public List<Long> getLongValuesList() {
            return Collections.unmodifiableList(super.instance.getLongValuesList());
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public int getLongValuesCount() {
            return super.instance.getLongValuesCount();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        @Deprecated
        public long getLongValues(int index) {
            return super.instance.getLongValues(index);
        }

        @Deprecated
        public Builder setLongValues(int index, long value) {
            copyOnWrite();
            SessionTab.setLongValuesOf(super.instance, index, value);
            return this;
        }

        @Deprecated
        public Builder addLongValues(long value) {
            copyOnWrite();
            SessionTab.addLongValuesOf(super.instance, value);
            return this;
        }

        @Deprecated
        public Builder addAllLongValues(Iterable<? extends Long> values) {
            copyOnWrite();
            SessionTab.addAllLongValuesOf(super.instance, values);
            return this;
        }

        @Deprecated
        public Builder clearLongValues() {
            copyOnWrite();
            SessionTab.clearLongValuesOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasTabPosition() {
            return super.instance.hasTabPosition();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public int getTabPosition() {
            return super.instance.getTabPosition();
        }

        public Builder setTabPosition(int value) {
            copyOnWrite();
            SessionTab.setTabPositionOf(super.instance, value);
            return this;
        }

        public Builder clearTabPosition() {
            copyOnWrite();
            SessionTab.clearTabPositionOf(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public boolean hasLastActiveTime() {
            return super.instance.hasLastActiveTime();
        }

        @Override // org.chromium.components.sync.protocol.SessionTabOrBuilder
        public long getLastActiveTime() {
            return super.instance.getLastActiveTime();
        }

        public Builder setLastActiveTime(long value) {
            copyOnWrite();
            SessionTab.setLastActiveTimeOf(super.instance, value);
            return this;
        }

        public Builder clearLastActiveTime() {
            copyOnWrite();
            SessionTab.clearLastActiveTimeOf(super.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionTab();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u2712\u0010\u0000\u0002\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1008\u0005\u0007\u1004\u0006\u0008\u1002\u0007\u0009\u100a\u0008\u000b\u180c\u0009\u000c\u1008\n\r\u1007\u000b\u000e\u1004\u000c\u2710\u001b\u2711\u0014\u2712\u1002\r", new Object[]{"bitField0", "windowId_", "tabId_", "currentNavigationIndex_", "navigationIndex_", "pinned_", "title_", "browserType_", "timestamp_", "extraBytes_", "faviconType_", FaviconType.internalGetVerifier(), "faviconUrl_", "hidden_", "tabPosition_", "navigations_", TabNavigation.class, "longValues_", "lastActiveTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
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
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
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
