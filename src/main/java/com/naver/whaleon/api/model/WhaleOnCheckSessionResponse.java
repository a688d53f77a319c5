/*
 * Exposes a session check answer through SessionCheckResult: whether a session exists, the room
 * id, name and scheduled time, and a polling interval in seconds.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.SessionCheckResult;

@Keep
public class WhaleOnCheckSessionResponse extends WhaleOnDefaultResponse implements SessionCheckResult {
    boolean hasSession;
    String roomId;
    String scheduledAt;
    String roomName;
    /**
     * A primitive int, so if it is never set it stays 0.
     */
    int apiPollingIntervalSeconds;

    @Override
    public boolean hasSession() {
        return hasSession;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getScheduledAt() {
        return scheduledAt;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public int getApiPollingIntervalSeconds() {
        return apiPollingIntervalSeconds;
    }
}
