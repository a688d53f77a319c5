/*
 * Request body naming the client and room for claiming host; both are set only by the constructor,
 * and only roomId can be read back.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnClaimHostRequest {
    String clientId;
    String roomId;

    public WhaleOnClaimHostRequest(String clientId, String roomId) {
        this.clientId = clientId;
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
