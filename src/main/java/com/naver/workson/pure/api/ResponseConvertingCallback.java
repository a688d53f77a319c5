/*
 * Wraps another Callback and reshapes a Retrofit response before passing it on. Failures go
 * straight through to the wrapped callback. A success is unwrapped according to type into a new
 * Response.success value. A non-2xx status or a null body becomes onFailure carrying only the HTTP
 * reason phrase, so the wrapped callback never sees the status code.
 */
package com.naver.workson.pure.api;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;

import retrofit2.Response;

// Type 0 passes on the WebRTC info of a conference response; any other type turns a bulk
// profile update response into a single profile update response.
public final class ResponseConvertingCallback implements Callback {
    /**
     * Selects the onResponse branch; the caller must pair it with the call's body type, because
     * each branch casts response.body() without checking.
     */
    public final int type;
    public final Callback callback;

    public ResponseConvertingCallback(Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure(t);
    }

    @Override
    public void onResponse(Response response) {
        switch (type) {
            case 0: {
                final WhaleOnGetConferenceResponse body = (WhaleOnGetConferenceResponse) response.body();
                final okhttp3.Response raw = response.raw();
                if (raw.isSuccessful() && body != null) {
                    // Response.success builds a fresh 200 response around the extracted value, so
                    // the original raw response and its headers are not passed on.
                    callback.onResponse(Response.success(body.getWebRtcInfo()));
                } else {
                    callback.onFailure(new Throwable(raw.message()));
                }
                return;
            }
            default: {
                final WhaleOnUpdateProfileResponseBulk body = (WhaleOnUpdateProfileResponseBulk) response.body();
                final okhttp3.Response raw = response.raw();
                if (raw.isSuccessful() && body != null) {
                    callback.onResponse(Response.success(
                            WhaleOnUpdateProfileResponse.createSuccessResponse(body.isSuccess(), body.getErrorCode())));
                } else {
                    callback.onFailure(new Throwable(raw.message()));
                }
                return;
            }
        }
    }
}
