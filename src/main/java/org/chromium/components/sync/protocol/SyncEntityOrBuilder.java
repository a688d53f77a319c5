package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncEntityOrBuilder extends MessageLiteOrBuilder {
    SyncEntity.CollaborationMetadata getCollaboration();

    long getCtime();

    String getClientDefinedUniqueTag();

    ByteString getClientDefinedUniqueTagBytes();

    DeletionOrigin getDeletionOrigin();

    boolean getDeleted();

    String getEncryptedName();

    ByteString getEncryptedNameBytes();

    boolean getFolder();

    long getMtime();

    String getName();

    String getNameAlt();

    ByteString getNameAltBytes();

    ByteString getNameBytes();

    @Deprecated
    long getOriginatorVersion();

    @Deprecated
    String getOriginatorCacheGuid();

    @Deprecated
    ByteString getOriginatorCacheGuidBytes();

    String getOriginatorClientItemId();

    ByteString getOriginatorClientItemIdBytes();

    String getId();

    ByteString getIdBytes();

    String getParentId();

    ByteString getParentIdBytes();

    long getVersion();

    EntitySpecifics getSpecifics();

    String getServerDefinedUniqueTag();

    ByteString getServerDefinedUniqueTagBytes();

    boolean hasCollaboration();

    UniquePosition getUniquePosition();

    boolean hasFolder();

    boolean hasEncryptedName();

    boolean hasClientDefinedUniqueTag();

    boolean hasCtime();

    boolean hasDeleted();

    boolean hasDeletionOrigin();

    boolean hasMtime();

    boolean hasName();

    boolean hasNameAlt();

    @Deprecated
    boolean hasOriginatorCacheGuid();

    boolean hasOriginatorClientItemId();

    @Deprecated
    boolean hasOriginatorVersion();

    boolean hasIdString();

    boolean hasParentIdString();

    boolean hasVersion();

    boolean hasSpecifics();

    boolean hasServerDefinedUniqueTag();

    boolean hasUniquePosition();
}
