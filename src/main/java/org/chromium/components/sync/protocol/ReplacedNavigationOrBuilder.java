/*
 * Read accessors shared by ReplacedNavigation and its Builder, so callers can inspect either the
 * same way.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReplacedNavigationOrBuilder extends MessageLiteOrBuilder {
    long getTimestamp();

    SyncEnums.PageTransition getTransition();

    String getUrl();

    ByteString getUrlBytes();

    /**
     * Each has method reports whether its field was explicitly set, which a getter's default value
     * cannot show.
     */
    boolean hasTimestamp();

    boolean hasTransition();

    boolean hasUrl();
}
