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

import unnamed.UnknownFieldsBuilderTag;

public final class UnknownFieldsTestB extends GeneratedMessageLite<UnknownFieldsTestB, UnknownFieldsTestB.Builder> implements UnknownFieldsTestBOrBuilder {
    public static final UnknownFieldsTestB defaultInstance = new UnknownFieldsTestB();
    public static final int FIRST_FLAG_FIELD_NUMBER = 1;
    public static final int SECOND_FLAG_FIELD_NUMBER = 2;
    public static volatile Parser<UnknownFieldsTestB> cachedParser = null;
    public boolean firstFlag_;
    public byte initializedState = 2;
    public int presenceBits;
    public boolean secondFlag_;

    @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
    public boolean hasFirstFlag() {
        return (this.presenceBits & 1) != 0;
    }

    private void clearFirstFlag() {
        this.presenceBits &= -2;
        this.firstFlag_ = false;
    }

    private void setFirstFlag(boolean value) {
        this.presenceBits |= 1;
        this.firstFlag_ = value;
    }

    @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
    public boolean getFirstFlag() {
        return this.firstFlag_;
    }

    @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
    public boolean hasSecondFlag() {
        return (this.presenceBits & 2) != 0;
    }

    public final void setSecondFlag(boolean value) {
        this.presenceBits |= 2;
        this.secondFlag_ = value;
    }

    public final void clearSecondFlag() {
        this.presenceBits &= -3;
        this.secondFlag_ = false;
    }

    @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
    public boolean getSecondFlag() {
        return this.secondFlag_;
    }

    public static void clearSecondFlagOf(UnknownFieldsTestB message) {
        message.clearSecondFlag();
    }

    public static void clearFirstFlagOf(UnknownFieldsTestB message) {
        message.clearFirstFlag();
    }

    public static void setSecondFlagOf(UnknownFieldsTestB message, boolean value) {
        message.setSecondFlag(value);
    }

    public static void setFirstFlagOf(UnknownFieldsTestB message, boolean value) {
        message.setFirstFlag(value);
    }

    public static UnknownFieldsTestB parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UnknownFieldsTestB) GeneratedMessageLite.eA0(defaultInstance, data);
    }

    public static UnknownFieldsTestB parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnknownFieldsTestB) GeneratedMessageLite.fA0(defaultInstance, data, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UnknownFieldsTestB) GeneratedMessageLite.Yz0(defaultInstance, data);
    }

    public static UnknownFieldsTestB parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnknownFieldsTestB) GeneratedMessageLite.Zz0(defaultInstance, data, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UnknownFieldsTestB) GeneratedMessageLite.gA0(defaultInstance, data);
    }

    public static UnknownFieldsTestB parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnknownFieldsTestB) GeneratedMessageLite.hA0(defaultInstance, data, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(InputStream input) throws IOException {
        return (UnknownFieldsTestB) GeneratedMessageLite.cA0(defaultInstance, input);
    }

    public static UnknownFieldsTestB parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnknownFieldsTestB) GeneratedMessageLite.dA0(defaultInstance, input, extensionRegistry);
    }

    public static UnknownFieldsTestB parseDelimitedFrom(InputStream input) throws IOException {
        return (UnknownFieldsTestB) GeneratedMessageLite.Wz0(defaultInstance, input);
    }

    public static UnknownFieldsTestB parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnknownFieldsTestB) GeneratedMessageLite.Xz0(defaultInstance, input, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(CodedInputStream input) throws IOException {
        return (UnknownFieldsTestB) GeneratedMessageLite.aA0(defaultInstance, input);
    }

    public static UnknownFieldsTestB parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnknownFieldsTestB) GeneratedMessageLite.bA0(defaultInstance, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.GK();
    }

    public static Builder newBuilder(UnknownFieldsTestB prototype) {
        return (Builder) defaultInstance.F80(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UnknownFieldsTestB, Builder> implements UnknownFieldsTestBOrBuilder {
        public Builder() {
            super(UnknownFieldsTestB.defaultInstanceForBuilder());
        }

        public Builder(UnknownFieldsBuilderTag tag) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
        public boolean hasFirstFlag() {
            return ((UnknownFieldsTestB) this.e).hasFirstFlag();
        }

        public Builder clearFirstFlag() {
            Rz0();
            UnknownFieldsTestB.clearFirstFlagOf((UnknownFieldsTestB) this.e);
            return this;
        }

        public Builder setFirstFlag(boolean value) {
            Rz0();
            UnknownFieldsTestB.setFirstFlagOf((UnknownFieldsTestB) this.e, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
        public boolean getFirstFlag() {
            return ((UnknownFieldsTestB) this.e).getFirstFlag();
        }

        @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
        public boolean hasSecondFlag() {
            return ((UnknownFieldsTestB) this.e).hasSecondFlag();
        }

        public Builder setSecondFlag(boolean value) {
            Rz0();
            UnknownFieldsTestB.setSecondFlagOf((UnknownFieldsTestB) this.e, value);
            return this;
        }

        public Builder clearSecondFlag() {
            Rz0();
            UnknownFieldsTestB.clearSecondFlagOf((UnknownFieldsTestB) this.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
        public boolean getSecondFlag() {
            return ((UnknownFieldsTestB) this.e).getSecondFlag();
        }
    }

    // Dispatches the lite runtime's generic operations for this message type.
    public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case f:
                return GeneratedMessageLite.Sz0(defaultInstance, "", new Object[]{"", "", ""});
            case b:
                return Byte.valueOf(this.initializedState);
            case e:
                this.initializedState = arg0 == null ? (byte) 0 : 1;
                return null;
            case k:
                return new Builder(null);
            case j:
                return new UnknownFieldsTestB();
            case n:
                if (cachedParser == null) {
                    synchronized (UnknownFieldsTestB.class) {
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            case m:
                return defaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.oA0(UnknownFieldsTestB.class, defaultInstance);
    }

    public static UnknownFieldsTestB defaultInstanceForBuilder() {
        return defaultInstance;
    }

    public static UnknownFieldsTestB getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<UnknownFieldsTestB> parser() {
        return defaultInstance.getParserForType();
    }
}
