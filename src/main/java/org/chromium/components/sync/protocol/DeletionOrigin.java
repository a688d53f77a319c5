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

import unnamed.DeletionOriginBuilderTag;

public final class DeletionOrigin extends GeneratedMessageLite<DeletionOrigin, DeletionOrigin.Builder> implements DeletionOriginOrBuilder {
    public static final int CLIENT_NAME_FIELD_NUMBER = 1;
    public static final int CLIENT_VERSION_FIELD_NUMBER = 2;
    public static final int DELETION_REASON_FIELD_NUMBER = 4;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 5;
    public static final DeletionOrigin DEFAULT_INSTANCE;
    public static final int ORIGIN_CODE_FIELD_NUMBER = 3;
    public static volatile Parser<DeletionOrigin> PARSER = null;
    public static final int USER_AGENT_FIELD_NUMBER = 6;
    public int bitField0_;
    public String clientName_ = "";
    public String clientVersion_ = "";
    public int deletionReason_;
    public String deviceModel_ = "";
    public int originCode_;
    public String userAgent_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<DeletionOrigin, DeletionOrigin.Builder> implements DeletionOriginOrBuilder {
        public Builder(DeletionOriginBuilderTag tag) {
            this();
        }

        public Builder() {
            super(DeletionOrigin.defaultInstanceForBuilder());
        }

        @Override
        public boolean hasClientName() {
            return this.instance.hasClientName();
        }

        @Override
        public String getClientName() {
            return this.instance.getClientName();
        }

        @Override
        public ByteString getClientNameBytes() {
            return this.instance.getClientNameBytes();
        }

        public Builder setClientName(String value) {
            copyOnWrite();
            DeletionOrigin.setClientName(this.instance, value);
            return this;
        }

        @Override
        public boolean hasClientVersion() {
            return this.instance.hasClientVersion();
        }

        @Override
        public String getClientVersion() {
            return this.instance.getClientVersion();
        }

        @Override
        public ByteString getClientVersionBytes() {
            return this.instance.getClientVersionBytes();
        }

        public Builder setClientNameBytes(ByteString value) {
            copyOnWrite();
            DeletionOrigin.setClientNameBytes(this.instance, value);
            return this;
        }

        @Override
        public boolean hasOriginCode() {
            return this.instance.hasOriginCode();
        }

        @Override
        public int getOriginCode() {
            return this.instance.getOriginCode();
        }

        public Builder setOriginCode(int value) {
            copyOnWrite();
            DeletionOrigin.setOriginCode(this.instance, value);
            return this;
        }

        @Override
        public boolean hasDeletionReason() {
            return this.instance.hasDeletionReason();
        }

        @Override
        public int getDeletionReason() {
            return this.instance.getDeletionReason();
        }

        public Builder setDeletionReason(int value) {
            copyOnWrite();
            DeletionOrigin.setDeletionReason(this.instance, value);
            return this;
        }

        @Override
        public boolean hasUserAgent() {
            return this.instance.hasUserAgent();
        }

        @Override
        public String getDeviceModel() {
            return this.instance.getDeviceModel();
        }

        @Override
        public boolean hasDeviceModel() {
            return this.instance.hasDeviceModel();
        }

        public Builder setDeviceModel(String value) {
            copyOnWrite();
            DeletionOrigin.setDeviceModel(this.instance, value);
            return this;
        }

        public Builder setDeviceModelBytes(ByteString value) {
            copyOnWrite();
            DeletionOrigin.setDeviceModelBytes(this.instance, value);
            return this;
        }

        @Override
        public ByteString getDeviceModelBytes() {
            return this.instance.getDeviceModelBytes();
        }

        public Builder setClientVersion(String value) {
            copyOnWrite();
            DeletionOrigin.setClientVersion(this.instance, value);
            return this;
        }

        public Builder setClientVersionBytes(ByteString value) {
            copyOnWrite();
            DeletionOrigin.setClientVersionBytes(this.instance, value);
            return this;
        }

        public Builder setUserAgent(String value) {
            copyOnWrite();
            DeletionOrigin.setUserAgent(this.instance, value);
            return this;
        }

        public Builder setUserAgentBytes(ByteString value) {
            copyOnWrite();
            DeletionOrigin.setUserAgentBytes(this.instance, value);
            return this;
        }

        @Override
        public String getUserAgent() {
            return this.instance.getUserAgent();
        }

        @Override
        public ByteString getUserAgentBytes() {
            return this.instance.getUserAgentBytes();
        }

        public Builder clearClientName() {
            copyOnWrite();
            DeletionOrigin.clearClientName(this.instance);
            return this;
        }

        public Builder clearOriginCode() {
            copyOnWrite();
            DeletionOrigin.clearOriginCode(this.instance);
            return this;
        }

        public Builder clearDeletionReason() {
            copyOnWrite();
            DeletionOrigin.clearDeletionReason(this.instance);
            return this;
        }

        public Builder clearDeviceModel() {
            copyOnWrite();
            DeletionOrigin.clearDeviceModel(this.instance);
            return this;
        }

        public Builder clearClientVersion() {
            copyOnWrite();
            DeletionOrigin.clearClientVersion(this.instance);
            return this;
        }

        public Builder clearUserAgent() {
            copyOnWrite();
            DeletionOrigin.clearUserAgent(this.instance);
            return this;
        }
    }

    static {
        DeletionOrigin deletionOrigin = new DeletionOrigin();
        DEFAULT_INSTANCE = deletionOrigin;
        GeneratedMessageLite.registerDefaultInstance(DeletionOrigin.class, deletionOrigin);
    }

    @Override
    public boolean hasClientName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getClientName() {
        return this.clientName_;
    }

    @Override
    public ByteString getClientNameBytes() {
        return ByteString.copyFromUtf8(this.clientName_);
    }

    public final void setClientName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.clientName_ = value;
    }

    public final void clearClientName() {
        this.bitField0_ &= -2;
        this.clientName_ = getDefaultInstance().getClientName();
    }

    public final void setClientNameBytes(ByteString value) {
        this.clientName_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasClientVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getClientVersion() {
        return this.clientVersion_;
    }

    @Override
    public ByteString getClientVersionBytes() {
        return ByteString.copyFromUtf8(this.clientVersion_);
    }

    public final void setClientVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.clientVersion_ = value;
    }

    public final void clearClientVersion() {
        this.bitField0_ &= -3;
        this.clientVersion_ = getDefaultInstance().getClientVersion();
    }

    public final void setClientVersionBytes(ByteString value) {
        this.clientVersion_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public boolean hasOriginCode() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public int getOriginCode() {
        return this.originCode_;
    }

    public final void setOriginCode(int value) {
        this.bitField0_ |= 8;
        this.originCode_ = value;
    }

    public final void clearOriginCode() {
        this.bitField0_ &= -9;
        this.originCode_ = 0;
    }

    @Override
    public boolean hasDeletionReason() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getDeletionReason() {
        return this.deletionReason_;
    }

    public final void setDeletionReason(int value) {
        this.bitField0_ |= 4;
        this.deletionReason_ = value;
    }

    public final void clearDeletionReason() {
        this.bitField0_ &= -5;
        this.deletionReason_ = 0;
    }

    @Override
    public boolean hasDeviceModel() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public String getDeviceModel() {
        return this.deviceModel_;
    }

    @Override
    public ByteString getDeviceModelBytes() {
        return ByteString.copyFromUtf8(this.deviceModel_);
    }

    public final void setDeviceModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.deviceModel_ = value;
    }

    public final void clearDeviceModel() {
        this.bitField0_ &= -17;
        this.deviceModel_ = getDefaultInstance().getDeviceModel();
    }

    public final void setDeviceModelBytes(ByteString value) {
        this.deviceModel_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    @Override
    public boolean hasUserAgent() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent_;
    }

    @Override
    public ByteString getUserAgentBytes() {
        return ByteString.copyFromUtf8(this.userAgent_);
    }

    public final void setUserAgent(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.userAgent_ = value;
    }

    public final void clearUserAgent() {
        this.bitField0_ &= -33;
        this.userAgent_ = getDefaultInstance().getUserAgent();
    }

    public final void setUserAgentBytes(ByteString value) {
        this.userAgent_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public static void setDeletionReason(DeletionOrigin origin, int value) {
        origin.setDeletionReason(value);
    }

    public static void setDeviceModel(DeletionOrigin origin, String value) {
        origin.setDeviceModel(value);
    }

    public static void setDeviceModelBytes(DeletionOrigin origin, ByteString value) {
        origin.setDeviceModelBytes(value);
    }

    public static void setClientVersion(DeletionOrigin origin, String value) {
        origin.setClientVersion(value);
    }

    public static void setClientVersionBytes(DeletionOrigin origin, ByteString value) {
        origin.setClientVersionBytes(value);
    }

    public static void setUserAgent(DeletionOrigin origin, String value) {
        origin.setUserAgent(value);
    }

    public static void setUserAgentBytes(DeletionOrigin origin, ByteString value) {
        origin.setUserAgentBytes(value);
    }

    public static void clearClientName(DeletionOrigin origin) {
        origin.clearClientName();
    }

    public static void clearOriginCode(DeletionOrigin origin) {
        origin.clearOriginCode();
    }

    public static void clearDeletionReason(DeletionOrigin origin) {
        origin.clearDeletionReason();
    }

    public static void clearDeviceModel(DeletionOrigin origin) {
        origin.clearDeviceModel();
    }

    public static void clearClientVersion(DeletionOrigin origin) {
        origin.clearClientVersion();
    }

    public static void clearUserAgent(DeletionOrigin origin) {
        origin.clearUserAgent();
    }

    public static void setClientName(DeletionOrigin origin, String value) {
        origin.setClientName(value);
    }

    public static void setClientNameBytes(DeletionOrigin origin, ByteString value) {
        origin.setClientNameBytes(value);
    }

    public static void setOriginCode(DeletionOrigin origin, int value) {
        origin.setOriginCode(value);
    }

    public static DeletionOrigin defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static DeletionOrigin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeletionOrigin prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeletionOrigin parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeletionOrigin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeletionOrigin parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeletionOrigin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeletionOrigin parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeletionOrigin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeletionOrigin parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeletionOrigin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeletionOrigin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeletionOrigin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeletionOrigin parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeletionOrigin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DeletionOrigin> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeletionOrigin();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0003\u0004\u1004\u0002\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "clientName_", "clientVersion_", "originCode_", "deletionReason_", "deviceModel_", "userAgent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeletionOrigin> parser = PARSER;
                if (parser == null) {
                    synchronized (DeletionOrigin.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<DeletionOrigin>(DEFAULT_INSTANCE);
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
