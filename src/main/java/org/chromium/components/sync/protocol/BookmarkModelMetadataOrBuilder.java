/*
 * Read-only view of bookmark sync metadata, shared by the message and its Builder, whose getters
 * read the message it wraps. The has methods report whether a field was set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BookmarkModelMetadataOrBuilder extends MessageLiteOrBuilder {
    List<BookmarkMetadata> getBookmarksList();

    BookmarkMetadata getBookmarks(int i);

    int getBookmarksCount();

    long getLocalVersion();

    /**
     * Returns the default DataTypeState rather than null when the field is unset.
     */
    DataTypeState getModelTypeState();

    long getTransactionVersion();

    boolean hasInvalidated();

    boolean hasLocalVersion();

    boolean hasMerged();

    boolean hasModelTypeState();

    boolean hasTransactionVersion();

    boolean isInvalidated();

    boolean isMerged();
}
