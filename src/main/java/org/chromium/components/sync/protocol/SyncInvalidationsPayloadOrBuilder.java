/*
 * Read-only view shared by SyncInvalidationsPayload and its Builder, so callers read data, version
 * and invalidations from either; the Builder's list comes back unmodifiable.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SyncInvalidationsPayloadOrBuilder extends MessageLiteOrBuilder {
    ByteString getData();

    SyncInvalidationsPayload.DataTypeInvalidation getInvalidations(int index);

    int getInvalidationsCount();

    List<SyncInvalidationsPayload.DataTypeInvalidation> getInvalidationsList();

    long getVersion();

    boolean hasData();

    boolean hasVersion();
}
