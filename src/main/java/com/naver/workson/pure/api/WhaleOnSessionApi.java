package com.naver.workson.pure.api;

import com.naver.workson.pure.api.model.v2.request.RefreshSessionApiRequest;
import com.naver.workson.pure.api.model.v2.request.SessionApiRequest;
import com.naver.workson.pure.api.model.v2.response.RefreshSessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;

import unnamed.ApiPath;
import unnamed.Body;
import unnamed.Call;

/**
 * Session endpoints. Both are annotated, so their request and response bodies go through Gson, not
 * another converter.
 */
public interface WhaleOnSessionApi {
    @ApiPath("v2/session")
    @WhaleOnResponseJson
    Call<SessionApiResponse> createSession(@Body SessionApiRequest data);

    @ApiPath("v2/session/refresh")
    @WhaleOnResponseJson
    Call<RefreshSessionApiResponse> refreshSession(@Body RefreshSessionApiRequest data);
}
