/*
 * Read-only accessors shared by the DebugInfo message and its Builder, which forwards each call to
 * the message it wraps.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DebugInfoOrBuilder extends MessageLiteOrBuilder {
    DebugEventInfo getEventInfo(int i);

    int getEventInfoCount();

    List<DebugEventInfo> getEventInfoList();

    boolean getFirstFlag();

    boolean getSecondFlag();

    boolean getThirdFlag();

    /**
     * Presence checks tell an explicitly set false apart from an unset flag, because the getters
     * return false in both cases.
     */
    boolean hasFirstFlag();

    boolean hasSecondFlag();

    boolean hasThirdFlag();
}
