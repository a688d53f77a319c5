/*
 * Read-only view of a shared tab's guid, title, URL and unique position.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharedTabOrBuilder extends MessageLiteOrBuilder {
    String getGuid();

    ByteString getGuidBytes();

    String getTitle();

    ByteString getTitleBytes();

    /**
     * Returns a nested UniquePosition message; hasUniquePosition tells whether one was set.
     */
    UniquePosition getUniquePosition();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasGuid();

    boolean hasTitle();

    boolean hasUniquePosition();

    boolean hasUrl();
}
