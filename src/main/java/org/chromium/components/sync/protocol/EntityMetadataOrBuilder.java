/*
 * Read-only accessor contract for sync entity metadata: sequence numbers, server version and times
 * as longs, deletion flag and origin, position, ordinal, specifics and collaboration data, with a
 * has* check per optional field.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EntityMetadataOrBuilder extends MessageLiteOrBuilder {
    long getAckedSequenceNumber();

    EntitySpecifics getSpecifics();

    long getCreationTime();

    long getServerVersion();

    String getClientTagHash();

    /**
     * Text fields come in pairs, a String getter and a ByteString getter for one field, as here
     * for client tag hash and below for name, type, originator client item id and non-unique name.
     */
    ByteString getClientTagHashBytes();

    long getSequenceNumber();

    int getOrdinal();

    String getName();

    ByteString getNameBytes();

    UniquePosition getUniquePosition();

    ByteString getNonUniqueNameBytes();

    long getModificationTime();

    DeletionOrigin getDeletionOrigin();

    EntityMetadata.CollaborationMetadata getCollaboration();

    boolean getIsDeleted();

    boolean hasAckedSequenceNumber();

    boolean hasClientTagHash();

    boolean hasCreationTime();

    boolean hasDeletionOrigin();

    boolean hasSequenceNumber();

    boolean hasIsDeleted();

    boolean hasModificationTime();

    boolean hasNonUniqueName();

    boolean hasName();

    boolean hasOrdinal();

    boolean hasOriginatorClientItemId();

    boolean hasServerVersion();

    boolean hasSpecifics();

    boolean hasCollaboration();

    String getOriginatorClientItemId();

    ByteString getOriginatorClientItemIdBytes();

    String getNonUniqueName();

    boolean hasUniquePosition();

    String getType();

    ByteString getTypeBytes();

    boolean hasType();
}
