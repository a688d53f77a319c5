/*
 * Second step of the join. It takes the messaging URL response, registers a
 * JoinConnectStateListener and connects the session socket to that URL. On failure it reports,
 * posts a FailureResult and raises error 34 with sub-code 2.
 */
package com.naver.whale.whaleon.service;

import android.util.Pair;

import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whale.api.model.WhaleOnJoinResponse;

import unnamed.ApiException;
import unnamed.ErrorDetail;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.NonNull;
import unnamed.ResultCallback;

public class MessagingUrlCallback implements ResultCallback<WhaleOnInvalidateMessagingUrlResponse> {
    public final JoinCallback joinCallback;
    /**
     * The join response is kept for the later steps, which read feature flags from it and post it
     * as the final success value.
     */
    public final WhaleOnJoinResponse joinResponse;

    public MessagingUrlCallback(final JoinCallback joinCallback, final WhaleOnJoinResponse joinResponse) {
        this.joinCallback = joinCallback;
        this.joinResponse = joinResponse;
    }

    @Override
    public void onResult(@NonNull final WhaleOnInvalidateMessagingUrlResponse response) {
        final String url = response.getMessagingUrl();
        // The listener is registered before connect is called, so it is already in place when
        // connect runs.
        ConferenceServiceImpl.sessionIoManagerOf(joinCallback.service).addConnectStateListener(new JoinConnectStateListener(this));
        ConferenceServiceImpl.sessionIoManagerOf(joinCallback.service).connect(url);
    }

    @Override
    public void onError(@NonNull final String errorCode, @NonNull final String errorMessage) {
        ErrorReporter.report(joinCallback.service.getContext(),
                null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", joinCallback.roomId),
                new Pair<>("method", "join.onMessagingUrlFailure"),
                new Pair<>("message", errorCode + " " + errorMessage));

        joinCallback.callback.post(new FailureResult<>(new ApiException(errorCode, errorMessage)));
        ConferenceServiceImpl.notifyErrorFrom(joinCallback.service, 34, 2, ErrorDetail.ofApiError(errorCode, errorMessage));
    }
}
