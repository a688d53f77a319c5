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

import unnamed.AccessMarker;

public final class CommitMessage extends GeneratedMessageLite<CommitMessage, CommitMessage.Builder> implements CommitMessageOrBuilder {

   public static final int ACTIVITIES_FIELD_NUMBER = 3;
   public static final int CACHE_GUID_FIELD_NUMBER = 2;
   public static final int CONFIG_PARAMS_FIELD_NUMBER = 4;
   public static final CommitMessage DEFAULT_INSTANCE = new CommitMessage();
   public static final int DATA_TYPE_CONTEXTS_FIELD_NUMBER = 5;
   public static final int ENTITIES_FIELD_NUMBER = 1;
   public static volatile Parser<CommitMessage> PARSER;
   public static final int REQUEST_ID_FIELD_NUMBER = 6;
   public Internal.ProtobufList<ChromiumExtensionsActivity> activities_ = emptyProtobufList();
   // Presence bits: 1 = cacheGuid_, 2 = configParams, 4 = requestId_.
   public int bitField0;
   public String cacheGuid_ = "";
   public ClientConfigParams configParams;
   public Internal.ProtobufList<DataTypeContext> dataTypeContexts_ = emptyProtobufList();
   public Internal.ProtobufList<SyncEntity> entities_ = emptyProtobufList();
   public String requestId_ = "";


   static {
      GeneratedMessageLite.registerDefaultInstance(CommitMessage.class, DEFAULT_INSTANCE);
   }

   public static void clearCacheGuidOf(CommitMessage commitMessage) {
      commitMessage.clearCacheGuidField();
   }

   public static CommitMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return GeneratedMessageLite.<CommitMessage>parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
   }

   public static void clearDataTypeContextsOf(CommitMessage commitMessage) {
      commitMessage.clearDataTypeContexts();
   }

   public static CommitMessage parseFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.<CommitMessage>parseFrom(DEFAULT_INSTANCE, inputStream);
   }

   public static void clearConfigParamsOf(CommitMessage commitMessage) {
      commitMessage.clearConfigParams();
   }

   public static CommitMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return GeneratedMessageLite.<CommitMessage>parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
   }

   public static void clearEntitiesOf(CommitMessage commitMessage) {
      commitMessage.clearEntities();
   }

   public static CommitMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CommitMessage>parseFrom(DEFAULT_INSTANCE, byteBuffer);
   }

   public static void clearActivitiesOf(CommitMessage commitMessage) {
      commitMessage.clearActivities();
   }

   public static CommitMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CommitMessage>parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
   }

   public static void clearRequestIdOf(CommitMessage commitMessage) {
      commitMessage.clearRequestId();
   }

   public static CommitMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CommitMessage>parseFrom(DEFAULT_INSTANCE, data);
   }

   public static void mergeConfigParamsOf(CommitMessage commitMessage, ClientConfigParams clientConfigParams) {
      commitMessage.mergeConfigParams(clientConfigParams);
   }

   public static CommitMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CommitMessage>parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
   }

   public static void removeDataTypeContextOf(CommitMessage commitMessage, int index) {
      commitMessage.removeDataTypeContext(index);
   }

   public static Parser<CommitMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static void removeEntityOf(CommitMessage commitMessage, int index) {
      commitMessage.removeEntity(index);
   }

   public static void removeActivityOf(CommitMessage commitMessage, int index) {
      commitMessage.removeActivity(index);
   }

   public final void removeActivity(int index) {
      this.ensureActivitiesMutable();
      this.activities_.remove(index);
   }

   public final void removeDataTypeContext(int index) {
      this.ensureDataTypeContextsMutable();
      this.dataTypeContexts_.remove(index);
   }

   private void removeEntity(int index) {
      this.ensureEntitiesMutable();
      this.entities_.remove(index);
   }

   public static void setCacheGuidOf(CommitMessage commitMessage, String value) {
      commitMessage.setCacheGuid(value);
   }

   public static void setCacheGuidBytesOf(CommitMessage commitMessage, ByteString byteString) {
      commitMessage.setCacheGuidBytes(byteString);
   }

   private void setCacheGuid(String value) {
      value.getClass();
      this.bitField0 |= 1;
      this.cacheGuid_ = value;
   }

   private void setCacheGuidBytes(ByteString value) {
      this.cacheGuid_ = value.toStringUtf8();
      this.bitField0 |= 1;
   }

   public static void setConfigParamsOf(CommitMessage commitMessage, ClientConfigParams clientConfigParams) {
      commitMessage.setConfigParams(clientConfigParams);
   }

   public static void setDataTypeContextOf(CommitMessage commitMessage, int index, DataTypeContext dataTypeContext) {
      commitMessage.setDataTypeContext(index, dataTypeContext);
   }

   public static void setEntityOf(CommitMessage commitMessage, int index, SyncEntity syncEntity) {
      commitMessage.setEntity(index, syncEntity);
   }

   public static void setActivityOf(CommitMessage commitMessage, int index, ChromiumExtensionsActivity chromiumExtensionsActivity) {
      commitMessage.setActivity(index, chromiumExtensionsActivity);
   }

   public static void setRequestIdOf(CommitMessage commitMessage, String value) {
      commitMessage.setRequestId(value);
   }

   public static void setRequestIdBytesOf(CommitMessage commitMessage, ByteString byteString) {
      commitMessage.setRequestIdBytes(byteString);
   }

   public static CommitMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CommitMessage getDefaultInstanceOf() {
      return DEFAULT_INSTANCE;
   }

   public final void addAllActivities(Iterable<? extends ChromiumExtensionsActivity> values) {
      this.ensureActivitiesMutable();
      AbstractMessageLite.addAll(values, this.activities_);
   }

   public static void addAllActivitiesOf(CommitMessage commitMessage, Iterable iterable) {
      commitMessage.addAllActivities(iterable);
   }

   public final void addAllDataTypeContexts(Iterable<? extends DataTypeContext> values) {
      this.ensureDataTypeContextsMutable();
      AbstractMessageLite.addAll(values, this.dataTypeContexts_);
   }

   public static void addAllDataTypeContextsOf(CommitMessage commitMessage, Iterable iterable) {
      commitMessage.addAllDataTypeContexts(iterable);
   }

   private void addAllEntities(Iterable<? extends SyncEntity> values) {
      this.ensureEntitiesMutable();
      AbstractMessageLite.addAll(values, this.entities_);
   }

   public static void addAllEntitiesOf(CommitMessage commitMessage, Iterable iterable) {
      commitMessage.addAllEntities(iterable);
   }

   public final void addActivity(int index, ChromiumExtensionsActivity value) {
      value.getClass();
      this.ensureActivitiesMutable();
      this.activities_.add(index, value);
   }

   public static void addActivityAtOf(CommitMessage commitMessage, int index, ChromiumExtensionsActivity chromiumExtensionsActivity) {
      commitMessage.addActivity(index, chromiumExtensionsActivity);
   }

   public final void addActivity(ChromiumExtensionsActivity value) {
      value.getClass();
      this.ensureActivitiesMutable();
      this.activities_.add(value);
   }

   public static void addActivityOf(CommitMessage commitMessage, ChromiumExtensionsActivity chromiumExtensionsActivity) {
      commitMessage.addActivity(chromiumExtensionsActivity);
   }

   public final void addDataTypeContext(int index, DataTypeContext value) {
      value.getClass();
      this.ensureDataTypeContextsMutable();
      this.dataTypeContexts_.add(index, value);
   }

   public static void addDataTypeContextAtOf(CommitMessage commitMessage, int index, DataTypeContext dataTypeContext) {
      commitMessage.addDataTypeContext(index, dataTypeContext);
   }

   public final void addDataTypeContext(DataTypeContext value) {
      value.getClass();
      this.ensureDataTypeContextsMutable();
      this.dataTypeContexts_.add(value);
   }

   public static void addDataTypeContextOf(CommitMessage commitMessage, DataTypeContext dataTypeContext) {
      commitMessage.addDataTypeContext(dataTypeContext);
   }

   public final void addEntity(int index, SyncEntity value) {
      value.getClass();
      this.ensureEntitiesMutable();
      this.entities_.add(index, value);
   }

   public static void addEntityAtOf(CommitMessage commitMessage, int index, SyncEntity syncEntity) {
      commitMessage.addEntity(index, syncEntity);
   }

   public final void addEntity(SyncEntity value) {
      value.getClass();
      this.ensureEntitiesMutable();
      this.entities_.add(value);
   }

   public static void addEntityOf(CommitMessage commitMessage, SyncEntity syncEntity) {
      commitMessage.addEntity(syncEntity);
   }

   public final void clearActivities() {
      this.activities_ = emptyProtobufList();
   }

   private void clearCacheGuidField() {
      this.bitField0 &= -2;
      this.cacheGuid_ = getDefaultInstance().getCacheGuid();
   }

   public final void clearConfigParams() {
      this.configParams = null;
      this.bitField0 &= -3;
   }

   public final void clearDataTypeContexts() {
      this.dataTypeContexts_ = emptyProtobufList();
   }

   private void clearEntities() {
      this.entities_ = emptyProtobufList();
   }

   public final void clearRequestId() {
      this.bitField0 &= -5;
      this.requestId_ = getDefaultInstance().getRequestId();
   }

   public final void ensureActivitiesMutable() {
      Internal.ProtobufList<ChromiumExtensionsActivity> list = this.activities_;
      if(!list.isModifiable()) {
         this.activities_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   public final void ensureDataTypeContextsMutable() {
      Internal.ProtobufList<DataTypeContext> list = this.dataTypeContexts_;
      if(!list.isModifiable()) {
         this.dataTypeContexts_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   private void ensureEntitiesMutable() {
      Internal.ProtobufList<SyncEntity> list = this.entities_;
      if(!list.isModifiable()) {
         this.entities_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   public final void mergeConfigParams(ClientConfigParams value) {
      value.getClass();
      ClientConfigParams params = this.configParams;
      if(params != null && params != ClientConfigParams.getDefaultInstance()) {
         this.configParams = ((ClientConfigParams.Builder)((GeneratedMessageLite.Builder)ClientConfigParams.newBuilderFrom(this.configParams)).mergeFrom(value)).buildPartial();
      } else {
         this.configParams = value;
      }
      this.bitField0 |= 2;
   }

   public static CommitMessage.Builder newBuilder() {
      return (CommitMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CommitMessage.Builder newBuilder(CommitMessage prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CommitMessage parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CommitMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommitMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommitMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommitMessage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public final void setActivity(int index, ChromiumExtensionsActivity value) {
      value.getClass();
      this.ensureActivitiesMutable();
      this.activities_.set(index, value);
   }

   public final void setConfigParams(ClientConfigParams value) {
      value.getClass();
      this.configParams = value;
      this.bitField0 |= 2;
   }

   public final void setDataTypeContext(int index, DataTypeContext value) {
      value.getClass();
      this.ensureDataTypeContextsMutable();
      this.dataTypeContexts_.set(index, value);
   }

   public final void setEntity(int index, SyncEntity value) {
      value.getClass();
      this.ensureEntitiesMutable();
      this.entities_.set(index, value);
   }

   public final void setRequestId(String value) {
      value.getClass();
      this.bitField0 |= 4;
      this.requestId_ = value;
   }

   public final void setRequestIdBytes(ByteString value) {
      this.requestId_ = value.toStringUtf8();
      this.bitField0 |= 4;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE: {
            return new CommitMessage();
         }
         case NEW_BUILDER: {
            return new CommitMessage.Builder((AccessMarker)null);
         }
         case BUILD_MESSAGE_INFO: {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0003\u0000\u0001\u001b\u0002\u1008\u0000\u0003\u001b\u0004\u1009\u0001\u0005\u001b\u0006\u1008\u0002", new Object[]{"bitField0", "entities_", SyncEntity.class, "cacheGuid_", "activities_", ChromiumExtensionsActivity.class, "configParams", "dataTypeContexts_", DataTypeContext.class, "requestId_"});
         }
         case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
            Parser<CommitMessage> parser = PARSER;
            if(parser == null) {
               synchronized (CommitMessage.class) {
                  Parser<CommitMessage> lockedParser = PARSER;
                  if(lockedParser == null) {
                     lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<CommitMessage>(DEFAULT_INSTANCE);
                     PARSER = lockedParser;
                  }

                  return PARSER;
               }
            }

            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED: {
            return Byte.valueOf((byte) 1);
         }
         case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
         }
      }

      throw new UnsupportedOperationException();
   }

   @Override
   public ChromiumExtensionsActivity getActivity(int index) {
      return this.activities_.get(index);
   }

   public ChromiumExtensionsActivityOrBuilder getActivityOrBuilder(int index) {
      return (ChromiumExtensionsActivityOrBuilder)this.activities_.get(index);
   }

   public List<? extends ChromiumExtensionsActivityOrBuilder> getActivityOrBuilderList() {
      return this.activities_;
   }

   @Override
   public List<ChromiumExtensionsActivity> getActivityList() {
      return this.activities_;
   }

   @Override
   public String getCacheGuid() {
      return this.cacheGuid_;
   }

   @Override
   public ByteString getCacheGuidBytes() {
      return ByteString.copyFromUtf8(this.cacheGuid_);
   }

   @Override
   public ClientConfigParams getConfigParams() {
      ClientConfigParams params = this.configParams;
      if(params == null) {
         params = ClientConfigParams.getDefaultInstance();
      }

      return params;
   }

   @Override
   public DataTypeContext getDataTypeContexts(int index) {
      return this.dataTypeContexts_.get(index);
   }

   public DataTypeContextOrBuilder getDataTypeContextsOrBuilder(int index) {
      return (DataTypeContextOrBuilder)this.dataTypeContexts_.get(index);
   }

   public List<? extends DataTypeContextOrBuilder> getDataTypeContextsOrBuilderList() {
      return this.dataTypeContexts_;
   }

   @Override
   public List<DataTypeContext> getDataTypeContextsList() {
      return this.dataTypeContexts_;
   }

   @Override
   public SyncEntity getEntries(int index) {
      return this.entities_.get(index);
   }

   public SyncEntityOrBuilder getEntriesOrBuilder(int index) {
      return (SyncEntityOrBuilder)this.entities_.get(index);
   }

   public List<? extends SyncEntityOrBuilder> getEntriesOrBuilderList() {
      return this.entities_;
   }

   @Override
   public List<SyncEntity> getEntriesList() {
      return this.entities_;
   }

   @Override
   public String getRequestId() {
      return this.requestId_;
   }

   @Override
   public ByteString getRequestIdBytes() {
      return ByteString.copyFromUtf8(this.requestId_);
   }

   @Override
   public int getActivityCount() {
      return this.activities_.size();
   }

   @Override
   public int getDataTypeContextsCount() {
      return this.dataTypeContexts_.size();
   }

   @Override
   public int getEntriesCount() {
      return this.entities_.size();
   }

   @Override
   public boolean hasCacheGuid() {
      int maskedBits = this.bitField0 & 1;
      boolean result = false;
      if(maskedBits != 0) {
         result = true;
      }

      return result;
   }

   @Override
   public boolean hasConfigParams() {
      int maskedBits = this.bitField0 & 2;
      boolean result = false;
      if(maskedBits != 0) {
         result = true;
      }

      return result;
   }

   @Override
   public boolean hasRequestId() {
      int maskedBits = this.bitField0 & 4;
      boolean result = false;
      if(maskedBits != 0) {
         result = true;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CommitMessage, CommitMessage.Builder> implements CommitMessageOrBuilder {

      public Builder() {
         super(CommitMessage.getDefaultInstanceOf());
      }

      public Builder(AccessMarker marker) {
         this();
      }

      public CommitMessage.Builder addActivity(ChromiumExtensionsActivity.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.addActivityOf(super.instance, (ChromiumExtensionsActivity)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder addActivity(ChromiumExtensionsActivity value) {
         this.copyOnWrite();
         CommitMessage.addActivityOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder addActivityAt(int index, ChromiumExtensionsActivity.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.addActivityAtOf(super.instance, index, (ChromiumExtensionsActivity)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder addActivityAt(int index, ChromiumExtensionsActivity value) {
         this.copyOnWrite();
         CommitMessage.addActivityAtOf(super.instance, index, value);
         return this;
      }

      public CommitMessage.Builder addAllActivities(Iterable<? extends ChromiumExtensionsActivity> values) {
         this.copyOnWrite();
         CommitMessage.addAllActivitiesOf(super.instance, values);
         return this;
      }

      public CommitMessage.Builder addAllDataTypeContexts(Iterable<? extends DataTypeContext> values) {
         this.copyOnWrite();
         CommitMessage.addAllDataTypeContextsOf(super.instance, values);
         return this;
      }

      public CommitMessage.Builder addAllEntities(Iterable<? extends SyncEntity> values) {
         this.copyOnWrite();
         CommitMessage.addAllEntitiesOf(super.instance, values);
         return this;
      }

      public CommitMessage.Builder addDataTypeContext(DataTypeContext.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.addDataTypeContextOf(super.instance, (DataTypeContext)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder addDataTypeContext(DataTypeContext value) {
         this.copyOnWrite();
         CommitMessage.addDataTypeContextOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder addDataTypeContextAt(int index, DataTypeContext.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.addDataTypeContextAtOf(super.instance, index, (DataTypeContext)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder addDataTypeContextAt(int index, DataTypeContext value) {
         this.copyOnWrite();
         CommitMessage.addDataTypeContextAtOf(super.instance, index, value);
         return this;
      }

      public CommitMessage.Builder addEntity(SyncEntity.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.addEntityOf(super.instance, (SyncEntity)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder addEntity(SyncEntity value) {
         this.copyOnWrite();
         CommitMessage.addEntityOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder addEntityAt(int index, SyncEntity.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.addEntityAtOf(super.instance, index, (SyncEntity)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder addEntityAt(int index, SyncEntity value) {
         this.copyOnWrite();
         CommitMessage.addEntityAtOf(super.instance, index, value);
         return this;
      }

      public CommitMessage.Builder clearActivities() {
         this.copyOnWrite();
         CommitMessage.clearActivitiesOf(super.instance);
         return this;
      }

      public CommitMessage.Builder clearCacheGuid() {
         this.copyOnWrite();
         CommitMessage.clearCacheGuidOf(super.instance);
         return this;
      }

      public CommitMessage.Builder clearConfigParams() {
         this.copyOnWrite();
         CommitMessage.clearConfigParamsOf(super.instance);
         return this;
      }

      public CommitMessage.Builder clearDataTypeContexts() {
         this.copyOnWrite();
         CommitMessage.clearDataTypeContextsOf(super.instance);
         return this;
      }

      public CommitMessage.Builder clearEntities() {
         this.copyOnWrite();
         CommitMessage.clearEntitiesOf(super.instance);
         return this;
      }

      public CommitMessage.Builder clearRequestId() {
         this.copyOnWrite();
         CommitMessage.clearRequestIdOf(super.instance);
         return this;
      }

      @Override
      public ChromiumExtensionsActivity getActivity(int index) {
         return super.instance.getActivity(index);
      }

      @Override
      public int getActivityCount() {
         return super.instance.getActivityCount();
      }

      @Override
      public List<ChromiumExtensionsActivity> getActivityList() {
         return Collections.<ChromiumExtensionsActivity>unmodifiableList(super.instance.getActivityList());
      }

      @Override
      public String getCacheGuid() {
         return super.instance.getCacheGuid();
      }

      @Override
      public ByteString getCacheGuidBytes() {
         return super.instance.getCacheGuidBytes();
      }

      @Override
      public ClientConfigParams getConfigParams() {
         return super.instance.getConfigParams();
      }

      @Override
      public DataTypeContext getDataTypeContexts(int index) {
         return super.instance.getDataTypeContexts(index);
      }

      @Override
      public int getDataTypeContextsCount() {
         return super.instance.getDataTypeContextsCount();
      }

      @Override
      public List<DataTypeContext> getDataTypeContextsList() {
         return Collections.<DataTypeContext>unmodifiableList(super.instance.getDataTypeContextsList());
      }

      @Override
      public SyncEntity getEntries(int index) {
         return super.instance.getEntries(index);
      }

      @Override
      public int getEntriesCount() {
         return super.instance.getEntriesCount();
      }

      @Override
      public List<SyncEntity> getEntriesList() {
         return Collections.<SyncEntity>unmodifiableList(super.instance.getEntriesList());
      }

      @Override
      public String getRequestId() {
         return super.instance.getRequestId();
      }

      @Override
      public ByteString getRequestIdBytes() {
         return super.instance.getRequestIdBytes();
      }

      @Override
      public boolean hasCacheGuid() {
         return super.instance.hasCacheGuid();
      }

      @Override
      public boolean hasConfigParams() {
         return super.instance.hasConfigParams();
      }

      @Override
      public boolean hasRequestId() {
         return super.instance.hasRequestId();
      }

      public CommitMessage.Builder mergeConfigParams(ClientConfigParams value) {
         this.copyOnWrite();
         CommitMessage.mergeConfigParamsOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder removeActivity(int index) {
         this.copyOnWrite();
         CommitMessage.removeActivityOf(super.instance, index);
         return this;
      }

      public CommitMessage.Builder removeDataTypeContext(int index) {
         this.copyOnWrite();
         CommitMessage.removeDataTypeContextOf(super.instance, index);
         return this;
      }

      public CommitMessage.Builder removeEntity(int index) {
         this.copyOnWrite();
         CommitMessage.removeEntityOf(super.instance, index);
         return this;
      }

      public CommitMessage.Builder setActivity(int index, ChromiumExtensionsActivity.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.setActivityOf(super.instance, index, (ChromiumExtensionsActivity)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder setActivity(int index, ChromiumExtensionsActivity value) {
         this.copyOnWrite();
         CommitMessage.setActivityOf(super.instance, index, value);
         return this;
      }

      public CommitMessage.Builder setCacheGuid(String value) {
         this.copyOnWrite();
         CommitMessage.setCacheGuidOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder setCacheGuidBytes(ByteString value) {
         this.copyOnWrite();
         CommitMessage.setCacheGuidBytesOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder setConfigParams(ClientConfigParams.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.setConfigParamsOf(super.instance, (ClientConfigParams)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder setConfigParams(ClientConfigParams value) {
         this.copyOnWrite();
         CommitMessage.setConfigParamsOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder setDataTypeContext(int index, DataTypeContext.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.setDataTypeContextOf(super.instance, index, (DataTypeContext)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder setDataTypeContext(int index, DataTypeContext value) {
         this.copyOnWrite();
         CommitMessage.setDataTypeContextOf(super.instance, index, value);
         return this;
      }

      public CommitMessage.Builder setEntity(int index, SyncEntity.Builder builderForValue) {
         this.copyOnWrite();
         CommitMessage.setEntityOf(super.instance, index, (SyncEntity)((GeneratedMessageLite.Builder)builderForValue).build());
         return this;
      }

      public CommitMessage.Builder setEntity(int index, SyncEntity value) {
         this.copyOnWrite();
         CommitMessage.setEntityOf(super.instance, index, value);
         return this;
      }

      public CommitMessage.Builder setRequestId(String value) {
         this.copyOnWrite();
         CommitMessage.setRequestIdOf(super.instance, value);
         return this;
      }

      public CommitMessage.Builder setRequestIdBytes(ByteString value) {
         this.copyOnWrite();
         CommitMessage.setRequestIdBytesOf(super.instance, value);
         return this;
      }
   }
}
