/*
 * Delivers the result of a password-check request to an optional ModelApiResult. Failures and
 * exceptions are reported as code "UNKNOWN" with their message. A successful response goes through
 * the manager's not-found notification and response check, then its body is cast to
 * WhaleOnCheckPwordsResponse and passed on.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;

import retrofit2.Response;

public final class CheckPasswordsCallback implements Callback {

    public final ModelApiResult apiResult;
    public final ModelManagerImpl manager;

    public CheckPasswordsCallback(ModelManagerImpl manager, ModelApiResult apiResult) {
        this.apiResult = apiResult;
        this.manager = manager;

    }

    @Override
    public final void onFailure(Throwable th) {
        // A null target means nobody listens, so the failure is ignored.
        if (this.apiResult == null) return;
        this.apiResult.onError("UNKNOWN", th.getMessage());
    }

    @Override
    public final void onResponse(Response apiResponse) {
        final ModelApiResult result = this.apiResult;
        final ModelManagerImpl manager = this.manager;

        try {
            // These hooks run even when apiResult is null. A throw from either skips delivery and
            // lands in the catch below.
            ModelManagerImpl.notifyNotFoundListeners(manager, apiResponse);
            ModelManagerImpl.checkResponse(manager, apiResponse);

            if (result == null) return;

            WhaleOnCheckPwordsResponse response = (WhaleOnCheckPwordsResponse) apiResponse.body();
            result.onResult(response);

        } catch (Exception e) {
            // The body cast can also throw here, which turns an unexpected body type into an
            // "UNKNOWN" error.
            e.printStackTrace();
            if (result != null) {
                result.onError("UNKNOWN", e.getMessage());
            }
        }
    }
}
