package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import retrofit2.Response;

/**
 * Listener may be null; every path checks it before calling.
 */
public final class ScreenShareLockCallback implements Callback {
    public final boolean lock;
    public final ModelApiResult listener;
    public final ModelManagerImpl manager;

    public ScreenShareLockCallback(ModelManagerImpl modelManagerImpl, boolean lock, ModelApiResult modelApiResult) {
        this.lock = lock;
        this.listener = modelApiResult;
        this.manager = modelManagerImpl;
    }

    @Override
    public final void onFailure(Throwable t) {
        ModelApiResult modelApiResult = this.listener;
        if (modelApiResult != null) {
            modelApiResult.onError("UNKNOWN", t.getMessage());
        }
    }

    @Override
    public final void onResponse(Response apiResponse) {
        ModelApiResult modelApiResult = this.listener;
        try {
            if (this.lock) {
                ModelManagerImpl.checkNotFoundError(this.manager, apiResponse);
            }
            ModelManagerImpl.notifyNotFoundListeners(this.manager, apiResponse);
            ModelManagerImpl.checkResponse(this.manager, apiResponse);
            WhaleOnScreenShareLockResponse response = (WhaleOnScreenShareLockResponse) apiResponse.body();
            // A response that arrives but reports failure passes the server's own code and
            // message, not "UNKNOWN".
            if (!response.isSuccess()) {
                if (modelApiResult != null) {
                    modelApiResult.onError(response.getErrorCode(), response.getErrorMessage());
                    return;
                }
                return;
            }
            if (modelApiResult != null) {
                modelApiResult.onResult(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (modelApiResult != null) {
                modelApiResult.onError("UNKNOWN", e.getMessage());
            }
        } catch (WhaleOnException e2) {
            e2.printStackTrace();
            if (modelApiResult != null) {
                modelApiResult.onError(e2.errorCode, e2.getMessage());
            }
        }
    }
}
