/*
 * Completes a leave request. On success or error it hands the outcome to the optional callback,
 * broadcasts status 28 and shuts the service down, so the service is torn down whether or not the
 * server accepted the leave.
 */
package com.naver.whaleon.service;

import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnLeaveResponse;

import unnamed.ApiCallback;
import unnamed.ErrorCodes;
import unnamed.ErrorReporter;
import unnamed.Failure;
import unnamed.NonNull2;
import unnamed.ResultCallback;
import unnamed.Success;
import unnamed.WhaleOnException;

public class LeaveResponseHandler implements ApiCallback<WhaleOnLeaveResponse> {
    public final ConferenceServiceImpl conferenceService;
    public final ResultCallback callback;
    public final String roomId;

    public LeaveResponseHandler(ConferenceServiceImpl conferenceService, ResultCallback callback, String roomId) {
        this.conferenceService = conferenceService;
        this.callback = callback;
        this.roomId = roomId;
    }

    @Override
    public void onError(@NonNull2 @ErrorCodes.Code String code, @NonNull2 String message) {
        ErrorReporter.report(this.conferenceService.getCurrentConference(),
                null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", this.roomId),
                new Pair<>("method", "leave"),
                new Pair<>("message", code + " " + message)
        );

        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onComplete(new Failure<>(new WhaleOnException(code, message)));
        }

        // Status 28 is broadcast before shutdown, so callbacks hear of it while the service is
        // still initialized.
        ConferenceServiceImpl.dispatchStatus(this.conferenceService, 28);
        this.conferenceService.shutdown();
    }

    // WhaleOnLeaveResponse 수신 시 종료 statusCode 콜백
    @Override
    public void onResult(@NonNull2 WhaleOnLeaveResponse response) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onComplete(new Success<>(response));
        }

        ConferenceServiceImpl.dispatchStatus(this.conferenceService, 28);
        this.conferenceService.shutdown();
    }
}
