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

import unnamed.SharedTabDetailsBuilderTag;

public final class SharedTabDetails extends GeneratedMessageLite<SharedTabDetails, SharedTabDetails.Builder> implements SharedTabDetailsOrBuilder {
    public static final SharedTabDetails DEFAULT_INSTANCE = new SharedTabDetails();
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    public static volatile Parser<SharedTabDetails> PARSER;
    public int bitField0_;
    public long timestamp_;
    public String url_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SharedTabDetails, Builder> implements SharedTabDetailsOrBuilder {
        public Builder(SharedTabDetailsBuilderTag tag) {
            this();
        }

        public Builder() {
            super(SharedTabDetails.defaultInstance());
        }

        @Override
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        @Override
        public boolean hasUrl() {
            return this.instance.hasUrl();
        }

        public Builder setUrl(String str) {
            copyOnWrite();
            SharedTabDetails.doSetUrl(this.instance, str);
            return this;
        }

        public Builder setUrlBytes(ByteString byteString) {
            copyOnWrite();
            SharedTabDetails.doSetUrlBytes(this.instance, byteString);
            return this;
        }

        @Override
        public long getTimestamp() {
            return this.instance.getTimestamp();
        }

        @Override
        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            SharedTabDetails.doSetTimestamp(this.instance, value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            SharedTabDetails.doClearTimestamp(this.instance);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            SharedTabDetails.doClearUrl(this.instance);
            return this;
        }
    }

    private void clearUrl() {
        this.bitField0_ &= -2;
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrl(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.url_ = str;
    }

    private void setUrlBytes(ByteString byteString) {
        this.url_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    // Static entry points used by the Builder to mutate its message.
    public static void doClearTimestamp(SharedTabDetails details) {
        details.clearTimestamp();
    }

    public static void doClearUrl(SharedTabDetails details) {
        details.clearUrl();
    }

    public static void doSetTimestamp(SharedTabDetails details, long value) {
        details.setTimestamp(value);
    }

    public static void doSetUrl(SharedTabDetails details, String str) {
        details.setUrl(str);
    }

    public static void doSetUrlBytes(SharedTabDetails details, ByteString byteString) {
        details.setUrlBytes(byteString);
    }

    public static SharedTabDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SharedTabDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SharedTabDetails sharedTabDetails) {
        return DEFAULT_INSTANCE.createBuilder(sharedTabDetails);
    }

    public static SharedTabDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SharedTabDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SharedTabDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharedTabDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharedTabDetails parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SharedTabDetails parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SharedTabDetails parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SharedTabDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static SharedTabDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SharedTabDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<SharedTabDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp_;
    }

    public final void setTimestamp(long value) {
        this.bitField0_ |= 2;
        this.timestamp_ = value;
    }

    public final void clearTimestamp() {
        this.bitField0_ &= -3;
        this.timestamp_ = 0;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001", new Object[]{"bitField0_", "url_", "timestamp_"});
            case NEW_MUTABLE_INSTANCE:
                return new SharedTabDetails();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SharedTabDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SharedTabDetails.class, DEFAULT_INSTANCE);
    }
}
