package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.BuilderMarker20;

public final class GetUpdatesResponse extends GeneratedMessageLite<GetUpdatesResponse, GetUpdatesResponse.Builder> implements GetUpdatesResponseOrBuilder {
    public static final int CHANGES_REMAINING_FIELD_NUMBER = 1;
    public static final GetUpdatesResponse DEFAULT_INSTANCE;
    public static volatile Parser<GetUpdatesResponse> PARSER = null;
    public static final int CONTEXT_FIELD_NUMBER = 5;
    public static final int ENCRYPTION_KEYS_FIELD_NUMBER = 6;
    public static final int ENTRIES_FIELD_NUMBER = 7;
    public static final int NEW_PROGRESS_MARKER_FIELD_NUMBER = 4;
    public int bitField0_;
    public long changesRemaining_;
    public Internal.ProtobufList<DataTypeProgressMarker> progressMarkers_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<DataTypeContext> contexts_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<ByteString> encryptionKeys_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<SyncEntity> entries_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<GetUpdatesResponse, Builder> implements GetUpdatesResponseOrBuilder {
        public Builder() {
            super(GetUpdatesResponse.defaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public boolean hasChangesRemaining() {
            return this.instance.hasChangesRemaining();
        }

        public Builder setChangesRemaining(long v) {
            copyOnWrite();
            GetUpdatesResponse.setChangesRemaining(this.instance, v);
            return this;
        }

        public Builder clearChangesRemaining() {
            copyOnWrite();
            GetUpdatesResponse.clearChangesRemaining(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public long getChangesRemaining() {
            return this.instance.getChangesRemaining();
        }

        public Builder addContext(DataTypeContext v) {
            copyOnWrite();
            GetUpdatesResponse.addContext(this.instance, v);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public List<DataTypeContext> getContextsList() {
            return Collections.unmodifiableList(this.instance.getContextsList());
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public int getDataTypeContextCount() {
            return this.instance.getDataTypeContextCount();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public DataTypeContext getDataTypeContext(int index) {
            return this.instance.getDataTypeContext(index);
        }

        public Builder setContext(int index, DataTypeContext v) {
            copyOnWrite();
            GetUpdatesResponse.setContext(this.instance, index, v);
            return this;
        }

        public Builder setContext(int index, DataTypeContext.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.setContext(this.instance, index, (DataTypeContext) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addContext(int index, DataTypeContext v) {
            copyOnWrite();
            GetUpdatesResponse.addContext(this.instance, index, v);
            return this;
        }

        public Builder addContext(DataTypeContext.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.addContext(this.instance, (DataTypeContext) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addContext(int index, DataTypeContext.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.addContext(this.instance, index, (DataTypeContext) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addAllContexts(Iterable<? extends DataTypeContext> values) {
            copyOnWrite();
            GetUpdatesResponse.addAllContexts(this.instance, values);
            return this;
        }

        public Builder clearContexts() {
            copyOnWrite();
            GetUpdatesResponse.clearContexts(this.instance);
            return this;
        }

        public Builder removeContext(int index) {
            copyOnWrite();
            GetUpdatesResponse.removeContext(this.instance, index);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public List<ByteString> getPayloadList() {
            return Collections.unmodifiableList(this.instance.getPayloadList());
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public int getPayloadCount() {
            return this.instance.getPayloadCount();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public ByteString getPayload(int index) {
            return this.instance.getPayload(index);
        }

        public Builder setEncryptionKey(int index, ByteString v) {
            copyOnWrite();
            GetUpdatesResponse.setEncryptionKey(this.instance, index, v);
            return this;
        }

        public Builder addEncryptionKey(ByteString v) {
            copyOnWrite();
            GetUpdatesResponse.addEncryptionKey(this.instance, v);
            return this;
        }

        public Builder addAllEncryptionKeys(Iterable<? extends ByteString> values) {
            copyOnWrite();
            GetUpdatesResponse.addAllEncryptionKeys(this.instance, values);
            return this;
        }

        public Builder clearEncryptionKeys() {
            copyOnWrite();
            GetUpdatesResponse.clearEncryptionKeys(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public List<DataTypeProgressMarker> getProgressMarkerList() {
            return Collections.unmodifiableList(this.instance.getProgressMarkerList());
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public int getProgressMarkerCount() {
            return this.instance.getProgressMarkerCount();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public DataTypeProgressMarker getProgressMarker(int index) {
            return this.instance.getProgressMarker(index);
        }

        public Builder setProgressMarker(int index, DataTypeProgressMarker v) {
            copyOnWrite();
            GetUpdatesResponse.setProgressMarker(this.instance, index, v);
            return this;
        }

        public Builder setProgressMarker(int index, DataTypeProgressMarker.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.setProgressMarker(this.instance, index, (DataTypeProgressMarker) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addProgressMarker(DataTypeProgressMarker v) {
            copyOnWrite();
            GetUpdatesResponse.addProgressMarker(this.instance, v);
            return this;
        }

        public Builder addProgressMarker(int index, DataTypeProgressMarker v) {
            copyOnWrite();
            GetUpdatesResponse.insertProgressMarker(this.instance, index, v);
            return this;
        }

        public Builder addProgressMarker(DataTypeProgressMarker.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.addProgressMarker(this.instance, (DataTypeProgressMarker) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addProgressMarker(int index, DataTypeProgressMarker.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.insertProgressMarker(this.instance, index, (DataTypeProgressMarker) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addAllProgressMarkers(Iterable<? extends DataTypeProgressMarker> values) {
            copyOnWrite();
            GetUpdatesResponse.addAllProgressMarkers(this.instance, values);
            return this;
        }

        public Builder clearProgressMarkers() {
            copyOnWrite();
            GetUpdatesResponse.clearProgressMarkers(this.instance);
            return this;
        }

        public Builder removeProgressMarker(int index) {
            copyOnWrite();
            GetUpdatesResponse.removeProgressMarker(this.instance, index);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public List<SyncEntity> getEntryList() {
            return Collections.unmodifiableList(this.instance.getEntryList());
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public int getEntryCount() {
            return this.instance.getEntryCount();
        }

        @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
        public SyncEntity getEntry(int index) {
            return this.instance.getEntry(index);
        }

        public Builder setEntry(int index, SyncEntity v) {
            copyOnWrite();
            GetUpdatesResponse.setEntry(this.instance, index, v);
            return this;
        }

        public Builder setEntry(int index, SyncEntity.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.setEntry(this.instance, index, (SyncEntity) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addEntry(SyncEntity v) {
            copyOnWrite();
            GetUpdatesResponse.addEntry(this.instance, v);
            return this;
        }

        public Builder addEntry(int index, SyncEntity v) {
            copyOnWrite();
            GetUpdatesResponse.addEntry(this.instance, index, v);
            return this;
        }

        public Builder addEntry(SyncEntity.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.addEntry(this.instance, (SyncEntity) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addEntry(int index, SyncEntity.Builder builderForValue) {
            copyOnWrite();
            GetUpdatesResponse.addEntry(this.instance, index, (SyncEntity) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder addAllEntries(Iterable<? extends SyncEntity> values) {
            copyOnWrite();
            GetUpdatesResponse.addAllEntries(this.instance, values);
            return this;
        }

        public Builder clearEntries() {
            copyOnWrite();
            GetUpdatesResponse.clearEntries(this.instance);
            return this;
        }

        public Builder removeEntry(int index) {
            copyOnWrite();
            GetUpdatesResponse.removeEntry(this.instance, index);
            return this;
        }

        // Marker-parameter constructor used by dynamicMethod to create a new builder.
        public Builder(BuilderMarker20 marker) {
            this();
        }
    }

    public final void ensureContextsIsMutable() {
        Internal.ProtobufList<DataTypeContext> tmp = this.contexts_;
        if (!tmp.isModifiable()) {
            this.contexts_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public List<DataTypeContext> getContextsList() {
        return this.contexts_;
    }

    public List<? extends DataTypeContextOrBuilder> getContextsOrBuilderList() {
        return this.contexts_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public int getDataTypeContextCount() {
        return this.contexts_.size();
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public DataTypeContext getDataTypeContext(int index) {
        return this.contexts_.get(index);
    }

    public DataTypeContextOrBuilder getContextsOrBuilder(int index) {
        return this.contexts_.get(index);
    }

    public final void setContext(int index, DataTypeContext value) {
        value.getClass();
        ensureContextsIsMutable();
        this.contexts_.set(index, value);
    }

    public final void addContext(DataTypeContext value) {
        value.getClass();
        ensureContextsIsMutable();
        this.contexts_.add(value);
    }

    public final void addContext(int index, DataTypeContext value) {
        value.getClass();
        ensureContextsIsMutable();
        this.contexts_.add(index, value);
    }

    public final void addAllContexts(Iterable<? extends DataTypeContext> values) {
        ensureContextsIsMutable();
        AbstractMessageLite.addAll(values, this.contexts_);
    }

    public final void clearContexts() {
        this.contexts_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeContext(int index) {
        ensureContextsIsMutable();
        this.contexts_.remove(index);
    }

    public final void ensureEncryptionKeysIsMutable() {
        Internal.ProtobufList<ByteString> tmp = this.encryptionKeys_;
        if (!tmp.isModifiable()) {
            this.encryptionKeys_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public List<ByteString> getPayloadList() {
        return this.encryptionKeys_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public int getPayloadCount() {
        return this.encryptionKeys_.size();
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public ByteString getPayload(int index) {
        return this.encryptionKeys_.get(index);
    }

    public final void setEncryptionKey(int index, ByteString value) {
        value.getClass();
        ensureEncryptionKeysIsMutable();
        this.encryptionKeys_.set(index, value);
    }

    public final void addEncryptionKey(ByteString value) {
        value.getClass();
        ensureEncryptionKeysIsMutable();
        this.encryptionKeys_.add(value);
    }

    public final void addAllEncryptionKeys(Iterable<? extends ByteString> values) {
        ensureEncryptionKeysIsMutable();
        AbstractMessageLite.addAll(values, this.encryptionKeys_);
    }

    public final void clearEncryptionKeys() {
        this.encryptionKeys_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureProgressMarkersIsMutable() {
        Internal.ProtobufList<DataTypeProgressMarker> tmp = this.progressMarkers_;
        if (!tmp.isModifiable()) {
            this.progressMarkers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public List<DataTypeProgressMarker> getProgressMarkerList() {
        return this.progressMarkers_;
    }

    public List<? extends DataTypeProgressMarkerOrBuilder> getProgressMarkersOrBuilderList() {
        return this.progressMarkers_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public int getProgressMarkerCount() {
        return this.progressMarkers_.size();
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public DataTypeProgressMarker getProgressMarker(int index) {
        return this.progressMarkers_.get(index);
    }

    public DataTypeProgressMarkerOrBuilder getProgressMarkersOrBuilder(int index) {
        return this.progressMarkers_.get(index);
    }

    public final void setProgressMarker(int index, DataTypeProgressMarker value) {
        value.getClass();
        ensureProgressMarkersIsMutable();
        this.progressMarkers_.set(index, value);
    }

    public final void addProgressMarker(DataTypeProgressMarker value) {
        value.getClass();
        ensureProgressMarkersIsMutable();
        this.progressMarkers_.add(value);
    }

    public final void addProgressMarker(int index, DataTypeProgressMarker value) {
        value.getClass();
        ensureProgressMarkersIsMutable();
        this.progressMarkers_.add(index, value);
    }

    public final void addAllProgressMarkers(Iterable<? extends DataTypeProgressMarker> values) {
        ensureProgressMarkersIsMutable();
        AbstractMessageLite.addAll(values, this.progressMarkers_);
    }

    public final void clearProgressMarkers() {
        this.progressMarkers_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeProgressMarker(int index) {
        ensureProgressMarkersIsMutable();
        this.progressMarkers_.remove(index);
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public boolean hasChangesRemaining() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public long getChangesRemaining() {
        return this.changesRemaining_;
    }

    public final void setChangesRemaining(long value) {
        this.bitField0_ |= 1;
        this.changesRemaining_ = value;
    }

    public final void clearChangesRemaining() {
        this.bitField0_ &= -2;
        this.changesRemaining_ = 0;
    }

    private void ensureEntriesIsMutable() {
        Internal.ProtobufList<SyncEntity> tmp = this.entries_;
        if (!tmp.isModifiable()) {
            this.entries_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public List<SyncEntity> getEntryList() {
        return this.entries_;
    }

    public List<? extends SyncEntityOrBuilder> getEntriesOrBuilderList() {
        return this.entries_;
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public int getEntryCount() {
        return this.entries_.size();
    }

    @Override // org.chromium.components.sync.protocol.GetUpdatesResponseOrBuilder
    public SyncEntity getEntry(int index) {
        return this.entries_.get(index);
    }

    public SyncEntityOrBuilder getEntriesOrBuilder(int index) {
        return this.entries_.get(index);
    }

    private void setEntry(int index, SyncEntity value) {
        value.getClass();
        ensureEntriesIsMutable();
        this.entries_.set(index, value);
    }

    private void addEntry(SyncEntity value) {
        value.getClass();
        ensureEntriesIsMutable();
        this.entries_.add(value);
    }

    private void addEntry(int index, SyncEntity value) {
        value.getClass();
        ensureEntriesIsMutable();
        this.entries_.add(index, value);
    }

    private void addAllEntries(Iterable<? extends SyncEntity> values) {
        ensureEntriesIsMutable();
        AbstractMessageLite.addAll(values, this.entries_);
    }

    private void clearEntries() {
        this.entries_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeEntry(int index) {
        ensureEntriesIsMutable();
        this.entries_.remove(index);
    }

    public static GetUpdatesResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesResponse parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesResponse parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesResponse parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesResponse parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUpdatesResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUpdatesResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesResponse parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUpdatesResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUpdatesResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0004\u0000\u0001\u1002\u0000\u0004\u001b\u0005\u001b\u0006\u001c\u0007\u001b", new Object[]{"bitField0_", "changesRemaining_", "progressMarkers_", DataTypeProgressMarker.class, "contexts_", DataTypeContext.class, "encryptionKeys_", "entries_", SyncEntity.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetUpdatesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUpdatesResponse.class) {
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

    public static GetUpdatesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetUpdatesResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUpdatesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearChangesRemaining(GetUpdatesResponse teacher) {
        teacher.clearChangesRemaining();
    }

    public static void clearContexts(GetUpdatesResponse teacher) {
        teacher.clearContexts();
    }

    public static void clearEncryptionKeys(GetUpdatesResponse teacher) {
        teacher.clearEncryptionKeys();
    }

    public static void clearEntries(GetUpdatesResponse teacher) {
        teacher.clearEntries();
    }

    public static void clearProgressMarkers(GetUpdatesResponse teacher) {
        teacher.clearProgressMarkers();
    }

    public static void removeContext(GetUpdatesResponse teacher, int val) {
        teacher.removeContext(val);
    }

    public static void removeEntry(GetUpdatesResponse teacher, int val) {
        teacher.removeEntry(val);
    }

    public static void removeProgressMarker(GetUpdatesResponse teacher, int val) {
        teacher.removeProgressMarker(val);
    }

    public static void addAllContexts(GetUpdatesResponse teacher, Iterable iterable) {
        teacher.addAllContexts(iterable);
    }

    public static void addAllEncryptionKeys(GetUpdatesResponse teacher, Iterable iterable) {
        teacher.addAllEncryptionKeys(iterable);
    }

    public static void addAllEntries(GetUpdatesResponse teacher, Iterable iterable) {
        teacher.addAllEntries(iterable);
    }

    public static void addAllProgressMarkers(GetUpdatesResponse teacher, Iterable iterable) {
        teacher.addAllProgressMarkers(iterable);
    }

    public static void addContext(GetUpdatesResponse teacher, DataTypeContext dataTypeContext) {
        teacher.addContext(dataTypeContext);
    }

    public static void addContext(GetUpdatesResponse teacher, int val, DataTypeContext dataTypeContext) {
        teacher.addContext(val, dataTypeContext);
    }

    public static void addEncryptionKey(GetUpdatesResponse teacher, ByteString byteString) {
        teacher.addEncryptionKey(byteString);
    }

    public static void addEntry(GetUpdatesResponse teacher, SyncEntity syncEntity) {
        teacher.addEntry(syncEntity);
    }

    public static void addEntry(GetUpdatesResponse teacher, int val, SyncEntity syncEntity) {
        teacher.addEntry(val, syncEntity);
    }

    public static void addProgressMarker(GetUpdatesResponse teacher, DataTypeProgressMarker dataTypeProgressMarker) {
        teacher.addProgressMarker(dataTypeProgressMarker);
    }

    public static void insertProgressMarker(GetUpdatesResponse teacher, int val, DataTypeProgressMarker dataTypeProgressMarker) {
        teacher.addProgressMarker(val, dataTypeProgressMarker);
    }

    public static void setChangesRemaining(GetUpdatesResponse teacher, long val) {
        teacher.setChangesRemaining(val);
    }

    public static void setContext(GetUpdatesResponse teacher, int val, DataTypeContext dataTypeContext) {
        teacher.setContext(val, dataTypeContext);
    }

    public static void setEncryptionKey(GetUpdatesResponse teacher, int val, ByteString byteString) {
        teacher.setEncryptionKey(val, byteString);
    }

    public static void setEntry(GetUpdatesResponse teacher, int val, SyncEntity syncEntity) {
        teacher.setEntry(val, syncEntity);
    }

    public static void setProgressMarker(GetUpdatesResponse teacher, int val, DataTypeProgressMarker dataTypeProgressMarker) {
        teacher.setProgressMarker(val, dataTypeProgressMarker);
    }

    static {
        GetUpdatesResponse defaultInstance = new GetUpdatesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUpdatesResponse.class, defaultInstance);
    }
}
