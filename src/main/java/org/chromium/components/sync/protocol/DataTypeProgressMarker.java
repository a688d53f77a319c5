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

import unnamed.ProgressMarkerBuilderTag;

public final class DataTypeProgressMarker
        extends GeneratedMessageLite<DataTypeProgressMarker, DataTypeProgressMarker.Builder>
        implements DataTypeProgressMarkerOrBuilder {
    public static final int DATA_TYPE_ID_FIELD_NUMBER = 1;
    public int dataTypeId_;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public ByteString token_;
    public static final int GARBAGE_COLLECTION_DIRECTIVE_FIELD_NUMBER = 5;
    public GarbageCollectionDirective garbageCollectionDirective_;
    public static final int UPDATE_TRIGGERS_FIELD_NUMBER = 6;
    public GetUpdateTriggers updateTriggers_;
    public static final DataTypeProgressMarker DEFAULT_INSTANCE;
    public static volatile Parser<DataTypeProgressMarker> PARSER;
  // Presence bits: 1 data type id, 2 token, 4 update triggers, 8 garbage collection directive.
  public int presenceBits;

    public DataTypeProgressMarker() {
        this.token_ = ByteString.EMPTY;
        this.dataTypeId_ = 0;
    }

    private void clearDataTypeId() {
        this.presenceBits &= -2;
        this.dataTypeId_ = 0;
    }

    public final void clearGarbageCollectionDirective() {
        this.garbageCollectionDirective_ = null;
        this.presenceBits &= -9;
    }

    private void clearToken() {
        this.presenceBits &= -3;
        this.token_ = getDefaultInstance().getToken();
    }

    public final void clearUpdateTriggers() {
        this.updateTriggers_ = null;
        this.presenceBits &= -5;
    }

    public static DataTypeProgressMarker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataTypeProgressMarker getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public final void mergeGarbageCollectionDirective(GarbageCollectionDirective value) {
        value.getClass();
        GarbageCollectionDirective garbageCollectionDirective = this.garbageCollectionDirective_;
        if (garbageCollectionDirective != null
                && garbageCollectionDirective
                        != GarbageCollectionDirective.getDefaultInstance()) {
            this.garbageCollectionDirective_ =
                    GarbageCollectionDirective.newBuilder(this.garbageCollectionDirective_)
                                    .mergeFrom(value)
                                    .buildPartial();
        } else {
            this.garbageCollectionDirective_ = value;
        }
        this.presenceBits |= 8;
    }

    public final void mergeUpdateTriggers(GetUpdateTriggers value) {
        value.getClass();
        GetUpdateTriggers getUpdateTriggers = this.updateTriggers_;
        if (getUpdateTriggers != null && getUpdateTriggers != GetUpdateTriggers.getDefaultInstance()) {
            this.updateTriggers_ =
                    GetUpdateTriggers.newBuilder(this.updateTriggers_).mergeFrom(value).buildPartial();
        } else {
            this.updateTriggers_ = value;
        }
        this.presenceBits |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DataTypeProgressMarker prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataTypeProgressMarker parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeProgressMarker parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeProgressMarker parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeProgressMarker parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataTypeProgressMarker parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeProgressMarker parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeProgressMarker parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataTypeProgressMarker parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeProgressMarker parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeProgressMarker parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataTypeProgressMarker parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataTypeProgressMarker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DataTypeProgressMarker> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDataTypeId(int value) {
        this.presenceBits |= 1;
        this.dataTypeId_ = value;
    }

    public final void setGarbageCollectionDirective(GarbageCollectionDirective value) {
        value.getClass();
        this.garbageCollectionDirective_ = value;
        this.presenceBits |= 8;
    }

    public final void setToken(ByteString value) {
        value.getClass();
        this.presenceBits |= 2;
        this.token_ = value;
    }

    public final void setUpdateTriggers(GetUpdateTriggers value) {
        value.getClass();
        this.updateTriggers_ = value;
        this.presenceBits |= 4;
    }

    // Static entry points through which the Builder mutates its message.
    public static void accessClearDataTypeId(DataTypeProgressMarker marker) {
        marker.clearDataTypeId();
    }

    public static void accessClearGarbageCollectionDirective(DataTypeProgressMarker marker) {
        marker.clearGarbageCollectionDirective();
    }

    public static void accessClearUpdateTriggers(DataTypeProgressMarker marker) {
        marker.clearUpdateTriggers();
    }

    public static void accessClearToken(DataTypeProgressMarker marker) {
        marker.clearToken();
    }

    public static void accessMergeGarbageCollectionDirective(DataTypeProgressMarker marker, GarbageCollectionDirective directive) {
        marker.mergeGarbageCollectionDirective(directive);
    }

    public static void accessMergeUpdateTriggers(DataTypeProgressMarker marker, GetUpdateTriggers triggers) {
        marker.mergeUpdateTriggers(triggers);
    }

    public static void accessSetDataTypeId(DataTypeProgressMarker marker, int value) {
        marker.setDataTypeId(value);
    }

    public static void accessSetGarbageCollectionDirective(DataTypeProgressMarker marker, GarbageCollectionDirective directive) {
        marker.setGarbageCollectionDirective(directive);
    }

    public static void accessSetUpdateTriggers(DataTypeProgressMarker marker, GetUpdateTriggers triggers) {
        marker.setUpdateTriggers(triggers);
    }

    public static void accessSetToken(DataTypeProgressMarker marker, ByteString value) {
        marker.setToken(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataTypeProgressMarker();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100a\u0001\u0005\u1009\u0003\u0006\u1009\u0002", new Object[]{"presenceBits", "dataTypeId_", "token_", "garbageCollectionDirective_", "updateTriggers_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (DataTypeProgressMarker.class) {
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
    public int getDataTypeId() {
        return this.dataTypeId_;
    }

    @Override
    public GarbageCollectionDirective getGarbageCollectionDirective() {
        GarbageCollectionDirective garbageCollectionDirective = this.garbageCollectionDirective_;
        if (garbageCollectionDirective == null) {
            garbageCollectionDirective = GarbageCollectionDirective.getDefaultInstance();
        }
        return garbageCollectionDirective;
    }

    @Override
    public ByteString getToken() {
        return this.token_;
    }

    @Override
    public GetUpdateTriggers getUpdateTriggers() {
        GetUpdateTriggers result = this.updateTriggers_;
        return result != null ? this.updateTriggers_ : GetUpdateTriggers.getDefaultInstance();
    }

    @Override
    public boolean hasDataTypeId() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public boolean hasGarbageCollectionDirective() {
        return (this.presenceBits & 8) != 0;
    }

    @Override
    public boolean hasToken() {
        return (this.presenceBits & 2) != 0;
    }

    @Override
    public boolean hasUpdateTriggers() {
        return (this.presenceBits & 4) != 0;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DataTypeProgressMarker, Builder>
            implements DataTypeProgressMarkerOrBuilder {
        public Builder(ProgressMarkerBuilderTag tag) {
            this();
        }

        public Builder() {
            super(DataTypeProgressMarker.getDefaultMessage());
        }

        public Builder clearDataTypeId() {
            copyOnWrite();
            DataTypeProgressMarker.accessClearDataTypeId(this.instance);
            return this;
        }

        public Builder clearGarbageCollectionDirective() {
            copyOnWrite();
            DataTypeProgressMarker.accessClearGarbageCollectionDirective(this.instance);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            DataTypeProgressMarker.accessClearToken(this.instance);
            return this;
        }

        public Builder clearUpdateTriggers() {
            copyOnWrite();
            DataTypeProgressMarker.accessClearUpdateTriggers(this.instance);
            return this;
        }

        @Override
        public int getDataTypeId() {
            return this.instance.getDataTypeId();
        }

        @Override
        public GarbageCollectionDirective getGarbageCollectionDirective() {
            return this.instance.getGarbageCollectionDirective();
        }

        @Override
        public ByteString getToken() {
            return this.instance.getToken();
        }

        @Override
        public GetUpdateTriggers getUpdateTriggers() {
            return this.instance.getUpdateTriggers();
        }

        @Override
        public boolean hasDataTypeId() {
            return this.instance.hasDataTypeId();
        }

        @Override
        public boolean hasGarbageCollectionDirective() {
            return this.instance.hasGarbageCollectionDirective();
        }

        @Override
        public boolean hasToken() {
            return this.instance.hasToken();
        }

        @Override
        public boolean hasUpdateTriggers() {
            return this.instance.hasUpdateTriggers();
        }

        public Builder mergeGarbageCollectionDirective(GarbageCollectionDirective value) {
            copyOnWrite();
            DataTypeProgressMarker.accessMergeGarbageCollectionDirective(this.instance, value);
            return this;
        }

        public Builder mergeUpdateTriggers(GetUpdateTriggers value) {
            copyOnWrite();
            DataTypeProgressMarker.accessMergeUpdateTriggers(this.instance, value);
            return this;
        }

        public Builder setDataTypeId(int value) {
            copyOnWrite();
            DataTypeProgressMarker.accessSetDataTypeId(this.instance, value);
            return this;
        }

        public Builder setGarbageCollectionDirective(GarbageCollectionDirective.Builder builderForValue) {
            copyOnWrite();
            DataTypeProgressMarker.accessSetGarbageCollectionDirective(this.instance, builderForValue.build());
            return this;
        }

        public Builder setGarbageCollectionDirective(GarbageCollectionDirective value) {
            copyOnWrite();
            DataTypeProgressMarker.accessSetGarbageCollectionDirective(this.instance, value);
            return this;
        }

        public Builder setToken(ByteString value) {
            copyOnWrite();
            DataTypeProgressMarker.accessSetToken(this.instance, value);
            return this;
        }

        public Builder setUpdateTriggers(GetUpdateTriggers.Builder builderForValue) {
            copyOnWrite();
            DataTypeProgressMarker.accessSetUpdateTriggers(this.instance, builderForValue.build());
            return this;
        }

        public Builder setUpdateTriggers(GetUpdateTriggers value) {
            copyOnWrite();
            DataTypeProgressMarker.accessSetUpdateTriggers(this.instance, value);
            return this;
        }
    }

    static {
        DataTypeProgressMarker dataTypeProgressMarker;
        dataTypeProgressMarker = new DataTypeProgressMarker();
        DEFAULT_INSTANCE = dataTypeProgressMarker;
        GeneratedMessageLite.registerDefaultInstance(DataTypeProgressMarker.class, dataTypeProgressMarker);
    }
}
