/*
 * Read access to a get-updates response: entries, progress markers, data type contexts and raw
 * payloads are each read as a list, a count and by index, and the changes-remaining count is
 * optional.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetUpdatesResponseOrBuilder extends
        MessageLiteOrBuilder {

     List<SyncEntity>
        getEntryList();
     SyncEntity getEntry(int index);
     int getEntryCount();

     boolean hasChangesRemaining();
     long getChangesRemaining();

     List<DataTypeProgressMarker>
        getProgressMarkerList();
     DataTypeProgressMarker getProgressMarker(int index);
     int getProgressMarkerCount();
     DataTypeContext getDataTypeContext(int index);
     int getDataTypeContextCount();

     List<ByteString>
        getPayloadList();
     int getPayloadCount();
     ByteString getPayload(int index);

    List<DataTypeContext> getContextsList();
}
