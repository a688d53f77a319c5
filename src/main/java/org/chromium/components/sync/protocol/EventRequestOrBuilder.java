/*
 * Read-only accessors that both the event request message and its builder implement.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventRequestOrBuilder extends MessageLiteOrBuilder {
    SyncDisabledEvent getEvent();

    boolean hasEvent();
}
