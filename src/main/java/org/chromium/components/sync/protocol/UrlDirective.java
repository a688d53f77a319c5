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

import unnamed.UrlDirectiveBuilderTag;

public final class UrlDirective extends GeneratedMessageLite<UrlDirective, UrlDirective.Builder> implements UrlDirectiveOrBuilder {
    public static final UrlDirective defaultInstance = new UrlDirective();
    public static final int LABEL_FIELD_NUMBER = 3;
    public static final int LONG_VALUE_FIELD_NUMBER = 2;
    public static volatile Parser<UrlDirective> cachedParser = null;
    public static final int URL_FIELD_NUMBER = 1;
    public int bitField0_;
    public long longValue_;
    public String label_ = "";
    public String url_ = "";

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public boolean hasUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public String getUrl() {
        return this.url_;
    }

    private void setUrl(String value) {
        // rejects null
        value.getClass();
        this.bitField0_ |= 1;
        this.url_ = value;
    }

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearUrl() {
        this.bitField0_ &= -2;
        this.url_ = getDefaultInstance().getUrl();
    }

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public boolean hasLongValue() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public long getLongValue() {
        return this.longValue_;
    }

    private void setLongValue(long value) {
        this.bitField0_ |= 2;
        this.longValue_ = value;
    }

    private void clearLongValue() {
        this.bitField0_ &= -3;
        this.longValue_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public boolean hasLabel() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public String getLabel() {
        return this.label_;
    }

    private void setLabel(String value) {
        // rejects null
        value.getClass();
        this.bitField0_ |= 4;
        this.label_ = value;
    }

    @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    private void setLabelBytes(ByteString value) {
        this.label_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearLabel() {
        this.bitField0_ &= -5;
        this.label_ = getDefaultInstance().getLabel();
    }

    public static void clearLabelOf(UrlDirective directive) {
        directive.clearLabel();
    }

    public static void clearLongValueOf(UrlDirective directive) {
        directive.clearLongValue();
    }

    public static void clearUrlOf(UrlDirective directive) {
        directive.clearUrl();
    }

    public static void setLabelOf(UrlDirective directive, String value) {
        directive.setLabel(value);
    }

    public static void setLabelBytesOf(UrlDirective directive, ByteString value) {
        directive.setLabelBytes(value);
    }

    public static void setLongValueOf(UrlDirective directive, long value) {
        directive.setLongValue(value);
    }

    public static void setUrlOf(UrlDirective directive, String value) {
        directive.setUrl(value);
    }

    public static void setUrlBytesOf(UrlDirective directive, ByteString value) {
        directive.setUrlBytes(value);
    }

    public static UrlDirective parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static UrlDirective parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static UrlDirective parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static UrlDirective parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static UrlDirective parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static UrlDirective parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static UrlDirective parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static UrlDirective parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static UrlDirective parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
    }

    public static UrlDirective parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
    }

    public static UrlDirective parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static UrlDirective parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Builder newBuilder(UrlDirective prototype) {
        return defaultInstance.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UrlDirective, Builder> implements UrlDirectiveOrBuilder {
        public Builder() {
            super(UrlDirective.defaultInstanceForBuilder());
        }

        public Builder(UrlDirectiveBuilderTag tag) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public boolean hasUrl() {
            return this.instance.hasUrl();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            UrlDirective.setUrlOf(this.instance, value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            UrlDirective.clearUrlOf(this.instance);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            UrlDirective.setUrlBytesOf(this.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public boolean hasLongValue() {
            return this.instance.hasLongValue();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public long getLongValue() {
            return this.instance.getLongValue();
        }

        public Builder setLongValue(long value) {
            copyOnWrite();
            UrlDirective.setLongValueOf(this.instance, value);
            return this;
        }

        public Builder clearLongValue() {
            copyOnWrite();
            UrlDirective.clearLongValueOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public boolean hasLabel() {
            return this.instance.hasLabel();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public String getLabel() {
            return this.instance.getLabel();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public ByteString getLabelBytes() {
            return this.instance.getLabelBytes();
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            UrlDirective.setLabelOf(this.instance, value);
            return this;
        }

        public Builder clearLabel() {
            copyOnWrite();
            UrlDirective.clearLabelOf(this.instance);
            return this;
        }

        public Builder setLabelBytes(ByteString value) {
            copyOnWrite();
            UrlDirective.setLabelBytesOf(this.instance, value);
            return this;
        }
    }

    // Dispatches the lite runtime's generic operations for this message type.
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "url_", "longValue_", "label_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case NEW_MUTABLE_INSTANCE:
                return new UrlDirective();
            case GET_PARSER:
                if (cachedParser == null) {
                    synchronized (UrlDirective.class) {
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UrlDirective.class, defaultInstance);
    }

    public static UrlDirective defaultInstanceForBuilder() {
        return defaultInstance;
    }

    public static UrlDirective getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<UrlDirective> parser() {
        return defaultInstance.getParserForType();
    }
}
