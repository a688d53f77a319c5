/*
 * Request that closes a room for a client. Its fields are private with no getters, so they can be
 * set only through create.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnCloseRequest {
    private String clientId;
    private String roomId;


    private WhaleOnCloseRequest() {
    }


    public static WhaleOnCloseRequest create(String clientId, String roomId) {
        WhaleOnCloseRequest w = new WhaleOnCloseRequest();
        w.clientId = clientId;
        w.roomId = roomId;

        return w;
    }
}
