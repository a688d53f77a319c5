/*
 * Request to leave a room, created only through create since the constructor is private; with
 * private fields and only roomId exposed, the values stay fixed once created.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnLeaveRequest {
    private String clientId;
    private String roomId;

    private WhaleOnLeaveRequest() {
    }

    public static WhaleOnLeaveRequest create(String clientId, String roomId) {
        WhaleOnLeaveRequest request = new WhaleOnLeaveRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        return request;
    }

    public String getRoomId() {
        return roomId;
    }
}
