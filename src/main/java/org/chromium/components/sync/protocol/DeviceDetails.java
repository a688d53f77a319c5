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

import unnamed.DeviceDetailsBuilderTag;

public final class DeviceDetails extends GeneratedMessageLite<DeviceDetails, DeviceDetails.Builder> implements DeviceDetailsOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final DeviceDetails DEFAULT_INSTANCE;
    public static volatile Parser<DeviceDetails> PARSER = null;
    public int bitField0_;
    public boolean enabled_;

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceDetails, DeviceDetails.Builder> implements DeviceDetailsOrBuilder {
        public Builder(DeviceDetailsBuilderTag tag) {
            this();
        }

        public Builder() {
            super(DeviceDetails.defaultInstanceForBuilder());
        }

        @Override
        public boolean hasEnabled() {
            return this.instance.hasEnabled();
        }

        @Override
        public boolean getEnabled() {
            return this.instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            DeviceDetails.setEnabled(this.instance, value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            DeviceDetails.clearEnabled(this.instance);
            return this;
        }
    }

    static {
        DeviceDetails deviceDetails = new DeviceDetails();
        DEFAULT_INSTANCE = deviceDetails;
        GeneratedMessageLite.registerDefaultInstance(DeviceDetails.class, deviceDetails);
    }

    @Override
    public boolean hasEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled_;
    }

    public final void setEnabled(boolean value) {
        this.bitField0_ |= 1;
        this.enabled_ = value;
    }

    public final void clearEnabled() {
        this.bitField0_ &= -2;
        this.enabled_ = false;
    }

    public static void clearEnabled(DeviceDetails details) {
        details.clearEnabled();
    }

    public static void setEnabled(DeviceDetails details, boolean value) {
        details.setEnabled(value);
    }

    public static DeviceDetails defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceDetails prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceDetails parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceDetails parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceDetails parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceDetails parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceDetails parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DeviceDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceDetails();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0_", "enabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<DeviceDetails>(DEFAULT_INSTANCE);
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
}
