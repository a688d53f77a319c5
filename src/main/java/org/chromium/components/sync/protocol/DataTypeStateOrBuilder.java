package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DataTypeStateOrBuilder extends MessageLiteOrBuilder {
    int getInvalidationCount();

    List<DataTypeState.Invalidation> getInvalidationsList();

    ByteString getDataTypeNameBytes();

    ByteString getEncryptionKeyNameBytes();

    DataTypeState.Invalidation getInvalidations(int i);

    boolean hasEncryptionKeyName();

    boolean hasProgressMarker();

    String getDataTypeName();

    boolean hasTypeContext();

    boolean hasInitialSyncState();

    DataTypeState.InitialSyncState getInitialSyncState();

    DataTypeContext getTypeContext();

    boolean hasDataTypeName();

    String getClientId();

    ByteString getClientIdBytes();

    String getEncryptionKeyName();

    DataTypeProgressMarker getProgressMarker();

    boolean hasClientId();

    boolean hasSyncEnabled();

    boolean getSyncEnabled();
}
