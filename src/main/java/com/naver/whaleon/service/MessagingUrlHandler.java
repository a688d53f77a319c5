/*
 * Second step of the join chain. It takes the messaging URL returned after a successful join,
 * registers a one-shot JoinSessionStateListener on the session IO manager and connects to that
 * URL. A failed URL request completes the join callback with the API error and then broadcasts
 * error 34 of type 2.
 */
package com.naver.whaleon.service;

import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whaleon.api.model.WhaleOnJoinResponse;

import unnamed.ApiCallback;
import unnamed.ErrorDescriptions;
import unnamed.ErrorReporter;
import unnamed.Failure;
import unnamed.NonNull2;
import unnamed.WhaleOnException;

public class MessagingUrlHandler implements ApiCallback<WhaleOnInvalidateMessagingUrlResponse> {
    public final JoinResponseHandler parent;
    public final WhaleOnJoinResponse joinResponse;

    public MessagingUrlHandler(JoinResponseHandler parent, WhaleOnJoinResponse joinResponse) {
        this.parent = parent;
        this.joinResponse = joinResponse;
    }

    @Override
    public void onResult(@NonNull2 WhaleOnInvalidateMessagingUrlResponse response) {
        String urlStr = response.getMessagingUrl();
        // The listener is added before connect so the connect outcome reaches it even if connect
        // reports at once.
        ConferenceServiceImpl.sessionIoManagerOf(parent.conferenceService).addStateListener(new JoinSessionStateListener(this));
        ConferenceServiceImpl.sessionIoManagerOf(parent.conferenceService).connect(urlStr);
    }

    @Override
    public void onError(@NonNull2 String code, @NonNull2 String message) {
        ErrorReporter.report(parent.conferenceService.getCurrentConference(), null, new Pair("class", "ConferenceServiceImpl"), new Pair("roomId", parent.conferenceId), new Pair("method", "join.onMessagingUrlFailure"), new Pair("message", code + " " + message));
        // The caller's callback fails before error 34 of type 2 is broadcast, the same order as
        // JoinResponseHandler.
        parent.callback.onComplete(new Failure(new WhaleOnException(code, message)));
        ConferenceServiceImpl.dispatchError(parent.conferenceService, 34, 2, ErrorDescriptions.fromApiError(code, message));
    }
}
