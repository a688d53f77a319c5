/*
 * Adapts a Retrofit message response to a ModelApiResult. A transport failure, or any exception
 * while checking or casting the response, becomes onError with code UNKNOWN and the exception's
 * message. A checked body is passed on as a WhaleOnMessageResponse. When resultListener is null,
 * both outcomes are dropped.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnMessageResponse;

import retrofit2.Response;

public final class MessageResponseCallback implements Callback {
    public final ModelManagerImpl modelManager;
    public final ModelApiResult resultListener;
    
    public MessageResponseCallback(ModelManagerImpl manager, ModelApiResult listener) {
        this.resultListener = listener;
        this.modelManager = manager;
    }
    
    @Override public void onFailure(Throwable tr) {
        if (resultListener != null) {
            resultListener.onError("UNKNOWN", tr.getMessage());
        }
    }
    
    @Override public void onResponse(Response response) {
        ModelApiResult listener = resultListener;
        ModelManagerImpl mgr = modelManager;
        try {
            // This runs before checkResponse, so its effect happens even when the check then
            // throws.
            ModelManagerImpl.notifyNotFoundListeners(mgr, response);
            ModelManagerImpl.checkResponse(mgr, response);
            if (listener != null) {
                listener.onResult((WhaleOnMessageResponse) response.body());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null) {
                listener.onError("UNKNOWN", ex.getMessage());
            }
        }
    }
}
