/*
 * Request body holding a client id and a room id. Because the constructor and fields are private,
 * only create can set them.
 */
package com.naver.whale.api.model;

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
}
