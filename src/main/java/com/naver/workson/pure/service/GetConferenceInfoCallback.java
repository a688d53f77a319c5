/*
 * Delivers a conference-info API response to a ModelApiResult. After the not-found notification
 * and the response check, the body is passed on as a WhaleOnGetConferenceResponse. Any transport
 * failure or exception becomes an UNKNOWN error carrying the exception's message.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;

import retrofit2.Response;

public final class GetConferenceInfoCallback implements Callback {
    public final ModelApiResult callback;
    public final ModelManagerImpl modelManager;

    public GetConferenceInfoCallback(ModelManagerImpl modelManagerImpl, ModelApiResult modelApiResult) {
        this.callback = modelApiResult;
        this.modelManager = modelManagerImpl;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onError("UNKNOWN", th.getMessage());
    }

    @Override
    public final void onResponse(Response apiResponse) {
        ModelApiResult modelApiResult = this.callback;
        ModelManagerImpl modelManagerImpl = this.modelManager;
        try {
            ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, apiResponse);
            ModelManagerImpl.checkResponse(modelManagerImpl, apiResponse);
            // Unlike the join callback, no success flag or expiry is checked; the body is
            // forwarded as it is, even when null.
            modelApiResult.onResult((WhaleOnGetConferenceResponse) apiResponse.body());
        } catch (Exception e) {
            e.printStackTrace();
            modelApiResult.onError("UNKNOWN", e.getMessage());
        }
    }
}
