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

public final class ChromeVersionInfo extends GeneratedMessageLite<ChromeVersionInfo, ChromeVersionInfo.Builder> implements ChromeVersionInfoOrBuilder {
    public static final ChromeVersionInfo DEFAULT_INSTANCE;
    public static volatile Parser<ChromeVersionInfo> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int bitField0_;
    public String version_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ChromeVersionInfo, Builder> implements ChromeVersionInfoOrBuilder {
        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        @Override
        public String getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return this.instance.getVersionBytes();
        }

        public Builder() {
            super(ChromeVersionInfo.getDefaultInstanceForBuilder());
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            ChromeVersionInfo.setVersionOf(this.instance, value);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            ChromeVersionInfo.setVersionBytesOf(this.instance, value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ChromeVersionInfo.clearVersionOf(this.instance);
            return this;
        }
    }

    // Mutators used by the builder.
    public static void clearVersionOf(ChromeVersionInfo message) {
        message.clearVersion();
    }

    public static void setVersionOf(ChromeVersionInfo message, String value) {
        message.setVersion(value);
    }

    public static void setVersionBytesOf(ChromeVersionInfo message, ByteString value) {
        message.setVersionBytes(value);
    }

    static {
        DEFAULT_INSTANCE = new ChromeVersionInfo();
        GeneratedMessageLite.registerDefaultInstance(ChromeVersionInfo.class, DEFAULT_INSTANCE);
    }

    public static ChromeVersionInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ChromeVersionInfo getDefaultInstanceForClear() {
        return DEFAULT_INSTANCE;
    }

    public final void clearVersion() {
        this.bitField0_ &= -2;
        this.version_ = getDefaultInstanceForClear().getVersion();
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    public final void setVersion(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.version_ = value;
    }

    public final void setVersionBytes(ByteString value) {
        this.version_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static ChromeVersionInfo parseFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChromeVersionInfo parseFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChromeVersionInfo parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChromeVersionInfo parseFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChromeVersionInfo parseFromCodedStream(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChromeVersionInfo parseFromCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChromeVersionInfo parseDelimitedFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChromeVersionInfo parseDelimitedFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChromeVersionInfo parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChromeVersionInfo parseFromByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChromeVersionInfo parseFromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChromeVersionInfo parseFromByteArrayWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ChromeVersionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChromeVersionInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChromeVersionInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChromeVersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ChromeVersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
