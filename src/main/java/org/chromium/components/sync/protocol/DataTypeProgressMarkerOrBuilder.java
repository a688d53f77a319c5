/*
 * Read-only accessors that both DataTypeProgressMarker and its Builder implement; each has method
 * reports a presence bit, while message getters return defaults when unset.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataTypeProgressMarkerOrBuilder extends MessageLiteOrBuilder {
    int getDataTypeId();

    GarbageCollectionDirective getGarbageCollectionDirective();

    ByteString getToken();

    GetUpdateTriggers getUpdateTriggers();

    boolean hasDataTypeId();

    boolean hasGarbageCollectionDirective();

    boolean hasToken();

    boolean hasUpdateTriggers();
}
