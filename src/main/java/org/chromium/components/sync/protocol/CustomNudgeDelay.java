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

import unnamed.CustomNudgeDelayBuilderTag;

public final class CustomNudgeDelay extends GeneratedMessageLite<CustomNudgeDelay, CustomNudgeDelay.Builder>
        implements CustomNudgeDelayOrBuilder {
    public static final int DELAY_MILLIS_FIELD_NUMBER = 1;
    public static final int NUDGE_TYPE_FIELD_NUMBER = 2;
    public static final CustomNudgeDelay DEFAULT_INSTANCE;
    public static volatile Parser<CustomNudgeDelay> PARSER;
    public int bitField0_;
    public int delayMs_;
    public int nudgeType_;

    static {
        CustomNudgeDelay customNudgeDelay = new CustomNudgeDelay();
        DEFAULT_INSTANCE = customNudgeDelay;
        GeneratedMessageLite.registerDefaultInstance(CustomNudgeDelay.class, customNudgeDelay);
    }

    @Override
    // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
    public boolean hasDelayMillis() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
    public int getDelayMillis() {
        return this.delayMs_;
    }

    public final void setDelayMillisInternal(int i) {
        this.bitField0_ |= 1;
        this.delayMs_ = i;
    }

    public final void clearDelayMillisInternal() {
        this.bitField0_ &= -2;
        this.delayMs_ = 0;
    }

    @Override
    // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
    public boolean hasNudgeType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
    public int getNudgeType() {
        return this.nudgeType_;
    }

    public final void setNudgeTypeInternal(int i) {
        this.bitField0_ |= 2;
        this.nudgeType_ = i;
    }

    public final void clearNudgeTypeInternal() {
        this.bitField0_ &= -3;
        this.nudgeType_ = 0;
    }

    public static CustomNudgeDelay parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CustomNudgeDelay parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CustomNudgeDelay parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CustomNudgeDelay parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomNudgeDelay parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CustomNudgeDelay parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomNudgeDelay parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CustomNudgeDelay customNudgeDelay) {
        return DEFAULT_INSTANCE.createBuilder(customNudgeDelay);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomNudgeDelay, Builder>
            implements CustomNudgeDelayOrBuilder {
        public Builder(CustomNudgeDelayBuilderTag tag) {
            this();
        }

        public Builder() {
            super(CustomNudgeDelay.defaultInstanceForBuilder());
        }

        @Override
        // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
        public boolean hasDelayMillis() {
            return this.instance.hasDelayMillis();
        }

        @Override
        // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
        public int getDelayMillis() {
            return this.instance.getDelayMillis();
        }

        public Builder setDelayMillis(int i) {
            copyOnWrite();
            CustomNudgeDelay.setDelayMillis(this.instance, i);
            return this;
        }

        public Builder clearDelayMillis() {
            copyOnWrite();
            CustomNudgeDelay.clearDelayMillis(this.instance);
            return this;
        }

        @Override
        // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
        public boolean hasNudgeType() {
            return this.instance.hasNudgeType();
        }

        @Override
        // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
        public int getNudgeType() {
            return this.instance.getNudgeType();
        }

        public Builder setNudgeType(int i) {
            copyOnWrite();
            CustomNudgeDelay.setNudgeType(this.instance, i);
            return this;
        }

        public Builder clearNudgeType() {
            copyOnWrite();
            CustomNudgeDelay.clearNudgeType(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomNudgeDelay();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "delayMs_", "nudgeType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomNudgeDelay> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomNudgeDelay.class) {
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

    public static CustomNudgeDelay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static CustomNudgeDelay defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CustomNudgeDelay> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public static void clearDelayMillis(CustomNudgeDelay customNudgeDelay) {
        customNudgeDelay.clearDelayMillisInternal();
    }

    public static void clearNudgeType(CustomNudgeDelay customNudgeDelay) {
        customNudgeDelay.clearNudgeTypeInternal();
    }

    public static void setDelayMillis(CustomNudgeDelay customNudgeDelay, int i) {
        customNudgeDelay.setDelayMillisInternal(i);
    }

    public static void setNudgeType(CustomNudgeDelay customNudgeDelay, int i) {
        customNudgeDelay.setNudgeTypeInternal(i);
    }
}
