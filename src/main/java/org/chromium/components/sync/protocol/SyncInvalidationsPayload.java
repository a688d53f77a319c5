package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.GeneratedBuilderMarker;

public final class SyncInvalidationsPayload extends GeneratedMessageLite<SyncInvalidationsPayload, SyncInvalidationsPayload.Builder> implements SyncInvalidationsPayloadOrBuilder {
    public static final SyncInvalidationsPayload DEFAULT_INSTANCE;
    public static volatile Parser<SyncInvalidationsPayload> PARSER = null;
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int INVALIDATIONS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 2;
    public int bitField0_;
    public ByteString data_ = ByteString.EMPTY;
    public Internal.ProtobufList<DataTypeInvalidation> invalidations_ = GeneratedMessageLite.emptyProtobufList();
    public long version_;

    static {
        SyncInvalidationsPayload defaultInstance = new SyncInvalidationsPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SyncInvalidationsPayload.class, defaultInstance);
    }

    private void clearData() {
        this.bitField0_ &= -2;
        this.data_ = getDefaultInstance().getData();
    }

    private void clearVersion() {
        this.bitField0_ &= -3;
        this.version_ = 0L;
    }

    // Static accessors through which the Builder mutates its message.
    public static void setVersion(SyncInvalidationsPayload payload, long value) {
        payload.setVersion(value);
    }

    public static void addAllInvalidations(SyncInvalidationsPayload payload, Iterable iterable) {
        payload.addAllInvalidations(iterable);
    }

    public static void setInvalidations(SyncInvalidationsPayload payload, int index, DataTypeInvalidation invalidation) {
        payload.addInvalidations(index, invalidation);
    }

    public static void addInvalidations(SyncInvalidationsPayload payload, DataTypeInvalidation invalidation) {
        payload.addInvalidations(invalidation);
    }

    public static void clearInvalidations(SyncInvalidationsPayload payload) {
        payload.clearInvalidations();
    }

    public static void clearData(SyncInvalidationsPayload payload) {
        payload.clearData();
    }

    public static void clearVersion(SyncInvalidationsPayload payload) {
        payload.clearVersion();
    }

    public static void removeInvalidations(SyncInvalidationsPayload payload, int index) {
        payload.removeInvalidations(index);
    }

    public static void setData(SyncInvalidationsPayload payload, ByteString value) {
        payload.setData(value);
    }

    public final void addAllInvalidations(Iterable<? extends DataTypeInvalidation> iterable) {
        ensureInvalidationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.invalidations_);
    }

    public final void addInvalidations(int index, DataTypeInvalidation invalidation) {
        invalidation.getClass();
        ensureInvalidationsIsMutable();
        this.invalidations_.add(index, invalidation);
    }

    public final void addInvalidations(DataTypeInvalidation invalidation) {
        invalidation.getClass();
        ensureInvalidationsIsMutable();
        this.invalidations_.add(invalidation);
    }

    public static SyncInvalidationsPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearInvalidations() {
        this.invalidations_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureInvalidationsIsMutable() {
        if (this.invalidations_.isModifiable()) return;
        this.invalidations_ = GeneratedMessageLite.mutableCopy(this.invalidations_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SyncInvalidationsPayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SyncInvalidationsPayload parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncInvalidationsPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SyncInvalidationsPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SyncInvalidationsPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SyncInvalidationsPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SyncInvalidationsPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SyncInvalidationsPayload parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SyncInvalidationsPayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SyncInvalidationsPayload parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncInvalidationsPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SyncInvalidationsPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncInvalidationsPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<SyncInvalidationsPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void removeInvalidations(int index) {
        this.ensureInvalidationsIsMutable();
        this.invalidations_.remove(index);
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.data_ = byteString;
    }

    public final void setInvalidations(int index, DataTypeInvalidation invalidation) {
        invalidation.getClass();
        this.ensureInvalidationsIsMutable();
        this.invalidations_.set(index, invalidation);
    }

    public static void replaceInvalidations(SyncInvalidationsPayload payload, int index, DataTypeInvalidation invalidation) {
        payload.setInvalidations(index, invalidation);
    }

    private void setVersion(long value) {
        this.bitField0_ |= 2;
        this.version_ = value;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(SyncInvalidationsPayload.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u100a\u0000\u0002\u1002\u0001\u0003\u001b", new Object[]{"bitField0_", "data_", "version_", "invalidations_", DataTypeInvalidation.class});
            }
            case NEW_MUTABLE_INSTANCE: {
                return new SyncInvalidationsPayload();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case GET_DEFAULT_INSTANCE: {
                return SyncInvalidationsPayload.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SyncInvalidationsPayload> parser = SyncInvalidationsPayload.PARSER;
                if (parser == null) {
                    synchronized (SyncInvalidationsPayload.class) {
                        parser = SyncInvalidationsPayload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SyncInvalidationsPayload>(SyncInvalidationsPayload.DEFAULT_INSTANCE);
                            SyncInvalidationsPayload.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public ByteString getData() {
        return this.data_;
    }

    public DataTypeInvalidation getInvalidations(int index) {
        return this.invalidations_.get(index);
    }

    public int getInvalidationsCount() {
        return this.invalidations_.size();
    }

    public List<DataTypeInvalidation> getInvalidationsList() {
        return this.invalidations_;
    }

    public DataTypeInvalidationOrBuilder getInvalidationsOrBuilder(int index) {
        return (DataTypeInvalidationOrBuilder) this.invalidations_.get(index);
    }

    public List<? extends DataTypeInvalidationOrBuilder> getInvalidationsOrBuilderList() {
        return this.invalidations_;
    }

    public long getVersion() {
        return this.version_;
    }

    public boolean hasData() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncInvalidationsPayload, SyncInvalidationsPayload.Builder> implements SyncInvalidationsPayloadOrBuilder {
        public Builder() {
            super(SyncInvalidationsPayload.DEFAULT_INSTANCE);
        }

        public Builder(GeneratedBuilderMarker marker) {
            this();
        }

        public Builder addAllInvalidations(Iterable<? extends DataTypeInvalidation> iterable) {
            this.copyOnWrite();
            SyncInvalidationsPayload.addAllInvalidations(this.instance, iterable);
            return this;
        }

        public Builder addInvalidations(int index, DataTypeInvalidation.Builder builderForValue) {
            this.copyOnWrite();
            SyncInvalidationsPayload.setInvalidations(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addInvalidations(int index, DataTypeInvalidation invalidation) {
            this.copyOnWrite();
            SyncInvalidationsPayload.setInvalidations(this.instance, index, invalidation);
            return this;
        }

        public Builder addInvalidations(DataTypeInvalidation.Builder builderForValue) {
            this.copyOnWrite();
            SyncInvalidationsPayload.addInvalidations(this.instance, builderForValue.build());
            return this;
        }

        public Builder addInvalidations(DataTypeInvalidation invalidation) {
            this.copyOnWrite();
            SyncInvalidationsPayload.addInvalidations(this.instance, invalidation);
            return this;
        }

        public Builder clearData() {
            this.copyOnWrite();
            SyncInvalidationsPayload.clearData(this.instance);
            return this;
        }

        public Builder clearInvalidations() {
            this.copyOnWrite();
            SyncInvalidationsPayload.clearInvalidations(this.instance);
            return this;
        }

        public Builder clearVersion() {
            this.copyOnWrite();
            SyncInvalidationsPayload.clearVersion(this.instance);
            return this;
        }

        @Override
        public ByteString getData() {
            return this.instance.getData();
        }

        @Override
        public DataTypeInvalidation getInvalidations(int index) {
            return this.instance.getInvalidations(index);
        }

        @Override
        public int getInvalidationsCount() {
            return this.instance.getInvalidationsCount();
        }

        @Override
        public List<DataTypeInvalidation> getInvalidationsList() {
            return Collections.unmodifiableList(this.instance.getInvalidationsList());
        }

        @Override
        public long getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public boolean hasData() {
            return this.instance.hasData();
        }

        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        public Builder removeInvalidations(int index) {
            this.copyOnWrite();
            SyncInvalidationsPayload.removeInvalidations(this.instance, index);
            return this;
        }

        public Builder setData(ByteString byteString) {
            this.copyOnWrite();
            SyncInvalidationsPayload.setData(this.instance, byteString);
            return this;
        }

        public Builder setInvalidations(int index, DataTypeInvalidation.Builder builderForValue) {
            this.copyOnWrite();
            SyncInvalidationsPayload.replaceInvalidations(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder setInvalidations(int index, DataTypeInvalidation invalidation) {
            this.copyOnWrite();
            SyncInvalidationsPayload.replaceInvalidations(this.instance, index, invalidation);
            return this;
        }

        public Builder setVersion(long value) {
            this.copyOnWrite();
            SyncInvalidationsPayload.setVersion(this.instance, value);
            return this;
        }
    }

    public static final class DataTypeInvalidation extends GeneratedMessageLite<DataTypeInvalidation, DataTypeInvalidation.Builder> implements DataTypeInvalidationOrBuilder {
        public static final class Builder extends GeneratedMessageLite.Builder<DataTypeInvalidation, DataTypeInvalidation.Builder> implements DataTypeInvalidationOrBuilder {
            public Builder() {
                super(DataTypeInvalidation.DEFAULT_INSTANCE);
            }

            public Builder(GeneratedBuilderMarker marker) {
                this();
            }

            public Builder clearDataTypeId() {
                this.copyOnWrite();
                DataTypeInvalidation.clearDataTypeId(this.instance);
                return this;
            }

            @Override
            public int getDataTypeId() {
                return this.instance.getDataTypeId();
            }

            @Override
            public boolean hasDataTypeId() {
                return this.instance.hasDataTypeId();
            }

            public Builder setDataTypeId(int value) {
                this.copyOnWrite();
                DataTypeInvalidation.setDataTypeId(this.instance, value);
                return this;
            }
        }

        public static final DataTypeInvalidation DEFAULT_INSTANCE;
        public static final int DATA_TYPE_ID_FIELD_NUMBER = 1;
        public static volatile Parser<DataTypeInvalidation> PARSER;
        public int bitField0_;
        public int dataTypeId_;

        static {
            DataTypeInvalidation defaultInstance = new DataTypeInvalidation();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DataTypeInvalidation.class, defaultInstance);
        }

        private void clearDataTypeId() {
            this.bitField0_ &= -2;
            this.dataTypeId_ = 0;
        }

        public static void clearDataTypeId(DataTypeInvalidation invalidation) {
            invalidation.clearDataTypeId();
        }

        public static DataTypeInvalidation defaultInstance() {
            return DataTypeInvalidation.DEFAULT_INSTANCE;
        }

        public static DataTypeInvalidation getDefaultInstance() {
            return DataTypeInvalidation.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DataTypeInvalidation.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DataTypeInvalidation prototype) {
            return DataTypeInvalidation.DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DataTypeInvalidation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, inputStream);
        }

        public static DataTypeInvalidation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DataTypeInvalidation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, byteBuffer);
        }

        public static DataTypeInvalidation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static DataTypeInvalidation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, byteString);
        }

        public static DataTypeInvalidation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static DataTypeInvalidation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, codedInputStream);
        }

        public static DataTypeInvalidation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static DataTypeInvalidation parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DataTypeInvalidation.DEFAULT_INSTANCE, inputStream);
        }

        public static DataTypeInvalidation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DataTypeInvalidation.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DataTypeInvalidation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, data);
        }

        public static DataTypeInvalidation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DataTypeInvalidation.DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Parser<DataTypeInvalidation> parser() {
            return DataTypeInvalidation.DEFAULT_INSTANCE.getParserForType();
        }

        private void setDataTypeId(int value) {
            this.bitField0_ |= 1;
            this.dataTypeId_ = value;
        }

        public static void setDataTypeId(DataTypeInvalidation invalidation, int value) {
            invalidation.setDataTypeId(value);
        }

        @Override  // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(DataTypeInvalidation.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "dataTypeId_"});
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new DataTypeInvalidation();
                }
                case NEW_BUILDER: {
                    return new Builder(null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DataTypeInvalidation.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DataTypeInvalidation> parser = DataTypeInvalidation.PARSER;
                    if (parser == null) {
                        synchronized (DataTypeInvalidation.class) {
                            parser = DataTypeInvalidation.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DataTypeInvalidation>(DataTypeInvalidation.DEFAULT_INSTANCE);
                                DataTypeInvalidation.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public int getDataTypeId() {
            return this.dataTypeId_;
        }

        @Override
        public boolean hasDataTypeId() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public interface DataTypeInvalidationOrBuilder extends MessageLiteOrBuilder {
        int getDataTypeId();

        boolean hasDataTypeId();
    }

    public static SyncInvalidationsPayload getDefaultInstance() {
        return SyncInvalidationsPayload.DEFAULT_INSTANCE;
    }
}
