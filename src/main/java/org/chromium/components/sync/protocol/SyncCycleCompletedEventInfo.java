package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.BuilderMarker21;

public final class SyncCycleCompletedEventInfo
    extends GeneratedMessageLite<
        SyncCycleCompletedEventInfo, SyncCycleCompletedEventInfo.Builder>
    implements SyncCycleCompletedEventInfoOrBuilder  {
  // Presence bits for the optional fields.
  public int bitField0_;

  public static final int CONFLICTS_FIELD_NUMBER = 4;
  public int numConflicts_;
  @java.lang.Override
  public boolean hasConflicts() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public int getConflicts() {
    return numConflicts_;
  }
  public final void setConflicts(int value) {
    bitField0_ |= 0x00000004;
    numConflicts_ = value;
  }
  public final void clearConflicts() {
    bitField0_ = (bitField0_ & ~0x00000004);
    numConflicts_ = 0;
  }

  public static final int DOWNLOADED_UPDATES_FIELD_NUMBER = 5;
  public int numDownloadedUpdates_;
  @java.lang.Override
  @java.lang.Deprecated
  public boolean hasDownloadedUpdates() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  @java.lang.Deprecated
  public int getDownloadedUpdates() {
    return numDownloadedUpdates_;
  }
  public final void setDownloadedUpdates(int value) {
    bitField0_ |= 0x00000001;
    numDownloadedUpdates_ = value;
  }
  public final void clearDownloadedUpdates() {
    bitField0_ = (bitField0_ & ~0x00000001);
    numDownloadedUpdates_ = 0;
  }

  public static final int APPLIED_UPDATES_FIELD_NUMBER = 6;
  public int numAppliedUpdates_;
  @java.lang.Override
  @java.lang.Deprecated
  public boolean hasAppliedUpdates() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  @java.lang.Deprecated
  public int getAppliedUpdates() {
    return numAppliedUpdates_;
  }
  public final void setAppliedUpdates(int value) {
    bitField0_ |= 0x00000002;
    numAppliedUpdates_ = value;
  }
  public final void clearAppliedUpdates() {
    bitField0_ = (bitField0_ & ~0x00000002);
    numAppliedUpdates_ = 0;
  }

  public static final int ORIGIN_FIELD_NUMBER = 7;
  public int origin_;
  @java.lang.Override
  public boolean hasOrigin() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public SyncEnums.GetUpdatesOrigin getOrigin() {
    SyncEnums.GetUpdatesOrigin result = SyncEnums.GetUpdatesOrigin.forNumber(origin_);
    return result == null ? SyncEnums.GetUpdatesOrigin.UNKNOWN_ORIGIN : result;
  }
  private void setOrigin(SyncEnums.GetUpdatesOrigin value) {
    origin_ = value.getNumber();
    bitField0_ |= 0x00000080;
  }
  private void clearOrigin() {
    bitField0_ = (bitField0_ & ~0x00000080);
    origin_ = 0;
  }

  public static final int SIMPLE_CONFLICTS_FIELD_NUMBER = 8;
  public int numSimpleConflicts_;
  @java.lang.Override
  public boolean hasSimpleConflicts() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public int getSimpleConflicts() {
    return numSimpleConflicts_;
  }
  public final void setSimpleConflicts(int value) {
    bitField0_ |= 0x00000008;
    numSimpleConflicts_ = value;
  }
  public final void clearSimpleConflicts() {
    bitField0_ = (bitField0_ & ~0x00000008);
    numSimpleConflicts_ = 0;
  }

  public static final int HIERARCHY_CONFLICTS_FIELD_NUMBER = 9;
  public int numHierarchyConflicts_;
  @java.lang.Override
  public boolean hasHierarchyConflicts() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public int getHierarchyConflicts() {
    return numHierarchyConflicts_;
  }
  public final void setHierarchyConflicts(int value) {
    bitField0_ |= 0x00000010;
    numHierarchyConflicts_ = value;
  }
  public final void clearHierarchyConflicts() {
    bitField0_ = (bitField0_ & ~0x00000010);
    numHierarchyConflicts_ = 0;
  }

  public static final int SKIPPED_UPDATES_FIELD_NUMBER = 10;
  public int numSkippedUpdates_;
  @java.lang.Override
  @java.lang.Deprecated
  public boolean hasSkippedUpdates() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  @java.lang.Deprecated
  public int getSkippedUpdates() {
    return numSkippedUpdates_;
  }
  public final void setSkippedUpdates(int value) {
    bitField0_ |= 0x00000020;
    numSkippedUpdates_ = value;
  }
  public final void clearSkippedUpdates() {
    bitField0_ = (bitField0_ & ~0x00000020);
    numSkippedUpdates_ = 0;
  }

  public static final int CALLER_INFO_FIELD_NUMBER = 12;
  public GetUpdatesCallerInfo callerInfo_;
  @java.lang.Override
  public boolean hasCallerInfo() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public GetUpdatesCallerInfo getCallerInfo() {
    return callerInfo_ == null ? GetUpdatesCallerInfo.getDefaultInstance() : callerInfo_;
  }
  private void setCallerInfo(GetUpdatesCallerInfo value) {
    value.getClass();
  callerInfo_ = value;
    bitField0_ |= 0x00000040;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeCallerInfo(GetUpdatesCallerInfo value) {
    value.getClass();
  if (callerInfo_ != null &&
        callerInfo_ != GetUpdatesCallerInfo.getDefaultInstance()) {
      callerInfo_ =
        GetUpdatesCallerInfo.newBuilder(callerInfo_).mergeFrom(value).buildPartial();
    } else {
      callerInfo_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearCallerInfo() {  callerInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static SyncCycleCompletedEventInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncCycleCompletedEventInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncCycleCompletedEventInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncCycleCompletedEventInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncCycleCompletedEventInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncCycleCompletedEventInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncCycleCompletedEventInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncCycleCompletedEventInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncCycleCompletedEventInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncCycleCompletedEventInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncCycleCompletedEventInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncCycleCompletedEventInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SyncCycleCompletedEventInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SyncCycleCompletedEventInfo, Builder>
      implements
      SyncCycleCompletedEventInfoOrBuilder {
    // The marker argument is ignored; it only selects this constructor.
    public Builder(BuilderMarker21 marker) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasConflicts() {
      return super.instance.hasConflicts();
    }
    @java.lang.Override
    public int getConflicts() {
      return super.instance.getConflicts();
    }
    public Builder setConflicts(int value) {
      copyOnWrite();
      super.instance.setConflicts(value);
      return this;
      }
    public Builder clearConflicts() {  copyOnWrite();
      super.instance.clearConflicts();
      return this;
    }

    @java.lang.Override
    @java.lang.Deprecated
    public boolean hasDownloadedUpdates() {
      return super.instance.hasDownloadedUpdates();
    }
    @java.lang.Override
    @java.lang.Deprecated
    public int getDownloadedUpdates() {
      return super.instance.getDownloadedUpdates();
    }
    @java.lang.Deprecated
    public Builder setDownloadedUpdates(int value) {
      copyOnWrite();
      super.instance.setDownloadedUpdates(value);
      return this;
      }
    @java.lang.Deprecated
    public Builder clearDownloadedUpdates() {  copyOnWrite();
      super.instance.clearDownloadedUpdates();
      return this;
    }

    @java.lang.Override
    @java.lang.Deprecated
    public boolean hasAppliedUpdates() {
      return super.instance.hasAppliedUpdates();
    }
    @java.lang.Override
    @java.lang.Deprecated
    public int getAppliedUpdates() {
      return super.instance.getAppliedUpdates();
    }
    @java.lang.Deprecated
    public Builder setAppliedUpdates(int value) {
      copyOnWrite();
      super.instance.setAppliedUpdates(value);
      return this;
      }
    @java.lang.Deprecated
    public Builder clearAppliedUpdates() {  copyOnWrite();
      super.instance.clearAppliedUpdates();
      return this;
    }

    @java.lang.Override
    public boolean hasOrigin() {
      return super.instance.hasOrigin();
    }
    @java.lang.Override
    public SyncEnums.GetUpdatesOrigin getOrigin() {
      return super.instance.getOrigin();
    }
    public Builder setOrigin(SyncEnums.GetUpdatesOrigin value) {
      copyOnWrite();
      super.instance.setOrigin(value);
      return this;
      }
    public Builder clearOrigin() {  copyOnWrite();
      super.instance.clearOrigin();
      return this;
    }

    @java.lang.Override
    public boolean hasSimpleConflicts() {
      return super.instance.hasSimpleConflicts();
    }
    @java.lang.Override
    public int getSimpleConflicts() {
      return super.instance.getSimpleConflicts();
    }
    public Builder setSimpleConflicts(int value) {
      copyOnWrite();
      super.instance.setSimpleConflicts(value);
      return this;
      }
    public Builder clearSimpleConflicts() {  copyOnWrite();
      super.instance.clearSimpleConflicts();
      return this;
    }

    @java.lang.Override
    public boolean hasHierarchyConflicts() {
      return super.instance.hasHierarchyConflicts();
    }
    @java.lang.Override
    public int getHierarchyConflicts() {
      return super.instance.getHierarchyConflicts();
    }
    public Builder setHierarchyConflicts(int value) {
      copyOnWrite();
      super.instance.setHierarchyConflicts(value);
      return this;
      }
    public Builder clearHierarchyConflicts() {  copyOnWrite();
      super.instance.clearHierarchyConflicts();
      return this;
    }

    @java.lang.Override
    @java.lang.Deprecated
    public boolean hasSkippedUpdates() {
      return super.instance.hasSkippedUpdates();
    }
    @java.lang.Override
    @java.lang.Deprecated
    public int getSkippedUpdates() {
      return super.instance.getSkippedUpdates();
    }
    @java.lang.Deprecated
    public Builder setSkippedUpdates(int value) {
      copyOnWrite();
      super.instance.setSkippedUpdates(value);
      return this;
      }
    @java.lang.Deprecated
    public Builder clearSkippedUpdates() {  copyOnWrite();
      super.instance.clearSkippedUpdates();
      return this;
    }

    @java.lang.Override
    public boolean hasCallerInfo() {
      return super.instance.hasCallerInfo();
    }
    @java.lang.Override
    public GetUpdatesCallerInfo getCallerInfo() {
      return super.instance.getCallerInfo();
    }
    public Builder setCallerInfo(GetUpdatesCallerInfo value) {
      copyOnWrite();
      super.instance.setCallerInfo(value);
      return this;
      }
    public Builder setCallerInfo(
        GetUpdatesCallerInfo.Builder builderForValue) {
      copyOnWrite();
      super.instance.setCallerInfo(
          builderForValue.build());
      return this;
      }
    public Builder mergeCallerInfo(GetUpdatesCallerInfo value) {
      copyOnWrite();
      super.instance.mergeCallerInfo(value);
      return this;
      }
    public Builder clearCallerInfo() {  copyOnWrite();
      super.instance.clearCallerInfo();
      return this;
    }

  }

  @java.lang.Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SyncCycleCompletedEventInfo();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField0_", "numConflicts_", "numDownloadedUpdates_", "numAppliedUpdates_", "origin_", SyncEnums.GetUpdatesOrigin.internalGetVerifier(), "numSimpleConflicts_", "numHierarchyConflicts_", "numSkippedUpdates_", "callerInfo_"};
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0008\u0000\u0001\u0004\u000c\u0008\u0000\u0000\u0000\u0004\u1004\u0002\u0005\u1004\u0000\u0006\u1004\u0001\u0007\u180c\u0007\u0008\u1004\u0003\u0009\u1004\u0004\n\u1004\u0005\u000c\u1009\u0006",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SyncCycleCompletedEventInfo> parser = PARSER;
        if (parser == null) {
          synchronized (SyncCycleCompletedEventInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


  public static final SyncCycleCompletedEventInfo DEFAULT_INSTANCE;
  static {
    SyncCycleCompletedEventInfo defaultInstance = new SyncCycleCompletedEventInfo();
    registerDefaultInstance(SyncCycleCompletedEventInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static SyncCycleCompletedEventInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<SyncCycleCompletedEventInfo> PARSER;

  public static com.google.protobuf.Parser<SyncCycleCompletedEventInfo> parser() {
    return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
  }
}
