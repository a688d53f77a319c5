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

public final class SessionWindow extends GeneratedMessageLite<SessionWindow, SessionWindow.Builder> implements SessionWindowOrBuilder {
    public int bitField0;
    public static final int BROWSER_TYPE_FIELD_NUMBER = 3;
    public int browserType_ = 1;
    public static final SessionWindow DEFAULT_INSTANCE = new SessionWindow();
    public static volatile Parser<SessionWindow> PARSER;
    public static final int SELECTED_TAB_INDEX_FIELD_NUMBER = 2;
    public int selectedTabIndex_ = -1;
    public static final int TAB_FIELD_NUMBER = 4;
    public Internal.IntList tab_ = GeneratedMessageLite.emptyIntList();
    public static final int WINDOW_ID_FIELD_NUMBER = 1;
    public int windowId_;

    public static final class Builder extends GeneratedMessageLite.Builder<SessionWindow, SessionWindow.Builder> implements SessionWindowOrBuilder {
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(SessionWindow.accessDefaultInstance());
        }

        @Override
        public List<Integer> getTabList() {
            return Collections.unmodifiableList(this.instance.getTabList());
        }

        @Override
        public int getTab(int index) {
            return this.instance.getTab(index);
        }

        @Override
        public int getTabCount() {
            return this.instance.getTabCount();
        }

        @Override
        public int getWindowId() {
            return this.instance.getWindowId();
        }

        @Override
        public int getSelectedTabIndex() {
            return this.instance.getSelectedTabIndex();
        }

        @Override
        public SyncEnums.BrowserType getBrowserType() {
            return this.instance.getBrowserType();
        }

        public Builder addAllTab(Iterable<? extends Integer> values) {
            copyOnWrite();
            SessionWindow.accessAddAllTab(this.instance, values);
            return this;
        }

        public Builder addTab(int value) {
            copyOnWrite();
            SessionWindow.accessAddTab(this.instance, value);
            return this;
        }

        public Builder clearBrowserType() {
            copyOnWrite();
            SessionWindow.accessClearBrowserType(this.instance);
            return this;
        }

        public Builder clearSelectedTabIndex() {
            copyOnWrite();
            SessionWindow.accessClearSelectedTabIndex(this.instance);
            return this;
        }

        public Builder clearTab() {
            copyOnWrite();
            SessionWindow.accessClearTab(this.instance);
            return this;
        }

        public Builder clearWindowId() {
            copyOnWrite();
            SessionWindow.accessClearWindowId(this.instance);
            return this;
        }

        public Builder setBrowserType(SyncEnums.BrowserType value) {
            copyOnWrite();
            SessionWindow.accessSetBrowserType(this.instance, value);
            return this;
        }

        public Builder setSelectedTabIndex(int value) {
            copyOnWrite();
            SessionWindow.accessSetSelectedTabIndex(this.instance, value);
            return this;
        }

        public Builder setTab(int index, int value) {
            copyOnWrite();
            SessionWindow.accessSetTab(this.instance, index, value);
            return this;
        }

        public Builder setWindowId(int value) {
            copyOnWrite();
            SessionWindow.accessSetWindowId(this.instance, value);
            return this;
        }

        @Override
        public boolean hasWindowId() {
            return this.instance.hasWindowId();
        }

        @Override
        public boolean hasBrowserType() {
            return this.instance.hasBrowserType();
        }

        @Override
        public boolean hasSelectedTabIndex() {
            return this.instance.hasSelectedTabIndex();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionWindow.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasWindowId() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public int getWindowId() {
        return this.windowId_;
    }

    private void setWindowId(int value) {
        this.bitField0 |= 1;
        this.windowId_ = value;
    }

    private void clearWindowId() {
        this.bitField0 &= -2;
        this.windowId_ = 0;
    }

    @Override
    public boolean hasSelectedTabIndex() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public int getSelectedTabIndex() {
        return this.selectedTabIndex_;
    }

    public final void setSelectedTabIndex(int value) {
        this.bitField0 |= 2;
        this.selectedTabIndex_ = value;
    }

    public final void clearSelectedTabIndex() {
        this.bitField0 &= -3;
        this.selectedTabIndex_ = -1;
    }

    @Override
    public boolean hasBrowserType() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public SyncEnums.BrowserType getBrowserType() {
        SyncEnums.BrowserType result = SyncEnums.BrowserType.forNumber(this.browserType_);
        return result == null ? SyncEnums.BrowserType.TYPE_TABBED : result;
    }

    private void setBrowserType(SyncEnums.BrowserType value) {
        this.browserType_ = value.getNumber();
        this.bitField0 |= 4;
    }

    private void clearBrowserType() {
        this.bitField0 &= -5;
        this.browserType_ = 1;
    }

    @Override
    public List<Integer> getTabList() {
        return this.tab_;
    }

    @Override
    public int getTabCount() {
        return this.tab_.size();
    }

    @Override
    public int getTab(int index) {
        return this.tab_.getInt(index);
    }

    private void ensureTabIsMutable() {
        Internal.IntList tmp = this.tab_;
        if (!tmp.isModifiable()) {
            this.tab_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setTab(int index, int value) {
        ensureTabIsMutable();
        this.tab_.setInt(index, value);
    }

    public final void addTab(int value) {
        ensureTabIsMutable();
        this.tab_.addInt(value);
    }

    private void addAllTab(Iterable<? extends Integer> values) {
        ensureTabIsMutable();
        AbstractMessageLite.addAll(values, this.tab_);
    }

    private void clearTab() {
        this.tab_ = GeneratedMessageLite.emptyIntList();
    }

    // Static entry points through which the Builder mutates its message.
    public static void accessSetWindowId(SessionWindow window, int value) {
        window.setWindowId(value);
    }

    public static SessionWindow accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessAddAllTab(SessionWindow window, Iterable values) {
        window.addAllTab(values);
    }

    public static void accessAddTab(SessionWindow window, int value) {
        window.addTab(value);
    }

    public static void accessClearBrowserType(SessionWindow window) {
        window.clearBrowserType();
    }

    public static void accessClearSelectedTabIndex(SessionWindow window) {
        window.clearSelectedTabIndex();
    }

    public static void accessClearTab(SessionWindow window) {
        window.clearTab();
    }

    public static void accessClearWindowId(SessionWindow window) {
        window.clearWindowId();
    }

    public static void accessSetBrowserType(SessionWindow window, SyncEnums.BrowserType type) {
        window.setBrowserType(type);
    }

    public static void accessSetSelectedTabIndex(SessionWindow window, int value) {
        window.setSelectedTabIndex(value);
    }

    public static void accessSetTab(SessionWindow window, int index, int value) {
        window.setTab(index, value);
    }

    public static SessionWindow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SessionWindow prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SessionWindow parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionWindow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionWindow parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionWindow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionWindow parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionWindow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionWindow parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionWindow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionWindow parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionWindow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionWindow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionWindow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SessionWindow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u0016", new Object[]{"bitField0", "windowId_", "selectedTabIndex_", "browserType_", SyncEnums.BrowserType.internalGetVerifier(), "tab_"});
            case NEW_MUTABLE_INSTANCE:
                return new SessionWindow();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SessionWindow> parser = PARSER;
                if (parser == null) {
                    Parser parser2;
                    synchronized (SessionWindow.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
