/*
 * Finishes a close request. On either result it notifies the request's listener, if one was given,
 * with an error task or a task wrapping the response. It then sets service status 30 and releases
 * the service's resources. Errors are logged first, with the room id, code and message.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnCloseResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Close API callback: reports the result to the request's listener, then sets
 * status 30 and releases the conference service.
 */
public final class ConferenceCloseRequestCallback implements ModelApiResult {
    public final ConferenceCloseRequest task;

    public ConferenceCloseRequestCallback(ConferenceCloseRequest task) {
        this.task = task;
    }

    @Override
    public void onError(String code, String message) {
        // Conference info is read here, before releaseResources runs below.
        ConferenceConstants.sendLogToNelo(task.service.conferenceState.getConferenceInfo(), null, new Pair<>("class", "ConferenceServiceImpl"), new Pair<>("roomId", this.task.roomId), new Pair<>("method", "close"), new Pair<>("message", code + " " + message));
        CompleteListener listener = this.task.listener;
        if (listener != null) {
            listener.onResult(new ErrorTaskImpl(new WhaleOnException(code, message)));
        }
        // Status 30 and the release happen on failure as well, so a failed close leaves the
        // service in the same status and released state as a successful one.
        this.task.service.setStatus(30);
        this.task.service.releaseResources();
    }

    @Override
    public void onResult(Object result) {
        WhaleOnCloseResponse response = (WhaleOnCloseResponse) result;
        CompleteListener listener = this.task.listener;
        ConferenceServiceImpl service = this.task.service;
        if (listener != null) {
            listener.onResult(new TaskImpl(response));
        }
        service.setStatus(30);
        service.releaseResources();
    }
}
