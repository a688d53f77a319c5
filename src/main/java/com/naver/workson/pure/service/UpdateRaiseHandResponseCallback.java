/*
 * Handles the Retrofit response of a raise-hand update. The manager's not-found notification and
 * response check run first, then the WhaleOnUpdateProfileResponse body goes to an optional
 * ModelApiResult. Thrown exceptions and transport failures both reach it as onError with code
 * UNKNOWN.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;

import retrofit2.Response;

public final class UpdateRaiseHandResponseCallback implements Callback {
    public final ModelApiResult callback;
    public final ModelManagerImpl modelManager;

    public UpdateRaiseHandResponseCallback(ModelManagerImpl modelManagerImpl, ModelApiResult callback) {
        this.callback = callback;
        this.modelManager = modelManagerImpl;
    }

    @Override
    public final void onResponse(final Response apiResponse) {
        final ModelApiResult callback = this.callback;
        final ModelManagerImpl mgr = this.modelManager;

        try {
            // Not-found listeners are notified before checkResponse, so they fire even when the
            // check throws.
            ModelManagerImpl.notifyNotFoundListeners(mgr, apiResponse);
            ModelManagerImpl.checkResponse(mgr, apiResponse);
            // With a null callback the checks still run but nothing is delivered.
            if (callback != null) {
                WhaleOnUpdateProfileResponse response = (WhaleOnUpdateProfileResponse) apiResponse.body();
                callback.onResult(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError("UNKNOWN", e.getMessage());
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        final ModelApiResult callback = this.callback;
        if (callback != null)
            callback.onError("UNKNOWN", t.getMessage());
    }
}
