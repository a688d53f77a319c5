/*
 * Read access to a shared tab's URL and timestamp, implemented by both the message and its
 * builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharedTabDetailsOrBuilder extends MessageLiteOrBuilder {
    String getUrl();

    ByteString getUrlBytes();

    boolean hasUrl();

    long getTimestamp();

    /**
     * Separates an explicitly set zero from an unset timestamp, since getTimestamp returns zero
     * for both.
     */
    boolean hasTimestamp();
}
