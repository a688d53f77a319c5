/*
 * Uses the same response steps as the other model callbacks, running the not-found notification
 * and the response check before the cast, but reports to a JoinRoomResultCallback rather than a
 * ModelApiResult.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;

import retrofit2.Response;

/**
 * Delivers the WebRtcInfo response to a JoinRoomResultCallback. Transport failures and any exception
 * become UNKNOWN errors.
 */
public final class GetWebRtcInfoCallback implements Callback {
    public final JoinRoomResultCallback callback;
    public final ModelManagerImpl modelManager;

    /**
     * The manager is a ConferenceServiceImpl.ModelManagerExtraImpl stored as a ModelManagerImpl,
     * which is the type the static check helpers take.
     */
    public GetWebRtcInfoCallback(ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl, JoinRoomResultCallback titleTouchListener) {
        this.callback = titleTouchListener;
        this.modelManager = modelManagerExtraImpl;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onError("UNKNOWN", th.getMessage());
    }

    @Override
    public final void onResponse(Response apiResponse) {
        JoinRoomResultCallback titleTouchListener = this.callback;
        ModelManagerImpl modelManagerImpl = this.modelManager;
        try {
            ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, apiResponse);
            ModelManagerImpl.checkResponse(modelManagerImpl, apiResponse);
            titleTouchListener.onResult((WebRtcInfo) apiResponse.body());
        } catch (Exception e) {
            e.printStackTrace();
            // The error text is the exception's message, which may be null.
            titleTouchListener.onError("UNKNOWN", e.getMessage());
        }
    }
}
