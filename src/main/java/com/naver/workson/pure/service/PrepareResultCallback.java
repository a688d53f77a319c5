/*
 * Adapts an HTTP response into a PrepareResponse result for the callback. The response goes
 * through the manager's not-found notification and then its response check. If either step or the
 * cast throws, the callback gets UNKNOWN with the exception's message, as it does for a transport
 * failure. Unlike the prepare-response adapter, the body is passed on without testing a success
 * flag.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.sdk.model.PrepareResponse;

import retrofit2.Response;

public final class PrepareResultCallback implements Callback {
    public final ApiResultCallback callback;
    public final ModelManagerImpl manager;

    public PrepareResultCallback(ConferenceServiceImpl.ModelManagerExtraImpl manager, ApiResultCallback callback) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.callback.onError("UNKNOWN", error.getMessage());
    }

    @Override
    public final void onResponse(Response response) {
        ApiResultCallback callback = this.callback;
        ModelManagerImpl manager = this.manager;

        try {
            ModelManagerImpl.notifyNotFoundListeners(manager, response);
            ModelManagerImpl.checkResponse(manager, response);
            callback.onResult((PrepareResponse)response.body());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("UNKNOWN", e.getMessage());
        }
    }
}
