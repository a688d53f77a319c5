/*
 * Routes the result of a breakout-rooms update call to an optional ModelApiResult. A failure
 * becomes onError with code UNKNOWN, and a response is checked through ModelManagerImpl before its
 * body reaches onResult.
 */
package com.naver.workson.pure.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsUpdateResponse;

import retrofit2.Response;

public final class UpdateBreakoutRoomsResponseCallback implements Callback<WhaleOnBreakoutRoomsUpdateResponse> {

    public final ModelApiResult<WhaleOnBreakoutRoomsUpdateResponse> resultCallback;
    public final ModelManagerImpl modelManagerImpl;

    /**
     * Both arguments are nullable; modelManagerImpl is only passed on to the static
     * ModelManagerImpl helpers.
     */
    public UpdateBreakoutRoomsResponseCallback(@Nullable ModelManagerImpl modelManagerImpl, @Nullable ModelApiResult<WhaleOnBreakoutRoomsUpdateResponse> resultCallback) {
        this.resultCallback = resultCallback;
        this.modelManagerImpl = modelManagerImpl;
    }

    @Override
    public void onFailure(@NonNull Throwable t) {
        if (this.resultCallback != null) {
            // getMessage can return null, in which case onError receives a null message.
            this.resultCallback.onError("UNKNOWN", t.getMessage());
        }
    }

    @Override
    public void onResponse(@NonNull Response<WhaleOnBreakoutRoomsUpdateResponse> response) {
        try {
            ModelManagerImpl.notifyNotFoundListeners(modelManagerImpl, response);
            // An exception here skips onResult. One thrown by onResult itself also lands in the
            // catch, so a consumer can see onResult followed by onError.
            ModelManagerImpl.checkResponse(modelManagerImpl, response);
            if (resultCallback != null) {
                resultCallback.onResult(response.body());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.resultCallback != null) {
                this.resultCallback.onError("UNKNOWN", e.getMessage());
            }
        }
    }
}
