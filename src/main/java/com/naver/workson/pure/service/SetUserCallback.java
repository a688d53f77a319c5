/*
 * Bridges a set-user network Callback to a PersonalRoomCallback. A transport failure is reported
 * as onError with code UNKNOWN and the throwable's message. The same happens for any exception
 * from the response checks or the body cast. Otherwise the body goes to onResult as a
 * WhaleOnSetUserResponse.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSetUserResponse;

import retrofit2.Response;

public final class SetUserCallback implements Callback {
    public final PersonalRoomCallback callback;
    public final ModelManagerImpl manager;

    /**
     * The ModelManagerExtraImpl argument is stored as a ModelManagerImpl, which is the type the
     * static response checks take.
     */
    public SetUserCallback(ConferenceServiceImpl.ModelManagerExtraImpl manager, PersonalRoomCallback callback) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable th) {
        String message = th.getMessage();
        callback.onError("UNKNOWN", message);
    }

    @Override
    public final void onResponse(Response apiResponse) {
        PersonalRoomCallback callback = this.callback;
        ModelManagerImpl manager = this.manager;
        try {
            // Not-found listeners run first, so they see the response even when checkResponse then
            // throws.
            ModelManagerImpl.notifyNotFoundListeners(manager, apiResponse);
            ModelManagerImpl.checkResponse(manager, apiResponse);
            callback.onResult((WhaleOnSetUserResponse) apiResponse.body());
        } catch (Exception th) {
            th.printStackTrace();
            String message = th.getMessage();
            callback.onError("UNKNOWN", message);
        }
    }
}
