package org.chromium.components.sync.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AttributionMetadata extends GeneratedMessageLite<AttributionMetadata, AttributionMetadata.Builder> implements AttributionMetadataOrBuilder {
    public static final AttributionMetadata DEFAULT_INSTANCE;
    public static final int FIRST_ATTRIBUTION_FIELD_NUMBER = 1;
    public static volatile Parser<AttributionMetadata> PARSER = null;
    public static final int SECOND_ATTRIBUTION_FIELD_NUMBER = 2;
    public int bitField;
    public Attribution firstAttribution_;
    public Attribution secondAttribution_;

    public static final class Attribution extends GeneratedMessageLite<Attribution, Attribution.Builder> implements AttributionOrBuilder {
        public static final Attribution DEFAULT_INSTANCE;
        public static final int DEVICE_INFO_FIELD_NUMBER = 1;
        public static volatile Parser<Attribution> PARSER = null;
        public int bitField;
        public AttributionDeviceInfo deviceInfo_;

        public static final class AttributionDeviceInfo extends GeneratedMessageLite<AttributionDeviceInfo, AttributionDeviceInfo.Builder> implements AttributionDeviceInfoOrBuilder {
            public static final AttributionDeviceInfo DEFAULT_INSTANCE;
            public static final int DEVICE_NAME_FIELD_NUMBER = 1;
            public static volatile Parser<AttributionDeviceInfo> PARSER;
            public int bitField;
            public String deviceName_ = "";

            public static final class Builder extends GeneratedMessageLite.Builder<AttributionDeviceInfo, AttributionDeviceInfo.Builder> implements AttributionDeviceInfoOrBuilder {
                public Builder clearDeviceName() {
                    copyOnWrite();
                    this.instance.clearDeviceName();
                    return this;
                }

                @Override
                public com.google.protobuf.ByteString getDeviceNameBytes() {
                    return this.instance.getDeviceNameBytes();
                }

                @Override
                public boolean hasDeviceName() {
                    return this.instance.hasDeviceName();
                }

                public Builder setDeviceName(String value) {
                    copyOnWrite();
                    this.instance.setDeviceName(value);
                    return this;
                }

                @Override
                public String getDeviceName() {
                    return this.instance.getDeviceName();
                }

                public Builder setDeviceNameBytes(com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    this.instance.setDeviceNameBytes(value);
                    return this;
                }

                public Builder() {
                    super(AttributionDeviceInfo.DEFAULT_INSTANCE);
                }
            }

            static {
                AttributionDeviceInfo defaultInstance = new AttributionDeviceInfo();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(AttributionDeviceInfo.class, defaultInstance);
            }

            public final void setDeviceName(String value) {
                value.getClass();
                this.bitField |= 1;
                this.deviceName_ = value;
            }

            public final void setDeviceNameBytes(com.google.protobuf.ByteString value) {
                this.deviceName_ = value.toStringUtf8();
                this.bitField |= 1;
            }

            public final void clearDeviceName() {
                this.bitField &= -2;
                this.deviceName_ = getDefaultInstance().getDeviceName();
            }

            @Override
            public com.google.protobuf.ByteString getDeviceNameBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(this.deviceName_);
            }

            @Override
            public boolean hasDeviceName() {
                return (this.bitField & 1) != 0;
            }

            @Override
            public String getDeviceName() {
                return this.deviceName_;
            }

            public static AttributionDeviceInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AttributionDeviceInfo prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static AttributionDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AttributionDeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AttributionDeviceInfo parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AttributionDeviceInfo parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AttributionDeviceInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AttributionDeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AttributionDeviceInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AttributionDeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AttributionDeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AttributionDeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AttributionDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AttributionDeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            // Answers the protobuf runtime's requests for instances, builders, schema and parser.
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new AttributionDeviceInfo();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField", "deviceName_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Lazily created with double-checked locking.
                        Parser<AttributionDeviceInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (AttributionDeviceInfo.class) {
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

            public static Parser<AttributionDeviceInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface AttributionDeviceInfoOrBuilder extends MessageLiteOrBuilder {
            com.google.protobuf.ByteString getDeviceNameBytes();

            String getDeviceName();

            boolean hasDeviceName();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Attribution, Attribution.Builder> implements AttributionOrBuilder {
            public Builder clearDeviceInfo() {
                copyOnWrite();
                this.instance.clearDeviceInfo();
                return this;
            }

            @Override
            public AttributionDeviceInfo getDeviceInfo() {
                return this.instance.getDeviceInfo();
            }

            @Override
            public boolean hasDeviceInfo() {
                return this.instance.hasDeviceInfo();
            }

            public Builder setDeviceInfo(AttributionDeviceInfo value) {
                copyOnWrite();
                this.instance.setDeviceInfo(value);
                return this;
            }

            public Builder mergeDeviceInfo(AttributionDeviceInfo value) {
                copyOnWrite();
                this.instance.mergeDeviceInfo(value);
                return this;
            }

            public Builder setDeviceInfo(AttributionDeviceInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setDeviceInfo(builderForValue.build());
                return this;
            }

            public Builder() {
                super(Attribution.DEFAULT_INSTANCE);
            }
        }

        public final void mergeDeviceInfo(AttributionDeviceInfo value) {
            value.getClass();
            if (this.deviceInfo_ == null || this.deviceInfo_ == AttributionDeviceInfo.getDefaultInstance()) {
                this.deviceInfo_ = value;
            } else {
                this.deviceInfo_ = AttributionDeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField |= 1;
        }

        public final void setDeviceInfo(AttributionDeviceInfo value) {
            value.getClass();
            this.deviceInfo_ = value;
            this.bitField |= 1;
        }

        public final void clearDeviceInfo() {
            this.deviceInfo_ = null;
            this.bitField &= -2;
        }

        @Override
        public boolean hasDeviceInfo() {
            return (this.bitField & 1) != 0;
        }

        @Override
        public AttributionDeviceInfo getDeviceInfo() {
            return this.deviceInfo_ == null ? AttributionDeviceInfo.getDefaultInstance() : this.deviceInfo_;
        }

        public static Attribution getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Attribution prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Attribution parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Attribution parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Attribution parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Attribution parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Attribution parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Attribution parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Attribution parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Attribution parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Attribution parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Attribution parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Attribution parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Attribution parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Answers the protobuf runtime's requests for instances, builders, schema and parser.
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Attribution();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField", "deviceInfo_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily created with double-checked locking.
                    Parser<Attribution> parser = PARSER;
                    if (parser == null) {
                        synchronized (Attribution.class) {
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

        public static Parser<Attribution> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            Attribution defaultInstance = new Attribution();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Attribution.class, defaultInstance);
        }

        public static Attribution getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface AttributionOrBuilder extends MessageLiteOrBuilder {
        Attribution.AttributionDeviceInfo getDeviceInfo();

        boolean hasDeviceInfo();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AttributionMetadata, AttributionMetadata.Builder> implements AttributionMetadataOrBuilder {
        public Builder clearFirstAttribution() {
            copyOnWrite();
            this.instance.clearFirstAttribution();
            return this;
        }

        public Builder clearSecondAttribution() {
            copyOnWrite();
            this.instance.clearSecondAttribution();
            return this;
        }

        @Override
        public Attribution getFirstAttribution() {
            return this.instance.getFirstAttribution();
        }

        @Override
        public Attribution getSecondAttribution() {
            return this.instance.getSecondAttribution();
        }

        @Override
        public boolean hasFirstAttribution() {
            return this.instance.hasFirstAttribution();
        }

        @Override
        public boolean hasSecondAttribution() {
            return this.instance.hasSecondAttribution();
        }

        public Builder mergeFirstAttribution(Attribution value) {
            copyOnWrite();
            this.instance.mergeFirstAttribution(value);
            return this;
        }

        public Builder mergeSecondAttribution(Attribution value) {
            copyOnWrite();
            this.instance.mergeSecondAttribution(value);
            return this;
        }

        public Builder setFirstAttribution(Attribution value) {
            copyOnWrite();
            this.instance.setFirstAttribution(value);
            return this;
        }

        public Builder setSecondAttribution(Attribution value) {
            copyOnWrite();
            this.instance.setSecondAttribution(value);
            return this;
        }

        public Builder setFirstAttribution(Attribution.Builder builderForValue) {
            copyOnWrite();
            this.instance.setFirstAttribution(builderForValue.build());
            return this;
        }

        public Builder setSecondAttribution(Attribution.Builder builderForValue) {
            copyOnWrite();
            this.instance.setSecondAttribution(builderForValue.build());
            return this;
        }

        public Builder() {
            super(AttributionMetadata.DEFAULT_INSTANCE);
        }
    }

    public final void mergeFirstAttribution(Attribution value) {
        value.getClass();
        if (this.firstAttribution_ == null || this.firstAttribution_ == Attribution.getDefaultInstance()) {
            this.firstAttribution_ = value;
        } else {
            this.firstAttribution_ = Attribution.newBuilder(this.firstAttribution_).mergeFrom(value).buildPartial();
        }
        this.bitField |= 1;
    }

    public final void setFirstAttribution(Attribution value) {
        value.getClass();
        this.firstAttribution_ = value;
        this.bitField |= 1;
    }

    public final void clearFirstAttribution() {
        this.firstAttribution_ = null;
        this.bitField &= -2;
    }

    public final void mergeSecondAttribution(Attribution value) {
        value.getClass();
        if (this.secondAttribution_ == null || this.secondAttribution_ == Attribution.getDefaultInstance()) {
            this.secondAttribution_ = value;
        } else {
            this.secondAttribution_ = Attribution.newBuilder(this.secondAttribution_).mergeFrom(value).buildPartial();
        }
        this.bitField |= 2;
    }

    public final void setSecondAttribution(Attribution value) {
        value.getClass();
        this.secondAttribution_ = value;
        this.bitField |= 2;
    }

    public final void clearSecondAttribution() {
        this.secondAttribution_ = null;
        this.bitField &= -3;
    }

    @Override
    public boolean hasFirstAttribution() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public Attribution getFirstAttribution() {
        return this.firstAttribution_ == null ? Attribution.getDefaultInstance() : this.firstAttribution_;
    }

    @Override
    public boolean hasSecondAttribution() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public Attribution getSecondAttribution() {
        return this.secondAttribution_ == null ? Attribution.getDefaultInstance() : this.secondAttribution_;
    }

    public static AttributionMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AttributionMetadata prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AttributionMetadata parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AttributionMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttributionMetadata parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttributionMetadata parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttributionMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttributionMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttributionMetadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttributionMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttributionMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttributionMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttributionMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttributionMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AttributionMetadata();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField", "firstAttribution_", "secondAttribution_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking.
                Parser<AttributionMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (AttributionMetadata.class) {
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

    public static Parser<AttributionMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        AttributionMetadata defaultInstance = new AttributionMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AttributionMetadata.class, defaultInstance);
    }

    public static AttributionMetadata getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
