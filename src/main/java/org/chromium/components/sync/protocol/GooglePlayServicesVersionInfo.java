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

import unnamed.MessageMarker;

public final class GooglePlayServicesVersionInfo extends GeneratedMessageLite<GooglePlayServicesVersionInfo, GooglePlayServicesVersionInfo.Builder> implements GooglePlayServicesVersionInfoOrBuilder {
    public static final GooglePlayServicesVersionInfo defaultInstance = new GooglePlayServicesVersionInfo();
    public static volatile Parser<GooglePlayServicesVersionInfo> parser = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int bitField0_;
    public String version_;

    public GooglePlayServicesVersionInfo() {
        this.version_ = "";
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    public final void clearVersion() {
        bitField0_ &= -2;
        this.version_ = getDefaultInstanceShared().getVersion();
    }

    public final void setVersion(String value) {
        value.getClass();
        bitField0_ |= 1;
        this.version_ = value;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    public final void setVersionBytes(ByteString value) {
        this.version_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    public static GooglePlayServicesVersionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(defaultInstance, input, extensionRegistry);
    }

    public static GooglePlayServicesVersionInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data);
    }

    public static GooglePlayServicesVersionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static GooglePlayServicesVersionInfo parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(defaultInstance, input);
    }

    public static GooglePlayServicesVersionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static GooglePlayServicesVersionInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(defaultInstance, input);
    }

    public static GooglePlayServicesVersionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static GooglePlayServicesVersionInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data);
    }

    public static GooglePlayServicesVersionInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static GooglePlayServicesVersionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data);
    }

    public static GooglePlayServicesVersionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Builder newBuilder(GooglePlayServicesVersionInfo prototype) {
        return defaultInstance.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GooglePlayServicesVersionInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<GooglePlayServicesVersionInfo> result = parser;
                if (result == null) {
                    synchronized (GooglePlayServicesVersionInfo.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GooglePlayServicesVersionInfo.class, defaultInstance);
    }

    public static GooglePlayServicesVersionInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static GooglePlayServicesVersionInfo getDefaultInstanceShared() {
        return defaultInstance;
    }

    public static Parser<GooglePlayServicesVersionInfo> parser() {
        return ((GeneratedMessageLite) defaultInstance).getParserForType();
    }

    public static GooglePlayServicesVersionInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(defaultInstance, input);
    }

    // Static entry points used by the Builder to modify its message.
    public static void clearVersionOf(GooglePlayServicesVersionInfo info) {
        info.clearVersion();
    }

    public static void setVersionOf(GooglePlayServicesVersionInfo info, String value) {
        info.setVersion(value);
    }

    public static void setVersionBytesOf(GooglePlayServicesVersionInfo info, ByteString value) {
        info.setVersionBytes(value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GooglePlayServicesVersionInfo, Builder> implements GooglePlayServicesVersionInfoOrBuilder {
        public Builder(MessageMarker marker) {
            this();
        }

        public Builder() {
            super(GooglePlayServicesVersionInfo.getDefaultInstance());
        }

        @Override
        public ByteString getVersionBytes() {
            return instance.getVersionBytes();
        }

        @Override
        public boolean hasVersion() {
            return instance.hasVersion();
        }

        @Override
        public String getVersion() {
            return instance.getVersion();
        }

        public Builder clearVersion() {
            copyOnWrite();
            GooglePlayServicesVersionInfo.clearVersionOf(instance);
            return this;
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            GooglePlayServicesVersionInfo.setVersionOf(instance, value);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            GooglePlayServicesVersionInfo.setVersionBytesOf(instance, value);
            return this;
        }
    }
}
