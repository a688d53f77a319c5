/*
 * Read accessors for a sync entity message. Each field has a has-method that reports whether it is
 * present, next to a getter for its value. Each text field also has a ByteString form alongside
 * the String form.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncEntityOrBuilder extends MessageLiteOrBuilder {
    /**
     * Returns a type nested in SyncEntity, not a top-level message.
     */
    SyncEntity.CollaborationMetadata getCollaboration();

    DeletionOrigin getDeletionOrigin();

    /**
     * Pair with hasDeleted to tell an unset flag apart from a stored false.
     */
    boolean getDeleted();

    long getMtime();

    String getName();

    ByteString getNameBytes();

    String getOriginatorClientItemId();

    ByteString getOriginatorClientItemIdBytes();

    String getParentId();

    ByteString getParentIdBytes();

    long getVersion();

    EntitySpecifics getSpecifics();

    boolean hasCollaboration();

    UniquePosition getUniquePosition();

    /**
     * The folder flag's value is read through isFolder, not a get-method.
     */
    boolean hasFolder();

    boolean hasDeleted();

    boolean hasDeletionOrigin();

    boolean hasMtime();

    boolean hasName();

    boolean hasOriginatorClientItemId();

    boolean hasIdString();

    boolean hasVersion();

    boolean hasSpecifics();

    boolean hasUniquePosition();

    boolean hasSequenceNumber();

    long getSequenceNumber();

    boolean hasOldParentId();

    String getOldParentId();

    ByteString getOldParentIdBytes();

    /**
     * Checked together with hasFolder, because a false result does not show whether the flag was
     * set.
     */
    boolean isFolder();

    String getIdString();

    ByteString getIdStringBytes();

    boolean hasClientTag();

    String getClientTag();

    ByteString getClientTagBytes();

    boolean hasCacheGuid();

    String getCacheGuid();

    ByteString getCacheGuidBytes();

    boolean hasEncodedId();

    String getEncodedId();

    ByteString getEncodedIdBytes();

    boolean hasServerDefinitionId();

    String getServerDefinitionId();

    ByteString getServerDefinitionIdBytes();

    boolean hasParentId();

    boolean hasServerPosition();

    long getServerPosition();
}
