/*
 * Request to look up several clients in a room by id, set once through the constructor, which
 * takes clientId first; the id list is stored as given rather than copied.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WhaleOnSearchUsersRequest {
    String roomId;
    List<String> findClientIdList;
    String clientId;

    public WhaleOnSearchUsersRequest(String clientId, String roomId, List<String> findClientIdList) {
        this.roomId = roomId;
        this.findClientIdList = findClientIdList;
        this.clientId = clientId;
    }

    public List<String> getFindClientIdList() {
        return findClientIdList;
    }

    public String getRoomId() {
        return roomId;
    }
}
