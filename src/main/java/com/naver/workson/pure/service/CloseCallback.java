package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnCloseResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import unnamed.StringConcat;

/**
 * Adapts the close result for ConferenceCloseRequestCallback.
 */
public final class CloseCallback implements ModelApiResult {
    public final ConferenceCloseRequestCallback listener;
    public final String roomId;
    public final ConferenceServiceImpl.ModelManagerExtraImpl extra;

    public CloseCallback(ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl, ConferenceCloseRequestCallback conferenceCloseRequestCallback, String roomId) {
        this.listener = conferenceCloseRequestCallback;
        this.roomId = roomId;
        this.extra = modelManagerExtraImpl;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        ConferenceConstants.sendLogToNelo(null, null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", this.roomId),
                new Pair<>("method", "ModelManagerExtraImpl.close"),
                new Pair<>("message", StringConcat.concat(errorCode, " ", errorMessage)));
        // Unlike leave, an error here leaves the session IO data in place.
        this.listener.onError(errorCode, errorMessage);
    }

    @Override
    public final void onResult(Object response) {
        WhaleOnCloseResponse closeResponse = (WhaleOnCloseResponse) response;
        this.listener.onResult(closeResponse);
        // Session data is cleared only after a successful close and after the listener has run.
        this.extra.conferenceService.sessionIoDataHolder.sessionIoData = null;
    }
}
