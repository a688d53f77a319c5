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

import unnamed.ProtoBuilderToken;

public final class ComparisonData extends GeneratedMessageLite<ComparisonData, ComparisonData.Builder>
        implements ComparisonDataOrBuilder {
    public static final ComparisonData DEFAULT_INSTANCE;
    public static final int URL_FIELD_NUMBER = 1;
    public static volatile Parser<ComparisonData> PARSER;
    public int presenceBits;
    public String url_ = "";

    private void clearUrl() {
        this.presenceBits &= -2;
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrl(String value) {
        value.getClass();
        this.presenceBits |= 1;
        this.url_ = value;
    }

    @Override // org.chromium.components.sync.protocol.ComparisonDataOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // org.chromium.components.sync.protocol.ComparisonDataOrBuilder
    public boolean hasUrl() {
        return (this.presenceBits & 1) != 0;
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.toStringUtf8();
        this.presenceBits |= 1;
    }

    @Override // org.chromium.components.sync.protocol.ComparisonDataOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public static ComparisonData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComparisonData defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ComparisonData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ComparisonData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ComparisonData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ComparisonData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ComparisonData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ComparisonData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ComparisonData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ComparisonData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ComparisonData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ComparisonData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ComparisonData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ComparisonData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ComparisonData> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ComparisonData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void clearUrl(ComparisonData data) {
        data.clearUrl();
    }

    public static void setUrl(ComparisonData data, String value) {
        data.setUrl(value);
    }

    public static void setUrlBytes(ComparisonData data, ByteString value) {
        data.setUrlBytes(value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ComparisonData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"presenceBits", "url_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ComparisonData> p = PARSER;
                if (p == null) {
                    synchronized (ComparisonData.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ComparisonData defaultInstance = new ComparisonData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ComparisonData.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ComparisonData, Builder> implements ComparisonDataOrBuilder {
        public Builder(ProtoBuilderToken token) {
            this();
        }

        public Builder() {
            super(ComparisonData.defaultInstanceForBuilder());
        }

        public Builder clearUrl() {
            copyOnWrite();
            ComparisonData.clearUrl(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.ComparisonDataOrBuilder
        public boolean hasUrl() {
            return super.instance.hasUrl();
        }

        @Override // org.chromium.components.sync.protocol.ComparisonDataOrBuilder
        public String getUrl() {
            return super.instance.getUrl();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ComparisonData.setUrl(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.ComparisonDataOrBuilder
        public ByteString getUrlBytes() {
            return super.instance.getUrlBytes();
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ComparisonData.setUrlBytes(super.instance, value);
            return this;
        }
    }
}
