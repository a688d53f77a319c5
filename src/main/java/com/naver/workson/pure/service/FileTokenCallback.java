/*
 * Retrofit callback for a file token request. On a response it runs the model manager's not-found
 * and response checks, then passes the cast body to the wrapped callback. Any Exception from those
 * steps is printed, and the wrapped callback is not called; onFailure only reads the message.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse;

import retrofit2.Response;

public final class FileTokenCallback implements Callback {

    public final FileTokenCallback2 callback;
    public final ModelManagerImpl modelManager;

    public FileTokenCallback(ConferenceServiceImpl.ModelManagerExtraImpl modelManager, FileTokenCallback2 whaleonCallback) {
        this.callback = whaleonCallback;
        this.modelManager = modelManager;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        throwable.getMessage();
    }

    @Override
    public final void onResponse(Response apiResponse) {

        try {
            // Both checks run before the body is read, so a check that throws stops the result
            // from reaching the callback.
            ModelManagerImpl.notifyNotFoundListeners(this.modelManager, apiResponse);
            ModelManagerImpl.checkResponse(this.modelManager, apiResponse);
            FileTokenApiResponse response = (FileTokenApiResponse) apiResponse.body();

            callback.onResult(response);

            return;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
}
