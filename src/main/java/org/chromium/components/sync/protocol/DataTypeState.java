package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class DataTypeState extends
        com.google.protobuf.GeneratedMessageLite<
            DataTypeState, DataTypeState.Builder> implements
        DataTypeStateOrBuilder {
  private DataTypeState() {
    storeBirthday_ = "";
    dataTypeName_ = "";
    displayName_ = "";
    invalidations_ = emptyProtobufList();
  }
  public enum InitialSyncState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>INITIAL_SYNC_STATE_UNSPECIFIED = 0;</code>
     */
    INITIAL_SYNC_STATE_UNSPECIFIED(0),
    /**
     * <code>INITIAL_SYNC_PARTIALLY_DONE = 2;</code>
     */
    INITIAL_SYNC_PARTIALLY_DONE(2),
    /**
     * <code>INITIAL_SYNC_DONE = 3;</code>
     */
    INITIAL_SYNC_DONE(3),
    /**
     * <code>INITIAL_SYNC_UNNECESSARY = 4;</code>
     */
    INITIAL_SYNC_UNNECESSARY(4),
    ;

    /**
     * <code>INITIAL_SYNC_STATE_UNSPECIFIED = 0;</code>
     */
    public static final int UNSPECIFIED_NUMBER = 0;
    /**
     * <code>INITIAL_SYNC_PARTIALLY_DONE = 2;</code>
     */
    public static final int PARTIALLY_DONE_NUMBER = 2;
    /**
     * <code>INITIAL_SYNC_DONE = 3;</code>
     */
    public static final int DONE_NUMBER = 3;
    /**
     * <code>INITIAL_SYNC_UNNECESSARY = 4;</code>
     */
    public static final int UNNECESSARY_NUMBER = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static InitialSyncState valueOf(int value) {
      return forNumber(value);
    }

    public static InitialSyncState forNumber(int value) {
      switch (value) {
        case 0: return INITIAL_SYNC_STATE_UNSPECIFIED;
        case 2: return INITIAL_SYNC_PARTIALLY_DONE;
        case 3: return INITIAL_SYNC_DONE;
        case 4: return INITIAL_SYNC_UNNECESSARY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<InitialSyncState>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        InitialSyncState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<InitialSyncState>() {
            @Override
            public InitialSyncState findValueByNumber(int number) {
              return InitialSyncState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return InitialSyncStateVerifier.INSTANCE;
    }

    public static final class InitialSyncStateVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new InitialSyncStateVerifier();
            public boolean isInRange(int number) {
              return InitialSyncState.forNumber(number) != null;
            }
          };

    public final int value;

    private InitialSyncState(int value) {
      this.value = value;
    }

  }

    public int bitField0_;
    public static final int PROGRESS_MARKER_FIELD_NUMBER = 1;
    public DataTypeProgressMarker progressMarker_;
    @Override
    public boolean hasProgressMarker() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public DataTypeProgressMarker getProgressMarker() {
      return progressMarker_ == null ? DataTypeProgressMarker.getDefaultMessage() : progressMarker_;
    }
    public final void setProgressMarker(DataTypeProgressMarker value) {
  value.getClass();

  progressMarker_ = value;
  bitField0_ |= 0x00000001;
    }
    public final void clearProgressMarker() {  progressMarker_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    public final void mergeProgressMarker(DataTypeProgressMarker value) {
  value.getClass();
  if (progressMarker_ != null &&
      progressMarker_ != DataTypeProgressMarker.getDefaultMessage()) {
    progressMarker_ =
      DataTypeProgressMarker.newBuilder(progressMarker_).mergeFrom(value).buildPartial();
  } else {
    progressMarker_ = value;
  }
  bitField0_ |= 0x00000001;
    }

    public static final int TYPE_CONTEXT_FIELD_NUMBER = 2;
    public DataTypeContext typeContext_;
    @Override
    public boolean hasTypeContext() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public DataTypeContext getTypeContext() {
      return typeContext_ == null ? DataTypeContext.getDefaultInstance() : typeContext_;
    }
    public final void setTypeContext(DataTypeContext value) {
  value.getClass();

  typeContext_ = value;
  bitField0_ |= 0x00000002;
    }
    public final void clearTypeContext() {  typeContext_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    public final void mergeTypeContext(DataTypeContext value) {
  value.getClass();
  if (typeContext_ != null &&
      typeContext_ != DataTypeContext.getDefaultInstance()) {
    typeContext_ =
      DataTypeContext.newBuilder(typeContext_).mergeFrom(value).buildPartial();
  } else {
    typeContext_ = value;
  }
  bitField0_ |= 0x00000002;
    }

    public static final int CACHE_GUID_FIELD_NUMBER = 3;
    public String storeBirthday_;
    @Override
    public boolean hasStoreBirthday() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getStoreBirthday() {
      return storeBirthday_;
    }
    @Override
    public com.google.protobuf.ByteString
        getStoreBirthdayBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(storeBirthday_);
    }
    public final void setStoreBirthday(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      storeBirthday_ = value;
    }
    public final void clearStoreBirthday() {
      bitField0_ = (bitField0_ & ~0x00000004);
      storeBirthday_ = getDefaultInstance().getStoreBirthday();
    }
    public final void setStoreBirthdayBytes(
        com.google.protobuf.ByteString value) {
      storeBirthday_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
    }

    public static final int INVALIDATIONS_FIELD_NUMBER = 5;
    public com.google.protobuf.Internal.ProtobufList<Invalidation> invalidations_;
     @Override
     public java.util.List<Invalidation> getInvalidationsList() {
       return invalidations_;
     }
     public java.util.List<? extends InvalidationOrBuilder> 
         getInvalidationOrBuilderList() {
       return invalidations_;
     }
    @Override
    public int getInvalidationCount() {
      return invalidations_.size();
    }
    @Override
    public Invalidation getInvalidations(int index) {
      return invalidations_.get(index);
    }
    public InvalidationOrBuilder getInvalidationOrBuilder(
        int index) {
      return invalidations_.get(index);
    }
    // Replaces the shared immutable list with a mutable copy before the first change.
    public final void ensureInvalidationsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Invalidation> tmp = invalidations_;
      if (!tmp.isModifiable()) {
        invalidations_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setInvalidation(
        int index, Invalidation value) {
      value.getClass();
  ensureInvalidationsIsMutable();
      invalidations_.set(index, value);
    }
    public final void addInvalidation(Invalidation value) {
      value.getClass();
  ensureInvalidationsIsMutable();
      invalidations_.add(value);
    }
    public final void addInvalidation(
        int index, Invalidation value) {
      value.getClass();
  ensureInvalidationsIsMutable();
      invalidations_.add(index, value);
    }
    public final void addAllInvalidations(
        Iterable<? extends Invalidation> values) {
      ensureInvalidationsIsMutable();
      addAll(
          values, invalidations_);
    }
    public final void clearInvalidations() {
      invalidations_ = emptyProtobufList();
    }
    public final void removeInvalidation(int index) {
      ensureInvalidationsIsMutable();
      invalidations_.remove(index);
    }

    public static final int INITIAL_SYNC_STATE_FIELD_NUMBER = 6;
    public int initialSyncState_;
    @Override
    public boolean hasInitialSyncState() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public InitialSyncState getInitialSyncState() {
      InitialSyncState result = InitialSyncState.forNumber(initialSyncState_);
      return result == null ? InitialSyncState.INITIAL_SYNC_STATE_UNSPECIFIED : result;
    }
    public final void setInitialSyncState(InitialSyncState value) {
      initialSyncState_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    public final void clearInitialSyncState() {
      bitField0_ = (bitField0_ & ~0x00000008);
      initialSyncState_ = 0;
    }

    public static final int BASE_DIRECTORY_FIELD_NUMBER = 7;
    public String dataTypeName_;
    @Override
    public boolean hasDataTypeName() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getDataTypeName() {
      return dataTypeName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getDataTypeNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dataTypeName_);
    }
    private void setDataTypeName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      dataTypeName_ = value;
    }
    private void clearDataTypeName() {
      bitField0_ = (bitField0_ & ~0x00000010);
      dataTypeName_ = getDefaultInstance().getDataTypeName();
    }
    private void setDataTypeNameBytes(
        com.google.protobuf.ByteString value) {
      dataTypeName_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
    }

    public static final int ENCRYPTION_KEY_FIELD_NUMBER = 8;
    public String displayName_;
    @Override
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public String getDisplayName() {
      return displayName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    public final void setDisplayName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      displayName_ = value;
    }
    public final void clearDisplayName() {
      bitField0_ = (bitField0_ & ~0x00000020);
      displayName_ = getDefaultInstance().getDisplayName();
    }
    public final void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      displayName_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
    }

    public static final int RESET_REQUESTED_FIELD_NUMBER = 9;
    public boolean resetRequested_;
    @Override
    public boolean hasResetRequested() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public boolean getResetRequested() {
      return resetRequested_;
    }
    public final void setResetRequested(boolean value) {
  bitField0_ |= 0x00000040;
      resetRequested_ = value;
    }
    public final void clearResetRequested() {
      bitField0_ = (bitField0_ & ~0x00000040);
      resetRequested_ = false;
    }

    public static DataTypeState parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataTypeState parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataTypeState parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataTypeState parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataTypeState parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataTypeState parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataTypeState parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataTypeState parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataTypeState parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataTypeState parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataTypeState parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataTypeState parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DataTypeState prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataTypeState, Builder> implements
        DataTypeStateOrBuilder {
      // Construct using org.chromium.components.sync.protocol.DataTypeState.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasProgressMarker() {
        return super.instance.hasProgressMarker();
      }
      @Override
      public DataTypeProgressMarker getProgressMarker() {
        return super.instance.getProgressMarker();
      }
      public Builder setProgressMarker(DataTypeProgressMarker value) {
        copyOnWrite();
        super.instance.setProgressMarker(value);
        return this;
        }
      public Builder setProgressMarker(
          DataTypeProgressMarker.Builder builderForValue) {
        copyOnWrite();
        super.instance.setProgressMarker(builderForValue.build());
        return this;
      }
      public Builder mergeProgressMarker(DataTypeProgressMarker value) {
        copyOnWrite();
        super.instance.mergeProgressMarker(value);
        return this;
      }
      public Builder clearProgressMarker() {
        copyOnWrite();
        super.instance.clearProgressMarker();
        return this;
      }

      @Override
      public boolean hasTypeContext() {
        return super.instance.hasTypeContext();
      }
      @Override
      public DataTypeContext getTypeContext() {
        return super.instance.getTypeContext();
      }
      public Builder setTypeContext(DataTypeContext value) {
        copyOnWrite();
        super.instance.setTypeContext(value);
        return this;
        }
      public Builder setTypeContext(
          DataTypeContext.Builder builderForValue) {
        copyOnWrite();
        super.instance.setTypeContext(builderForValue.build());
        return this;
      }
      public Builder mergeTypeContext(DataTypeContext value) {
        copyOnWrite();
        super.instance.mergeTypeContext(value);
        return this;
      }
      public Builder clearTypeContext() {
        copyOnWrite();
        super.instance.clearTypeContext();
        return this;
      }

      @Override
      public boolean hasStoreBirthday() {
        return super.instance.hasStoreBirthday();
      }
      @Override
      public String getStoreBirthday() {
        return super.instance.getStoreBirthday();
      }
      @Override
      public com.google.protobuf.ByteString
          getStoreBirthdayBytes() {
        return super.instance.getStoreBirthdayBytes();
      }
      public Builder setStoreBirthday(
          String value) {
        copyOnWrite();
        super.instance.setStoreBirthday(value);
        return this;
        }
      public Builder clearStoreBirthday() {
        copyOnWrite();
        super.instance.clearStoreBirthday();
        return this;
      }
      public Builder setStoreBirthdayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        super.instance.setStoreBirthdayBytes(value);
        return this;
        }

      @Override
      public java.util.List<Invalidation> getInvalidationsList() {
        return java.util.Collections.unmodifiableList(
            super.instance.getInvalidationsList());
      }
      @Override
      public int getInvalidationCount() {
        return super.instance.getInvalidationCount();
      }
      @Override
      public Invalidation getInvalidations(int index) {
        return super.instance.getInvalidations(index);
      }
      public Builder setInvalidation(
          int index, Invalidation value) {
        copyOnWrite();
        super.instance.setInvalidation(index, value);
        return this;
      }
      public Builder setInvalidation(
          int index, Invalidation.Builder builderForValue) {
        copyOnWrite();
        super.instance.setInvalidation(
            index, builderForValue.build());
        return this;
      }
      public Builder addInvalidation(Invalidation value) {
        copyOnWrite();
        super.instance.addInvalidation(value);
        return this;
      }
      public Builder addInvalidation(
          int index, Invalidation value) {
        copyOnWrite();
        super.instance.addInvalidation(index, value);
        return this;
      }
      public Builder addInvalidation(
          Invalidation.Builder builderForValue) {
        copyOnWrite();
        super.instance.addInvalidation(builderForValue.build());
        return this;
      }
      public Builder addInvalidation(
          int index, Invalidation.Builder builderForValue) {
        copyOnWrite();
        super.instance.addInvalidation(
            index, builderForValue.build());
        return this;
      }
      public Builder addAllInvalidations(
          Iterable<? extends Invalidation> values) {
        copyOnWrite();
        super.instance.addAllInvalidations(values);
        return this;
      }
      public Builder clearInvalidations() {
        copyOnWrite();
        super.instance.clearInvalidations();
        return this;
      }
      public Builder removeInvalidation(int index) {
        copyOnWrite();
        super.instance.removeInvalidation(index);
        return this;
      }

      @Override
      public boolean hasInitialSyncState() {
        return super.instance.hasInitialSyncState();
      }
      @Override
      public InitialSyncState getInitialSyncState() {
        return super.instance.getInitialSyncState();
      }
      public Builder setInitialSyncState(InitialSyncState value) {
        copyOnWrite();
        super.instance.setInitialSyncState(value);
        return this;
      }
      public Builder clearInitialSyncState() {
        copyOnWrite();
        super.instance.clearInitialSyncState();
        return this;
      }

      @Override
      public boolean hasDataTypeName() {
        return super.instance.hasDataTypeName();
      }
      @Override
      public String getDataTypeName() {
        return super.instance.getDataTypeName();
      }
      @Override
      public com.google.protobuf.ByteString
          getDataTypeNameBytes() {
        return super.instance.getDataTypeNameBytes();
      }
      public Builder setDataTypeName(
          String value) {
        copyOnWrite();
        super.instance.setDataTypeName(value);
        return this;
        }
      public Builder clearDataTypeName() {
        copyOnWrite();
        super.instance.clearDataTypeName();
        return this;
      }
      public Builder setDataTypeNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        super.instance.setDataTypeNameBytes(value);
        return this;
        }

      @Override
      public boolean hasDisplayName() {
        return super.instance.hasDisplayName();
      }
      @Override
      public String getDisplayName() {
        return super.instance.getDisplayName();
      }
      @Override
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
        return super.instance.getDisplayNameBytes();
      }
      public Builder setDisplayName(
          String value) {
        copyOnWrite();
        super.instance.setDisplayName(value);
        return this;
        }
      public Builder clearDisplayName() {
        copyOnWrite();
        super.instance.clearDisplayName();
        return this;
      }
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        super.instance.setDisplayNameBytes(value);
        return this;
        }

      @Override
      public boolean hasResetRequested() {
        return super.instance.hasResetRequested();
      }
      @Override
      public boolean getResetRequested() {
        return super.instance.getResetRequested();
      }
      public Builder setResetRequested(boolean value) {
        copyOnWrite();
        super.instance.setResetRequested(value);
        return this;
      }
      public Builder clearResetRequested() {
        copyOnWrite();
        super.instance.clearResetRequested();
        return this;
      }

    }
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0008\u0000\u0001\u0001\u0009\u0008\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0005\u001b\u0006\u180c\u0003\u0007\u1008\u0004\u0008\u1008\u0005\u0009\u1007\u0006",
              new Object[]{"bitField0_", "progressMarker_", "typeContext_", "storeBirthday_", "invalidations_", Invalidation.class, "initialSyncState_", InitialSyncState.internalGetVerifier(), "dataTypeName_", "displayName_", "resetRequested_"});
        }
        case NEW_MUTABLE_INSTANCE: {
          return new DataTypeState();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataTypeState> parser = PARSER;
          if (parser == null) {
            synchronized (DataTypeState.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<DataTypeState>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final DataTypeState DEFAULT_INSTANCE;
    static {
      DataTypeState defaultInstance = new DataTypeState();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DataTypeState.class, defaultInstance);
    }

    public static DataTypeState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<DataTypeState> PARSER;

    public static com.google.protobuf.Parser<DataTypeState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  public static final class Invalidation extends
      com.google.protobuf.GeneratedMessageLite<
          Invalidation, Invalidation.Builder> implements
          InvalidationOrBuilder {
    private Invalidation() {
      payload_ = com.google.protobuf.ByteString.EMPTY;
    }
    public int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 2;
    public long version_;
    @Override
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public long getVersion() {
      return version_;
    }
    private void setVersion(long value) {
  bitField0_ |= 0x00000002;
      version_ = value;
    }
    private void clearVersion() {
      bitField0_ = (bitField0_ & ~0x00000002);
      version_ = 0L;
    }

    public static final int PAYLOAD_FIELD_NUMBER = 1;
    public com.google.protobuf.ByteString payload_;
    @Override
    public boolean hasPayload() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.google.protobuf.ByteString getPayload() {
      return payload_;
    }
    public final void setPayload(com.google.protobuf.ByteString value) {
  value.getClass();
  bitField0_ |= 0x00000001;
      payload_ = value;
    }
    public final void clearPayload() {
      bitField0_ = (bitField0_ & ~0x00000001);
      payload_ = getDefaultInstance().getPayload();
    }

    public static Invalidation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Invalidation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Invalidation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Invalidation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Invalidation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Invalidation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Invalidation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Invalidation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Invalidation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Invalidation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Invalidation parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Invalidation parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Invalidation prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Invalidation, Builder> implements
        InvalidationOrBuilder {
      // Construct using org.chromium.components.sync.protocol.DataTypeState.Invalidation.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasVersion() {
        return super.instance.hasVersion();
      }
      @Override
      public long getVersion() {
        return super.instance.getVersion();
      }
      public Builder setVersion(long value) {
        copyOnWrite();
        super.instance.setVersion(value);
        return this;
      }
      public Builder clearVersion() {
        copyOnWrite();
        super.instance.clearVersion();
        return this;
      }

      @Override
      public boolean hasPayload() {
        return super.instance.hasPayload();
      }
      @Override
      public com.google.protobuf.ByteString getPayload() {
        return super.instance.getPayload();
      }
      public Builder setPayload(com.google.protobuf.ByteString value) {
        copyOnWrite();
        super.instance.setPayload(value);
        return this;
        }
      public Builder clearPayload() {
        copyOnWrite();
        super.instance.clearPayload();
        return this;
      }

    }
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1002\u0001",
              new Object[]{"bitField0_", "payload_", "version_"});
        }
        case NEW_MUTABLE_INSTANCE: {
          return new Invalidation();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Invalidation> parser = PARSER;
          if (parser == null) {
            synchronized (Invalidation.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Invalidation>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final Invalidation DEFAULT_INSTANCE;
    static {
      Invalidation defaultInstance = new Invalidation();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Invalidation.class, defaultInstance);
    }

    public static Invalidation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Invalidation> PARSER;

    public static com.google.protobuf.Parser<Invalidation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InvalidationOrBuilder extends MessageLiteOrBuilder {
    long getVersion();

    boolean hasVersion();

    ByteString getPayload();

    boolean hasPayload();
  }

}
