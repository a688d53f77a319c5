package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckSessionResponse;

import retrofit2.Response;

/**
 * The manager is passed in as ModelManagerExtraImpl and stored as ModelManagerImpl.
 */
public final class CheckSessionCallback implements Callback {
    public final ApiResultCallback listener;
    public final ModelManagerImpl manager;

    public CheckSessionCallback(ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl, ApiResultCallback apiResultCallback) {
        this.listener = apiResultCallback;
        this.manager = modelManagerExtraImpl;
    }

    @Override
    public final void onFailure(Throwable t) {
        String message = t.getMessage();
        this.listener.onError("UNKNOWN", message);
    }

    @Override
    public final void onResponse(Response response) {
        ApiResultCallback apiResultCallback = this.listener;
        ModelManagerImpl modelManagerImpl = this.manager;
        try {
            // Unlike the other callbacks, checkResponse runs first. If it throws, the not-found
            // listeners are never notified.
            ModelManagerImpl.checkResponse(modelManagerImpl, response);
            ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, response);
            apiResultCallback.onResult((WhaleOnCheckSessionResponse) response.body());
        } catch (Exception e) {
            e.printStackTrace();
            apiResultCallback.onError("UNKNOWN", e.getMessage());
        }
    }
}
