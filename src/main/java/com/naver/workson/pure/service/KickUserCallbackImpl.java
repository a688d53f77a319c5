/*
 * Adapts a kick-user HTTP call to the KickUserCallback. A network failure, or any exception raised
 * while inspecting the response, becomes an "UNKNOWN" error carrying the exception's message.
 * Otherwise the response body is handed over as the kick result.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnKickUserResponse;

import retrofit2.Response;

public final class KickUserCallbackImpl implements Callback {

    public final KickUserCallback callback;
    public final ModelManagerImpl manager;

    public KickUserCallbackImpl(final ModelManagerImpl managerImpl, final KickUserCallback kickUserCallback) {
        callback = kickUserCallback;
        manager = managerImpl;
    }

    @Override
    public void onFailure(final Throwable throwable) {
        final String message = throwable.getMessage();
        callback.onError("UNKNOWN", message);
    }

    @Override
    public void onResponse(final Response rawResponse) {
        final var callback = this.callback;
        final var manager = this.manager;
        try {
            // The not-found notification runs before the response check, so not-found listeners
            // hear of the response even if checkResponse then throws.
            ModelManagerImpl.notifyNotFoundListeners(manager, rawResponse);
            ModelManagerImpl.checkResponse(manager, rawResponse);
            callback.onResult((WhaleOnKickUserResponse) rawResponse.body());
        } catch (final Exception exception) {
            exception.printStackTrace();
            callback.onError("UNKNOWN", exception.getMessage());
        }
    }

}
