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

import unnamed.BuilderTag;

public final class SyncDisabledEvent extends GeneratedMessageLite<SyncDisabledEvent, SyncDisabledEvent.Builder> implements SyncDisabledEventOrBuilder {
    public static final int DETAILS_FIELD_NUMBER = 2;
    public static final SyncDisabledEvent DEFAULT_INSTANCE = new SyncDisabledEvent();
    public static volatile Parser<SyncDisabledEvent> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 1;
    public int bitField0_;
    public String reason_ = "";
    public String details_ = "";

    @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
    public boolean hasReason() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
    public String getReason() {
        return this.reason_;
    }

    @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.reason_ = value;
    }

    private void clearReason() {
        this.bitField0_ &= -2;
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        this.reason_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
    public boolean hasDetails() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
    public String getDetails() {
        return this.details_;
    }

    @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
    public ByteString getDetailsBytes() {
        return ByteString.copyFromUtf8(this.details_);
    }

    private void setDetails(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.details_ = value;
    }

    private void clearDetails() {
        this.bitField0_ &= -3;
        this.details_ = getDefaultInstance().getDetails();
    }

    private void setDetailsBytes(ByteString value) {
        this.details_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static SyncDisabledEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncDisabledEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncDisabledEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncDisabledEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncDisabledEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncDisabledEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncDisabledEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncDisabledEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncDisabledEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncDisabledEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncDisabledEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncDisabledEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SyncDisabledEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncDisabledEvent, Builder> implements SyncDisabledEventOrBuilder {
        public Builder(BuilderTag tag) {
            this();
        }

        public Builder() {
            super(SyncDisabledEvent.getDefaultInstanceForBuilder());
        }

        @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
        public boolean hasReason() {
            return this.instance.hasReason();
        }

        @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
        public String getReason() {
            return this.instance.getReason();
        }

        @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
        public ByteString getReasonBytes() {
            return this.instance.getReasonBytes();
        }

        public Builder setReason(String value) {
            copyOnWrite();
            SyncDisabledEvent.setReasonOnEvent(this.instance, value);
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            SyncDisabledEvent.clearReasonOnEvent(this.instance);
            return this;
        }

        public Builder setReasonBytes(ByteString value) {
            copyOnWrite();
            SyncDisabledEvent.setReasonBytesOnEvent(this.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
        public boolean hasDetails() {
            return this.instance.hasDetails();
        }

        @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
        public String getDetails() {
            return this.instance.getDetails();
        }

        @Override // org.chromium.components.sync.protocol.SyncDisabledEventOrBuilder
        public ByteString getDetailsBytes() {
            return this.instance.getDetailsBytes();
        }

        public Builder setDetails(String value) {
            copyOnWrite();
            SyncDisabledEvent.setDetailsOnEvent(this.instance, value);
            return this;
        }

        public Builder clearDetails() {
            copyOnWrite();
            SyncDisabledEvent.clearDetailsOnEvent(this.instance);
            return this;
        }

        public Builder setDetailsBytes(ByteString value) {
            copyOnWrite();
            SyncDisabledEvent.setDetailsBytesOnEvent(this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncDisabledEvent();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "reason_", "details_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SyncDisabledEvent> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SyncDisabledEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static SyncDisabledEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncDisabledEvent getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void clearReasonOnEvent(SyncDisabledEvent event) {
        event.clearReason();
    }

    public static void clearDetailsOnEvent(SyncDisabledEvent event) {
        event.clearDetails();
    }

    public static void setReasonOnEvent(SyncDisabledEvent event, String value) {
        event.setReason(value);
    }

    public static void setReasonBytesOnEvent(SyncDisabledEvent event, ByteString value) {
        event.setReasonBytes(value);
    }

    public static void setDetailsOnEvent(SyncDisabledEvent event, String value) {
        event.setDetails(value);
    }

    public static void setDetailsBytesOnEvent(SyncDisabledEvent event, ByteString value) {
        event.setDetailsBytes(value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncDisabledEvent.class, DEFAULT_INSTANCE);
    }

    public static Parser<SyncDisabledEvent> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
