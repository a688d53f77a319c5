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

import unnamed.TimeRangeDirectiveBuilderMarker;

public final class TimeRangeDirective extends GeneratedMessageLite<TimeRangeDirective, TimeRangeDirective.Builder> implements TimeRangeDirectiveOrBuilder {
    public static final TimeRangeDirective DEFAULT_INSTANCE = new TimeRangeDirective();
    public static final int END_TIME_FIELD_NUMBER = 2;
    public static volatile Parser<TimeRangeDirective> PARSER = null;
    public static final int START_TIME_FIELD_NUMBER = 1;
    public static final int TIME_ZONE_FIELD_NUMBER = 3;
    public int bitField0_;
    public long endTime_;
    public long startTime_;
    public String timeZone_ = "";

    @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
    public boolean hasStartTime() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
    public long getStartTime() {
        return this.startTime_;
    }

    private void setStartTime(long value) {
        this.bitField0_ |= 1;
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.bitField0_ &= -2;
        this.startTime_ = 0L;
    }

    @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
    public boolean hasEndTime() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
    public long getEndTime() {
        return this.endTime_;
    }

    private void setEndTime(long value) {
        this.bitField0_ |= 2;
        this.endTime_ = value;
    }

    private void clearEndTime() {
        this.bitField0_ &= -3;
        this.endTime_ = 0L;
    }

    @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
    public boolean hasTimeZone() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
    public String getTimeZone() {
        return this.timeZone_;
    }

    @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
    public ByteString getTimeZoneBytes() {
        return ByteString.copyFromUtf8(this.timeZone_);
    }

    private void setTimeZone(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.timeZone_ = value;
    }

    private void clearTimeZone() {
        this.bitField0_ &= -5;
        this.timeZone_ = getDefaultInstance().getTimeZone();
    }

    private void setTimeZoneBytes(ByteString value) {
        this.timeZone_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    // Static entry points used by the builder to mutate its message.
    public static void clearTimeZone(TimeRangeDirective directive) {
        directive.clearTimeZone();
    }

    public static void clearEndTime(TimeRangeDirective directive) {
        directive.clearEndTime();
    }

    public static void clearStartTime(TimeRangeDirective directive) {
        directive.clearStartTime();
    }

    public static void setTimeZone(TimeRangeDirective directive, String value) {
        directive.setTimeZone(value);
    }

    public static void setTimeZoneBytes(TimeRangeDirective directive, ByteString value) {
        directive.setTimeZoneBytes(value);
    }

    public static void setEndTime(TimeRangeDirective directive, long value) {
        directive.setEndTime(value);
    }

    public static void setStartTime(TimeRangeDirective directive, long value) {
        directive.setStartTime(value);
    }

    public static TimeRangeDirective internalDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeRangeDirective getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimeRangeDirective prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TimeRangeDirective parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRangeDirective parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRangeDirective parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRangeDirective parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRangeDirective parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRangeDirective parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRangeDirective parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRangeDirective parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRangeDirective parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRangeDirective parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRangeDirective parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRangeDirective parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TimeRangeDirective> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimeRangeDirective, Builder> implements TimeRangeDirectiveOrBuilder {
        public Builder(TimeRangeDirectiveBuilderMarker unused) {
            this();
        }

        public Builder() {
            super(TimeRangeDirective.DEFAULT_INSTANCE);
        }

        @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
        public boolean hasStartTime() {
            return this.instance.hasStartTime();
        }

        @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
        public long getStartTime() {
            return this.instance.getStartTime();
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            TimeRangeDirective.setStartTime(this.instance, value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            TimeRangeDirective.clearStartTime(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
        public boolean hasEndTime() {
            return this.instance.hasEndTime();
        }

        @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
        public long getEndTime() {
            return this.instance.getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            TimeRangeDirective.setEndTime(this.instance, value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            TimeRangeDirective.clearEndTime(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
        public boolean hasTimeZone() {
            return this.instance.hasTimeZone();
        }

        @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
        public String getTimeZone() {
            return this.instance.getTimeZone();
        }

        @Override // org.chromium.components.sync.protocol.TimeRangeDirectiveOrBuilder
        public ByteString getTimeZoneBytes() {
            return this.instance.getTimeZoneBytes();
        }

        public Builder setTimeZone(String value) {
            copyOnWrite();
            TimeRangeDirective.setTimeZone(this.instance, value);
            return this;
        }

        public Builder clearTimeZone() {
            copyOnWrite();
            TimeRangeDirective.clearTimeZone(this.instance);
            return this;
        }

        public Builder setTimeZoneBytes(ByteString value) {
            copyOnWrite();
            TimeRangeDirective.setTimeZoneBytes(this.instance, value);
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "startTime_", "endTime_", "timeZone_"});
            case NEW_MUTABLE_INSTANCE:
                return new TimeRangeDirective();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER: {
                Parser<TimeRangeDirective> parserForType = PARSER;
                if (parserForType == null) {
                    Class<TimeRangeDirective> cls = TimeRangeDirective.class;
                    synchronized (cls) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimeRangeDirective.class, DEFAULT_INSTANCE);
    }
}
