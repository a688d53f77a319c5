/*
 * Read access to a bookmark's sync fields, such as its titles, URL, GUIDs, position and meta info.
 * Most text fields have a pair of getters, one returning a String and one a ByteString. The has
 * methods tell whether a field is set, rather than whether it holds its default.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BookmarkSpecificsOrBuilder extends MessageLiteOrBuilder {
    long getCreationTime();

    String getFavicon();

    ByteString getFaviconBytes();

    String getFullTitle();

    ByteString getFullTitleBytes();

    String getGuid();

    ByteString getGuidBytes();

    /**
     * Reads the list that getMetaInfoList returns, so valid indices run from zero to one less than
     * getMetaInfoCount.
     */
    MetaInfo getMetaInfo(int i);

    int getMetaInfoCount();

    List<MetaInfo> getMetaInfoList();

    long getPosition();

    String getParentGuid();

    ByteString getParentGuidBytes();

    String getTitle();

    ByteString getTitleBytes();

    UniquePosition getUniquePosition();

    BookmarkSpecifics.Type getType();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasCreationTime();

    boolean hasFavicon();

    boolean hasFullTitle();

    boolean hasGuid();

    boolean hasParentGuid();

    boolean hasPosition();

    boolean hasTitle();

    boolean hasType();

    boolean hasUniquePosition();

    boolean hasUrl();

    boolean hasParentGuidBytes();

    ByteString getParentGuidStringBytes();
}
