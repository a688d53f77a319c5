/*
 * Retrofit interface that posts app access logs for a user and keeps the browser token alive by
 * refreshing its expiry, renewing it or logging out.
 */
package com.naver.whale.api;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.GSaaSAccessLogRequest;
import com.naver.whale.api.model.GSaaSTokenRenewResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GSaaSWorksApi {
    /**
     * The user id number fills the path segment, and the request object, which must not be null,
     * becomes the body.
     */
    @POST("v2/users/{userIdNo}/access-log/app")
    @ResponseJson
    Call<ResponseBody> postAccessLog(@Path("userIdNo") String userIdNo, @Body @NonNull GSaaSAccessLogRequest request);

    @POST("v1/browser/token/expiretime/refresh")
    Call<ResponseBody> refreshExpireTime();

    @POST("v1/browser/token/renew")
    @ResponseJson
    Call<GSaaSTokenRenewResponse> renewToken();

    @POST("v1/browser/token/logout")
    Call<ResponseBody> logout();
}
