/*
 * Read-only view of a tab's guid, position, url and title, implemented by both the message and its
 * Builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SavedTabGroupTabOrBuilder extends MessageLiteOrBuilder {
    String getGuid();

    ByteString getGuidBytes();

    long getPosition();

    String getTitle();

    ByteString getTitleBytes();

    String getUrl();

    ByteString getUrlBytes();

    /**
     * Presence checks tell a field that was set apart from one left at its default.
     */
    boolean hasGuid();

    boolean hasPosition();

    boolean hasTitle();

    boolean hasUrl();
}
