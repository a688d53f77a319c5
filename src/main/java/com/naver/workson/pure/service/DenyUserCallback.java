/*
 * Turns the deny-user API response into calls on a DenyUserCallback2. A transport failure, or any
 * exception while checking or casting the response, is reported as onError with code UNKNOWN;
 * otherwise the body is passed to onResult.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnDenyUserResponse;

import retrofit2.Response;

public final class DenyUserCallback implements Callback {
    public final DenyUserCallback2 callback;
    public final ModelManagerImpl manager;

    public DenyUserCallback(ModelManagerImpl modelmanagerimpl, DenyUserCallback2 denyusercallback2) {
        callback = denyusercallback2;
        manager = modelmanagerimpl;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        String s = throwable.getMessage();
        callback.onError("UNKNOWN", s);
    }

    @Override
    public final void onResponse(Response apiresponse) {
        DenyUserCallback2 denyusercallback2 = callback;
        ModelManagerImpl modelmanagerimpl = manager;
        try {
            // Not-found listeners are notified before checkResponse, so they hear of the response
            // even when the check then throws.
            ModelManagerImpl.notifyNotFoundListeners(modelmanagerimpl, apiresponse);
            ModelManagerImpl.checkResponse(modelmanagerimpl, apiresponse);
            denyusercallback2.onResult((WhaleOnDenyUserResponse)apiresponse.body());
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            denyusercallback2.onError("UNKNOWN", exception.getMessage());
        }
    }
}
