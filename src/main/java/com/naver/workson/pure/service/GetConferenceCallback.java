/*
 * Turns a join API response into a ModelApiResult call. Transport failures and exceptions become
 * UNKNOWN errors. A response the server marks unsuccessful passes on its own code and message. A
 * successful response is delivered only while the room has not expired.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;

import retrofit2.Response;

public final class GetConferenceCallback implements Callback {
    public final ModelApiResult callback;
    public final ModelManagerImpl modelManager;

    public GetConferenceCallback(ModelManagerImpl modelManagerImpl, ModelApiResult modelApiResult) {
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
            // Any exception from these checks, the cast or the body is reported as UNKNOWN with
            // its message.
            ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, apiResponse);
            ModelManagerImpl.checkResponse(modelManagerImpl, apiResponse);
            WhaleOnJoinResponse whaleOnJoinResponse = (WhaleOnJoinResponse) apiResponse.body();
            if (!whaleOnJoinResponse.isSuccess()) {
                modelApiResult.onError(whaleOnJoinResponse.getErrorCode(), whaleOnJoinResponse.getErrorMessage());
            } else if (whaleOnJoinResponse.isLimitless() || WhaleOnServerClock.now() < whaleOnJoinResponse.getExpireAtInMillis()) {
                modelApiResult.onResult(whaleOnJoinResponse);
            } else {
                modelApiResult.onError("EXPIRED_ROOM", whaleOnJoinResponse.getErrorMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            modelApiResult.onError("UNKNOWN", e.getMessage());
        }
    }
}
