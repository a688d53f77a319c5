package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;

import retrofit2.Response;

/**
 * Adapts a raw API response to an UpdateOverlayFrameCallback. Every failure reaches the listener
 * as onError with code "UNKNOWN".
 */
public final class UpdateOverlayFrameResponseCallback implements Callback {
    public final UpdateOverlayFrameCallback listener;
    public final ModelManagerImpl manager;

    public UpdateOverlayFrameResponseCallback(ModelManagerImpl modelManagerImpl, UpdateOverlayFrameCallback updateOverlayFrameCallback) {
        this.listener = updateOverlayFrameCallback;
        this.manager = modelManagerImpl;
    }

    @Override
    public final void onFailure(Throwable t) {
        String message = t.getMessage();
        this.listener.onError("UNKNOWN", message);
    }

    @Override
    public final void onResponse(Response response) {
        UpdateOverlayFrameCallback updateOverlayFrameCallback = this.listener;
        ModelManagerImpl modelManagerImpl = this.manager;
        try {
            ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, response);
            ModelManagerImpl.checkResponse(modelManagerImpl, response);
            updateOverlayFrameCallback.onResult((WhaleOnUpdateProfileResponse) response.body());
        } catch (Exception e) {
            e.printStackTrace();
            updateOverlayFrameCallback.onError("UNKNOWN", e.getMessage());
        }
    }
}
