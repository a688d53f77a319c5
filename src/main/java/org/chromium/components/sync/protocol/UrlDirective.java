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
        return ByteString.x(this.url_);
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.p0();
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
        return ByteString.x(this.label_);
    }

    private void setLabelBytes(ByteString value) {
        this.label_ = value.p0();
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
        return (UrlDirective) GeneratedMessageLite.eA0(defaultInstance, data);
    }

    public static UrlDirective parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UrlDirective) GeneratedMessageLite.fA0(defaultInstance, data, extensionRegistry);
    }

    public static UrlDirective parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UrlDirective) GeneratedMessageLite.Yz0(defaultInstance, data);
    }

    public static UrlDirective parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UrlDirective) GeneratedMessageLite.Zz0(defaultInstance, data, extensionRegistry);
    }

    public static UrlDirective parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UrlDirective) GeneratedMessageLite.gA0(defaultInstance, data);
    }

    public static UrlDirective parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UrlDirective) GeneratedMessageLite.hA0(defaultInstance, data, extensionRegistry);
    }

    public static UrlDirective parseFrom(InputStream input) throws IOException {
        return (UrlDirective) GeneratedMessageLite.cA0(defaultInstance, input);
    }

    public static UrlDirective parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UrlDirective) GeneratedMessageLite.dA0(defaultInstance, input, extensionRegistry);
    }

    public static UrlDirective parseDelimitedFrom(InputStream input) throws IOException {
        return (UrlDirective) GeneratedMessageLite.Wz0(defaultInstance, input);
    }

    public static UrlDirective parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UrlDirective) GeneratedMessageLite.Xz0(defaultInstance, input, extensionRegistry);
    }

    public static UrlDirective parseFrom(CodedInputStream input) throws IOException {
        return (UrlDirective) GeneratedMessageLite.aA0(defaultInstance, input);
    }

    public static UrlDirective parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UrlDirective) GeneratedMessageLite.bA0(defaultInstance, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.GK();
    }

    public static Builder newBuilder(UrlDirective prototype) {
        return (Builder) defaultInstance.F80(prototype);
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
            return ((UrlDirective) this.e).hasUrl();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public String getUrl() {
            return ((UrlDirective) this.e).getUrl();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public ByteString getUrlBytes() {
            return ((UrlDirective) this.e).getUrlBytes();
        }

        public Builder setUrl(String value) {
            Rz0();
            UrlDirective.setUrlOf((UrlDirective) this.e, value);
            return this;
        }

        public Builder clearUrl() {
            Rz0();
            UrlDirective.clearUrlOf((UrlDirective) this.e);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            Rz0();
            UrlDirective.setUrlBytesOf((UrlDirective) this.e, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public boolean hasLongValue() {
            return ((UrlDirective) this.e).hasLongValue();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public long getLongValue() {
            return ((UrlDirective) this.e).getLongValue();
        }

        public Builder setLongValue(long value) {
            Rz0();
            UrlDirective.setLongValueOf((UrlDirective) this.e, value);
            return this;
        }

        public Builder clearLongValue() {
            Rz0();
            UrlDirective.clearLongValueOf((UrlDirective) this.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public boolean hasLabel() {
            return ((UrlDirective) this.e).hasLabel();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public String getLabel() {
            return ((UrlDirective) this.e).getLabel();
        }

        @Override // org.chromium.components.sync.protocol.UrlDirectiveOrBuilder
        public ByteString getLabelBytes() {
            return ((UrlDirective) this.e).getLabelBytes();
        }

        public Builder setLabel(String value) {
            Rz0();
            UrlDirective.setLabelOf((UrlDirective) this.e, value);
            return this;
        }

        public Builder clearLabel() {
            Rz0();
            UrlDirective.clearLabelOf((UrlDirective) this.e);
            return this;
        }

        public Builder setLabelBytes(ByteString value) {
            Rz0();
            UrlDirective.setLabelBytesOf((UrlDirective) this.e, value);
            return this;
        }
    }

    // Dispatches the lite runtime's generic operations for this message type.
    public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case f:
                return GeneratedMessageLite.Sz0(defaultInstance, "", new Object[]{"", "", "", ""});
            case b:
                return (byte) 1;
            case e:
                return null;
            case k:
                return new Builder(null);
            case j:
                return new UrlDirective();
            case n:
                if (cachedParser == null) {
                    synchronized (UrlDirective.class) {
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            case m:
                return defaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.oA0(UrlDirective.class, defaultInstance);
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
