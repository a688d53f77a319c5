/*
 * Response to a session check. It exposes its fields through SessionCheckResponse and inherits
 * success and error data from WhaleOnDefaultResponse.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.SessionCheckResponse;

@Keep
public class WhaleOnCheckSessionResponse extends WhaleOnDefaultResponse implements SessionCheckResponse {

    public String roomId;
    public String roomName;
    public String scheduledAt;
    public boolean hasSession;
    public int apiPollingIntervalSeconds;


    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }
    @Override
    public String getScheduledAt() {
        return scheduledAt;
    }
    @Override
    public boolean hasSession() {
        return hasSession;
    }
    @Override
    public int getApiPollingIntervalSeconds() {
        // The value is returned unchanged. It is not converted from seconds.
        return apiPollingIntervalSeconds;
    }
}
