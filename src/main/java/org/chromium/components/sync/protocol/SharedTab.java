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

import unnamed.SharedTabBuilderMarker;

public final class SharedTab extends GeneratedMessageLite<SharedTab, SharedTab.Builder> implements SharedTabOrBuilder {
    public static final SharedTab DEFAULT_INSTANCE = new SharedTab();
    public static final int GUID_FIELD_NUMBER = 4;
    public static volatile Parser<SharedTab> PARSER = null;
    public static final int POSITION_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    public int bitField0;
    public String guid_ = "";
    public UniquePosition position_;
    public String title_ = "";
    public String url_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SharedTab, Builder> implements SharedTabOrBuilder {
        public Builder(SharedTabBuilderMarker marker) {
            this();
        }

        public Builder() {
            super(SharedTab.accessDefaultInstance());
        }

        @Override
        public boolean hasGuid() {
            return this.instance.hasGuid();
        }

        @Override
        public String getGuid() {
            return this.instance.getGuid();
        }

        @Override
        public ByteString getGuidBytes() {
            return this.instance.getGuidBytes();
        }

        @Override
        public boolean hasUniquePosition() {
            return this.instance.hasUniquePosition();
        }

        @Override
        public UniquePosition getUniquePosition() {
            return this.instance.getUniquePosition();
        }

        @Override
        public boolean hasTitle() {
            return this.instance.hasTitle();
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        @Override
        public boolean hasUrl() {
            return this.instance.hasUrl();
        }

        @Override
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setGuid(String value) {
            copyOnWrite();
            SharedTab.accessSetGuid(this.instance, value);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            SharedTab.accessClearGuid(this.instance);
            return this;
        }

        public Builder setGuidBytes(ByteString value) {
            copyOnWrite();
            SharedTab.accessSetGuidBytes(this.instance, value);
            return this;
        }

        public Builder setPosition(UniquePosition value) {
            copyOnWrite();
            SharedTab.accessSetPosition(this.instance, value);
            return this;
        }

        public Builder setPosition(UniquePosition.Builder builderForValue) {
            copyOnWrite();
            SharedTab.accessSetPosition(this.instance, builderForValue.build());
            return this;
        }

        public Builder clearPosition() {
            copyOnWrite();
            SharedTab.accessClearPosition(this.instance);
            return this;
        }

        public Builder mergePosition(UniquePosition value) {
            copyOnWrite();
            SharedTab.accessMergePosition(this.instance, value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            SharedTab.accessSetTitle(this.instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            SharedTab.accessClearTitle(this.instance);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            SharedTab.accessSetTitleBytes(this.instance, value);
            return this;
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            SharedTab.accessSetUrl(this.instance, value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            SharedTab.accessClearUrl(this.instance);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            SharedTab.accessSetUrlBytes(this.instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SharedTab.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasUrl() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.url_ = value;
    }

    private void clearUrl() {
        this.bitField0 &= -2;
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    @Override
    public boolean hasTitle() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0 |= 2;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0 &= -3;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0 |= 2;
    }

    @Override
    public boolean hasGuid() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public String getGuid() {
        return this.guid_;
    }

    @Override
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    public final void setGuid(String value) {
        value.getClass();
        this.bitField0 |= 4;
        this.guid_ = value;
    }

    public final void clearGuid() {
        this.bitField0 &= -5;
        this.guid_ = getDefaultInstance().getGuid();
    }

    public final void setGuidBytes(ByteString value) {
        this.guid_ = value.toStringUtf8();
        this.bitField0 |= 4;
    }

    @Override
    public boolean hasUniquePosition() {
        return (this.bitField0 & 8) != 0;
    }

    @Override
    public UniquePosition getUniquePosition() {
        UniquePosition result = this.position_;
        return result == null ? UniquePosition.getDefaultInstance() : result;
    }

    private void setPosition(UniquePosition value) {
        value.getClass();
        this.position_ = value;
        this.bitField0 |= 8;
    }

    private void clearPosition() {
        this.position_ = null;
        this.bitField0 &= -9;
    }

    private void mergePosition(UniquePosition value) {
        value.getClass();
        UniquePosition uniquePosition = this.position_;
        if (uniquePosition == null || uniquePosition == UniquePosition.getDefaultInstance()) {
            this.position_ = value;
        } else {
            this.position_ = UniquePosition.newBuilder(this.position_).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 8;
    }

    // Static entry points through which the Builder mutates its message.
    public static void accessSetPosition(SharedTab tab, UniquePosition position) {
        tab.setPosition(position);
    }

    public static void accessSetUrl(SharedTab tab, String value) {
        tab.setUrl(value);
    }

    public static void accessSetUrlBytes(SharedTab tab, ByteString value) {
        tab.setUrlBytes(value);
    }

    public static SharedTab accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessClearGuid(SharedTab tab) {
        tab.clearGuid();
    }

    public static void accessClearTitle(SharedTab tab) {
        tab.clearTitle();
    }

    public static void accessClearPosition(SharedTab tab) {
        tab.clearPosition();
    }

    public static void accessClearUrl(SharedTab tab) {
        tab.clearUrl();
    }

    public static void accessMergePosition(SharedTab tab, UniquePosition position) {
        tab.mergePosition(position);
    }

    public static void accessSetGuid(SharedTab tab, String value) {
        tab.setGuid(value);
    }

    public static void accessSetGuidBytes(SharedTab tab, ByteString value) {
        tab.setGuidBytes(value);
    }

    public static void accessSetTitle(SharedTab tab, String value) {
        tab.setTitle(value);
    }

    public static void accessSetTitleBytes(SharedTab tab, ByteString value) {
        tab.setTitleBytes(value);
    }

    public static SharedTab getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SharedTab prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SharedTab parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharedTab parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharedTab parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharedTab parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharedTab parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SharedTab parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharedTab parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharedTab parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharedTab parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharedTab parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharedTab parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharedTab parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SharedTab> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1008\u0002\u0005\u0009", new Object[]{"bitField0", "url_", "title_", "guid_", "position_"});
            case NEW_MUTABLE_INSTANCE:
                return new SharedTab();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SharedTab> parser = PARSER;
                if (parser == null) {
                    Parser parser2;
                    synchronized (SharedTab.class) {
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
