/*
 * Handles the Retrofit response of a session check. The manager validates the response, not-found
 * listeners are notified, and the WhaleOnCheckSessionResponse body goes to the callback. Any
 * exception there, or a transport failure, becomes onError with code UNKNOWN.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckSessionResponse;

import retrofit2.Response;

public final class ModelCheckSessionCallback implements Callback {

    public final ApiResultCallback callback;
    public final ModelManagerImpl modelManager;

    public ModelCheckSessionCallback(final ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl, final ApiResultCallback callback) {
        this.callback = callback;
        this.modelManager = modelManagerExtraImpl;
    }

    @Override
    public final void onResponse(final Response apiResponse) {

        // This callback is used without a null check, so it must not be null.
        final ApiResultCallback callback = this.callback;
        final ModelManagerImpl mgr = this.modelManager;

        try {
            // checkResponse runs before the not-found notification here, so a throwing check skips
            // that notification.
            ModelManagerImpl.checkResponse(mgr, apiResponse);
            ModelManagerImpl.notifyNotFoundListeners(mgr, apiResponse);
            final WhaleOnCheckSessionResponse response = (WhaleOnCheckSessionResponse) apiResponse.body();
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("UNKNOWN", e.getMessage());
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        callback.onError("UNKNOWN", t.getMessage());
    }
}
