package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class WorkspaceDeskSpecifics
        extends GeneratedMessageLite<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder>
        implements WorkspaceDeskSpecificsOrBuilder {
    public static final int SECOND_FIELD_NUMBER = 2;
    public static final int THIRD_FIELD_NUMBER = 3;
    public long updatedTime;
    public Desk desk;
    public int hasBits;
    public long createdTime;
    public String id = "";
    public String name = "";

    public interface BrowserAppWindowOrBuilder extends MessageLiteOrBuilder {
        int getTabGroupsCount();

        List<BrowserAppWindow.BrowserAppTab> getTabsList();

        List<BrowserAppWindow.TabGroup> getTabGroupsList();

        int getId();

        boolean hasTabGroupIndex();

        boolean hasId();

        int getTabsCount();

        boolean hasIsFullscreen();

        BrowserAppWindow.TabGroup getTabGroup(int index);

        boolean getIsFullscreen();

        BrowserAppWindow.BrowserAppTab getTab(int index);

        int getTabGroupIndex();
    }

    public static final class ProgressiveWebApp
            extends GeneratedMessageLite<ProgressiveWebApp, ProgressiveWebApp.Builder>
            implements ProgressiveWebAppOrBuilder {
        public static volatile Parser<ProgressiveWebApp> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final ProgressiveWebApp DEFAULT_INSTANCE = new ProgressiveWebApp();
        public int hasBits;
        public String value = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ProgressiveWebApp.class, DEFAULT_INSTANCE);
        }

        public static ProgressiveWebApp parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProgressiveWebApp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProgressiveWebApp parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProgressiveWebApp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProgressiveWebApp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProgressiveWebApp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ProgressiveWebApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(String value) {
            value.getClass();
            this.hasBits |= 1;
            this.value = value;
        }

        private void setValueBytes(ByteString value) {
            this.value = value.toStringUtf8();
            this.hasBits |= 1;
        }

        // Static forwarders used by the builder.
        public static void clearValueFor(ProgressiveWebApp app) {
            app.clearValue();
        }

        public static void setValueFor(ProgressiveWebApp app, String s) {
            app.setValue(s);
        }

        public static void setValueBytesFor(ProgressiveWebApp app, ByteString string) {
            app.setValueBytes(string);
        }

        public static ProgressiveWebApp builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearValue() {
            this.hasBits &= ~1;
            this.value = getDefaultInstance().getValue();
        }

        public static ProgressiveWebApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProgressiveWebApp.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ProgressiveWebApp.Builder newBuilder(ProgressiveWebApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ProgressiveWebApp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public boolean hasValue() {
            return (this.hasBits & 1) != 0;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProgressiveWebApp();
                case NEW_BUILDER:
                    return new ProgressiveWebApp.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                            new Object[]{"hasBits", "value"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ProgressiveWebApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProgressiveWebApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProgressiveWebApp>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ProgressiveWebApp, ProgressiveWebApp.Builder>
                implements ProgressiveWebAppOrBuilder {

            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            @Override
            public String getValue() {
                return instance.getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return instance.getValueBytes();
            }

            public ProgressiveWebApp.Builder clearValue() {
                copyOnWrite();
                ProgressiveWebApp.clearValueFor(instance);
                return this;
            }

            public ProgressiveWebApp.Builder setValue(String value) {
                copyOnWrite();
                ProgressiveWebApp.setValueFor(instance, value);
                return this;
            }

            public ProgressiveWebApp.Builder setValueBytes(ByteString value) {
                copyOnWrite();
                ProgressiveWebApp.setValueBytesFor(instance, value);
                return this;
            }

            public Builder() {
                super(ProgressiveWebApp.builderDefaultInstance());
            }
        }
    }

    public interface ProgressiveWebAppOrBuilder extends MessageLiteOrBuilder {
        boolean hasValue();

        String getValue();

        ByteString getValueBytes();
    }

    public static final class ChromeApp extends GeneratedMessageLite<ChromeApp, ChromeApp.Builder>
            implements ChromeAppOrBuilder {
        public static volatile Parser<ChromeApp> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final ChromeApp DEFAULT_INSTANCE = new ChromeApp();
        public int hasBits;
        public String value = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ChromeApp.class, DEFAULT_INSTANCE);
        }

        public static ChromeApp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeApp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeApp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeApp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeApp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeApp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeApp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeApp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeApp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeApp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ChromeApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(String value) {
            value.getClass();
            this.hasBits |= 1;
            this.value = value;
        }

        private void setValueBytes(ByteString value) {
            this.value = value.toStringUtf8();
            this.hasBits |= 1;
        }

        // Static forwarders used by the builder.
        public static void clearValueFor(ChromeApp app) {
            app.clearValue();
        }

        public static void setValueFor(ChromeApp app, String s) {
            app.setValue(s);
        }

        public static void setValueBytesFor(ChromeApp app, ByteString string) {
            app.setValueBytes(string);
        }

        public static ChromeApp builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearValue() {
            this.hasBits &= ~1;
            this.value = getDefaultInstance().getValue();
        }

        public static ChromeApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChromeApp.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ChromeApp.Builder newBuilder(ChromeApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ChromeApp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public boolean hasValue() {
            return (this.hasBits & 1) != 0;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChromeApp();
                case NEW_BUILDER:
                    return new ChromeApp.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                            new Object[]{"hasBits", "value"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ChromeApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChromeApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChromeApp>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ChromeApp, ChromeApp.Builder>
                implements ChromeAppOrBuilder {

            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            @Override
            public String getValue() {
                return instance.getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return instance.getValueBytes();
            }

            public ChromeApp.Builder clearValue() {
                copyOnWrite();
                ChromeApp.clearValueFor(instance);
                return this;
            }

            public ChromeApp.Builder setValue(String value) {
                copyOnWrite();
                ChromeApp.setValueFor(instance, value);
                return this;
            }

            public ChromeApp.Builder setValueBytes(ByteString value) {
                copyOnWrite();
                ChromeApp.setValueBytesFor(instance, value);
                return this;
            }

            public Builder() {
                super(ChromeApp.builderDefaultInstance());
            }
        }
    }

    public interface ChromeAppOrBuilder extends MessageLiteOrBuilder {
        boolean hasValue();

        String getValue();

        ByteString getValueBytes();
    }

    public static final class BrowserAppWindow extends GeneratedMessageLite<BrowserAppWindow, BrowserAppWindow.Builder>
            implements BrowserAppWindowOrBuilder {

        public interface BrowserAppTabOrBuilder extends MessageLiteOrBuilder {
            ByteString getUrlBytes();

            boolean hasUrl();

            String getTitle();

            String getUrl();

            boolean hasTitle();

            ByteString getTitleBytes();
        }

        public interface TabGroupOrBuilder extends MessageLiteOrBuilder {
            boolean hasColor();

            boolean hasFirstIndex();

            int getFirstIndex();

            boolean hasLastIndex();

            TabGroupColor getColor();

            String getTitle();

            boolean hasTitle();

            ByteString getTitleBytes();

            int getLastIndex();

            boolean hasIsCollapsed();

            boolean getIsCollapsed();
        }

        public static final int FOURTH_FIELD_NUMBER = 4;
        public static final int FIRST_FIELD_NUMBER = 1;
        public static final int SECOND_FIELD_NUMBER = 2;
        public static final int THIRD_FIELD_NUMBER = 3;
        public static final int FIFTH_FIELD_NUMBER = 5;
        public static volatile Parser<BrowserAppWindow> PARSER;
        public static final BrowserAppWindow DEFAULT_INSTANCE = new BrowserAppWindow();
        public int tabGroupIndex;
        public int hasBits;
        public int id;
        public boolean isFullscreen;
        public Internal.ProtobufList<BrowserAppTab> tabs = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<TabGroup> tabGroups = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(BrowserAppWindow.class, DEFAULT_INSTANCE);
        }

        // Static forwarders used by the builder.
        public static void clearTabGroupsFor(BrowserAppWindow window) {
            window.clearTabGroups();
        }

        public static void clearTabsFor(BrowserAppWindow window) {
            window.clearTabs();
        }

        public static void removeTabGroupFor(BrowserAppWindow window, int i) {
            window.removeTabGroup(i);
        }

        public static void removeTabFor(BrowserAppWindow window, int i) {
            window.removeTab(i);
        }

        public static void setIdFor(BrowserAppWindow window, int i) {
            window.setId(i);
        }

        public static void setTabGroupIndexFor(BrowserAppWindow window, int i) {
            window.setTabGroupIndex(i);
        }

        public static void setIsFullscreenFor(BrowserAppWindow window, boolean z) {
            window.setIsFullscreen(z);
        }

        public static void setTabGroupFor(BrowserAppWindow window, int i, TabGroup group) {
            window.setTabGroup(i, group);
        }

        public static void setTabFor(BrowserAppWindow window, int i, BrowserAppTab tab) {
            window.setTab(i, tab);
        }

        public static BrowserAppWindow builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BrowserAppWindow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BrowserAppWindow.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static BrowserAppWindow.Builder newBuilder(BrowserAppWindow prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BrowserAppWindow parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BrowserAppWindow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BrowserAppWindow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BrowserAppWindow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BrowserAppWindow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BrowserAppWindow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BrowserAppWindow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<BrowserAppWindow> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void addAllTabGroupsFor(BrowserAppWindow window, Iterable<? extends TabGroup> values) {
            window.addAllTabGroups(values);
        }

        public static void addAllTabsFor(BrowserAppWindow window, Iterable<? extends BrowserAppTab> values) {
            window.addAllTabs(values);
        }

        public static void addTabGroupFor(BrowserAppWindow window, int i, TabGroup group) {
            window.addTabGroup(i, group);
        }

        public static void addTabGroupFor(BrowserAppWindow window, TabGroup group) {
            window.addTabGroup(group);
        }

        public static void addTabFor(BrowserAppWindow window, int i, BrowserAppTab tab) {
            window.addTab(i, tab);
        }

        public static void addTabFor(BrowserAppWindow window, BrowserAppTab tab) {
            window.addTab(tab);
        }

        public static void clearIdFor(BrowserAppWindow window) {
            window.clearId();
        }

        public static void clearTabGroupIndexFor(BrowserAppWindow window) {
            window.clearTabGroupIndex();
        }

        public static void clearIsFullscreenFor(BrowserAppWindow window) {
            window.clearIsFullscreen();
        }

        @Override
        public int getTabGroupsCount() {
            return this.tabGroups.size();
        }

        @Override
        public List<BrowserAppTab> getTabsList() {
            return this.tabs;
        }

        public final void addAllTabGroups(Iterable<? extends TabGroup> values) {
            ensureTabGroupsIsMutable();
            AbstractMessageLite.addAll(values, this.tabGroups);
        }

        public final void addAllTabs(Iterable<? extends BrowserAppTab> values) {
            ensureTabsIsMutable();
            AbstractMessageLite.addAll(values, this.tabs);
        }

        public final void addTabGroup(int index, TabGroup value) {
            value.getClass();
            ensureTabGroupsIsMutable();
            this.tabGroups.add(index, value);
        }

        @Override
        public List<TabGroup> getTabGroupsList() {
            return this.tabGroups;
        }

        public final void addTabGroup(TabGroup value) {
            value.getClass();
            ensureTabGroupsIsMutable();
            this.tabGroups.add(value);
        }

        public final void addTab(int index, BrowserAppTab value) {
            value.getClass();
            ensureTabsIsMutable();
            this.tabs.add(index, value);
        }

        public final void addTab(BrowserAppTab value) {
            value.getClass();
            ensureTabsIsMutable();
            this.tabs.add(value);
        }

        public final void clearId() {
            this.hasBits &= ~1;
            this.id = 0;
        }

        public final void clearTabGroupIndex() {
            this.hasBits &= ~4;
            this.tabGroupIndex = 0;
        }

        public final void clearIsFullscreen() {
            this.hasBits &= ~2;
            this.isFullscreen = false;
        }

        @Override
        public int getId() {
            return this.id;
        }

        public final void clearTabGroups() {
            this.tabGroups = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearTabs() {
            this.tabs = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureTabGroupsIsMutable() {
            Internal.ProtobufList<TabGroup> list = this.tabGroups;
            if (!list.isModifiable()) {
                this.tabGroups = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void ensureTabsIsMutable() {
            Internal.ProtobufList<BrowserAppTab> list = this.tabs;
            if (!list.isModifiable()) {
                this.tabs = GeneratedMessageLite.mutableCopy(list);
            }
        }

        @Override
        public boolean hasTabGroupIndex() {
            return (this.hasBits & 4) != 0;
        }

        public TabGroupOrBuilder getTabGroupOrBuilder(int index) {
            return this.tabGroups.get(index);
        }

        public List<? extends TabGroupOrBuilder> getTabGroupOrBuilderList() {
            return this.tabGroups;
        }

        public BrowserAppTabOrBuilder getTabOrBuilder(int index) {
            return this.tabs.get(index);
        }
    }
}
