/*
 * Request body for closing a room, holding the client id and the room id.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnCloseRequest {
    private String clientId;
    private String roomId;

    /**
     * Private, so the static create method is the only way to build one; the fields have no
     * setters afterward.
     */
    private WhaleOnCloseRequest() {
    }

    public static WhaleOnCloseRequest create(String clientId, String roomId) {
        WhaleOnCloseRequest whaleOnCloseRequest = new WhaleOnCloseRequest();
        whaleOnCloseRequest.clientId = clientId;
        whaleOnCloseRequest.roomId = roomId;
        return whaleOnCloseRequest;
    }
}
