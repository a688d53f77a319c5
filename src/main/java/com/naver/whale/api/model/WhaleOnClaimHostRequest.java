/*
 * Request body that names the client and the room for a host claim.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnClaimHostRequest {

    public String clientId;
    public String roomId;

    public WhaleOnClaimHostRequest(String clientId, String roomId) {
        this.clientId = clientId;
        this.roomId = roomId;
    }
}
