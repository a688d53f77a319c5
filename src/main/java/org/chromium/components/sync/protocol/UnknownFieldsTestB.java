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
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static UnknownFieldsTestB parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static UnknownFieldsTestB parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static UnknownFieldsTestB parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static UnknownFieldsTestB parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static UnknownFieldsTestB parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
    }

    public static UnknownFieldsTestB parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
    }

    public static UnknownFieldsTestB parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static UnknownFieldsTestB parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Builder newBuilder(UnknownFieldsTestB prototype) {
        return defaultInstance.createBuilder(prototype);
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
            return this.instance.hasFirstFlag();
        }

        public Builder clearFirstFlag() {
            copyOnWrite();
            UnknownFieldsTestB.clearFirstFlagOf(this.instance);
            return this;
        }

        public Builder setFirstFlag(boolean value) {
            copyOnWrite();
            UnknownFieldsTestB.setFirstFlagOf(this.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
        public boolean getFirstFlag() {
            return this.instance.getFirstFlag();
        }

        @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
        public boolean hasSecondFlag() {
            return this.instance.hasSecondFlag();
        }

        public Builder setSecondFlag(boolean value) {
            copyOnWrite();
            UnknownFieldsTestB.setSecondFlagOf(this.instance, value);
            return this;
        }

        public Builder clearSecondFlag() {
            copyOnWrite();
            UnknownFieldsTestB.clearSecondFlagOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UnknownFieldsTestBOrBuilder
        public boolean getSecondFlag() {
            return this.instance.getSecondFlag();
        }
    }

    // Dispatches the lite runtime's generic operations for this message type.
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", new Object[]{"presenceBits", "firstFlag_", "secondFlag_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.initializedState);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.initializedState = arg0 == null ? (byte) 0 : 1;
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case NEW_MUTABLE_INSTANCE:
                return new UnknownFieldsTestB();
            case GET_PARSER:
                if (cachedParser == null) {
                    synchronized (UnknownFieldsTestB.class) {
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UnknownFieldsTestB.class, defaultInstance);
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
