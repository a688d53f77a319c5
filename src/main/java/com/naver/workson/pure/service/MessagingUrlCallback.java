package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.session_io.SecureSessionIoData;
import unnamed.StringConcat;

/**
 * Adapts the messaging-URL result and, on success, installs fresh secure session data.
 */
public final class MessagingUrlCallback implements ModelApiResult {
    public final ModelApiResult listener;
    public final String roomId;
    public final ConferenceServiceImpl.ModelManagerExtraImpl extra;

    public MessagingUrlCallback(ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl, ModelApiResult modelApiResult, String roomId) {
        this.listener = modelApiResult;
        this.roomId = roomId;
        this.extra = modelManagerExtraImpl;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        ConferenceConstants.sendLogToNelo(null, null,
                new Pair<>("class", "ConferenceServiceImpl"),
                new Pair<>("roomId", this.roomId),
                new Pair<>("method", "ModelManagerExtraImpl.getMessagingUrl"),
                new Pair<>("message", StringConcat.concat(errorCode, " ", errorMessage)));
        this.listener.onError(errorCode, errorMessage);
    }

    @Override
    public final void onResult(Object response) {
        WhaleOnInvalidateMessagingUrlResponse invalidateResponse = (WhaleOnInvalidateMessagingUrlResponse) response;
        ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl = this.extra;
        ConferenceServiceImpl conferenceServiceImpl = modelManagerExtraImpl.conferenceService;
        // One new instance goes to both the holder and the receiver before the listener runs, so
        // the listener already sees the new data.
        SecureSessionIoData secureSessionIoData = new SecureSessionIoData(modelManagerExtraImpl.encryptionKey);
        conferenceServiceImpl.sessionIoDataHolder.sessionIoData = secureSessionIoData;
        conferenceServiceImpl.sessionIoReceiver.secureData = secureSessionIoData;
        this.listener.onResult(invalidateResponse);
    }
}
