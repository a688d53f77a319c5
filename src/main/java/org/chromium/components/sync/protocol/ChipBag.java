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

public final class ChipBag extends GeneratedMessageLite<ChipBag, ChipBag.Builder> implements ChipBagOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    public static final ChipBag DEFAULT_INSTANCE;
    public static volatile Parser<ChipBag> PARSER;
    public int bitField0_;
    public ByteString data_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<ChipBag, Builder> implements ChipBagOrBuilder {
        @Override
        public boolean hasData() {
            return this.instance.hasData();
        }

        @Override
        public ByteString getData() {
            return this.instance.getData();
        }

        public Builder() {
            super(ChipBag.getDefaultInstanceForBuilder());
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ChipBag.setDataOf(this.instance, value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ChipBag.clearDataOf(this.instance);
            return this;
        }
    }

    // Mutators used by the builder.
    public static void clearDataOf(ChipBag message) {
        message.clearData();
    }

    public static void setDataOf(ChipBag message, ByteString value) {
        message.setData(value);
    }

    static {
        DEFAULT_INSTANCE = new ChipBag();
        GeneratedMessageLite.registerDefaultInstance(ChipBag.class, DEFAULT_INSTANCE);
    }

    public static ChipBag getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ChipBag getDefaultInstanceForClear() {
        return DEFAULT_INSTANCE;
    }

    public final void clearData() {
        this.bitField0_ &= -2;
        this.data_ = getDefaultInstanceForClear().getData();
    }

    @Override
    public boolean hasData() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ByteString getData() {
        return this.data_;
    }

    public final void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.data_ = value;
    }

    public static ChipBag parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChipBag parseFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChipBag parseFromCodedStream(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChipBag parseFromCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChipBag parseDelimitedFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChipBag parseDelimitedFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChipBag parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChipBag parseFromByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChipBag parseFromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChipBag parseFromByteArrayWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ChipBag> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChipBag prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChipBag parseFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChipBag parseFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChipBag();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", new Object[]{"bitField0_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChipBag> parser = PARSER;
                if (parser == null) {
                    synchronized (ChipBag.class) {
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
}
