/*
 * Handles the Retrofit result of a session request, storing the returned session and refresh
 * tokens on the shared RequestorSessionApi before forwarding the original response to the wrapped
 * Callback. requestType 0 reads a creation response and any other value a refresh response; both
 * branches store the same two tokens. An unsuccessful status or missing body becomes onFailure
 * with a fixed message, and transport errors pass straight through.
 */
package com.naver.workson.pure.api;

import com.naver.workson.pure.api.model.v2.response.RefreshSessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;

import retrofit2.Response;
import retrofit2.Call;

public final class SessionResponseCallback implements retrofit2.Callback {
    // 0: session creation, otherwise: session refresh
    public final int requestType;
    public final Callback callback;
    public final RequestorSessionApi api;

    public SessionResponseCallback(RequestorSessionApi api, Callback callback, int requestType) {
        this.requestType = requestType;
        this.callback = callback;
        this.api = api;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0: {
                // A non-null body of the wrong class for requestType throws ClassCastException.
                SessionApiResponse body = (SessionApiResponse) response.body();
                boolean isSuccess = response.raw().isSuccessful();
                if (!isSuccess || body == null) {
                    // The HTTP status message is not forwarded here, unlike in
                    // ConvertedResponseCallback.
                    callback.onFailure(new Throwable("Body isn't valid"));
                    return;
                }

                final String sessionToken = body.getSessionToken();
                final String refreshToken = body.getRefreshToken();
                // Tokens are written before the callback runs, so its onResponse already sees the
                // new values on api.
                api.sessionToken = sessionToken;
                api.refreshToken = refreshToken;
                callback.onResponse(response);
                return;
            }
            default: {
                RefreshSessionApiResponse body = (RefreshSessionApiResponse) response.body();
                boolean isSuccess = response.raw().isSuccessful();
                if (!isSuccess || body == null) {
                    callback.onFailure(new Throwable("Body isn't valid"));
                    return;
                }

                final String sessionToken = body.getSessionToken();
                final String refreshToken = body.getRefreshToken();
                api.sessionToken = sessionToken;
                api.refreshToken = refreshToken;
                callback.onResponse(response);
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callback.onFailure(t);
    }
}
