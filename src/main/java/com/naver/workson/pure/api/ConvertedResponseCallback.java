/*
 * Adapts a raw response into the shape a wrapped Callback expects: responseType 0 unwraps a
 * conference response into its getWebRtcInfo value, and any other value turns a bulk
 * profile-update response into a single profile-update result. An unsuccessful HTTP status, a
 * missing body and a transport error all reach the wrapped callback's onFailure.
 */
package com.naver.workson.pure.api;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;

import retrofit2.Response;

public final class ConvertedResponseCallback implements Callback {
    // 0: conference info, otherwise: profile update
    public final int responseType;
    public final Callback callback;

    public ConvertedResponseCallback(Callback callback, int responseType) {
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        switch (responseType) {
            case 0: {
                // A non-null body of another class throws ClassCastException here.
                WhaleOnGetConferenceResponse body = (WhaleOnGetConferenceResponse) response.body();
                boolean isSuccess = response.raw().isSuccessful();
                if (!isSuccess || body == null) {
                    callback.onFailure(new Throwable(response.raw().message()));
                } else {
                    // Response.success builds a fresh 200 response, so the original status,
                    // headers and message are not passed on.
                    callback.onResponse(Response.success(body.getWebRtcInfo()));
                }
                return;
            }
            default: {
                WhaleOnUpdateProfileResponseBulk body = (WhaleOnUpdateProfileResponseBulk) response.body();
                boolean isSuccess = response.raw().isSuccessful();
                if (!isSuccess || body == null) {
                    callback.onFailure(new Throwable(response.raw().message()));
                } else {
                    // Only the bulk result's success flag and error code are carried into the
                    // single response.
                    callback.onResponse(Response.success(WhaleOnUpdateProfileResponse
                            .createSuccessResponse(body.isSuccess(), body.getErrorCode())));
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure(t);
    }
}
