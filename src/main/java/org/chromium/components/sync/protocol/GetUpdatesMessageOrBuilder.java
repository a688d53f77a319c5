/*
 * Read access to a get-updates message: optional scalar, enum and message fields each come with a
 * has method, and the progress marker and data type context lists come with count and index
 * accessors.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetUpdatesMessageOrBuilder extends
        MessageLiteOrBuilder {

     boolean hasFetchFolders();

     boolean hasCreateMobileBookmarksFolder();

     boolean hasOrigin();
     SyncEnums.GetUpdatesOrigin getOrigin();

     boolean hasNeedEncryptionKey();

     /**
      * Caller info is the GetUpdatesCallerInfo message, which carries only the optional enabled
      * flag.
      */
     boolean hasCallerInfo();
     GetUpdatesCallerInfo getCallerInfo();

    boolean getFetchFolders();

    boolean hasStreaming();

    boolean getStreaming();

    List<DataTypeProgressMarker> getGUProgressMarkerList();

    int getGUProgressMarkerCount();

    DataTypeProgressMarker getGUProgressMarker(int index);

    boolean getCreateMobileBookmarksFolder();

    boolean getNeedEncryptionKey();

    List<DataTypeContext> getGUDataTypeContextList();

    int getGUDataTypeContextCount();

    DataTypeContext getGUDataTypeContext(int index);
}
