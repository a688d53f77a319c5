/*
 * Request to close a room for a client, created only through create because the constructor is
 * private; the fields are private and only roomId is exposed, so the values cannot change after
 * creation.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnCloseRequest {
    private String clientId;
    private String roomId;

    private WhaleOnCloseRequest() {
    }

    public static WhaleOnCloseRequest create(String clientId, String roomId) {
        WhaleOnCloseRequest request = new WhaleOnCloseRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        return request;
    }

    public String getRoomId() {
        return roomId;
    }
}
