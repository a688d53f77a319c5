/*
 * Read-only timestamp view implemented by SharedTabGroupDetails and by its Builder, which
 * delegates to the message.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SharedTabGroupDetailsOrBuilder extends MessageLiteOrBuilder {
    long getTimestamp();

    boolean hasTimestamp();
}
