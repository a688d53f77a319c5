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

import unnamed.ConstructorMarker;

public final class SendTabToSelfSpecifics extends GeneratedMessageLite<SendTabToSelfSpecifics, SendTabToSelfSpecifics.Builder> implements SendTabToSelfSpecificsOrBuilder {
    public static final SendTabToSelfSpecifics DEFAULT_INSTANCE;
    public static final int DISMISSED_FIELD_NUMBER = 1000;
    public static final int GUID_FIELD_NUMBER = 1;
    public static final int OPENED_FIELD_NUMBER = 9;
    public static volatile Parser<SendTabToSelfSpecifics> PARSER = null;
    public static final int SENDER_DEVICE_NAME_FIELD_NUMBER = 4;
    public static final int SHARED_TIME_FIELD_NUMBER = 5;
    public static final int TARGET_DEVICE_CACHE_GUID_FIELD_NUMBER = 8;
    public static final int TARGET_DEVICE_NAME_FIELD_NUMBER = 7;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 3;
    public int bitField0_;
    public boolean dismissed_;
    public long sharedTime_;
    public String guid_ = "";
    public String title_ = "";
    public String url_ = "";
    public String senderDeviceName_ = "";
    public String targetDeviceName_ = "";
    public String targetDeviceCacheGuid_ = "";

    static {
        SendTabToSelfSpecifics defaultInstance = new SendTabToSelfSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SendTabToSelfSpecifics.class, defaultInstance);
    }

    @Override
    public boolean hasGuid() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getGuid() {
        return this.guid_;
    }

    private void setGuid(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.guid_ = value;
    }

    private void clearGuid() {
        this.bitField0_ &= -2;
        this.guid_ = getDefaultInstance().getGuid();
    }

    @Override
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    private void setGuidBytes(ByteString value) {
        this.guid_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasTitle() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -3;
        this.title_ = getDefaultInstance().getTitle();
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public boolean hasUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.url_ = value;
    }

    private void clearUrl() {
        this.bitField0_ &= -5;
        this.url_ = getDefaultInstance().getUrl();
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    @Override
    public boolean hasSenderDeviceName() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public String getSenderDeviceName() {
        return this.senderDeviceName_;
    }

    private void setSenderDeviceName(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.senderDeviceName_ = value;
    }

    private void clearSenderDeviceName() {
        this.bitField0_ &= -17;
        this.senderDeviceName_ = getDefaultInstance().getSenderDeviceName();
    }

    @Override
    public ByteString getSenderDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.senderDeviceName_);
    }

    private void setSenderDeviceNameBytes(ByteString value) {
        this.senderDeviceName_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    @Override
    public boolean hasSharedTime() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public long getSharedTime() {
        return this.sharedTime_;
    }

    public final void setSharedTime(long value) {
        this.bitField0_ |= 8;
        this.sharedTime_ = value;
    }

    public final void clearSharedTime() {
        this.bitField0_ &= -9;
        this.sharedTime_ = 0L;
    }

    @Override
    public boolean hasTargetDeviceName() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public String getTargetDeviceName() {
        return this.targetDeviceName_;
    }

    public final void setTargetDeviceName(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.targetDeviceName_ = value;
    }

    public final void clearTargetDeviceName() {
        this.bitField0_ &= -33;
        this.targetDeviceName_ = getDefaultInstance().getTargetDeviceName();
    }

    @Override
    public ByteString getTargetDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.targetDeviceName_);
    }

    public final void setTargetDeviceNameBytes(ByteString value) {
        this.targetDeviceName_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    @Override
    public boolean hasTargetDeviceCacheGuid() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public String getTargetDeviceCacheGuid() {
        return this.targetDeviceCacheGuid_;
    }

    public final void setTargetDeviceCacheGuid(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.targetDeviceCacheGuid_ = value;
    }

    public final void clearTargetDeviceCacheGuid() {
        this.bitField0_ &= -257;
        this.targetDeviceCacheGuid_ = getDefaultInstance().getTargetDeviceCacheGuid();
    }

    @Override
    public ByteString getTargetDeviceCacheGuidBytes() {
        return ByteString.copyFromUtf8(this.targetDeviceCacheGuid_);
    }

    public final void setTargetDeviceCacheGuidBytes(ByteString value) {
        this.targetDeviceCacheGuid_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    @Override
    public boolean hasDismissed() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public boolean getDismissed() {
        return this.dismissed_;
    }

    public final void setDismissed(boolean value) {
        this.bitField0_ |= 128;
        this.dismissed_ = value;
    }

    public final void clearDismissed() {
        this.bitField0_ &= -129;
        this.dismissed_ = false;
    }

    @Override
    public boolean hasOpened() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean getOpened() {
        return this.opened_;
    }

    public final void setOpened(boolean value) {
        this.bitField0_ |= 64;
        this.opened_ = value;
    }

    public final void clearOpened() {
        this.bitField0_ &= -65;
        this.opened_ = false;
    }

    public boolean opened_;

    // Static forwarders used by Builder to mutate its instance.
    public static void setGuid(SendTabToSelfSpecifics specifics, String s) {
        specifics.setGuid(s);
    }

    public static void setGuidBytes(SendTabToSelfSpecifics specifics, ByteString string) {
        specifics.setGuidBytes(string);
    }

    public static void clearGuid(SendTabToSelfSpecifics specifics) {
        specifics.clearGuid();
    }

    public static void setTitle(SendTabToSelfSpecifics specifics, String s) {
        specifics.setTitle(s);
    }

    public static void setTitleBytes(SendTabToSelfSpecifics specifics, ByteString string) {
        specifics.setTitleBytes(string);
    }

    public static void clearTitle(SendTabToSelfSpecifics specifics) {
        specifics.clearTitle();
    }

    public static void setUrl(SendTabToSelfSpecifics specifics, String s) {
        specifics.setUrl(s);
    }

    public static void setUrlBytes(SendTabToSelfSpecifics specifics, ByteString string) {
        specifics.setUrlBytes(string);
    }

    public static void clearUrl(SendTabToSelfSpecifics specifics) {
        specifics.clearUrl();
    }

    public static void setSenderDeviceName(SendTabToSelfSpecifics specifics, String s) {
        specifics.setSenderDeviceName(s);
    }

    public static void setSenderDeviceNameBytes(SendTabToSelfSpecifics specifics, ByteString string) {
        specifics.setSenderDeviceNameBytes(string);
    }

    public static void clearSenderDeviceName(SendTabToSelfSpecifics specifics) {
        specifics.clearSenderDeviceName();
    }

    public static void setSharedTime(SendTabToSelfSpecifics specifics, long l) {
        specifics.setSharedTime(l);
    }

    public static void clearSharedTime(SendTabToSelfSpecifics specifics) {
        specifics.clearSharedTime();
    }

    public static void setTargetDeviceName(SendTabToSelfSpecifics specifics, String s) {
        specifics.setTargetDeviceName(s);
    }

    public static void setTargetDeviceNameBytes(SendTabToSelfSpecifics specifics, ByteString string) {
        specifics.setTargetDeviceNameBytes(string);
    }

    public static void clearTargetDeviceName(SendTabToSelfSpecifics specifics) {
        specifics.clearTargetDeviceName();
    }

    public static void setTargetDeviceCacheGuid(SendTabToSelfSpecifics specifics, String s) {
        specifics.setTargetDeviceCacheGuid(s);
    }

    public static void setTargetDeviceCacheGuidBytes(SendTabToSelfSpecifics specifics, ByteString string) {
        specifics.setTargetDeviceCacheGuidBytes(string);
    }

    public static void clearTargetDeviceCacheGuid(SendTabToSelfSpecifics specifics) {
        specifics.clearTargetDeviceCacheGuid();
    }

    public static void setDismissed(SendTabToSelfSpecifics specifics, boolean z) {
        specifics.setDismissed(z);
    }

    public static void clearDismissed(SendTabToSelfSpecifics specifics) {
        specifics.clearDismissed();
    }

    public static void setOpened(SendTabToSelfSpecifics specifics, boolean z) {
        specifics.setOpened(z);
    }

    public static void clearOpened(SendTabToSelfSpecifics specifics) {
        specifics.clearOpened();
    }

    public static SendTabToSelfSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendTabToSelfSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendTabToSelfSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendTabToSelfSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendTabToSelfSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendTabToSelfSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendTabToSelfSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendTabToSelfSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendTabToSelfSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendTabToSelfSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendTabToSelfSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendTabToSelfSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SendTabToSelfSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendTabToSelfSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\u03e8\u0009\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0004\u0005\u1002\u0003\u0007\u1008\u0005\u0008\u1008\u0008\u0009\u1007\u0006\u03e8\u1007\u0007", new Object[]{"bitField0_", "guid_", "title_", "url_", "senderDeviceName_", "sharedTime_", "targetDeviceName_", "targetDeviceCacheGuid_", "opened_", "dismissed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SendTabToSelfSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (SendTabToSelfSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<SendTabToSelfSpecifics, Builder> implements SendTabToSelfSpecificsOrBuilder {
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

        @Override
        public boolean hasSenderDeviceName() {
            return this.instance.hasSenderDeviceName();
        }

        @Override
        public String getSenderDeviceName() {
            return this.instance.getSenderDeviceName();
        }

        @Override
        public ByteString getSenderDeviceNameBytes() {
            return this.instance.getSenderDeviceNameBytes();
        }

        @Override
        public boolean hasSharedTime() {
            return this.instance.hasSharedTime();
        }

        @Override
        public long getSharedTime() {
            return this.instance.getSharedTime();
        }

        @Override
        public boolean hasTargetDeviceName() {
            return this.instance.hasTargetDeviceName();
        }

        @Override
        public String getTargetDeviceName() {
            return this.instance.getTargetDeviceName();
        }

        @Override
        public ByteString getTargetDeviceNameBytes() {
            return this.instance.getTargetDeviceNameBytes();
        }

        @Override
        public boolean hasTargetDeviceCacheGuid() {
            return this.instance.hasTargetDeviceCacheGuid();
        }

        @Override
        public String getTargetDeviceCacheGuid() {
            return this.instance.getTargetDeviceCacheGuid();
        }

        @Override
        public ByteString getTargetDeviceCacheGuidBytes() {
            return this.instance.getTargetDeviceCacheGuidBytes();
        }

        @Override
        public boolean hasDismissed() {
            return this.instance.hasDismissed();
        }

        @Override
        public boolean getDismissed() {
            return this.instance.getDismissed();
        }

        @Override
        public boolean hasOpened() {
            return this.instance.hasOpened();
        }

        @Override
        public boolean getOpened() {
            return this.instance.getOpened();
        }

        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(SendTabToSelfSpecifics.internalGetDefaultInstance());
        }

        public Builder setGuid(String value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setGuid(this.instance, value);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearGuid(this.instance);
            return this;
        }

        public Builder setGuidBytes(ByteString value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setGuidBytes(this.instance, value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setTitle(this.instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearTitle(this.instance);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setTitleBytes(this.instance, value);
            return this;
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setUrl(this.instance, value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearUrl(this.instance);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setUrlBytes(this.instance, value);
            return this;
        }

        public Builder setSenderDeviceName(String value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setSenderDeviceName(this.instance, value);
            return this;
        }

        public Builder clearSenderDeviceName() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearSenderDeviceName(this.instance);
            return this;
        }

        public Builder setSenderDeviceNameBytes(ByteString value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setSenderDeviceNameBytes(this.instance, value);
            return this;
        }

        public Builder setSharedTime(long value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setSharedTime(this.instance, value);
            return this;
        }

        public Builder clearSharedTime() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearSharedTime(this.instance);
            return this;
        }

        public Builder setTargetDeviceName(String value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setTargetDeviceName(this.instance, value);
            return this;
        }

        public Builder clearTargetDeviceName() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearTargetDeviceName(this.instance);
            return this;
        }

        public Builder setTargetDeviceNameBytes(ByteString value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setTargetDeviceNameBytes(this.instance, value);
            return this;
        }

        public Builder setTargetDeviceCacheGuid(String value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setTargetDeviceCacheGuid(this.instance, value);
            return this;
        }

        public Builder clearTargetDeviceCacheGuid() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearTargetDeviceCacheGuid(this.instance);
            return this;
        }

        public Builder setTargetDeviceCacheGuidBytes(ByteString value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setTargetDeviceCacheGuidBytes(this.instance, value);
            return this;
        }

        public Builder setDismissed(boolean value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setDismissed(this.instance, value);
            return this;
        }

        public Builder clearDismissed() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearDismissed(this.instance);
            return this;
        }

        public Builder setOpened(boolean value) {
            copyOnWrite();
            SendTabToSelfSpecifics.setOpened(this.instance, value);
            return this;
        }

        public Builder clearOpened() {
            copyOnWrite();
            SendTabToSelfSpecifics.clearOpened(this.instance);
            return this;
        }
    }

    public static SendTabToSelfSpecifics internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SendTabToSelfSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendTabToSelfSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
