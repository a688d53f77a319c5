/*
 * Handles the Retrofit response of a session creation. The manager's not-found notification and
 * response check run first, and the SessionApiResponse body is inspected before anything reaches
 * the CreateSessionCallback. That callback is used without a null check.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;

import retrofit2.Response;

public final class SessionApiResponseCallback implements Callback {
    public final CreateSessionCallback callback;
    public final ModelManagerImpl modelManager;

    public SessionApiResponseCallback(final ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtraImpl, final CreateSessionCallback callback) {
        this.callback = callback;
        this.modelManager = modelManagerExtraImpl;
    }

    @Override
    public final void onResponse(final Response apiResponse) {
        final ModelManagerImpl mgr = this.modelManager;
        final CreateSessionCallback callback = this.callback;

        try {
            ModelManagerImpl.notifyNotFoundListeners(mgr, apiResponse);
            ModelManagerImpl.checkResponse(mgr, apiResponse);
            final SessionApiResponse response = (SessionApiResponse)apiResponse.body();
            // An empty body becomes an UNKNOWN error rather than a null result.
            if (response == null) {
                callback.onError("UNKNOWN", "Response is empty");
                return;
            }
            // A server-side failure puts the server message in the code slot with an empty detail,
            // the reverse of the UNKNOWN cases.
            if (!response.getSuccess()) {
                callback.onError(response.getMessage(), "");
                return;
            }

            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("UNKNOWN", e.getMessage());
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        // Transport failures are reported as UNKNOWN with the throwable's message.
        callback.onError("UNKNOWN", t.getMessage());
    }
}
