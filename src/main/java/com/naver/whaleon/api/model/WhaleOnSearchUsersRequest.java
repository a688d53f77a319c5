/*
 * Request holding the caller's client id, a room id and the client ids to look up; the constructor
 * stores the list reference as passed, without copying it.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WhaleOnSearchUsersRequest {
    String clientId;
    String roomId;
    List<String> findClientIdList;

    public WhaleOnSearchUsersRequest(String clientId, String roomId, List<String> findClientIdList) {
        this.clientId = clientId;
        this.roomId = roomId;
        this.findClientIdList = findClientIdList;
    }
}
