/*
 * Read-only accessors for CustomNudgeDelay and its Builder; unset getters return zero.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomNudgeDelayOrBuilder extends MessageLiteOrBuilder {
    int getDelayMillis();

    int getNudgeType();

    boolean hasDelayMillis();

    boolean hasNudgeType();
}
