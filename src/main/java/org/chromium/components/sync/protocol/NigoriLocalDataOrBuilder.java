/*
 * Read-only accessors shared by NigoriLocalData and its Builder: three nested-message getters,
 * each paired with a presence check.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NigoriLocalDataOrBuilder extends MessageLiteOrBuilder {
    DataTypeState getDataTypeState();

    EntityMetadata getEntityMetadata();

    NigoriModel getNigoriModel();

    boolean hasDataTypeState();

    boolean hasEntityMetadata();

    boolean hasNigoriModel();
}
