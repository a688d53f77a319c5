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

public final class GetUpdatesMessage extends GeneratedMessageLite<GetUpdatesMessage, GetUpdatesMessage.Builder> implements GetUpdatesMessageOrBuilder {
    public static final int CALLER_INFO_FIELD_NUMBER = 2;
    public static final int CREATE_MOBILE_BOOKMARKS_FOLDER_FIELD_NUMBER = 7;
    public static final GetUpdatesMessage DEFAULT_INSTANCE = new GetUpdatesMessage();
    public static final int FETCH_FOLDERS_FIELD_NUMBER = 3;
    public static final int GU_DATA_TYPE_CONTEXT_FIELD_NUMBER = 11;
    public static final int GU_PROGRESS_MARKER_FIELD_NUMBER = 6;
    public static final int NEED_ENCRYPTION_KEY_FIELD_NUMBER = 8;
    public static final int ORIGIN_FIELD_NUMBER = 9;
    public static volatile Parser<GetUpdatesMessage> PARSER;
    public static final int STREAMING_FIELD_NUMBER = 10;
    // Each bit marks whether the matching optional field has been set.
    public int bitField0_;
    public boolean fetchFolders_ = true;
    public GetUpdatesCallerInfo callerInfo_;
    public boolean createMobileBookmarksFolder_;
    public Internal.ProtobufList<DataTypeContext> gUDataTypeContext_ = emptyProtobufList();
    public Internal.ProtobufList<DataTypeProgressMarker> gUProgressMarker_ = emptyProtobufList();
    public boolean needEncryptionKey_;
    public int origin_;
    public boolean streaming_;

    @Override
    public boolean hasCallerInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public GetUpdatesCallerInfo getCallerInfo() {
        return this.callerInfo_ == null ? GetUpdatesCallerInfo.getDefaultInstance() : this.callerInfo_;
    }

    public final void setCallerInfo(GetUpdatesCallerInfo value) {
        if (value != null) {
            this.callerInfo_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public final void mergeCallerInfo(GetUpdatesCallerInfo value) {
        if (value != null) {
            GetUpdatesCallerInfo getUpdatesCallerInfo = this.callerInfo_;
            if (getUpdatesCallerInfo == null || getUpdatesCallerInfo == GetUpdatesCallerInfo.getDefaultInstance()) {
                this.callerInfo_ = value;
            } else {
                this.callerInfo_ = GetUpdatesCallerInfo.newBuilder(this.callerInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public final void clearCallerInfo() {
        this.callerInfo_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public boolean hasFetchFolders() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean getFetchFolders() {
        return this.fetchFolders_;
    }

    public final void setFetchFolders(boolean value) {
        this.bitField0_ |= 2;
        this.fetchFolders_ = value;
    }

    public final void clearFetchFolders() {
        this.bitField0_ &= -3;
        this.fetchFolders_ = true;
    }

    @Override
    public boolean hasStreaming() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean getStreaming() {
        return this.streaming_;
    }

    public final void setStreaming(boolean value) {
        this.bitField0_ |= 32;
        this.streaming_ = value;
    }

    public final void clearStreaming() {
        this.bitField0_ &= -33;
        this.streaming_ = false;
    }

    @Override
    public List<DataTypeProgressMarker> getGUProgressMarkerList() {
        return this.gUProgressMarker_;
    }

    public List<? extends DataTypeProgressMarkerOrBuilder> getGUProgressMarkerOrBuilderList() {
        return this.gUProgressMarker_;
    }

    @Override
    public int getGUProgressMarkerCount() {
        return this.gUProgressMarker_.size();
    }

    @Override
    public DataTypeProgressMarker getGUProgressMarker(int index) {
        return this.gUProgressMarker_.get(index);
    }

    public DataTypeProgressMarkerOrBuilder getGUProgressMarkerOrBuilder(int index) {
        return (DataTypeProgressMarkerOrBuilder) this.gUProgressMarker_.get(index);
    }

    public final void ensureGUProgressMarkerIsMutable() {
        Internal.ProtobufList<DataTypeProgressMarker> tmp = this.gUProgressMarker_;
        if (!tmp.isModifiable()) {
            this.gUProgressMarker_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void setGUProgressMarker(int index, DataTypeProgressMarker value) {
        if (value != null) {
            ensureGUProgressMarkerIsMutable();
            this.gUProgressMarker_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public final void addGUProgressMarker(DataTypeProgressMarker value) {
        if (value != null) {
            ensureGUProgressMarkerIsMutable();
            this.gUProgressMarker_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public final void addGUProgressMarker(int index, DataTypeProgressMarker value) {
        if (value != null) {
            ensureGUProgressMarkerIsMutable();
            this.gUProgressMarker_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public final void addAllGUProgressMarker(Iterable<? extends DataTypeProgressMarker> values) {
        ensureGUProgressMarkerIsMutable();
        AbstractMessageLite.addAll(values, this.gUProgressMarker_);
    }

    public final void removeGUProgressMarker(int index) {
        ensureGUProgressMarkerIsMutable();
        this.gUProgressMarker_.remove(index);
    }

    public final void clearGUProgressMarker() {
        this.gUProgressMarker_ = emptyProtobufList();
    }

    @Override
    public boolean hasOrigin() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public SyncEnums.GetUpdatesOrigin getOrigin() {
        SyncEnums.GetUpdatesOrigin result = SyncEnums.GetUpdatesOrigin.forNumber(this.origin_);
        return result == null ? SyncEnums.GetUpdatesOrigin.UNKNOWN_ORIGIN : result;
    }

    public final void setOrigin(SyncEnums.GetUpdatesOrigin value) {
        this.origin_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    public final void clearOrigin() {
        this.bitField0_ &= -17;
        this.origin_ = 0;
    }

    @Override
    public boolean hasCreateMobileBookmarksFolder() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean getCreateMobileBookmarksFolder() {
        return this.createMobileBookmarksFolder_;
    }

    public final void setCreateMobileBookmarksFolder(boolean value) {
        this.bitField0_ |= 4;
        this.createMobileBookmarksFolder_ = value;
    }

    public final void clearCreateMobileBookmarksFolder() {
        this.bitField0_ &= -5;
        this.createMobileBookmarksFolder_ = false;
    }

    @Override
    public boolean hasNeedEncryptionKey() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean getNeedEncryptionKey() {
        return this.needEncryptionKey_;
    }

    public final void setNeedEncryptionKey(boolean value) {
        this.bitField0_ |= 8;
        this.needEncryptionKey_ = value;
    }

    public final void clearNeedEncryptionKey() {
        this.bitField0_ &= -9;
        this.needEncryptionKey_ = false;
    }

    @Override
    public List<DataTypeContext> getGUDataTypeContextList() {
        return this.gUDataTypeContext_;
    }

    public List<? extends DataTypeContextOrBuilder> getGUDataTypeContextOrBuilderList() {
        return this.gUDataTypeContext_;
    }

    @Override
    public int getGUDataTypeContextCount() {
        return this.gUDataTypeContext_.size();
    }

    @Override
    public DataTypeContext getGUDataTypeContext(int index) {
        return this.gUDataTypeContext_.get(index);
    }

    public DataTypeContextOrBuilder getGUDataTypeContextOrBuilder(int index) {
        return (DataTypeContextOrBuilder) this.gUDataTypeContext_.get(index);
    }

    private void ensureGUDataTypeContextIsMutable() {
        Internal.ProtobufList<DataTypeContext> tmp = this.gUDataTypeContext_;
        if (!tmp.isModifiable()) {
            this.gUDataTypeContext_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGUDataTypeContext(int index, DataTypeContext value) {
        if (value != null) {
            ensureGUDataTypeContextIsMutable();
            this.gUDataTypeContext_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGUDataTypeContext(DataTypeContext value) {
        if (value != null) {
            ensureGUDataTypeContextIsMutable();
            this.gUDataTypeContext_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGUDataTypeContext(int index, DataTypeContext value) {
        if (value != null) {
            ensureGUDataTypeContextIsMutable();
            this.gUDataTypeContext_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllGUDataTypeContext(Iterable<? extends DataTypeContext> values) {
        ensureGUDataTypeContextIsMutable();
        AbstractMessageLite.addAll(values, this.gUDataTypeContext_);
    }

    private void removeGUDataTypeContext(int index) {
        ensureGUDataTypeContextIsMutable();
        this.gUDataTypeContext_.remove(index);
    }

    private void clearGUDataTypeContext() {
        this.gUDataTypeContext_ = emptyProtobufList();
    }

    public static GetUpdatesMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUpdatesMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUpdatesMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUpdatesMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUpdatesMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUpdatesMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUpdatesMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUpdatesMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "callerInfo_", "fetchFolders_", "gUProgressMarker_", DataTypeProgressMarker.class, "createMobileBookmarksFolder_", "needEncryptionKey_", "origin_", "streaming_", "gUDataTypeContext_", DataTypeContext.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0002\u000b\u0008\u0000\u0002\u0000\u0002\u1009\u0000\u0003\u1007\u0001\u0006\u001b\u0007\u1007\u0002\u0008\u1007\u0003\u0009\u1004\u0004\n\u1007\u0005\u000b\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking.
                Parser<GetUpdatesMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUpdatesMessage.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GetUpdatesMessage.class, DEFAULT_INSTANCE);
    }

    public static GetUpdatesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUpdatesMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetUpdatesMessage, GetUpdatesMessage.Builder> implements GetUpdatesMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFetchFolders(boolean value) {
            copyOnWrite();
            instance.setFetchFolders(value);
            return this;
        }

        @Override
        public DataTypeProgressMarker getGUProgressMarker(int index) {
            return instance.getGUProgressMarker(index);
        }

        public Builder setGUProgressMarker(int index, DataTypeProgressMarker.Builder builderForValue) {
            copyOnWrite();
            instance.setGUProgressMarker(index, builderForValue.build());
            return this;
        }

        public Builder setGUProgressMarker(int index, DataTypeProgressMarker value) {
            copyOnWrite();
            instance.setGUProgressMarker(index, value);
            return this;
        }

        public Builder setOrigin(SyncEnums.GetUpdatesOrigin value) {
            copyOnWrite();
            instance.setOrigin(value);
            return this;
        }

        public Builder setStreaming(boolean value) {
            copyOnWrite();
            instance.setStreaming(value);
            return this;
        }

        public Builder setNeedEncryptionKey(boolean value) {
            copyOnWrite();
            instance.setNeedEncryptionKey(value);
            return this;
        }

        public Builder setCreateMobileBookmarksFolder(boolean value) {
            copyOnWrite();
            instance.setCreateMobileBookmarksFolder(value);
            return this;
        }

        @Override
        public List<DataTypeContext> getGUDataTypeContextList() {
            return Collections.unmodifiableList(instance.getGUDataTypeContextList());
        }

        @Override
        public boolean getFetchFolders() {
            return instance.getFetchFolders();
        }

        @Override
        public GetUpdatesCallerInfo getCallerInfo() {
            return instance.getCallerInfo();
        }

        @Override
        public boolean hasNeedEncryptionKey() {
            return instance.hasNeedEncryptionKey();
        }

        @Override
        public int getGUProgressMarkerCount() {
            return instance.getGUProgressMarkerCount();
        }

        @Override
        public DataTypeContext getGUDataTypeContext(int index) {
            return instance.getGUDataTypeContext(index);
        }

        @Override
        public boolean getStreaming() {
            return instance.getStreaming();
        }

        public Builder addAllGUDataTypeContext(Iterable<? extends DataTypeContext> values) {
            copyOnWrite();
            instance.addAllGUDataTypeContext(values);
            return this;
        }

        public Builder addAllGUProgressMarker(Iterable<? extends DataTypeProgressMarker> values) {
            copyOnWrite();
            instance.addAllGUProgressMarker(values);
            return this;
        }

        public Builder addGUDataTypeContext(int index, DataTypeContext.Builder builderForValue) {
            copyOnWrite();
            instance.addGUDataTypeContext(index, builderForValue.build());
            return this;
        }

        public Builder addGUDataTypeContext(int index, DataTypeContext value) {
            copyOnWrite();
            instance.addGUDataTypeContext(index, value);
            return this;
        }

        @Override
        public boolean getNeedEncryptionKey() {
            return instance.getNeedEncryptionKey();
        }

        public Builder addGUDataTypeContext(DataTypeContext.Builder builderForValue) {
            copyOnWrite();
            instance.addGUDataTypeContext(builderForValue.build());
            return this;
        }

        public Builder addGUDataTypeContext(DataTypeContext value) {
            copyOnWrite();
            instance.addGUDataTypeContext(value);
            return this;
        }

        public Builder addGUProgressMarker(int index, DataTypeProgressMarker.Builder builderForValue) {
            copyOnWrite();
            instance.addGUProgressMarker(index, builderForValue.build());
            return this;
        }

        public Builder addGUProgressMarker(int index, DataTypeProgressMarker value) {
            copyOnWrite();
            instance.addGUProgressMarker(index, value);
            return this;
        }

        public Builder addGUProgressMarker(DataTypeProgressMarker.Builder builderForValue) {
            copyOnWrite();
            instance.addGUProgressMarker(builderForValue.build());
            return this;
        }

        public Builder addGUProgressMarker(DataTypeProgressMarker value) {
            copyOnWrite();
            instance.addGUProgressMarker(value);
            return this;
        }

        public Builder clearCallerInfo() {
            copyOnWrite();
            instance.clearCallerInfo();
            return this;
        }

        @Override
        public SyncEnums.GetUpdatesOrigin getOrigin() {
            return instance.getOrigin();
        }

        public Builder clearGUDataTypeContext() {
            copyOnWrite();
            instance.clearGUDataTypeContext();
            return this;
        }

        public Builder clearFetchFolders() {
            copyOnWrite();
            instance.clearFetchFolders();
            return this;
        }

        @Override
        public int getGUDataTypeContextCount() {
            return instance.getGUDataTypeContextCount();
        }

        public Builder clearGUProgressMarker() {
            copyOnWrite();
            instance.clearGUProgressMarker();
            return this;
        }

        @Override
        public boolean hasOrigin() {
            return instance.hasOrigin();
        }

        public Builder clearOrigin() {
            copyOnWrite();
            instance.clearOrigin();
            return this;
        }

        public Builder clearStreaming() {
            copyOnWrite();
            instance.clearStreaming();
            return this;
        }

        public Builder clearNeedEncryptionKey() {
            copyOnWrite();
            instance.clearNeedEncryptionKey();
            return this;
        }

        public Builder clearCreateMobileBookmarksFolder() {
            copyOnWrite();
            instance.clearCreateMobileBookmarksFolder();
            return this;
        }

        @Override
        public boolean hasStreaming() {
            return instance.hasStreaming();
        }

        public Builder mergeCallerInfo(GetUpdatesCallerInfo value) {
            copyOnWrite();
            instance.mergeCallerInfo(value);
            return this;
        }

        @Override
        public boolean hasFetchFolders() {
            return instance.hasFetchFolders();
        }

        public Builder removeGUDataTypeContext(int index) {
            copyOnWrite();
            instance.removeGUDataTypeContext(index);
            return this;
        }

        @Override
        public boolean getCreateMobileBookmarksFolder() {
            return instance.getCreateMobileBookmarksFolder();
        }

        public Builder removeGUProgressMarker(int index) {
            copyOnWrite();
            instance.removeGUProgressMarker(index);
            return this;
        }

        public Builder setCallerInfo(GetUpdatesCallerInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setCallerInfo(builderForValue.build());
            return this;
        }

        @Override
        public List<DataTypeProgressMarker> getGUProgressMarkerList() {
            return Collections.unmodifiableList(instance.getGUProgressMarkerList());
        }

        public Builder setCallerInfo(GetUpdatesCallerInfo value) {
            copyOnWrite();
            instance.setCallerInfo(value);
            return this;
        }

        public Builder setGUDataTypeContext(int index, DataTypeContext.Builder builderForValue) {
            copyOnWrite();
            instance.setGUDataTypeContext(index, builderForValue.build());
            return this;
        }

        @Override
        public boolean hasCreateMobileBookmarksFolder() {
            return instance.hasCreateMobileBookmarksFolder();
        }

        public Builder setGUDataTypeContext(int index, DataTypeContext value) {
            copyOnWrite();
            instance.setGUDataTypeContext(index, value);
            return this;
        }

        @Override
        public boolean hasCallerInfo() {
            return instance.hasCallerInfo();
        }
    }
}
