/*
 * Adapts the HTTP response of the prepare call for the result callback. A transport failure, or
 * any exception while checking or reading the response, is reported as UNKNOWN with the
 * exception's message. A body whose success flag is false is reported with its own error code and
 * an empty message; otherwise the body itself is passed on.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnPrepareResponse;

import retrofit2.Response;

public final class PrepareResponseCallback implements Callback {
    public final ApiResultCallback callback;
    public final ModelManagerImpl manager;

    public PrepareResponseCallback(ConferenceServiceImpl.ModelManagerExtraImpl manager, ApiResultCallback callback) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.callback.onError("UNKNOWN", error.getMessage());
    }

    @Override
    public final void onResponse(Response response) {
        ModelManagerImpl manager = this.manager;
        ApiResultCallback callback = this.callback;

        try {
            ModelManagerImpl.notifyNotFoundListeners(manager, response);
            ModelManagerImpl.checkResponse(manager, response);
            WhaleOnPrepareResponse body = (WhaleOnPrepareResponse)response.body();
            if (!body.isSuccess()) {
                callback.onError(body.getErrorCode(), "");
            } else {
                callback.onResult(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("UNKNOWN", e.getMessage());
        }
    }
}
