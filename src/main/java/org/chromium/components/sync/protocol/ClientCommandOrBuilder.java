/*
 * Read-only accessors shared by ClientCommand and its Builder, so callers can read either one.
 * Unset scalars read as zero, so use each has* to tell "set to 0" from "never set".
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ClientCommandOrBuilder extends MessageLiteOrBuilder {
    int getBufferSize();

    /**
     * The index must be below getCustomNudgeDelaysCount(), since the implementations index the
     * list directly.
     */
    CustomNudgeDelay getCustomNudgeDelays(int i);

    int getCustomNudgeDelaysCount();

    List<CustomNudgeDelay> getCustomNudgeDelaysList();

    @Deprecated
    int getCheckinIntervalSeconds();

    int getCommitDelaySeconds();

    int getLongPollIntervalSeconds();

    int getMaxCommitBatchSize();

    int getPollIntervalSeconds();

    int getSendRetryDelaySeconds();

    @Deprecated
    int getSessionsCommitDelaySeconds();

    boolean hasBufferSize();

    @Deprecated
    boolean hasCheckinIntervalSeconds();

    boolean hasCommitDelaySeconds();

    boolean hasLongPollIntervalSeconds();

    boolean hasMaxCommitBatchSize();

    boolean hasPollIntervalSeconds();

    boolean hasSendRetryDelaySeconds();

    @Deprecated
    boolean hasSessionsCommitDelaySeconds();
}
