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

public final class DataTypeContext extends GeneratedMessageLite<DataTypeContext, DataTypeContext.Builder> implements DataTypeContextOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 2;
    public static final DataTypeContext DEFAULT_INSTANCE;
    public static final int DATA_TYPE_ID_FIELD_NUMBER = 1;
    public static volatile Parser<DataTypeContext> PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    public ByteString context_ = ByteString.EMPTY;
    public int dataTypeId_;
    public int presenceBits_;
    public long version_;

    public static final class Builder extends GeneratedMessageLite.Builder<DataTypeContext, Builder> implements DataTypeContextOrBuilder {
        public Builder() {
            super(DataTypeContext.getDefaultInstanceForBuilder());
        }

        @Override
        public boolean hasDataTypeId() {
            return this.instance.hasDataTypeId();
        }

        @Override
        public int getDataTypeId() {
            return this.instance.getDataTypeId();
        }

        public Builder setDataTypeId(int value) {
            copyOnWrite();
            DataTypeContext.setDataTypeId(this.instance, value);
            return this;
        }

        public Builder clearDataTypeId() {
            copyOnWrite();
            DataTypeContext.clearDataTypeId(this.instance);
            return this;
        }

        @Override
        public boolean hasContext() {
            return this.instance.hasContext();
        }

        @Override
        public ByteString getContext() {
            return this.instance.getContext();
        }

        public Builder setContext(ByteString value) {
            copyOnWrite();
            DataTypeContext.setContext(this.instance, value);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            DataTypeContext.clearContext(this.instance);
            return this;
        }

        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        @Override
        public long getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            DataTypeContext.setVersion(this.instance, value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            DataTypeContext.clearVersion(this.instance);
            return this;
        }
    }

    @Override
    public boolean hasDataTypeId() {
        return (this.presenceBits_ & 1) != 0;
    }

    @Override
    public int getDataTypeId() {
        return this.dataTypeId_;
    }

    public final void setDataTypeId(int value) {
        this.presenceBits_ |= 1;
        this.dataTypeId_ = value;
    }

    public final void clearDataTypeId() {
        this.presenceBits_ &= -2;
        this.dataTypeId_ = 0;
    }

    @Override
    public boolean hasContext() {
        return (this.presenceBits_ & 2) != 0;
    }

    @Override
    public ByteString getContext() {
        return this.context_;
    }

    public final void setContext(ByteString value) {
        value.getClass();
        this.presenceBits_ |= 2;
        this.context_ = value;
    }

    private void clearContext() {
        this.presenceBits_ &= -3;
        this.context_ = getDefaultInstance().getContext();
    }

    @Override
    public boolean hasVersion() {
        return (this.presenceBits_ & 4) != 0;
    }

    @Override
    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long value) {
        this.presenceBits_ |= 4;
        this.version_ = value;
    }

    private void clearVersion() {
        this.presenceBits_ &= -5;
        this.version_ = 0;
    }

    public static DataTypeContext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataTypeContext parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataTypeContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataTypeContext parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeContext parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeContext parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DataTypeContext prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        DataTypeContext defaultInstance = new DataTypeContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataTypeContext.class, defaultInstance);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataTypeContext();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100a\u0001\u0003\u1002\u0002", new Object[]{"presenceBits_", "dataTypeId_", "context_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DataTypeContext> parser = PARSER;
                if (parser == null) {
                    synchronized (DataTypeContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    // Static entry points through which the Builder mutates its message.
    public static void clearContext(DataTypeContext context) {
        context.clearContext();
    }

    public static void clearDataTypeId(DataTypeContext context) {
        context.clearDataTypeId();
    }

    public static void clearVersion(DataTypeContext context) {
        context.clearVersion();
    }

    public static void setContext(DataTypeContext context, ByteString value) {
        context.setContext(value);
    }

    public static void setDataTypeId(DataTypeContext context, int value) {
        context.setDataTypeId(value);
    }

    public static void setVersion(DataTypeContext context, long value) {
        context.setVersion(value);
    }

    public static DataTypeContext getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static DataTypeContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataTypeContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
