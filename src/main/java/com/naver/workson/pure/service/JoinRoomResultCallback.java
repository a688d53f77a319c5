/*
 * Handles the room-info API result of a join: on success it joins the stream room for the current
 * user with the returned WebRTC info, and on error it records an error status on the service.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;

public final class JoinRoomResultCallback implements ModelApiResult {

    public final ConferenceServiceImpl service;
    public final String roomId;
    public final JoinRoomParams joinParams;

    public JoinRoomResultCallback(ConferenceServiceImpl conferenceServiceImpl, String roomId, JoinRoomParams joinRoomParams) {
        this.roomId = roomId;
        this.joinParams = joinRoomParams;
        this.service = conferenceServiceImpl;
    }

    @Override
    public void onResult(Object obj) {
        // The result must be a WebRtcInfo; any other type throws ClassCastException.
        WebRtcInfo webRtcInfo = (WebRtcInfo) obj;
        this.service.joinStreamRoom(this.service.initParameter.getUserId(), this.roomId, webRtcInfo, this.joinParams, new JoinCallbackAdapter(this));
    }

    @Override
    public void onError(String errorCode, String message) {
        String formatMessage = LogFormatter.formatIndexed(19, message);
        this.service.setStatusWithError(33, 19, formatMessage);
    }
}
