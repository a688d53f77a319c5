package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnLeaveResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import unnamed.StringConcat;

/**
 * Adapts the leave result for LeaveConferenceTaskCallback and ends the session data afterwards.
 */
public final class LeaveCallback implements ModelApiResult {
    public final LeaveConferenceTaskCallback listener;
    public final String roomId;
    public final ConferenceServiceImpl.ModelManagerExtraImpl extra;

    public LeaveCallback(ConferenceServiceImpl.ModelManagerExtraImpl extra, LeaveConferenceTaskCallback leaveConferenceTaskCallback, String roomId) {
        this.listener = leaveConferenceTaskCallback;
        this.roomId = roomId;
        this.extra = extra;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        ConferenceConstants.sendLogToNelo(null, null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", this.roomId),
                new Pair<>("method", "ModelManagerExtraImpl.leave"),
                new Pair<>("message", StringConcat.concat(errorCode, " ", errorMessage)));
        this.listener.onError(errorCode, errorMessage);
        // Session IO data is cleared on error as well as on success, always after the listener has
        // run.
        this.extra.conferenceService.sessionIoDataHolder.sessionIoData = null;
    }

    @Override
    public final void onResult(Object response) {
        WhaleOnLeaveResponse leaveResponse = (WhaleOnLeaveResponse) response;
        this.listener.onResult(leaveResponse);
        this.extra.conferenceService.sessionIoDataHolder.sessionIoData = null;
    }
}
