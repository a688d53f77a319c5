/*
 * Handles the study info fetched for a study-partner join. On success it stores the info in the
 * room state, refreshes the shared image loader and runs the entry runnable from
 * ConferenceInfoCallback. On failure the runnable never runs: it reports, raises error 34 with
 * sub-code 12 and posts a FailureResult.
 */
package com.naver.whale.whaleon.service;

import android.util.Pair;

import com.naver.whale.api.model.WhaleOnStudyInfoResponse;
import com.naver.whale.whaleon.WhaleOnImageLoader;

import unnamed.ApiException;
import unnamed.ErrorDetail;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.NonNull;
import unnamed.ResultCallback;

public class StudyPartnerJoinCallback implements ResultCallback<WhaleOnStudyInfoResponse> {

    public final ConferenceInfoCallback infoCallback;
    public final Runnable runnable;

    public StudyPartnerJoinCallback(ConferenceInfoCallback callback, Runnable runnable) {
        this.infoCallback = callback;
        this.runnable = runnable;
    }

    @Override
    public void onResult(@NonNull WhaleOnStudyInfoResponse response) {
        ConferenceServiceImpl.roomStateOf(infoCallback.connectListener.messagingCallback.joinCallback.service).setStudyInfo(response);
        // The refresh happens after the study info is stored and before entry starts.
        WhaleOnImageLoader.getInstance().refresh();
        runnable.run();
    }

    @Override
    public void onError(@NonNull String code, @NonNull String message) {
        // The method name in this report matches the one in ConferenceInfoCallback.onError, so
        // only sub-code 12 tells study-info failures apart from conference-info failures.
        ErrorReporter.report(infoCallback.connectListener.messagingCallback.joinCallback.service.getContext(),
                null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", infoCallback.connectListener.messagingCallback.joinCallback.roomId),
                new Pair<>("method", "join.onConnected.getConferenceInfo"),
                new Pair<>("message", code + " " + message));

        ConferenceServiceImpl.notifyErrorFrom(infoCallback.connectListener.messagingCallback.joinCallback.service, 34,
                12, ErrorDetail.ofApiError(code, message));
        infoCallback.connectListener.messagingCallback.joinCallback.callback.post(new FailureResult<>(new ApiException(code, message)));
    }
}
