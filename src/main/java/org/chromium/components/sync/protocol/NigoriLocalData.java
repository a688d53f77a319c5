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

import unnamed.BuilderMarker;

public final class NigoriLocalData extends GeneratedMessageLite<NigoriLocalData, NigoriLocalData.Builder> implements NigoriLocalDataOrBuilder {
    public static final int DATA_TYPE_STATE_FIELD_NUMBER = 1;
    public static final NigoriLocalData DEFAULT_INSTANCE = new NigoriLocalData();
    public static final int ENTITY_METADATA_FIELD_NUMBER = 2;
    public static final int NIGORI_MODEL_FIELD_NUMBER = 3;
    public static volatile Parser<NigoriLocalData> PARSER;
    // Presence bits: 1 = dataTypeState_, 2 = entityMetadata_, 4 = nigoriModel_.
    public int bitField0_;
    public DataTypeState dataTypeState_;
    public EntityMetadata entityMetadata_;
    public NigoriModel nigoriModel_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NigoriLocalData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NigoriLocalData, Builder> implements NigoriLocalDataOrBuilder {
        public Builder(BuilderMarker marker) {
            this();
        }

        @Override
        public DataTypeState getDataTypeState() {
            return super.instance.getDataTypeState();
        }

        @Override
        public EntityMetadata getEntityMetadata() {
            return super.instance.getEntityMetadata();
        }

        @Override
        public NigoriModel getNigoriModel() {
            return super.instance.getNigoriModel();
        }

        @Override
        public boolean hasDataTypeState() {
            return super.instance.hasDataTypeState();
        }

        @Override
        public boolean hasEntityMetadata() {
            return super.instance.hasEntityMetadata();
        }

        @Override
        public boolean hasNigoriModel() {
            return super.instance.hasNigoriModel();
        }

        public Builder clearDataTypeState() {
            copyOnWrite();
            NigoriLocalData.clearDataTypeState(super.instance);
            return this;
        }

        public Builder clearEntityMetadata() {
            copyOnWrite();
            NigoriLocalData.clearEntityMetadata(super.instance);
            return this;
        }

        public Builder clearNigoriModel() {
            copyOnWrite();
            NigoriLocalData.clearNigoriModel(super.instance);
            return this;
        }

        public Builder mergeDataTypeState(DataTypeState value) {
            copyOnWrite();
            NigoriLocalData.mergeDataTypeState(super.instance, value);
            return this;
        }

        public Builder mergeEntityMetadata(EntityMetadata value) {
            copyOnWrite();
            NigoriLocalData.mergeEntityMetadata(super.instance, value);
            return this;
        }

        public Builder mergeNigoriModel(NigoriModel value) {
            copyOnWrite();
            NigoriLocalData.mergeNigoriModel(super.instance, value);
            return this;
        }

        public Builder setDataTypeState(DataTypeState.Builder builderForValue) {
            copyOnWrite();
            NigoriLocalData.setDataTypeState(super.instance, (DataTypeState) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder setEntityMetadata(EntityMetadata.Builder builderForValue) {
            copyOnWrite();
            NigoriLocalData.setEntityMetadata(super.instance, (EntityMetadata) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder setNigoriModel(NigoriModel.Builder builderForValue) {
            copyOnWrite();
            NigoriLocalData.setNigoriModel(super.instance, (NigoriModel) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder() {
            super(NigoriLocalData.defaultInstance());
        }

        public Builder setDataTypeState(DataTypeState value) {
            copyOnWrite();
            NigoriLocalData.setDataTypeState(super.instance, value);
            return this;
        }

        public Builder setEntityMetadata(EntityMetadata value) {
            copyOnWrite();
            NigoriLocalData.setEntityMetadata(super.instance, value);
            return this;
        }

        public Builder setNigoriModel(NigoriModel value) {
            copyOnWrite();
            NigoriLocalData.setNigoriModel(super.instance, value);
            return this;
        }
    }

    private void clearDataTypeState() {
        this.dataTypeState_ = null;
        this.bitField0_ &= -2;
    }

    public final void clearEntityMetadata() {
        this.entityMetadata_ = null;
        this.bitField0_ &= -3;
    }

    public final void clearNigoriModel() {
        this.nigoriModel_ = null;
        this.bitField0_ &= -5;
    }

    private void mergeDataTypeState(DataTypeState value) {
        value.getClass();
        DataTypeState dataTypeState = this.dataTypeState_;
        if (dataTypeState == null || dataTypeState == DataTypeState.getDefaultInstance()) {
            this.dataTypeState_ = value;
        } else {
            this.dataTypeState_ = DataTypeState.newBuilder(this.dataTypeState_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public final void mergeEntityMetadata(EntityMetadata value) {
        value.getClass();
        EntityMetadata entityMetadata = this.entityMetadata_;
        if (entityMetadata == null || entityMetadata == EntityMetadata.getDefaultInstance()) {
            this.entityMetadata_ = value;
        } else {
            this.entityMetadata_ = EntityMetadata.newBuilder(this.entityMetadata_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public final void mergeNigoriModel(NigoriModel value) {
        value.getClass();
        NigoriModel nigoriModel = this.nigoriModel_;
        if (nigoriModel == null || nigoriModel == NigoriModel.getDefaultInstance()) {
            this.nigoriModel_ = value;
        } else {
            this.nigoriModel_ = NigoriModel.newBuilder(this.nigoriModel_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static NigoriLocalData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriLocalData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriLocalData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriLocalData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NigoriLocalData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setDataTypeState(DataTypeState value) {
        value.getClass();
        this.dataTypeState_ = value;
        this.bitField0_ |= 1;
    }

    public final void setEntityMetadata(EntityMetadata value) {
        value.getClass();
        this.entityMetadata_ = value;
        this.bitField0_ |= 2;
    }

    public final void setNigoriModel(NigoriModel value) {
        value.getClass();
        this.nigoriModel_ = value;
        this.bitField0_ |= 4;
    }

    @Override
    public DataTypeState getDataTypeState() {
        DataTypeState dataTypeState = this.dataTypeState_;
        return dataTypeState == null ? DataTypeState.getDefaultInstance() : dataTypeState;
    }

    @Override
    public EntityMetadata getEntityMetadata() {
        EntityMetadata entityMetadata = this.entityMetadata_;
        return entityMetadata == null ? EntityMetadata.getDefaultInstance() : entityMetadata;
    }

    @Override
    public NigoriModel getNigoriModel() {
        NigoriModel nigoriModel = this.nigoriModel_;
        return nigoriModel == null ? NigoriModel.getDefaultInstance() : nigoriModel;
    }

    @Override
    public boolean hasDataTypeState() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasEntityMetadata() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasNigoriModel() {
        return (this.bitField0_ & 4) != 0;
    }

    public static NigoriLocalData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NigoriLocalData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NigoriLocalData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NigoriLocalData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriLocalData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriLocalData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NigoriLocalData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NigoriLocalData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NigoriLocalData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NigoriLocalData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NigoriLocalData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NigoriLocalData();
            case NEW_BUILDER:
                return new Builder((BuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "dataTypeState_", "entityMetadata_", "nigoriModel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<NigoriLocalData> parser = PARSER;
                if (parser == null) {
                    synchronized (NigoriLocalData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Static entry points through which the Builder mutates its instance.
    public static void clearDataTypeState(NigoriLocalData data) {
        data.clearDataTypeState();
    }

    public static void clearEntityMetadata(NigoriLocalData data) {
        data.clearEntityMetadata();
    }

    public static void clearNigoriModel(NigoriLocalData data) {
        data.clearNigoriModel();
    }

    public static void mergeDataTypeState(NigoriLocalData data, DataTypeState state) {
        data.mergeDataTypeState(state);
    }

    public static void mergeEntityMetadata(NigoriLocalData data, EntityMetadata metadata) {
        data.mergeEntityMetadata(metadata);
    }

    public static void mergeNigoriModel(NigoriLocalData data, NigoriModel model) {
        data.mergeNigoriModel(model);
    }

    public static void setDataTypeState(NigoriLocalData data, DataTypeState state) {
        data.setDataTypeState(state);
    }

    public static void setEntityMetadata(NigoriLocalData data, EntityMetadata metadata) {
        data.setEntityMetadata(metadata);
    }

    public static void setNigoriModel(NigoriLocalData data, NigoriModel model) {
        data.setNigoriModel(model);
    }
}
