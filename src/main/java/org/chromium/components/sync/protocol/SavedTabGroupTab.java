package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.GeneratedBuilderTag;

public final class SavedTabGroupTab extends GeneratedMessageLite<SavedTabGroupTab, SavedTabGroupTab.Builder> implements SavedTabGroupTabOrBuilder {
    public int bitField0;
    public static final int GUID_FIELD_NUMBER = 1;
    public String guid_ = "";
    public static final int POSITION_FIELD_NUMBER = 2;
    public long position_;
    public static final int URL_FIELD_NUMBER = 3;
    public String url_ = "";
    public static final int TITLE_FIELD_NUMBER = 4;
    public String title_ = "";
    public static final SavedTabGroupTab DEFAULT_INSTANCE;
    public static volatile Parser<SavedTabGroupTab> PARSER;

    // Static entry points through which the Builder mutates its instance.
    public static void clearGuidOf(SavedTabGroupTab instance) {
        instance.clearGuid();
    }

    public static void clearPositionOf(SavedTabGroupTab instance) {
        instance.clearPosition();
    }

    public static void clearTitleOf(SavedTabGroupTab instance) {
        instance.clearTitle();
    }

    public static void clearUrlOf(SavedTabGroupTab instance) {
        instance.clearUrl();
    }

    public static void setGuidOf(SavedTabGroupTab instance, String value) {
        instance.setGuid(value);
    }

    public static void setGuidBytesOf(SavedTabGroupTab instance, ByteString value) {
        instance.setGuidBytes(value);
    }

    public static void setPositionOf(SavedTabGroupTab instance, long value) {
        instance.setPosition(value);
    }

    public static void setTitleOf(SavedTabGroupTab instance, String value) {
        instance.setTitle(value);
    }

    public static void setTitleBytesOf(SavedTabGroupTab instance, ByteString value) {
        instance.setTitleBytes(value);
    }

    public static void setUrlOf(SavedTabGroupTab instance, String value) {
        instance.setUrl(value);
    }

    public static void setUrlBytesOf(SavedTabGroupTab instance, ByteString value) {
        instance.setUrlBytes(value);
    }

    public static SavedTabGroupTab getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public String getGuid() {
        return this.guid_;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public boolean hasGuid() {
        return (this.bitField0 & 1) != 0;
    }

    public final void clearGuid() {
        this.bitField0 &= -2;
        this.guid_ = getDefaultInstance().getGuid();
    }

    public final void setGuid(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.guid_ = value;
    }

    public final void setGuidBytes(ByteString value) {
        this.guid_ = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public long getPosition() {
        return this.position_;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public boolean hasPosition() {
        return (this.bitField0 & 2) != 0;
    }

    private void clearPosition() {
        this.bitField0 &= -3;
        this.position_ = 0L;
    }

    private void setPosition(long value) {
        this.bitField0 |= 2;
        this.position_ = value;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public boolean hasUrl() {
        return (this.bitField0 & 4) != 0;
    }

    private void clearUrl() {
        this.bitField0 &= -5;
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0 |= 4;
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.toStringUtf8();
        this.bitField0 |= 4;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
    public boolean hasTitle() {
        return (this.bitField0 & 8) != 0;
    }

    private void clearTitle() {
        this.bitField0 &= -9;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0 |= 8;
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0 |= 8;
    }

    public static SavedTabGroupTab parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SavedTabGroupTab parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavedTabGroupTab parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SavedTabGroupTab parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavedTabGroupTab parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SavedTabGroupTab parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SavedTabGroupTab parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedTabGroupTab parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SavedTabGroupTab parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedTabGroupTab parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SavedTabGroupTab parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SavedTabGroupTab parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SavedTabGroupTab prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SavedTabGroupTab();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0", "guid_", "position_", "url_", "title_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SavedTabGroupTab> parser = PARSER;
                if (parser == null) {
                    synchronized (SavedTabGroupTab.class) {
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

    static {
        SavedTabGroupTab DEFAULT_INSTANCE2 = new SavedTabGroupTab();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        GeneratedMessageLite.registerDefaultInstance(SavedTabGroupTab.class, DEFAULT_INSTANCE2);
    }

    public static SavedTabGroupTab getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SavedTabGroupTab> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SavedTabGroupTab, Builder> implements SavedTabGroupTabOrBuilder {
        // The tag argument only distinguishes this constructor; it is ignored.
        public Builder(GeneratedBuilderTag tag) {
            this();
        }

        public Builder() {
            super(SavedTabGroupTab.getBuilderDefaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public String getGuid() {
            return super.instance.getGuid();
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public ByteString getGuidBytes() {
            return super.instance.getGuidBytes();
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public boolean hasGuid() {
            return super.instance.hasGuid();
        }

        public Builder clearGuid() {
            copyOnWrite();
            SavedTabGroupTab.clearGuidOf(super.instance);
            return this;
        }

        public Builder setGuid(String value) {
            copyOnWrite();
            SavedTabGroupTab.setGuidOf(super.instance, value);
            return this;
        }

        public Builder setGuidBytes(ByteString value) {
            copyOnWrite();
            SavedTabGroupTab.setGuidBytesOf(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public long getPosition() {
            return super.instance.getPosition();
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public boolean hasPosition() {
            return super.instance.hasPosition();
        }

        public Builder clearPosition() {
            copyOnWrite();
            SavedTabGroupTab.clearPositionOf(super.instance);
            return this;
        }

        public Builder setPosition(long value) {
            copyOnWrite();
            SavedTabGroupTab.setPositionOf(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public String getUrl() {
            return super.instance.getUrl();
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public ByteString getUrlBytes() {
            return super.instance.getUrlBytes();
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public boolean hasUrl() {
            return super.instance.hasUrl();
        }

        public Builder clearUrl() {
            copyOnWrite();
            SavedTabGroupTab.clearUrlOf(super.instance);
            return this;
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            SavedTabGroupTab.setUrlOf(super.instance, value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            SavedTabGroupTab.setUrlBytesOf(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public String getTitle() {
            return super.instance.getTitle();
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public ByteString getTitleBytes() {
            return super.instance.getTitleBytes();
        }

        @Override // org.chromium.components.sync.protocol.SavedTabGroupTabOrBuilder
        public boolean hasTitle() {
            return super.instance.hasTitle();
        }

        public Builder clearTitle() {
            copyOnWrite();
            SavedTabGroupTab.clearTitleOf(super.instance);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            SavedTabGroupTab.setTitleOf(super.instance, value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            SavedTabGroupTab.setTitleBytesOf(super.instance, value);
            return this;
        }
    }
}
