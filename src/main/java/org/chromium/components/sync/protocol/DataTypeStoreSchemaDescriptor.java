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

import unnamed.StoreSchemaBuilderTag;

public final class DataTypeStoreSchemaDescriptor
        extends GeneratedMessageLite<DataTypeStoreSchemaDescriptor, DataTypeStoreSchemaDescriptor.Builder>
        implements DataTypeStoreSchemaDescriptorOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 1;
    public long version_;
    public static final DataTypeStoreSchemaDescriptor DEFAULT_INSTANCE;
    public static volatile Parser<DataTypeStoreSchemaDescriptor> PARSER;
  // Presence bit 1 marks the version as set.
  public int presenceBits;

    public DataTypeStoreSchemaDescriptor() {
    }

    private void clearVersion() {
        this.presenceBits &= -2;
        this.version_ = 0L;
    }

    public static DataTypeStoreSchemaDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataTypeStoreSchemaDescriptor getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DataTypeStoreSchemaDescriptor prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataTypeStoreSchemaDescriptor parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeStoreSchemaDescriptor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeStoreSchemaDescriptor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DataTypeStoreSchemaDescriptor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setVersion(long value) {
        this.presenceBits |= 1;
        this.version_ = value;
    }

    // Static entry points through which the Builder mutates its message.
    public static void accessClearVersion(DataTypeStoreSchemaDescriptor descriptor) {
        descriptor.clearVersion();
    }

    public static void accessSetVersion(DataTypeStoreSchemaDescriptor descriptor, long value) {
        descriptor.setVersion(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataTypeStoreSchemaDescriptor();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", new Object[]{"presenceBits", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (DataTypeStoreSchemaDescriptor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public long getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasVersion() {
        return (this.presenceBits & 1) != 0;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DataTypeStoreSchemaDescriptor, Builder>
            implements DataTypeStoreSchemaDescriptorOrBuilder {
        public Builder(StoreSchemaBuilderTag tag) {
            this();
        }

        public Builder() {
            super(DataTypeStoreSchemaDescriptor.getDefaultMessage());
        }

        public Builder clearVersion() {
            copyOnWrite();
            DataTypeStoreSchemaDescriptor.accessClearVersion(this.instance);
            return this;
        }

        @Override
        public long getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            DataTypeStoreSchemaDescriptor.accessSetVersion(this.instance, value);
            return this;
        }
    }

    static {
        DataTypeStoreSchemaDescriptor dataTypeStoreSchemaDescriptor;
        dataTypeStoreSchemaDescriptor = new DataTypeStoreSchemaDescriptor();
        DEFAULT_INSTANCE = dataTypeStoreSchemaDescriptor;
        GeneratedMessageLite.registerDefaultInstance(DataTypeStoreSchemaDescriptor.class, dataTypeStoreSchemaDescriptor);
    }
}
