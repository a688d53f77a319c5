/*
 * Routes the outcome of a breakout-room info request to an optional ModelApiResult. A transport
 * failure becomes error code "UNKNOWN" with the throwable's message. A response first passes
 * through ModelManagerImpl's not-found notification and response check. Its body is then cast to
 * WhaleOnBreakoutRoomsGetInfoResponse and delivered.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsGetInfoResponse;

import retrofit2.Response;

public final class BreakoutRoomsCallback implements Callback {

    public final ModelApiResult apiResult;
    public final ModelManagerImpl manager;

    public BreakoutRoomsCallback(ModelManagerImpl manager, ModelApiResult apiResult) {
        this.apiResult = apiResult;
        this.manager = manager;

    }

    @Override
    public final void onFailure(Throwable th) {
        // Without a result target, a failure is dropped silently.
        if (this.apiResult == null) return;
        this.apiResult.onError("UNKNOWN", th.getMessage());
    }

    @Override
    public final void onResponse(Response apiResponse) {
        final ModelApiResult result = this.apiResult;
        final ModelManagerImpl manager = this.manager;

        try {
            // Both manager hooks run before the null check, so they still see the response when no
            // target was given. If either throws, the body is never read.
            ModelManagerImpl.notifyNotFoundListeners(manager, apiResponse);
            ModelManagerImpl.checkResponse(manager, apiResponse);

            if (result == null) return;

            WhaleOnBreakoutRoomsGetInfoResponse response = (WhaleOnBreakoutRoomsGetInfoResponse) apiResponse.body();
            result.onResult(response);

        } catch (Exception e) {
            // Exceptions from the hooks or the cast end here and reach the target as an "UNKNOWN"
            // error.
            e.printStackTrace();
            if (result != null) {
                result.onError("UNKNOWN", e.getMessage());
            }
        }
    }
}
