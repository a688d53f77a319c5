/*
 * Checks an update-conference response before delivering it. An unsuccessful body reports its own
 * error code, and a limited room past its expiry reports EXPIRED_ROOM. Any exception or transport
 * failure reports UNKNOWN with an empty message.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;

import retrofit2.Response;

public final class UpdateConferenceCallback implements Callback {
    public final ModelManagerImpl modelManager;
    public final ModelApiResult resultListener;
    
    public UpdateConferenceCallback(ModelManagerImpl manager, ModelApiResult listener) {
        this.resultListener = listener;
        this.modelManager = manager;
    }
    
    @Override public void onFailure(Throwable tr) {
        if (resultListener != null) {
            resultListener.onError("UNKNOWN", "");
        }
    }
    
    @Override public void onResponse(Response response) {
        ModelManagerImpl mgr = modelManager;
        ModelApiResult listener = resultListener;
        try {
            ModelManagerImpl.notifyNotFoundListeners(mgr, response);
            WhaleOnUpdateConferenceResponse body = (WhaleOnUpdateConferenceResponse) response.body();
            ModelManagerImpl.checkResponse(mgr, response);
            
            if (!body.isSuccess()) {
                listener.onError(body.getErrorCode(), "");
                return;
            }
            // A limited room is rejected once the server clock passes its expiry time
            if (body.isLimitless() || WhaleOnServerClock.now() < body.getExpireAtTimestamp()) {
                listener.onResult(body);
            } else {
                listener.onError("EXPIRED_ROOM", "");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("UNKNOWN", "");
        }
    }
}
