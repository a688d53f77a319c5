/*
 * Builds the request body for creating a meeting room. create is the only way to get an instance,
 * because the constructor is private. The two feature flags come from FeatureDefaults rather than
 * from the caller.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.FeatureDefaults;

/**
 * 미팅 룸 생성하는 요청 모델
 */
@Keep
public class WhaleOnPrepareRequest {

    public String clientId;
    public String password;
    public String roomName;
    public String displayName;
    public boolean usingPersonalChannelId;
    public boolean enableWaitingRoom;
    public boolean enableBreakoutRoomsFeature;
    public boolean enableSubgroupsFeature;

    private WhaleOnPrepareRequest() {

    }

    public static WhaleOnPrepareRequest create(String clientId,
                                               String password,
                                               String roomName,
                                               String displayName,
                                               boolean usingPersonalChannelId,
                                               boolean enableWaitingRoom) {
        WhaleOnPrepareRequest request = new WhaleOnPrepareRequest();
        request.clientId = clientId;
        request.password = password;
        request.roomName = roomName;
        request.displayName = displayName;
        request.usingPersonalChannelId = usingPersonalChannelId;
        request.enableWaitingRoom = enableWaitingRoom;
        // These flags are read from FeatureDefaults when create runs, so a later change to those
        // defaults does not touch a request that was already built.
        request.enableBreakoutRoomsFeature = FeatureDefaults.breakoutRoomsEnabled;
        request.enableSubgroupsFeature = FeatureDefaults.subgroupsEnabled;
        return request;
    }
}
