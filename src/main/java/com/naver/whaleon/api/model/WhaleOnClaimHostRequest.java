/*
 * Request body naming the client and the room for a claim-host call; both values are set once in
 * the constructor.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnClaimHostRequest {
    String clientId;
    String roomId;

    public WhaleOnClaimHostRequest(String clientId, String roomId) {
        this.clientId = clientId;
        this.roomId = roomId;
    }
}
