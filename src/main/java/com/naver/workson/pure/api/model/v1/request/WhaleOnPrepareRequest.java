/*
 * Request to prepare a room, built by one of two create overloads that fill different fields. The
 * seven-argument form sets the client, password, room and display names, the waiting-room,
 * breakout-room and personal-channel flags, and the fixed media server. It leaves messageRoomId,
 * joinAuthorizationType and features null. The three-argument form sets only the message room id,
 * room name and features, plus an authorisation type derived from the message room id. It leaves
 * the other strings null and the flags false.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

import com.naver.workson.pure.api.model.v2_1.request.WsoPrepareApiRequest;

@Keep
public class WhaleOnPrepareRequest {
    String messageRoomId;
    String joinAuthorizationType;
    String clientId;
    String password;
    String roomName;
    String displayName;
    String mediaServer;
    /**
     * Primitive booleans default to false, so the three-argument form always holds these three
     * flags as false rather than null.
     */
    boolean enableWaitingRoom;
    boolean enableBreakoutRoomsFeature;
    boolean usingPersonalChannelId;
    WsoPrepareApiRequest.FeaturesToEnable features;

    private WhaleOnPrepareRequest() {
    }

    public static WhaleOnPrepareRequest create(String clientId,
                                               String password,
                                               String roomName,
                                               String displayName,
                                               boolean usingPersonalChannelId,
                                               boolean enableWaitingRoom,
                                               boolean enableBreakoutRoomsFeature) {
        WhaleOnPrepareRequest request = new WhaleOnPrepareRequest();
        request.clientId = clientId;
        request.password = password;
        request.roomName = roomName;
        request.displayName = displayName;
        request.usingPersonalChannelId = usingPersonalChannelId;
        request.enableWaitingRoom = enableWaitingRoom;
        request.enableBreakoutRoomsFeature = enableBreakoutRoomsFeature;
        // The same fixed value WhaleOnJoinRequest uses; the other overload leaves it null.
        request.mediaServer = "I:1.0";
        return request;
    }

    public static WhaleOnPrepareRequest create(String messageRoomId,
                                               String roomName,
                                               WsoPrepareApiRequest.FeaturesToEnable featuresToEnable) {
        WhaleOnPrepareRequest request = new WhaleOnPrepareRequest();
        request.messageRoomId = messageRoomId;
        request.roomName = roomName;
        // Depends only on whether messageRoomId is null: null gives "NONE", and any non-null
        // value, even "", gives "RESTRICTED_WH".
        request.joinAuthorizationType = (messageRoomId == null) ? "NONE" : "RESTRICTED_WH";
        request.features = featuresToEnable;
        return request;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public WsoPrepareApiRequest.FeaturesToEnable getFeatures() {
        return features;
    }

    public String getJoinAuthorizationType() {
        return joinAuthorizationType;
    }

    public String getMediaServer() {
        return mediaServer;
    }

    public String getMessageRoomId() {
        return messageRoomId;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isEnableBreakoutRoomsFeature() {
        return enableBreakoutRoomsFeature;
    }

    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public boolean isUsingPersonalChannelId() {
        return usingPersonalChannelId;
    }
}
