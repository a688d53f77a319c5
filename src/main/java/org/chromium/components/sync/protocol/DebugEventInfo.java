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

import unnamed.BuilderTag3;

public final class DebugEventInfo extends GeneratedMessageLite<
        DebugEventInfo, DebugEventInfo.Builder> implements
    DebugEventInfoOrBuilder {
  public DebugEventInfo() {
    singletonDebugEventType_ = 1;
    values_ = emptyIntList();
  }
  // Presence bits: 1 = event type, 2 = sync cycle info, 4 = event count.
  public int bitField0_;
  public static final int SINGLETON_DEBUG_EVENT_TYPE_FIELD_NUMBER = 1;
  public int singletonDebugEventType_;
  @Override
  public boolean hasSingletonDebugEventType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType getSingletonDebugEventType() {
    org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType result = org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType.forNumber(singletonDebugEventType_);
    return result == null ? org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType.CONNECTION_STATUS_CHANGE : result;
  }
  public final void setSingletonDebugEventType(org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType value) {
    singletonDebugEventType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  public final void clearSingletonDebugEventType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    singletonDebugEventType_ = 1;
  }

  public static final int SYNC_CYCLE_COMPLETED_EVENT_INFO_FIELD_NUMBER = 2;
  public SyncCycleCompletedEventInfo syncCycleCompletedEventInfo_;
  @Override
  public boolean hasSyncCycleCompletedEventInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public SyncCycleCompletedEventInfo getSyncCycleCompletedEventInfo() {
    return syncCycleCompletedEventInfo_ == null ? SyncCycleCompletedEventInfo.getDefaultInstance() : syncCycleCompletedEventInfo_;
  }
  public final void setSyncCycleCompletedEventInfo(
      SyncCycleCompletedEventInfo value) {
    value.getClass();
  syncCycleCompletedEventInfo_ = value;
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings("ReferenceEquality")
  public final void mergeSyncCycleCompletedEventInfo(SyncCycleCompletedEventInfo value) {
    value.getClass();
  if (syncCycleCompletedEventInfo_ != null &&
        syncCycleCompletedEventInfo_ != SyncCycleCompletedEventInfo.getDefaultInstance()) {
      syncCycleCompletedEventInfo_ =
        SyncCycleCompletedEventInfo.newBuilder(syncCycleCompletedEventInfo_).mergeFrom(value).buildPartial();
    } else {
      syncCycleCompletedEventInfo_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  public final void clearSyncCycleCompletedEventInfo() {  syncCycleCompletedEventInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int EVENT_COUNT_FIELD_NUMBER = 3;
  public int eventCount_;
  @Override
  public boolean hasEventCount() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public int getEventCount() {
    return eventCount_;
  }
  public final void setEventCount(int value) {
      bitField0_ |= 0x00000004;
    eventCount_ = value;
  }
  public final void clearEventCount() {
    bitField0_ = (bitField0_ & ~0x00000004);
    eventCount_ = 0;
  }

  public static final int VALUES_FIELD_NUMBER = 4;
  public Internal.IntList values_;
  @Override
  public List<Integer>
      getValuesList() {
    return values_;
  }
  @Override
  public int getValuesCount() {
    return values_.size();
  }
  @Override
  public int getValues(int index) {
    return values_.getInt(index);
  }
  // Replaces a shared immutable list with a modifiable copy before writing.
  public final void ensureValuesIsMutable() {
    Internal.IntList tmp = values_;
    if (!tmp.isModifiable()) {
      values_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  public final void setValue(
      int index, int value) {
    ensureValuesIsMutable();
    values_.setInt(index, value);
  }
  public final void addValue(int value) {
    ensureValuesIsMutable();
    values_.addInt(value);
  }
  public final void addAllValues(
      Iterable<? extends Integer> values) {
    ensureValuesIsMutable();
    AbstractMessageLite.addAll(
        values, values_);
  }
  public final void clearValues() {
    values_ = emptyIntList();
  }

  // Static entry points through which the Builder mutates the wrapped message.
  public static void applyAddAllValues(DebugEventInfo info, Iterable<? extends Integer> values) {
    info.addAllValues(values);
  }
  public static void applyAddValue(DebugEventInfo info, int value) {
    info.addValue(value);
  }
  public static void applyClearValues(DebugEventInfo info) {
    info.clearValues();
  }
  public static void applyClearEventCount(DebugEventInfo info) {
    info.clearEventCount();
  }
  public static void applyClearSingletonDebugEventType(DebugEventInfo info) {
    info.clearSingletonDebugEventType();
  }
  public static void applyClearSyncCycleCompletedEventInfo(DebugEventInfo info) {
    info.clearSyncCycleCompletedEventInfo();
  }
  public static void applyMergeSyncCycleCompletedEventInfo(DebugEventInfo info, SyncCycleCompletedEventInfo value) {
    info.mergeSyncCycleCompletedEventInfo(value);
  }
  public static void applySetValue(DebugEventInfo info, int index, int value) {
    info.setValue(index, value);
  }
  public static void applySetEventCount(DebugEventInfo info, int value) {
    info.setEventCount(value);
  }
  public static void applySingletonDebugEventType(DebugEventInfo info, org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType value) {
    info.setSingletonDebugEventType(value);
  }
  public static void applySyncCycleCompletedEventInfo(DebugEventInfo info, SyncCycleCompletedEventInfo value) {
    info.setSyncCycleCompletedEventInfo(value);
  }

  public static DebugEventInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DebugEventInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DebugEventInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DebugEventInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DebugEventInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DebugEventInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DebugEventInfo parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DebugEventInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DebugEventInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DebugEventInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DebugEventInfo parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DebugEventInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DebugEventInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DebugEventInfo, Builder>
      implements
      DebugEventInfoOrBuilder {
    public Builder(BuilderTag3 tag) {
      this();
    }

    // Construct using org.chromium.components.sync.protocol.DebugEventInfo.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasSingletonDebugEventType() {
      return super.instance.hasSingletonDebugEventType();
    }
    @Override
    public org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType getSingletonDebugEventType() {
      return super.instance.getSingletonDebugEventType();
    }
    public Builder setSingletonDebugEventType(org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType value) {
      copyOnWrite();
      DebugEventInfo.applySingletonDebugEventType(super.instance, value);
      return this;
    }

    public Builder clearSingletonDebugEventType() {
      copyOnWrite();
      DebugEventInfo.applyClearSingletonDebugEventType(super.instance);
      return this;
    }

    @Override
    public boolean hasSyncCycleCompletedEventInfo() {
      return super.instance.hasSyncCycleCompletedEventInfo();
    }
    @Override
    public SyncCycleCompletedEventInfo getSyncCycleCompletedEventInfo() {
      return super.instance.getSyncCycleCompletedEventInfo();
    }
    public Builder setSyncCycleCompletedEventInfo(SyncCycleCompletedEventInfo value) {
      copyOnWrite();
      DebugEventInfo.applySyncCycleCompletedEventInfo(super.instance, value);
      return this;
    }
    public Builder setSyncCycleCompletedEventInfo(
        SyncCycleCompletedEventInfo.Builder builderForValue) {
      copyOnWrite();
      DebugEventInfo.applySyncCycleCompletedEventInfo(super.instance, builderForValue.build());
      return this;
    }
    public Builder mergeSyncCycleCompletedEventInfo(SyncCycleCompletedEventInfo value) {
      copyOnWrite();
      DebugEventInfo.applyMergeSyncCycleCompletedEventInfo(super.instance, value);
      return this;
    }
    public Builder clearSyncCycleCompletedEventInfo() {  copyOnWrite();
      DebugEventInfo.applyClearSyncCycleCompletedEventInfo(super.instance);
      return this;
    }

    @Override
    public boolean hasEventCount() {
      return super.instance.hasEventCount();
    }
    @Override
    public int getEventCount() {
      return super.instance.getEventCount();
    }
    public Builder setEventCount(int value) {
      copyOnWrite();
      DebugEventInfo.applySetEventCount(super.instance, value);
      return this;
    }
    public Builder clearEventCount() {
      copyOnWrite();
      DebugEventInfo.applyClearEventCount(super.instance);
      return this;
    }

    @Override
    public List<Integer>
        getValuesList() {
      return Collections.unmodifiableList(
          super.instance.getValuesList());
    }
    @Override
    public int getValuesCount() {
      return super.instance.getValuesCount();
    }
    @Override
    public int getValues(int index) {
      return super.instance.getValues(index);
    }
    public Builder setValues(
        int index, int value) {
      copyOnWrite();
      DebugEventInfo.applySetValue(super.instance, index, value);
      return this;
    }
    public Builder addValues(int value) {
      copyOnWrite();
      DebugEventInfo.applyAddValue(super.instance, value);
      return this;
    }
    public Builder addAllValues(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      DebugEventInfo.applyAddAllValues(super.instance, values);
      return this;
    }
    public Builder clearValues() {
      copyOnWrite();
      DebugEventInfo.applyClearValues(super.instance);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DebugEventInfo();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField0_", "singletonDebugEventType_", org.chromium.components.sync.protocol.SyncEnums.SingletonDebugEventType.internalGetVerifier(), "syncCycleCompletedEventInfo_", "eventCount_", "values_"};
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u0016",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DebugEventInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DebugEventInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


  public static final DebugEventInfo DEFAULT_INSTANCE;
  static {
    DebugEventInfo defaultInstance = new DebugEventInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DebugEventInfo.class, defaultInstance);
  }

  public static DebugEventInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DebugEventInfo defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<DebugEventInfo> PARSER;

  public static Parser<DebugEventInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
