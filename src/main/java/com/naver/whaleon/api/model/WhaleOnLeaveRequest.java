/*
 * Immutable pair of room and client ids, built only by create because the constructor is private.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnLeaveRequest {

    private String roomId;
    private String clientId;

    private WhaleOnLeaveRequest() {
    }

    /**
     * Note the argument order: clientId comes before roomId.
     */
    public static WhaleOnLeaveRequest create(String clientId, String roomId) {
        WhaleOnLeaveRequest request = new WhaleOnLeaveRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        return request;
    }
}
