/*
 * Builds a request that looks up users in a room by a list of client ids, adding the caller's own
 * client id from the session manager.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.WhaleOnSessionManager;

import java.util.List;

@Keep
public class WhaleOnSearchUsersRequest {
    public String clientId;
    public String roomId;
    public List<String> findClientIdList;

    public WhaleOnSearchUsersRequest(String roomId, List<String> findClientIdList) {
        this.roomId = roomId;
        this.findClientIdList = findClientIdList;
        // Read once, at construction, so the request keeps whatever id was current at that moment.
        this.clientId = WhaleOnSessionManager.getInstance().getClientId(false);
    }
}
