/*
 * Read-only view shared by UrlDirective and its Builder; each has-method reads one presence bit,
 * so an unset string reads empty.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UrlDirectiveOrBuilder extends MessageLiteOrBuilder {
    String getLabel();

    ByteString getLabelBytes();

    long getLongValue();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasLabel();

    boolean hasLongValue();

    boolean hasUrl();
}
