package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnClaimHostResponse;

import retrofit2.Response;

/**
 * Adapts a raw claim-host response to HostClaimCallback. Every failure reaches the listener as
 * onError with code "UNKNOWN".
 */
public final class ClaimHostCallback implements Callback {
    public final HostClaimCallback listener;
    public final ModelManagerImpl manager;

    public ClaimHostCallback(ModelManagerImpl modelManagerImpl, HostClaimCallback hostClaimCallback) {
        this.listener = hostClaimCallback;
        this.manager = modelManagerImpl;
    }

    @Override
    public final void onFailure(Throwable t) {
        String message = t.getMessage();
        this.listener.onError("UNKNOWN", message);
    }

    @Override
    public final void onResponse(Response response) {
        HostClaimCallback hostClaimCallback = this.listener;
        ModelManagerImpl modelManagerImpl = this.manager;
        try {
            // Not-found listeners are told before checkResponse can throw. A wrong body type also
            // ends in onError.
            ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, response);
            ModelManagerImpl.checkResponse(modelManagerImpl, response);
            hostClaimCallback.onResult((WhaleOnClaimHostResponse) response.body());
        } catch (Exception e) {
            e.printStackTrace();
            hostClaimCallback.onError("UNKNOWN", e.getMessage());
        }
    }
}
