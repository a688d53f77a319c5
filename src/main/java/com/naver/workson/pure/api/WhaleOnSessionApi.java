/*
 * Retrofit endpoints for creating and refreshing a session; both are marked WhaleOnResponseJson,
 * so their request and response bodies go through Gson.
 */
package com.naver.workson.pure.api;

import com.naver.workson.pure.api.model.v2.request.RefreshSessionApiRequest;
import com.naver.workson.pure.api.model.v2.request.SessionApiRequest;
import com.naver.workson.pure.api.model.v2.response.RefreshSessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Call;

public interface WhaleOnSessionApi {
    @POST("v2/session")
    @WhaleOnResponseJson
    Call<SessionApiResponse> createSession(@Body SessionApiRequest data);

    /**
     * The path is relative, so Retrofit resolves it against the base URL;
     * SessionResponseCallback's non-zero branch expects this call's response.
     */
    @POST("v2/session/refresh")
    @WhaleOnResponseJson
    Call<RefreshSessionApiResponse> refreshSession(@Body RefreshSessionApiRequest data);
}
