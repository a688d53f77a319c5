/*
 * Read-only accessors for a data type state message and its builder, covering names, store
 * birthday, progress marker, type context, initial sync state, invalidations, display name and
 * reset flag.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DataTypeStateOrBuilder extends MessageLiteOrBuilder {
    int getInvalidationCount();

    /**
     * Each string field also has a Bytes accessor that returns its encoded form.
     */
    ByteString getDataTypeNameBytes();

    /**
     * Index i picks one invalidation entry, from zero up to getInvalidationCount minus one.
     */
    DataTypeState.Invalidation getInvalidations(int i);

    boolean hasProgressMarker();

    String getDataTypeName();

    boolean hasTypeContext();

    boolean hasInitialSyncState();

    DataTypeState.InitialSyncState getInitialSyncState();

    DataTypeContext getTypeContext();

    boolean hasDataTypeName();

    DataTypeProgressMarker getProgressMarker();

    boolean hasStoreBirthday();

    String getStoreBirthday();

    com.google.protobuf.ByteString getStoreBirthdayBytes();

    java.util.List<DataTypeState.Invalidation> getInvalidationsList();

    boolean hasDisplayName();

    String getDisplayName();

    com.google.protobuf.ByteString getDisplayNameBytes();

    boolean hasResetRequested();

    boolean getResetRequested();
}
