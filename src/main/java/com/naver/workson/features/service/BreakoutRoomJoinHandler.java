package com.naver.workson.features.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.workson.pure.service.JoinRoomParams;
import com.naver.workson.pure.sdk.model.StartBreakoutRoomResult;
import com.naver.workson.pure.service.ModelApiResult;

/**
 * With the target room's info (its media server), the conference switches its stream to that
 * room; the result hears how the switch went.
 */
public final class BreakoutRoomJoinHandler implements ModelApiResult {
    public final BreakoutRoomControllerImpl controller;
    public final String roomId;
    public final JoinRoomParams params;
    public final StartBreakoutRoomResult result;

    public BreakoutRoomJoinHandler(BreakoutRoomControllerImpl controller, String roomId, JoinRoomParams params, StartBreakoutRoomResult result) {
        this.controller = controller;
        this.roomId = roomId;
        this.params = params;
        this.result = result;
    }

    @Override
    public void onError(String code, String message) {
        result.onFail(code, message);
    }

    @Override
    public void onResult(Object response) {
        WhaleOnBreakoutRoomsGetInfoResponse info = (WhaleOnBreakoutRoomsGetInfoResponse) response;
        controller.conferenceHolder.service.switchConference(roomId, info.getWebRtcInfo(), params, new SwitchResultRelay(result, roomId));
    }
}
