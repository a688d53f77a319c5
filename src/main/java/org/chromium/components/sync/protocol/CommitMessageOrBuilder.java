/*
 * Read-only view shared by a commit message and its builder: repeated entries, data type contexts
 * and activities are read as a list, by index or as a count, while cache GUID, config params and
 * request ID each pair a presence check with a getter.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CommitMessageOrBuilder extends
    MessageLiteOrBuilder {

  List<SyncEntity> 
      getEntriesList();
  /**
   * Valid indexes run from zero to getEntriesCount() minus one.
   */
  SyncEntity getEntries(int index);

  boolean hasCacheGuid();
  String getCacheGuid();
  ByteString
      getCacheGuidBytes();

  List<DataTypeContext> 
      getDataTypeContextsList();
  DataTypeContext getDataTypeContexts(int index);

  boolean hasConfigParams();
  ClientConfigParams getConfigParams();

    ChromiumExtensionsActivity getActivity(int index);

    List<ChromiumExtensionsActivity> getActivityList();

    String getRequestId();

    ByteString getRequestIdBytes();

    int getActivityCount();

    int getDataTypeContextsCount();

    int getEntriesCount();

    boolean hasRequestId();
}
