package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CommitMessageOrBuilder extends
    MessageLiteOrBuilder {

  List<SyncEntity> 
      getEntriesList();
  SyncEntity getEntries(int index);
  int getEntryCount();

  boolean hasCacheGuid();
  String getCacheGuid();
  ByteString
      getCacheGuidBytes();

  List<DataTypeContext> 
      getDataTypeContextsList();
  DataTypeContext getDataTypeContexts(int index);
  int getDataTypeContextCount();

  boolean hasConfigParams();
  ClientConfigParams getConfigParams();

  List<ChromiumExtensionsActivity> 
      getExtensionsActivityList();
  ChromiumExtensionsActivity getExtensionsActivity(int index);
  int getExtensionsActivityCount();

  boolean hasBagName();
  String getBagName();
  ByteString
      getBagNameBytes();
}
