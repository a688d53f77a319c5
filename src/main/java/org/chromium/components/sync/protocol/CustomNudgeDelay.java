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
        GeneratedMessageLite.oA0(CustomNudgeDelay.class, customNudgeDelay);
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
        return (CustomNudgeDelay) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CustomNudgeDelay parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomNudgeDelay) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CustomNudgeDelay) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, byteString);
    }

    public static CustomNudgeDelay parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomNudgeDelay) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CustomNudgeDelay) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, bArr);
    }

    public static CustomNudgeDelay parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CustomNudgeDelay) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(InputStream inputStream) throws IOException {
        return (CustomNudgeDelay) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomNudgeDelay parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomNudgeDelay) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CustomNudgeDelay) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CustomNudgeDelay parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomNudgeDelay) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CustomNudgeDelay parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CustomNudgeDelay) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, inputStream);
    }

    public static CustomNudgeDelay parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CustomNudgeDelay) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite) DEFAULT_INSTANCE).GK();
    }

    public static Builder newBuilder(CustomNudgeDelay customNudgeDelay) {
        return (Builder) ((GeneratedMessageLite) DEFAULT_INSTANCE).F80(customNudgeDelay);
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
            return ((CustomNudgeDelay) this.e).hasDelayMillis();
        }

        @Override
        // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
        public int getDelayMillis() {
            return ((CustomNudgeDelay) this.e).getDelayMillis();
        }

        public Builder setDelayMillis(int i) {
            Rz0();
            CustomNudgeDelay.setDelayMillis((CustomNudgeDelay) this.e, i);
            return this;
        }

        public Builder clearDelayMillis() {
            Rz0();
            CustomNudgeDelay.clearDelayMillis((CustomNudgeDelay) this.e);
            return this;
        }

        @Override
        // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
        public boolean hasNudgeType() {
            return ((CustomNudgeDelay) this.e).hasNudgeType();
        }

        @Override
        // org.chromium.components.sync.protocol.CustomNudgeDelayOrBuilder
        public int getNudgeType() {
            return ((CustomNudgeDelay) this.e).getNudgeType();
        }

        public Builder setNudgeType(int i) {
            Rz0();
            CustomNudgeDelay.setNudgeType((CustomNudgeDelay) this.e, i);
            return this;
        }

        public Builder clearNudgeType() {
            Rz0();
            CustomNudgeDelay.clearNudgeType((CustomNudgeDelay) this.e);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object gf0(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case j:
                return new CustomNudgeDelay();
            case k:
                return new Builder(null);
            case f:
                return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case m:
                return DEFAULT_INSTANCE;
            case n:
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
            case b:
                return (byte) 1;
            case e:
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
