/*
 * Finishes a leave request. When the listener is non-null, it gets either an error task built from
 * the code and message or a task wrapping the leave response. The conference is then set to status
 * 28 and its resources are released. The listener is always called before the release, and errors
 * are logged first with the room id.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnLeaveResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Leave API callback: reports the result to the listener, then sets status 28 and
 * releases the conference service.
 */
public final class LeaveConferenceTaskCallback implements ModelApiResult {
    public final CompleteListener listener;
    public final String roomId;
    public final ConferenceServiceImpl conference;

    public LeaveConferenceTaskCallback(CompleteListener listener, ConferenceServiceImpl conference, String roomId) {
        this.listener = listener;
        this.roomId = roomId;
        this.conference = conference;
    }

    @Override
    public void onError(String code, String message) {
        // The logged message joins code and message with one space, so code E1 with message
        // timeout is logged as "E1 timeout".
        ConferenceConstants.sendLogToNelo(this.conference.conferenceState.getConferenceInfo(), null, new Pair<>("class", "ConferenceServiceImpl"), new Pair<>("roomId", this.roomId), new Pair<>("method", "leave"), new Pair<>("message", code + " " + message));
        if (this.listener != null) {
            this.listener.onResult(new ErrorTaskImpl(new WhaleOnException(code, message)));
        }
        // Status 28 and the release happen on failure too, so a failed leave ends in the same
        // state as a successful one.
        this.conference.setStatus(28);
        this.conference.releaseResources();
    }

    @Override
    public void onResult(Object result) {
        WhaleOnLeaveResponse response = (WhaleOnLeaveResponse) result;
        if (this.listener != null) {
            this.listener.onResult(new TaskImpl(response));
        }
        this.conference.setStatus(28);
        this.conference.releaseResources();
    }
}
