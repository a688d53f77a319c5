package org.chromium.components.sync.protocol;

public interface BookmarkMetadataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMetadata();
    EntityMetadata getMetadata();

    /**
     * @return Whether the id field is set.
     */
    boolean hasId();
    /**
     * @return The id.
     */
    long getId();
}
