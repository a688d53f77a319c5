/*
 * Bridges a get-user network Callback to a ModelApiResult. A transport failure is reported as
 * onError with code UNKNOWN and the throwable's message. The same happens for any exception thrown
 * while the response is checked or its body is cast. Otherwise the body goes to onResult as a
 * WhaleOnGetUserResponse.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;

import retrofit2.Response;

public final class GetUserCallback implements Callback {
    public final ModelApiResult modelResult;
    public final ModelManagerImpl manager;

    public GetUserCallback(ModelManagerImpl manager, ModelApiResult modelResult) {
        this.modelResult = modelResult;
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        String message = throwable.getMessage();
        modelResult.onError("UNKNOWN", message);
    }

    @Override
    public final void onResponse(Response apiResponse) {
        ModelApiResult result = modelResult;
        ModelManagerImpl manager = this.manager;
        try {
            // The not-found listeners run before checkResponse, so they see the response even when
            // the check then throws and the error path is taken.
            ModelManagerImpl.notifyNotFoundListeners(manager, apiResponse);
            ModelManagerImpl.checkResponse(manager, apiResponse);
            result.onResult((WhaleOnGetUserResponse) apiResponse.body());
        } catch (Exception throwable) {
            throwable.printStackTrace();
            String message = throwable.getMessage();
            result.onError("UNKNOWN", message);
        }
    }
}
