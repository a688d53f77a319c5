package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetUpdatesMessageOrBuilder extends
        MessageLiteOrBuilder {

     List<DataTypeProgressMarker>
        getProgressMarkerList();
     DataTypeProgressMarker getProgressMarker(int index);
     int getProgressMarkerCount();

     boolean hasCacheGuid();

     boolean hasFetchFolders();

     boolean hasCreateMobileBookmarksFolder();

     boolean hasOrigin();
     SyncEnums.GetUpdatesOrigin getOrigin();

     boolean hasStartTime();

     boolean hasSourceChannel();

     boolean hasNeedEncryptionKey();

     boolean hasClientContext();

     boolean hasBatchSize();

     boolean hasCallerInfo();
     GetUpdatesCallerInfo getCallerInfo();

     List<DataTypeContext>
        getDataTypeContextList();
     DataTypeContext getDataTypeContext(int index);
     int getDataTypeContextCount();
}
