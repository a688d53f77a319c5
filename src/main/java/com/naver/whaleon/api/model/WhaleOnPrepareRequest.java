/*
 * Request body with room name, password, client id, display name and three feature flags; the
 * private constructor leaves the static create factory as the only way to build one.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnPrepareRequest {
    String roomName;
    String password;
    String clientId;
    String displayName;
    boolean usingPersonalChannelId;
    boolean enableWaitingRoom;
    boolean enableBreakoutRoomsFeature;

    private WhaleOnPrepareRequest() {
    }


    public static WhaleOnPrepareRequest create(String clientId,
                                               String password,
                                               String roomName,
                                               String displayName,
                                               boolean usingPersonalChannelId,
                                               boolean enableWaitingRoom) {
        WhaleOnPrepareRequest request = new WhaleOnPrepareRequest();
        request.roomName = roomName;
        request.password = password;
        request.clientId = clientId;
        request.displayName = displayName;
        request.usingPersonalChannelId = usingPersonalChannelId;
        request.enableWaitingRoom = enableWaitingRoom;
        // The breakout-rooms flag is not a parameter, so every request made by create carries
        // false.
        request.enableBreakoutRoomsFeature = false;
        return request;
    }

}
