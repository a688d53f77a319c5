/*
 * Feeds the user-search API response to an optional ModelApiResult. Transport failures, and any
 * exception while checking or casting the response, become onError with code UNKNOWN; a body that
 * passes the checks goes to onResult.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;

import retrofit2.Response;

public final class SearchUserCallback implements ModelManagerImpl.OnSearchUserResponse {
    public final ModelApiResult apiCallback;
    public final ModelManagerImpl manager;

    public SearchUserCallback(ModelManagerImpl modelmanagerimpl, ModelApiResult modelapiresult) {
        apiCallback = modelapiresult;
        manager = modelmanagerimpl;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ModelApiResult modelapiresult = apiCallback;
        // The result callback may be null; then failures and results are dropped.
        if (modelapiresult != null) {
            modelapiresult.onError("UNKNOWN", throwable.getMessage());
        }
    }

    @Override
    public final void onResponse(Response apiresponse) {
        ModelApiResult modelapiresult = apiCallback;
        ModelManagerImpl modelmanagerimpl = manager;
        try {
            // Not-found listeners run first, so they see the response even when checkResponse then
            // throws.
            ModelManagerImpl.notifyNotFoundListeners(modelmanagerimpl, apiresponse);
            ModelManagerImpl.checkResponse(modelmanagerimpl, apiresponse);
            if (modelapiresult != null) {
                modelapiresult.onResult((WhaleOnSearchUsersResponse)apiresponse.body());
            }
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            if (modelapiresult != null) {
                modelapiresult.onError("UNKNOWN", exception.getMessage());
            }
        }
    }
}
